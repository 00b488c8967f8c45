// Stand-in for WorkManager's NetworkStateTracker (not served): only what the callback uses.
package app.constraints;

import android.content.Context;

import logging.WorkLogger;

import tasks.TaskRunner;

public abstract class NetworkStateTracker extends ConstraintTracker {
    public static final String TAG = WorkLogger.createTag("NetworkStateTracker");

    public NetworkStateTracker(Context context, TaskRunner taskExecutor) {
        super(context, taskExecutor);
    }

    public abstract Object getCurrentState();
}
