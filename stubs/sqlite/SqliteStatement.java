// Shrunken name of androidx.sqlite.db.SupportSQLiteStatement: one more name of j1.SqliteStatement.
package sqlite;

public interface SqliteStatement extends j1.SqliteStatement {
}
