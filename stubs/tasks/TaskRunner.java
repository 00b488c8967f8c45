// Stand-in for WorkManager's TaskExecutor (not served); no member is called.
package tasks;

public interface TaskRunner {
}
