// Shrunken name of androidx.room.util.TableInfo (a final class): wraps the real one; equality and
// text are the real TableInfo's.
package h1;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class f_2 {
    public final TableInfo real;

    private f_2(TableInfo real) {
        this.real = real;
    }

    public f_2(String name, Map<String, b_2> columns, Set<c_2> foreignKeys, Set<e_2> indices) {
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        columns.forEach((key, column) -> realColumns.put(key, column.real));
        Set<TableInfo.ForeignKey> realForeignKeys = new HashSet<>();
        foreignKeys.forEach(foreignKey -> realForeignKeys.add(foreignKey.real));
        Set<TableInfo.Index> realIndices = new HashSet<>();
        indices.forEach(index -> realIndices.add(index.real));
        this.real = new TableInfo(name, realColumns, realForeignKeys, realIndices);
    }

    /** read. */
    public static f_2 a(SupportSQLiteDatabase db, String tableName) {
        return new f_2(TableInfo.read(db, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && real.equals(((f_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
