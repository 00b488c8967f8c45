package app.tasks;

/** Called when a task fails. */
public interface FailureListener {
    /** Called when the task fails. */
    void onFailure(Exception e);
}
