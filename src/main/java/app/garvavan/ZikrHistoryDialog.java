/*
 * Dialog that shows one zikr's details: its name, a custom click-sound switch, a recorder,
 * history, a chart and a row per stored image. The constructor copies the fields of a ZikrRecord.
 * onCreate then inflates, themes and relabels the layout and turns the stored sound state into a
 * recording path and a switch state. It also starts a background history load and builds image
 * rows, pruning names whose files are gone and saving the trimmed list on another thread. Child
 * dialogs report closing through onDismiss, which clears their shown flags. releaseDialogs closes
 * them all and the store's database on close and in onStop.
 */
package app.garvavan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gartavan.digitaltasbih.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import app.chart.PointChartDialog;
import app.notification.ContextCompatUtil;
import app.bratevio.ClickTrackingLayout;
import app.bratevio.ZikrRowView;
import permission.PermissionRequester;
import app.dialog.DialogResultListener;
import app.dialog.RecordingDialog;
import app.display.ScreenScale;
import app.tasbih.DhikrUtils;
import util.PathUtil;

/**
 * Acts as the click listener for the close button and as the dismiss listener of each child dialog
 * it opens, and joins the recorder's listener list.
 */
public final class ZikrHistoryDialog extends Dialog implements View.OnClickListener, ZikrDialogListener, DialogResultListener, DialogInterface.OnDismissListener {
    public final Activity activity;
    public final Fragment fragmentManager;
    /**
     * Starts as a fresh empty list; the list the caller passes in is kept as imageList instead.
     */
    public final ArrayList<ZikrCallback> selectedItems;
    /**
     * Name of the zikr active in the app, read once from activity preferences with "untitled" as
     * fallback; the sound code changes the app-wide custom-sound flag only when this equals
     * zikrName.
     */
    public String currentZikrName;
    public final int languageMode;
    public final List<String> imageList;
    public String zikrName;
    public String displayName;
    public String zikrUid;
    public String soundState;
    public final String basePath;
    /**
     * Result of splitting soundState on underscores; index 0 is compared to "CHECKED" and index 1
     * names the recording file.
     */
    public String[] parts;
    public final String imagesJson;
    /**
     * Path built from parts[1] in onCreate and handed to RecordingDialog; stays null when
     * soundState is empty.
     */
    public String recordingPath;
    public String lastTag;
    public String selectedTag;
    /**
     * Base for child dialog sizes; the edit field bounds and the recorder window are all fractions
     * of this width.
     */
    public int screenWidth;
    public ArrayList<HistoryItem> imageItems;
    /**
     * Parsed from imagesJson in onCreate and trimmed in place when image files are missing;
     * indexOfImage searches it.
     */
    public JSONArray imagePaths;
    /**
     * Created in onCreate and closed in releaseDialogs, but not set back to null there.
     */
    public ZikrStore imageLoader;
    public HistoryAdapter loader;
    public int sessionCount;
    public final ClickTrackingLayout imageContainer;
    /**
     * Shown flags are set when a child dialog opens and cleared by onDismiss when it closes;
     * recorderShown also stops a second recorder from opening.
     */
    public boolean soundDialogShown;
    public boolean nameDialogShown;
    public boolean recorderShown;
    public boolean historyShown;
    public boolean sharePanelShown;
    public boolean extraDialogShown;
    public DialogInterface.OnDismissListener dismissListener;
    public AlertDialog editSoundDialog;
    public AlertDialog nameDialog;
    public RecordingDialog recorderDialog;
    public boolean chartShown;
    public AlertDialog historyDialog;
    public PointChartDialog chartDialog;
    public AlertDialog sessionDialog;
    public TextView clickSoundLabel;
    public Button editTextButton;
    public Button addImageButton;
    public Button closeButton;
    public TextView imageListTitle;
    public Button recorderButton;
    public ImageView soundSwitch;
    public Button clearAllButton;
    public Button chartButton;
    public RecyclerView recyclerView;
    public ProgressBar imageProgressBar;
    public ConstraintLayout historiesLayout;
    public TextView nameLabel;
    public TextView totalLabel;
    public TextView nameValue;
    public TextView totalValue;
    public TextView colonTop;
    public TextView colonBottom;
    public TextView detailTitle;
    public TextView sessionLabel;
    /**
     * Mirrors the checkbox image on soundSwitch; set by enableSound, disableSound and the
     * unchecked branch in onCreate.
     */
    public boolean soundOn;
    /**
     * languageMode value that replaces labels with hard-coded non-English texts; other values keep
     * the layout's strings, and the permission toast then falls back to English.
     */
    public static final int DEFAULT_MODE = 0;

