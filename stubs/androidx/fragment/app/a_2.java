// Shrunken name of androidx.fragment.app.BackStackRecord: hands on to a real FragmentTransaction.
package androidx.fragment.app;

import com.gartavan.digitaltasbih.R;

public final class a_2 {
    /** mAddToBackStack. */
    public boolean g;
    /** mManager. */
    public final m0_2 p;
    final FragmentTransaction t;

    public a_2(m0_2 manager) {
        p = manager;
        t = manager.m.beginTransaction();
    }

    /** replace(R.id.container, fragment, tag): the activity's fragment container. */
    public void j(Fragment fragment, String tag) {
        t.replace(R.id.container, fragment, tag);
    }

    /** commit(). */
    public int e() {
        return t.commit();
    }
}
