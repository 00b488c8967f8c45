// Shrunken name of androidx.room.RoomDatabase (f1.AppDatabase, database.AppDatabase and
// f1.RoomDatabase extend it under its other names): hands on to the real class.
package f1;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import g1.Migration;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class x_2 extends androidx.room.RoomDatabase {
    /** The open connection, set by the open-helper delegate; j(db) hands it to mDatabase. */
    public k1.b_2 a;
    /** mCallbacks. */
    public List<? extends androidx.room.RoomDatabase.Callback> f;
    /** The close lock, the invalidation tracker and the open helper that close() uses. */
    public final ReentrantReadWriteLock h;
    public final InvalidationTracker d;
    public SupportSQLiteOpenHelper c;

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
        c = getOpenHelper();
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        return createOpenHelper(new DatabaseConfiguration(configuration));
    }

    public abstract j1.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    @Override
    public final List<androidx.room.migration.Migration> getAutoMigrations(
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
    public final void j(k1.b_2 db) {
        mDatabase = db.real;
        internalInitInvalidationTracker(db.real);
    }

    public final void b() {
        assertNotSuspendingTransaction();
    }

    public final void c() {
        beginTransaction();
    }

    public final void m() {
        setTransactionSuccessful();
    }

    public final void i() {
        endTransaction();
    }

    public final boolean k() {
        return isOpen();
    }
}
