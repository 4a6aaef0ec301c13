/*
 * Implements TempleImageDao against the templeImage table, whose rows hold templeImageId,
 * templeImageUrl and lruTime. Adapters and shared statements are built once in the constructor.
 * Every write runs through them inside its own database transaction via CoroutinesRoom.execute, so
 * callers suspend rather than block. Reads build a RoomSQLiteQuery and map each cursor row to a
 * TempleImageEntity. They either return once or, for getFlow, run again whenever the table
 * changes. The two upsert overloads hand control to the superclass inside withTransaction, so
 * whatever DAO calls it makes commit or roll back as one.
 */
package org.welraria.mobile.data.persistence.contributions.temple;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TempleImageDao_Impl extends TempleImageDao {
  // Database that every adapter, shared statement and query in this class is bound to; all
  // transactions begin and end on it.
  private final RoomDatabase __db;

  // INSERT OR ABORT means a clash on a constrained column throws, and the enclosing transaction
  // rolls back instead of the row being replaced.
  private final EntityInsertionAdapter<TempleImageEntity> __insertionAdapterOfTempleImageEntity;

  // Matches rows by templeImageId alone, so only the entity's id matters for a delete.
  private final EntityDeletionOrUpdateAdapter<TempleImageEntity> __deletionAdapterOfTempleImageEntity;

  // Rewrites all three columns of the row whose templeImageId equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<TempleImageEntity> __updateAdapterOfTempleImageEntity;

  // Holds an unconditional DELETE, so expire removes every row; the SQL is compiled once and lent
  // out through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfExpire;

  // Same SQL as the expire statement, so delete(Continuation) also empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TempleImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTempleImageEntity = new EntityInsertionAdapter<TempleImageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `templeImage` (`templeImageId`,`templeImageUrl`,`lruTime`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TempleImageEntity value) {
        // A null id is bound as SQL NULL rather than skipped, which keeps the three placeholders
        // aligned.
        if (value.getTempleImageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTempleImageId());
        }
        if (value.getTempleImageUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTempleImageUrl());
        }
        // lruTime is a primitive long, so it never needs a null branch.
        stmt.bindLong(3, value.getLruTime());
      }
    };
    this.__deletionAdapterOfTempleImageEntity = new EntityDeletionOrUpdateAdapter<TempleImageEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `templeImage` WHERE `templeImageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TempleImageEntity value) {
        // With a null id the WHERE clause becomes templeImageId = NULL, which SQL never treats as
        // true, so the delete affects 0 rows.
        if (value.getTempleImageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTempleImageId());
        }
      }
    };
    this.__updateAdapterOfTempleImageEntity = new EntityDeletionOrUpdateAdapter<TempleImageEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `templeImage` SET `templeImageId` = ?,`templeImageUrl` = ?,`lruTime` = ? WHERE `templeImageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TempleImageEntity value) {
        if (value.getTempleImageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTempleImageId());
        }
        if (value.getTempleImageUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTempleImageUrl());
        }
        stmt.bindLong(3, value.getLruTime());
        // Slots 1 and 4 both come from getTempleImageId. An update therefore rewrites the url and
        // lruTime of the row with that id but can never move a row to a new id; for example, an
        // entity ("a", "u2", 5) changes only row "a".
        if (value.getTempleImageId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTempleImageId());
        }
      }
    };
    this.__preparedStmtOfExpire = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM templeImage";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM templeImage";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TempleImageEntity item, final Continuation<? super Long> $completion) {
    // The true flag marks this call as a write that runs in a transaction; Room runs the callable
    // off the caller's thread and resumes $completion with its result.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the SQLite row id of the new row; the insert persists only
          // because setTransactionSuccessful runs before endTransaction.
          long _result = __insertionAdapterOfTempleImageEntity.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction commits when the transaction was marked successful and otherwise rolls
          // back, for example when the insert throws on an ABORT conflict.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends TempleImageEntity> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All items share one transaction, so if the third of five fails, the first two are
          // rolled back as well.
          __insertionAdapterOfTempleImageEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final TempleImageEntity item,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the number of rows the bound DELETE removed: 0 when no row has that id.
          _total +=__deletionAdapterOfTempleImageEntity.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends TempleImageEntity> items,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the statement once per item and sums the counts; for example,
          // three items of which one is absent give 2.
          _total +=__deletionAdapterOfTempleImageEntity.handleMultiple(items);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final TempleImageEntity item,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Result is the number of rows changed, 0 when no row carries the entity's id.
          _total +=__updateAdapterOfTempleImageEntity.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends TempleImageEntity> items,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Counts from each item are summed, and every update commits or rolls back together.
          _total +=__updateAdapterOfTempleImageEntity.handleMultiple(items);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final TempleImageEntity item, final Continuation<? super Long> $completion) {
    // The superclass upsert runs inside withTransaction, so every DAO call it makes joins one
    // transaction; the superclass decides how the returned Long is found.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TempleImageDao_Impl.super.upsert(item, __cont), $completion);
  }

  @Override
  public Object upsert(final List<TempleImageEntity> items,
      final Continuation<? super List<Long>> $completion) {
    // List form of the same delegation; a failure anywhere in the superclass body rolls back all
    // of its writes.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TempleImageDao_Impl.super.upsert(items, __cont), $completion);
  }

  @Override
  public Object expire(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfExpire.acquire();
        __db.beginTransaction();
        try {
          // Removes every row of templeImage, whatever its lruTime; the affected count is
          // discarded and Unit is returned.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfExpire.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same SQL and steps as expire; the two methods differ only in which shared statement they
        // borrow.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<TempleImageEntity>> getFlow() {
    final String _sql = "SELECT * FROM templeImage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // With the table list {templeImage}, the callable runs again and emits a fresh list each time
    // Room sees that table invalidated by a write; false means the read runs outside a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"templeImage"}, new Callable<List<TempleImageEntity>>() {
      @Override
      public List<TempleImageEntity> call() throws Exception {
        // A cursor is opened and closed on every emission, while _statement is kept for the life
        // of the flow.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run; getColumnIndexOrThrow fails at once
          // if the result lacks a column.
          final int _cursorIndexOfTempleImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "templeImageId");
          final int _cursorIndexOfTempleImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "templeImageUrl");
          final int _cursorIndexOfLruTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lruTime");
          // getCount sizes the list up front; an empty table gives an empty list, never null.
          final List<TempleImageEntity> _result = new ArrayList<TempleImageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TempleImageEntity _item;
            final String _tmpTempleImageId;
            if (_cursor.isNull(_cursorIndexOfTempleImageId)) {
              _tmpTempleImageId = null;
            } else {
              _tmpTempleImageId = _cursor.getString(_cursorIndexOfTempleImageId);
            }
            final String _tmpTempleImageUrl;
            if (_cursor.isNull(_cursorIndexOfTempleImageUrl)) {
              _tmpTempleImageUrl = null;
            } else {
              _tmpTempleImageUrl = _cursor.getString(_cursorIndexOfTempleImageUrl);
            }
            final long _tmpLruTime;
            _tmpLruTime = _cursor.getLong(_cursorIndexOfLruTime);
            // The constructor takes only id and url, so lruTime is copied in afterwards through
            // setLruTime.
            _item = new TempleImageEntity(_tmpTempleImageId,_tmpTempleImageUrl);
            _item.setLruTime(_tmpLruTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Because each emission reuses _statement, it is released only when this callable is
        // finalized, not in the per-run finally block.
        _statement.release();
      }
    });
  }

  @Override
  public Object getById(final String templeImageId, final Continuation<? super TempleImageEntity> $completion) {
    final String _sql = "SELECT * FROM templeImage WHERE templeImageId = ?";
    // One argument slot, for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and templeImageId = NULL matches nothing, so getById(null) resolves to
    // null.
    if (templeImageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, templeImageId);
    }
    // The signal lets Room abort the query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TempleImageEntity>() {
      @Override
      public TempleImageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTempleImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "templeImageId");
          final int _cursorIndexOfTempleImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "templeImageUrl");
          final int _cursorIndexOfLruTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lruTime");
          final TempleImageEntity _result;
          // moveToFirst is false on an empty result, in which case the method yields null rather
          // than throwing.
          if(_cursor.moveToFirst()) {
            final String _tmpTempleImageId;
            if (_cursor.isNull(_cursorIndexOfTempleImageId)) {
              _tmpTempleImageId = null;
            } else {
              _tmpTempleImageId = _cursor.getString(_cursorIndexOfTempleImageId);
            }
            final String _tmpTempleImageUrl;
            if (_cursor.isNull(_cursorIndexOfTempleImageUrl)) {
              _tmpTempleImageUrl = null;
            } else {
              _tmpTempleImageUrl = _cursor.getString(_cursorIndexOfTempleImageUrl);
            }
            final long _tmpLruTime;
            _tmpLruTime = _cursor.getLong(_cursorIndexOfLruTime);
            _result = new TempleImageEntity(_tmpTempleImageId,_tmpTempleImageUrl);
            _result.setLruTime(_tmpLruTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is single-use here, so it is released right after its one run.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<TempleImageEntity>> $completion) {
    final String _sql = "SELECT * FROM templeImage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Unlike getFlow, this reads the table once and returns a snapshot that later writes do not
    // change.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TempleImageEntity>>() {
      @Override
      public List<TempleImageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTempleImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "templeImageId");
          final int _cursorIndexOfTempleImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "templeImageUrl");
          final int _cursorIndexOfLruTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lruTime");
          final List<TempleImageEntity> _result = new ArrayList<TempleImageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TempleImageEntity _item;
            final String _tmpTempleImageId;
            if (_cursor.isNull(_cursorIndexOfTempleImageId)) {
              _tmpTempleImageId = null;
            } else {
              _tmpTempleImageId = _cursor.getString(_cursorIndexOfTempleImageId);
            }
            final String _tmpTempleImageUrl;
            if (_cursor.isNull(_cursorIndexOfTempleImageUrl)) {
              _tmpTempleImageUrl = null;
            } else {
              _tmpTempleImageUrl = _cursor.getString(_cursorIndexOfTempleImageUrl);
            }
            final long _tmpLruTime;
            _tmpLruTime = _cursor.getLong(_cursorIndexOfLruTime);
            _item = new TempleImageEntity(_tmpTempleImageId,_tmpTempleImageUrl);
            _item.setLruTime(_tmpLruTime);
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
  public Object get(final Continuation<? super TempleImageEntity> $completion) {
    // LIMIT 1 without ORDER BY returns one row that SQLite is free to choose; an empty table
    // yields null.
    final String _sql = "SELECT * FROM templeImage LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TempleImageEntity>() {
      @Override
      public TempleImageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTempleImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "templeImageId");
          final int _cursorIndexOfTempleImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "templeImageUrl");
          final int _cursorIndexOfLruTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lruTime");
          final TempleImageEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpTempleImageId;
            if (_cursor.isNull(_cursorIndexOfTempleImageId)) {
              _tmpTempleImageId = null;
            } else {
              _tmpTempleImageId = _cursor.getString(_cursorIndexOfTempleImageId);
            }
            final String _tmpTempleImageUrl;
            if (_cursor.isNull(_cursorIndexOfTempleImageUrl)) {
              _tmpTempleImageUrl = null;
            } else {
              _tmpTempleImageUrl = _cursor.getString(_cursorIndexOfTempleImageUrl);
            }
            final long _tmpLruTime;
            _tmpLruTime = _cursor.getLong(_cursorIndexOfLruTime);
            _result = new TempleImageEntity(_tmpTempleImageId,_tmpTempleImageUrl);
            _result.setLruTime(_tmpLruTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty, since every column maps to String or long, which need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