    /**
     * Copies each needed field out of the record rather than keeping the record, so later
     * assignments to zikrItem fields are not seen here.
     */
    public ZikrHistoryDialog(final FragmentActivity activity, final Fragment manager, final ZikrRecord zikrItem, final ArrayList selectedItems, final String basePath, final int languageMode) {
        super(activity, R.style.Theme_Dialog);
        this.activity = activity;
        this.fragmentManager = manager;
        this.zikrName = zikrItem.zikrName;
        this.displayName = zikrItem.displayName;
        this.soundState = zikrItem.soundState;
        this.imageList = selectedItems;
        this.basePath = basePath;
        this.selectedItems = new ArrayList();
        // getPreferences(0) opens the activity's private preference file, keyed here by the
        // current_zikr_name string resource.
        this.currentZikrName = activity.getPreferences(0).getString(activity.getString(R.string.current_zikr_name), "untitled");
        this.languageMode = languageMode;
        String imagesJson;
        // An empty imagesJson becomes "[]" so the JSONArray parse in onCreate yields an empty
        // array instead of an exception.
        if (zikrItem.imagesJson.equals("")) {
            imagesJson = "[]";
        }
        else {
            imagesJson = zikrItem.imagesJson;
        }
        this.imagesJson = imagesJson;
        // Built here so it already exists when onCreate attaches it to the image list container
        // and fills it with rows.
        this.imageContainer = new ClickTrackingLayout(activity, this);
        this.zikrUid = zikrItem.uid;
    }

    /**
     * Checks the switch image and sets soundOn; the app-wide custom-sound setting is touched only
     * when this zikr is the current one, so viewing another zikr's details leaves the active sound
     * alone.
     */
    public final void enableSound() {
        if (this.currentZikrName.equals(this.zikrName)) {
            DhikrUtils.setCustomSoundEnabled(this.activity, true);
        }
        this.soundSwitch.setImageResource(android.R.drawable.checkbox_on_background);
        this.soundOn = true;
    }

    /**
     * Dismisses each open child dialog and nulls its field, so the null and isShowing checks in
     * showRecorderDialog see nothing afterwards; the store's database is closed between them. Runs
     * from the close button and from onStop.
     */
    public final void releaseDialogs() {
        final RecordingDialog recorderDialog = this.recorderDialog;
        if (recorderDialog != null) {
            recorderDialog.dismiss();
            this.recorderDialog = null;
        }
        final AlertDialog historyDialog = this.historyDialog;
        if (historyDialog != null) {
            historyDialog.dismiss();
            this.historyDialog = null;
        }
        final Dialog chartDialog = this.chartDialog;
        if (chartDialog != null) {
            chartDialog.dismiss();
            this.chartDialog = null;
        }
        final AlertDialog sessionDialog = this.sessionDialog;
        if (sessionDialog != null) {
            sessionDialog.dismiss();
            this.sessionDialog = null;
        }
        final ZikrStore imageLoader = this.imageLoader;
        if (imageLoader != null) {
            imageLoader.closeDatabase();
        }
        final AlertDialog nameDialog = this.nameDialog;
        if (nameDialog != null) {
            nameDialog.dismiss();
            this.nameDialog = null;
        }
        final AlertDialog editSoundDialog = this.editSoundDialog;
        if (editSoundDialog != null) {
            editSoundDialog.dismiss();
            this.editSoundDialog = null;
        }
    }

    @Override
    public final void dismiss() {
        // The hosting DialogFragment hears of the dismiss through the dialog's own listener, so
        // dismissListener is told once.
        super.dismiss();
    }

