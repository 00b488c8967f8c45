/*
 * Wraps one listener and an Executor as a CompletionListener. For each completed Task it checks by
 * kind whether the outcome applies, reads the listener under the lock, and then posts the call to
 * the executor. The lock is released before execute, so the listener never runs while holding it.
 */
package app.tasks;

import java.util.concurrent.Executor;

import executor.ExecutorAdapter;

public final class ListenerTask implements CompletionListener {

    // 0: cancellation, 1: completion, 2: failure, 3: success
    public final int kind;
    public final Executor executor;
    public final Object lock = new Object();
    public final Object listener;

    public ListenerTask(Executor executor, SuccessListener listener) {
        this.kind = 1;
        this.executor = executor;
        this.listener = listener;
    }

    public ListenerTask(Executor executor, FailureListener listener) {
        this.kind = 2;
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * The int is never stored; it only selects this constructor over the two-argument one and
     * gives kind 3.
     */
    public ListenerTask(ExecutorAdapter executor, ListenerDispatcher listener, int i) {
        this.kind = 3;
        this.executor = executor;
        this.listener = listener;
    }

    public ListenerTask(ExecutorAdapter executor, ListenerDispatcher listener) {
        this.kind = 0;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 3 ->  {
                if (task.isSuccessful()) {
                    synchronized (lock) {
                        if (listener == null) return;
                    }
                    executor.execute(() -> ((ListenerDispatcher) listener).onComplete(task));
                }
            }
            case 2 ->  {
                // Returns for successes and cancellations, so only failed tasks reach onFailure
                // with their exception.
                if (task.isSuccessful() || task.canceled) return;
                synchronized (lock) {
                    if (listener == null) return;
                }
                executor.execute(() -> ((FailureListener) listener).onFailure(task.exception));
            }
            case 1 -> {
                synchronized (lock) {
                    if (listener == null) return;
                }
                // Kind 1 does not check the outcome, so every completion, successful or not,
                // reaches onSuccess.
                executor.execute(() -> ((SuccessListener) listener).onSuccess(task));
            }
            default -> {
                 if (task.canceled) {
                        synchronized (lock) {
                            if (listener == null) return;
                        }
                        // Only canceled tasks get here, and the CompletionRunnable takes the lock
                        // again on the executor's thread.
                        executor.execute(new CompletionRunnable(this));
                 }
            }
        }
    }

}
