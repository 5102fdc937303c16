/*
 * Implements PhraseDataSource on a Room database: each method runs one read query and maps the
 * result into either a list of strings or a single Phrase. Every method follows the same sequence.
 * It acquires a pooled RoomSQLiteQuery for SQL text produced by StringDecoder.decode, binds its
 * arguments by 1-based position, passes Room's transaction check and runs the query through
 * DBUtil. It then maps the cursor and finally closes the cursor and releases the statement in a
 * finally block. The list methods read only column 0 of each row, while the Phrase methods look up
 * seven named columns and read only the first row. The only shared state is the database handle
 * given to the constructor.
 */
package app.data.entry.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.CursorUtil;
import app.data.model.Phrase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import support.text.StringDecoder;

public final class EntryDaoImpl implements PhraseDataSource {
    /**
     * Database that every query in this class runs against; it is public and final, set once in
     * the constructor and never reassigned here.
     */
    public final RoomDatabase __db;

    /**
     * Stores the handle as given, without opening or checking it; a null handle is not rejected
     * here.
     */
    public EntryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * Returns column 0 of every row of a two-parameter query, with word bound first and limit
     * second. An empty result gives an empty list, never null, and a SQL NULL in that column
     * becomes a null element, so callers must allow null entries.
     */
    @Override // app.data.entry.dao.PhraseDataSource
    public List<String> getWordsStartingWith(String word, int limit) {
        StringDecoder.decode(new byte[]{}, 245);
        // acquire takes a query object from Room's shared pool sized for the given argument count,
        // 2 here; the object must be handed back with release, which the finally block does.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 170), 2);
        // Bind positions are 1-based: position 1 fills the first placeholder in the SQL text and
        // position 2 the second.
        statement.bindString(1, word);
        // The int limit is widened to long because bindLong takes a long; every int fits, so a
        // negative limit is bound unchanged, e.g. -1 stays -1.
        long limitValue = limit;
        statement.bindLong(2, limitValue);
        // Room's check that fails fast when this blocking call is made from inside a suspending
        // transaction; because it runs before DBUtil.query, a failing check opens no cursor.
        this.__db.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor into memory and null passes no cancellation
        // signal, so the cursor stays backed by the database until it is closed in finally.
        Cursor cursorQuery = DBUtil.query(this.__db, statement, false, null);
        try {
            // getCount presizes the list to the number of rows, so with 5 rows the list is
            // allocated for 5 and never grows while rows are added.
            ArrayList<String> arrayList = new ArrayList<>(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                // isNull is checked first so a SQL NULL is stored as a null element rather than
                // relying on getString for that case.
                arrayList.add(cursorQuery.isNull(0) ? null : cursorQuery.getString(0));
            }
            return arrayList;
        } finally {
            // Runs on both return and exception, including one thrown by moveToNext, so neither
            // the cursor nor the pooled query object is left open; the cursor is closed before the
            // statement is released.
            cursorQuery.close();
            statement.release();
        }
    }

