/*
 * Draws the counts in data as evenly spaced bars, each scaled against the largest count. setData
 * swaps the list and invalidates the view so onDraw runs again.
 */
package app.chartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;

/**
 * One bar per session count, scaled to the highest count, with the count written above each bar.
 */
public final class BarChartView extends View {
    public final int chartWidth;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ArrayList data = new ArrayList();

    public BarChartView(Context context, int chartWidth) {
        super(context);
        this.chartWidth = chartWidth;
        paint.setTextSize(24.0f);
    }

    public final void setData(ArrayList data) {
        this.data = data;
        invalidate();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The chart is given width wide (at most what the parent allows) and three quarters as high.
        int width = resolveSize(chartWidth, widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width * 3 / 4, heightMeasureSpec));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Starting at 1 keeps the division below safe when data is empty or every count is 0; such
        // bars get zero height.
        int highest = 1;
        for (int i = 0; i < data.size(); i++) {
            highest = Math.max(highest, (Integer) data.get(i));
        }
        float slot = (float) getWidth() / Math.max(1, data.size());
        // A band one and a half text sizes high is kept above the tallest bar for its label.
        float top = paint.getTextSize() * 1.5f;
        float usable = getHeight() - top;
        for (int i = 0; i < data.size(); i++) {
            int count = (Integer) data.get(i);
            float barTop = getHeight() - usable * count / highest;
            paint.setColor(Color.parseColor("#4CAF50"));
            // Each bar leaves 15% of its slot empty on both sides. Example: a width of 400 and
            // four counts give 100 px slots, with the first bar spanning 15 to 85. With a height
            // of 300 and a text size of 24, the highest count's bar tops out at 36.
            canvas.drawRect(slot * i + slot * 0.15f, barTop, slot * (i + 1) - slot * 0.15f, getHeight(), paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(count), slot * i + slot * 0.15f, barTop - paint.getTextSize() * 0.3f, paint);
        }
    }
}
