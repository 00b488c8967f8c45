/*
 * Shows the history summary screen: a themed toolbar and background, labels that follow the
 * language setting, and a chart built once the layout is measured. The chart needs the root view's
 * size, so onViewCreated registers a global layout listener, and onGlobalLayout reads the size,
 * creates a ZikrChartClickListener with the ZikrStore made in onCreate, starts a build-chart
 * thread and then removes itself. onDestroy dismisses any dialog the chart listener still holds.
 */
package app.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.gartavan.digitaltasbih.R;

import app.chart.ChartAndTimerTask;
import app.chart.ChartListener;
import app.chart.ZikrChartClickListener;
import app.tasbih.DhikrUtils;
import app.garvavan.ZikrStore;

public class SummaryFragment extends Fragment implements ViewTreeObserver.OnGlobalLayoutListener, ChartListener {

    public static final int DEFAULT_MODE = 0;

    public TextView zikrLabelView;
    public TextView totalLabelView;
    public int labelMode;
    public View rootView;
    public ConstraintLayout summaryLayout;
    public LinearLayout chartLayout;
    /**
     * Created in onCreate and handed to the chart builder.
     */
    public ZikrStore repository;
    /**
     * Root view size in pixels, captured on the first layout pass.
     */
    public int measuredHeight, measuredWidth;
    public ZikrChartClickListener chartBuilder;
    public TextView maxCountView, minCountView;
    public ScrollView legendScrollView;
    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }

        repository = new ZikrStore(getContext());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.summary_fragment, container, false);
        return rootView;
    }

    @Override
    public final void onDestroy() {

        if (chartBuilder != null) {
            // The chart dialog is dismissed and cleared so it does not outlive the fragment.
            if (chartBuilder.dialog != null) {
                chartBuilder.dialog.dismiss();
                chartBuilder.dialog = null;
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        summaryLayout = rootView.findViewById(R.id.summary_layout_id);
        toolbar = rootView.findViewById(R.id.history_toolbar);

        // Each of the four named themes gets its own toolbar color and background drawable, and
        // any other theme falls back to a black toolbar with background_blight; the throwaway View
        // only supplies a color drawable for the toolbar.
        int defaultTheme = DhikrUtils.getThemeResId(getActivity());
        if (defaultTheme == R.style.Theme_DigitalTasbih_Black) {
            View tempView = new View(getContext());
            tempView.setBackgroundColor(Color.parseColor("#303030"));
            toolbar.setBackground( tempView.getBackground());
            summaryLayout.setBackgroundResource(R.drawable.background_black);
        } else if (defaultTheme == R.style.Theme_DigitalTasbih_Red) {
            View tempView = new View(getContext());
            tempView.setBackgroundColor(Color.parseColor("#750000"));
            toolbar.setBackground( tempView.getBackground());
            summaryLayout.setBackgroundResource(R.drawable.background_red);
        } else if (defaultTheme == R.style.Theme_DigitalTasbih_Blue) {
            View tempView = new View(getContext());
            tempView.setBackgroundColor(Color.parseColor("#15343A"));
            toolbar.setBackground( tempView.getBackground());
            summaryLayout.setBackgroundResource(R.drawable.background_blue);
        } else if (defaultTheme == R.style.Theme_DigitalTasbih_Tron) {
            View tempView = new View(getContext());
            tempView.setBackgroundColor(Color.parseColor("#000038"));
            toolbar.setBackground( tempView.getBackground());
            summaryLayout.setBackgroundResource(R.drawable.background_tron);
        } else {
            View tempView = new View(getContext());
            tempView.setBackgroundColor(Color.parseColor("#000000"));
            toolbar.setBackground( tempView.getBackground());
            summaryLayout.setBackgroundResource(R.drawable.background_blight);
        }

        if (view.getViewTreeObserver().isAlive()) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }

        // The callback is tied to the view lifecycle owner, so it is removed when the fragment's
        // view is destroyed.
        getActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new ScreenBackCallback(this, true, 5));

        maxCountView = rootView.findViewById(R.id.max_count);
        minCountView = rootView.findViewById(R.id.min_count);
        totalLabelView = rootView.findViewById(R.id.textView2);
        zikrLabelView = rootView.findViewById(R.id.textView3);

        labelMode = DhikrUtils.getLanguage(getActivity());
        legendScrollView = rootView.findViewById(R.id.legend_scroll_view);

        // Mode 0 replaces both labels and the toolbar title with the alternate strings; other
        // modes keep the layout's text.
        if (labelMode == 0) {
            totalLabelView.setText("Hitungan Total");
            zikrLabelView.setText("Zikir");
            toolbar.setTitle("Ringkasan Riwayat");
        }
    }


    @Override
    public final void onGlobalLayout() {

        measuredWidth = rootView.getMeasuredWidth();
        measuredHeight = rootView.getMeasuredHeight();

        chartLayout = rootView.findViewById(R.id.chart_layout_id);
        // The measured sizes are passed height first, and this fragment is added to zikrViews as a
        // ChartListener before the build thread starts.
        chartBuilder = new ZikrChartClickListener(getContext(), getActivity(), repository, measuredHeight, measuredWidth, labelMode);
        chartBuilder.zikrViews.add(this);


        Thread buildChart = new Thread(new ChartAndTimerTask(8, this), "build-chart");
        buildChart.start();

        // Removing the listener keeps the chart from being rebuilt on every later layout pass.
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
