package app.tasbih;

import com.gartavan.digitaltasbih.Primary;

/**
 * Wraps the activity so setup and ad tasks can reach it through one field.
 */
public final class ActivityRef
{

    public final Primary activity;

    public ActivityRef(Primary primary)
    {
        activity = primary;
    }
}
