package app.tasks;

/** Receives a completed task. */
public interface SuccessListener {
    /** Called with the completed task. */
    void onSuccess(Task task);
}
