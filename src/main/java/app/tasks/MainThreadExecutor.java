/*
 * Forwards every command to the post method of a cx0 built with the main Looper and the argument
 * 2.
 */
package app.tasks;

import android.os.Looper;

import com.google.android.gms.internal.ads.cx0;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

    public final cx0 handler = new cx0(Looper.getMainLooper(), 2);

    @Override
    public final void execute(Runnable command) {
        handler.post(command);
    }

}
