// Shrunken name of androidx.sqlite.db.SupportSQLiteStatement: the type j1.g_2 fills, with the
// value-first bindString its callers use.
package j1;

public interface SqliteStatement extends androidx.sqlite.db.SupportSQLiteStatement {
    void bindString(String value, int index);
}
