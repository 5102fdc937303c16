package app.redpack.storage;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import account.info.ChatMessage;

import app.text.codec.Base64Codec;

import oooO00O0.oOOOoO0o.oO0OOo0.o0oOO0Oo;
import oooO00O0.ooOOo000.O00000;
import oooO00O0.ooOOo000.oOOO0O0O_2;
import oooO00O0.ooOOo000.oo000oO;
import oooO00O0.ooOOo000.oooO00O0_2;
import oooO00O0.ooOOo000.oOOOoO0o.ooO0OO;

/**
 * ChatMessage 的 Room 数据访问实现
 */
public final class PageDao implements AnimationEvent {
    public final RoomDatabase database;
    public final O00000<ChatMessage> insertAdapter;
    public final oo000oO<ChatMessage> updateAdapter;
    public final oOOO0O0O_2 statement;

    public PageDao(final RoomDatabase database) {
        super();
        this.database = database;
        this.insertAdapter = new O00000<ChatMessage>(database) {
            @Override
            public String oo00o00O() {
                return Base64Codec.decodeBase64Decrypt(new byte[]{}, 235);
            }

            @Override
            public void o0o00O0(o0oOO0Oo statement, ChatMessage entity) {
                statement.oOOo0oOO(1, entity.getMsgId());
                if (entity.getHead() == null) {
                    statement.ooOo0oOO(2);
                } else {
                    statement.o000OOo(2, entity.getHead());
                }
                if (entity.getMessage() == null) {
                    statement.ooOo0oOO(3);
                } else {
                    statement.o000OOo(3, entity.getMessage());
                }
                if (entity.getName() == null) {
                    statement.ooOo0oOO(4);
                } else {
                    statement.o000OOo(4, entity.getName());
                }
                if (entity.getType() == null) {
                    statement.ooOo0oOO(5);
                } else {
                    statement.o000OOo(5, entity.getType());
                }
                if (entity.getSessionId() == null) {
                    statement.ooOo0oOO(6);
                } else {
                    statement.o000OOo(6, entity.getSessionId());
                }
                statement.oOOo0oOO(7, entity.getIsRead());
                statement.oOOo0oOO(8, entity.getMsgTime());
                statement.oOOo0oOO(9, entity.getNotifyState());
                statement.oOOo0oOO(10, entity.getMinMsgTime());
                statement.oOOo0oOO(11, entity.getMaxMsgTime());
            }
        };
        this.updateAdapter = new oo000oO<ChatMessage>(database) {
            @Override
            public String oo00o00O() {
                return oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 108);
            }

            @Override
            public void o0o00O0(o0oOO0Oo statement, ChatMessage value) {
                statement.oOOo0oOO(1, value.getMsgId());
                if (value.getHead() == null) {
                    statement.ooOo0oOO(2);
                } else {
                    statement.o000OOo(2, value.getHead());
                }
                if (value.getMessage() == null) {
                    statement.ooOo0oOO(3);
                } else {
                    statement.o000OOo(3, value.getMessage());
                }
                if (value.getName() == null) {
                    statement.ooOo0oOO(4);
                } else {
                    statement.o000OOo(4, value.getName());
                }
                if (value.getType() == null) {
                    statement.ooOo0oOO(5);
                } else {
                    statement.o000OOo(5, value.getType());
                }
                if (value.getSessionId() == null) {
                    statement.ooOo0oOO(6);
                } else {
                    statement.o000OOo(6, value.getSessionId());
                }
                statement.oOOo0oOO(7, value.getIsRead());
                statement.oOOo0oOO(8, value.getMsgTime());
                statement.oOOo0oOO(9, value.getNotifyState());
                statement.oOOo0oOO(10, value.getMinMsgTime());
                statement.oOOo0oOO(11, value.getMaxMsgTime());
                statement.oOOo0oOO(12, value.getMsgId());
            }
        };
        this.statement = new oOOO0O0O_2(database) {
            @Override
            public String oo00o00O() {
                Base64Codec.decodeBase64Decrypt(new byte[]{}, 54);
                return oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 250);
            }
        };
    }

    @Override
    public void insertAll(final ChatMessage... params) {
        database.ooO0OO();
        database.oO0OOo0();
        database.oooooOO();
        try {
            insertAdapter.insert(params);
            database.O00O000O();
        } finally {
            database.o000Oooo();
        }
    }

    @Override
    public int deleteAll(final ChatMessage... params) {
        int total = 0;
        database.ooO0OO();
        database.oO0OOo0();
        database.oooooOO();
        try {
            total += updateAdapter.oooooOO(params);
            database.O00O000O();
            return total;
        } finally {
            database.o000Oooo();
        }
    }

    @Override
    public ChatMessage queryFirst() {
        Base64Codec.decodeBase64Decrypt(new byte[]{}, 4);
        final oooO00O0_2 query = oooO00O0_2.oooooOO(oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 59), 0);
        database.ooO0OO();
        final Cursor cursor = ooO0OO.query(database, query, false, null);
        try {
            final int msgIdIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 131));
            final int headIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 40));
            final int messageIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 15));
            final int nameIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 245));
            final int typeIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 177));
            final int sessionIdIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 235));
            final int isReadIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 178));
            final int msgTimeIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 172));
            final int notifyStateIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 186));
            final int minMsgTimeIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 178));
            final int maxMsgTimeIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 161));
            ChatMessage result = null;
            if (cursor.moveToFirst()) {
                final int msgId = (cursor.getInt(msgIdIndex));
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
                result = new ChatMessage(msgId, head, message, name, type, sessionId, isRead, msgTime, notifyState, minMsgTime, maxMsgTime);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int countBetween(int min, int max) {
        int total = 0;
        database.ooO0OO();
        o0oOO0Oo stmt = statement.oO0OOo0();
        stmt.oOOo0oOO(1, max);
        stmt.oOOo0oOO(2, min);
        database.oO0OOo0();
        database.oooooOO();
        try {
            total += stmt.oooOoOOo();
            database.O00O000O();
        } finally {
            database.o000Oooo();
            // 释放共享语句的占用标记
            if (stmt == statement.oo00o00O) {
                statement.oO0OOo0_4.set(false);
            }
        }
        return total;
    }

    @Override
    public List<ChatMessage> queryByKeyAndLimit(final String s, final int n) {
        oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 14);
        final oooO00O0_2 query = oooO00O0_2.oooooOO(Base64Codec.decodeBase64Decrypt(new byte[]{}, 167), 2);
        if (s == null) {
            query.ooOo0oOO(1);
        } else {
            query.o000OOo(1, s);
        }
        query.oOOo0oOO(2, n);
        database.ooO0OO();
        final Cursor cursor = ooO0OO.query(database, query, false, null);
        try {
            final int msgIdIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 195));
            final int headIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 169));
            final int messageIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 106));
            final int nameIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 253));
            final int typeIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 159));
            final int sessionIdIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 21));
            final int isReadIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 74));
            final int msgTimeIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 107));
            final int notifyStateIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 30));
            final int minMsgTimeIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 80));
            final int maxMsgTimeIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 68));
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
    public List<ChatMessage> queryByNumber(final int n) {
        Base64Codec.decodeBase64Decrypt(new byte[]{}, 20);
        final oooO00O0_2 query = oooO00O0_2.oooooOO(oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 109), 1);
        query.oOOo0oOO(1, n);
        database.ooO0OO();
        final Cursor cursor = ooO0OO.query(database, query, false, null);
        try {
            final int msgIdIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 51));
            final int headIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 227));
            final int messageIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 5));
            final int nameIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 104));
            final int typeIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 144));
            final int sessionIdIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 208));
            final int isReadIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 24));
            final int msgTimeIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 77));
            final int notifyStateIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 242));
            final int minMsgTimeIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 146));
            final int maxMsgTimeIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 195));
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
        oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 110);
        final oooO00O0_2 query = oooO00O0_2.oooooOO(oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 111), 1);
        if (s == null) {
            query.ooOo0oOO(1);
        } else {
            query.o000OOo(1, s);
        }
        database.ooO0OO();
        final Cursor cursor = ooO0OO.query(database, query, false, null);
        try {
            final int msgIdIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 99));
            final int headIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 17));
            final int messageIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 171));
            final int nameIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 156));
            final int typeIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 236));
            final int sessionIdIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 244));
            final int isReadIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 93));
            final int msgTimeIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 149));
            final int notifyStateIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 227));
            final int minMsgTimeIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 33));
            final int maxMsgTimeIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 51));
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
        oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 187);
        final oooO00O0_2 query = oooO00O0_2.oooooOO(oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 225), 1);
        if (s == null) {
            query.ooOo0oOO(1);
        } else {
            query.o000OOo(1, s);
        }
        database.ooO0OO();
        final Cursor cursor = ooO0OO.query(database, query, false, null);
        try {
            final int msgIdIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 217));
            final int headIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 101));
            final int messageIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 52));
            final int nameIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 20));
            final int typeIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 214));
            final int sessionIdIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 185));
            final int isReadIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 230));
            final int msgTimeIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 184));
            final int notifyStateIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 12));
            final int minMsgTimeIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 18));
            final int maxMsgTimeIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 60));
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
        final oooO00O0_2 query = oooO00O0_2.oooooOO(Base64Codec.decodeBase64Decrypt(new byte[]{}, 211), 3);
        query.oOOo0oOO(1, n);
        if (s == null) {
            query.ooOo0oOO(2);
        } else {
            query.o000OOo(2, s);
        }
        query.oOOo0oOO(3, n2);
        database.ooO0OO();
        final Cursor cursor = ooO0OO.query(database, query, false, null);
        try {
            final int msgIdIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 140));
            final int headIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 116));
            final int messageIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 243));
            final int nameIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 158));
            final int typeIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 30));
            final int sessionIdIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 9));
            final int isReadIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 186));
            final int msgTimeIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 255));
            final int notifyStateIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 137));
            final int minMsgTimeIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 169));
            final int maxMsgTimeIndex = oooO00O0.oOOO0O0O.oo000oO.o0oo00O(cursor, oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(new byte[]{}, 6));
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
}
