/*
 * Builds a dialog anchored to the top of the screen that shows the current zikr count. It also
 * shows the record's display name and uid as white text rows, plus stop, reset, counter and expand
 * buttons that all use PlayerDialogClickListener with a per-button code. The caller must assign
 * viewModel before the dialog is shown, because onCreate reads viewModel.counter. onCreate parses
 * the record's image JSON into tasbihArray, colours the counter and frames for the active theme,
 * then shows the loading bar and starts ImageLoadRunnable on a new thread. onCountReset, the
 * CounterResetListener callback, rewrites the counter text and needs zikrNameView to have been
 * found in onCreate.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.gartavan.digitaltasbih.R;

import org.json.JSONArray;
import org.json.JSONException;

import app.tasbih.CounterResetListener;
import app.tasbih.DhikrUtils;
import app.tasbih.SyncCounter;
import app.garvavan.ZikrRecord;
import app.bratevio.AutoCounter;

public final class ChildCounterDialog extends Dialog implements CounterResetListener {
    /**
     * settingFlag value for which onCreate clears the prefix and writes the built-in button label
     * texts.
     */
    public static final int DEFAULT_MODE = 0;
    public TextView countTitle;
    public ImageView counterButton;
    /**
     * Pixel text sizes supplied by the caller; onCreate applies them with COMPLEX_UNIT_PX, so
     * density scaling is not applied a second time.
     */
    public final float sizeBase;
    public final float sizeMid;
    public final float sizeSmall;
    /**
     * Compared against 700 and 600 to choose the bottom margin of the two text rows added in
     * onCreate.
     */
    public final int screenWidth;
    public final Activity host;
    public SyncCounter currentZikr;
    public TextView resetTitle;
    public TextView closeTitle;
    public String prefix = "";
    /**
     * Holds DhikrUtils.getLanguage(host), read once at construction and compared with DEFAULT_MODE
     * in onCreate.
     */
    public final int settingFlag;
    public LinearLayout imageContainer;
    public ProgressBar loadingBar;
    /**
     * Must be set by the caller before onCreate runs; its counter becomes currentZikr.
     */
    public PrimaryFragment viewModel;
    public final ZikrRecord zikrData;
    /**
     * Parsed image list from zikrData.imagesJson; stays null when that JSON cannot be parsed.
     */
    public JSONArray tasbihArray;
    public ImageView autoPlayStopButton;
    public TextView zikrNameView;
    public final AutoCounter settings;


    /**
     * Only stores sizes and collaborators; no views exist until onCreate, so every view field is
     * null until then.
     */
    public ChildCounterDialog(Context context, FragmentActivity host, ZikrRecord zikrData,
                              int screenWidth, float sizeBase, float sizeMid, float sizeSmall, AutoCounter settings) {
        super(context, R.style.Theme_Dialog);
        this.host = host;
        this.zikrData = zikrData;
        this.screenWidth = screenWidth;
        this.sizeBase = sizeBase;
        this.sizeMid = sizeMid;
        this.sizeSmall = sizeSmall;
        this.settingFlag = DhikrUtils.getLanguage(host);
        this.settings = settings;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate but before setContentView, since window features must be
        // requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // WINDOW
        setContentView(R.layout.primary_fragment_child);
        // Anchors the dialog at the top of the screen, and a tap outside it cancels the dialog.
        getWindow().setGravity(Gravity.TOP);
        setCanceledOnTouchOutside(true);

        // INIT ZIKR
        currentZikr = viewModel.counter;
        if (settingFlag == DEFAULT_MODE) {
            prefix = "";
        }
        zikrNameView = findViewById(R.id.zikrDisplayName);
        // The counter text is the prefix followed by currentZikr.get(), so with an empty prefix
        // only the count value appears.
        zikrNameView.setText(prefix + currentZikr.get());


        // Uses the mean of the base and middle sizes, e.g. 40 px and 30 px give 35 px.
        zikrNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (sizeBase + sizeMid) / 2);
        loadingBar = findViewById(R.id.loading_image_circular_bar);
        // Hidden during setup and shown again just before the image thread starts.
        loadingBar.setVisibility(View.GONE);

        imageContainer = findViewById(R.id.image_viewer);

        // The title row and the uid row are created in code and appended to image_viewer in that
        // order.
        TextView titleTextView = new TextView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Bottom margin in pixels by screen width: above 700 gives 30, 601 to 700 gives 20,
        // anything else 10; e.g. a width of 650 gives 20.
        layoutParams.setMargins(
                0, 0, 0,
                (screenWidth > 700) ? 30 : (screenWidth > 600) ? 20 : 10
        );
        titleTextView.setLayoutParams(layoutParams);
        titleTextView.setText(zikrData.displayName);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeMid);
        titleTextView.setGravity(Gravity.CENTER);
        imageContainer.addView(titleTextView);

        TextView contentTextView = new TextView(getContext());
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.setMargins(
                0, 0, 0,
                (screenWidth > 700) ? 30 : (screenWidth > 600) ? 20 : 10
        );
        contentTextView.setLayoutParams(layoutParams2);
        contentTextView.setText(zikrData.uid);
        contentTextView.setTextColor(Color.WHITE);
        // The uid row uses 1.3 times the middle size, e.g. 30 px becomes 39 px, with 16 px of
        // extra line spacing.
        contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeMid * 1.3f);
        contentTextView.setGravity(Gravity.CENTER);
        contentTextView.setLineSpacing(16f, 1f);
        imageContainer.addView(contentTextView);

        autoPlayStopButton = findViewById(R.id.child_stop_auto_play_id);
        // The second argument is a per-button code that tells the shared listener which button
        // fired: 0 here, 1 for reset, 2 for the counter tap, 3 for expand.
        autoPlayStopButton.setOnClickListener(new PlayerDialogClickListener(this, 0));
        // Visibility follows settings.running as it was when the dialog was created; nothing here
        // updates it later.
        if(settings.running)
            autoPlayStopButton.setVisibility(View.VISIBLE);
        else
            autoPlayStopButton.setVisibility(View.GONE);


        ImageView resetButton = findViewById(R.id.child_reset);
        resetButton.setOnClickListener(new PlayerDialogClickListener(this, 1));

        resetTitle = findViewById(R.id.expand_reset_title);
        resetTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeSmall);

        counterButton = findViewById(R.id.child_counter);
        // The counter image gets a long-click listener and a separate plain-click listener.
        counterButton.setOnLongClickListener(new ZikrLongClickListener(1, this));
        counterButton.setOnClickListener(new PlayerDialogClickListener(this, 2));

        countTitle = findViewById(R.id.expand_count_title);
        countTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeSmall);

        ImageView expandButton = findViewById(R.id.child_expand);
        expandButton.setOnClickListener(new PlayerDialogClickListener(this, 3));

        closeTitle = findViewById(R.id.expand_close_title);
        closeTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeSmall);

        String images = zikrData.imagesJson;
        // An empty string becomes an empty JSON array, so it parses to zero images instead of
        // throwing.
        if(images.equals("")) images = "[]";

        JSONArray array = null;
        // A JSONException leaves array null, and that null is what tasbihArray receives.
        try {
            array = new JSONArray(images);
        } catch (JSONException e) {
        }
        tasbihArray = array;

        // Colour the counter image, dialog frame and device background for the active theme
        int activeTheme = DhikrUtils.getThemeResId(host);
        // Each of the four known theme ids picks a counter drawable and frame colours; any other
        // id falls through to the final branch.
        if(activeTheme == R.style.Theme_DigitalTasbih_Black){
            ImageView imageView = findViewById(R.id.child_counter);
            imageView.setImageResource(R.drawable.counter_black);

            View deviceBackground = findViewById(R.id.mini_device_background_id);
            int backColor1 = Color.parseColor("#181818");
            int backColor2 = Color.parseColor("#303030");

            // Two separately mutated copies are needed because the window frame and the device
            // background get different strokes and fills; mutate keeps these changes out of other
            // users of the same drawable resource.
            GradientDrawable shape = (GradientDrawable) getContext().getDrawable(R.drawable.row_border_ellips_v3).mutate();
            GradientDrawable shape2 = (GradientDrawable) getContext().getDrawable(R.drawable.row_border_ellips_v3).mutate();

            shape.setStroke(4, Color.GRAY);
            shape.setColor(backColor1);

            shape2.setStroke(3, Color.GRAY);
            shape2.setColor(backColor2);

            // The shape with the 4 px stroke frames the whole window, and the one with the 3 px
            // stroke sits behind the device area.
            getWindow().setBackgroundDrawable(shape);
            deviceBackground.setBackground(shape2);
        }else if(activeTheme == R.style.Theme_DigitalTasbih_Red){
            ImageView imageView = findViewById(R.id.child_counter);
            imageView.setImageResource(R.drawable.counter_red);

            View deviceBackground = findViewById(R.id.mini_device_background_id);
            int frameColor = Color.parseColor("#B90000");
            int backColor1 = Color.parseColor("#330000");
            int backColor2 = Color.parseColor("#550000");

            GradientDrawable shape = (GradientDrawable) getContext().getDrawable(R.drawable.row_border_ellips_v3).mutate();
            GradientDrawable shape2 = (GradientDrawable) getContext().getDrawable(R.drawable.row_border_ellips_v3).mutate();

            shape.setStroke(4, frameColor);
            shape.setColor(backColor1);

            shape2.setStroke(3, frameColor);
            shape2.setColor(backColor2);

            getWindow().setBackgroundDrawable(shape);
            deviceBackground.setBackground(shape2);

        }else if(activeTheme == R.style.Theme_DigitalTasbih_Blue){
            ImageView imageView = findViewById(R.id.child_counter);
            imageView.setImageResource(R.drawable.counter_blue);

            View deviceBackground = findViewById(R.id.mini_device_background_id);
            int frameColor = Color.parseColor("#37565C");
            int backColor1 = Color.parseColor("#0C1E22");
            int backColor2 = Color.parseColor("#15343A");

            GradientDrawable shape = (GradientDrawable) getContext().getDrawable(R.drawable.row_border_ellips_v3).mutate();
            GradientDrawable shape2 = (GradientDrawable) getContext().getDrawable(R.drawable.row_border_ellips_v3).mutate();

            shape.setStroke(4, frameColor);
            shape.setColor(backColor1);

            shape2.setStroke(3, frameColor);
            shape2.setColor(backColor2);

            getWindow().setBackgroundDrawable(shape);
            deviceBackground.setBackground(shape2);

        }else if(activeTheme == R.style.Theme_DigitalTasbih_Tron){
            ImageView imageView = findViewById(R.id.child_counter);
            imageView.setImageResource(R.drawable.counter_tron);

            View deviceBackground = findViewById(R.id.mini_device_background_id);
            int frameColor = Color.parseColor("#FF9100");
            int backColor1 = Color.parseColor("#000038");
            int backColor2 = Color.parseColor("#050555");

            GradientDrawable shape = (GradientDrawable) getContext().getDrawable(R.drawable.row_border_ellips_v3).mutate();
            GradientDrawable shape2 = (GradientDrawable) getContext().getDrawable(R.drawable.row_border_ellips_v3).mutate();

            shape.setStroke(4, frameColor);
            shape.setColor(backColor1);

            shape2.setStroke(3, frameColor);
            shape2.setColor(backColor2);

            getWindow().setBackgroundDrawable(shape);
            deviceBackground.setBackground(shape2);

        }else {
            ImageView imageView = findViewById(R.id.child_counter);
            imageView.setImageResource(R.drawable.counter_blight);

            View deviceBackground = findViewById(R.id.mini_device_background_id);
            // The fallback uses a dark grey frame over near-black fills.
            int frameColor = Color.DKGRAY;
            int backColor1 = Color.parseColor("#000000");
            int backColor2 = Color.parseColor("#101010");

            GradientDrawable shape = (GradientDrawable) getContext().getDrawable(R.drawable.row_border_ellips_v3).mutate();
            GradientDrawable shape2 = (GradientDrawable) getContext().getDrawable(R.drawable.row_border_ellips_v3).mutate();

            shape.setStroke(4, frameColor);
            shape.setColor(backColor1);

            shape2.setStroke(3, frameColor);
            shape2.setColor(backColor2);

            getWindow().setBackgroundDrawable(shape);
            deviceBackground.setBackground(shape2);

        }


        // Labels are written only for DEFAULT_MODE; in any other mode the texts are left as they
        // are.
        if (settingFlag == DEFAULT_MODE) {
            resetTitle.setText("RESET");
            countTitle.setText("HITUNG");
            closeTitle.setText("TUTUP");
        }

        loadingBar.setVisibility(View.VISIBLE);

        // Started last, so every field set above is in place before the loading thread runs.
        Thread thread = new Thread(new ImageLoadRunnable(this, 0));
        thread.start();
    }


    @Override
    public final void onCountReset() {
        // Shows a plain 0 without the prefix; zikrNameView is assigned only in onCreate, so this
        // callback needs the dialog to have been created.
        zikrNameView.setText(String.valueOf(0));
    }


}
