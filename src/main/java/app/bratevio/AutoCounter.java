/*
 * Holds the state of one automatic counting run for a PrimaryFragment. A worker thread runs
 * CounterTask in mode 1, which raises currentCount and posts a mode 2 tick to the UI thread on
 * each step until targetCount is reached. stop() hides the indicator image through a mode 0 task,
 * saves in the background and interrupts the worker.
 */
package app.bratevio;

import android.app.Activity;
import android.widget.ImageView;

import com.gartavan.digitaltasbih.Primary;

import app.dialog.PrimaryFragment;

public final class AutoCounter {
    public final Activity activity;
    public final PrimaryFragment fragment;
    public Thread worker;
    public final int index;
    public int currentCount = 0;
    public int targetCount = 0;
    public long intervalMs = 300L;
    public int pendingCount = 0;
    public int extraDelayMs = 0;
    public boolean running = false;
    public boolean paused = false;
    public boolean finished = false;
    public String label = "";
    public ImageView imageView;

    public AutoCounter(Primary activity, PrimaryFragment fragment, int index) {
        this.activity = activity;
        this.fragment = fragment;
        this.index = index;
    }

    public final void stop() {
        this.running = false;
        if (this.imageView != null) {
            // The task is posted to the view so that the hide runs on the UI thread, whichever
            // thread calls stop().
            this.imageView.post(new CounterTask(this, 0));
        }

        if (this.worker != null && this.worker.isAlive()) {
            try {
                // Saving comes before the interrupt. The interrupt makes the worker's Thread.sleep
                // throw, and that ends its loop. worker is cleared in finally even if either call
                // fails.
                this.fragment.saveInBackground();
                this.worker.interrupt();
            } catch (Exception ignored) {
            } finally {
                this.worker = null;
            }
        }

    }
}
