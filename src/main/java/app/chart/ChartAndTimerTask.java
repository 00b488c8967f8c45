/*
 * Carries out several jobs chosen by kind, each casting target to the type that job needs. A kind
 * paired with the wrong target fails with a ClassCastException. Kinds 6 and 8 fill fields of their
 * target's loader or chart from the repository. Kind 7 sleeps and then posts kind 9 back to the
 * same button. Kind 8 hands off to kind 10 through runOnUiThread, so each UI step reads only what
 * its worker step left in place.
 */
package app.chart;

import android.widget.LinearLayout;

import app.dialog.SummaryFragment;
import app.garvavan.HistoryItem;
import app.garvavan.ZikrRecord;
import app.tasbih.DhikrUtils;
import app.tasbih.StatRow;

import com.gartavan.digitaltasbih.ui.main.RecordButton;

import java.util.ArrayList;

/**
 * Kind 6 loads one zikr's session counts for its point chart. Kind 7 waits out a recording's
 * length and then (kind 9, on the UI thread) stops it. Kind 8 totals every zikr's sessions for
 * the summary, whose bars, legend and max / min texts kind 10 builds on the UI thread.
 */
public final class ChartAndTimerTask implements Runnable {
    /**
     * Selects the job; any value other than 6, 7, 8 or 9 runs the summary drawing of kind 10.
     */
    public final int kind;
    /**
     * The loader, button or fragment the job works on; its class depends on kind.
     */
    public final Object target;

    public ChartAndTimerTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6: {
                ChartDataLoader loader = (ChartDataLoader) target;
                ArrayList sessions = loader.counter.getActivitiesByZikr(DhikrUtils.toSlug(loader.zikrName));
                // The query gives the newest session first; the chart runs oldest to newest.
                for (int i = sessions.size() - 1; i >= 0; i--) {
                    HistoryItem item = (HistoryItem) sessions.get(i);
                    int count = item.endCount - item.startCount;
                    // An empty chartData means this is the first point, so it seeds both highest
                    // and lowest. Example: sessions of 5, 2 and 9, newest first, are added as 9,
                    // 2, 5, which gives highest 9, lowest 2 and totalCount 16.
                    if (loader.chartData.isEmpty() || count > loader.highestCount) {
                        loader.highestCount = count;
                    }
                    if (loader.chartData.isEmpty() || count < loader.lowestCount) {
                        loader.lowestCount = count;
                    }
                    loader.totalCount += count;
                    loader.chartData.add(count);
                }
                break;
            }
            case 7: {
                RecordButton button = (RecordButton) target;
                try {
                    Thread.sleep(button.recordingDuration);
                } catch (InterruptedException e) {
                    // A manual stop interrupts the wait and stops the recording itself.
                    return;
                }
                // View.post runs kind 9 on the UI thread, where the recording is stopped.
                button.post(new ChartAndTimerTask(9, button));
                break;
            }
            case 8: {
                SummaryFragment fragment = (SummaryFragment) target;
                ZikrChartClickListener chart = fragment.chartBuilder;
                chart.zikrItems = fragment.repository.getAllZikrs();
                chart.zikrEntries = new ArrayList();
                int max = 0;
                int min = 0;
                for (int i = 0; i < chart.zikrItems.size(); i++) {
                    ZikrRecord record = (ZikrRecord) chart.zikrItems.get(i);
                    ArrayList sessions = fragment.repository.getActivitiesByZikr(record.zikrName);
                    int total = 0;
                    for (int j = 0; j < sessions.size(); j++) {
                        HistoryItem item = (HistoryItem) sessions.get(j);
                        total += item.endCount - item.startCount;
                    }
                    chart.zikrEntries.add(total);
                    chart.zikrNames.add(record.displayName);
                    // The first zikr seeds max and min; with no zikrs both stay 0.
                    max = i == 0 ? total : Math.max(max, total);
                    min = i == 0 ? total : Math.min(min, total);
                }
                chart.chart = new BarChartData(max, min);
                // Kind 10 is posted only while the fragment is attached to an activity; otherwise
                // the computed chart is not drawn.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new ChartAndTimerTask(10, fragment));
                }
                break;
            }
            case 9:
                ((RecordButton) target).stopRecording(true);
                break;
            default: {
                SummaryFragment fragment = (SummaryFragment) target;
                ZikrChartClickListener chart = fragment.chartBuilder;
                // A detached fragment has no context to build views with, so nothing is drawn.
                if (fragment.getContext() == null) {
                    return;
                }
                // The max label is parsed back into a number, and the floor of 1 keeps the scaling
                // below from dividing by zero when every total is 0. Example: a 300 px chart with
                // totals 10 and 5 gives bars 300 and 150 px high.
                int highest = Math.max(1, Integer.parseInt((String) chart.chart.labels.get("max_text")));
                LinearLayout legend = (LinearLayout) fragment.legendScrollView.getChildAt(0);
                for (int i = 0; i < chart.zikrEntries.size(); i++) {
                    int total = (Integer) chart.zikrEntries.get(i);
                    String name = (String) chart.zikrNames.get(i);
                    // Bars are scaled so the highest total fills the chart's height.
                    ZikrBarView bar = new ZikrBarView(fragment.getContext(), 0, (float) fragment.chartLayout.getHeight() * total / highest, String.valueOf(total), name);
                    bar.setOnClickListener(chart);
                    // Each zikr gets a bar, with the chart as its click listener, and a legend row
                    // that is also kept in the chart's bars list.
                    fragment.chartLayout.addView(bar);
                    StatRow row = new StatRow(fragment.getContext(), name);
                    row.getRowId().setText(name);
                    row.getRowValue().setText(String.valueOf(total));
                    chart.chart.bars.add(row);
                    legend.addView(row);
                }
                fragment.maxCountView.setText((String) chart.chart.labels.get("max_text"));
                fragment.minCountView.setText((String) chart.chart.labels.get("min_text"));
                break;
            }
        }
    }
}
