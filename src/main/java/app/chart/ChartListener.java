package app.chart;

/**
 * Marks the screen that hosts the summary chart's bars.
 */
public interface ChartListener {
}
