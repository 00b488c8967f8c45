// Shrunken name of androidx.room.SharedSQLiteStatement: one more name of f1.DeleteAdapter, with
// the short names a() acquire, c(st) release and b() createQuery.
package f1;

import j1.g_2;

public abstract class d0_2 extends database.DeleteAdapter {
    public d0_2(androidx.room.RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected String createQuery() {
        return b();
    }

    public final g_2 a() {
        return acquire();
    }

    public final void c(g_2 statement) {
        release(statement);
    }
}
