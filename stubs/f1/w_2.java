// Shrunken name of androidx.room.RoomDatabase.Builder: hands on to the real class.
package f1;

import android.content.Context;

import androidx.room.migration.Migration;

public class w_2<T extends androidx.room.RoomDatabase> extends androidx.room.RoomDatabase.Builder<T> {
    public w_2(Context context, Class<T> klass, String name) {
        super(context, klass, name);
    }

    /** addMigrations. */
    public final w_2<T> a(Migration... migrations) {
        addMigrations(migrations);
        return this;
    }

    /** build. */
    public final T b() {
        return build();
    }
}
