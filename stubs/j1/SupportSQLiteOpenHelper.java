// Shrunken name of androidx.sqlite.db.SupportSQLiteOpenHelper: wraps the real helper. Callback is
// the real one (inherited); Configuration takes the older four-argument form.
package j1;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class SupportSQLiteOpenHelper implements androidx.sqlite.db.SupportSQLiteOpenHelper {
    public final androidx.sqlite.db.SupportSQLiteOpenHelper real;

    public SupportSQLiteOpenHelper(androidx.sqlite.db.SupportSQLiteOpenHelper real) {
        this.real = real;
    }

    @Override
    public String getDatabaseName() {
        return real.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        real.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return real.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return real.getReadableDatabase();
    }

    @Override
    public void close() {
        real.close();
    }

    public static final class Configuration {
        public final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration real;

        public Configuration(Context context, String name, Callback callback, boolean useNoBackupDirectory) {
            // The fifth argument, allowDataLossOnRecovery, is always false here, while the real
            // Configuration lets callers set it.
            this.real = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory, false);
        }
    }

    public interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }
}
