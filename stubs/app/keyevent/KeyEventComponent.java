// Invented name of androidx.core KeyEventDispatcher.Component: hands on to the real interface.
package app.keyevent;

import androidx.core.view.KeyEventDispatcher;

public interface KeyEventComponent extends KeyEventDispatcher.Component {
}
