// Shrunken name of androidx.room.RoomDatabase (f1.RoomDatabase extends it under its other name):
// hands on to the real class, and opens to the open-helper delegate and closeDatabase the members
// the real class keeps protected, private or internal.
package f1;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class x_2 extends androidx.room.RoomDatabase {
    /** The open connection, set by the open-helper delegate; j(db) hands it to mDatabase. */
    public SupportSQLiteDatabase a;
    /** mCallbacks. */
    public List<? extends androidx.room.RoomDatabase.Callback> f;
    /** The close lock and the invalidation tracker that close() uses. */
    public final ReentrantReadWriteLock h;
    public final InvalidationTracker d;

    public x_2() {
        d = (InvalidationTracker) getInvalidationTracker();
        try {
            Field lock = androidx.room.RoomDatabase.class.getDeclaredField("readWriteLock");
            lock.setAccessible(true);
            h = (ReentrantReadWriteLock) lock.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void init(androidx.room.DatabaseConfiguration configuration) {
        super.init(configuration);
        f = mCallbacks;
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        return createOpenHelper(new DatabaseConfiguration(configuration));
    }

    public abstract j1.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    @Override
    public final List<Migration> getAutoMigrations(
            Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> specs) {
        return new ArrayList<>(f());
    }

    public abstract List<Migration> f();

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            for (String table : getInvalidationTracker().getTablesNames$room_runtime_release()) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /** internalInitInvalidationTracker, after the mDatabase assignment the generated onOpen makes. */
    public final void j(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
