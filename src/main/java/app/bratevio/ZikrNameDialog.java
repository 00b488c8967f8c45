/*
 * Dialog with a name field and a close button, themed to match the app theme and scaled for large
 * screens. onCreate() inflates the layout and hands editor actions on the field to a
 * ZikrEditorActionListener with code 2. It also opens a ZikrStore, which is closed when the close
 * button is pressed and again whenever the dialog stops. Mode 0 replaces the title, hint and
 * button texts with fixed strings.
 */
package app.bratevio;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.gartavan.digitaltasbih.R;

import java.util.ArrayList;
import java.util.List;

import app.dialog.ZikrEditorActionListener;
import app.display.ScreenScale;
import app.tasbih.DhikrUtils;
import app.garvavan.ZikrStore;

public final class ZikrNameDialog extends Dialog implements View.OnClickListener {

    public final Activity activity;
    /**
     * The store is opened in onCreate() and closed in onClick() and onStop(). It is null until
     * onCreate() runs, which is why both closing paths check it first.
     */
    public ZikrStore callback;
    public TextView titleView;
    public Button closeButton;
    public EditText nameInput;
    /**
     * The field holds the list passed to the constructor, not a copy.
     */
    public final List existingZikrNames;
    public String titleText = "";
    public String subtitleText = "";
    public String hintText = "";
    public String messageText = "";
    public final ArrayList pendingNames;
    /**
     * Only mode 0 changes the texts in onCreate(); any other value keeps the layout's own texts.
     */
    public final int mode;

    public ZikrNameDialog(FragmentActivity activity, ArrayList value, int mode) {
        super(activity);
        this.activity = activity;
        this.existingZikrNames = value;
        pendingNames = new ArrayList();
        this.mode = mode;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Only the close button is handled here. The dismissal that follows also triggers
        // onStop(), so closeDatabase() runs a second time there.
        if (id == R.id.zikr_close_btn) {
            ZikrStore zikrStoreCallback = callback;
            if (zikrStoreCallback != null) {
                zikrStoreCallback.closeDatabase();
            }
            super.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // This must come before setContentView(), because window features can't be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.add_zikr_dialog);
        titleView = findViewById(R.id.zikr_history_tv);
        closeButton = findViewById(R.id.zikr_close_btn);
        closeButton.setOnClickListener(this);

        nameInput = findViewById(R.id.zikr_history_name_value);
        nameInput.setOnEditorActionListener(new ZikrEditorActionListener(2, this));
        int themeid = DhikrUtils.getThemeResId(activity);
        // Each of the four named themes recolors the layout background, the title, the input's
        // text and hint, and the close button. Any other theme keeps the layout's own colors.
        if (themeid == R.style.Theme_DigitalTasbih_Black) {
            View view = findViewById(R.id.zikr_history_dialog_layout_id);
            view.setBackgroundResource(R.drawable.background_black);
            view.setBackgroundColor(android.graphics.Color.parseColor("#303030"));
            titleView.setTextColor(-1);
            nameInput.setTextColor(-1);
            nameInput.setHintTextColor(-1);
            closeButton.setBackgroundColor(-1);
            closeButton.getBackground().setTint(android.graphics.Color.parseColor("#101010"));
        } else if (themeid == R.style.Theme_DigitalTasbih_Red) {
            View view = findViewById(R.id.zikr_history_dialog_layout_id);
            view.setBackgroundResource(R.drawable.background_red);
            view.setBackgroundColor(android.graphics.Color.parseColor("#750000"));
            titleView.setTextColor(-1);
            nameInput.setTextColor(-1);
            nameInput.setHintTextColor(-1);
            closeButton.setBackgroundColor(-1);
            closeButton.getBackground().setTint(android.graphics.Color.parseColor("#101010"));
        } else if (themeid == R.style.Theme_DigitalTasbih_Blue) {
            View view = findViewById(R.id.zikr_history_dialog_layout_id);
            view.setBackgroundResource(R.drawable.background_blue);
            view.setBackgroundColor(android.graphics.Color.parseColor("#15343A"));
            titleView.setTextColor(-1);
            nameInput.setTextColor(-1);
            nameInput.setHintTextColor(-1);
            closeButton.setBackgroundColor(-1);
            closeButton.getBackground().setTint(android.graphics.Color.parseColor("#101010"));
        } else if (themeid == R.style.Theme_DigitalTasbih_Tron) {
            View view = findViewById(R.id.zikr_history_dialog_layout_id);
            view.setBackgroundResource(R.drawable.background_tron);
            view.setBackgroundColor(android.graphics.Color.parseColor("#000038"));
            titleView.setTextColor(-1);
            nameInput.setTextColor(-1);
            nameInput.setHintTextColor(-1);
            closeButton.setBackgroundColor(-1);
            closeButton.getBackground().setTint(android.graphics.Color.parseColor("#101010"));
        }

        int i = this.mode;
        if (i == 0) {
            titleView.setText("Tambah Zikir");
            nameInput.setHint("Masukkan Nama Zikir");
            closeButton.setText("Batalkan");
        }

        callback = new ZikrStore(getContext());
        // The first large-screen pass sizes the title at getLargeIconSize() times 1.3.
        if (DhikrUtils.isLargeScreen(getContext())) {
            int iconSize = DhikrUtils.getLargeIconSize(getContext());
            double scaledSize = (double) iconSize;
            titleView.setTextSize((float) (scaledSize * 1.3));
        }
        Context context = getContext();
        // This tests the same condition as the block above, so on large screens it replaces the
        // title size set there. A scale() result of 30 gives a size of 39 for the title and the
        // input, and 21 for the button.
        if (DhikrUtils.isLargeScreen(context)) {

            int iconSize = ScreenScale.scale(context, 20, 100);
            double scaledSize = (double) iconSize;
            nameInput.setTextSize((float) (scaledSize * 1.3));
            titleView.setTextSize((float) (scaledSize * 1.3));
            closeButton.setTextSize((float) (scaledSize * 0.7));
        }

        // Taps outside the window don't dismiss it. Back can still cancel it, since cancelable is
        // left unchanged.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // onStop runs on every dismissal, cancel included, so the store is closed however the
        // dialog ends.
        ZikrStore zikrStoreCallback = callback;
        if (zikrStoreCallback != null) {
            zikrStoreCallback.closeDatabase();
        }
    }

    @Override
    public final void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
    }
}
