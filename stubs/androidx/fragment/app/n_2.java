// Shrunken name of androidx.fragment.app.DialogFragment: the shrunken dialog members over the
// real DialogFragment.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

public class n_2 extends DialogFragment {
    /** mDialog. */
    public Dialog q0;
    /** mShowsDialog. */
    public boolean m0 = true;

    /** onCreateDialog(Bundle). */
    public Dialog i0() {
        return super.onCreateDialog(null);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        q0 = i0();
        return q0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        q0 = getDialog();
    }
}
