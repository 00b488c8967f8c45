// Stand-in for the Play services task completion listener (not served).
package app.tasks;

public interface CompletionListener {
    void onComplete(Task task);
}
