// Shrunken name of androidx.appcompat.app.AlertDialog: a real AlertDialog (g and close = dismiss).
package support;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

public class AppDialog extends AlertDialog {
    /** mAlert. */
    public final DialogController controller = new DialogController();

    public AppDialog(Context context) {
        super(context, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (controller.customView != null) {
            setView(controller.customView);
        }
        super.onCreate(savedInstanceState);
        controller.positiveButton = getButton(BUTTON_POSITIVE);
        controller.negativeButton = getButton(BUTTON_NEGATIVE);
    }

    public final void g() {
        dismiss();
    }

    public final void close() {
        dismiss();
    }
}
