/*
 * Abstract database type: subclasses supply the two accessors, and the four static SchemaMigration
 * constants step the schema one version at a time from 1 to 5, each passing its own third
 * argument.
 */
package com.gartavan.digitaltasbih.history;

import app.database.schema.SchemaMigration;

import app.garvavan.DrawableManager;
import app.garvavan.ZikrStatementHolder;

import f1.RoomDatabase;

public abstract class UserActivityDatabase extends RoomDatabase {

    public abstract DrawableManager userActivityDao();

    public abstract ZikrStatementHolder zikrDao();

    public static final SchemaMigration MIGRATION_1_2 = new SchemaMigration(1, 2, 7);

    public static final SchemaMigration MIGRATION_2_3 = new SchemaMigration(2, 3, 8);

    public static final SchemaMigration MIGRATION_3_4 = new SchemaMigration(3, 4, 9);

    public static final SchemaMigration MIGRATION_4_5 = new SchemaMigration(4, 5, 10);
}
