// Shrunken name of androidx.room.util.TableInfo.Index (a final class): wraps the real one.
package h1;

import androidx.room.util.TableInfo;

import java.util.List;

public final class e_2 {
    public final TableInfo.Index real;

    public e_2(String name, boolean unique, List<String> columns, List<String> orders) {
        this.real = new TableInfo.Index(name, unique, columns, orders);
    }
}
