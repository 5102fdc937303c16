/*
 * Builds, checks and opens the SQLite schema behind a Room database at schema version 2, and hands
 * out the DAO object that reads and writes it. createOpenHelper wraps a RoomOpenHelper delegate in
 * a platform open helper. The delegate runs five SQL statements to create the schema on a fresh
 * file and three on a destructive reset, and on open it compares three expected table layouts with
 * what is on disk. onOpen stores the live connection and starts the invalidation tracker, which
 * watches the three table names given in createInvalidationTracker. entryDao lazily builds one DAO
 * instance that all callers then share.
 */
package com.mc.cpyr.rgp.model.source.local.db;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.redpack.storage.EntryDao;
import app.redpack.storage.PageDao;
import app.text.codec.Base64Codec;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import support.text.StringDecoder;

/**
 * Room's builder finds this subclass by the _Impl suffix on the abstract database class name and
 * creates it by reflection.
 */
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Because it is assigned in the static initializer rather than with a constant initializer, it
   * is not a compile-time constant and is not inlined into other classes.
   */
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  /**
   * Written at most once, under the instance lock in entryDao. It is volatile so that a thread
   * seeing it non-null on the unlocked fast path also sees the fully built object.
   */
  public volatile EntryDao dao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 2 is the schema version, which Room compares with the version stored in the file to
    // choose between the create path and migrations. The two trailing strings are identity hashes
    // that Room stores and compares to detect a schema change made without a version bump.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Runs only when the database file is new, executing the statements in this order; each
        // statement string is produced at run time by a decode helper call.
        db.execSQL(Base64Codec.decodeBase64Decrypt(new byte[]{}, 153));
        db.execSQL(Base64Codec.decodeBase64Decrypt(new byte[]{}, 115));
        db.execSQL(Base64Codec.decodeBase64Decrypt(new byte[]{}, 253));
        db.execSQL(Base64Codec.decodeBase64Decrypt(new byte[]{}, 215));
        db.execSQL(StringDecoder.decodeText(new byte[]{}, 119));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL(StringDecoder.decodeText(new byte[]{}, 105));
        db.execSQL(Base64Codec.decodeBase64Decrypt(new byte[]{}, 4));
        db.execSQL(Base64Codec.decodeBase64Decrypt(new byte[]{}, 206));
        // A null list means no callbacks were registered, so the loop is skipped.
        final List<RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Each registered callback is only checked for null here, and none of its methods is
            // invoked. A null entry throws NullPointerException after the statements above have
            // already run.
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List<RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Callbacks are notified in list order with the same connection that the create
            // statements used.
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stored before the callbacks run, so that database work started from an onOpen callback
        // finds the open connection.
        mDatabase = db;
        // Sets up change tracking on this connection, so that later writes to the watched tables
        // can notify observers.
        AppDataBase_Impl.this.internalInitInvalidationTracker(db);
        final List<RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes the sync triggers Room adds for FTS tables before any migration runs, so
        // migration SQL does not fire them.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected layout of the first table has 11 columns, all declared not null. Only the
        // column with primary key position 1 forms the primary key; the others have 0. No foreign
        // keys or indices are expected, so a table on disk that has any of them fails the
        // comparison.
        final HashMap<String, TableInfo.Column> _columnsCallback = new HashMap<String, TableInfo.Column>(11);
        _columnsCallback.put(StringDecoder.decodeText(new byte[]{}, 124), new TableInfo.Column(Base64Codec.decodeBase64Decrypt(new byte[]{}, 16), Base64Codec.decodeBase64Decrypt(new byte[]{}, 65), true, 1, null, 1));
        _columnsCallback.put(StringDecoder.decodeText(new byte[]{}, 165), new TableInfo.Column(StringDecoder.decodeText(new byte[]{}, 157), StringDecoder.decodeText(new byte[]{}, 207), true, 0, null, 1));
        _columnsCallback.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 179), new TableInfo.Column(StringDecoder.decodeText(new byte[]{}, 220), Base64Codec.decodeBase64Decrypt(new byte[]{}, 52), true, 0, null, 1));
        _columnsCallback.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 117), new TableInfo.Column(StringDecoder.decodeText(new byte[]{}, 78), StringDecoder.decodeText(new byte[]{}, 44), true, 0, null, 1));
        _columnsCallback.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 238), new TableInfo.Column(StringDecoder.decodeText(new byte[]{}, 205), StringDecoder.decodeText(new byte[]{}, 231), true, 0, null, 1));
        _columnsCallback.put(StringDecoder.decodeText(new byte[]{}, 11), new TableInfo.Column(StringDecoder.decodeText(new byte[]{}, 22), Base64Codec.decodeBase64Decrypt(new byte[]{}, 123), true, 0, null, 1));
        _columnsCallback.put(StringDecoder.decodeText(new byte[]{}, 205), new TableInfo.Column(Base64Codec.decodeBase64Decrypt(new byte[]{}, 109), StringDecoder.decodeText(new byte[]{}, 100), true, 0, null, 1));
        _columnsCallback.put(StringDecoder.decodeText(new byte[]{}, 229), new TableInfo.Column(StringDecoder.decodeText(new byte[]{}, 56), StringDecoder.decodeText(new byte[]{}, 99), true, 0, null, 1));
        _columnsCallback.put(StringDecoder.decodeText(new byte[]{}, 120), new TableInfo.Column(StringDecoder.decodeText(new byte[]{}, 180), Base64Codec.decodeBase64Decrypt(new byte[]{}, 67), true, 0, null, 1));
        _columnsCallback.put(StringDecoder.decodeText(new byte[]{}, 112), new TableInfo.Column(StringDecoder.decodeText(new byte[]{}, 166), StringDecoder.decodeText(new byte[]{}, 114), true, 0, null, 1));
        _columnsCallback.put(StringDecoder.decodeText(new byte[]{}, 5), new TableInfo.Column(StringDecoder.decodeText(new byte[]{}, 182), StringDecoder.decodeText(new byte[]{}, 167), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallback = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCallback = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallback = new TableInfo(StringDecoder.decodeText(new byte[]{}, 56), _columnsCallback, _foreignKeysCallback, _indicesCallback);
        // TableInfo.read builds the layout from the live file. equals compares the name, columns,
        // foreign keys and indices, so one extra column or a changed type makes validation fail.
        final TableInfo _existingCallback = TableInfo.read(db, StringDecoder.decodeText(new byte[]{}, 138));
        if (! _infoCallback.equals(_existingCallback)) {
          // A false result makes Room refuse to open and report this message, which lists the
          // expected layout and then the found one. Once one table fails, the tables after it are
          // not checked.
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decodeText(new byte[]{}, 237) + _infoCallback
                  + StringDecoder.decodeText(new byte[]{}, 55) + _existingCallback);
        }
        // Second table has 6 columns, with the first as its primary key. Three columns are built
        // with notNull false, so they may hold null.
        final HashMap<String, TableInfo.Column> _columnsEntry = new HashMap<String, TableInfo.Column>(6);
        _columnsEntry.put(StringDecoder.decodeText(new byte[]{}, 217), new TableInfo.Column(Base64Codec.decodeBase64Decrypt(new byte[]{}, 164), StringDecoder.decodeText(new byte[]{}, 236), true, 1, null, 1));
        _columnsEntry.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 11), new TableInfo.Column(Base64Codec.decodeBase64Decrypt(new byte[]{}, 73), Base64Codec.decodeBase64Decrypt(new byte[]{}, 83), false, 0, null, 1));
        _columnsEntry.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 139), new TableInfo.Column(Base64Codec.decodeBase64Decrypt(new byte[]{}, 129), StringDecoder.decodeText(new byte[]{}, 143), false, 0, null, 1));
        _columnsEntry.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 152), new TableInfo.Column(StringDecoder.decodeText(new byte[]{}, 143), StringDecoder.decodeText(new byte[]{}, 252), false, 0, null, 1));
        _columnsEntry.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 106), new TableInfo.Column(Base64Codec.decodeBase64Decrypt(new byte[]{}, 30), StringDecoder.decodeText(new byte[]{}, 65), true, 0, null, 1));
        _columnsEntry.put(StringDecoder.decodeText(new byte[]{}, 12), new TableInfo.Column(StringDecoder.decodeText(new byte[]{}, 249), StringDecoder.decodeText(new byte[]{}, 8), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntry = new TableInfo(Base64Codec.decodeBase64Decrypt(new byte[]{}, 200), _columnsEntry, _foreignKeysEntry, _indicesEntry);
        final TableInfo _existingEntry = TableInfo.read(db, StringDecoder.decodeText(new byte[]{}, 102));
        if (! _infoEntry.equals(_existingEntry)) {
          return new RoomOpenHelper.ValidationResult(false, Base64Codec.decodeBase64Decrypt(new byte[]{}, 104) + _infoEntry
                  + Base64Codec.decodeBase64Decrypt(new byte[]{}, 155) + _existingEntry);
        }
        // Third table has 4 columns, all not null, with the first as its primary key.
        final HashMap<String, TableInfo.Column> _columnsPage = new HashMap<String, TableInfo.Column>(4);
        _columnsPage.put(StringDecoder.decodeText(new byte[]{}, 246), new TableInfo.Column(Base64Codec.decodeBase64Decrypt(new byte[]{}, 162), StringDecoder.decodeText(new byte[]{}, 88), true, 1, null, 1));
        _columnsPage.put(StringDecoder.decodeText(new byte[]{}, 63), new TableInfo.Column(Base64Codec.decodeBase64Decrypt(new byte[]{}, 195), StringDecoder.decodeText(new byte[]{}, 73), true, 0, null, 1));
        _columnsPage.put(StringDecoder.decodeText(new byte[]{}, 8), new TableInfo.Column(StringDecoder.decodeText(new byte[]{}, 30), StringDecoder.decodeText(new byte[]{}, 128), true, 0, null, 1));
        _columnsPage.put(StringDecoder.decodeText(new byte[]{}, 181), new TableInfo.Column(Base64Codec.decodeBase64Decrypt(new byte[]{}, 14), StringDecoder.decodeText(new byte[]{}, 60), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPage = new TableInfo(Base64Codec.decodeBase64Decrypt(new byte[]{}, 127), _columnsPage, _foreignKeysPage, _indicesPage);
        final TableInfo _existingPage = TableInfo.read(db, Base64Codec.decodeBase64Decrypt(new byte[]{}, 63));
        if (! _infoPage.equals(_existingPage)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decodeText(new byte[]{}, 0) + _infoPage
                  + StringDecoder.decodeText(new byte[]{}, 141) + _existingPage);
        }
        // Reached only when all three tables matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decodeText(new byte[]{}, 118), Base64Codec.decodeBase64Decrypt(new byte[]{}, 249));
    final Context context = config.context;
    final String name = config.name;
    // A context is required because the platform configuration builder on the next line takes one.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openHelper).build();
    // The factory from the configuration picks the concrete SQLite implementation, and the helper
    // it returns calls back into _openHelper when the database is opened.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, meaning there are no FTS shadow tables and no views; only the three
    // table names passed below are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables,
        Base64Codec.decodeBase64Decrypt(new byte[]{}, 70), Base64Codec.decodeBase64Decrypt(new byte[]{}, 194), StringDecoder.decodeText(new byte[]{}, 152));
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each class maps to an empty list, so none of them needs a type converter instance supplied
    // to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EntryDao.class, Collections.emptyList());
    _typeConvertersMap.put(PageDao.class, Collections.emptyList());
    // Qualified because RoomDatabase.Callback is in scope under the same simple name
    _typeConvertersMap.put(app.redpack.storage.Callback.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public EntryDao entryDao() {
    // Double-checked locking: the unlocked read serves every call after the first. The second
    // check inside the lock stops two threads that both saw null from each building an instance.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new PageDao(this);
        }
        return dao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Table clearing is delegated to RoomTables.clearAll, with this database passed in.
    app.core.data.store.room.RoomTables.clearAll(this);
  }
}
