/*
 * Owns a Task and completes it with a failure. setException rejects null, keeps only the first
 * completion under the task's lock, and dispatches the task's listeners after the lock is
 * released.
 */
package app.tasks;

public final class TaskCompleter {

    public final Task task = new Task();

    public TaskCompleter() {
    }

    public final void setException(Exception exception) {
        Task task = this.task;
        if (exception == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.exception = exception;
        }
        task.listeners.dispatch(task);
    }


}
