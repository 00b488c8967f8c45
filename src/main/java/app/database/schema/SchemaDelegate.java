/*
 * Creates, opens, validates and drops the SQLite schemas of two Room databases through one
 * RoomOpenHelper delegate, and chooses the schema in every callback by databaseId. Room's open
 * helper calls createAllTables on a fresh file, onPreMigrate before migrations, onValidateSchema
 * to compare the live tables with the expected TableInfo built here, and onOpen once the database
 * is ready. The WorkManager branch has seven tables, and five of them reference WorkSpec with
 * cascading foreign keys, so onOpen switches foreign key enforcement on for that branch. The user
 * activity branch has two standalone tables. The database object passed in is cast to the
 * implementation class that matches databaseId, so the two must agree.
 */
package app.database.schema;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.gartavan.digitaltasbih.history.UserActivityDatabase_Impl;

import f1.x_2;


import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Open-helper delegate shared by the WorkManager database (id 0) and the user activity database (any other id).
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
   /**
    * Selects the schema in every callback: 0 means the WorkManager tables, and every other value,
    * negative ones included, falls to the default branch with the user activity tables.
    */
   public final int databaseId;
   /**
    * Its concrete class must match databaseId. dropAllTables, onCreate and onOpen cast it to
    * WorkDatabase_Impl for 0 and to UserActivityDatabase_Impl otherwise, so a mismatch throws
    * ClassCastException in the first of them to run.
    */
   public final x_2 database;

   /**
    * The version goes unchanged to RoomOpenHelper.Delegate, and nothing here ties it to
    * databaseId, so the caller must pair each schema with its own version.
    */
   public SchemaDelegate(final x_2 database, final int version, final int databaseId) {
      super(version);
      this.databaseId = databaseId;
      this.database = database;
   }

   /**
    * Builds the schema on an empty database. Table and index definitions here must match the
    * expected schema built in onValidateSchema, or it reports a mismatch for that table.
    */
   @Override
   public final void createAllTables(final SupportSQLiteDatabase db) {
      // Any databaseId other than 0 builds the user activity schema, so every call creates one of
      // the two schemas.
      switch (this.databaseId) {
         case 0:
            // Dependency is created before the WorkSpec table it references. SQLite accepts a
            // foreign key to a table that does not exist yet and checks it only when rows change,
            // so this order is allowed.
            db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // Each index created here has a matching non-unique TableInfo.Index on the same single
            // column in onValidateSchema.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
            // Only input_merger_class_name, required_network_type and content_uri_triggers may be
            // null. onValidateSchema mirrors this by passing notNull false for exactly
            // those three columns.
            db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
            // Both WorkSpec indices are single-column and non-unique, matching the false unique
            // flag given for them in onValidateSchema.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
            // The composite key (tag, work_spec_id) lets one work spec carry many tags and one tag
            // mark many work specs, while the primary key rejects a repeated pair.
            db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
            // SystemIdInfo keys on work_spec_id alone, so each work spec has at most one row here.
            // Deleting or changing the WorkSpec id cascades into this row.
            db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // Like WorkTag, the composite key allows many names per work spec and many work specs
            // per name, but no duplicate pair.
            db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
            // One progress row at most per work spec, removed with it through the cascading
            // delete.
            db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // Preference is the only WorkManager table without a foreign key, and long_value is
            // its only nullable column.
            db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
            // room_master_table keeps a single row, id 42, that holds the schema's identity hash.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE overwrites the id 42 row if it is already there, so running
            // createAllTables again does not fail on the key. Room compares this stored hash with
            // the one it expects when the database opens.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
            break;
         default:
            // Only zikr_name is NOT NULL. The id is an INTEGER PRIMARY KEY, which SQLite treats as
            // the rowid, so inserting null there assigns the next id.
            db.execSQL("CREATE TABLE IF NOT EXISTS `UserActivityModel` (`id` INTEGER, `initial_count` INTEGER, `final_count` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, `zikr_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // ZikrModel follows the same id rule, with its five text columns NOT NULL and its two
            // timestamps nullable.
            db.execSQL("CREATE TABLE IF NOT EXISTS `ZikrModel` (`id` INTEGER, `name` TEXT NOT NULL, `display_name` TEXT NOT NULL, `created_at` INTEGER, `updated_at` INTEGER, `custom_sound_status` TEXT NOT NULL, `custom_image` TEXT NOT NULL, `text_content` TEXT NOT NULL, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // This schema writes a different hash into the same id 42 row, so one file can record
            // the hash of only one of the two schemas.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '47f93f69791894fddc005dbdc68f3636')");
      }

   }

   /**
    * Drops each table that createAllTables makes for the chosen schema but leaves
    * room_master_table in place. SQLite removes a table's indices along with the table, so no DROP
    * INDEX is needed.
    */
   @Override
   public final void dropAllTables(final SupportSQLiteDatabase db) {
      switch (this.databaseId) {
         case 0:
            // IF EXISTS lets a partly built or already empty schema drop without error.
            db.execSQL("DROP TABLE IF EXISTS `Dependency`");
            db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
            db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
            db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
            db.execSQL("DROP TABLE IF EXISTS `WorkName`");
            db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
            db.execSQL("DROP TABLE IF EXISTS `Preference`");
            // The cast throws ClassCastException if database is not a WorkDatabase_Impl. A null
            // list skips the block.
            List workCallbacks = ((WorkDatabase_Impl) this.database).f;
            if (workCallbacks != null) {
               int last = workCallbacks.size() - 1;

               // the callbacks have nothing to do when the tables are dropped
               for (int i = 0; i <= last; ++i) {
               }
            }
            break;
         default:
            // Only the two user activity tables exist in this schema, so these two drops clear it.
            db.execSQL("DROP TABLE IF EXISTS `UserActivityModel`");
            db.execSQL("DROP TABLE IF EXISTS `ZikrModel`");
            // The cast here requires a UserActivityDatabase_Impl, for the same reason as in the
            // WorkManager branch.
            List activityCallbacks = ((UserActivityDatabase_Impl) this.database).f;
            if (activityCallbacks != null) {
               int last = activityCallbacks.size() - 1;

               // the callbacks have nothing to do when the tables are dropped
               for (int i = 0; i <= last; ++i) {
               }
            }
      }

   }

   /**
    * Called after createAllTables on a new database. In both branches it reads the list in the
    * database's f field and does not use db.
    */
   @Override
   public final void onCreate(final SupportSQLiteDatabase db) {
      switch (this.databaseId) {
         case 0:
            // The cast to WorkDatabase_Impl throws ClassCastException for any other type, even
            // though the loop body is empty.
            List workCallbacks = ((WorkDatabase_Impl) this.database).f;
            if (workCallbacks != null) {
               int last = workCallbacks.size() - 1;

               // the callbacks have nothing to do when the database is created
               for (int i = 0; i <= last; ++i) {
               }
            }
            break;
         default:
            List activityCallbacks = ((UserActivityDatabase_Impl) this.database).f;
            if (activityCallbacks != null) {
               int last = activityCallbacks.size() - 1;

               // the callbacks have nothing to do when the database is created
               for (int i = 0; i <= last; ++i) {
               }
            }
      }

   }

   @Override
   public final void onOpen(final SupportSQLiteDatabase db) {
      switch (this.databaseId) {
         case 0:
            ((WorkDatabase_Impl) this.database).a = db;
            db.execSQL("PRAGMA foreign_keys = ON");
            ((WorkDatabase_Impl) this.database).j(db);
            List workCallbacks = ((WorkDatabase_Impl) this.database).f;
            if (workCallbacks != null) {
               int last = workCallbacks.size() - 1;

               // The list is read again through the cast on each pass, from the same field as
               // workCallbacks. An empty list gives last = -1, so the body never runs, and a null
               // list skips the loop.
               for (int i = 0; i <= last; ++i) {
                  ((WorkDatabase_Impl) this.database).f.get(i).onOpen(db);
               }
            }
            break;
         default:
            ((UserActivityDatabase_Impl) this.database).a = db;
            ((UserActivityDatabase_Impl) this.database).j(db);
            List activityCallbacks = ((UserActivityDatabase_Impl) this.database).f;
            if (activityCallbacks != null) {
               int last = activityCallbacks.size() - 1;

               // Elements are called in list order, so one added earlier sees the open database
               // first.
               for (int i = 0; i <= last; ++i) {
                  ((UserActivityDatabase_Impl) this.database).f.get(i).onOpen(db);
               }
            }
      }

   }

   @Override
   public final void onPostMigrate(final SupportSQLiteDatabase db) {
   }

   /**
    * Both branches make the same call, which removes Room's FTS sync triggers before migrations
    * run. Neither schema created here declares an FTS table, so tables built by createAllTables
    * carry no such triggers.
    */
   @Override
   public final void onPreMigrate(final SupportSQLiteDatabase db) {
      switch (this.databaseId) {
         case 0:
            DBUtil.dropFtsSyncTriggers(db);
            break;
         default:
            DBUtil.dropFtsSyncTriggers(db);
      }

   }

   /**
    * Checks one table at a time, in creation order. For each it builds the expected TableInfo,
    * reads the live one with TableInfo.read, and returns at the first mismatch with a message
    * naming the table, its entity class and both descriptions. Only when every table of the chosen
    * schema matches does it return a valid result with a null message.
    */
   @Override
   public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
      // Case 0 has no break, but every path through its nested if/else returns, so control never
      // falls into the default branch.
      switch (this.databaseId) {
         case 0:
            // The capacities equal the column counts (2 here, 25 for WorkSpec). They only size the
            // HashMap and put no limit on entries.
            HashMap dependencyColumns = new HashMap(2);
            // The primary key position follows the column's place in PRIMARY KEY(work_spec_id,
            // prerequisite_id): 1 and 2 here, 0 for columns outside the key. notNull true
            // mirrors NOT NULL.
            dependencyColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
            // prerequisite_id takes position 2 because it is second in PRIMARY KEY(work_spec_id,
            // prerequisite_id). Swapping the two positions would fail the check.
            dependencyColumns.put("prerequisite_id", new TableInfo.Column("prerequisite_id", "TEXT", true, 2, null, 1));
            // Foreign keys go in a HashSet, so the comparison ignores their order. The two
            // Dependency keys differ only in their local column, so both stay in the set.
            HashSet dependencyForeignKeys = new HashSet(2);
            dependencyForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
            dependencyForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
            HashSet dependencyIndices = new HashSet(2);
            dependencyIndices.add(new TableInfo.Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id"), null));
            dependencyIndices.add(new TableInfo.Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id"), null));
            // The comparison covers the whole table: columns, foreign keys and indices must all
            // match for it to pass.
            TableInfo dependencyExpected = new TableInfo("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices);
            // TableInfo.read inspects the live table in db. A missing table yields a TableInfo
            // with no columns, which then fails the comparison.
            TableInfo dependencyFound = TableInfo.read(db, "Dependency");
            if (!dependencyExpected.equals(dependencyFound)) {
               // For example, if the Dependency table lacks index_Dependency_prerequisite_id, this
               // returns false with text that starts
               // "Dependency(androidx.work.impl.model.Dependency)." followed by the Expected and
               // Found descriptions on their own lines, and the WorkSpec check never runs.
               return new RoomOpenHelper.ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyExpected + "\n Found:\n" + dependencyFound);
            } else {
               // WorkSpec is checked only after Dependency passes, so one call reports at most one
               // failing table.
               HashMap workSpecColumns = new HashMap(25);
               // id is the only key column of WorkSpec, so it alone gets primary key position 1.
               workSpecColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
               workSpecColumns.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
               workSpecColumns.put("worker_class_name", new TableInfo.Column("worker_class_name", "TEXT", true, 0, null, 1));
               workSpecColumns.put("input_merger_class_name", new TableInfo.Column("input_merger_class_name", "TEXT", false, 0, null, 1));
               workSpecColumns.put("input", new TableInfo.Column("input", "BLOB", true, 0, null, 1));
               workSpecColumns.put("output", new TableInfo.Column("output", "BLOB", true, 0, null, 1));
               workSpecColumns.put("initial_delay", new TableInfo.Column("initial_delay", "INTEGER", true, 0, null, 1));
               workSpecColumns.put("interval_duration", new TableInfo.Column("interval_duration", "INTEGER", true, 0, null, 1));
               workSpecColumns.put("flex_duration", new TableInfo.Column("flex_duration", "INTEGER", true, 0, null, 1));
               workSpecColumns.put("run_attempt_count", new TableInfo.Column("run_attempt_count", "INTEGER", true, 0, null, 1));
               workSpecColumns.put("backoff_policy", new TableInfo.Column("backoff_policy", "INTEGER", true, 0, null, 1));
               workSpecColumns.put("backoff_delay_duration", new TableInfo.Column("backoff_delay_duration", "INTEGER", true, 0, null, 1));
               workSpecColumns.put("period_start_time", new TableInfo.Column("period_start_time", "INTEGER", true, 0, null, 1));
               workSpecColumns.put("minimum_retention_duration", new TableInfo.Column("minimum_retention_duration", "INTEGER", true, 0, null, 1));
               workSpecColumns.put("schedule_requested_at", new TableInfo.Column("schedule_requested_at", "INTEGER", true, 0, null, 1));
               workSpecColumns.put("run_in_foreground", new TableInfo.Column("run_in_foreground", "INTEGER", true, 0, null, 1));
               workSpecColumns.put("out_of_quota_policy", new TableInfo.Column("out_of_quota_policy", "INTEGER", true, 0, null, 1));
               // required_network_type is one of the three WorkSpec columns given notNull false,
               // matching its plain INTEGER declaration.
               workSpecColumns.put("required_network_type", new TableInfo.Column("required_network_type", "INTEGER", false, 0, null, 1));
               workSpecColumns.put("requires_charging", new TableInfo.Column("requires_charging", "INTEGER", true, 0, null, 1));
               workSpecColumns.put("requires_device_idle", new TableInfo.Column("requires_device_idle", "INTEGER", true, 0, null, 1));
               workSpecColumns.put("requires_battery_not_low", new TableInfo.Column("requires_battery_not_low", "INTEGER", true, 0, null, 1));
               workSpecColumns.put("requires_storage_not_low", new TableInfo.Column("requires_storage_not_low", "INTEGER", true, 0, null, 1));
               workSpecColumns.put("trigger_content_update_delay", new TableInfo.Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
               workSpecColumns.put("trigger_max_content_delay", new TableInfo.Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
               workSpecColumns.put("content_uri_triggers", new TableInfo.Column("content_uri_triggers", "BLOB", false, 0, null, 1));
               // WorkSpec references no other table, so its foreign key set is empty. The
               // references run the other way, from five tables to WorkSpec.id.
               HashSet workSpecForeignKeys = new HashSet(0);
               HashSet workSpecIndices = new HashSet(2);
               workSpecIndices.add(new TableInfo.Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at"), null));
               workSpecIndices.add(new TableInfo.Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time"), null));
               TableInfo workSpecExpected = new TableInfo("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices);
               TableInfo workSpecFound = TableInfo.read(db, "WorkSpec");
               // A mismatch in any of the 25 columns or the two indices fails the whole table.
               if (!workSpecExpected.equals(workSpecFound)) {
                  return new RoomOpenHelper.ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecExpected + "\n Found:\n" + workSpecFound);
               } else {
                  HashMap workTagColumns = new HashMap(2);
                  workTagColumns.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, 1));
                  // work_spec_id takes position 2 after tag, following PRIMARY KEY(tag,
                  // work_spec_id).
                  workTagColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                  HashSet workTagForeignKeys = new HashSet(1);
                  workTagForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                  HashSet workTagIndices = new HashSet(1);
                  workTagIndices.add(new TableInfo.Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id"), null));
                  TableInfo workTagExpected = new TableInfo("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices);
                  TableInfo workTagFound = TableInfo.read(db, "WorkTag");
                  if (!workTagExpected.equals(workTagFound)) {
                     return new RoomOpenHelper.ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagExpected + "\n Found:\n" + workTagFound);
                  } else {
                     // SystemIdInfo's only key column is also its foreign key column.
                     HashMap systemIdInfoColumns = new HashMap(2);
                     systemIdInfoColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                     systemIdInfoColumns.put("system_id", new TableInfo.Column("system_id", "INTEGER", true, 0, null, 1));
                     HashSet systemIdInfoForeignKeys = new HashSet(1);
                     systemIdInfoForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                     // The index set is empty because createAllTables creates no index on
                     // SystemIdInfo, so adding one there would require adding it here too.
                     HashSet systemIdInfoIndices = new HashSet(0);
                     TableInfo systemIdInfoExpected = new TableInfo("SystemIdInfo", systemIdInfoColumns, systemIdInfoForeignKeys, systemIdInfoIndices);
                     TableInfo systemIdInfoFound = TableInfo.read(db, "SystemIdInfo");
                     if (!systemIdInfoExpected.equals(systemIdInfoFound)) {
                        return new RoomOpenHelper.ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdInfoExpected + "\n Found:\n" + systemIdInfoFound);
                     } else {
                        // WorkName mirrors WorkTag: a two-column key, one cascading foreign key
                        // and one index on work_spec_id.
                        HashMap workNameColumns = new HashMap(2);
                        workNameColumns.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                        workNameColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                        HashSet workNameForeignKeys = new HashSet(1);
                        workNameForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                        HashSet workNameIndices = new HashSet(1);
                        workNameIndices.add(new TableInfo.Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id"), null));
                        TableInfo workNameExpected = new TableInfo("WorkName", workNameColumns, workNameForeignKeys, workNameIndices);
                        TableInfo workNameFound = TableInfo.read(db, "WorkName");
                        if (!workNameExpected.equals(workNameFound)) {
                           return new RoomOpenHelper.ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameExpected + "\n Found:\n" + workNameFound);
                        } else {
                           // WorkProgress mirrors SystemIdInfo: work_spec_id is the whole key and
                           // the foreign key, and the table has no separate index.
                           HashMap workProgressColumns = new HashMap(2);
                           workProgressColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                           workProgressColumns.put("progress", new TableInfo.Column("progress", "BLOB", true, 0, null, 1));
                           HashSet workProgressForeignKeys = new HashSet(1);
                           workProgressForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                           HashSet workProgressIndices = new HashSet(0);
                           TableInfo workProgressExpected = new TableInfo("WorkProgress", workProgressColumns, workProgressForeignKeys, workProgressIndices);
                           TableInfo workProgressFound = TableInfo.read(db, "WorkProgress");
                           if (!workProgressExpected.equals(workProgressFound)) {
                              return new RoomOpenHelper.ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressExpected + "\n Found:\n" + workProgressFound);
                           } else {
                              // Preference is the last WorkManager table, so its comparison
                              // decides the final result directly.
                              HashMap preferenceColumns = new HashMap(2);
                              preferenceColumns.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                              // long_value is the one nullable column, matching the plain INTEGER
                              // in createAllTables.
                              preferenceColumns.put("long_value", new TableInfo.Column("long_value", "INTEGER", false, 0, null, 1));
                              HashSet preferenceForeignKeys = new HashSet(0);
                              HashSet preferenceIndices = new HashSet(0);
                              TableInfo preferenceExpected = new TableInfo("Preference", preferenceColumns, preferenceForeignKeys, preferenceIndices);
                              TableInfo preferenceFound = TableInfo.read(db, "Preference");
                              // A match returns true with a null message, and a mismatch returns
                              // false with the Preference message.
                              return !preferenceExpected.equals(preferenceFound) ? new RoomOpenHelper.ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceExpected + "\n Found:\n" + preferenceFound) : new RoomOpenHelper.ValidationResult(true, null);
                           }
                        }
                     }
                  }
               }
            }
         // Reached only for a nonzero databaseId, because case 0 always returns before its end.
         default:
            HashMap activityColumns = new HashMap(6);
            // id is an INTEGER PRIMARY KEY without NOT NULL, so it is described with notNull false
            // and primary key position 1.
            activityColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
            activityColumns.put("initial_count", new TableInfo.Column("initial_count", "INTEGER", false, 0, null, 1));
            activityColumns.put("final_count", new TableInfo.Column("final_count", "INTEGER", false, 0, null, 1));
            activityColumns.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, 1));
            activityColumns.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, 1));
            // zikr_name is the only column here with notNull true, mirroring the only NOT NULL in
            // the UserActivityModel create statement.
            activityColumns.put("zikr_name", new TableInfo.Column("zikr_name", "TEXT", true, 0, null, 1));
            HashSet activityForeignKeys = new HashSet(0);
            HashSet activityIndices = new HashSet(0);
            // Both sets are empty, so an index or foreign key present on the live table makes this
            // comparison fail.
            TableInfo activityExpected = new TableInfo("UserActivityModel", activityColumns, activityForeignKeys, activityIndices);
            TableInfo activityFound = TableInfo.read(db, "UserActivityModel");
            if (!activityExpected.equals(activityFound)) {
               return new RoomOpenHelper.ValidationResult(false, "UserActivityModel(com.gartavan.digitaltasbih.history.UserActivityModel).\n Expected:\n" + activityExpected + "\n Found:\n" + activityFound);
            } else {
               // ZikrModel is checked only after UserActivityModel passes.
               HashMap zikrColumns = new HashMap(8);
               // As in UserActivityModel, the rowid-style id is nullable and alone holds primary
               // key position 1.
               zikrColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
               zikrColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
               zikrColumns.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, null, 1));
               zikrColumns.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, 1));
               zikrColumns.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, 1));
               zikrColumns.put("custom_sound_status", new TableInfo.Column("custom_sound_status", "TEXT", true, 0, null, 1));
               zikrColumns.put("custom_image", new TableInfo.Column("custom_image", "TEXT", true, 0, null, 1));
               zikrColumns.put("text_content", new TableInfo.Column("text_content", "TEXT", true, 0, null, 1));
               HashSet zikrForeignKeys = new HashSet(0);
               HashSet zikrIndices = new HashSet(0);
               TableInfo zikrExpected = new TableInfo("ZikrModel", zikrColumns, zikrForeignKeys, zikrIndices);
               TableInfo zikrFound = TableInfo.read(db, "ZikrModel");
               // The last table decides the result: a match returns true with a null message, and
               // a mismatch returns the message naming ZikrModel and its entity class with both
               // descriptions.
               return !zikrExpected.equals(zikrFound) ? new RoomOpenHelper.ValidationResult(false, "ZikrModel(com.gartavan.digitaltasbih.history.ZikrModel).\n Expected:\n" + zikrExpected + "\n Found:\n" + zikrFound) : new RoomOpenHelper.ValidationResult(true, null);
            }
      }
   }
}
