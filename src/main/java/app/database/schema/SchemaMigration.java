package app.database.schema;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * One step of the chain 1-2 to 4-5; kind is the merge id (7 to 10) and picks no other SQL. The
 * files keep only the version 5 schema, so every step creates the two tables in that form (the
 * statements of SchemaDelegate) where they are missing, and leaves present tables and rows alone.
 */
public final class SchemaMigration extends Migration {

    public SchemaMigration(int from, int to, int kind) {
        super(from, to);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserActivityModel` (`id` INTEGER, `initial_count` INTEGER, `final_count` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, `zikr_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZikrModel` (`id` INTEGER, `name` TEXT NOT NULL, `display_name` TEXT NOT NULL, `created_at` INTEGER, `updated_at` INTEGER, `custom_sound_status` TEXT NOT NULL, `custom_image` TEXT NOT NULL, `text_content` TEXT NOT NULL, PRIMARY KEY(`id`))");
    }
}
