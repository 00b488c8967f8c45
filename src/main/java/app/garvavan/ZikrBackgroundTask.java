/*
 * Runs the history dialog's background jobs, picked by a mode code, and writes results into fields
 * of the shared ZikrHistoryDialog. Mode 0 stores the image path list, and mode 1 prepares a
 * recording file and sound state. Mode 2 loads history rows and posts mode 3 to the UI thread,
 * where the list and total are filled. Any other mode applies a rename. After the image and rename
 * writes, each listener in host.selectedItems gets "rename_zikr".
 */
package app.garvavan;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gartavan.digitaltasbih.R;

import app.tasbih.DhikrUtils;

import java.util.UUID;

public final class ZikrBackgroundTask implements Runnable {
    public final int mode;
    public final ZikrHistoryDialog host;

    public ZikrBackgroundTask(ZikrHistoryDialog host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int i = 0;
        ZikrHistoryDialog host = this.host;

        switch (mode) {
            case 0:
                ZikrStore store = host.imageLoader;

                if (store != null) {
                    String zikrName = host.zikrName;
                    String jsonString = host.imagePaths.toString();
                    ZikrStatementHolder dao = store.database.zikrDao();
                    RoomDatabase database = (RoomDatabase) dao.database;
                    // assertNotMainThread throws on the main thread, so mode 0 has to run on a
                    // worker thread.
                    database.assertNotMainThread();
                    SharedSQLiteStatement statementAdapter = (SharedSQLiteStatement) dao.customImageStatement;
                    SupportSQLiteStatement statement = statementAdapter.acquire();
                    // Parameter 1 is the JSON text of imagePaths and parameter 2 the zikr name; a
                    // null binds SQL NULL.
                    if (jsonString == null)
                        statement.bindNull(1);
                    else
                        statement.bindString(1, jsonString);
                    if (zikrName == null)
                        statement.bindNull(2);
                    else
                        statement.bindString(2, zikrName);
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        // endTransaction rolls back unless setTransactionSuccessful ran, and
                        // releasing in finally lets the shared statement be acquired again even
                        // after a failed update.
                        database.endTransaction();
                        statementAdapter.release(statement);
                    }

                    for (int j = 0; j < host.selectedItems.size(); ++j)
                        host.selectedItems.get(j).onSelected("rename_zikr");
                }
                break;

            case 1:
                // Runs only while no sound state exists, so later calls keep the first id; one
                // UUID names both state and file, e.g. basePath "/d" gives "/d/<uuid>.3gp" and
                // "UNCHECKED_<uuid>".
                if (host.soundState.equals("")) {
                    String uniqueId = UUID.randomUUID().toString();
                    String customSoundState = "UNCHECKED_" + uniqueId;
                    String pathWithoutFile = host.basePath + "/";
                    host.recordingPath = pathWithoutFile + uniqueId + ".3gp";
                    host.soundState = customSoundState;
                    ZikrStore soundStore = host.imageLoader;
                    soundStore.updateCustomSoundStatus(host.zikrName, customSoundState);
                }
                break;

            case 2:
                host.imageItems = host.imageLoader.getActivitiesByZikr(host.zikrName);

                // The UI refresh is posted only while the dialog still has a context.
                if (host.getContext() != null) {
                    ZikrBackgroundTask thread = new ZikrBackgroundTask(host, 3);
                    host.activity.runOnUiThread(thread);
                }
                break;

            case 3:
                // The adapter is created once and reused on later refreshes.
                if (host.loader == null) {
                    Context context = host.getContext();
                    host.loader = new HistoryAdapter(context, host.languageMode, host.activity);
                    host.loader.listener = host;
                }

                // With no rows the clear-all button is greyed out and disabled.
                if (host.imageItems.size() == 0) {
                    host.clearAllButton.setBackgroundColor(Color.parseColor("#807E7E"));
                    host.clearAllButton.setEnabled(false);
                } else {
                    host.clearAllButton.setBackgroundColor(Color.parseColor("#3A0000"));
                    host.clearAllButton.setEnabled(true);
                }

                host.recyclerView = host.findViewById(R.id.recycler_view);
                host.recyclerView.setLayoutManager(new LinearLayoutManager(host.getContext(), LinearLayoutManager.VERTICAL, false));
                host.recyclerView.setAdapter(host.loader);
                int sumCount = 0;
                host.loader.items = host.imageItems;
                host.loader.notifyDataSetChanged();

                // The total sums each row's endCount minus startCount: rows 0 to 33 and 10 to 43
                // give 66.
                for (i = 0; i < host.imageItems.size(); ++i)
                    sumCount += host.imageItems.get(i).endCount - host.imageItems.get(i).startCount;

                host.totalValue.setText(String.valueOf(sumCount));

                break;

            default:
                Activity activity = host.activity;

                try {
                    // When the renamed zikr is the active one, the saved preferences switch to the
                    // new display name and its slug before the store is updated.
                    if (host.currentZikrName.equals(host.selectedTag)) {
                        host.currentZikrName = host.zikrName;
                        String zikrPref = host.displayName;
                        activity.getPreferences(Context.MODE_PRIVATE).edit()
                                .putString(activity.getString(R.string.current_zikr_display_name), zikrPref).apply();
                        zikrPref = host.zikrName;
                        activity.getPreferences(Context.MODE_PRIVATE).edit()
                                .putString(activity.getString(R.string.current_zikr_name), DhikrUtils.toSlug(zikrPref)).apply();
                    }

                    // selectedTag holds the old key, set by the rename click handler; both store
                    // calls take the old key and the new one.
                    host.imageLoader.renameZikr(host.selectedTag, host.zikrName, host.displayName);
                    host.imageLoader.updateCustomImage(host.selectedTag, host.zikrName);

                    // Any exception above ends the job silently and skips this notification.
                    for (i = 0; i < host.selectedItems.size(); ++i)
                        host.selectedItems.get(i).onSelected("rename_zikr");

                } catch (Exception ignored) {

                }
        }
    }
}
