/*
 * A fixed-width view for one bar, whose height is the span between two positions. It draws its
 * label along the bottom edge and keeps the zikr name that a click listener reads to open that
 * zikr's chart. The layout params it sets expect a LinearLayout parent.
 */
package app.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ZikrBarView extends View {
    public final String label;
    public final String zikrName;
    public float barHeight;
    public float barWidth;
    public Paint paint;

    public ZikrBarView(Context context, float startPos, float endPos, String label, String zikrName) {
        super(context);
        this.barHeight = 12.0f;
        this.barWidth = 85.0f;
        this.label = label;
        this.zikrName = zikrName;
        Paint paint = new Paint();
        this.paint = paint;
        paint.setColor(Color.BLACK);
        this.paint.setStrokeWidth(1.5f);
        this.paint.setStyle(Paint.Style.FILL);
        setContentDescription("bar-chart");
        setMinimumHeight(10);
        setMinimumWidth(10);
        setId(View.generateViewId());
        setBackgroundColor(-16711681);
        setVisibility(View.VISIBLE);
        // This doubles the paint's text size, for example 12 becomes 24, which enlarges the label.
        this.paint.setTextSize(this.paint.getTextSize() * 2.0f);
        this.paint.getTextSize();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);
        // The height is endPos minus startPos, truncated when applied: start 40 and end 160.7 give
        // 120.7, so the view is 120 px tall.
        this.barHeight = endPos - startPos;
        layoutParams.height = (int) (barHeight);
        // barWidth is 85 here, so the bar is 85 px wide.
        if (-20.0f < barWidth) {
            layoutParams.width = (int) barWidth;
        } else {
            layoutParams.width = (int) -20.0f;
            barWidth = layoutParams.width;
        }
        // These LinearLayout params, with 10 px left and right margins, replace the plain params
        // set on the next line. Only they remain on the view.
        LinearLayout.LayoutParams newLayoutParams = new LinearLayout.LayoutParams(layoutParams.width, layoutParams.height);
        newLayoutParams.setMargins(10, 0, 10, 0);
        setLayoutParams(layoutParams);
        setLayoutParams(newLayoutParams);
    }

    public String getZikrName() {
        return this.zikrName;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The baseline sits at barHeight, the bottom of the view. x shifts left from the centre by
        // textSize * length / 3: width 85, size 24 and label "120" give 42.5 - 24 = 18.5.
        canvas.drawText(this.label, (barWidth / 2.0f) - ((paint.getTextSize() * ((float) this.label.length())) / 3.0f), this.barHeight, this.paint);
    }
}
