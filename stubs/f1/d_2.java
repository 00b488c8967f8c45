// Shrunken name of androidx.room.EntityInsertionAdapter: hands on to the real class, whose bind is
// protected; d(st, entity) lets the inlined insert(T...) callers reach it.
package f1;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class d_2<T> extends androidx.room.EntityInsertionAdapter<T> {
    public d_2(androidx.room.RoomDatabase database) {
        super(database);
    }

    /** bind. */
    public final void d(SupportSQLiteStatement statement, T entity) {
        bind(statement, entity);
    }
}
