/*
 * Implements a Room database that hands out one lazily built CardDao and wires Room's open helper
 * to a delegate that creates, drops and checks the schema. Room calls createOpenHelper with its
 * configuration. The delegate's callbacks then run on creation, opening and migration of the file.
 * onOpen stores the open database and starts the invalidation tracker before any user callbacks
 * run. Schema checking compares an expected description of one table with three columns against
 * what is actually on disk.
 */
package com.tz.gg.zz.popup.entity;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.card.data.store.CardDao;
import app.card.data.store.PageDaoImpl;

import app.text.codec.Base64Codec;

import support.text.StringDecoder;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {

    public static final int VERSION = 0;

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Only CardDao is registered, and it maps to an empty list, so Room finds no type
        // converters it must supply for that DAO.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CardDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    /**
     * The field is volatile so the unlocked read in batteryDao() never sees a partly constructed
     * PageDaoImpl.
     */
    public volatile CardDao batteryDao;

    /**
     * Returns the dao instance, creating it on first use.
     *
     * @return An instance of the dao class.
     */
    @Override
    public CardDao batteryDao() {
        if (batteryDao != null) {
            return batteryDao;
        } else {
            synchronized (this) {
                // The null check is repeated under the lock so that two threads passing the first
                // check together still create only one PageDaoImpl.
                if (batteryDao == null) {
                    batteryDao = new PageDaoImpl(this);
                }

                return batteryDao;
            }
        }
    }

    /**
     * Creates the InvalidationTracker of the generated database.
     *
     * @return the InvalidationTracker.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so the tracker has no FTS shadow tables to map and no views to
        // expand into their tables; it watches only the table names passed after them.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.oo00oo0o(new byte[]{}, 79));
    }

    /**
     * Creates the SQLite openHelper from the given configuration.
     *
     * @param config The configuration to use.
     * @return The SQLite openHelper.
     * @throws IllegalArgumentException if the configuration has no context.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The 2 is the schema version that RoomOpenHelper compares with the file's stored version
        // to choose between creating and migrating.
        final RoomOpenHelper _openHelperDelegate = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            // Drops the FTS sync triggers before migrating.
            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // RoomOpenHelper calls this when the file has no schema yet; the three statements
                // run in this order on the given database.
                _db.execSQL(StringDecoder.oo00oo0o(new byte[]{}, 49));
                _db.execSQL(Base64Codec.decodeBase64Decrypt(new byte[]{}, 185));
                _db.execSQL(StringDecoder.oo00oo0o(new byte[]{}, 197));
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                // mCallbacks stays null when no callbacks were added, and each registered callback
                // gets onCreate in list order.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // mDatabase is assigned before the tracker is initialised and before callbacks
                // run, so both can already use the open database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                // RoomOpenHelper calls this during destructive migration, before createAllTables
                // rebuilds the schema.
                _db.execSQL(Base64Codec.decodeBase64Decrypt(new byte[]{}, 112));
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsFullPathBattery = new HashMap<>(3);
                // Each Column takes its name, type, not-null flag, primary-key position, default
                // value and origin; here the first column is the primary key (position 1,
                // nullable), and the other two are not null with position 0.
                _columnsFullPathBattery.put(StringDecoder.oo00oo0o(new byte[]{}, 172), new TableInfo.Column(Base64Codec.decodeBase64Decrypt(new byte[]{}, 120), StringDecoder.oo00oo0o(new byte[]{}, 12), false, 1, null, 1));
                _columnsFullPathBattery.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 226), new TableInfo.Column(Base64Codec.decodeBase64Decrypt(new byte[]{}, 72), StringDecoder.oo00oo0o(new byte[]{}, 69), true, 0, null, 1));
                _columnsFullPathBattery.put(StringDecoder.oo00oo0o(new byte[]{}, 130), new TableInfo.Column(StringDecoder.oo00oo0o(new byte[]{}, 44), Base64Codec.decodeBase64Decrypt(new byte[]{}, 254), true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFullPathBattery = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesFullPathBattery = new HashSet<>(0);
                final TableInfo _infoFullPathBattery = new TableInfo(StringDecoder.oo00oo0o(new byte[]{}, 17), _columnsFullPathBattery, _foreignKeysFullPathBattery, _indicesFullPathBattery);
                // Reads the real schema of the table from the open database so TableInfo.equals
                // can compare columns, foreign keys and indices.
                final TableInfo _existingFullPathBattery = TableInfo.read(_db, StringDecoder.oo00oo0o(new byte[]{}, 76));
                if (!_infoFullPathBattery.equals(_existingFullPathBattery)) {
                    // On a mismatch the expected and found descriptions are joined into the
                    // message, and RoomOpenHelper then refuses to open the database.
                    return new RoomOpenHelper.ValidationResult(false, Base64Codec.decodeBase64Decrypt(new byte[]{}, 216) + _infoFullPathBattery + Base64Codec.decodeBase64Decrypt(new byte[]{}, 22) + _existingFullPathBattery);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, StringDecoder.oo00oo0o(new byte[]{}, 98), StringDecoder.oo00oo0o(new byte[]{}, 167));
        final Context _context = config.context;
        final String _name = config.name;
        // The context is checked only after the delegate is built, but still before the factory is
        // called, so a null context fails without creating any helper.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configured name is passed through unchanged; with the framework helper, a null name
        // gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openHelperDelegate).build();
        // The factory from the configuration decides which SQLite implementation backs the
        // returned helper.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Clearing is left to RoomTables.clearAll, which receives this database instance.
        app.core.data.store.room.RoomTables.clearAll(this);
    }
}
