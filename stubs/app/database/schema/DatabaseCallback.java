// Shrunken name of androidx.room.RoomDatabase.Callback: hands on to the real class, taking the
// delegate's wrapped database in onOpen.
package app.database.schema;

import androidx.room.RoomDatabase;

import k1.b_2;

public abstract class DatabaseCallback extends RoomDatabase.Callback {
    public void onOpen(b_2 db) {
        onOpen(db.real);
    }
}
