/*
 * Base activity that owns a LifecycleRegistry and routes key events through KeyEventDispatcher.
 * The registry is created in the constructor, and the ReportFragment injection in onCreate feeds
 * it lifecycle events. onSaveInstanceState moves the registry to CREATED before the platform saves
 * state.
 */
package app.notification;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

import androidx.core.view.KeyEventDispatcher;

public abstract class LifecycleActivity extends Activity implements LifecycleOwner, KeyEventDispatcher.Component {
    public final LifecycleRegistry lifecycleRegistry;

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        View decorView = getWindow().getDecorView();
        // Listeners on the decor view see the event first, and a true result consumes it before
        // the view hierarchy does.
        if (decorView != null && KeyEventDispatcher.dispatchBeforeHierarchy(decorView, keyEvent)) {
            return true;
        }
        return KeyEventDispatcher.dispatchKeyEvent(this, decorView, this, keyEvent);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        View decorView = getWindow().getDecorView();
        if (decorView != null && KeyEventDispatcher.dispatchBeforeHierarchy(decorView, keyEvent)) {
            return true;
        }
        return super.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ReportFragment.injectIfNeededIn(this);
    }

    @Override 
    public void onSaveInstanceState(Bundle bundle) {
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        Lifecycle.State state = Lifecycle.State.CREATED;
        // Marking CREATED before super means observers no longer see the activity as started once
        // its state is being saved.
        lifecycleRegistry.markState(state);
        super.onSaveInstanceState(bundle);
    }

    public LifecycleActivity() {
        lifecycleRegistry = new LifecycleRegistry(this);
    }
}
