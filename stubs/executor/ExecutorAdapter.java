// Stand-in for a Play services executor type (not served).
package executor;

import java.util.concurrent.Executor;

public interface ExecutorAdapter extends Executor {
}
