package app.tasbih;

import com.gartavan.digitaltasbih.Primary;

/**
 * Wraps the activity so setup and ad tasks can reach it through one field.
 */
public final class ActivityRef implements h2.InitCompleteListener
{

    public final Primary activity;

    public ActivityRef(Primary primary)
    {
        activity = primary;
    }

    // The ads SDK has started: the banner is set up from the ad container's queue.
    @Override
    public final void a(Object status)
    {
        activity.adContainer.post(new BannerSetupStarter(19, this));
    }
}
