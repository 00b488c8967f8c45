/*
 * Click handler for a ZikrRowView. Kind 0 is attached to the row and kind 1 to its label, and both
 * kinds open the row's image viewer.
 */
package app.bratevio;

import android.view.View;

public final class RowClickListener implements View.OnClickListener {

    public final int kind;
    public final ZikrRowView row;

    public RowClickListener(ZikrRowView row, int kind) {
        this.kind = kind;
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        int index = this.kind;
        ZikrRowView holder = this.row;
        switch (index) {
            case 0:
                holder.openImageViewer();
                break;

            default:
                holder.openImageViewer();
        }

    }
}
