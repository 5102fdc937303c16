/*
 * Stores and reads ChatMessage rows through one shared Room database. Writes go through three
 * reusable compiled statements built in the constructor: an insertion adapter, a
 * deletion-or-update adapter and a plain shared statement. Each write runs inside a transaction
 * that commits only when the statement finishes without throwing. Reads acquire a pooled
 * RoomSQLiteQuery, bind their arguments by position, map cursor rows onto the eleven-argument
 * ChatMessage constructor, and close the cursor and release the query in a finally block. The
 * write paths assert that they are not on the main thread before opening their transaction.
 */
package app.redpack.storage;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import account.info.ChatMessage;

import app.text.codec.Base64Codec;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/**
 * ChatMessage 的 Room 数据访问实现
 */
public final class PageDao implements EntryDao {
    /**
     * Database used by every adapter, statement and query in this class. Each method first asserts
     * that no suspending transaction is active on it.
     */
    public final RoomDatabase database;
    /**
     * Inserts ChatMessage values through eleven positional parameters. The compiled statement is
     * reused between calls instead of being prepared again for every row.
     */
    public final EntityInsertionAdapter<ChatMessage> insertAdapter;
    /**
     * Used by deleteAll. It binds the eleven column values plus msgId a second time, twelve
     * parameters in all, and reports how many rows each execution affected.
     */
    public final EntityDeletionOrUpdateAdapter<ChatMessage> updateAdapter;
    /**
     * Shared statement executed by countBetween with two bound integers. While one caller holds
     * the cached compiled statement, the library hands other callers a separate one until it is
     * released.
     */
    public final SharedSQLiteStatement statement;