    /**
     * Locks the switch: disabled view, unchecked image and a translucent dark grey tint. Used when
     * there is no sound state or its recording file is gone; unlike enableSound it never touches
     * the app-wide setting.
     */
    public final void disableSound() {
        this.soundSwitch.setEnabled(false);
        this.soundSwitch.setImageResource(android.R.drawable.checkbox_off_background);
        this.soundSwitch.getDrawable().setTint(Color.parseColor("#D9404040"));
        this.soundOn = false;
    }

    /**
     * Undoes disableSound by enabling the switch, showing it unchecked and clearing the tint;
     * onCreate calls it whenever the recording file exists, then checks it if the state says so.
     */
    public final void resetSoundSwitch() {
        this.soundSwitch.setEnabled(true);
        this.soundSwitch.setImageResource(android.R.drawable.checkbox_off_background);
        this.soundSwitch.getDrawable().setTintList(null);
    }

    // Position of the given image name in the image list, or -1 if absent.
    public final int indexOfImage(final String imageName) {
        // Linear scan, so with duplicate names the first index wins; an entry that getString
        // cannot read is skipped rather than ending the search.
        for (int n = 0; n < this.imagePaths.length(); n++) {
            try {
                if (this.imagePaths.getString(n).equals(imageName)) {
                    return n;
                }
            }
            catch (Exception ex) {}
        }
        return -1;
    }

