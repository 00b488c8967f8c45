/*
 * Runs one of many PrimaryFragment actions chosen by the integer caseId, so a single Runnable type
 * can be posted to views, run on the UI thread or started on a new Thread. Several cases chain:
 * case 7 starts a thread running case 10, which posts cases 16 to 19 to update the name field, and
 * case 6 runs case 9 on the UI thread, which posts case 11. All state lives in the owning
 * fragment's fields, which the cases read and change directly, such as the flags zikrLoaded,
 * soundsLoaded, viewReady and zikrReloadPending that case 10 consumes. Case 0 falls out of the
 * switch into the sound-pool setup, and any id without its own case plays the click sound.
 */
package app.dialog;

import android.content.Context;
import android.database.Cursor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.widget.TextView;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.gartavan.digitaltasbih.Primary;
import com.gartavan.digitaltasbih.R;

import app.tasbih.DhikrUtils;
import app.garvavan.DrawableManager;
import app.garvavan.HistoryItem;
import app.garvavan.ZikrRecord;
import app.garvavan.ZikrStore;
import app.bratevio.AutoCounter;

import java.io.File;
import java.util.ArrayList;

/**
 * Holds a fixed pair of fragment and action id, so running the same instance again repeats the
 * same action.
 */
public final class ActionTask implements Runnable {
    public final int caseId;

    public final PrimaryFragment owner;

