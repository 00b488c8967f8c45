// Shrunken name of androidx.room.RoomDatabase: one more name of f1.x_2.
package database;

public abstract class AppDatabase extends f1.AppDatabase {
    public final void ensureAccess() {
        assertNotSuspendingTransaction();
    }
}
