package app.card.data.store;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.text.codec.Base64Codec;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import support.text.StringDecoder;

public final class PageDaoImpl implements CardDao {
  public final RoomDatabase db;

  public final EntityInsertionAdapter<LongIntPair> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<LongIntPair> deletionAdapter;

  public final SharedSQLiteStatement clearStatement;

  public PageDaoImpl(final RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<LongIntPair>(db) {
      @Override
      public String createQuery() {
        final String base64Decrypt = Base64Codec.decodeBase64Decrypt(new byte[]{}, 76);
        return base64Decrypt;
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final LongIntPair entity) {
        if (entity.cachedHash == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.cachedHash);
        }
        statement.bindLong(2, entity.key);
        statement.bindLong(3, entity.slot);
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<LongIntPair>(db) {
      @Override
      public String createQuery() {
        final String base64Decrypt = Base64Codec.decodeBase64Decrypt(new byte[]{}, 47);
        return base64Decrypt;
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final LongIntPair entity) {
        if (entity.cachedHash == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.cachedHash);
        }
      }
    };
    this.clearStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String base64Decrypt = StringDecoder.oo00oo0o(new byte[]{}, 66);
        final String base64Decrypt_1 = StringDecoder.oo00oo0o(new byte[]{}, 74);
        return base64Decrypt_1;
      }
    };
  }

  @Override
  public Object insert(final LongIntPair[] indexes,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.assertNotMainThread();
        db.beginTransaction();
        try {
          insertionAdapter.insert(indexes);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final LongIntPair[] indexes,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.assertNotMainThread();
        db.beginTransaction();
        try {
          deletionAdapter.handleMultiple(indexes);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement stmt = clearStatement.acquire();
        db.assertNotMainThread();
        db.beginTransaction();
        try {
          stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          clearStatement.release(stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<LongIntPair>> $completion) {
    Base64Codec.decodeBase64Decrypt(new byte[]{}, 5);
    final String _sql = Base64Codec.decodeBase64Decrypt(new byte[]{}, 8);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<LongIntPair>>() {
      @Override
      public List<LongIntPair> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfCachedHash = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.oo00oo0o(new byte[]{}, 163));
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.oo00oo0o(new byte[]{}, 158));
          final int _cursorIndexOfSlot = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.oo00oo0o(new byte[]{}, 25));
          final List<LongIntPair> _result = new ArrayList<LongIntPair>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfKey);
            final int _tmpSlot;
            _tmpSlot = _cursor.getInt(_cursorIndexOfSlot);
            final LongIntPair _item;
            _item = new LongIntPair(_tmpKey,_tmpSlot);
            if (_cursor.isNull(_cursorIndexOfCachedHash)) {
              _item.cachedHash = null;
            } else {
              _item.cachedHash = _cursor.getInt(_cursorIndexOfCachedHash);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllFrom(final long label, final Continuation<? super List<LongIntPair>> $completion) {
    Base64Codec.decodeBase64Decrypt(new byte[]{}, 179);
    final String _sql = StringDecoder.oo00oo0o(new byte[]{}, 254);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, label);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<LongIntPair>>() {
      @Override
      public List<LongIntPair> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfCachedHash = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.oo00oo0o(new byte[]{}, 131));
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Codec.decodeBase64Decrypt(new byte[]{}, 13));
          final int _cursorIndexOfSlot = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.oo00oo0o(new byte[]{}, 222));
          final List<LongIntPair> _result = new ArrayList<LongIntPair>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfKey);
            final int _tmpSlot;
            _tmpSlot = _cursor.getInt(_cursorIndexOfSlot);
            final LongIntPair _item;
            _item = new LongIntPair(_tmpKey,_tmpSlot);
            if (_cursor.isNull(_cursorIndexOfCachedHash)) {
              _item.cachedHash = null;
            } else {
              _item.cachedHash = _cursor.getInt(_cursorIndexOfCachedHash);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
