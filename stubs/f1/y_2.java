// Shrunken name of androidx.room.RoomOpenHelper.Delegate: hands each call on under its short name,
// with the database wrapped as k1.b_2.
package f1;

import androidx.sqlite.db.SupportSQLiteDatabase;

import k1.b_2;

public abstract class y_2 extends androidx.room.RoomOpenHelper.Delegate {
    /** The second argument is not used by Room. */
    public y_2(int version, int kind) {
        super(version);
    }

    /** createAllTables. */
    public abstract void a(b_2 db);

    /** dropAllTables. */
    public abstract void c(b_2 db);

    /** onCreate. */
    public abstract void e(b_2 db);

    /** onOpen. */
    public abstract void g(b_2 db);

    /** onPostMigrate. */
    public abstract void h();

    /** onPreMigrate. */
    public abstract void i(b_2 db);

    /** onValidateSchema. */
    public abstract z_2 k(b_2 db);

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        a(new b_2(db));
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        c(new b_2(db));
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        e(new b_2(db));
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        g(new b_2(db));
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
        h();
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        i(new b_2(db));
    }

    @Override
    public final androidx.room.RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return k(new b_2(db));
    }
}
