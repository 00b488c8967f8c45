// Shrunken name of androidx.appcompat.app.AlertDialog: the real AlertDialog that mp0 builds.
package support;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class AppDialog extends AlertDialog {
    public AppDialog(Context context) {
        super(context, 0);
    }
}
