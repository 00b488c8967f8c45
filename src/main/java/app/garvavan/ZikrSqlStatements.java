/*
 * Maps a variant number, fixed at construction, to one SQL string over zikrmodel, so a single Room
 * shared-statement class serves nine prepared statements.
 */
package app.garvavan;

import androidx.room.SharedSQLiteStatement;

import com.gartavan.digitaltasbih.history.UserActivityDatabase;

public final class ZikrSqlStatements extends SharedSQLiteStatement {
    public final int variant;

    public ZikrSqlStatements(UserActivityDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        // Values 0 to 7 pick their own statement; 8 and any other value fall through to the
        // custom_image update. Variants 6 and 7 shift created_at by one on either side of a bound
        // value.
        switch (this.variant) {
            case 0:
                return "UPDATE zikrmodel SET text_content = ? WHERE name = ?";
            case 1:
                return "DELETE FROM zikrmodel WHERE name=? ";
            case 2:
                return "DELETE FROM zikrmodel";
            case 3:
                return "UPDATE zikrmodel SET name=?, display_name=? WHERE name=?";
            case 4:
                return "UPDATE zikrmodel SET custom_sound_status=? WHERE name=?";
            case 5:
                return "UPDATE zikrmodel SET created_at = ? WHERE name = ?";
            case 6:
                return "UPDATE zikrmodel SET created_at = created_at + 1 WHERE created_at >= ?";
            case 7:
                return "UPDATE zikrmodel SET created_at = created_at - 1 WHERE created_at <= ?";
            default:
                return "UPDATE zikrmodel SET custom_image = ? WHERE name = ?";
        }
    }
}
