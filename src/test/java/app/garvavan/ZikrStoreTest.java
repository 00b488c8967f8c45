/*
 * Tests ZikrStore's zikr and session-history operations against a real SQLite file under
 * Robolectric. Each store call runs on a new worker thread, and its result comes back through a
 * FutureTask. Each test gets a fresh store in openStore, and closeStore closes its database
 * afterwards. The helper session writes one counting session with a chosen end time, and zikrs and
 * history read back the lists the assertions check. The migration test writes a version-1 file by
 * hand before its first query through the store.
 */
package app.garvavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The store's jobs on a real SQLite file, run on worker threads as the app runs them. */
@RunWith(RobolectricTestRunner.class)
public class ZikrStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ZikrStore store;

    @Before
    public void openStore() {
        store = new ZikrStore(context);
    }

    @After
    public void closeStore() throws Exception {
        // Closing goes through run so that it happens off the main thread, like every other store
        // call here.
        run(() -> store.closeDatabase());
    }

    /**
     * Blocks in task.get() until the new thread finishes. If work throws, get rethrows it wrapped
     * in an ExecutionException, which fails the test.
     */
    private static <T> T call(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        return task.get();
    }

    /**
     * Adapts a Runnable to call by returning null, so void store methods can use the same thread
     * hop.
     */
    private static void run(Runnable work) throws Exception {
        call(() -> {
            work.run();
            return null;
        });
    }

    /**
     * Sets endTime after startSession and before updateCurrentText, and the stored row then
     * carries the given time. The storesCountingSessions test depends on this, because it reads
     * back 300 as the newest end time.
     */
    private void session(String zikrName, int start, int end, long endTime) {
        store.startSession(start, end);
        store.current.endTime = endTime;
        store.updateCurrentText(zikrName);
    }

    @SuppressWarnings("unchecked")
    private ArrayList<ZikrRecord> zikrs() throws Exception {
        // Each call runs a fresh query on its own thread, so deletesOneZikrWithItsHistory reads
        // the table twice.
        return call(() -> store.getAllZikrs());
    }

    @SuppressWarnings("unchecked")
    private ArrayList<HistoryItem> history(String zikrName) throws Exception {
        return call(() -> store.getActivitiesByZikr(zikrName));
    }

    @Test
    public void createsBySlugListsByCreatedAtAndReusesAName() throws Exception {
        run(() -> {
            // The double space and trailing space still map to the slug subhan_allah, but the
            // display name is stored exactly as given.
            store.getOrCreateZikr("Subhan  Allah ");
            store.incrementCreatedFrom(0);
            store.incrementCreatedFrom(0);
            store.getOrCreateZikr("Allahu Akbar");
            // Same slug as the first name, so no third row is made and the earlier display name is
            // kept.
            store.getOrCreateZikr("subhan allah");
        });
        ArrayList<ZikrRecord> list = zikrs();
        assertEquals(2, list.size());
        // The later-created allahu_akbar is expected first.
        assertEquals("allahu_akbar", list.get(0).zikrName);
        assertEquals("subhan_allah", list.get(1).zikrName);
        assertEquals("Subhan  Allah ", list.get(1).displayName);
        // A newly created zikr has an empty sound state.
        assertEquals("", list.get(1).soundState);
    }

    @Test
    public void renamesTheZikrAndItsHistory() throws Exception {
        run(() -> {
            store.getOrCreateZikr("Old");
            session("old", 0, 3, 10);
            // Moves both the zikr row and its session from old to new_one. The assertions check
            // this by finding one session under the new name and none under the old.
            store.renameZikr("old", "new_one", "New One");
            store.updateCustomImage("old", "new_one");
        });
        ZikrRecord zikr = zikrs().get(0);
        assertEquals("new_one", zikr.zikrName);
        assertEquals("New One", zikr.displayName);
        assertEquals(1, history("new_one").size());
        assertTrue(history("old").isEmpty());
    }

    @Test
    public void setsSoundStatusTextAndImages() throws Exception {
        run(() -> {
            store.getOrCreateZikr("Dzikir");
            store.updateCustomSoundStatus("dzikir", "CHECKED_1");
            store.updateTextContent("dzikir", "La ilaha illallah");
            // The image list is written as ZikrBackgroundTask mode 0 writes it.
            ZikrStatementHolder dao = store.database.zikrDao();
            // Drives the DAO's shared image statement directly. Parameter 1 is the JSON image list
            // and parameter 2 is the zikr name.
            androidx.room.RoomDatabase db = (androidx.room.RoomDatabase) dao.database;
            androidx.room.SharedSQLiteStatement images = (androidx.room.SharedSQLiteStatement) dao.customImageStatement;
            androidx.sqlite.db.SupportSQLiteStatement statement = images.acquire();
            statement.bindString(1, "[\"img1\"]");
            statement.bindString(2, "dzikir");
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                images.release(statement);
            }
        });
        ZikrRecord zikr = zikrs().get(0);
        assertEquals("CHECKED_1", zikr.soundState);
        // The text content is read back through the uid field.
        assertEquals("La ilaha illallah", zikr.uid);
        assertEquals("[\"img1\"]", zikr.imagesJson);
    }

    @Test
    public void storesCountingSessionsAndReadsThemNewestFirst() throws Exception {
        run(() -> {
            session("dzikir", 0, 5, 100);
            // A session whose start equals its end (4 to 4) is not stored, which is why only two
            // sessions come back.
            session("dzikir", 4, 4, 200);
            session("dzikir", 5, 9, 300);
        });
        ArrayList<HistoryItem> list = history("dzikir");
        assertEquals(2, list.size());
        // Newest first by end time: 300 before 100.
        assertEquals(Long.valueOf(300), list.get(0).endTime);
        assertEquals(Integer.valueOf(9), list.get(0).endCount);
        assertEquals(Integer.valueOf(5), list.get(1).endCount);
    }

    @Test
    public void deletesOneZikrWithItsHistory() throws Exception {
        run(() -> {
            store.getOrCreateZikr("A");
            store.getOrCreateZikr("B");
            session("a", 0, 1, 1);
            session("b", 0, 2, 2);
            // deleteZikr removes the zikr row and deleteRecord removes its history. Zikr b and its
            // session stay.
            store.deleteZikr("a");
            store.deleteRecord("a");
        });
        assertEquals(1, zikrs().size());
        assertEquals("b", zikrs().get(0).zikrName);
        assertTrue(history("a").isEmpty());
        assertEquals(1, history("b").size());
    }

    @Test
    public void deletesAllHistory() throws Exception {
        run(() -> {
            store.getOrCreateZikr("A");
            session("a", 0, 1, 1);
            session("b", 0, 2, 2);
            // Clears history for every name, including b, which has no zikr row. Zikr rows are
            // kept, so one zikr remains.
            store.clearAll();
        });
        assertTrue(history("a").isEmpty());
        assertTrue(history("b").isEmpty());
        assertEquals(1, zikrs().size());
    }

    @Test
    public void migratesAVersionOneDatabaseToFive() throws Exception {
        // The store opens this same file name, so the store's first query sees the hand-made
        // version-1 file.
        File file = context.getDatabasePath("digital_tasbih");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE `UserActivityModel` (`id` INTEGER, `initial_count` INTEGER, `final_count` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, `zikr_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        old.execSQL("INSERT INTO UserActivityModel (initial_count, final_count, created_at, updated_at, zikr_name) VALUES (?, ?, ?, ?, ?)", new Object[]{0, 7, 1, 2, "dzikir"});
        old.setVersion(1);
        old.close();
        // Migration keeps the old row: final_count 7 is read back as endCount.
        assertEquals(Integer.valueOf(7), history("dzikir").get(0).endCount);
        // No zikr rows are made from the migrated history.
        assertTrue(zikrs().isEmpty());
        assertEquals(5, store.database.getOpenHelper().getReadableDatabase().getVersion());
    }
}
