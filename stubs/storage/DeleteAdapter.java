// Shrunken name of androidx.room.SharedSQLiteStatement: one more name of f1.d0_2, whose
// subclasses override createQuery() under its real name.
package storage;

public abstract class DeleteAdapter extends f1.d0_2 {
    public DeleteAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public abstract String createQuery();

    @Override
    public final String b() {
        return createQuery();
    }
}
