// Shrunken name of androidx.fragment.app.FragmentManager: hands on to the real manager.
package androidx.fragment.app;

public final class m0_2 {
    public final FragmentManager m;

    public m0_2(FragmentManager manager) {
        m = manager;
    }

    /** findFragmentByTag(String). */
    public t_2 D(String tag) {
        return (t_2) m.findFragmentByTag(tag);
    }

    /** execSingleAction(BackStackRecord, allowStateLoss). */
    public void y(a_2 transaction, boolean allowStateLoss) {
        if (allowStateLoss) {
            transaction.t.commitNowAllowingStateLoss();
        } else {
            transaction.t.commitNow();
        }
    }
}
