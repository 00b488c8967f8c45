// Stand-in for the Mobile Ads SDK's AdView (not served): a placeholder view; loads nothing.
package h2;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class i_2 extends FrameLayout implements View.OnClickListener {
    public String adUnitId;
    public g_2 adSize;
    public b_2 adListener;

    public i_2(Context context) {
        super(context);
        setOnClickListener(this);
    }

    /** A tap on the placeholder is reported as an ad click. */
    @Override
    public void onClick(View view) {
        if (adListener != null) {
            adListener.o();
        }
    }

    public final void setAdUnitId(String id) {
        adUnitId = id;
    }

    /** The view takes at least the size of the ad, in dp. */
    public final void setAdSize(g_2 size) {
        adSize = size;
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth(Math.round(size.a * density));
        setMinimumHeight(Math.round(size.b * density));
    }

    public final void setAdListener(b_2 listener) {
        adListener = listener;
    }

    /** loadAd(AdRequest): shows a grey box with the word "Ad". */
    public final void b(f_2 request) {
        if (getChildCount() == 0) {
            TextView label = new TextView(getContext());
            label.setText("Ad");
            label.setTextColor(Color.BLACK);
            label.setGravity(Gravity.CENTER);
            addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        setBackgroundColor(Color.LTGRAY);
    }

    /** Nothing runs in the placeholder, so there is nothing to pause. */
    public final void pause() {
    }

    public final void resume() {
    }

    public final void destroy() {
        removeAllViews();
        adListener = null;
    }
}
