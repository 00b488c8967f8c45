// Shrunken name of androidx.appcompat.widget.ActionMenuView.OnMenuItemClickListener.
package androidx.appcompat.widget;

public interface q extends ActionMenuView.OnMenuItemClickListener {
}
