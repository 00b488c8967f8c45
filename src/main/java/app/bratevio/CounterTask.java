/*
 * Runnable whose behaviour is picked by mode, shared by AutoCounter's background loop and its UI
 * updates. Mode 1 runs on a worker thread: it raises currentCount each interval and posts a mode 2
 * task to the UI thread for every step. Mode 2, or any value other than 0 and 1, counts one tap on
 * the PrimaryFragment, records it in the history entry and checks the target. Mode 0 hides the
 * holder's image.
 */
package app.bratevio;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.tasbih.DhikrUtils;
import app.tasbih.SettingsDialog;
import app.tasbih.SyncCounter;
import app.tasbih.TargetReachedDialog;
import app.dialog.ActionTask;
import app.dialog.DelayedFeedbackTask;
import app.dialog.PrimaryFragment;
import app.garvavan.HistoryItem;
import app.garvavan.ZikrStore;

public final class CounterTask implements Runnable {
    public final int mode;
    public final AutoCounter holder;

    public CounterTask(AutoCounter holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        int i = this.mode;
        AutoCounter holder = this.holder;
        switch (i) {
            case 0:
                holder.imageView.setVisibility(View.GONE);
                break;

            case 1:
                holder.running = true;
                while (true) {
                    Fragment fragment = holder.fragment;
                    if (fragment == null) {
                        break;
                    }
                    try {
                        // The loop stops once the host activity is gone or finishing, so no UI
                        // task is posted to a closed screen.
                        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
                            break;
                        }
                        holder.currentCount += 1;
                        fragment.getActivity().runOnUiThread(new CounterTask(this.holder, 2));
                        // This is checked after the increment. With targetCount 0 it never
                        // matches, and the loop then ends only through an interrupt, an exception
                        // or the loss of the activity.
                        if (holder.currentCount == holder.targetCount) {
                            break;
                        }
                        // With the default 300 ms interval and an extraDelayMs of 200, ticks come
                        // every 500 ms. An interrupt from AutoCounter.stop() throws here and ends
                        // the loop.
                        Thread.sleep(holder.intervalMs + (long)holder.extraDelayMs);
                    }
                    catch (Exception e) {
                        break;
                    }
                }

                break;
            default:
                PrimaryFragment caller = holder.fragment;
                // While the loading bar is visible the tick is dropped entirely: nothing is
                // counted, recorded or saved.
                if (caller.loadingBar.getVisibility() != View.VISIBLE) {

                    SyncCounter counter = caller.counter;
                    // The increment is made while holding counter.lock.
                    synchronized(counter.lock) {
                        ++counter.count;
                    }

                    if (caller.expandedDialog != null) {
                        if (caller.expandedDialog.isShowing()) {
                            caller.expandedDialog.zikrNameView.setText(caller.expandedDialog.prefix + caller.expandedDialog.currentZikr.get());
                        }
                    }

                    ZikrStore zikrStore = caller.zikrStore;
                    // Every tick updates the current history entry's end count and end time.
                    Integer endCount = new Integer(caller.counter.get());
                    HistoryItem historyItem = zikrStore.current;
                    historyItem.endCount = endCount;
                    historyItem.endTime = DhikrUtils.getCurrentEpochSeconds();

                    (new Thread(new ActionTask(caller, 21))).start();

                    caller.saveCounter(caller.hostActivity, caller.counter.get());
                    caller.counterText.setText(String.valueOf(caller.counter.get()));
                    caller.vibrate(SettingsDialog.vibrateEnabled);
                    if (SettingsDialog.counterTargetEnabled) {
                        // The test is exact equality, so the dialog opens only on the tick that
                        // lands on the target number and not on later ticks past it.
                        if (caller.counter.get() == PrimaryFragment.getTargetNumber(caller.hostActivity)) {
                            // Disabling the counter image stops it from taking further clicks.
                            caller.counterImage.setEnabled(false);
                            if (caller.getActivity() != null && !caller.getActivity().isFinishing()) {
                                // The width is 75% of the screen width, truncated: a screen 1080
                                // px wide gives 810.
                                int dialogWidth = (int)(caller.screenWidth * 0.75);
                                caller.counterDialog = new TargetReachedDialog(caller.getActivity(), caller.language);
                                caller.counterDialog.setCancelable(false);
                                caller.counterDialog.setOnDismissListener(caller);
                                caller.counterDialog.listeners.add(caller);
                                caller.counterDialog.show();

                                // The layout is applied after show(). -2 is WRAP_CONTENT, so the
                                // height follows the content.
                                caller.counterDialog.getWindow().setLayout(dialogWidth, -2);

                                String zikrName = caller.currentZikrName;
                                (new Thread(new DelayedFeedbackTask(caller, zikrName, 2))).start();
                            }
                        }
                    }
                }
        }
    }

}
