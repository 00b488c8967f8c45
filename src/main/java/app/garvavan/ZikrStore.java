/*
 * Wraps the Room database stored as digital_tasbih and runs blocking reads and writes on zikrmodel
 * through zikrDao, and on history rows through userActivityDao. Every single-statement write
 * follows the same order: acquire the shared statement, bind each argument (NULL for a null
 * String), begin a transaction, execute, mark success, end the transaction and release the
 * statement. Reads look up column indexes by name once, then copy each cursor row into a
 * HistoryItem or ZikrRecord, turning SQL NULL into null. A counting session is kept in memory:
 * startSession creates current and updateCurrentText saves it, so the first must come before the
 * second.
 */
package app.garvavan;

import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gartavan.digitaltasbih.history.UserActivityDatabase;

import f1.d_2;
import f1.w_2;

import app.tasbih.DhikrUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.locks.Lock;

public final class ZikrStore implements Serializable, Parcelable {
    public static final Parcelable.Creator<ZikrStore> CREATOR = new ZikrStoreCreator(28);
    /**
     * Stays null when the no-arg constructor is used. Every DAO method then throws
     * NullPointerException, and only closeDatabase catches and drops it.
     */
    public UserActivityDatabase database;
    /**
     * Replaced by each startSession call. updateCurrentText reads it and unboxes both counts, so
     * both must be set.
     */
    public HistoryItem current;

    public ZikrStore(Context context) {
        // Opens the Room database file named digital_tasbih, registering the four migration
        // objects from UserActivityDatabase on the builder before b() builds it.
        w_2 builder = new w_2(context, UserActivityDatabase.class, "digital_tasbih");
        builder.a(UserActivityDatabase.MIGRATION_1_2, UserActivityDatabase.MIGRATION_2_3, UserActivityDatabase.MIGRATION_3_4, UserActivityDatabase.MIGRATION_4_5);
        database = (UserActivityDatabase) builder.b();
    }

