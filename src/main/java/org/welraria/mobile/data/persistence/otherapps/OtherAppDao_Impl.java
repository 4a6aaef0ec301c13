/*
 * Stores and reads rows of the other_app table, each mapped to an OtherAppEntity with name,
 * packageName, iconUrl, languageCodeIso3 and lruTime. The constructor builds the statement
 * adapters once, and every write reuses one of them inside a database transaction that commits
 * only if the statement finished without throwing. Methods taking a Continuation hand their work
 * to CoroutinesRoom and suspend the caller, while deleteAll blocks the calling thread. Reads
 * return either one entity or null, or a Flow that re-runs its query whenever other_app changes.
 * The upsert and freshInsert methods add no SQL of their own and instead wrap the parent class's
 * logic in one transaction.
 */
package org.welraria.mobile.data.persistence.otherapps;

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

/**
 * Rows are identified by the pair languageCodeIso3 and packageName, which is what the delete and
 * update statements match on.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OtherAppDao_Impl extends OtherAppDao {
  // Every statement, transaction and query in this class runs against this database, so all of
  // them share its transaction state.
  private final RoomDatabase __db;

  // The INSERT template is compiled once and then reused by both insert methods.
  private final EntityInsertionAdapter<OtherAppEntity> __insertionAdapterOfOtherAppEntity;

  // Binds only the two key columns, so deleting an entity removes the row with the same language
  // and package whatever its other fields hold.
  private final EntityDeletionOrUpdateAdapter<OtherAppEntity> __deletionAdapterOfOtherAppEntity;

  private final EntityDeletionOrUpdateAdapter<OtherAppEntity> __updateAdapterOfOtherAppEntity;

  // The compiled statement is shared across calls, so each acquire must be paired with a release
  // or the next call cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfExpireAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OtherAppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOtherAppEntity = new EntityInsertionAdapter<OtherAppEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a row whose key already exists fails with a constraint error instead of
        // replacing the stored row. The error skips setTransactionSuccessful in the insert
        // methods, so their transaction rolls back.
        return "INSERT OR ABORT INTO `other_app` (`name`,`packageName`,`iconUrl`,`languageCodeIso3`,`lruTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OtherAppEntity value) {
        // A null field is bound as SQL NULL, because bindString rejects null. The same check
        // repeats for every String column.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageName());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIconUrl());
        }
        if (value.getLanguageCodeIso3() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguageCodeIso3());
        }
        // lruTime is a primitive long, so this path always stores a number and never NULL.
        stmt.bindLong(5, value.getLruTime());
      }
    };
    this.__deletionAdapterOfOtherAppEntity = new EntityDeletionOrUpdateAdapter<OtherAppEntity>(__db) {
      @Override
      public String createQuery() {
        // If either key field is null, NULL is bound, and NULL = NULL is never true in SQL. Such
        // an entity deletes nothing and counts 0.
        return "DELETE FROM `other_app` WHERE `languageCodeIso3` = ? AND `packageName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OtherAppEntity value) {
        if (value.getLanguageCodeIso3() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLanguageCodeIso3());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageName());
        }
      }
    };
    this.__updateAdapterOfOtherAppEntity = new EntityDeletionOrUpdateAdapter<OtherAppEntity>(__db) {
      @Override
      public String createQuery() {
        // The key columns appear in both SET and WHERE, bound from the same entity values (4 and 6
        // for language, 2 and 7 for package). An update therefore never moves a row to a new key;
        // changing a key takes a delete followed by an insert.
        return "UPDATE OR ABORT `other_app` SET `name` = ?,`packageName` = ?,`iconUrl` = ?,`languageCodeIso3` = ?,`lruTime` = ? WHERE `languageCodeIso3` = ? AND `packageName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OtherAppEntity value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageName());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIconUrl());
        }
        if (value.getLanguageCodeIso3() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguageCodeIso3());
        }
        stmt.bindLong(5, value.getLruTime());
        if (value.getLanguageCodeIso3() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLanguageCodeIso3());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPackageName());
        }
      }
    };
    this.__preparedStmtOfExpireAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row's lruTime is reset to 0 and no row is removed.
        final String _query = "UPDATE other_app SET lruTime = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM other_app";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final OtherAppEntity item, final Continuation<? super Long> $completion) {
    // The true argument makes CoroutinesRoom run the callable as a write on its transaction
    // executor while the caller suspends.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The order is begin, then setTransactionSuccessful after the work, then endTransaction in
        // finally. If insertAndReturnId throws, the success mark is skipped and endTransaction
        // rolls back.
        __db.beginTransaction();
        try {
          // Holds the SQLite row id of the newly inserted row.
          long _result = __insertionAdapterOfOtherAppEntity.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends OtherAppEntity> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All items share one transaction, so one duplicate key undoes the whole batch. For
          // example, with three entities where the second already exists, none of the three are
          // stored and the constraint error reaches the caller.
          __insertionAdapterOfOtherAppEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final OtherAppEntity item,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // handle returns how many rows the DELETE changed: 1 when the key matched, 0 when no such
        // row exists.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfOtherAppEntity.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends OtherAppEntity> items,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the statement once per item and adds up the counts. Deleting three
          // entities when one key is absent returns 2.
          _total +=__deletionAdapterOfOtherAppEntity.handleMultiple(items);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final OtherAppEntity item,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The count is 1 when a row with the entity's key was rewritten and 0 when none matched.
          // A missing row is not inserted.
          _total +=__updateAdapterOfOtherAppEntity.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends OtherAppEntity> items,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfOtherAppEntity.handleMultiple(items);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final OtherAppEntity item, final Continuation<? super Long> $completion) {
    // Runs the parent class's upsert inside withTransaction, passing the continuation on, so every
    // statement that implementation issues commits together or not at all.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> OtherAppDao_Impl.super.upsert(item, __cont), $completion);
  }

  @Override
  public Object upsert(final List<OtherAppEntity> items,
      final Continuation<? super List<Long>> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> OtherAppDao_Impl.super.upsert(items, __cont), $completion);
  }

  @Override
  public Object freshInsert(final List<OtherAppEntity> otherApps,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> OtherAppDao_Impl.super.freshInsert(otherApps, __cont), $completion);
  }

  @Override
  public Object expireAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it returns to the shared slot even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfExpireAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfExpireAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAll() {
    // deleteAll is a blocking call. This check throws when the current coroutine context inherited
    // a suspending transaction that this thread is not running.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of other_app. The changed-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object get(final String languageCodeIso3, final String packageName, final Continuation<? super OtherAppEntity> $completion) {
    final String _sql = "SELECT * FROM other_app WHERE languageCodeIso3 = ? AND packageName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, which matches no row, so get then completes with null.
    if (languageCodeIso3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageCodeIso3);
    }
    _argIndex = 2;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means this read opens no transaction of its own.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OtherAppEntity>() {
      @Override
      public OtherAppEntity call() throws Exception {
        // false leaves the cursor uncopied. The query runs exactly once per call, which is why the
        // statement is released in finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before reading. getColumnIndexOrThrow
          // throws if any of the five columns is absent from the result.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfLanguageCodeIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCodeIso3");
          final int _cursorIndexOfLruTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lruTime");
          final OtherAppEntity _result;
          // Only the first row is read. An empty result yields null rather than an exception.
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final String _tmpLanguageCodeIso3;
            if (_cursor.isNull(_cursorIndexOfLanguageCodeIso3)) {
              _tmpLanguageCodeIso3 = null;
            } else {
              _tmpLanguageCodeIso3 = _cursor.getString(_cursorIndexOfLanguageCodeIso3);
            }
            final long _tmpLruTime;
            // lruTime is read with getLong and no isNull check, unlike the String columns.
            _tmpLruTime = _cursor.getLong(_cursorIndexOfLruTime);
            _result = new OtherAppEntity(_tmpName,_tmpPackageName,_tmpIconUrl,_tmpLanguageCodeIso3,_tmpLruTime);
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

  @Override
  public Flow<List<OtherAppEntity>> getByLanguage(final String languageCodeIso3) {
    // Rows for one language come back sorted by iconUrl, not by name or lruTime. SQLite sorts a
    // NULL iconUrl first in ascending order.
    final String _sql = "SELECT * FROM other_app WHERE languageCodeIso3 = ? ORDER BY iconUrl ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (languageCodeIso3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageCodeIso3);
    }
    // The table list says what to watch: any committed write to other_app, including one made
    // through this class, re-runs call and emits a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"other_app"}, new Callable<List<OtherAppEntity>>() {
      @Override
      public List<OtherAppEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfLanguageCodeIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCodeIso3");
          final int _cursorIndexOfLruTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lruTime");
          // getCount sizes the list up front. An empty result gives an empty list, never null.
          final List<OtherAppEntity> _result = new ArrayList<OtherAppEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OtherAppEntity _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final String _tmpLanguageCodeIso3;
            if (_cursor.isNull(_cursorIndexOfLanguageCodeIso3)) {
              _tmpLanguageCodeIso3 = null;
            } else {
              _tmpLanguageCodeIso3 = _cursor.getString(_cursorIndexOfLanguageCodeIso3);
            }
            final long _tmpLruTime;
            _tmpLruTime = _cursor.getLong(_cursorIndexOfLruTime);
            _item = new OtherAppEntity(_tmpName,_tmpPackageName,_tmpIconUrl,_tmpLanguageCodeIso3,_tmpLruTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every re-run of call uses the query for as long as the Flow lives. It is therefore
        // released only when the callable is finalized, not after each read.
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps directly to a String or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
