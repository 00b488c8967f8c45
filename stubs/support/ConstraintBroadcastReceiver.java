// Stand-in for WorkManager's tracker receiver (not served): hands broadcasts to its tracker.
package support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.constraints.BroadcastReceiverConstraintTracker;

public final class ConstraintBroadcastReceiver extends BroadcastReceiver {
    public final BroadcastReceiverConstraintTracker tracker;

    /**
     * The kind argument is ignored, so every receiver forwards the same way.
     */
    public ConstraintBroadcastReceiver(int kind, BroadcastReceiverConstraintTracker owner) {
        tracker = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null) {
            tracker.onReceive(intent);
        }
    }
}
