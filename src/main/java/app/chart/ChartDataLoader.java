/*
 * Gathers the chart input for one zikr. It sizes the chart at 80% of the dialog and stores the
 * store, name and language. It then hands this loader to a ChartAndTimerTask (kind 6) on a
 * separate thread and blocks in join until that thread ends, so PointChartDialog reads the
 * loader's fields only after loading has run.
 */
package app.chart;

import java.util.ArrayList;

import app.garvavan.ZikrStore;

public final class ChartDataLoader {
    public final ArrayList chartData;
    public final int chartHeight;
    public final int chartWidth;
    public final ZikrStore counter;
    public final String zikrName;
    public final int language;
    public ArrayList points;
    public int highestCount;
    public int lowestCount;
    public int totalCount;

    public ChartDataLoader(ZikrStore counter, int dialogWidth, int dialogHeight, String zikrName, int language) {
        new ArrayList();
        new ArrayList();
        // The size is truncated to an int: a 500 px wide dialog gives a 400 px chart, and 333
        // gives 266.
        int w = (int) (dialogWidth * 0.8d);
        this.chartWidth = w;
        int h = (int) (dialogHeight * 0.8d);
        this.chartHeight = h;
        this.zikrName = zikrName;
        this.chartData = new ArrayList();
        this.counter = counter;
        this.language = language;
        // Loads the chart data on a worker thread and waits for it to finish
        Thread thread = new Thread(new ChartAndTimerTask(6, this), "point-chart-load");
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