    /**
     * Same flow as getWordsStartingWith, differing only in the SQL text acquired: word and limit
     * go to positions 1 and 2, column 0 of each row is collected, and an empty result gives an
     * empty list.
     */
    @Override // app.data.entry.dao.PhraseDataSource
    public List<String> getWordsEndingWith(String word, int limit) {
        StringDecoder.decode(new byte[]{}, 115);
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 186), 2);
        statement.bindString(1, word);
        long limitValue = limit;
        statement.bindLong(2, limitValue);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, statement, false, null);
        try {
            ArrayList<String> arrayList = new ArrayList<>(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                arrayList.add(cursorQuery.isNull(0) ? null : cursorQuery.getString(0));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            statement.release();
        }
    }

    /**
     * Binds hash to position 1 and normalizedSearchKey to position 2, then maps at most one row
     * into a Phrase. Returns null when the query yields no rows; when it yields several, only the
     * first is read and the rest are ignored.
     */
    @Override // app.data.entry.dao.PhraseDataSource
    public Phrase findPhrase(String hash, String normalizedSearchKey) {
        StringDecoder.decode(new byte[]{}, 238);
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 232), 2);
        statement.bindString(1, hash);
        statement.bindString(2, normalizedSearchKey);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, statement, false, null);
        try {
            // Column indices are resolved by name once, before any row is read, so the mapping
            // does not depend on column order in the SQL; getColumnIndexOrThrow throws
            // IllegalArgumentException when a named column is absent, and the finally block still
            // closes the cursor.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 104));
            int text1Index = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 189));
            int text2Index = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 237));
            int text3Index = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 148));
            int text4Index = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 88));
            int text5Index = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 255));
            int text6Index = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 237));
            Phrase phrase = null;
            // moveToFirst returns false on an empty result, which leaves phrase null.
            if (cursorQuery.moveToFirst()) {
                // The first looked-up column is read with getLong and no null check, unlike the
                // six text columns, each of which becomes null when the stored value is SQL NULL.
                long id = cursorQuery.getLong(idIndex);
                String text1 = cursorQuery.isNull(text1Index) ? null : cursorQuery.getString(text1Index);
                String text2 = cursorQuery.isNull(text2Index) ? null : cursorQuery.getString(text2Index);
                String text3 = cursorQuery.isNull(text3Index) ? null : cursorQuery.getString(text3Index);
                String text4 = cursorQuery.isNull(text4Index) ? null : cursorQuery.getString(text4Index);
                String text5 = cursorQuery.isNull(text5Index) ? null : cursorQuery.getString(text5Index);
                // Argument order matters: the long comes first, then the six strings in the order
                // their indices were looked up, text1 through text6.
                phrase = new Phrase(id, text1, text2, text3, text4, text5, cursorQuery.isNull(text6Index) ? null : cursorQuery.getString(text6Index));
            }
            return phrase;
        } finally {
            cursorQuery.close();
            statement.release();
        }
    }

    /**
     * Same shape as the other list methods: word at position 1, limit widened to long at position
     * 2, column 0 of each row collected, and an empty list when nothing matches.
     */
    @Override // app.data.entry.dao.PhraseDataSource
    public List<String> getWordsContaining(String word, int limit) {
        StringDecoder.decode(new byte[]{}, 170);
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 36), 2);
        statement.bindString(1, word);
        long limitValue = limit;
        statement.bindLong(2, limitValue);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, statement, false, null);
        try {
            ArrayList<String> arrayList = new ArrayList<>(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                arrayList.add(cursorQuery.isNull(0) ? null : cursorQuery.getString(0));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            statement.release();
        }
    }

    /**
     * Runs a query with no arguments and maps its first row exactly as findPhrase does, returning
     * null when the query yields no rows.
     */
    @Override // app.data.entry.dao.PhraseDataSource
    public Phrase getRandomPhrase() {
        StringDecoder.decode(new byte[]{}, 202);
        // A count of 0 still takes a pooled object, so the release in finally is needed here too;
        // nothing is bound before the query runs.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 215), 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 142));
            int text1Index = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 94));
            int text2Index = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 93));
            int text3Index = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 50));
            int text4Index = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 22));
            int text5Index = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 202));
            int text6Index = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 121));
            Phrase phrase = null;
            // Only the first row is read; with a result of 3 rows the other 2 are discarded when
            // the cursor closes.
            if (cursorQuery.moveToFirst()) {
                long id = cursorQuery.getLong(idIndex);
                String text1 = cursorQuery.isNull(text1Index) ? null : cursorQuery.getString(text1Index);
                String text2 = cursorQuery.isNull(text2Index) ? null : cursorQuery.getString(text2Index);
                String text3 = cursorQuery.isNull(text3Index) ? null : cursorQuery.getString(text3Index);
                String text4 = cursorQuery.isNull(text4Index) ? null : cursorQuery.getString(text4Index);
                String text5 = cursorQuery.isNull(text5Index) ? null : cursorQuery.getString(text5Index);
                phrase = new Phrase(id, text1, text2, text3, text4, text5, cursorQuery.isNull(text6Index) ? null : cursorQuery.getString(text6Index));
            }
            return phrase;
        } finally {
            cursorQuery.close();
            statement.release();
        }
    }

    /**
     * Binds pinyin to position 1 and hash to position 2, the reverse of findPhrase where hash goes
     * first; swapping the arguments at a call site would bind each to the other's placeholder
     * without any error.
     */
    @Override // app.data.entry.dao.PhraseDataSource
    public Phrase getPhraseByPinyin(String pinyin, String hash) {
        StringDecoder.decode(new byte[]{}, 45);
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 68), 2);
        statement.bindString(1, pinyin);
        statement.bindString(2, hash);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 233));
            int text1Index = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 230));
            int text2Index = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 170));
            int text3Index = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 6));
            int text4Index = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 108));
            int text5Index = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 255));
            int text6Index = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 253));
            Phrase phrase = null;
            // No rows leaves phrase null, which is what the method returns.
            if (cursorQuery.moveToFirst()) {
                long id = cursorQuery.getLong(idIndex);
                String text1 = cursorQuery.isNull(text1Index) ? null : cursorQuery.getString(text1Index);
                String text2 = cursorQuery.isNull(text2Index) ? null : cursorQuery.getString(text2Index);
                String text3 = cursorQuery.isNull(text3Index) ? null : cursorQuery.getString(text3Index);
                String text4 = cursorQuery.isNull(text4Index) ? null : cursorQuery.getString(text4Index);
                String text5 = cursorQuery.isNull(text5Index) ? null : cursorQuery.getString(text5Index);
                phrase = new Phrase(id, text1, text2, text3, text4, text5, cursorQuery.isNull(text6Index) ? null : cursorQuery.getString(text6Index));
            }
            return phrase;
        } finally {
            cursorQuery.close();
            statement.release();
        }
    }

    /**
     * Same mapping as getPhraseByPinyin, with original at position 1 and hash at position 2; a
     * missing row gives null and extra rows are ignored.
     */
    @Override // app.data.entry.dao.PhraseDataSource
    public Phrase getPhraseByCharacters(String original, String hash) {
        StringDecoder.decode(new byte[]{}, 7);
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 64), 2);
        statement.bindString(1, original);
        statement.bindString(2, hash);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 255));
            int text1Index = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 179));
            int text2Index = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 53));
            int text3Index = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 103));
            int text4Index = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 11));
            int text5Index = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 170));
            int text6Index = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 107));
            Phrase phrase = null;
            // The seven indices above are only used inside this branch, so an empty result returns
            // null without reading any column.
            if (cursorQuery.moveToFirst()) {
                long id = cursorQuery.getLong(idIndex);
                String text1 = cursorQuery.isNull(text1Index) ? null : cursorQuery.getString(text1Index);
                String text2 = cursorQuery.isNull(text2Index) ? null : cursorQuery.getString(text2Index);
                String text3 = cursorQuery.isNull(text3Index) ? null : cursorQuery.getString(text3Index);
                String text4 = cursorQuery.isNull(text4Index) ? null : cursorQuery.getString(text4Index);
                String text5 = cursorQuery.isNull(text5Index) ? null : cursorQuery.getString(text5Index);
                phrase = new Phrase(id, text1, text2, text3, text4, text5, cursorQuery.isNull(text6Index) ? null : cursorQuery.getString(text6Index));
            }
            return phrase;
        } finally {
            cursorQuery.close();
            statement.release();
        }
    }

    /**
     * Binds original then simplified, both as strings, and reads the first row into a Phrase the
     * same way as the other single-row lookups, or returns null when no row matches.
     */
    @Override // app.data.entry.dao.PhraseDataSource
    public Phrase getPhraseAt(String original, String simplified) {
        StringDecoder.decode(new byte[]{}, 208);
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 239), 2);
        statement.bindString(1, original);
        statement.bindString(2, simplified);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 228));
            int text1Index = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 164));
            int text2Index = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 44));
            int text3Index = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 11));
            int text4Index = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 173));
            int text5Index = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 140));
            int text6Index = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode(new byte[]{}, 15));
            Phrase phrase = null;
            if (cursorQuery.moveToFirst()) {
                long id = cursorQuery.getLong(idIndex);
                String text1 = cursorQuery.isNull(text1Index) ? null : cursorQuery.getString(text1Index);
                String text2 = cursorQuery.isNull(text2Index) ? null : cursorQuery.getString(text2Index);
                String text3 = cursorQuery.isNull(text3Index) ? null : cursorQuery.getString(text3Index);
                String text4 = cursorQuery.isNull(text4Index) ? null : cursorQuery.getString(text4Index);
                String text5 = cursorQuery.isNull(text5Index) ? null : cursorQuery.getString(text5Index);
                phrase = new Phrase(id, text1, text2, text3, text4, text5, cursorQuery.isNull(text6Index) ? null : cursorQuery.getString(text6Index));
            }
            return phrase;
        } finally {
            cursorQuery.close();
            statement.release();
        }
    }

    /**
     * Collects column 0 of each row, with word at position 1 and limit at position 2. Rows are
     * added in the order the cursor yields them, with no shuffling or de-duplication here, so
     * repeated values in column 0 appear as repeated list entries.
     */
    @Override // app.data.entry.dao.PhraseDataSource
    public List<String> getRandomWords(String word, int limit) {
        StringDecoder.decode(new byte[]{}, 160);
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 114), 2);
        statement.bindString(1, word);
        // Widening keeps the value exact, so a limit of 10 is bound as 10L.
        long limitValue = limit;
        statement.bindLong(2, limitValue);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, statement, false, null);
        try {
            ArrayList<String> arrayList = new ArrayList<>(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                arrayList.add(cursorQuery.isNull(0) ? null : cursorQuery.getString(0));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            // Returns the query object to Room's pool after the cursor is closed; the statement
            // must not be used after this, as the pool may hand it to another query.
            statement.release();
        }
    }
}
