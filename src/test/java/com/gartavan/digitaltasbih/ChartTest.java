/*
 * Checks the per-zikr point chart and the summary bar chart that Primary opens from its counter
 * and history screens. The start helper fills the store on a worker thread and joins it before
 * launch. It also makes the first zikr current through the "Primary" preferences. The tests then
 * click through the app's buttons and menu, waiting on the main looper until each dialog or
 * fragment appears.
 */
package com.gartavan.digitaltasbih;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.chart.PointChartDialog;
import app.chart.ZikrBarView;
import app.chartview.BarChartView;
import app.dialog.HistoryFragment;
import app.dialog.SummaryFragment;
import app.garvavan.ZikrStore;

@RunWith(RobolectricTestRunner.class)
public class ChartTest {

    /** Stores the zikrs with their sessions' counts (each session goes on from the last) and selects the first. */
    private static AppRun start(String[] names, int[][] sessions) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ZikrStore store = new ZikrStore(context);
        // The store is created here but used only on this worker thread.
        Thread create = new Thread(() -> {
            for (int i = 0; i < names.length; i++) {
                store.getOrCreateZikr(names[i]);
                int count = 0;
                for (int session : sessions[i]) {
                    // Sessions run on from the previous end. For {3, 5, 2} they are 0 to 3, 3 to 8
                    // and 8 to 10, so their lengths are 3, 5 and 2.
                    store.startSession(count, count + session);
                    // The lowercase name is the zikr's slug, because these names have no spaces.
                    store.updateCurrentText(names[i].toLowerCase());
                    count += session;
                }
            }
        });
        create.start();
        // Joining makes sure the sessions are stored before the app starts and reads them.
        create.join();
        context.getSharedPreferences("Primary", Context.MODE_PRIVATE).edit()
                .putString(context.getString(R.string.current_zikr_name), names[0].toLowerCase())
                .putString(context.getString(R.string.current_zikr_display_name), names[0])
                .commit();
        return new AppRun();
    }

    /**
     * Opens the zikr detail dialog, waits for its chart button, clicks it, and returns the point
     * chart dialog that follows.
     */
    private static PointChartDialog openDetailChart(AppRun run) {
        run.counterScreen().zikrDetailButton.performClick();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.view_point_chart_summary) != null);
        Button chartButton = ShadowDialog.getLatestDialog().findViewById(R.id.view_point_chart_summary);
        chartButton.performClick();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PointChartDialog);
        return (PointChartDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void pointChartShowsTheSessions() throws Exception {
        PointChartDialog chart = openDetailChart(start(new String[] {"Subhanallah"}, new int[][] {{3, 5, 2}}));
        String detail = chart.detailView.getText().toString();
        // Total 10 is 3 + 5 + 2, highest is 5 and lowest is 2. The two spaces after Lowest are
        // part of the expected text.
        assertTrue(detail, detail.contains("Total count : 10") && detail.contains("Highest : 5")
                && detail.contains("Lowest  : 2"));
        // The bar chart holds one data entry per session.
        assertEquals(3, ((BarChartView) chart.chartFrame.getChildAt(0)).data.size());
    }

    @Test
    public void pointChartWithoutSessionsSaysNoData() throws Exception {
        // An empty session array leaves the zikr with no history, so the frame holds a text view
        // instead of a chart.
        PointChartDialog chart = openDetailChart(start(new String[] {"Subhanallah"}, new int[][] {{}}));
        assertEquals("No data to present", ((TextView) chart.chartFrame.getChildAt(0)).getText().toString());
    }

    @Test
    public void summaryShowsABarPerZikrAndOpensItsChart() throws Exception {
        // The counter screen keeps an "Untitled" zikr in the store, so it is the second zikr here.
        AppRun run = start(new String[] {"Subhanallah", "Untitled"}, new int[][] {{3, 5, 2}, {4}});
        // The history button opens the list fragment tagged "MainZikrFragment".
        run.counterScreen().historyButton.performClick();
        AppRun.waitFor(() -> run.activity.getSupportFragmentManager().findFragmentByTag("MainZikrFragment") != null);
        HistoryFragment list = (HistoryFragment) run.activity.getSupportFragmentManager().findFragmentByTag("MainZikrFragment");
        list.toolbar.getMenu().performIdentifierAction(R.id.menu_item_show_summary, 0);
        AppRun.waitFor(() -> {
            SummaryFragment s = (SummaryFragment) run.activity.getSupportFragmentManager().findFragmentByTag("SummaryFragment");
            // Waits until both zikrs have a bar.
            return s != null && s.chartLayout != null && s.chartLayout.getChildCount() == 2;
        });
        SummaryFragment summary = (SummaryFragment) run.activity.getSupportFragmentManager().findFragmentByTag("SummaryFragment");
        ZikrBarView first = (ZikrBarView) summary.chartLayout.getChildAt(0);
        ZikrBarView second = (ZikrBarView) summary.chartLayout.getChildAt(1);
        String bars = first.zikrName + "=" + first.label + " " + second.zikrName + "=" + second.label;
        // Each bar's label is the zikr's total count: 3 + 5 + 2 = 10 and 4. Bar order is not
        // assumed.
        assertTrue(bars, bars.contains("Subhanallah=10") && bars.contains("Untitled=4"));
        assertEquals("10 4", summary.maxCountView.getText() + " " + summary.minCountView.getText());
        (first.zikrName.equals("Untitled") ? first : second).performClick();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PointChartDialog);
        PointChartDialog chart = (PointChartDialog) ShadowDialog.getLatestDialog();
        assertEquals("Untitled", chart.nameView.getText().toString());
        assertTrue(chart.detailView.getText().toString().contains("Total count : 4"));
        chart.closeButton.performClick();
        // After the chart closes, Back returns from the summary to the list fragment.
        run.activity.getOnBackPressedDispatcher().onBackPressed();
        AppRun.waitFor(() -> run.activity.getSupportFragmentManager().findFragmentByTag("MainZikrFragment") != null);
    }
}
