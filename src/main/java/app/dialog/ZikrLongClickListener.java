/*
 * Long-press handler whose target is cast per kind: kind 0 expects a PrimaryFragment and toggles
 * its auto count, and any other kind expects a ChildCounterDialog and forwards the press to that
 * dialog's counter image. Starting auto count fills counterController's count, target, extra delay
 * and step interval, shows a toast with the total period, then runs CounterTask kind 1 on a new
 * worker thread. Unlike the other listeners, kind comes before target in the constructor.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import app.tasbih.SettingsDialog;
import app.bratevio.CounterTask;

public final class ZikrLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object target;

    public ZikrLongClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (kind) {
            case 0: {
                PrimaryFragment f = (PrimaryFragment) target;

                if (f.counterController.running) {
                    f.counterController.stop();
                    f.stopAutoPlayButton.setVisibility(View.GONE);
                } else {
                    // With the target setting off, targetCount 0 is passed; either way the count
                    // starts from the fragment's current counter.
                    if (SettingsDialog.counterTargetEnabled) {
                        f.counterController.currentCount = f.counter.get();
                        f.counterController.targetCount = PrimaryFragment.getTargetNumber(f.hostActivity);
                    } else {
                        f.counterController.currentCount = f.counter.get();
                        f.counterController.targetCount = 0;
                    }

                    SharedPreferences sharedPreferences = f.counterController.activity.getPreferences(Context.MODE_PRIVATE);
                    // The stored interval is in seconds with a default of 1, so a missing key
                    // gives 1000 ms and a stored 3 gives 3000 ms; a stored 0 becomes 700 ms below.
                    f.counterController.extraDelayMs =
                            sharedPreferences.getInt("autoPlayInterval", 1) * 1000;

                    // for 0-second setting
                    if (f.counterController.extraDelayMs == 0)
                        f.counterController.extraDelayMs = 700;

                    // use the sound length when a sound file exists
                    if (f.counterController.paused) {
                        boolean finished = f.counterController.finished;
                        File file = new File(f.counterController.label);

                        if (file.exists()) {
                            MediaPlayer p = MediaPlayer.create(
                                    f.counterController.activity, Uri.fromFile(file));

                            // The player is used only to read the sound length and is released at
                            // once. A file that cannot be decoded gives no player and the 300 ms
                            // step.
                            if (p == null) {
                                f.counterController.intervalMs = 300;
                            } else {
                                f.counterController.intervalMs = p.getDuration();
                                p.reset();
                                p.release();
                            }
                        } else if (!finished) {
                            f.counterController.intervalMs = 300;
                        } else {
                            // A finished controller reuses pendingCount as the step, both here and
                            // in the not-paused branch.
                            f.counterController.intervalMs = f.counterController.pendingCount;
                        }
                    } else if (!f.counterController.finished) {
                        f.counterController.intervalMs = 300;
                    } else {
                        f.counterController.intervalMs = f.counterController.pendingCount;
                    }

                    // A step shorter than the extra delay is dropped to 0: with the 1000 ms
                    // default, the 300 ms step becomes 0, while a 2500 ms sound is kept.
                    if (f.counterController.intervalMs < f.counterController.extraDelayMs)
                        f.counterController.intervalMs = 0;

                    if (f.counterController.imageView != null)
                        f.counterController.imageView.setVisibility(View.VISIBLE);

                    // Only the toast is skipped while the activity is finishing; the worker still
                    // starts below.
                    if (!f.counterController.activity.isFinishing()) {

                        // The toast shows step plus extra delay in seconds: 2500 + 1000 gives
                        // 3.50, and 0 + 1000 gives 1.00. For index 0 any point is turned into a
                        // comma.
                        String delaySeconds = String.format("%.2f", (float)
                                (f.counterController.intervalMs + f.counterController.extraDelayMs) / 1000);

                        String message;
                        if (f.counterController.index == 0) {
                            message = "Interval penghitungan otomatis adalah " + delaySeconds.replace(".", ",") + " detik";
                        } else {
                            message = "Autocount interval is " + delaySeconds + " second(s)";
                        }

                        Toast.makeText(
                                f.counterController.activity,
                                message,
                                Toast.LENGTH_LONG
                        ).show();
                    }

                    f.counterController.worker = new Thread(new CounterTask(
                            f.counterController, 1));
                    f.counterController.worker.start();
                    f.stopAutoPlayButton.setVisibility(View.VISIBLE);
                }
                // The long press is consumed, so releasing it does not also count as a tap.
                return true;
            }
            default: {
                ChildCounterDialog d = (ChildCounterDialog) target;
                // performLongClick fires the counter image's own long-click listener. The dialog's
                // stop button is shown regardless of what that listener did.
                d.viewModel.counterImage.performLongClick();
                d.autoPlayStopButton.setVisibility(View.VISIBLE);
                return true;
            }
        }
    }
}
