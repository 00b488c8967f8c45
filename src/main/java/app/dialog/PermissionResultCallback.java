package app.dialog;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;

/**
 * Kind 16 receives the answer to RecordingFragment's RECORD_AUDIO request and records that the
 * first request has been made. Kind 2 reads a font entry's weight and style for the typeface code.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean>, b0.q {
    public final int kind;
    public final Object target;

    public PermissionResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        RecordingFragment fragment = (RecordingFragment) target;
        if (fragment.getActivity() != null) {
            fragment.getActivity().getPreferences(Context.MODE_PRIVATE).edit()
                    .putBoolean("FirstTimeRequestPermission", true).apply();
        }
    }

    @Override
    public final int d(Object entry) {
        return ((a0.g_2) entry).b;
    }

    @Override
    public final boolean j(Object entry) {
        return ((a0.g_2) entry).c;
    }
}
