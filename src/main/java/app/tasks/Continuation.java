package app.tasks;

/** A continuation function. */
public interface Continuation {
    /**
     * Then callback interface.
     *
     * @param task the completed Task
     * @return the result
     */
    Object then(Task task);
}
