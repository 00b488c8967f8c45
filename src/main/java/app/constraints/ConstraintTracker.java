/*
 * Holds the latest value of a tracked condition and the listeners that want it, with both guarded
 * by lock. Removing the last listener calls stopTracking. setState ignores a value equal to the
 * current one; otherwise it stores the value and hands a copy of the listener set to the task
 * runner's executor for notification. Subclasses provide startTracking, stopTracking and
 * getInitialState.
 */
package app.constraints;

import android.content.Context;

import androidx.appcompat.widget.j_2;

import constraints.ConstraintListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

import logging.WorkLogger;

import support.AppTaskRunner;

import tasks.TaskRunner;

public abstract class ConstraintTracker {

    public static final String TAG = WorkLogger.createTag("ConstraintTracker");
    public final TaskRunner taskExecutor;
    public final Context context;
    public final Object lock = new Object();
    /**
     * A LinkedHashSet keeps listeners in the order they were added and holds each listener only
     * once.
     */
    public final LinkedHashSet listeners = new LinkedHashSet();
    public Object state;

    public ConstraintTracker(Context context, TaskRunner taskExecutor2) {
        // Only the application context is kept, so the tracker does not hold on to the context
        // object it was given.
        context = context.getApplicationContext();
        this.context = context;
        taskExecutor = taskExecutor2;
    }

    public abstract void startTracking();

    public abstract void stopTracking();

    public abstract Object getInitialState();

    public final void removeListener(ConstraintListener listener) {
        synchronized (lock) {
            // Tracking stops only when this call actually removed a listener and the set is now
            // empty; removing a listener that is not present changes nothing.
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public final void setState(Object newState) {
        synchronized (lock) {
            // Same reference or equals means no change: null to null returns here, while a
            // non-null state set to null goes on, because equals(null) is false.
            if (state == newState) {
                return;
            } else if (state != null && state.equals(newState)) {
                return;
            }

            state = newState;
            // Listeners are notified on the task executor with a snapshot of the set.
            ArrayList arrayList = new ArrayList(listeners);
            ((Executor) ((AppTaskRunner) taskExecutor).executor).execute(new j_2(this, 8, arrayList));
        }
    }
}
