/*
 * Dialog that shows one zikr's bar chart with a total/highest/lowest summary. onCreate applies
 * theme colors and scales text for large screens. It then builds a ChartDataLoader, whose
 * constructor blocks until loading ends, and adds either a BarChartView with the summary or a "no
 * data" message. The ZikrStore opened in the constructor is closed in onStop, and also by the
 * close button before it dismisses. Text is Indonesian when language is 0 and English otherwise.
 */
package app.chart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartavan.digitaltasbih.R;

import app.chartview.BarChartView;
import app.tasbih.DhikrUtils;
import app.garvavan.ZikrStore;

public final class PointChartDialog extends Dialog implements View.OnClickListener {
    public final int chartHeight;
    public final int chartWidth;
    public final Activity activity;
    public final ZikrStore counter;
    public final int language;
    public final String zikrName;
    public ChartDataLoader chartLoader;
    public ConstraintLayout chartFrame;
    public Button closeButton;
    public TextView nameView;
    public TextView detailView;

    /**
     * The dialog size is kept whole here. ChartDataLoader shrinks it to 80%, while the no-data
     * message padding uses the full values.
     */
    public PointChartDialog(Activity activity, String zikrName, int dialogWidth, int dialogHeight, int language) {
        super(activity);
        this.activity = activity;
        this.zikrName = zikrName;
        this.chartHeight = dialogHeight;
        this.chartWidth = dialogWidth;
        // This dialog opens its own store and closes it when it is dismissed (onStop).
        this.counter = new ZikrStore(activity);
        this.language = language;
    }

    @Override
    public final void onClick(View view) {
        // Only the close button is handled. The store is closed before dismiss, and onStop then
        // runs closeDatabase a second time.
        if (view.getId() == R.id.point_chart_zikr_close_btn) {
            ZikrStore zikrStore = this.counter;
            if (zikrStore != null) {
                zikrStore.closeDatabase();
            }
            dismiss();
        }
    }