    /**
     * Builds the rename dialog from its own layout and matches it to this dialog: text sizes are
     * copied from detailTitle, closeButton and nameValue, and the background tint follows the same
     * theme colours as onCreate.
     */
    public final void showEditNameDialog() {
        // Set before building; onDismiss resets it when nameDialog closes.
        this.nameDialogShown = true;
        final Activity activity = this.activity;
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final View dialogView = this.getLayoutInflater().inflate(R.layout.edit_zikr_name_dialog, null);
        final TextView textView = (TextView)dialogView.findViewById(R.id.edit_zikr_name_title_tv);
        // Unit 0 is pixels, the unit getTextSize returns, so the copied size matches exactly.
        textView.setTextSize(0, this.detailTitle.getTextSize());
        final Button okButton = (Button)dialogView.findViewById(R.id.edit_zikr_name_ok_btn);
        okButton.setTextSize(0, this.closeButton.getTextSize());
        final Button cancelButton = (Button)dialogView.findViewById(R.id.edit_zikr_name_cancel_btn);
        cancelButton.setTextSize(0, this.closeButton.getTextSize());
        final ConstraintLayout constraintLayout = (ConstraintLayout)dialogView.findViewById(R.id.edit_zikr_name_dialog_layout_id);
        final int themeResId = DhikrUtils.getThemeResId(activity);
        // Same theme-to-colour mapping as onCreate, with #101010 for any other theme.
        constraintLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(themeResId
                == R.style.Theme_DigitalTasbih_Black ? "#303030"
                : themeResId == R.style.Theme_DigitalTasbih_Red ? "#750000"
                : themeResId == R.style.Theme_DigitalTasbih_Blue ? "#15343A"
                : themeResId == R.style.Theme_DigitalTasbih_Tron ? "#111147" : "#101010")));
        if (this.languageMode == DEFAULT_MODE) {
            textView.setText("Ubah Nama Zikr");
            okButton.setText("OK");
            cancelButton.setText("BATAL");
        }
        final EditText editText = (EditText)dialogView.findViewById(R.id.edit_zikr_name_value_etv);
        editText.setTextSize(0, this.nameValue.getTextSize());
        // Height is bounded by screen width; a width of 1080 gives a minimum of 216 and a maximum
        // of 918 pixels.
        editText.setMinimumHeight((int)(this.screenWidth * 0.2));
        editText.setMaxHeight((int)(this.screenWidth * 0.85));
        // Prefilled from what the label currently shows, which onCreate set from displayName.
        editText.setText(this.nameValue.getText());
        builder.setView(dialogView);
        (this.nameDialog = builder.create()).setOnDismissListener(this);
        this.nameDialog.show();
        // Listeners are attached after show; the OK listener is given the EditText holding the
        // typed name.
        cancelButton.setOnClickListener(new ZikrActionListener(this, 6));
        okButton.setOnClickListener(new ZikrDialogClickListener(this, editText, 0));
        // The window background is replaced after show with the same rounded drawable this dialog
        // uses.
        this.nameDialog.getWindow().setBackgroundDrawable(this.getContext().getDrawable(R.drawable.row_border_ellips_v2));
    }

    @Override
    public final void onClick(final View view) {
        // Only the close button is routed here; other views have their own ZikrActionListener.
        // Child dialogs are released first so none stays open after this one goes.
        if (view.getId() == R.id.zikr_close_btn) {
            this.releaseDialogs();
            this.dismiss();
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Stream 3 is the music stream, so volume keys adjust media volume while this dialog is
        // shown.
        this.setVolumeControlStream(3);
        // Opened before the layout is set; only releaseDialogs closes it.
        this.imageLoader = new ZikrStore(this.getContext());
        // Feature 1 removes the title bar; window features must be requested before
        // setContentView, or the window throws.
        this.requestWindowFeature(1);
        this.setContentView(R.layout.zikr_history_dialog_v2);
        // Gravity 48 is top, so the dialog sits at the top of the screen.
        this.getWindow().setGravity(48);
        this.getWindow().setBackgroundDrawable(this.getContext().getDrawable(R.drawable.row_border_ellips_v2));
        this.historiesLayout = (ConstraintLayout)this.findViewById(R.id.zikr_detail_histories_layout_id);
        (this.editTextButton = (Button)this.findViewById(R.id.edit_text_content)).setOnClickListener(new ZikrActionListener(this, 0));
        ((ImageView)this.findViewById(R.id.btn_edit_name)).setOnClickListener(new ZikrActionListener(this, 1));
        JSONArray imagePaths = null;
        try {
            imagePaths = new JSONArray(this.imagesJson);
        }
        catch (JSONException ex) {}
        this.imagePaths = imagePaths;
        (this.imageProgressBar = (ProgressBar)this.findViewById(R.id.image_load_progressbar)).setVisibility(8);
        final LinearLayout imageListContainer = (LinearLayout)this.findViewById(R.id.zikrImageListContainerId);
        // The row container from the constructor is attached before image rows are added to it
        // further down.
        imageListContainer.addView(this.imageContainer);
        this.imageListTitle = (TextView)this.findViewById(R.id.zikr_image_title);
        this.addImageButton = (Button)this.findViewById(R.id.zikr_add_image_button);
        this.closeButton = (Button)this.findViewById(R.id.zikr_close_btn);
        (this.recorderButton = (Button)this.findViewById(R.id.open_recorder_button)).setOnClickListener(new ZikrActionListener(this, 2));
        (this.soundSwitch = (ImageView)this.findViewById(R.id.switch_sound_id)).setOnClickListener(new ZikrActionListener(this, 3));
        this.clickSoundLabel = (TextView)this.findViewById(R.id.set_as_click_sound_id);
        (this.clearAllButton = (Button)this.findViewById(R.id.clear_all)).setOnClickListener(new ZikrActionListener(this, 4));
        (this.chartButton = (Button)this.findViewById(R.id.view_point_chart_summary)).setOnClickListener(new ZikrActionListener(this, 5));
        // The same two label views are looked up twice; the locals get theme colours and the
        // fields get texts and sizes.
        final TextView nameLabel = (TextView)this.findViewById(R.id.zikr_history_name);
        final TextView totalLabel = (TextView)this.findViewById(R.id.zikr_history_total);
        this.nameLabel = (TextView)this.findViewById(R.id.zikr_history_name);
        this.totalLabel = (TextView)this.findViewById(R.id.zikr_history_total);
        this.colonTop = (TextView)this.findViewById(R.id.colon_top);
        this.colonBottom = (TextView)this.findViewById(R.id.colon_bottom);
        (this.nameValue = (TextView)this.findViewById(R.id.zikr_history_name_value)).setOnClickListener(new ZikrActionListener(this, 8));
        // The label shows displayName, not zikrName; zikrName is only used for the current-zikr
        // checks.
        this.nameValue.setText(this.displayName);
        this.totalValue = (TextView)this.findViewById(R.id.zikr_history_total_value);
        this.detailTitle = (TextView)this.findViewById(R.id.zikr_history_tv);
        this.sessionLabel = (TextView)this.findViewById(R.id.zikr_history_session);
        this.closeButton.setOnClickListener(this);
        final Activity activity = this.activity;
        // Each named theme tints the background its own colour, turns labels and buttons white (-1
        // is opaque white) and gives the close button a near-black tint; any other theme only gets
        // the dark background and keeps the layout's text colours.
        final int themeResId = DhikrUtils.getThemeResId(activity);
        if (themeResId == R.style.Theme_DigitalTasbih_Black) {
            final View dialogLayout = this.findViewById(R.id.zikr_history_dialog_layout_id);
            dialogLayout.setBackground(this.getContext().getDrawable(R.drawable.row_border_ellips_v2));
            dialogLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#303030")));
            nameLabel.setTextColor(-1);
            totalLabel.setTextColor(-1);
            this.nameValue.setTextColor(-1);
            this.totalValue.setTextColor(-1);
            this.detailTitle.setTextColor(-1);
            this.sessionLabel.setTextColor(-1);
            this.colonTop.setTextColor(-1);
            this.colonBottom.setTextColor(-1);
            this.recorderButton.setTextColor(-1);
            this.clickSoundLabel.setTextColor(-1);
            this.closeButton.setBackgroundColor(-1);
            this.closeButton.getBackground().setTint(Color.parseColor("#101010"));
        }
        else if (themeResId == R.style.Theme_DigitalTasbih_Red) {
            final View dialogLayout = this.findViewById(R.id.zikr_history_dialog_layout_id);
            dialogLayout.setBackground(this.getContext().getDrawable(R.drawable.row_border_ellips_v2));
            dialogLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#750000")));
            nameLabel.setTextColor(-1);
            totalLabel.setTextColor(-1);
            this.nameValue.setTextColor(-1);
            this.totalValue.setTextColor(-1);
            this.detailTitle.setTextColor(-1);
            this.sessionLabel.setTextColor(-1);
            this.colonTop.setTextColor(-1);
            this.colonBottom.setTextColor(-1);
            this.recorderButton.setTextColor(-1);
            this.clickSoundLabel.setTextColor(-1);
            this.closeButton.setBackgroundColor(-1);
            this.closeButton.getBackground().setTint(Color.parseColor("#101010"));
        }
        else if (themeResId == R.style.Theme_DigitalTasbih_Blue) {
            final View dialogLayout = this.findViewById(R.id.zikr_history_dialog_layout_id);
            dialogLayout.setBackground(this.getContext().getDrawable(R.drawable.row_border_ellips_v2));
            dialogLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#15343A")));
            nameLabel.setTextColor(-1);
            totalLabel.setTextColor(-1);
            this.nameValue.setTextColor(-1);
            this.totalValue.setTextColor(-1);
            this.detailTitle.setTextColor(-1);
            this.sessionLabel.setTextColor(-1);
            this.colonTop.setTextColor(-1);
            this.colonBottom.setTextColor(-1);
            this.recorderButton.setTextColor(-1);
            this.clickSoundLabel.setTextColor(-1);
            this.closeButton.setBackgroundColor(-1);
            this.closeButton.getBackground().setTint(Color.parseColor("#101010"));
        }
        else if (themeResId == R.style.Theme_DigitalTasbih_Tron) {
            final View dialogLayout = this.findViewById(R.id.zikr_history_dialog_layout_id);
            dialogLayout.setBackground(this.getContext().getDrawable(R.drawable.row_border_ellips_v2));
            dialogLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#111147")));
            nameLabel.setTextColor(-1);
            totalLabel.setTextColor(-1);
            this.nameValue.setTextColor(-1);
            this.totalValue.setTextColor(-1);
            this.detailTitle.setTextColor(-1);
            this.sessionLabel.setTextColor(-1);
            this.colonTop.setTextColor(-1);
            this.colonBottom.setTextColor(-1);
            this.recorderButton.setTextColor(-1);
            this.clickSoundLabel.setTextColor(-1);
            this.closeButton.setBackgroundColor(-1);
            this.closeButton.getBackground().setTint(Color.parseColor("#101010"));
        }
        else {
            final View dialogLayout = this.findViewById(R.id.zikr_history_dialog_layout_id);
            dialogLayout.setBackground(this.getContext().getDrawable(R.drawable.row_border_ellips_v2));
            dialogLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#101010")));
        }
        // Mode 0 overrides every label with hard-coded texts; other modes keep the layout strings.
        if (this.languageMode == DEFAULT_MODE) {
            this.detailTitle.setText("Detail Zikir");
            this.nameLabel.setText("Nama");
            this.totalLabel.setText("Total");
            this.nameValue.setHint("Masukkan Nama Zikir");
            this.sessionLabel.setText("Riwayat Hitungan");
            this.recorderButton.setText("Perekam");
            this.clickSoundLabel.setText("Gunakan Suara Kustom");
            this.chartButton.setText("Lihat Ringkasan");
            this.clearAllButton.setText("Hapus Riwayat");
            this.closeButton.setText("TUTUP");
            this.addImageButton.setText("TAMBAH GAMBAR");
            this.editTextButton.setText("KONTEN TEKS");
            this.imageListTitle.setText("Daftar Gambar Zikir");
        }
        if (DhikrUtils.isLargeScreen(this.getContext())) {
            this.detailTitle.setTextSize((float)(DhikrUtils.getLargeIconSize(this.getContext()) * 1.15));
        }
        final Context context = this.getContext();
        // Large screens get a history area half the screen height, e.g. 2400 pixels tall gives
        // 1200, and text sizes that multiply ScreenScale's result: 1.3 to 1.9 on screens at least
        // 2400 by 1600, otherwise 1.1 for labels and 0.7 for buttons.
        if (DhikrUtils.isLargeScreen(context)) {
            final int heightPixels = activity.getResources().getDisplayMetrics().heightPixels;
            final int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
            final ConstraintLayout historiesLayout = this.historiesLayout;
            // The cast requires historiesLayout to sit inside a LinearLayout in
            // zikr_history_dialog_v2.
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)historiesLayout.getLayoutParams();
            layoutParams.height = (int)((float)heightPixels / 2.0f);
            historiesLayout.setLayoutParams(layoutParams);
            // Both bounds must hold, so a 2400 by 1500 screen takes the smaller sizes.
            if (heightPixels >= 2400 && widthPixels >= 1600) {
                this.nameLabel.setTextSize((float)(ScreenScale.scale(context, 20, 100) * 1.7));
                this.totalLabel.setTextSize((float)(ScreenScale.scale(context, 20, 100) * 1.7));
                this.nameValue.setTextSize((float)(ScreenScale.scale(context, 20, 100) * 1.7));
                this.totalValue.setTextSize((float)(ScreenScale.scale(context, 20, 100) * 1.7));
                this.detailTitle.setTextSize((float)(ScreenScale.scale(context, 20, 100) * 1.9));
                this.sessionLabel.setTextSize((float)(ScreenScale.scale(context, 20, 100) * 1.7));
                this.closeButton.setTextSize((float)(ScreenScale.scale(context, 20, 100) * 1.3));
                this.clearAllButton.setTextSize((float)(ScreenScale.scale(context, 20, 100) * 1.3));
                this.chartButton.setTextSize((float)(ScreenScale.scale(context, 20, 100) * 1.3));
                this.recorderButton.setTextSize((float)(ScreenScale.scale(context, 20, 100) * 1.3));
                this.clickSoundLabel.setTextSize((float)(ScreenScale.scale(context, 20, 100) * 1.3));
                this.editTextButton.setTextSize((float)(ScreenScale.scale(context, 20, 100) * 1.3));
                this.imageListTitle.setTextSize((float)(ScreenScale.scale(context, 20, 100) * 1.7));
                this.addImageButton.setTextSize((float)(ScreenScale.scale(context, 20, 100) * 1.3));
            }
            else {
                this.nameLabel.setTextSize((float)(ScreenScale.scale(context, 20, 100) * 1.1));
                this.totalLabel.setTextSize((float)(ScreenScale.scale(context, 20, 100) * 1.1));
                this.nameValue.setTextSize((float)(ScreenScale.scale(context, 20, 100) * 1.1));
                this.totalValue.setTextSize((float)(ScreenScale.scale(context, 20, 100) * 1.1));
                this.detailTitle.setTextSize((float)(ScreenScale.scale(context, 20, 100) * 1.1));
                this.sessionLabel.setTextSize((float)(ScreenScale.scale(context, 20, 100) * 1.1));
                this.closeButton.setTextSize((float)(ScreenScale.scale(context, 20, 100) * 0.7));
                this.clearAllButton.setTextSize((float)(ScreenScale.scale(context, 20, 100) * 0.7));
                this.chartButton.setTextSize((float)(ScreenScale.scale(context, 20, 100) * 0.7));
                this.recorderButton.setTextSize((float)(ScreenScale.scale(context, 20, 100) * 0.7));
                this.clickSoundLabel.setTextSize((float)(ScreenScale.scale(context, 20, 100) * 0.7));
                this.editTextButton.setTextSize((float)(ScreenScale.scale(context, 20, 100) * 0.7));
                this.imageListTitle.setTextSize((float)(ScreenScale.scale(context, 20, 100) * 1.1));
                this.addImageButton.setTextSize((float)(ScreenScale.scale(context, 20, 100) * 0.7));
            }
        }
        // An empty sound state means no recording, so the switch is locked.
        if (this.soundState.equals("")) {
            this.disableSound();
        }
        else {
            // Sound state is stored as "<CHECKED|...>_<recording name>"
            this.parts = this.soundState.split("_");
            // For "CHECKED_rec" parts is [CHECKED, rec] and PathUtil gets basePath plus "/", "rec"
            // and ".3gp"; only the text between the first and second underscore names the file.
            final String buildPath = this.recordingPath = PathUtil.buildPath(new StringBuilder().append(this.basePath).append("/"), this.parts[1], ".3gp");
            // A missing file locks the switch whatever the stored flag says.
            if (new File(buildPath).exists()) {
                // Any first part other than "CHECKED" counts as off; the off branch clears the
                // app-wide flag only when this zikr is current, mirroring enableSound.
                final boolean equals = this.parts[0].equals("CHECKED");
                this.resetSoundSwitch();
                if (equals) {
                    this.enableSound();
                }
                else {
                    if (this.currentZikrName.equals(this.zikrName)) {
                        DhikrUtils.setCustomSoundEnabled(activity, false);
                    }
                    this.soundSwitch.setImageResource(android.R.drawable.checkbox_off_background);
                    this.soundOn = false;
                }
            }
            else {
                this.disableSound();
            }
        }
        // History loads on its own named thread so onCreate returns without waiting; the task is
        // given this dialog and code 2.
        new Thread(new ZikrBackgroundTask(this, 2), "load-user-activity-history-by-zikr-name").start();
        // Missing names are collected and removed after the loop, since removing inside it would
        // shift later entries down and skip one: with [a, b, c] and a and b missing, removing a
        // would move b to index 0 while i moves on to 1.
        final ArrayList missingImages = new ArrayList();
        for (int i = 0; i < this.imagePaths.length(); ++i) {
            try {
                final String imageName = this.imagePaths.getString(i);
                // A name that getString cannot read falls to the catch and is neither shown nor
                // removed.
                final String imageFilePath = DhikrUtils.getImageFilePath(activity, imageName);
                if (new File(imageFilePath).exists()) {
                    final Fragment fragmentManager = this.fragmentManager;
                    // Only add image rows while the host fragment is attached
                    if (fragmentManager != null && fragmentManager.isAdded()) {
                        this.imageContainer.addView(new ZikrRowView(this.getContext(), this.activity, this.fragmentManager, imageName, imageFilePath, this.imageContainer, this.languageMode));
                    }
                }
                else {
                    missingImages.add(imageName);
                }
            }
            catch (JSONException ex) {}
        }
        // Drop entries whose image file no longer exists and persist the list
        if (missingImages.size() > 0) {
            for (int j = 0; j < missingImages.size(); ++j) {
                // indexOfImage is asked again for each name, so the index reflects removals
                // already made in this loop.
                this.imagePaths.remove(this.indexOfImage((String)missingImages.get(j)));
            }
            // Started with code 0 only after the trim, with imagePaths already shortened.
            new Thread(new ZikrBackgroundTask(this, 0)).start();
        }
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        if (dialogInterface.equals(this.editSoundDialog) && this.getContext() != null) {
            this.soundDialogShown = false;
        }
        if (dialogInterface.equals(this.nameDialog) && this.getContext() != null) {
            this.nameDialogShown = false;
        }
        if (dialogInterface.equals(this.recorderDialog) && this.getContext() != null) {
            this.recorderShown = false;
        }
        if (dialogInterface.equals(this.historyDialog) && this.getContext() != null) {
            this.historyShown = false;
        }
        if (dialogInterface.equals(this.chartDialog) && this.getContext() != null) {
            this.chartShown = false;
        }
        if (dialogInterface.equals(this.sessionDialog) && this.getContext() != null) {
            this.sharePanelShown = false;
        }
    }

    @Override
    public final void onStop() {
        // Releasing here keeps child dialogs and the store's database from outliving this dialog
        // once it stops.
        super.onStop();
        this.releaseDialogs();
    }

    /**
     * Opens the recorder only when no recorder, history, chart or session dialog is showing and
     * recorderShown is false, so a double tap cannot stack two recorders.
     */
    public final void showRecorderDialog() {
        final Dialog recorderDialog = this.recorderDialog;
        if (recorderDialog == null || !recorderDialog.isShowing()) {
            final Dialog historyDialog = this.historyDialog;
            if (historyDialog == null || !historyDialog.isShowing()) {
                final Dialog chartDialog = this.chartDialog;
                if (chartDialog == null || !chartDialog.isShowing()) {
                    final Dialog sessionDialog = this.sessionDialog;
                    if (sessionDialog == null || !sessionDialog.isShowing()) {
                        if (!this.recorderShown) {
                            // 0 means granted and -1 denied; any other result does nothing.
                            final int checkPermission = ContextCompatUtil.checkPermission(this.getContext(), "android.permission.RECORD_AUDIO");
                            final int languageMode = this.languageMode;
                            final Activity activity = this.activity;
                            if (checkPermission == 0) {
                                this.recorderShown = true;
                                (this.recorderDialog = new RecordingDialog(activity, this.recordingPath, languageMode)).setOnDismissListener(this);
                                this.recorderDialog.listeners.add(this);
                                this.recorderDialog.show();
                                // Sized after show to 90% by 80% of screenWidth; a width of 1080
                                // gives 972 by 864 pixels.
                                this.recorderDialog.getWindow().setLayout((int)(this.screenWidth * 0.9), (int)(this.screenWidth * 0.8));
                            }
                            else if (checkPermission == -1) {
                                String s;
                                if (languageMode == DEFAULT_MODE) {
                                    s = "Silakan izinkan penggunaan mikrofon agar bisa menggunakan fitur ini";
                                }
                                else {
                                    s = "Please grant microphone/audio record permission to use this feature";
                                }
                                // The preference is only read here; while it is false or unset,
                                // the permission is requested on API 23 and up, and below 23 the
                                // method returns with no toast. Once true, only the toast appears.
                                if (!activity.getPreferences(0).getBoolean("FirstTimeRequestPermission", false)) {
                                    if (Build.VERSION.SDK_INT < 23) {
                                        return;
                                    }
                                    PermissionRequester.request(activity);
                                }
                                // Duration 1 is the long toast.
                                Toast.makeText(this.getContext(), s, 1).show();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void setOnDismissListener(final DialogInterface.OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
    }
}
