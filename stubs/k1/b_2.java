// Shrunken name of androidx.sqlite.db.SupportSQLiteDatabase: wraps the real database for the
// open-helper delegate, with f(sql) = execSQL.
package k1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class b_2 {
    public final SupportSQLiteDatabase real;

    public b_2(SupportSQLiteDatabase real) {
        this.real = real;
    }

    public final void f(String sql) {
        real.execSQL(sql);
    }
}