    public ActionTask(PrimaryFragment owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void run() {

        int action = caseId;
        PrimaryFragment fragment;

        switch (action) {
            default:
                {
                    owner.playSound();
                    return;
                }
            case 1:
                {
                    fragment = owner;
                    // Saving and stopping need an attached fragment, but the store steps below run
                    // whenever zikrStore is set, even when detached.
                    if (fragment.getActivity() != null && fragment.getContext() != null) {
                        fragment.saveInBackground();
                        AutoCounter counter = fragment.counterController;

                        // Auto-counting is stopped first, and when the expanded dialog is visible
                        // its stop button is refreshed through a post to that button.
                        if (counter.running) {
                            counter.stop();
                            if (fragment.expandedDialog != null && fragment.expandedDialog.isShowing()) {
                                ChildCounterDialog dialog = fragment.expandedDialog;
                                 dialog.autoPlayStopButton.post(new ImageLoadRunnable(dialog, 1));
                            }
                        }


                        // Passes soundLoading, which case 0 reads from the IsCustomSound
                        // preference, on to DhikrUtils.setCustomSoundEnabled.
                        DhikrUtils.setCustomSoundEnabled(fragment.getActivity(), fragment.soundLoading);
                    }

                    if (fragment.zikrStore != null) {
                        // When zikrList is empty a zikr named Untitled is created first; unlike
                        // case 7, zikrList itself is not reloaded here.
                        if (fragment.zikrList.size() == 0) {
                            fragment.zikrStore.getOrCreateZikr("Untitled");

                        }

                        fragment.zikrStore.updateCurrentText(fragment.currentZikrName);

                        fragment.updateCounterStore();
                    }
                    return;

                }
            case 2:
                {
                    fragment = owner;
                    // mediaPlaying is set before the player is built, and together with the null
                    // check it stops repeated runs from creating a second beep player while the
                    // flag stays set; 0.55 applies to both left and right channels.
                    if (fragment.getActivity() != null && !fragment.mediaPlaying) {
                        if (fragment.mediaPlayer == null) {
                            fragment.mediaPlaying = true;
                            fragment.mediaPlayer = MediaPlayer.create(fragment.getActivity(),R.raw.beep);
                            fragment.mediaPlayer.setVolume(0.55f, 0.55f);
                        }
                    }
                    return;
                }
            case 3:
                {
                    // Stops the stream id last kept in streamId; before case 0 has built the pool
                    // nothing happens.
                    SoundPool pool = owner.soundPool;
                    if (pool != null) {
                        pool.stop(owner.streamId);
                    }
                    return;
                }
            case 4:
                {

                    // Same store update as case 1, but without the attached-activity check, the
                    // auto-counter stop or the sound setting.
                    if (owner.zikrStore != null && owner.getContext() != null) {
                        owner.saveInBackground();

                        if (owner.zikrList.size() == 0) {
                            owner.zikrStore.getOrCreateZikr("Untitled");

                        }

                        owner.zikrStore.updateCurrentText(owner.currentZikrName);

                        owner.updateCounterStore();
                    }
                    return;
                }

            case 5:
                {
                    fragment = owner;
                    fragment.playSound();
                    return;
                }
            case 6:
                {
                    fragment = owner;
                     // Blocks the calling thread for 200 ms before handing case 9 to the UI
                     // thread; an interrupt only ends the wait early.
                     try {
                        Thread.sleep(200L);
                    } catch (Exception exception) {
                    }

                    if (fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(new ActionTask(fragment, 9));

                        return;
                    }
                    return;
                }
            case 7:
                {
                    // Creates the Untitled zikr and reloads zikrList before case 10 starts, so the
                    // background lookup works on the refreshed list.
                    owner.zikrStore.getOrCreateZikr("Untitled");
                    owner.zikrList = owner.zikrStore.getAllZikrs();
                    if (owner.getActivity() != null && owner.getContext() != null) {
                        // Case 10 is started on a new thread only while the fragment is attached.
                        new Thread(new ActionTask(owner, 10)).start();
                    }
                    return;
                }
            case 8:
                {
                    // Turns off taps on the counter image; case 11 turns them back on.
                    owner.counterImage.setClickable(false);
                    owner.counterImage.setEnabled(false);
                    return;
                }
            case 9:
                {
                    fragment = owner;

                    // If any of the three loading views is missing nothing happens; otherwise
                    // re-enabling the counter image (case 11) is posted to it before
                    // setLoadingVisibility(8) is called.
                    if (fragment.counterImage != null && fragment.loadingBar != null && fragment.loadingText != null) {


                        fragment.counterImage.post(new ActionTask(fragment, 11));

                        fragment.setLoadingVisibility(8);
                    }
                    return;

                }
            case 10:
                {
                    // Only the first set flag in this chain is handled per run, and that flag is
                    // cleared, so each pending load is used once; other flags that are also set
                    // wait for another run of case 10.
                    if (owner.zikrLoaded) {
                        owner.currentZikr = owner.findCurrentZikr();
                        // Points at the last zikr, e.g. 3 zikrs give index 2; an empty list gives
                        // -1.
                        owner.selectedZikrIndex = owner.zikrList.size() - 1;
                        owner.zikrLoaded = false;
                        owner.resetSound();

                    } else if (owner.soundsLoaded) {
                        // The name field is updated by posting cases 16 or 17 to it, because when
                        // started from case 7 this case runs on a background thread.
                        ZikrRecord record = owner.findCurrentZikr();
                        owner.currentZikr = record;
                        if (record != null) {
                            owner.currentZikrName = record.zikrName;
                            owner.currentZikrDisplayName = record.displayName;
                            owner.zikrNameEdit.post(new ActionTask(owner, 16));
                            owner.loadSelectedSound();

                        } else {
                            // Without a matching record the names fall back to untitled and
                            // Untitled and the sound is reset; both names are saved in either
                            // branch.
                            owner.currentZikrName = "untitled";
                            owner.currentZikrDisplayName = "Untitled";
                            owner.zikrNameEdit.post(new ActionTask(owner, 17));
                            owner.resetSound();

                        }

                        owner.saveZikrName(owner.currentZikrName);

                        owner.saveZikrDisplayName(owner.currentZikrDisplayName);
                        owner.soundsLoaded = false;

                    } else if (owner.viewReady) {
                        owner.currentZikr = owner.findCurrentZikr();
                        owner.loadSelectedSound();
                        ZikrRecord v = owner.currentZikr;
                        if (v != null) {
                            owner.currentZikrName = v.zikrName;
                            owner.currentZikrDisplayName = v.displayName;
                            // Case 18 reads currentZikr when it runs on the UI thread, not the
                            // record seen here.
                            owner.zikrNameEdit.post(new ActionTask(owner, 18));

                        }
                        owner.viewReady = false;

                        // autoPlay comes from case 14; when it is set, or when initialName is
                        // non-empty (and is then cleared), prepareZikrChange runs, but with no
                        // autoPlay and an empty initialName the case returns without it.
                        if (owner.autoPlay) {
                            owner.autoPlay = false;
                        } else if (owner.initialName.equals("")){
                            return;
                        } else {
                            owner.initialName = "";
                        }
                        owner.prepareZikrChange();

                    } else if (owner.zikrReloadPending) {
                        // Same lookup as the viewReady branch, but this branch never calls
                        // prepareZikrChange.
                        owner.currentZikr = owner.findCurrentZikr();
                        owner.loadSelectedSound();
                        ZikrRecord v = owner.currentZikr;
                        if (v != null) {
                            owner.currentZikrName = v.zikrName;
                            owner.currentZikrDisplayName = v.displayName;
                            owner.zikrNameEdit.post(new ActionTask(owner, 19));

                        }
                        owner.zikrReloadPending = false;
                    }
                    return;
                }
            case 11:
                {
                    owner.counterImage.setClickable(true);
                    owner.counterImage.setEnabled(true);
                    return;
                }
            case 12:
                {
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the sizes are pixels scaled from
                    // textSizeBase: a base of 200 gives 100 px here and 49 px for the name field
                    // in case 13.
                    owner.counterText.setTextSize(0, (float) (0.5 * owner.textSizeBase));
                    return;
                }
            case 13:
                {
                    owner.zikrNameEdit.setTextSize(0, (float) (0.245 * owner.textSizeBase));
                    return;
                }
            case 14:
                {
                    // Setting autoPlay is what lets case 10's viewReady branch reach
                    // prepareZikrChange even when initialName is empty; case 15 leaves it unset.
                    owner.viewReady = true;
                    owner.autoPlay = true;
                    owner.loadZikr();
                    return;
                }
            case 15:
                {
                    owner.viewReady = true;
                    owner.loadZikr();
                    return;
                }
            case 16:
                {
                    // Cases 16 and 17 read currentZikrDisplayName when they run, so a change made
                    // after posting but before running is what gets shown.
                    TextView textView = owner.zikrNameEdit;
                    textView.setText(owner.currentZikrDisplayName);
                    return;
                }
            case 17:
                {
                    TextView textView = owner.zikrNameEdit;
                    textView.setText(owner.currentZikrDisplayName);
                    return;
                }
            case 18:
                {
                    // Cases 18 and 19 read currentZikr at run time; case 10 posts them only after
                    // finding it non-null.
                    TextView textView = owner.zikrNameEdit;
                    textView.setText(owner.currentZikr.displayName);
                    return;
                }
            case 19:
                {
                    TextView textView = owner.zikrNameEdit;
                    textView.setText(owner.currentZikr.displayName);
                    return;
                }
            case 20:
                {
                    ZikrStore zikrStore = owner.zikrStore;
                    String id = owner.currentZikrName;
                    DrawableManager manager = zikrStore.database.userActivityDao();
                        RoomDatabase appDatabase = (RoomDatabase) manager.cabIconIds;
                        // Selects at most one row, the entry with the latest updated_at for the
                        // current zikr name, skipping rows whose updated_at is null; a null name
                        // is bound as NULL, which matches no row under =.
                        RoomSQLiteQuery sQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM useractivitymodel where updated_at not null and zikr_name=? order by updated_at desc limit 1", 1);
                        if (id == null) {
                            sQLiteQuery.bindNull(1);
                        } else {
                            sQLiteQuery.bindString(1, id);
                        }
                        appDatabase.assertNotSuspendingTransaction();
                        Cursor query = appDatabase.query(sQLiteQuery);
                        ArrayList<HistoryItem> historyItems;
                        try {
                            // Column indexes are resolved by name once, and a missing column
                            // throws before any row is read.
                            int int_id = CursorUtil.getColumnIndexOrThrow(query, "id");
                            int int_initial_count = CursorUtil.getColumnIndexOrThrow(query, "initial_count");
                            int int_final_count = CursorUtil.getColumnIndexOrThrow(query, "final_count");
                            int long_created_at = CursorUtil.getColumnIndexOrThrow(query, "created_at");
                            int long_updated_at = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
                            int name_zikr_name = CursorUtil.getColumnIndexOrThrow(query, "zikr_name");
                            // Each nullable column is copied as null or as its value, and the
                            // LIMIT 1 query leaves the list with zero or one HistoryItem.
                            historyItems = new ArrayList(query.getCount());

                            while (query.moveToNext()) {
                                HistoryItem historyItem = new HistoryItem();
                                if (query.isNull(int_id)) {
                                    historyItem.id = null;
                                } else {
                                    historyItem.id = query.getInt(int_id);
                                }

                                if (query.isNull(int_initial_count)) {
                                    historyItem.startCount = null;
                                } else {
                                    historyItem.startCount = query.getInt(int_initial_count);
                                }

                                if (query.isNull(int_final_count)) {
                                    historyItem.endCount = null;
                                } else {
                                    historyItem.endCount = query.getInt(int_final_count);
                                }

                                if (query.isNull(long_created_at)) {
                                    historyItem.startTime = null;
                                } else {

                                    historyItem.startTime = query.getLong(long_created_at);
                                }

                                if (query.isNull(long_updated_at)) {
                                    historyItem.endTime = null;
                                } else {
                                    historyItem.endTime = query.getLong(long_updated_at);
                                }

                                if (query.isNull(name_zikr_name)) {
                                    historyItem.zikrName = null;
                                } else {
                                    historyItem.zikrName = query.getString(name_zikr_name);
                                }
                                historyItems.add(historyItem);

                            }

                        } finally {
                            // The finally block closes the cursor and releases the query back to
                            // Room even when reading throws.
                            query.close();

                            sQLiteQuery.release();
                        }

                        // The results go to CountAndImagesRunnable with id 1 on the UI thread only
                        // while the fragment is attached; otherwise they are dropped.
                        if (owner.getActivity() != null) {
                            owner.getActivity().runOnUiThread(new CountAndImagesRunnable(owner, 1, historyItems));
                        }
                    }
                    return;
                case 0:
                    break;
        }

        // Case 0: set up the sound pool and load the click sounds
        fragment = owner;
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();

        // With one stream allowed, only one sound plays at a time.
        fragment.soundPool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(attributes).build();

        // The fragment receives the load-complete callback for each load below.
        fragment.soundPool.setOnLoadCompleteListener(fragment);
        // The activity is cast to Primary, so this setup needs an attached Primary activity.
        Primary activity= (Primary) fragment.getActivity();

        fragment.soundLoading = activity.getPreferences(Context.MODE_PRIVATE).getBoolean("IsCustomSound", false);

        // The AutoCounter is created once and kept across later runs of this case.
        if (fragment.counterController == null) {

            fragment.counterController =new AutoCounter(activity, fragment, DhikrUtils.getLanguage(activity));
        }

        try {

            // Each load is followed by a pause that blocks the calling thread; an exception at any
            // step ends the block silently and leaves the later ids unset.
            fragment.defaultSoundId = fragment.soundPool.load(activity, R.raw.click_sound, 1);
            Thread.sleep(80L);

            fragment.minSoundId = fragment.soundPool.load(fragment.getContext(), R.raw.beep, 1);
            Thread.sleep(80L);

            // Check file at path
            File file = new File(fragment.storageDir);
            // A recording is used only when it is the chosen sound and the file at storageDir
            // exists; it gets its own sound id and switches on altSoundMode.
            if (DhikrUtils.getChosenSound(activity).equals("RecordedSound") && file.exists()) {
                fragment.altSoundId = fragment.soundPool.load(fragment.storageDir, 1);
                fragment.altSoundMode = true;

                AutoCounter f = fragment.counterController;
                f.finished = true;

                String string = fragment.storageDir;

                Uri AUTO_SOUND_URI = Uri.fromFile(new File(string));
                // A temporary MediaPlayer reads the recording's length in milliseconds, e.g. 1500
                // for a 1.5 s clip, which becomes the counter's pendingCount, and the player is
                // released right after.
                MediaPlayer sfx = MediaPlayer.create(f.activity, AUTO_SOUND_URI);
                int time = sfx.getDuration();

                sfx.reset();
                sfx.release();
                f.pendingCount = time;

                Thread.sleep(140);
            }
        } catch (Exception e) {

        }

    }
}