    /**
     * All three adapters are created here but hold no compiled SQL yet. Each compiles its
     * createQuery text only when it is first acquired.
     */
    public PageDao(final RoomDatabase database) {
        super();
        this.database = database;
        // Only createQuery and bind are supplied here. The library acquires the statement, calls
        // bind once per entity and executes it.
        this.insertAdapter = new EntityInsertionAdapter<ChatMessage>(database) {
            @Override
            public String createQuery() {
                // The returned SQL text must hold exactly the eleven placeholders that bind fills,
                // in the same order. Binding past the statement's placeholder count throws.
                return Base64Codec.decodeBase64Decrypt(new byte[]{}, 235);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ChatMessage entity) {
                // Placeholder order is msgId, head, message, name, type, sessionId, isRead,
                // msgTime, notifyState, minMsgTime, maxMsgTime. This is the same order the
                // ChatMessage constructor takes in the read methods below.
                statement.bindLong(1, entity.getMsgId());
                // Each nullable String field goes through bindNull when absent, because bindString
                // rejects a null value. A message with no head stores SQL NULL in placeholder 2
                // and reads back as null.
                if (entity.getHead() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getHead());
                }
                if (entity.getMessage() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getMessage());
                }
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                if (entity.getType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getType());
                }
                if (entity.getSessionId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getSessionId());
                }
                // The remaining five fields are bound with bindLong and no null check.
                statement.bindLong(7, entity.getIsRead());
                statement.bindLong(8, entity.getMsgTime());
                statement.bindLong(9, entity.getNotifyState());
                statement.bindLong(10, entity.getMinMsgTime());
                statement.bindLong(11, entity.getMaxMsgTime());
            }
        };
        // The compiled text must expose twelve placeholders: the eleven column values in insert
        // order, followed by one more for msgId.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ChatMessage>(database) {
            @Override
            public String createQuery() {
                return support.text.StringDecoder.oo00oo0o(new byte[]{}, 108);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ChatMessage value) {
                // Parameters 1 to 11 repeat the insert binding exactly. A change to the column
                // order must be made in both bind methods together.
                statement.bindLong(1, value.getMsgId());
                if (value.getHead() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getHead());
                }
                if (value.getMessage() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getMessage());
                }
                if (value.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getName());
                }
                if (value.getType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getType());
                }
                if (value.getSessionId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getSessionId());
                }
                statement.bindLong(7, value.getIsRead());
                statement.bindLong(8, value.getMsgTime());
                statement.bindLong(9, value.getNotifyState());
                statement.bindLong(10, value.getMinMsgTime());
                statement.bindLong(11, value.getMaxMsgTime());
                // msgId is bound again as parameter 12, after the column values. For a message
                // with msgId 42, both placeholder 1 and placeholder 12 receive 42.
                statement.bindLong(12, value.getMsgId());
            }
        };
        // Its createQuery result is what countBetween executes. That text needs two placeholders,
        // filled with max first and min second.
        this.statement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                Base64Codec.decodeBase64Decrypt(new byte[]{}, 54);
                return support.text.StringDecoder.oo00oo0o(new byte[]{}, 250);
            }
        };
    }

    @Override
    public void insertAll(final ChatMessage... params) {
        // Both guards run before the transaction opens. A call from a suspending transaction or
        // from the main thread therefore throws without touching the database.
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        // One transaction covers the whole varargs array. If inserting the third of five messages
        // throws, setTransactionSuccessful is skipped and endTransaction rolls back the first two
        // as well.
        database.beginTransaction();
        try {
            // The adapter runs its compiled statement once per element. An empty array opens and
            // commits a transaction that writes nothing.
            insertAdapter.insert(params);
            database.setTransactionSuccessful();
        } finally {
            // Running in finally, endTransaction commits when the transaction was marked
            // successful and rolls back otherwise. Without it the transaction would stay open on
            // this thread.
            database.endTransaction();
        }
    }

    @Override
    public int deleteAll(final ChatMessage... params) {
        // Running sum of affected rows; it stays 0 for an empty array.
        int total = 0;
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // handleMultiple executes the twelve-parameter statement once per element and adds up
            // the affected-row counts. Three messages, where the statement changes one row for two
            // of them and none for the third, return 2.
            total += updateAdapter.handleMultiple(params);
            database.setTransactionSuccessful();
            // The count is computed inside the try, but endTransaction in finally runs before the
            // caller receives it. The value therefore reaches the caller only after the commit.
            return total;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public ChatMessage queryFirst() {
        Base64Codec.decodeBase64Decrypt(new byte[]{}, 4);
        // Acquired with zero bound arguments, so the query text alone decides which row comes
        // first.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(support.text.StringDecoder.oo00oo0o(new byte[]{}, 59), 0);
        database.assertNotSuspendingTransaction();
        // Passing false means the cursor is not copied into memory first, so it has to stay open
        // until every column below has been read. The null argument means no cancellation signal.
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column indices are looked up by name once, before any row is read. If the result
            // lacks one of the eleven names this throws, and the finally block still closes the
            // cursor and releases the query.
            final int msgIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 131));
            final int headIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 40));
            final int messageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 15));
            final int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 245));
            final int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 177));
            final int sessionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 235));
            final int isReadIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 178));
            final int msgTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 172));
            final int notifyStateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 186));
            final int minMsgTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 178));
            final int maxMsgTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 161));
            // Stays null when the cursor has no rows, so an empty result returns null rather than
            // a ChatMessage.
            ChatMessage result = null;
            // Only the first row is mapped; with three rows in the result, rows two and three are
            // never read.
            if (cursor.moveToFirst()) {
                // Only msgTime is read as a long; the other numeric columns come back through
                // getInt.
                final int msgId = (cursor.getInt(msgIdIndex));
                // String columns are tested with isNull first, so a SQL NULL becomes a Java null.
                final String head = (cursor.isNull(headIndex) ? null : cursor.getString(headIndex));
                final String message = (cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex));
                final String name = (cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                final String type = (cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                final String sessionId = (cursor.isNull(sessionIdIndex) ? null : cursor.getString(sessionIdIndex));
                final int isRead = (cursor.getInt(isReadIndex));
                final long msgTime = (cursor.getLong(msgTimeIndex));
                final int notifyState = (cursor.getInt(notifyStateIndex));
                final int minMsgTime = (cursor.getInt(minMsgTimeIndex));
                final int maxMsgTime = (cursor.getInt(maxMsgTimeIndex));
                // Arguments reach the constructor in the same order the insert adapter binds them,
                // msgId through maxMsgTime.
                result = new ChatMessage(msgId, head, message, name, type, sessionId, isRead, msgTime, notifyState, minMsgTime, maxMsgTime);
            }
            return result;
        } finally {
            // The cursor is closed before the query goes back to the pool, on both the normal and
            // the exception path.
            cursor.close();
            // release returns the RoomSQLiteQuery to its shared pool. The object must not be used
            // after this, because another caller may acquire it.
            query.release();
        }
    }

    @Override
    public int countBetween(int min, int max) {
        // Holds the affected-row count reported by the executed statement, not a count read from a
        // result set.
        int total = 0;
        database.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction begins. Once this call
        // releases it, later calls get the same compiled statement again.
        SupportSQLiteStatement stmt = statement.acquire();
        // Binding order is reversed relative to the parameters: countBetween(10, 20) binds 20 to
        // placeholder 1 and 10 to placeholder 2.
        stmt.bindLong(1, max);
        stmt.bindLong(2, min);
        database.assertNotMainThread();
        // Here the main-thread check comes after binding, but it still runs before any SQL
        // executes.
        database.beginTransaction();
        try {
            // executeUpdateDelete returns how many rows the statement changed, so the method
            // returns 0 when it changed none.
            total += stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // 释放共享语句的占用标记
            if (stmt != null) {
                statement.release(stmt);
            }
        }
        // Returned only after endTransaction and release have both run.
        return total;
    }

    @Override
    public List<ChatMessage> queryByKeyAndLimit(final String s, final int n) {
        support.text.StringDecoder.oo00oo0o(new byte[]{}, 14);
        // Two placeholders: the string key first, then n as the second, widened to long.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(Base64Codec.decodeBase64Decrypt(new byte[]{}, 167), 2);
        // A null key is bound as SQL NULL, since bindString rejects a null value.
        if (s == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, s);
        }
        query.bindLong(2, n);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            final int msgIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 195));
            final int headIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 169));
            final int messageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 106));
            final int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 253));
            final int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 159));
            final int sessionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 21));
            final int isReadIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 74));
            final int msgTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 107));
            final int notifyStateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 30));
            final int minMsgTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 80));
            final int maxMsgTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 68));
            // Presized with the row count the cursor reports. An empty result gives an empty list,
            // never null.
            final List<ChatMessage> list = new ArrayList<ChatMessage>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row once, in the
            // order the query returns them.
            while (cursor.moveToNext()) {
                final int msgId = cursor.getInt(msgIdIndex);
                final String head = (cursor.isNull(headIndex) ? null : cursor.getString(headIndex));
                final String message = (cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex));
                final String name = (cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                final String type = (cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                final String sessionId = (cursor.isNull(sessionIdIndex) ? null : cursor.getString(sessionIdIndex));
                final int isRead = cursor.getInt(isReadIndex);
                final long msgTime = cursor.getLong(msgTimeIndex);
                final int notifyState = cursor.getInt(notifyStateIndex);
                final int minMsgTime = cursor.getInt(minMsgTimeIndex);
                final int maxMsgTime = (cursor.getInt(maxMsgTimeIndex));
                list.add(new ChatMessage(msgId, head, message, name, type, sessionId, isRead, msgTime, notifyState, minMsgTime, maxMsgTime));
            }
            // No sorting or deduplication happens here. If the result holds two rows with the same
            // msgId, both appear in the list.
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<ChatMessage> queryByNumber(final int n) {
        Base64Codec.decodeBase64Decrypt(new byte[]{}, 20);
        // A single placeholder, filled with n on the next line.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(support.text.StringDecoder.oo00oo0o(new byte[]{}, 109), 1);
        query.bindLong(1, n);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            final int msgIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 51));
            final int headIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 227));
            final int messageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 5));
            final int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 104));
            final int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 144));
            final int sessionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 208));
            final int isReadIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 24));
            final int msgTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 77));
            final int notifyStateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 242));
            final int minMsgTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 146));
            final int maxMsgTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 195));
            // Each call builds a fresh list and a fresh ChatMessage per row, so changing the
            // returned list does not affect later reads.
            final List<ChatMessage> list = new ArrayList<ChatMessage>(cursor.getCount());
            while (cursor.moveToNext()) {
                final int msgId = cursor.getInt(msgIdIndex);
                final String head = (cursor.isNull(headIndex) ? null : cursor.getString(headIndex));
                final String message = (cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex));
                final String name = (cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                final String type = (cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                final String sessionId = (cursor.isNull(sessionIdIndex) ? null : cursor.getString(sessionIdIndex));
                final int isRead = cursor.getInt(isReadIndex);
                final long msgTime = cursor.getLong(msgTimeIndex);
                final int notifyState = cursor.getInt(notifyStateIndex);
                final int minMsgTime = cursor.getInt(minMsgTimeIndex);
                final int maxMsgTime = (cursor.getInt(maxMsgTimeIndex));
                list.add(new ChatMessage(msgId, head, message, name, type, sessionId, isRead, msgTime, notifyState, minMsgTime, maxMsgTime));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<ChatMessage> queryByText(final String s) {
        support.text.StringDecoder.oo00oo0o(new byte[]{}, 110);
        // A single placeholder for the text argument; a null argument is bound as SQL NULL.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(support.text.StringDecoder.oo00oo0o(new byte[]{}, 111), 1);
        if (s == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, s);
        }
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            final int msgIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 99));
            final int headIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 17));
            final int messageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 171));
            final int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 156));
            final int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 236));
            final int sessionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 244));
            final int isReadIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 93));
            final int msgTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 149));
            final int notifyStateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 227));
            final int minMsgTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 33));
            final int maxMsgTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 51));
            final List<ChatMessage> list = new ArrayList<ChatMessage>(cursor.getCount());
            while (cursor.moveToNext()) {
                final int msgId = cursor.getInt(msgIdIndex);
                final String head = (cursor.isNull(headIndex) ? null : cursor.getString(headIndex));
                final String message = (cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex));
                final String name = (cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                final String type = (cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                final String sessionId = (cursor.isNull(sessionIdIndex) ? null : cursor.getString(sessionIdIndex));
                final int isRead = cursor.getInt(isReadIndex);
                final long msgTime = cursor.getLong(msgTimeIndex);
                final int notifyState = cursor.getInt(notifyStateIndex);
                final int minMsgTime = cursor.getInt(minMsgTimeIndex);
                final int maxMsgTime = (cursor.getInt(maxMsgTimeIndex));
                list.add(new ChatMessage(msgId, head, message, name, type, sessionId, isRead, msgTime, notifyState, minMsgTime, maxMsgTime));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<ChatMessage> queryByTag(final String s) {
        support.text.StringDecoder.oo00oo0o(new byte[]{}, 187);
        // Binds its string the same way queryByText does; the two methods differ only in the query
        // text they acquire.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(support.text.StringDecoder.oo00oo0o(new byte[]{}, 225), 1);
        if (s == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, s);
        }
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            final int msgIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 217));
            final int headIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 101));
            final int messageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 52));
            final int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 20));
            final int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 214));
            final int sessionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 185));
            final int isReadIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 230));
            final int msgTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 184));
            final int notifyStateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 12));
            final int minMsgTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 18));
            final int maxMsgTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 60));
            final List<ChatMessage> list = new ArrayList<ChatMessage>(cursor.getCount());
            while (cursor.moveToNext()) {
                final int msgId = cursor.getInt(msgIdIndex);
                final String head = (cursor.isNull(headIndex) ? null : cursor.getString(headIndex));
                final String message = (cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex));
                final String name = (cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                final String type = (cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                final String sessionId = (cursor.isNull(sessionIdIndex) ? null : cursor.getString(sessionIdIndex));
                final int isRead = cursor.getInt(isReadIndex);
                final long msgTime = cursor.getLong(msgTimeIndex);
                final int notifyState = cursor.getInt(notifyStateIndex);
                final int minMsgTime = cursor.getInt(minMsgTimeIndex);
                final int maxMsgTime = (cursor.getInt(maxMsgTimeIndex));
                list.add(new ChatMessage(msgId, head, message, name, type, sessionId, isRead, msgTime, notifyState, minMsgTime, maxMsgTime));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<ChatMessage> queryRange(final String s, final int n, final int n2) {
        Base64Codec.decodeBase64Decrypt(new byte[]{}, 245);
        // Three placeholders, filled in an order that differs from the parameter list.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(Base64Codec.decodeBase64Decrypt(new byte[]{}, 211), 3);
        // queryRange("a", 5, 7) binds 5 to placeholder 1, "a" to placeholder 2 and 7 to
        // placeholder 3, so the string is not the first bound value.
        query.bindLong(1, n);
        if (s == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, s);
        }
        // n2 goes last, after the string.
        query.bindLong(3, n2);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            final int msgIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 140));
            final int headIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 116));
            final int messageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 243));
            final int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 158));
            final int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 30));
            final int sessionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 9));
            final int isReadIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 186));
            final int msgTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 255));
            final int notifyStateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 137));
            final int minMsgTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 169));
            final int maxMsgTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, support.text.StringDecoder.oo00oo0o(new byte[]{}, 6));
            // Same mapping as the other list queries. Each row becomes a new ChatMessage built
            // from all eleven columns.
            final List<ChatMessage> list = new ArrayList<ChatMessage>(cursor.getCount());
            while (cursor.moveToNext()) {
                final int msgId = cursor.getInt(msgIdIndex);
                final String head = (cursor.isNull(headIndex) ? null : cursor.getString(headIndex));
                final String message = (cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex));
                final String name = (cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                final String type = (cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                final String sessionId = (cursor.isNull(sessionIdIndex) ? null : cursor.getString(sessionIdIndex));
                final int isRead = cursor.getInt(isReadIndex);
                final long msgTime = cursor.getLong(msgTimeIndex);
                final int notifyState = cursor.getInt(notifyStateIndex);
                final int minMsgTime = cursor.getInt(minMsgTimeIndex);
                final int maxMsgTime = (cursor.getInt(maxMsgTimeIndex));
                list.add(new ChatMessage(msgId, head, message, name, type, sessionId, isRead, msgTime, notifyState, minMsgTime, maxMsgTime));
            }
            // Rows keep cursor order. An empty result returns an empty list.
            return list;
        } finally {
            cursor.close();
            // As in every read method, the query goes back to the pool last, on every path out of
            // the try.
            query.release();
        }
    }
}
