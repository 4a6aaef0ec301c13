/*
 * Stores and reads rows of the `contribution` table through a RoomDatabase. The constructor builds
 * the insert, delete and update adapters and two shared statements once, and every call reuses
 * them. Each write runs through CoroutinesRoom.execute with a Continuation and wraps its work in
 * beginTransaction, setTransactionSuccessful and endTransaction, so a thrown exception rolls the
 * work back. Upserts run the superclass's own upsert inside withTransaction. The single read runs
 * as a cancellable query and maps the first cursor row back to a ContributionEntity, or to null
 * when there is none.
 */
package org.welraria.mobile.data.persistence.contributions.place;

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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContributionDao_Impl extends ContributionDao {
  // Every adapter, shared statement and call below runs against this one database.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ContributionEntity> insertionAdapterOfContributionEntity;

  private final EntityDeletionOrUpdateAdapter<ContributionEntity> deletionAdapterOfContributionEntity;

  private final EntityDeletionOrUpdateAdapter<ContributionEntity> updateAdapterOfContributionEntity;

  private final SharedSQLiteStatement preparedStmtOfDelete;

  private final SharedSQLiteStatement preparedStmtOfExpire;

  public ContributionDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // nullif(?, 0) turns a bound _id of 0 into NULL, so an entity with _id 0 is written with a
    // NULL key while one with _id 7 is written as 7. Under OR ABORT, a constraint conflict throws
    // instead of replacing the row.
    this.insertionAdapterOfContributionEntity = new EntityInsertionAdapter<ContributionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `contribution` (`placeRepId`,`contributionType`,`count`,`_id`,`lruTime`) VALUES (?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContributionEntity value) {
        stmt.bindLong(1, value.getPlaceRepId());
        // A null contributionType is bound as SQL NULL rather than being passed to bindString.
        if (value.getContributionType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContributionType());
        }
        stmt.bindLong(3, value.getCount());
        stmt.bindLong(4, value.get_id());
        stmt.bindLong(5, value.getLruTime());
      }
    };
    // Rows are matched on _id alone, so the entity's other fields play no part in deletion.
    this.deletionAdapterOfContributionEntity = new EntityDeletionOrUpdateAdapter<ContributionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `contribution` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContributionEntity value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    this.updateAdapterOfContributionEntity = new EntityDeletionOrUpdateAdapter<ContributionEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, _id included, and the row to change is the one whose _id
        // equals the sixth parameter.
        return "UPDATE OR ABORT `contribution` SET `placeRepId` = ?,`contributionType` = ?,`count` = ?,`_id` = ?,`lruTime` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContributionEntity value) {
        stmt.bindLong(1, value.getPlaceRepId());
        if (value.getContributionType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContributionType());
        }
        stmt.bindLong(3, value.getCount());
        stmt.bindLong(4, value.get_id());
        stmt.bindLong(5, value.getLruTime());
        // The WHERE key uses the same _id as parameter 4, so the key is set to its own value. An
        // entity whose _id has no row changes nothing and counts 0.
        stmt.bindLong(6, value.get_id());
      }
    };
    // Clears every row in the table.
    this.preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contribution";
        return _query;
      }
    };
    // Sets lruTime to 0 on every row and keeps the rows themselves.
    this.preparedStmtOfExpire = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE contribution SET lruTime = 0";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ContributionEntity item, final Continuation<? super Long> $completion) {
    // The second argument, true, makes Room run this callable as a transactional write.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // insertAndReturnId gives back the row id of the inserted row.
          final Long _result = insertionAdapterOfContributionEntity.insertAndReturnId(item);
          // This is reached only if the insert did not throw; without it, endTransaction in
          // finally rolls the insert back.
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends ContributionEntity> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list goes in under one transaction, so a failure on any item rolls back the
          // items already inserted.
          insertionAdapterOfContributionEntity.insert(items);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ContributionEntity item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The total is the number of rows removed, so deleting an entity whose _id is absent
        // returns 0.
        int _total = 0;
        db.beginTransaction();
        try {
          _total += deletionAdapterOfContributionEntity.handle(item);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends ContributionEntity> items,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // handleMultiple adds up the rows hit by each item: three items of which two exist give
          // 2.
          _total += deletionAdapterOfContributionEntity.handleMultiple(items);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ContributionEntity item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // Returns the rows changed, which is 0 when no row has the entity's _id.
          _total += updateAdapterOfContributionEntity.handle(item);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends ContributionEntity> items,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // The counts are summed over all items, and all of them commit or roll back together.
          _total += updateAdapterOfContributionEntity.handleMultiple(items);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final ContributionEntity item,
      final Continuation<? super Long> $completion) {
    // Wrapping the parent's upsert in withTransaction makes every read and write it does commit or
    // roll back as one unit.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> ContributionDao_Impl.super.upsert(item, __cont), $completion);
  }

  @Override
  public Object upsert(final List<ContributionEntity> items,
      final Continuation<? super List<Long>> $completion) {
    // The list form works the same way and yields whatever list of ids the parent's upsert
    // returns.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> ContributionDao_Impl.super.upsert(items, __cont), $completion);
  }

  @Override
  public Object delete(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back for reuse even when execution throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
        db.beginTransaction();
        try {
          // The count of deleted rows is dropped, and callers get Unit.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object expire(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // This follows the same acquire and release pairing as delete, on its own shared
        // statement.
        final SupportSQLiteStatement _stmt = preparedStmtOfExpire.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          preparedStmtOfExpire.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final Continuation<? super ContributionEntity> $completion) {
    // LIMIT 1 gives at most one row, and no ORDER BY sets which row that is.
    final String _sql = "SELECT `contribution`.`placeRepId` AS `placeRepId`, `contribution`.`contributionType` AS `contributionType`, `contribution`.`count` AS `count`, `contribution`.`_id` AS `_id`, `contribution`.`lruTime` AS `lruTime` FROM contribution LIMIT 1";
    // The query has no placeholders, so zero arguments are declared.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a plain read outside a transaction. The cancellation signal lets the
    // running query stop if the caller is cancelled.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<ContributionEntity>() {
      @Override
      public ContributionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Each lookup throws if the column is missing from the result, so a schema mismatch
          // fails before any row is read.
          final int _cursorIndexOfPlaceRepId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeRepId");
          final int _cursorIndexOfContributionType = CursorUtil.getColumnIndexOrThrow(_cursor, "contributionType");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndex_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLruTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lruTime");
          final ContributionEntity _result;
          // An empty table leaves the cursor with no first row and the result is null.
          if(_cursor.moveToFirst()) {
            final int _tmpPlaceRepId;
            _tmpPlaceRepId = _cursor.getInt(_cursorIndexOfPlaceRepId);
            final String _tmpContributionType;
            // A NULL contributionType stays null instead of being read as a string.
            if (_cursor.isNull(_cursorIndexOfContributionType)) {
              _tmpContributionType = null;
            } else {
              _tmpContributionType = _cursor.getString(_cursorIndexOfContributionType);
            }
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            // The constructor takes only three fields, so _id and lruTime are filled in afterwards
            // through setters.
            _result = new ContributionEntity(_tmpPlaceRepId,_tmpContributionType,_tmpCount);
            _result.set_id(_cursor.getLong(_cursorIndex_Id));
            _result.setLruTime(_cursor.getLong(_cursorIndexOfLruTime));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released whether mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // An empty list means no type converters are needed for this table's columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
