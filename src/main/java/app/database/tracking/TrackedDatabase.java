/*
 * Wraps a SupportSQLiteOpenHelper so that writes which change rows publish the names of the
 * affected tables. delete, insert and update run on the writable database. When they report a
 * change, they pass a one-table set to notifyTablesChanged. That method either emits the set on
 * updateSubject or, if the calling thread holds a TransactionSet in transactionHolder, adds the
 * names to it. Queries go straight to the readable database and emit nothing.
 */
package app.database.tracking;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteTransactionListener;

import java.io.Closeable;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.subjects.Subject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class TrackedDatabase implements Closeable {

  public final SupportSQLiteOpenHelper database;
  public final ListenerDefaults.Tag tag;
  public final ObservableTransformer<Object, Object> mapper;

  /**
   * Because this is a PublishSubject, only subscribers present at emission receive a change set,
   * and nothing is replayed to later subscribers.
   */
  public final Subject<Set<String>>
      updateSubject = PublishSubject.create();

  /**
   * This holder is per thread, so a TransactionSet stored here only diverts notifications made on
   * that same thread.
   */
  public final ThreadLocal<TransactionSet>
      transactionHolder = new ThreadLocal<>();

  public TrackedDatabase(SupportSQLiteOpenHelper database, ListenerDefaults.Tag tag, Scheduler config,
                         ObservableTransformer<Object, Object> mapper) {
    this.database = database;
    this.tag = tag;
    this.mapper = mapper;
  }

  @Override public void close() {
    database.close();
  }

  public int delete(String table, String whereClause, String... whereArgs) {
    int count = getWritableDatabase().delete(table, whereClause, whereArgs);
    // Deleting zero rows publishes nothing, so subscribers are not notified for deletes that
    // changed nothing.
    if (count > 0) {
      notifyTablesChanged(Collections.singleton(table));
    }
    return count;
  }

  public SupportSQLiteDatabase getWritableDatabase() {
    return database.getWritableDatabase();
  }

  public long insert(String table, int conflictAlgorithm,
                     ContentValues values) {
    long rowId = getWritableDatabase().insert(table, conflictAlgorithm, values);
    // SQLite insert returns -1 on failure, for example when CONFLICT_IGNORE skips a duplicate row,
    // and in that case no notification is sent.
    if (rowId != -1) {
      notifyTablesChanged(Collections.singleton(table));
    }
    return rowId;
  }

  public void notifyTablesChanged(Set<String> tables) {
    // Inside a transaction on this thread the tables are collected; otherwise they are published at once.
    TransactionSet transactions = transactionHolder.get();
    if (transactions != null) {
      // Repeated table names collapse into one entry because TransactionSet is a LinkedHashSet,
      // which keeps first-insertion order.
      transactions.addAll(tables);
    } else {
      ((PublishSubject<Set<String>>) updateSubject).onNext(tables);
    }
  }

  public Cursor query(SupportSQLiteQuery query) {
    return database.getReadableDatabase().query(query);
  }

  public int update(String table, int conflictAlgorithm, ContentValues values,
                    String whereClause, String... whereArgs) {
    int count = getWritableDatabase().update(table, conflictAlgorithm, values, whereClause,
        whereArgs);
    // As in delete, only a positive row count sends a notification.
    if (count > 0) {
      notifyTablesChanged(Collections.singleton(table));
    }
    return count;
  }

  /**
   * Collects the table names changed during a transaction and records through onCommit whether it
   * committed; onRollback leaves committed false.
   */
  public static final class TransactionSet extends LinkedHashSet<String>
      implements SQLiteTransactionListener {
    public boolean committed;

    @Override
    public String toString() {
      return String.format("", System.identityHashCode(this));
    }

    @Override public void onBegin() {
    }

    @Override public void onCommit() {
      committed = true;
    }

    @Override public void onRollback() {
    }
  }

  public Cursor query(String sql, Object... args) {
    return database.getReadableDatabase().query(sql, args);
  }

}
