// Shrunken name of androidx.room.RoomSQLiteQuery (a final class): wraps a pooled query.
package f1;

import androidx.room.RoomSQLiteQuery;

public final class b0_2 {
    public final RoomSQLiteQuery real;

    private b0_2(RoomSQLiteQuery real) {
        this.real = real;
    }

    /** acquire. */
    public static b0_2 g(String query, int argumentCount) {
        return new b0_2(RoomSQLiteQuery.acquire(query, argumentCount));
    }

    /** bindNull. */
    public final void j(int index) {
        real.bindNull(index);
    }

    /** bindString, with the value first. */
    public final void s(String value, int index) {
        real.bindString(index, value);
    }

    /** release. */
    public final void m() {
        real.release();
    }
}
