/*
 * Implements the abstract PlaceContributionDao on a Room database for the placeContribution table
 * and its related contribution rows. The constructor builds reusable insert, delete and update
 * adapters and two shared whole-table statements, all of which the methods below depend on. Each
 * suspend method except the two upserts hands a Callable to CoroutinesRoom, which runs it off the
 * caller's thread and resumes the Continuation with the result. Write paths open an explicit
 * transaction, so a thrown exception ends it without marking it successful and nothing is
 * committed. getFlow and getCountFlow return Flows that re-run their query when an observed table
 * changes, and getFlow attaches each place row's contribution rows through a private lookup keyed
 * by placeRepId.
 */
package org.welraria.mobile.data.persistence.contributions.place;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

/**
 * Final DAO bound to a single RoomDatabase. Every field is assigned once in the constructor and
 * reused across calls, so instances hold no per-call state apart from the shared statements that
 * are acquired and released around each use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaceContributionDao_Impl extends PlaceContributionDao {
  // Database that every query, transaction and Flow in this class runs against.
  private final RoomDatabase __db;

  // Builds and binds the INSERT for one entity and is reused by both insert overloads.
  private final EntityInsertionAdapter<PlaceContributionEntity> __insertionAdapterOfPlaceContributionEntity;

  // Deletes by _id only, so the other fields of the passed entity do not affect which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<PlaceContributionEntity> __deletionAdapterOfPlaceContributionEntity;

  // Rewrites every column of the row whose _id matches the entity's _id.
  private final EntityDeletionOrUpdateAdapter<PlaceContributionEntity> __updateAdapterOfPlaceContributionEntity;

  // Shared statement that empties the whole placeContribution table. It is acquired and released
  // on each call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Shared statement that sets lruTime to 0 on every row of the table.
  private final SharedSQLiteStatement __preparedStmtOfExpire;

  // The adapters and statements only store their SQL and binding logic here. Nothing runs against
  // the database until a DAO method uses them.
  public PlaceContributionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaceContributionEntity = new EntityInsertionAdapter<PlaceContributionEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so an entity whose _id has not been set does
        // not insert a literal 0 into that column.
        return "INSERT OR ABORT INTO `placeContribution` (`cisId`,`countryISO3Code`,`localeCode`,`localizedPlaceName`,`placeRepId`,`placeType`,`_id`,`lruTime`) VALUES (?,?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaceContributionEntity value) {
        // Each nullable String column binds SQL NULL when its getter returns null. placeRepId, _id
        // and lruTime are always bound as longs.
        if (value.getCisId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCisId());
        }
        if (value.getCountryISO3Code() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountryISO3Code());
        }
        if (value.getLocaleCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocaleCode());
        }
        if (value.getLocalizedPlaceName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocalizedPlaceName());
        }
        stmt.bindLong(5, value.getPlaceRepId());
        if (value.getPlaceType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPlaceType());
        }
        // Parameter 7 feeds the nullif above. For example, an entity with _id 0 inserts NULL
        // there, while _id 42 inserts 42.
        stmt.bindLong(7, value.get_id());
        stmt.bindLong(8, value.getLruTime());
      }
    };
    this.__deletionAdapterOfPlaceContributionEntity = new EntityDeletionOrUpdateAdapter<PlaceContributionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `placeContribution` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaceContributionEntity value) {
        // The single placeholder is the entity's _id. An entity whose _id matches no row deletes
        // nothing and adds 0 to the count.
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfPlaceContributionEntity = new EntityDeletionOrUpdateAdapter<PlaceContributionEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict raise an exception. The exception escapes
        // the surrounding transaction before it is marked successful.
        return "UPDATE OR ABORT `placeContribution` SET `cisId` = ?,`countryISO3Code` = ?,`localeCode` = ?,`localizedPlaceName` = ?,`placeRepId` = ?,`placeType` = ?,`_id` = ?,`lruTime` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaceContributionEntity value) {
        if (value.getCisId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCisId());
        }
        if (value.getCountryISO3Code() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountryISO3Code());
        }
        if (value.getLocaleCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocaleCode());
        }
        if (value.getLocalizedPlaceName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocalizedPlaceName());
        }
        stmt.bindLong(5, value.getPlaceRepId());
        if (value.getPlaceType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPlaceType());
        }
        // Parameters 7 and 9 both come from get_id(), so the SET of _id writes the same value the
        // WHERE matched and the key never changes.
        stmt.bindLong(7, value.get_id());
        stmt.bindLong(8, value.getLruTime());
        stmt.bindLong(9, value.get_id());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every placeContribution row is removed. The contribution table
        // is not touched by this statement.
        final String _query = "DELETE FROM placeContribution";
        return _query;
      }
    };
    this.__preparedStmtOfExpire = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Applies to all rows at once. There is no per-place variant.
        final String _query = "UPDATE placeContribution SET lruTime = 0";
        return _query;
      }
    };
  }

  // Runs on Room's write path (second argument true). It returns the row id that insertAndReturnId
  // reports for the new row.
  @Override
  public Object insert(final PlaceContributionEntity item,
      final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction is opened inside the Callable so it lives on the thread that
        // CoroutinesRoom chose. The finally block always ends it, and the insert is committed only
        // if setTransactionSuccessful was reached.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPlaceContributionEntity.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // All entities in the list are inserted inside one transaction. If any insert aborts on a
  // conflict, the exception skips setTransactionSuccessful and none of the batch is committed. An
  // empty list commits nothing and returns Unit.
  @Override
  public Object insert(final List<? extends PlaceContributionEntity> item,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlaceContributionEntity.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Returns the number of rows deleted, which is 0 or 1 for a single entity since matching is by
  // _id.
  @Override
  public Object delete(final PlaceContributionEntity item,
      final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfPlaceContributionEntity.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // handleMultiple runs the delete once per entity and sums the affected rows. For example, three
  // entities where one _id is absent from the table return 2.
  @Override
  public Object delete(final List<? extends PlaceContributionEntity> item,
      final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfPlaceContributionEntity.handleMultiple(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Returns the affected-row count, which is 0 when no row has the entity's _id.
  @Override
  public Object update(final PlaceContributionEntity item,
      final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfPlaceContributionEntity.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Updates all entities in one transaction and sums their affected-row counts. An abort on any
  // entity rolls back the whole list.
  @Override
  public Object update(final List<? extends PlaceContributionEntity> item,
      final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfPlaceContributionEntity.handleMultiple(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Delegates to the superclass upsert inside RoomDatabaseKt.withTransaction, so all reads and
  // writes that method performs commit together or not at all.
  @Override
  public Object upsert(final PlaceContributionEntity item,
      final Continuation<? super Long> completion) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Long>, Object>() {
      public Object invoke(Continuation<? super Long> __cont) {
        return PlaceContributionDao_Impl.super.upsert(item, __cont);
      }
    }, completion);
  }

  // List form of the upsert above. The entire list runs in one transaction and resolves to the
  // List<Long> that the superclass returns.
  @Override
  public Object upsert(final List<PlaceContributionEntity> item, final Continuation<? super List<Long>> completion) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super List<Long>>, Object>() {
      public Object invoke(Continuation<? super List<Long>> __cont) {
        return PlaceContributionDao_Impl.super.upsert(item, __cont);
      }
    }, completion);
  }

  // Zero-argument overload that clears the table. The statement is acquired before the transaction
  // and released in the finally block after endTransaction, so the shared statement is returned
  // even when execution throws.
  @Override
  public Object delete(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing hands the compiled statement back for reuse by the next call.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, arg0);
  }

  // Resets lruTime on every row in one statement, using the same acquire, transaction and release
  // pattern as the table-wide delete.
  @Override
  public Object expire(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfExpire.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfExpire.release(_stmt);
        }
      }
    }, arg0);
  }

  // Binds placeRepId as the only argument before execution. The read path (second argument false)
  // with a CancellationSignal lets a cancelled coroutine interrupt the query.
  @Override
  public Object get(final int placeRepId, final Continuation<? super PlaceContributionEntity> continuation) {
    final String _sql = "SELECT * FROM placeContribution WHERE placeRepId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, placeRepId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlaceContributionEntity>() {
      @Override
      public PlaceContributionEntity call() throws Exception {
        // Columns are looked up by name because SELECT * does not fix their order.
        // getColumnIndexOrThrow fails fast if a column is absent.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cisId");
          final int _cursorIndexOfCountryISO3Code = CursorUtil.getColumnIndexOrThrow(_cursor, "countryISO3Code");
          final int _cursorIndexOfLocaleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "localeCode");
          final int _cursorIndexOfLocalizedPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedPlaceName");
          final int _cursorIndexOfPlaceRepId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeRepId");
          final int _cursorIndexOfPlaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "placeType");
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLruTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lruTime");
          final PlaceContributionEntity _result;
          // Only the first matching row is mapped. If several rows share the placeRepId the rest
          // are ignored, and if none match the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpCisId;
            if (_cursor.isNull(_cursorIndexOfCisId)) {
              _tmpCisId = null;
            } else {
              _tmpCisId = _cursor.getString(_cursorIndexOfCisId);
            }
            final String _tmpCountryISO3Code;
            if (_cursor.isNull(_cursorIndexOfCountryISO3Code)) {
              _tmpCountryISO3Code = null;
            } else {
              _tmpCountryISO3Code = _cursor.getString(_cursorIndexOfCountryISO3Code);
            }
            final String _tmpLocaleCode;
            if (_cursor.isNull(_cursorIndexOfLocaleCode)) {
              _tmpLocaleCode = null;
            } else {
              _tmpLocaleCode = _cursor.getString(_cursorIndexOfLocaleCode);
            }
            final String _tmpLocalizedPlaceName;
            if (_cursor.isNull(_cursorIndexOfLocalizedPlaceName)) {
              _tmpLocalizedPlaceName = null;
            } else {
              _tmpLocalizedPlaceName = _cursor.getString(_cursorIndexOfLocalizedPlaceName);
            }
            final int _tmpPlaceRepId;
            _tmpPlaceRepId = _cursor.getInt(_cursorIndexOfPlaceRepId);
            final String _tmpPlaceType;
            if (_cursor.isNull(_cursorIndexOfPlaceType)) {
              _tmpPlaceType = null;
            } else {
              _tmpPlaceType = _cursor.getString(_cursorIndexOfPlaceType);
            }
            // The constructor takes only the six content columns. _id and lruTime are applied
            // afterwards through setters.
            _result = new PlaceContributionEntity(_tmpCisId,_tmpCountryISO3Code,_tmpLocaleCode,_tmpLocalizedPlaceName,_tmpPlaceRepId,_tmpPlaceType);
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOf_id);
            _result.set_id(_tmp_id);
            final long _tmpLruTime;
            _tmpLruTime = _cursor.getLong(_cursorIndexOfLruTime);
            _result.setLruTime(_tmpLruTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Both the cursor and the pooled RoomSQLiteQuery are released in finally, so a mapping
          // exception does not leak either one.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Parameterless overload that returns an arbitrary single row or null when the table is empty.
  // LIMIT 1 has no ORDER BY, so SQL does not fix which row comes back.
  @Override
  public Object get(final Continuation<? super PlaceContributionEntity> continuation) {
    final String _sql = "SELECT `placeContribution`.`cisId` AS `cisId`, `placeContribution`.`countryISO3Code` AS `countryISO3Code`, `placeContribution`.`localeCode` AS `localeCode`, `placeContribution`.`localizedPlaceName` AS `localizedPlaceName`, `placeContribution`.`placeRepId` AS `placeRepId`, `placeContribution`.`placeType` AS `placeType`, `placeContribution`.`_id` AS `_id`, `placeContribution`.`lruTime` AS `lruTime` FROM placeContribution LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlaceContributionEntity>() {
      @Override
      public PlaceContributionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are fixed constants because the explicit SELECT list pins the column order:
          // cisId is 0 and lruTime is 7.
          final int _cursorIndexOfCisId = 0;
          final int _cursorIndexOfCountryISO3Code = 1;
          final int _cursorIndexOfLocaleCode = 2;
          final int _cursorIndexOfLocalizedPlaceName = 3;
          final int _cursorIndexOfPlaceRepId = 4;
          final int _cursorIndexOfPlaceType = 5;
          final int _cursorIndexOf_id = 6;
          final int _cursorIndexOfLruTime = 7;
          final PlaceContributionEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpCisId;
            if (_cursor.isNull(_cursorIndexOfCisId)) {
              _tmpCisId = null;
            } else {
              _tmpCisId = _cursor.getString(_cursorIndexOfCisId);
            }
            final String _tmpCountryISO3Code;
            if (_cursor.isNull(_cursorIndexOfCountryISO3Code)) {
              _tmpCountryISO3Code = null;
            } else {
              _tmpCountryISO3Code = _cursor.getString(_cursorIndexOfCountryISO3Code);
            }
            final String _tmpLocaleCode;
            if (_cursor.isNull(_cursorIndexOfLocaleCode)) {
              _tmpLocaleCode = null;
            } else {
              _tmpLocaleCode = _cursor.getString(_cursorIndexOfLocaleCode);
            }
            final String _tmpLocalizedPlaceName;
            if (_cursor.isNull(_cursorIndexOfLocalizedPlaceName)) {
              _tmpLocalizedPlaceName = null;
            } else {
              _tmpLocalizedPlaceName = _cursor.getString(_cursorIndexOfLocalizedPlaceName);
            }
            final int _tmpPlaceRepId;
            _tmpPlaceRepId = _cursor.getInt(_cursorIndexOfPlaceRepId);
            final String _tmpPlaceType;
            if (_cursor.isNull(_cursorIndexOfPlaceType)) {
              _tmpPlaceType = null;
            } else {
              _tmpPlaceType = _cursor.getString(_cursorIndexOfPlaceType);
            }
            _result = new PlaceContributionEntity(_tmpCisId,_tmpCountryISO3Code,_tmpLocaleCode,_tmpLocalizedPlaceName,_tmpPlaceRepId,_tmpPlaceType);
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOf_id);
            _result.set_id(_tmp_id);
            final long _tmpLruTime;
            _tmpLruTime = _cursor.getLong(_cursorIndexOfLruTime);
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
    }, continuation);
  }

  // Rows are ordered by localizedPlaceName. Passing true to createFlow runs each re-query in a
  // transaction, and the Flow re-emits when either the contribution or the placeContribution table
  // changes.
  @Override
  public Flow<List<PlaceContributionsEntity>> getFlow() {
    final String _sql = "SELECT `placeContribution`.`cisId` AS `cisId`, `placeContribution`.`countryISO3Code` AS `countryISO3Code`, `placeContribution`.`localeCode` AS `localeCode`, `placeContribution`.`localizedPlaceName` AS `localizedPlaceName`, `placeContribution`.`placeRepId` AS `placeRepId`, `placeContribution`.`placeType` AS `placeType`, `placeContribution`.`_id` AS `_id`, `placeContribution`.`lruTime` AS `lruTime` FROM placeContribution ORDER BY localizedPlaceName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[]{"contribution",
        "placeContribution"}, new Callable<List<PlaceContributionsEntity>>() {
      @Override
      public List<PlaceContributionsEntity> call() throws Exception {
        // The transaction keeps the place query and the following contribution lookup consistent
        // with each other within one emission.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Maps each distinct placeRepId to the list that will receive its contribution rows.
            final LongSparseArray<ArrayList<ContributionEntity>> _collectionContribution = new LongSparseArray<ArrayList<ContributionEntity>>();
            // First pass over the cursor only collects keys. Duplicate placeRepIds share one list,
            // because put runs only when the key is absent.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              // Column 4 is placeRepId in the SELECT list above.
              _tmpKey = _cursor.getLong(4);
              if (_collectionContribution.get(_tmpKey) == null) {
                _collectionContribution.put(_tmpKey, new ArrayList<ContributionEntity>());
              }
            }
            // Rewinds to before the first row so the second moveToNext loop starts again at row 0.
            _cursor.moveToPosition(-1);
            // Fills every list in the map in place before any result objects are built.
            __fetchRelationshipcontributionAsorgWelrariaMobileDataPersistenceContributionsPlaceContributionEntity(_collectionContribution);
            final List<PlaceContributionsEntity> _result = new ArrayList<PlaceContributionsEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final PlaceContributionEntity _tmpEntity;
              // The entity is null only if all eight columns are NULL. Otherwise it is built even
              // when some columns are NULL.
              if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7)) {
                _tmpEntity = null;
              } else {
                final String _tmpCisId;
                if (_cursor.isNull(0)) {
                  _tmpCisId = null;
                } else {
                  _tmpCisId = _cursor.getString(0);
                }
                final String _tmpCountryISO3Code;
                if (_cursor.isNull(1)) {
                  _tmpCountryISO3Code = null;
                } else {
                  _tmpCountryISO3Code = _cursor.getString(1);
                }
                final String _tmpLocaleCode;
                if (_cursor.isNull(2)) {
                  _tmpLocaleCode = null;
                } else {
                  _tmpLocaleCode = _cursor.getString(2);
                }
                final String _tmpLocalizedPlaceName;
                if (_cursor.isNull(3)) {
                  _tmpLocalizedPlaceName = null;
                } else {
                  _tmpLocalizedPlaceName = _cursor.getString(3);
                }
                final int _tmpPlaceRepId;
                _tmpPlaceRepId = _cursor.getInt(4);
                final String _tmpPlaceType;
                if (_cursor.isNull(5)) {
                  _tmpPlaceType = null;
                } else {
                  _tmpPlaceType = _cursor.getString(5);
                }
                _tmpEntity = new PlaceContributionEntity(_tmpCisId,_tmpCountryISO3Code,_tmpLocaleCode,_tmpLocalizedPlaceName,_tmpPlaceRepId,_tmpPlaceType);
                final long _tmp_id;
                _tmp_id = _cursor.getLong(6);
                _tmpEntity.set_id(_tmp_id);
                final long _tmpLruTime;
                _tmpLruTime = _cursor.getLong(7);
                _tmpEntity.setLruTime(_tmpLruTime);
              }
              ArrayList<ContributionEntity> _tmpContributionCollection = null;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(4);
              // Rows with the same placeRepId receive the same list instance from the map. A key
              // missing from the map falls back to a fresh empty list.
              _tmpContributionCollection = _collectionContribution.get(_tmpKey_1);
              if (_tmpContributionCollection == null) {
                _tmpContributionCollection = new ArrayList<ContributionEntity>();
              }
              final PlaceContributionsEntity _item;
              // Pairs each place row with its contributions. The list can be empty when no
              // contribution row has that placeRepId.
              _item = new PlaceContributionsEntity(_tmpEntity,_tmpContributionCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is reused for every re-query while the Flow is alive, so it is released only
      // when this Callable is finalized rather than after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes only placeContribution, so changes to the contribution table alone do not make this
  // Flow emit.
  @Override
  public Flow<Integer> getCountFlow() {
    final String _sql = "SELECT COUNT(*) FROM placeContribution";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"placeContribution"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns exactly one non-null row, so in practice this yields the row count,
          // which is 0 for an empty table.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because no column in these queries needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Adds ContributionEntity rows to the list stored under each placeRepId key in _map. It mutates
  // the lists in place and returns nothing.
  private void __fetchRelationshipcontributionAsorgWelrariaMobileDataPersistenceContributionsPlaceContributionEntity(
      final LongSparseArray<ArrayList<ContributionEntity>> _map) {
    // An empty map would produce an invalid "IN ()" clause, so the method returns before building
    // SQL.
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: fetch in chunks of the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
        // Each chunk map stores the same list references as _map, so rows fetched for a chunk land
        // in the caller's lists.
        LongSparseArray<ArrayList<ContributionEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ContributionEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
        int _tmpIndex = 0;
        int _mapIndex = 0;
        final int _limit = _map.size();
        while (_mapIndex < _limit) {
            _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
            _mapIndex++;
            _tmpIndex++;
            // A chunk is flushed when it reaches the limit. For example, with a limit of 999 and
            // 2100 keys the recursive calls get 999, 999 and then 102 keys.
            if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                __fetchRelationshipcontributionAsorgWelrariaMobileDataPersistenceContributionsPlaceContributionEntity(_tmpInnerMap);
                _tmpInnerMap = new LongSparseArray<ArrayList<ContributionEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
                _tmpIndex = 0;
            }
        }
        // Sends the partial last chunk. If the key count is an exact multiple of the limit,
        // _tmpIndex is 0 here and no extra query runs.
        if(_tmpIndex > 0) {
            __fetchRelationshipcontributionAsorgWelrariaMobileDataPersistenceContributionsPlaceContributionEntity(_tmpInnerMap);
        }
        return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `placeRepId`,`contributionType`,`count`,`_id`,`lruTime` FROM `contribution` WHERE `placeRepId` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key. For example, three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keeps its keys sorted, and each key binds to the next placeholder starting
    // at 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfPlaceRepId = CursorUtil.getColumnIndex(_cursor, "placeRepId");
      // If the placeRepId column is not found, no rows are attached and every list stays empty.
      if (_cursorIndexOfPlaceRepId == -1) {
        return;
      }
      // The other indices are fixed by the explicit select list. placeRepId is also read from
      // index 0 below when building the entity.
      final int _cursorIndexOfContributionType = 1;
      final int _cursorIndexOfCount = 2;
      final int _cursorIndexOf_id = 3;
      final int _cursorIndexOfLruTime = 4;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfPlaceRepId);
        final ArrayList<ContributionEntity> _tmpRelation = _map.get(_tmpKey);
        // Skips any row whose key has no list in the map.
        if (_tmpRelation != null) {
          final ContributionEntity _item_1;
          final int _tmpPlaceRepId;
          _tmpPlaceRepId = _cursor.getInt(0);
          final String _tmpContributionType;
          if (_cursor.isNull(_cursorIndexOfContributionType)) {
            _tmpContributionType = null;
          } else {
            _tmpContributionType = _cursor.getString(_cursorIndexOfContributionType);
          }
          final int _tmpCount;
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          // As with the place entity, _id and lruTime are set after construction through setters.
          _item_1 = new ContributionEntity(_tmpPlaceRepId,_tmpContributionType,_tmpCount);
          final long _tmp_id;
          _tmp_id = _cursor.getLong(_cursorIndexOf_id);
          _item_1.set_id(_tmp_id);
          final long _tmpLruTime;
          _tmpLruTime = _cursor.getLong(_cursorIndexOfLruTime);
          _item_1.setLruTime(_tmpLruTime);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Only the cursor is closed here. The RoomSQLiteQuery acquired above is not released in this
      // method.
      _cursor.close();
    }
  }
}
