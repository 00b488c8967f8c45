package app.dialog;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import com.gartavan.digitaltasbih.R;
import com.gartavan.digitaltasbih.ui.main.ZikrCollectionFragment;

/**
 * Back handling of each screen. Kind 3 (the counter screen) leaves the app; kinds 2 (zikr list)
 * and 4 (recorder) go back to the counter screen; kind 5 (summary) goes back to the zikr list;
 * kind 6 (zikr collection) goes back to the screen it was opened from.
 */
public final class ScreenBackCallback extends OnBackPressedCallback {
    public final Object owner;
    public final int kind;

    public ScreenBackCallback(Object owner, boolean enabled, int kind) {
        super(enabled);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        Fragment fragment = (Fragment) owner;
        if (fragment.getActivity() == null) {
            return;
        }
        switch (kind) {
            case 3:
                fragment.getActivity().finish();
                break;
            case 4:
                RecordingFragment.showPrimaryFragment((RecordingFragment) fragment);
                break;
            case 5:
                show(fragment, new HistoryFragment(), "MainZikrFragment");
                break;
            case 6:
                if (((ZikrCollectionFragment) fragment).isFromDevice) {
                    show(fragment, new PrimaryFragment(), "PrimaryFragment");
                } else {
                    show(fragment, new HistoryFragment(), "MainZikrFragment");
                }
                break;
            default:
                show(fragment, new PrimaryFragment(), "PrimaryFragment");
                break;
        }
    }

    private static void show(Fragment from, Fragment screen, String tag) {
        FragmentTransaction transaction = from.getActivity().getSupportFragmentManager().beginTransaction();
        screen.setArguments(new android.os.Bundle());
        transaction.replace(R.id.container, screen, tag);
        transaction.commit();
    }
}
