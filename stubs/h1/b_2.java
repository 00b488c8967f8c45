// Shrunken name of androidx.room.util.TableInfo.Column (a final class): wraps the real column. The
// callers pass (primaryKeyPosition, createdFrom, name, type, defaultValue, notNull).
package h1;

import androidx.room.util.TableInfo;

public final class b_2 {
    public final TableInfo.Column real;

    public b_2(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.real = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
