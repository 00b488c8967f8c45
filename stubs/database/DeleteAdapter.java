// Shrunken name of androidx.room.SharedSQLiteStatement: one more name of f1.DeleteAdapter.
package database;

public abstract class DeleteAdapter extends f1.DeleteAdapter {
    public DeleteAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }
}
