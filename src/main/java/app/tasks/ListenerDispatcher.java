package app.tasks;

import java.util.concurrent.Executor;

public final class ListenerDispatcher implements CompletionListener, CancelListener, FailureListener {

    public final int kind;
    public final Executor executor;
    public final Task task;
    public final Continuation function;

    public ListenerDispatcher(Executor executor, Continuation function, Task task, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.function = function;
        this.task = task;
    }


    @Override
    public final void onComplete(Task task) {
        // Kind 0 stores the continuation's return value as the result; any other kind expects the
        // continuation to return a Task and takes that task's result, failure or cancellation.
        switch (kind) {
            case 0 ->
                    executor.execute(() -> {
                        Task gmsTask = this.task;
                        try {
                            gmsTask.trySetResult(function.then(task));
                        } catch (Exception ex) {
                            onFailure(ex);
                        }
                    });
            default ->
                    executor.execute(() -> {
                        Task gmsTask = this.task;
                        try {
                            // A non-Task return throws ClassCastException, which the catch turns
                            // into a failure. The returned task's outcome becomes this one's.
                            Task t = (Task) function.then(task);
                            t.addOnCompleteListener(inner -> {
                                if (inner.canceled) gmsTask.runCompletion();
                                else if (inner.exception != null) onFailure(inner.exception);
                                else gmsTask.trySetResult(inner.result);
                            });
                        } catch (Exception ex) {
                            onFailure(ex);
                        }
                    });
        }
    }

    /**
     * Failures, including ones thrown by the continuation, complete this dispatcher's own task.
     */
    @Override
    public final void onFailure(Exception e) {
        task.trySetException(e);
    }

}
