// Shrunken name of androidx.fragment.app.Fragment: hands on to the real fragment. It extends
// DialogFragment so that the shrunken DialogFragment (n_2) can extend it; a DialogFragment added
// to a container acts as a plain fragment.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.e_2;

public class t_2 extends DialogFragment {
    /** mArguments. */
    public Bundle q;
    /** mHost. */
    public Host D;
    /** mParentFragment. */
    public t_2 F;
    /** mAdded. */
    public boolean v;
    /** mCalled. */
    public boolean N;
    /** mLayoutInflater. */
    public LayoutInflater V;

    /** FragmentHostCallback: R is the host activity. */
    public static final class Host {
        public final Activity R;

        Host(Activity activity) {
            R = activity;
        }
    }

    public final FragmentActivity y() {
        return getActivity();
    }

    public final Context A() {
        return getContext();
    }

    public final Resources E() {
        return getResources();
    }

    public final String H(int resId) {
        return getString(resId);
    }

    public final void g0(Bundle arguments) {
        setArguments(arguments);
        q = arguments;
    }

    public final e_2 b0(ActivityResultCallback callback, ActivityResultContract contract) {
        return new e_2(registerForActivityResult(contract, callback));
    }

    public final LayoutInflater Q(Bundle savedInstanceState) {
        return getLayoutInflater();
    }

    public void L(Bundle savedInstanceState) {
        N = true;
    }

    public View M(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void X(View view) {
    }

    public void S() {
        N = true;
    }

    public void R() {
        N = true;
    }

    public void V() {
        N = true;
    }

    public void O() {
        N = true;
    }

    public void N() {
        N = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        q = getArguments();
        D = new Host(getActivity());
        F = getParentFragment() instanceof t_2 ? (t_2) getParentFragment() : null;
        v = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        D = null;
        v = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        L(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return M(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        X(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        S();
    }

    @Override
    public void onPause() {
        R();
        super.onPause();
    }

    @Override
    public void onStop() {
        V();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        O();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        N();
        super.onDestroy();
    }
}
