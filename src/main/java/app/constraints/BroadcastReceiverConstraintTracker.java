/*
 * Base for constraint trackers fed by system broadcasts. It owns one receiver, registers it on the
 * application context with the filter from createIntentFilter when tracking starts, and
 * unregisters it when tracking stops, logging both. Subclasses supply the filter and handle each
 * delivered intent in onReceive.
 */
package app.constraints;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import logging.WorkLogger;

import support.ConstraintBroadcastReceiver;

import tasks.TaskRunner;

public abstract class BroadcastReceiverConstraintTracker extends ConstraintTracker {
    public static final String TAG2 = WorkLogger.createTag("BrdcstRcvrCnstrntTrckr");

    public final ConstraintBroadcastReceiver receiver;

    public BroadcastReceiverConstraintTracker(Context context, TaskRunner taskExecutor) {
        super(context, taskExecutor);
        // One receiver exists per tracker and is reused for every start and stop, so unregistering
        // always removes the same object that was registered.
        receiver = new ConstraintBroadcastReceiver(1, this);
    }

    // Abstract methods

    public abstract void onReceive(Intent intent);

    public abstract IntentFilter createIntentFilter();

    // Overridden methods

    @Override
    public final void startTracking() {
        WorkLogger.get().log(TAG2, String.format("%s: registering receiver", getClass().getSimpleName()), new Throwable[0]);
        Context context2 = context;

        IntentFilter intentFilter = createIntentFilter();
        context2.registerReceiver(receiver, intentFilter);
    }

    @Override
    public final void stopTracking() {
        WorkLogger.get().log(TAG2, String.format("%s: unregistering receiver", getClass().getSimpleName()), new Throwable[0]);
        ConstraintBroadcastReceiver receiver2 = receiver;
        context.unregisterReceiver(receiver2);
    }
}
