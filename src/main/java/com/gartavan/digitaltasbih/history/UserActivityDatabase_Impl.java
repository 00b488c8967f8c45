/*
 * Concrete database that builds the SQLite open helper, the invalidation tracker and lazily
 * created accessor objects for UserActivityDatabase. createOpenHelper wraps a SchemaDelegate in a
 * RoomOpenHelper callback and hands it to the configured helper factory. The two accessor methods
 * share this instance as their lock.
 */
package com.gartavan.digitaltasbih.history;

import android.content.Context;

import androidx.room.migration.Migration;

import app.database.schema.SchemaDelegate;

import app.garvavan.DrawableManager;
import app.garvavan.ZikrStatementHolder;

import f1.DatabaseConfiguration;
import f1.InvalidationTracker;
import f1.RoomOpenHelper;

import j1.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserActivityDatabase_Impl extends UserActivityDatabase {
  // Volatile so that a thread reading it outside the lock sees the accessor once it is published;
  // it is set only once, on the first call of userActivityDao.
  public volatile DrawableManager _userActivityDao;

  public volatile ZikrStatementHolder _zikrDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new SchemaDelegate(this, 5, 1), "47f93f69791894fddc005dbdc68f3636", "4d08ef9f4a3582894cdb51778c0ef299");
    final Context _context = configuration.context;
    // The context is checked before the factory is called, so a configuration without one fails
    // here with a clear message instead of inside the helper.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(_context, configuration.name, _openCallback, false));
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are tracked; both maps are empty, so there are no shadow tables and no
    // views to follow.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserActivityModel","ZikrModel");
  }

  @Override
  public final List<Migration> f() {
    return Arrays.<Migration>asList();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each accessor type is listed with no required type converters.
    _typeConvertersMap.put(DrawableManager.class, Collections.emptyList());
    _typeConvertersMap.put(ZikrStatementHolder.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final DrawableManager userActivityDao() {
    if (_userActivityDao != null) {
      return _userActivityDao;
    } else {
      // Double-checked locking: the second null test inside the lock stops two threads that both
      // saw null from each building a DrawableManager.
      synchronized(this) {
        if(_userActivityDao == null) {
          _userActivityDao = new DrawableManager(this);
        }
        return _userActivityDao;
      }
    }
  }

  @Override
  public final ZikrStatementHolder zikrDao() {
    if (_zikrDao != null) {
      return _zikrDao;
    } else {
      synchronized(this) {
        if(_zikrDao == null) {
          _zikrDao = new ZikrStatementHolder(this);
        }
        return _zikrDao;
      }
    }
  }
}
