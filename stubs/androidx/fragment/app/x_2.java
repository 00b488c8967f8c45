// Shrunken name of androidx.fragment.app.FragmentActivity; it extends AppCompatActivity (itself a
// FragmentActivity) so that the app's AppCompat activity can be one.
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

public class x_2 extends AppCompatActivity {
    /** mOnBackPressedDispatcher. */
    public final BackDispatcher r = new BackDispatcher();

    /** getSupportFragmentManager(). */
    public final m0_2 k() {
        return new m0_2(getSupportFragmentManager());
    }

    public final class BackDispatcher {
        /** addCallback(OnBackPressedCallback). */
        public void b(OnBackPressedCallback callback) {
            getOnBackPressedDispatcher().addCallback(callback);
        }
    }
}
