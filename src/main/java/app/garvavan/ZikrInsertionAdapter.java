/*
 * Binds one ZikrRecord to the eight placeholders of the insert, in the column order of the query,
 * and binds NULL for each null field.
 */
package app.garvavan;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.gartavan.digitaltasbih.history.UserActivityDatabase;

import f1.d_2;

/**
 * Inserts one zikr into ZikrModel: id from sortOrder (null lets SQLite assign it), name from
 * zikrName, text_content from uid. The kind is the merge id (8).
 */
public final class ZikrInsertionAdapter extends d_2<ZikrRecord> {

    /**
     * Only the database is passed on; dao and kind are not used here.
     */
    public ZikrInsertionAdapter(ZikrStatementHolder dao, UserActivityDatabase database, int kind) {
        super(database);
    }

    @Override
    protected final String createQuery() {
        // OR ABORT fails the insert rather than overwrite a row with the same id.
        return "INSERT OR ABORT INTO `ZikrModel` (`id`,`name`,`display_name`,`created_at`,`updated_at`,`custom_sound_status`,`custom_image`,`text_content`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    protected final void bind(SupportSQLiteStatement stmt, ZikrRecord record) {
        if (record.sortOrder == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, record.sortOrder);
        }
        // name, display_name, custom_sound_status, custom_image and text_content are declared NOT
        // NULL. A null in zikrName, displayName, soundState, imagesJson or uid therefore makes the
        // insert fail.
        if (record.zikrName == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, record.zikrName);
        }
        if (record.displayName == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, record.displayName);
        }
        // createdAt and updatedAt go to the nullable created_at and updated_at integer columns.
        if (record.createdAt == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, record.createdAt);
        }
        if (record.updatedAt == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, record.updatedAt);
        }
        // soundState fills custom_sound_status, and imagesJson fills custom_image.
        if (record.soundState == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, record.soundState);
        }
        if (record.imagesJson == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, record.imagesJson);
        }
        if (record.uid == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, record.uid);
        }
    }
}
