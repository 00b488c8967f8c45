// Shrunken name of androidx.room.InvalidationTracker: hands on to the real class.
package f1;

import java.util.Map;
import java.util.Set;

public class InvalidationTracker extends androidx.room.InvalidationTracker {
    public InvalidationTracker(androidx.room.RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }

    /** stopMultiInstanceInvalidation. */
    public final void d() {
        stopMultiInstanceInvalidation$room_runtime_release();
    }
}
