// Stand-in for WorkManager's WorkManagerTaskExecutor (not served): its background executor.
package support;

import java.util.concurrent.Executor;

import tasks.TaskRunner;

public final class AppTaskRunner implements TaskRunner {
    public final Executor executor;

    public AppTaskRunner(Executor backgroundExecutor) {
        executor = backgroundExecutor;
    }
}
