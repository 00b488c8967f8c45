/*
 * Runs the history screen's steps for a HistoryFragment, and the int given at construction chooses
 * the step. Type 0 loads every zikr record, then starts type 2 on a new thread and posts type 3 to
 * the UI thread. Type 3 binds the list and starts type 6, which totals counts off the UI thread
 * and posts type 7 to redraw. Types 1, 4 and 5 clear or delete stored data. The steps pass data to
 * each other only through the fragment's fields.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.tasbih.DhikrUtils;
import app.garvavan.DrawableManager;
import app.garvavan.HistoryItem;
import app.garvavan.ZikrAdapter;
import app.garvavan.ZikrRecord;
import app.garvavan.ZikrStatementHolder;
import app.garvavan.ZikrStore;

import com.gartavan.digitaltasbih.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class LoadZikrRunnable implements Runnable {

    public final int type;
    public final HistoryFragment fragment;

    public LoadZikrRunnable(HistoryFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0 -> {
                // The follow-up steps read zikrItems, so it is assigned before any of them is
                // started.
                fragment.zikrItems = fragment.historyManager.getAllZikrs();
                // The loaded list is kept with no activity or context; only the follow-up steps
                // are skipped.
                if (fragment.getActivity() == null || fragment.getContext() == null) return;
                // Types 2 and 3 start together and may run at the same time, and both read the
                // list loaded above.
                Runnable task = new LoadZikrRunnable(fragment, 2);
                new Thread(task).start();
                fragment.getActivity().runOnUiThread(new LoadZikrRunnable(fragment, 3));
            }
            case 1 -> fragment.historyManager.clearAll();
            case 2 -> {
                // Skipped when nothing was loaded or no zikr dialog is set.
                if (fragment.zikrItems != null && fragment.zikrItems.size() != 0 && fragment.zikrDialog != null) {
                    var allNames = fragment.zikrDialog.getArguments();
                    if (allNames != null) {
                        ArrayList<String> allZikrName = allNames.getStringArrayList("allZikrName");
                        if (allZikrName != null) {
                            // The dialog's names are replaced only when its list has the same
                            // length as the loaded one. For example, 4 stored names and 5 records
                            // leave the dialog untouched.
                            if (allZikrName.size() == fragment.zikrItems.size()) {
                                var newAllZikrName = new ArrayList<String>();
                                for (int i = 0; i < fragment.zikrItems.size(); i++) newAllZikrName.add(fragment.zikrItems.get(i).zikrName);
                                var dialog = fragment.zikrDialog;
                                List<String> zikrNames = newAllZikrName;
                                int position = dialog.getArguments().getInt("position");
                                // With a position of -1 or below nothing is saved; otherwise the
                                // record at that index goes to the dialog together with the new
                                // names.
                                if (position > -1) dialog.saveZikrState(newAllZikrName, fragment.zikrItems.get(position));
                            }
                        }
                    }
                }
            }
            case 3 -> {
                // With no context, the fragment's onDestroy is called directly and no views are
                // built.
                if (fragment.getContext() == null) {
                    fragment.onDestroy();
                } else {
                    // The adapter and RecyclerView are set up only on the first run; later runs
                    // reuse them and just swap in the new list.
                    if (fragment.historyAdapter == null) {
                        int screenWidth = fragment.getResources().getDisplayMetrics().widthPixels;
                        boolean isLargeScreen = DhikrUtils.isLargeScreen(fragment.getContext());
                        int languageCode = fragment.languageCode;
                        fragment.historyAdapter = new ZikrAdapter(fragment.getContext(), isLargeScreen, screenWidth, DhikrUtils.getThemeResId(fragment.getActivity()), languageCode);
                        fragment.historyAdapter.listener = fragment;
                        fragment.historyList = (RecyclerView) fragment.rootView.findViewById(R.id.recycler_view);
                        fragment.historyList.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
                        fragment.historyList.setAdapter(fragment.historyAdapter);
                    }
                    fragment.historyAdapter.zikrs = fragment.zikrItems;
                    fragment.historyAdapter.notifyDataSetChanged();
                    // Totals are computed after the list is shown, so the first display uses each
                    // record's count as loaded until type 7 redraws.
                    Runnable task = new LoadZikrRunnable(fragment, 6);
                    new Thread(task, "fillTotalCount").start();
                }
            }
            case 4 -> {
                ZikrStore historyManager = fragment.historyManager;
                // The statement is bound with the current time in seconds and a span of 3 * 24 *
                // 60 * 60 = 259200 seconds.
                long currentEpochSeconds = DhikrUtils.getCurrentEpochSeconds();
                DrawableManager drawableManager = historyManager.database.userActivityDao();
                RoomDatabase appDatabase = (RoomDatabase) drawableManager.cabIconIds;
                appDatabase.assertNotSuspendingTransaction();
                SharedSQLiteStatement deleteAdapter = (SharedSQLiteStatement) drawableManager.editTextIds;
                SupportSQLiteStatement deleteStmt = deleteAdapter.acquire();
                deleteStmt.bindLong(1, currentEpochSeconds);
                deleteStmt.bindLong(2, 3 * 24 * 60 * 60);
                appDatabase.beginTransaction();
                try {
                    deleteStmt.executeUpdateDelete();
                    appDatabase.setTransactionSuccessful();
                } finally {
                    appDatabase.endTransaction();
                    deleteAdapter.release(deleteStmt);
                }
            }
            case 5 -> {
                ZikrStatementHolder statementHolder = fragment.historyManager.database.zikrDao();
                RoomDatabase appDatabase = (RoomDatabase) statementHolder.database;
                appDatabase.assertNotSuspendingTransaction();
                SharedSQLiteStatement deleteAdapter = (SharedSQLiteStatement) statementHolder.deleteAllStatement;
                SupportSQLiteStatement deleteAllStmt = deleteAdapter.acquire();
                appDatabase.beginTransaction();
                try {
                    deleteAllStmt.executeUpdateDelete();
                    appDatabase.setTransactionSuccessful();
                } finally {
                    appDatabase.endTransaction();
                    deleteAdapter.release(deleteAllStmt);
                }
                // The same clearAll as type 1 also runs after the table delete.
                fragment.historyManager.clearAll();
                String filesDirPath = DhikrUtils.getFilesDirPath(fragment.getActivity());
                var file = new File(filesDirPath);
                File[] listFiles = file.listFiles();
                ArrayList<String> recordingFiles = new ArrayList<String>();
                for (int i = 0; i < listFiles.length; i++) {
                    String fileName = listFiles[i].getName();
                    // Deletes each .3gp file in the files directory unless its name contains
                    // "digitaltasbihrecorder". Names are collected first and deleted in a second
                    // pass.
                    if (fileName.endsWith(".3gp") && !fileName.contains("digitaltasbihrecorder")) recordingFiles.add(listFiles[i].getName());
                }
                for (int i = 0; i < recordingFiles.size(); i++) {
                    String filePath = filesDirPath + "/" + recordingFiles.get(i);
                    new File(filePath).delete();
                }
                // Then resets the saved names, turns custom sound off and zeroes the stored
                // counter before reloading the history.
                fragment.saveDisplayName("Untitled");
                fragment.saveZikrName("untitled");
                DhikrUtils.setCustomSoundEnabled(fragment.getActivity(), false);
                FragmentActivity activity = fragment.getActivity();

                // getPreferences reads the activity's own private preferences file, so the counter
                // is reset only there.
                SharedPreferences sharedPref = activity.getPreferences(Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putInt(activity.getString(R.string.counter_number_pref), 0);
                editor.apply();

                fragment.loadHistory();
            }
            case 6 -> {
                // Each record's count is the sum of endCount minus startCount over its activities.
                // For example, sessions 0 to 33 and 10 to 20 give 33 + 10 = 43, and a record with
                // no activities gets 0.
                for (int i = 0; i < fragment.zikrItems.size(); i++) {
                    ZikrRecord record = fragment.zikrItems.get(i);
                    ArrayList<HistoryItem> items = fragment.historyManager.getActivitiesByZikr(record.zikrName);
                    int count = 0;
                    for (int j = 0; j < items.size(); j++) count += (items.get(j).endCount - items.get(j).startCount);
                    record.count = count;
                }
                FragmentActivity host = fragment.getActivity();
                // The redraw is posted only while the fragment has an activity; the counts are
                // already written to the records either way.
                if (host != null) host.runOnUiThread(new LoadZikrRunnable(fragment, 7));
            }
            // Type 7, and any value not matched above, hands the list to the adapter again and
            // redraws it.
            default -> {
                fragment.historyAdapter.zikrs = fragment.zikrItems;
                fragment.historyAdapter.notifyDataSetChanged();
            }
        }
    }

}
