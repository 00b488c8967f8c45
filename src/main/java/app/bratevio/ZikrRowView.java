/*
 * One tappable row in a ClickTrackingLayout that opens an ImageViewDialogFragment for its file.
 * Tapping the row or its label calls openImageViewer(). That call refuses while this row is busy,
 * while another row of the same layout has its viewer open, or while this row's viewer is showing.
 * Otherwise it marks the layout and shows the viewer under one fixed tag in the fragment's child
 * manager, and onDismiss() later clears both flags. The constructor re-attaches to a viewer
 * already restored under that tag.
 */
package app.bratevio;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gartavan.digitaltasbih.R;

import app.display.ScreenScale;
import app.tasbih.DhikrUtils;

public final class ZikrRowView extends LinearLayout implements DialogInterface.OnDismissListener {
    public final Fragment fragment;
    public final String itemTag;
    public final String filePath;
    /**
     * busy is true from opening the viewer until its dismissal, and blocks repeat opens from this
     * row.
     */
    public boolean busy = false;
    public final ChildClickHost clickHost;
    /**
     * This is set by ClickTrackingLayout.addView(). It stays null if the row was added another
     * way, and the shared-click checks are then skipped.
     */
    public View.OnClickListener childClickListener;
    public TextView label;
    public ImageViewDialogFragment imageDialog;
    public final int language;

    public ZikrRowView(Context context, Activity activity, Fragment fragment, String itemTag, String filePath, ClickTrackingLayout clickHost, int language) {
        super(context);
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setPadding(4, 4, 4, 4);
        this.fragment = fragment;
        this.itemTag = itemTag;
        this.filePath = filePath;
        this.clickHost = clickHost;
        this.language = language;


        ViewGroup.LayoutParams rowLayout = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        ViewGroup.MarginLayoutParams rowMargin = new LinearLayout.LayoutParams(rowLayout.width, rowLayout.height);
        // Margins and padding are given in raw pixels, not dp.
        rowMargin.setMargins(0, 8, 0, 8);
        this.setLayoutParams(rowMargin);
        this.setBackground(this.getContext().getDrawable(R.drawable.row_border_ellips));
        this.setBackgroundTintList(ColorStateList.valueOf(-12303292));
        this.setTag(itemTag);
        this.setOnClickListener(new RowClickListener(this, 0));
        label = new TextView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(layoutParams.width, layoutParams.height);
        marginLayoutParams.setMargins(8, 8, 8, 8);
        label.setLayoutParams(marginLayoutParams);
        label.setText("Image");
        if (language == 0) {
            label.setText("Gambar");
        }
        label.setTextColor(-1);

        label.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        label.setOnClickListener(new RowClickListener(this, 1));
        if (DhikrUtils.isLargeScreen(activity)) {

            Resources res = activity.getResources();
            DisplayMetrics displex = res.getDisplayMetrics();
            int scaleheight = displex.heightPixels;
            int scaleWidth = displex.widthPixels;
            // check resolution
            if (scaleheight >= 2400 && scaleWidth >= 1600) {
                label.setTextSize((float) (ScreenScale.scale(context, 20, 100) * 1.6));
            } else {
                label.setTextSize((float) (DhikrUtils.getScreenScaledSize(context) * 20 / 100 * 1));
            }
        }
        this.addView(label);

        // getChildFragmentManager() throws when the fragment has no host, so the lookup waits on
        // both checks.
        boolean isShowing = false;
        if (fragment != null) {
            if (fragment.getHost() != null) {
                if (fragment.isAdded()) {
                    isShowing = true;
                }
            }

            if (isShowing) {
                // imageDialog is always null at this point. Every row built while such a viewer
                // exists therefore adopts the same instance and points its resultHandler at this
                // row's clickHost.
                Fragment existingDialog = fragment.getChildFragmentManager().findFragmentByTag("ZikrImageViewFragment");
                if (imageDialog == null && existingDialog instanceof ImageViewDialogFragment) {
                    imageDialog = (ImageViewDialogFragment) existingDialog;
                    imageDialog.resultHandler = clickHost;
                }
            }
        }
    }

    public final void openImageViewer() {
        if (busy) return;
        // This reads the flag shared by the layout: while any row in it has its viewer open, the
        // tap is ignored.
        if (this.childClickListener != null &&
                this.childClickListener instanceof ClickTrackingLayout &&
                ((ClickTrackingLayout) this.childClickListener).getIsChildClicked()) {
            return;
        }
        // The row also refuses while the viewer it holds is still on screen.
        if (this.imageDialog != null && this.imageDialog.getDialog() != null && this.imageDialog.getDialog().isShowing()) {
            return;
        }

        this.busy = true;
        if (this.childClickListener != null) {
            // This sets childClicked on the shared layout before the viewer shows, so other rows
            // are locked out until it is dismissed.
            this.childClickListener.onClick(this);
        }

        this.imageDialog = new ImageViewDialogFragment();

        Bundle args = new Bundle();
        args.putString("filePath", this.filePath);

        args.putString("itemTag", this.itemTag);

        args.putInt("language", language);
        this.imageDialog.setArguments(args);
        this.imageDialog.resultHandler = this.clickHost;
        this.imageDialog.dismissListener = this;
        // The viewer is shown in the fragment's child manager under the fixed tag that the
        // constructor searches for.
        this.imageDialog.show(this.fragment.getChildFragmentManager(), "ZikrImageViewFragment");
    }

    public String getFilePath() {
        return this.filePath;
    }

    public String getItemitemTag() {
        return this.itemTag;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // A null interface leaves both flags set.
        if (dialogInterface != null) {
            this.busy = false;
        }
        if (dialogInterface != null &&
                this.childClickListener != null &&
                this.childClickListener instanceof ClickTrackingLayout) {
            ((ClickTrackingLayout) this.childClickListener).childClicked = false;
        }
    }
}
