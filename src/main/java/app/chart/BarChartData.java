/*
 * Holds the data behind a bar chart: a label map seeded with the highest and lowest per-hour
 * counts as strings, a list of StatRow bars, and the chart's size.
 */
package app.chart;

import app.tasbih.StatRow;

import java.util.ArrayList;
import java.util.HashMap;

public final class BarChartData {

    public final HashMap labels = new HashMap();
    public final ArrayList bars = new ArrayList();
    public int chartHeight;
    public int chartWidth;

    public BarChartData(int perHourMaxCount, int perHourMinCount) {
        // The counts are stored as text under the keys "max_text" and "min_text", for example 42
        // becomes "42".
        labels.put("max_text", perHourMaxCount + "");
        labels.put("min_text", perHourMinCount + "");
    }

    /**
     * Scans bars in list order and returns the first StatRow whose tag name equals tagName. It
     * returns null when nothing matches or the list is empty. Each element is cast to StatRow, so
     * a bar of another type throws ClassCastException.
     */
    public final StatRow findBar(String tagName) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.bars;
            if (i >= arrayList.size()) {
                return null;
            }
            StatRow statRow = (StatRow) arrayList.get(i);
            if (statRow.getTagName().equals(tagName)) {
                return statRow;
            }
            i++;
        }
    }
}
