/*
 * Room shared statement whose SQL is chosen by kind. Kind 0 deletes aged rows, 1 clears the table,
 * 2 renames a zikr, and any other value deletes rows by zikr name.
 */
package app.garvavan;

import androidx.room.SharedSQLiteStatement;

import com.gartavan.digitaltasbih.history.UserActivityDatabase;

public final class UserActivityStatement extends SharedSQLiteStatement {
    public final int kind;

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // Binds a reference time, then a limit. A row is deleted when the reference minus
                // its updated_at exceeds the limit.
                return "DELETE FROM useractivitymodel WHERE (?) - updated_at > (?)";
            case 1:
                return "DELETE FROM useractivitymodel";
            case 2:
                return "UPDATE useractivitymodel SET zikr_name=? WHERE zikr_name=?";
            default:
                return "DELETE FROM useractivitymodel WHERE zikr_name=?";
        }
    }

    public UserActivityStatement(UserActivityDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }
}