    /**
     * Returns at once when database.isOpen() is false. The close runs under the write lock of h, so it
     * cannot overlap other holders of that lock. Any exception is swallowed, so the caller cannot
     * tell whether the close happened.
     */
    public void closeDatabase() {
        try {
            if (!database.isOpen()) return;
            Lock lock = database.h.writeLock();
            lock.lock();
            try {
                database.d.d();
                database.getOpenHelper().close();
            } finally {
                // Unlocking in finally frees the write lock even when a close step throws;
                // otherwise later holders of that lock would block.
                lock.unlock();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs the statement held in the user activity DAO's cabBackgroundIds with no arguments bound,
     * in one transaction. What it removes is fixed by that statement's SQL.
     */
    public void clearAll() {
        DrawableManager userActivityDao = database.userActivityDao();
        RoomDatabase db = (RoomDatabase) userActivityDao.cabIconIds;
        // This is Room's check that the blocking call is not made from inside a suspending
        // transaction. Every method here makes it before touching the database.
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = ((SharedSQLiteStatement) userActivityDao.cabBackgroundIds).acquire();
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only when setTransactionSuccessful was reached; if
            // executeUpdateDelete throws, the change rolls back. The statement is then released so
            // the next acquire can reuse it.
            db.endTransaction();
            ((SharedSQLiteStatement) userActivityDao.cabBackgroundIds).release(stmt);
        }
    }

    /**
     * Deletes the zikrmodel row whose name equals the argument. A null name binds NULL, and a
     * comparison with NULL is never true in SQL, so nothing is deleted. History rows for that name
     * are not touched here.
     */
    public void deleteZikr(String name) {
        ZikrStatementHolder dao = database.zikrDao();
        RoomDatabase db = (RoomDatabase) dao.database;
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) dao.deleteZikrStatement).acquire();
        if (name == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, name);
        }
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            ((SharedSQLiteStatement) dao.deleteZikrStatement).release(_stmt);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Binds the name as the only argument of the statement held in checkableIds and runs it in one
     * transaction; the SQL lives with that statement.
     */
    public void deleteRecord(String name) {
        DrawableManager dao = database.userActivityDao();
        RoomDatabase db = (RoomDatabase) dao.cabIconIds;
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) dao.checkableIds).acquire();
        if (name == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, name);
        }
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            ((SharedSQLiteStatement) dao.checkableIds).release(_stmt);
        }
    }

    /**
     * Returns the history rows for one zikr, newest updated_at first. Rows with NULL updated_at
     * are left out, a null argument matches no row, and no match gives an empty list.
     */
    public ArrayList getActivitiesByZikr(String zikrName) {
        DrawableManager dao = database.userActivityDao();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM useractivitymodel where updated_at not null and zikr_name=? order by updated_at desc", 1);
        if (zikrName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, zikrName);
        }
        RoomDatabase db = (RoomDatabase) dao.cabIconIds;
        db.assertNotSuspendingTransaction();
        Cursor _cursor = db.query(statement);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so a
            // schema without these columns fails here before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfInitialCount = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_count");
            int _cursorIndexOfFinalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "final_count");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            int _cursorIndexOfZikrName = CursorUtil.getColumnIndexOrThrow(_cursor, "zikr_name");
            // getCount only sizes the list; rows are still added one by one in cursor order.
            ArrayList _result = new ArrayList(_cursor.getCount());

            while(_cursor.moveToNext()) {
                HistoryItem _item = new HistoryItem();
                // Columns map initial_count to startCount, final_count to endCount, created_at to
                // startTime and updated_at to endTime. Each NULL column stays null rather than
                // becoming 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _item.id = _cursor.getInt(_cursorIndexOfId);
                }
                if (_cursor.isNull(_cursorIndexOfInitialCount)) {
                    _item.startCount = null;
                } else {
                    _item.startCount = _cursor.getInt(_cursorIndexOfInitialCount);
                }
                if (_cursor.isNull(_cursorIndexOfFinalCount)) {
                    _item.endCount = null;
                } else {
                    _item.endCount = _cursor.getInt(_cursorIndexOfFinalCount);
                }
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _item.startTime = null;
                } else {
                    _item.startTime = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _item.endTime = null;
                } else {
                    _item.endTime = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                if (_cursor.isNull(_cursorIndexOfZikrName)) {
                    _item.zikrName = null;
                } else {
                    _item.zikrName = _cursor.getString(_cursorIndexOfZikrName);
                }

                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }

    }

    /**
     * Lists every zikr with a non-NULL created_at, smallest first. created_at is therefore the
     * list position that incrementCreatedFrom, decrementCreatedAfter and updateCreatedAt adjust.
     */
    public ArrayList getAllZikrs() {
        ZikrStatementHolder dao = database.zikrDao();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM zikrmodel where created_at not null order by created_at asc", 0);
        RoomDatabase db = (RoomDatabase) dao.database;
        db.assertNotSuspendingTransaction();
        Cursor _cursor = db.query(statement);

        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            int _cursorIndexOfCustomSoundStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sound_status");
            int _cursorIndexOfCustomImage = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_image");
            int _cursorIndexOfTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content");
            ArrayList _result = new ArrayList(_cursor.getCount());

            while(_cursor.moveToNext()) {
                ZikrRecord _item = new ZikrRecord();
                // The id column goes into sortOrder, custom_sound_status into soundState,
                // custom_image into imagesJson and text_content into uid.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.sortOrder = null;
                } else {
                    _item.sortOrder = _cursor.getInt(_cursorIndexOfId);
                }

                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.zikrName = null;
                } else {
                    _item.zikrName = _cursor.getString(_cursorIndexOfName);
                }

                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _item.displayName = null;
                } else {
                    _item.displayName = _cursor.getString(_cursorIndexOfDisplayName);
                }

                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _item.createdAt = null;
                } else {
                    _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                }

                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _item.updatedAt = null;
                } else {
                    _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }

                if (_cursor.isNull(_cursorIndexOfCustomSoundStatus)) {
                    _item.soundState = null;
                } else {
                    _item.soundState = _cursor.getString(_cursorIndexOfCustomSoundStatus);
                }

                if (_cursor.isNull(_cursorIndexOfCustomImage)) {
                    _item.imagesJson = null;
                } else {
                    _item.imagesJson = _cursor.getString(_cursorIndexOfCustomImage);
                }

                if (_cursor.isNull(_cursorIndexOfTextContent)) {
                    _item.uid = null;
                } else {
                    _item.uid = _cursor.getString(_cursorIndexOfTextContent);
                }

                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Looks up the zikr whose name is the slug of displayName and inserts one only when none
     * exists; nothing is returned. The IN list holds a single value, so it acts as name = ?.
     */
    public void getOrCreateZikr(String displayName) {
        String zikrName = DhikrUtils.toSlug(displayName);
        ZikrStatementHolder dao = database.zikrDao();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM zikrmodel WHERE name IN (?)", 1);
        if (zikrName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, zikrName);
        }
        RoomDatabase db = (RoomDatabase) dao.database;
        db.assertNotSuspendingTransaction();
        Cursor _cursor = db.query(statement);
        ArrayList _result;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            int _cursorIndexOfCustomSoundStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sound_status");
            int _cursorIndexOfCustomImage = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_image");
            int _cursorIndexOfTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content");
            _result = new ArrayList(_cursor.getCount());

            while(_cursor.moveToNext()) {
                ZikrRecord _item = new ZikrRecord();
                _item.sortOrder = _cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId));

                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.zikrName = null;
                } else {
                    _item.zikrName = _cursor.getString(_cursorIndexOfName);
                }

                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _item.displayName = null;
                } else {
                    _item.displayName = _cursor.getString(_cursorIndexOfDisplayName);
                }

                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _item.createdAt = null;
                } else {
                    _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                }

                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _item.updatedAt = null;
                } else {
                    _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }

                if (_cursor.isNull(_cursorIndexOfCustomSoundStatus)) {
                    _item.soundState = null;
                } else {
                    _item.soundState = _cursor.getString(_cursorIndexOfCustomSoundStatus);
                }

                if (_cursor.isNull(_cursorIndexOfCustomImage)) {
                    _item.imagesJson = null;
                } else {
                    _item.imagesJson = _cursor.getString(_cursorIndexOfCustomImage);
                }

                if (_cursor.isNull(_cursorIndexOfTextContent)) {
                    _item.uid = null;
                } else {
                    _item.uid = _cursor.getString(_cursorIndexOfTextContent);
                }

                _result.add(_item);
            }
        } finally {
            _cursor.close();
            statement.release();
        }
        // A new record gets createdAt and updatedAt set to the same current epoch value, empty
        // strings for images, text and sound, and no sortOrder. Because created_at is non-NULL, it
        // appears in getAllZikrs.
        if (_result.size() == 0) {
            ZikrRecord _item = new ZikrRecord();
            _item.zikrName = zikrName;
            _item.displayName = displayName;
            _item.createdAt = DhikrUtils.getCurrentEpochSeconds();
            _item.updatedAt = _item.createdAt;
            _item.imagesJson = "";
            _item.uid = "";
            _item.soundState = "";
            _result.add(_item);
            ZikrStatementHolder insertDao = database.zikrDao();
            // The list holds exactly this one record, since the branch runs only on an empty
            // result, so the loop inserts a single row.
            ZikrRecord[] records = (ZikrRecord[]) _result.toArray(new ZikrRecord[_result.size()]);
            RoomDatabase insertDb = (RoomDatabase) insertDao.database;
            insertDb.assertNotSuspendingTransaction();
            insertDb.beginTransaction();
            try {
                d_2 adapter = (d_2) insertDao.insertZikrStatement;
                SupportSQLiteStatement _stmt = adapter.acquire();
                try {
                    for (ZikrRecord record : records) {
                        // adapter.d receives the acquired statement and each record before
                        // executeInsert runs. The statement is released in finally even if an
                        // insert throws, and the transaction then rolls back.
                        adapter.d(_stmt, record);
                        _stmt.executeInsert();
                    }
                } finally {
                    adapter.release(_stmt);
                }
                insertDb.setTransactionSuccessful();
            } finally {
                insertDb.endTransaction();
            }
        }

    }

    /**
     * Saves current as a history row tagged with zikrName, but only when startCount is less than
     * endCount. With 10 and 33 a row is inserted; with 33 and 33 nothing happens. Throws
     * NullPointerException when startSession was never called or either count is null.
     */
    public void updateCurrentText(String zikrName) {
        if ((Integer)this.current.startCount < (Integer) this.current.endCount) {
            this.current.zikrName = zikrName;
            DrawableManager dao = database.userActivityDao();
            HistoryItem[] items = {this.current};
            RoomDatabase db = (RoomDatabase) dao.cabIconIds;
            db.assertNotSuspendingTransaction();
            db.beginTransaction();
            try {
                // Inserts through the adapter held in the user activity DAO's menuIconIds, inside
                // one transaction.
                d_2 adapter = (d_2) dao.menuIconIds;
                SupportSQLiteStatement _stmt = adapter.acquire();
                try {
                    adapter.d(_stmt, items[0]);
                    _stmt.executeInsert();
                } finally {
                    adapter.release(_stmt);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Starts a new in-memory session, replacing the previous current without saving it. Start and
     * end times both begin at the current epoch value, and nothing is written until
     * updateCurrentText.
     */
    public void startSession(Integer startCount, Integer endCount) {
        HistoryItem item = new HistoryItem();
        item.startCount = startCount;
        item.endCount = endCount;
        item.startTime = DhikrUtils.getCurrentEpochSeconds();
        item.endTime = item.startTime;
        this.current = item;
    }

    /**
     * Binding order follows SET name=?, display_name=? WHERE name=?: newName at 1, displayName at
     * 2, oldName at 3. Only zikrmodel changes; zikr_name in history rows is not touched here. A
     * null oldName matches no row.
     */
    public void renameZikr(String oldName, String newName, String displayName) {
        ZikrStatementHolder dao = database.zikrDao();
        RoomDatabase db = (RoomDatabase) dao.database;
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) dao.renameZikrStatement).acquire();
        if (newName == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, newName);
        }

        if (displayName == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, displayName);
        }

        if (oldName == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, oldName);
        }
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            ((SharedSQLiteStatement) dao.renameZikrStatement).release(_stmt);
        }
    }

    /**
     * Binds imagesJson at 1 and zikrName at 2 of the statement in the user activity DAO's
     * tabIndicatorIds, not the custom_image statement held in the zikr DAO.
     */
    public void updateCustomImage(String zikrName, String imagesJson) {
        DrawableManager dao = database.userActivityDao();
        RoomDatabase db = (RoomDatabase) dao.cabIconIds;
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) dao.tabIndicatorIds).acquire();
        if (imagesJson == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, imagesJson);
        }

        if (zikrName == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, zikrName);
        }
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            ((SharedSQLiteStatement) dao.tabIndicatorIds).release(_stmt);
        }
    }

    /**
     * Sets custom_sound_status, the column getAllZikrs reads into soundState, on the row named
     * zikrName. A null status stores NULL; a null name matches no row.
     */
    public void updateCustomSoundStatus(String zikrName, String newStatus) {
        ZikrStatementHolder dao = database.zikrDao();
        RoomDatabase db = (RoomDatabase) dao.database;
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) dao.customSoundStatement).acquire();
        if (newStatus == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, newStatus);
        }

        if (zikrName == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, zikrName);
        }
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            ((SharedSQLiteStatement) dao.customSoundStatement).release(_stmt);
        }
    }

    /**
     * Writes newUid into text_content, the column read back into uid. A null newUid stores NULL,
     * and a null zikrName matches no row.
     */
    public void updateTextContent(String zikrName, String newUid) {
        ZikrStatementHolder dao = database.zikrDao();
        RoomDatabase db = (RoomDatabase) dao.database;
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) dao.updateTextStatement).acquire();
        if (newUid == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, newUid);
        }

        if (zikrName == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, zikrName);
        }

        db.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            ((SharedSQLiteStatement) dao.updateTextStatement).release(_stmt);
        }
    }

    /**
     * Lowers created_at by 1 on every row at or below the base, the base row included: rows 5, 6
     * and 7 with base 6 become 4, 5 and 7.
     */
    public void decrementCreatedAfter(long baseCreatedAt) {
        ZikrStatementHolder dao = database.zikrDao();
        RoomDatabase db = (RoomDatabase) dao.database;
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) dao.decrementCreatedAtStatement).acquire();

        _stmt.bindLong(1, baseCreatedAt);
        db.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            ((SharedSQLiteStatement) dao.decrementCreatedAtStatement).release(_stmt);
        }
    }

    /**
     * Raises created_at by 1 on every row at or above the base: rows 5, 6 and 7 with base 6 become
     * 5, 7 and 8, which leaves 6 free for updateCreatedAt.
     */
    public void incrementCreatedFrom(long baseCreatedAt) {
        ZikrStatementHolder dao = database.zikrDao();
        RoomDatabase db = (RoomDatabase) dao.database;
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) dao.incrementCreatedAtStatement).acquire();
        _stmt.bindLong(1, baseCreatedAt);
        db.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            ((SharedSQLiteStatement) dao.incrementCreatedAtStatement).release(_stmt);
        }
    }

    /**
     * The statement is created_at = ? WHERE name = ?, which puts the zikr at that place in the
     * created_at order.
     */
    public void updateCreatedAt(String zikrName, long createdAt) {
        ZikrStatementHolder dao = database.zikrDao();
        RoomDatabase db = (RoomDatabase) dao.database;
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) dao.createdAtStatement).acquire();
        _stmt.bindLong(1, createdAt);
        // Unlike the other methods, zikrName is bound with no null branch, so a null zikrName must
        // not be passed.
        _stmt.bindString(2, zikrName);
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            ((SharedSQLiteStatement) dao.createdAtStatement).release(_stmt);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Leaves database and current null. Only describeContents, writeToParcel and startSession
     * avoid the null database on such an instance.
     */
    public ZikrStore() {
    }
}
