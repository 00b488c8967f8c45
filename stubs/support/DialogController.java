// Shrunken name of androidx.appcompat.app.AlertController: the custom view that AppDialog installs
// and the buttons it finds once its content exists.
package support;

import android.view.View;
import android.widget.Button;

public final class DialogController {
    public View customView;
    public int customViewLayoutId;
    public boolean customViewSpacing;
    public Button positiveButton;
    public Button negativeButton;
}
