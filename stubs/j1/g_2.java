// Shrunken name of androidx.sqlite.db.SupportSQLiteStatement (also j1.SqliteStatement and
// sqlite.SqliteStatement): wraps the real statement, adding the short names and the value-first
// bindString the callers use.
package j1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class g_2 implements sqlite.SqliteStatement {
    public final SupportSQLiteStatement real;

    public g_2(SupportSQLiteStatement real) {
        this.real = real;
    }

    /** executeUpdateDelete. */
    public final int h() {
        return real.executeUpdateDelete();
    }

    /** executeInsert. */
    public final long u() {
        return real.executeInsert();
    }

    /** bindNull. */
    public final void j(int index) {
        real.bindNull(index);
    }

    /** bindLong. */
    public final void n(int index, long value) {
        real.bindLong(index, value);
    }

    /** bindString, with the value first. */
    public final void s(String value, int index) {
        real.bindString(index, value);
    }

    @Override
    public final void bindString(String value, int index) {
        real.bindString(index, value);
    }

    @Override
    public final void execute() {
        real.execute();
    }

    @Override
    public final int executeUpdateDelete() {
        return real.executeUpdateDelete();
    }

    @Override
    public final long executeInsert() {
        return real.executeInsert();
    }

    @Override
    public final long simpleQueryForLong() {
        return real.simpleQueryForLong();
    }

    @Override
    public final String simpleQueryForString() {
        return real.simpleQueryForString();
    }

    @Override
    public final void bindNull(int index) {
        real.bindNull(index);
    }

    @Override
    public final void bindLong(int index, long value) {
        real.bindLong(index, value);
    }

    @Override
    public final void bindDouble(int index, double value) {
        real.bindDouble(index, value);
    }

    @Override
    public final void bindString(int index, String value) {
        real.bindString(index, value);
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        real.bindBlob(index, value);
    }

    @Override
    public final void clearBindings() {
        real.clearBindings();
    }

    @Override
    public final void close() throws java.io.IOException {
        real.close();
    }
}
