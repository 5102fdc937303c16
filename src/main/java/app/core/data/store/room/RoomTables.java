/*
 * Empties every app table of a Room database. It lists the tables from sqlite_master, deletes
 * their rows in one transaction, then checkpoints the log and vacuums to shrink the file.
 */
package app.core.data.store.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/** What the generated databases' clearAllTables() do: empty every table of the app's own. */
public final class RoomTables {

    private RoomTables() {
    }

    /** Deletes every row of every table in {@code database}, then reclaims the space. */
    public static void clearAll(RoomDatabase database) {
        database.assertNotMainThread();
        final SupportSQLiteDatabase _db = database.getOpenHelper().getWritableDatabase();
        final List<String> _tables = new ArrayList<String>();
        // Leaves out SQLite's own tables, android_metadata and room_master_table, so Room's
        // bookkeeping table survives the clear.
        final Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name NOT IN ('android_metadata', 'room_master_table')");
        try {
            while (_cursor.moveToNext()) {
                _tables.add(_cursor.getString(0));
            }
        } finally {
            _cursor.close();
        }
        try {
            database.beginTransaction();
            for (String _table : _tables) {
                _db.execSQL("DELETE FROM `" + _table + "`");
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The FULL checkpoint flushes the log into the database file. VACUUM cannot run inside
            // a transaction, so it is skipped while an outer one is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
