// Stand-in for the Play services Task (not served): a plain result holder.
package app.tasks;

import java.util.ArrayList;

public class Task {
    public final Object lock = new Object();
    public final Listeners listeners = new Listeners();
    public boolean complete;
    public boolean canceled;
    public Exception exception;
    public Object result;

    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public final boolean trySetResult(Object value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        listeners.dispatch(this);
        return true;
    }

    public final boolean trySetException(Exception e) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = e;
        }
        listeners.dispatch(this);
        return true;
    }

    /** Completes the task as canceled. */
    public final void runCompletion() {
        synchronized (lock) {
            if (complete) {
                return;
            }
            complete = true;
            canceled = true;
        }
        listeners.dispatch(this);
    }

    /** Adds a completion listener; a task that is already complete calls it at once. */
    public final void addOnCompleteListener(CompletionListener listener) {
        synchronized (lock) {
            if (!complete) {
                synchronized (listeners.list) {
                    listeners.list.add(listener);
                }
                return;
            }
        }
        // Called at once on this thread; Play services posts listeners added without an executor
        // to the main thread.
        listener.onComplete(this);
    }

    /** The completion listeners, called once the task is complete. */
    public static final class Listeners {
        public final ArrayList<CompletionListener> list = new ArrayList<>();

        public final void dispatch(Task task) {
            ArrayList<CompletionListener> copy;
            synchronized (list) {
                copy = new ArrayList<>(list);
            }
            for (CompletionListener listener : copy) {
                // Runs on the completing thread, not the main thread as in Play services.
                listener.onComplete(task);
            }
        }
    }
}
