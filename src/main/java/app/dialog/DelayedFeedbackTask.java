/*
 * Performs delayed feedback or a deletion for one named zikr on behalf of PrimaryFragment, chosen
 * by caseId. Case 1 deletes the zikr and its record by slug and then calls prepareZikrChange. Case
 * 0 and every other id wait briefly, then vibrate and play the fragment's media player. The path
 * for other ids also checks that zikrName is still the current zikr and stops auto-counting first,
 * so a stale task gives no feedback.
 */
package app.dialog;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Build;

import r2.o0_2;

import app.tasbih.DhikrUtils;
import app.tasbih.SettingsDialog;
import app.garvavan.ZikrStore;
import app.bratevio.AutoCounter;

public final class DelayedFeedbackTask implements Runnable {



    public final int caseId;
    public final PrimaryFragment owner;
    public final String zikrName;

    public DelayedFeedbackTask(PrimaryFragment owner, String zikrName, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.zikrName = zikrName;
    }

    @Override
    public final void run() {

        int action = caseId;
        PrimaryFragment fragment = owner;
        String string = zikrName;

        switch (action) {

            case 1:

                ZikrStore temp = fragment.zikrStore;
                if (temp != null) {
                    // Both deletes are keyed by DhikrUtils.toSlug of the same name, and
                    // prepareZikrChange runs only when zikrStore exists.
                    temp.deleteZikr(DhikrUtils.toSlug(string));
                    fragment.zikrStore.deleteRecord(DhikrUtils.toSlug(string));
                    fragment.prepareZikrChange();
                }

                return;

            default:

                int defString = PrimaryFragment.DEFAULT_VALUE;
                try {
                    // The 300 ms wait blocks the calling thread, and the name check afterwards
                    // drops the feedback if the current zikr changed in the meantime.
                    Thread.sleep(300L);

                    if (fragment.getActivity() != null && string.equals(fragment.currentZikrName)) {
                        if (fragment.expandedDialog != null && fragment.expandedDialog.isShowing()) {
                            ChildCounterDialog dialog = fragment.expandedDialog;
                            dialog.autoPlayStopButton.post(new ImageLoadRunnable(dialog, 1));
                        }

                        AutoCounter counter = fragment.counterController;

                        if (counter != null && counter.running) {
                            counter.stop();
                        }
                        // On API 26 and above the vibrator receives the object from o0_2.e();
                        // older versions use the one-second duration overload.
                        if (SettingsDialog.vibrateEnabled) {
                            if (Build.VERSION.SDK_INT >= 26) {
                                fragment.vibrator.vibrate(o0_2.e());

                            } else {
                                fragment.vibrator.vibrate(1000L);
                            }

                        }

                        // Sound plays only when soundEnabled is set and a player has already been
                        // created.
                        if (fragment.soundEnabled) {
                            MediaPlayer m = fragment.mediaPlayer;
                            if (m != null) {
                                m.start();

                            }
                        }

                    }
                } catch (Exception e) {
                }
                return;
            case 0:
                defString = PrimaryFragment.DEFAULT_VALUE;
                try {
                    // A shorter 100 ms wait with no name check before the feedback; any exception,
                    // including an interrupt, ends the task silently.
                    Thread.sleep(100L);

                    if (fragment.getActivity() != null) {
                        if (SettingsDialog.vibrateEnabled) {
                            if (Build.VERSION.SDK_INT >= 26) {
                                fragment.vibrator.vibrate(o0_2.e());

                            } else {
                                fragment.vibrator.vibrate(1000L);
                            }

                        }
                        if (fragment.soundEnabled) {
                            MediaPlayer m = fragment.mediaPlayer;
                            if (m != null) {
                                m.start();
                            }
                        }

                        if (string.equals(fragment.currentZikrName)) {
                            Dialog dialog = fragment.counterDialog;
                            if (dialog != null) {
                                dialog.isShowing();
                            }
                        }
                    }
                } catch (Exception e) {
                }
                return;
        }
    }
}