    @Override
    protected final void onStop() {
        super.onStop();
        if (counter != null) counter.closeDatabase();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String lineSeparator;
        super.onCreate(bundle);
        // Feature id 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView,
        // or the call throws.
        requestWindowFeature(1);
        setContentView(R.layout.point_chart_dialog);
        TextView tv = findViewById(R.id.point_chart_zikr_name);
        nameView = tv;
        tv.setText(zikrName);
        closeButton = findViewById(R.id.point_chart_zikr_close_btn);
        closeButton.setOnClickListener(this);
        detailView = findViewById(R.id.point_chart_dialog_detail);
        chartFrame = findViewById(R.id.point_chart_zikr_frame);
        // Four themes each get a solid background colour, white text and a white close button
        // tinted near-black. setBackgroundColor replaces the drawable set just before it. Any
        // other theme keeps the layout's own colours.
        int currentTheme = DhikrUtils.getThemeResId(activity);
        if (currentTheme == R.style.Theme_DigitalTasbih_Black) {
            View v = findViewById(R.id.point_chart_dialog_layout_id);
            v.setBackgroundResource(R.drawable.background_black);
            v.setBackgroundColor(Color.parseColor("#303030"));
            nameView.setTextColor(Color.WHITE);
            detailView.setTextColor(Color.WHITE);
            closeButton.setBackgroundColor(Color.WHITE);
            closeButton.getBackground().setTint(Color.parseColor("#101010"));
        } else if (currentTheme == R.style.Theme_DigitalTasbih_Red) {
            View v = findViewById(R.id.point_chart_dialog_layout_id);
            v.setBackgroundResource(R.drawable.background_red);
            v.setBackgroundColor(Color.parseColor("#750000"));
            nameView.setTextColor(Color.WHITE);
            detailView.setTextColor(Color.WHITE);
            closeButton.setBackgroundColor(Color.WHITE);
            closeButton.getBackground().setTint(Color.parseColor("#101010"));
        } else if (currentTheme == R.style.Theme_DigitalTasbih_Blue) {
            View v = findViewById(R.id.point_chart_dialog_layout_id);
            v.setBackgroundResource(R.drawable.background_blue);
            v.setBackgroundColor(Color.parseColor("#15343A"));
            nameView.setTextColor(Color.WHITE);
            detailView.setTextColor(Color.WHITE);
            closeButton.setBackgroundColor(Color.WHITE);
            closeButton.getBackground().setTint(Color.parseColor("#101010"));
        } else if (currentTheme == R.style.Theme_DigitalTasbih_Tron) {
            View v = findViewById(R.id.point_chart_dialog_layout_id);
            v.setBackgroundResource(R.drawable.background_tron);
            v.setBackgroundColor(Color.parseColor("#000038"));
            nameView.setTextColor(Color.WHITE);
            detailView.setTextColor(Color.WHITE);
            closeButton.setBackgroundColor(Color.WHITE);
            closeButton.getBackground().setTint(Color.parseColor("#101010"));
        }
        // The name size starts from the large icon size. On large screens it is overridden, along
        // with the detail and button sizes.
        nameView.setTextSize((float) DhikrUtils.getLargeIconSize(getContext()));
        Context context = getContext();
        if (DhikrUtils.isLargeScreen(context)) {
            // This is 20% of the scaled size, using integer division before the float cast: 90
            // gives 1800/100 = 18, and 99 gives 1980/100 = 19 because the fraction is dropped.
            nameView.setTextSize(((float) ((DhikrUtils.getScreenScaledSize(context) * 20) / 100)) * 1);
            detailView.setTextSize(((float) ((DhikrUtils.getScreenScaledSize(context) * 20) / 100)) * 1);
            closeButton.setTextSize(((float) ((DhikrUtils.getScreenScaledSize(context) * 20) / 100)) * 1);
        }
        getContext();
        // This blocks the UI thread in the loader's join until its worker ends. chartData and the
        // three counts are read only after this returns.
        chartLoader = new ChartDataLoader(counter, chartWidth, chartHeight, zikrName, language);
        Context context4 = getContext();
        BarChartView chart = new BarChartView(context4, chartWidth);
        int chartSize = chartLoader.chartData.size();
        // An empty chartData skips the chart and summary, and shows the "no data" message instead.
        if (chartSize > 0) {
            chart.setData(chartLoader.chartData);
            chart.setVisibility(View.VISIBLE);
            chartFrame.addView(chart);
            if (language == 0) {
                // lineSeparator holds each label prefix in turn. Language 0 picks the Indonesian
                // wording.
                lineSeparator = "Hitungan total : ";
            } else {
                lineSeparator = "Total count : ";
            }
            // For example, English with total 120, highest 30 and lowest 5 gives a line break,
            // "Total count : 120", "Highest : 30", "Lowest  : 5". Each line is separated by the
            // platform line separator.
            String detailValue = (System.lineSeparator()
                    + lineSeparator + chartLoader.totalCount
                    + System.lineSeparator());
            if (language == 0) {
                lineSeparator = "Tertinggi  : ";
            } else {
                lineSeparator = "Highest : ";
            }
            detailValue = (detailValue + lineSeparator + chartLoader.highestCount + System.lineSeparator());

            if (language == 0) {
                lineSeparator = "Terendah : ";
            } else {
                lineSeparator = "Lowest  : ";
            }
            detailValue = (detailValue + lineSeparator + chartLoader.lowestCount);
            detailView.setText(detailValue);

        } else {
            String message = "";
            if (language == 0) {
                message = "Tidak ada data untuk ditampilkan";
            } else {
                message = "No data to present";
            }
            Context context2 = getContext();
            TextView messageView = new TextView(context2);
            messageView.setText(message);
            messageView.setTextColor(Color.WHITE);
            messageView.setVisibility(View.VISIBLE);
            messageView.setTextSize(20);
            messageView.setCursorVisible(true);
            // The padding comes from the full dialog size: 600 by 600 gives left 50, top
            // 600*18/100 = 108, right 16 and bottom 56.
            messageView.setPadding(this.chartWidth / 12, (int) (float) (this.chartHeight * 18 / 100), 16, 56);
            chartFrame.addView(messageView);
        }
        // Only language 0 replaces the button text; other languages keep the layout's text.
        if (language == 0) {
            closeButton.setText("TUTUP");
        }
    }

    /**
     * This only delegates to Dialog. ZikrChartClickListener registers its DismissFlagReset through
     * it.
     */
    @Override
    public final void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }
}
