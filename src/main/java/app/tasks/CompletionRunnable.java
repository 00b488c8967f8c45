/*
 * Under the owning ListenerTask's lock, calls runCompletion on the task held by its
 * ListenerDispatcher listener, and does nothing when that listener is null.
 */
package app.tasks;

public final class CompletionRunnable implements Runnable {

    public final ListenerTask owner;

    public CompletionRunnable(ListenerTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
             ListenerDispatcher listener = (ListenerDispatcher) owner.listener;
             if (listener != null) listener.task.runCompletion();
        }
    }

}
