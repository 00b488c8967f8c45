// Shrunken name of androidx.room.SharedSQLiteStatement (database.DeleteAdapter, f1.d0_2 and
// storage.DeleteAdapter extend it under its other names): hands its statement on wrapped as j1.g_2.
package f1;

import androidx.sqlite.db.SupportSQLiteStatement;

import j1.g_2;

public abstract class DeleteAdapter extends androidx.room.SharedSQLiteStatement {
    public DeleteAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public g_2 acquire() {
        return new g_2(super.acquire());
    }

    @Override
    public void release(SupportSQLiteStatement statement) {
        super.release(((g_2) statement).real);
    }
}
