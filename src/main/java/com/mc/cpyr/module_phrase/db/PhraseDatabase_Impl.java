/*
 * Room database implementation for one schema version: it declares the expected schema, creates
 * and drops it, checks an existing file against it and hands out a lazily built DAO. Room calls
 * createOpenHelper and createInvalidationTracker while the database is being built; the
 * RoomOpenHelper delegate made here then runs the create, drop, validate and open steps. The
 * onOpen step stores the live connection in mDatabase and starts the invalidation tracker on it.
 * Every table, view, column, index and SQL string is produced at run time by
 * StringDecoder.oo00oo0o or Base64Codec.decodeBase64Decrypt rather than written as a literal.
 */
package com.mc.cpyr.module_phrase.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.text.codec.Base64Codec;
import app.data.entry.dao.EntryDaoImpl;
import app.data.entry.dao.PhraseDataSource;
import support.text.StringDecoder;

public final class PhraseDatabase_Impl extends PhraseDatabase {

    /**
     * Always 0, assigned once in the static initializer below.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Cached DAO built on first use by phraseDao(); volatile so a thread taking the unlocked fast
     * path sees a fully constructed instance.
     */
    public volatile PhraseDataSource phraseDao;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Tells Room which tables each view reads, so that a write to a table also marks the views
     * over it as changed for observers.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Shadow-table map, left empty.
        HashMap<String, String> hashMap = new HashMap<>(0);
        // View-to-table map with four entries, each view depending on exactly one table.
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(4);
        HashSet hashSet = new HashSet(1);
        hashSet.add(StringDecoder.oo00oo0o(new byte[]{}, 146));
        hashMap2.put(StringDecoder.oo00oo0o(new byte[]{}, 108), hashSet);
        HashSet hashSet2 = new HashSet(1);
        hashSet2.add(StringDecoder.oo00oo0o(new byte[]{}, 25));
        hashMap2.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 0), hashSet2);
        HashSet hashSet3 = new HashSet(1);
        hashSet3.add(Base64Codec.decodeBase64Decrypt(new byte[]{}, 157));
        hashMap2.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 125), hashSet3);
        HashSet hashSet4 = new HashSet(1);
        hashSet4.add(StringDecoder.oo00oo0o(new byte[]{}, 227));
        hashMap2.put(StringDecoder.oo00oo0o(new byte[]{}, 95), hashSet4);
        // The trailing argument is the table list the tracker watches, here a single table.
        return new InvalidationTracker(this, hashMap, hashMap2, Base64Codec.decodeBase64Decrypt(new byte[]{}, 117));
    }

    /**
     * Builds the RoomOpenHelper that drives creation, migration checks and validation, then wraps
     * it in a SupportSQLiteOpenHelper from the configured factory.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to the Delegate is the schema version that RoomOpenHelper compares with the
        // version stored in the database file.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes Room's FTS content-sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Runs eleven decoded statements in the listed order; RoomOpenHelper calls this
                // only when the file has no schema yet.
                db.execSQL(StringDecoder.oo00oo0o(new byte[]{}, 208));
                db.execSQL(StringDecoder.oo00oo0o(new byte[]{}, 75));
                db.execSQL(StringDecoder.oo00oo0o(new byte[]{}, 67));
                db.execSQL(StringDecoder.oo00oo0o(new byte[]{}, 37));
                db.execSQL(StringDecoder.oo00oo0o(new byte[]{}, 50));
                db.execSQL(StringDecoder.oo00oo0o(new byte[]{}, 15));
                db.execSQL(StringDecoder.oo00oo0o(new byte[]{}, 94));
                db.execSQL(StringDecoder.oo00oo0o(new byte[]{}, 119));
                db.execSQL(StringDecoder.oo00oo0o(new byte[]{}, 5));
                db.execSQL(Base64Codec.decodeBase64Decrypt(new byte[]{}, 153));
                db.execSQL(StringDecoder.oo00oo0o(new byte[]{}, 84));
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                PhraseDatabase_Impl database = PhraseDatabase_Impl.this;
                int defaultValue = PhraseDatabase_Impl.DEFAULT_VALUE;
                List<RoomDatabase.Callback> callbacks = database.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Executes five decoded drop statements, then loops over any registered callbacks.
                db.execSQL(Base64Codec.decodeBase64Decrypt(new byte[]{}, 187));
                db.execSQL(Base64Codec.decodeBase64Decrypt(new byte[]{}, 176));
                db.execSQL(Base64Codec.decodeBase64Decrypt(new byte[]{}, 216));
                db.execSQL(Base64Codec.decodeBase64Decrypt(new byte[]{}, 225));
                db.execSQL(StringDecoder.oo00oo0o(new byte[]{}, 171));
                PhraseDatabase_Impl database = PhraseDatabase_Impl.this;
                int defaultValue = PhraseDatabase_Impl.DEFAULT_VALUE;
                List<RoomDatabase.Callback> callbacks = database.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            // Publishes the connection in mDatabase first, then starts the invalidation tracker on
            // it, and only after that notifies callbacks, so a callback that queries in onOpen
            // finds the database and tracker ready.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                PhraseDatabase_Impl database = PhraseDatabase_Impl.this;
                int defaultValue = PhraseDatabase_Impl.DEFAULT_VALUE;
                database.mDatabase = db;
                PhraseDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<RoomDatabase.Callback> callbacks = PhraseDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Callbacks run in registration order; with a null callback list none are
                        // called.
                        PhraseDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            // Describes the expected table and four views, reads the real ones from db, and
            // returns a failed result on the first mismatch; RoomOpenHelper treats false as a
            // schema mismatch.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Seven expected columns; in each TableInfo.Column the arguments are name, type,
                // not-null flag, primary-key position, default value and origin.
                HashMap hashMap = new HashMap(7);
                // Only this column has primary-key position 1, so the key is a single column.
                hashMap.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 192), new TableInfo.Column(StringDecoder.oo00oo0o(new byte[]{}, 0), Base64Codec.decodeBase64Decrypt(new byte[]{}, 40), true, 1, null, 1));
                hashMap.put(StringDecoder.oo00oo0o(new byte[]{}, 37), new TableInfo.Column(StringDecoder.oo00oo0o(new byte[]{}, 142), Base64Codec.decodeBase64Decrypt(new byte[]{}, 225), true, 0, null, 1));
                hashMap.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 176), new TableInfo.Column(Base64Codec.decodeBase64Decrypt(new byte[]{}, 192), Base64Codec.decodeBase64Decrypt(new byte[]{}, 216), true, 0, null, 1));
                hashMap.put(StringDecoder.oo00oo0o(new byte[]{}, 29), new TableInfo.Column(Base64Codec.decodeBase64Decrypt(new byte[]{}, 171), Base64Codec.decodeBase64Decrypt(new byte[]{}, 206), true, 0, null, 1));
                hashMap.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 165), new TableInfo.Column(StringDecoder.oo00oo0o(new byte[]{}, 192), StringDecoder.oo00oo0o(new byte[]{}, 184), true, 0, null, 1));
                hashMap.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 49), new TableInfo.Column(Base64Codec.decodeBase64Decrypt(new byte[]{}, 54), Base64Codec.decodeBase64Decrypt(new byte[]{}, 75), true, 0, null, 1));
                // The one nullable column: its not-null flag is false.
                hashMap.put(StringDecoder.oo00oo0o(new byte[]{}, 231), new TableInfo.Column(StringDecoder.oo00oo0o(new byte[]{}, 130), StringDecoder.oo00oo0o(new byte[]{}, 244), false, 0, null, 1));
                // No foreign keys are expected.
                HashSet hashSet = new HashSet(0);
                // Four non-unique indices are expected.
                HashSet hashSet2 = new HashSet(4);
                hashSet2.add(new TableInfo.Index(StringDecoder.oo00oo0o(new byte[]{}, 204), false, Arrays.asList(StringDecoder.oo00oo0o(new byte[]{}, 169))));
                hashSet2.add(new TableInfo.Index(StringDecoder.oo00oo0o(new byte[]{}, 12), false, Arrays.asList(StringDecoder.oo00oo0o(new byte[]{}, 233))));
                hashSet2.add(new TableInfo.Index(Base64Codec.decodeBase64Decrypt(new byte[]{}, 251), false, Arrays.asList(new String[0])));
                hashSet2.add(new TableInfo.Index(StringDecoder.oo00oo0o(new byte[]{}, 162), false, Arrays.asList(StringDecoder.oo00oo0o(new byte[]{}, 125))));
                // Expected and actual TableInfo compare columns, foreign keys and indices, so a
                // difference in any of them fails validation.
                TableInfo tableInfo = new TableInfo(StringDecoder.oo00oo0o(new byte[]{}, 37), hashMap, hashSet, hashSet2);
                TableInfo tableInfoExisting = TableInfo.read(db, Base64Codec.decodeBase64Decrypt(new byte[]{}, 223));
                if (!tableInfo.equals(tableInfoExisting)) {
                    // The failure message puts the expected description and the found description
                    // between two decoded strings.
                    return new RoomOpenHelper.ValidationResult(false, Base64Codec.decodeBase64Decrypt(new byte[]{}, 22) + tableInfo + StringDecoder.oo00oo0o(new byte[]{}, 155) + tableInfoExisting);
                }
                // Each view is checked by name plus its stored SQL; ViewInfo.read returns what the
                // file holds under that name.
                ViewInfo viewInfo = new ViewInfo(Base64Codec.decodeBase64Decrypt(new byte[]{}, 171), StringDecoder.oo00oo0o(new byte[]{}, 212));
                ViewInfo viewInfoExisting = ViewInfo.read(db, Base64Codec.decodeBase64Decrypt(new byte[]{}, 206));
                if (!viewInfo.equals(viewInfoExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.oo00oo0o(new byte[]{}, 189) + viewInfo + Base64Codec.decodeBase64Decrypt(new byte[]{}, 145) + viewInfoExisting);
                }
                ViewInfo viewInfo2 = new ViewInfo(StringDecoder.oo00oo0o(new byte[]{}, 50), Base64Codec.decodeBase64Decrypt(new byte[]{}, 181));
                ViewInfo viewInfoExisting2 = ViewInfo.read(db, Base64Codec.decodeBase64Decrypt(new byte[]{}, 197));
                if (!viewInfo2.equals(viewInfoExisting2)) {
                    return new RoomOpenHelper.ValidationResult(false, Base64Codec.decodeBase64Decrypt(new byte[]{}, 195) + viewInfo2 + Base64Codec.decodeBase64Decrypt(new byte[]{}, 131) + viewInfoExisting2);
                }
                ViewInfo viewInfo3 = new ViewInfo(Base64Codec.decodeBase64Decrypt(new byte[]{}, 2), Base64Codec.decodeBase64Decrypt(new byte[]{}, 74));
                ViewInfo viewInfoExisting3 = ViewInfo.read(db, Base64Codec.decodeBase64Decrypt(new byte[]{}, 247));
                if (!viewInfo3.equals(viewInfoExisting3)) {
                    return new RoomOpenHelper.ValidationResult(false, Base64Codec.decodeBase64Decrypt(new byte[]{}, 183) + viewInfo3 + Base64Codec.decodeBase64Decrypt(new byte[]{}, 196) + viewInfoExisting3);
                }
                ViewInfo viewInfo4 = new ViewInfo(StringDecoder.oo00oo0o(new byte[]{}, 83), Base64Codec.decodeBase64Decrypt(new byte[]{}, 11));
                ViewInfo viewInfoExisting4 = ViewInfo.read(db, StringDecoder.oo00oo0o(new byte[]{}, 196));
                if (!viewInfo4.equals(viewInfoExisting4)) {
                    return new RoomOpenHelper.ValidationResult(false, Base64Codec.decodeBase64Decrypt(new byte[]{}, 147) + viewInfo4 + Base64Codec.decodeBase64Decrypt(new byte[]{}, 219) + viewInfoExisting4);
                }
                // All five checks matched, so the schema is accepted with no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, Base64Codec.decodeBase64Decrypt(new byte[]{}, 86), Base64Codec.decodeBase64Decrypt(new byte[]{}, 210));
        Context context = configuration.context;
        String str = configuration.name;
        // Checked before building the SQLite configuration, whose builder needs a context.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The name comes from the Room configuration unchanged; with a null name
        // SupportSQLiteOpenHelper opens an in-memory database.
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    /**
     * Double-checked locking: the first read skips the lock once the DAO exists; the second check
     * inside the lock stops two racing threads from each building an EntryDaoImpl.
     */
    @Override
    public PhraseDataSource phraseDao() {
        PhraseDataSource phraseDataSource;
        if (this.phraseDao != null) {
            return this.phraseDao;
        }
        synchronized (this) {
            if (this.phraseDao == null) {
                this.phraseDao = new EntryDaoImpl(this);
            }
            // Read into a local while still holding the lock, so the method returns the instance
            // this call saw or set.
            phraseDataSource = this.phraseDao;
        }
        return phraseDataSource;
    }

    /**
     * Maps the DAO type to an empty list, meaning Room needs no type converters supplied for it.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(PhraseDataSource.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public void clearAllTables() {
        // Clearing rows is delegated to RoomTables.clearAll with this database.
        app.core.data.store.room.RoomTables.clearAll(this);
    }
}
