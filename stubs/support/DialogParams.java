// Shrunken name of androidx.appcompat.app.AlertController.AlertParams: what the dialog builder
// (mp0) collects; k / l are the negative button's text and listener.
package support;

import android.content.DialogInterface;
import android.view.View;

public final class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public boolean cancelable = true;
    public View view;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence k;
    public DialogInterface.OnClickListener l;
}
