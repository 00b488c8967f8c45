/*
 * Binds one HistoryItem to the six placeholders of the insert, in the column order of the query,
 * and binds SQL NULL for each null field.
 */
package app.garvavan;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.gartavan.digitaltasbih.history.UserActivityDatabase;

import f1.d_2;

/**
 * Inserts one session into UserActivityModel; a null id lets SQLite assign the row id. The kind is
 * the merge id (7).
 */
public final class HistoryInsertionAdapter extends d_2<HistoryItem> {

    /**
     * The dao and kind are not kept; only the database goes to the superclass.
     */
    public HistoryInsertionAdapter(DrawableManager dao, UserActivityDatabase database, int kind) {
        super(database);
    }

    @Override
    protected final String createQuery() {
        // OR ABORT makes a row whose id clashes with an existing one fail instead of replacing it.
        return "INSERT OR ABORT INTO `UserActivityModel` (`id`,`initial_count`,`final_count`,`created_at`,`updated_at`,`zikr_name`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    protected final void bind(SupportSQLiteStatement stmt, HistoryItem item) {
        // Placeholder indexes are 1-based and follow the column list: startCount and endCount fill
        // initial_count and final_count, and startTime and endTime fill created_at and updated_at.
        if (item.id == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, item.id);
        }
        if (item.startCount == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, item.startCount);
        }
        if (item.endCount == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, item.endCount);
        }
        if (item.startTime == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, item.startTime);
        }
        if (item.endTime == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, item.endTime);
        }
        // zikr_name is declared NOT NULL, so a null name makes the insert fail.
        if (item.zikrName == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, item.zikrName);
        }
    }
}
