/*
 * Banner listener for the primary activity: its error callback b ignores the code, and callback o
 * flags the activity to reload its ad and saves the current epoch-second time as a string
 * preference.
 */
package app.tasbih;

import android.content.SharedPreferences;

import com.gartavan.digitaltasbih.Primary;

public final class AdClickListener extends h2.b_2
{

    public final Primary activity;

    public AdClickListener(Primary primary)
    {
        activity = primary;
    }

    @Override
    public final void b(h2.l_2 errorCode)
    {
    }

    @Override
    public final void o()
    {
        activity.needsAdReload = true;
        SharedPreferences.Editor pref = activity
                .activity
        		.getPreferences(0)
        		.edit();
        pref.putString("ad_click_timestamp", "" + DhikrUtils.getCurrentEpochSeconds());
        pref.apply();
    }
}
