// Shrunken name of androidx.room.EntityInsertionAdapter: hands on to the real class, with the
// statement wrapped as j1.g_2.
package f1;

import j1.g_2;

public abstract class d_2<T> extends androidx.room.EntityInsertionAdapter<T> {
    public d_2(androidx.room.RoomDatabase database) {
        super(database);
    }

    /** acquire. */
    public final g_2 a() {
        return new g_2(acquire());
    }

    /** release. */
    public final void c(g_2 statement) {
        release(statement.real);
    }

    /** bind. */
    public final void d(g_2 statement, T entity) {
        bind(statement.real, entity);
    }
}
