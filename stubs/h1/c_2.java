// Shrunken name of androidx.room.util.TableInfo.ForeignKey (a final class): wraps the real one.
package h1;

import androidx.room.util.TableInfo;

import java.util.List;

public final class c_2 {
    public final TableInfo.ForeignKey real;

    public c_2(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
        this.real = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }
}
