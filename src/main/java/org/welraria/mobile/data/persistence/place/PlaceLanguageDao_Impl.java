/*
 * Implements the place-language DAO on top of Room by pairing each operation with a prepared SQL
 * statement over the `placeLanguage` table, whose rows link a numeric place id to a language code.
 * The constructor builds four statement holders, all bound to the one database: insert, delete
 * matched on both columns, update matched on both columns, and delete-all. The insert, delete,
 * update and delete-all methods each wrap a holder call in a Room coroutine callable that opens a
 * transaction, marks it successful only after the statement returns, and ends it in a finally
 * block, so a thrown error rolls the work back. The two upsert overloads instead run the base
 * class's own upsert inside a single withTransaction block.
 */
package org.welraria.mobile.data.persistence.place;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaceLanguageDao_Impl extends PlaceLanguageDao {
  // Database that every adapter and the shared statement are bound to; its transaction calls frame
  // each write below.
  private final RoomDatabase db;

  // Binds placeRepId to slot 1 and languageCode to slot 2; with INSERT OR ABORT, a row that breaks
  // a table constraint makes the statement fail and throw rather than being replaced or skipped.
  private final EntityInsertionAdapter<PlaceLanguageEntity> insertionAdapterOfPlaceLanguageEntity;

  private final EntityDeletionOrUpdateAdapter<PlaceLanguageEntity> deletionAdapterOfPlaceLanguageEntity;

  private final EntityDeletionOrUpdateAdapter<PlaceLanguageEntity> updateAdapterOfPlaceLanguageEntity;

  // One reusable statement for the unfiltered delete; it must be acquired before use and released
  // afterwards so later calls can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PlaceLanguageDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfPlaceLanguageEntity = new EntityInsertionAdapter<PlaceLanguageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `placeLanguage` (`placeRepId`,`languageCode`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaceLanguageEntity value) {
        stmt.bindLong(1, value.getPlaceRepId());
        // A null language code is bound as SQL NULL rather than passed to bindString.
        if (value.getLanguageCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguageCode());
        }
      }
    };
    this.deletionAdapterOfPlaceLanguageEntity = new EntityDeletionOrUpdateAdapter<PlaceLanguageEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `placeLanguage` WHERE `placeRepId` = ? AND `languageCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaceLanguageEntity value) {
        stmt.bindLong(1, value.getPlaceRepId());
        // Because the WHERE clause compares with `=`, a null code bound here matches no row in
        // SQLite, so deleting such an item reports 0.
        if (value.getLanguageCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguageCode());
        }
      }
    };
    this.updateAdapterOfPlaceLanguageEntity = new EntityDeletionOrUpdateAdapter<PlaceLanguageEntity>(__db) {
      @Override
      public String createQuery() {
        // The key columns are set to the same values the WHERE clause matches on, so a hit
        // rewrites the row unchanged and the returned count mainly tells whether that pair is
        // stored.
        return "UPDATE OR ABORT `placeLanguage` SET `placeRepId` = ?,`languageCode` = ? WHERE `placeRepId` = ? AND `languageCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaceLanguageEntity value) {
        stmt.bindLong(1, value.getPlaceRepId());
        if (value.getLanguageCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguageCode());
        }
        // Slots 3 and 4 repeat the same two values for the WHERE clause, mirroring slots 1 and 2.
        stmt.bindLong(3, value.getPlaceRepId());
        if (value.getLanguageCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguageCode());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM placeLanguage";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final PlaceLanguageEntity item, final Continuation<? super Long> $completion) {
    // The second argument marks this as a transactional call, so Room runs the callable on its
    // transaction executor; the callable's result is what the suspended caller gets back.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // insertAndReturnId yields the new row's SQLite row id; a constraint failure throws
          // before setTransactionSuccessful, so the finally block rolls back.
          long _result = insertionAdapterOfPlaceLanguageEntity.insertAndReturnId(item);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends PlaceLanguageEntity> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // All items are inserted in one transaction, so if any one aborts, none of the list is
          // kept.
          insertionAdapterOfPlaceLanguageEntity.insert(items);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final PlaceLanguageEntity item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the number of rows the DELETE removed, 0 when no row has both this
          // place id and this code.
          int _total = deletionAdapterOfPlaceLanguageEntity.handle(item);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends PlaceLanguageEntity> items,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          // handleMultiple runs the delete once per item and adds up the counts; for example, two
          // items of which only one is stored yield 1.
          int _total = deletionAdapterOfPlaceLanguageEntity.handleMultiple(items);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final PlaceLanguageEntity item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          // Returns the rows matched by the update; 0 means no such pair was stored.
          int _total = updateAdapterOfPlaceLanguageEntity.handle(item);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends PlaceLanguageEntity> items,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          // Counts are summed across items, as in the list delete.
          int _total = updateAdapterOfPlaceLanguageEntity.handleMultiple(items);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final PlaceLanguageEntity item, final Continuation<? super Long> $completion) {
    // The base upsert runs inside withTransaction, so all of its database steps commit or roll
    // back together; its Long result passes through unchanged.
    return RoomDatabaseKt.withTransaction(db, continuation -> super.upsert(item, continuation), $completion);
  }

  @Override
  public Object upsert(final List<PlaceLanguageEntity> items, final Continuation<? super List<Long>> $completion) {
    // Same wrapping for a list, returning the base method's list of longs.
    return RoomDatabaseKt.withTransaction(db, continuation -> super.upsert(items, continuation), $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released only after it ends,
        // in the finally block, so it is handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
          // Removes every row, since there is no WHERE clause; the affected count is discarded and
          // Unit is returned.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Room asks for this list; it is empty because binding a long and a string needs no type
  // converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
