/*
 * Unchecked exception that carries another exception as its cause.
 */
package app.tasks;

public final class TaskRuntimeException extends RuntimeException {
    public TaskRuntimeException(Exception e) {
        super(e);
    }
}
