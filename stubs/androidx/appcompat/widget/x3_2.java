// Shrunken name of androidx.appcompat.widget.Toolbar.OnMenuItemClickListener.
package androidx.appcompat.widget;

public interface x3_2 extends Toolbar.OnMenuItemClickListener {
}
