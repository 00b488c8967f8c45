// Invented name of androidx.core KeyEventDispatcher: hands on to the real class.
package app.input;

import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.core.view.KeyEventDispatcher;

public final class KeyEventDispatchHelper {
    public static boolean dispatchBeforeHierarchy(View root, KeyEvent event) {
        return KeyEventDispatcher.dispatchBeforeHierarchy(root, event);
    }

    public static boolean dispatchKeyEvent(KeyEventDispatcher.Component component, View root,
            Window.Callback callback, KeyEvent event) {
        return KeyEventDispatcher.dispatchKeyEvent(component, root, callback, event);
    }
}
