// Shrunken name of androidx.room.DatabaseConfiguration: wraps the real one, with a factory that
// takes and gives the j1 open-helper names.
package f1;

import android.content.Context;

import j1.SupportSQLiteOpenHelper;

public final class DatabaseConfiguration {
    public final androidx.room.DatabaseConfiguration real;
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;

    public DatabaseConfiguration(androidx.room.DatabaseConfiguration real) {
        this.real = real;
        this.context = real.context;
        this.name = real.name;
        this.sqliteOpenHelperFactory = configuration -> new SupportSQLiteOpenHelper(real.sqliteOpenHelperFactory.create(configuration.real));
    }
}
