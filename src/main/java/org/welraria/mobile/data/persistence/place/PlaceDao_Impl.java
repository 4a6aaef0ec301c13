/*
 * Implements PlaceDao over a Room database. Single and list writes of PlaceEntity rows each run in
 * their own transaction through CoroutinesRoom.execute, so one failing row in a list rolls back
 * the whole list. Reads either return one suspend result or a Flow that runs its query again
 * whenever a table it reads is written. getPlaceByParentRepId pairs each place with its languages
 * in three steps: it gathers the repIds from the place cursor, fills their lists with one batched
 * query over the placeLanguage junction and language, then walks the cursor again to build the
 * results. upsert and freshInsert run the PlaceDao bodies inside withTransaction.
 */
package org.welraria.mobile.data.persistence.place;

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

import kotlinx.coroutines.flow.Flow;

import org.welraria.mobile.data.persistence.language.LanguageEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaceDao_Impl extends PlaceDao {
  // Every adapter, shared statement and query in this class runs against this database; the
  // constructor builds each adapter over it once.
  private final RoomDatabase __db;

  // OR ABORT means a row whose key already exists makes SQLite stop the statement and throw, and
  // the surrounding transaction then ends without being marked successful, so it rolls back.
  private final EntityInsertionAdapter<PlaceEntity> __insertionAdapterOfPlaceEntity;

  // Deletes by the pair repId and parentRepId, which the WHERE clause treats as the row's key;
  // name, iso3 and lruTime play no part in the match.
  private final EntityDeletionOrUpdateAdapter<PlaceEntity> __deletionAdapterOfPlaceEntity;

  // Rewrites all five columns of the row matched by the entity's own repId and parentRepId. The
  // key values written in SET equal those in WHERE, so this adapter never moves a row to a new
  // key.
  private final EntityDeletionOrUpdateAdapter<PlaceEntity> __updateAdapterOfPlaceEntity;

  // A shared statement is compiled once and handed out by acquire; every use must call release
  // afterwards so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One statement that sets lruTime to 0 on every place row at once.
  private final SharedSQLiteStatement __preparedStmtOfExpireAll;

  public PlaceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaceEntity = new EntityInsertionAdapter<PlaceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `place` (`repId`,`parentRepId`,`name`,`iso3`,`lruTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaceEntity value) {
        // Parameters follow the column list of the query: 1 repId, 2 parentRepId, 3 name, 4 iso3,
        // 5 lruTime.
        stmt.bindLong(1, value.getRepId());
        stmt.bindLong(2, value.getParentRepId());
        // bindString does not accept null, so each nullable text column binds SQL NULL through its
        // own branch.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getIso3() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIso3());
        }
        stmt.bindLong(5, value.getLruTime());
      }
    };
    this.__deletionAdapterOfPlaceEntity = new EntityDeletionOrUpdateAdapter<PlaceEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `place` WHERE `repId` = ? AND `parentRepId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaceEntity value) {
        // Only the two key columns are bound, so the stored row is deleted even when the entity's
        // name, iso3 or lruTime differ from it.
        stmt.bindLong(1, value.getRepId());
        stmt.bindLong(2, value.getParentRepId());
      }
    };
    this.__updateAdapterOfPlaceEntity = new EntityDeletionOrUpdateAdapter<PlaceEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `place` SET `repId` = ?,`parentRepId` = ?,`name` = ?,`iso3` = ?,`lruTime` = ? WHERE `repId` = ? AND `parentRepId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaceEntity value) {
        // Parameters 1 to 5 carry the new values for SET and 6 and 7 repeat repId and parentRepId
        // for WHERE; an entity whose pair has no row updates nothing.
        stmt.bindLong(1, value.getRepId());
        stmt.bindLong(2, value.getParentRepId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getIso3() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIso3());
        }
        stmt.bindLong(5, value.getLruTime());
        stmt.bindLong(6, value.getRepId());
        stmt.bindLong(7, value.getParentRepId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every place row is removed; placeLanguage and language are not named
        // in this statement.
        final String _query = "DELETE FROM place";
        return _query;
      }
    };
    this.__preparedStmtOfExpireAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Other columns are kept; only lruTime drops to 0, for every row.
        final String _query = "UPDATE place SET lruTime = 0";
        return _query;
      }
    };
  }

  // The true argument makes CoroutinesRoom run the callable on Room's transaction executor; the
  // call suspends until the write finishes.
  @Override
  public Object insert(final PlaceEntity item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id SQLite gave the new row, not repId. A key clash throws here, and
          // endTransaction in finally then rolls back.
          long _result = __insertionAdapterOfPlaceEntity.insertAndReturnId(item);
          // setTransactionSuccessful must follow the write and come before endTransaction; without
          // it the transaction rolls back even though nothing threw.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends PlaceEntity> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All items go in one transaction: if the third of five items clashes on its key, the
          // first two are rolled back as well.
          __insertionAdapterOfPlaceEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final PlaceEntity item,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the number of rows the DELETE removed: 0 when no row has this repId and
          // parentRepId, 1 when it matched.
          _total +=__deletionAdapterOfPlaceEntity.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends PlaceEntity> items,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete once per item and sums the counts; for three items of
          // which one is absent the result is 2.
          _total +=__deletionAdapterOfPlaceEntity.handleMultiple(items);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final PlaceEntity item,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The count is 0 when the key pair has no row, which lets a caller tell a missed update
          // from one that took effect.
          _total +=__updateAdapterOfPlaceEntity.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends PlaceEntity> items,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Counts add up across items as in the list delete, and all updates commit or roll back
          // together.
          _total +=__updateAdapterOfPlaceEntity.handleMultiple(items);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs PlaceDao's own upsert body inside one withTransaction block, so every statement it issues
  // commits or rolls back as a unit.
  @Override
  public Object upsert(final PlaceEntity item, final Continuation<? super Long> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PlaceDao_Impl.super.upsert(item, __cont), $completion);
  }

  // Same as the single-item upsert but for a list: the base body runs entirely inside one
  // transaction.
  @Override
  public Object upsert(final List<PlaceEntity> items,
      final Continuation<? super List<Long>> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PlaceDao_Impl.super.upsert(items, __cont), $completion);
  }

  // The base freshInsert body runs inside one transaction, so all of its statements commit
  // together or none do.
  @Override
  public Object freshInsert(final List<PlaceEntity> places,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PlaceDao_Impl.super.freshInsert(places, __cont), $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object expireAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfExpireAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows changed; this method drops it and
          // returns Unit.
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

  // Emits the places under one parent, each with its languages, and emits again after any write to
  // place, placeLanguage or language.
  @Override
  public Flow<List<PlaceWithLanguages>> getPlaceByParentRepId(final long parentRepId) {
    // Rows come back sorted by name; in ascending order SQLite places NULL names first.
    final String _sql = "SELECT * FROM place WHERE parentRepId = ? ORDER BY name ASC";
    // The query is bound once here and reused for every emission of the Flow, which is why it is
    // released only in finalize rather than after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentRepId);
    // The language lists depend on placeLanguage and language, so writes to those tables also
    // trigger a new emission. inTransaction is false, so the place query and the language query
    // are not wrapped in one transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"placeLanguage","language","place"}, new Callable<List<PlaceWithLanguages>>() {
      @Override
      public List<PlaceWithLanguages> call() throws Exception {
        // The true flag lets DBUtil hand back a copied cursor; this cursor is walked twice, with
        // the language query run between the passes.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfRepId = CursorUtil.getColumnIndexOrThrow(_cursor, "repId");
          final int _cursorIndexOfParentRepId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRepId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso3");
          final int _cursorIndexOfLruTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lruTime");
          final LongSparseArray<ArrayList<LanguageEntity>> _collectionLanguages = new LongSparseArray<ArrayList<LanguageEntity>>();
          // First pass: every repId gets an empty list so the language query knows which keys to
          // load; places 5 and 7 give {5: [], 7: []}.
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfRepId);
            ArrayList<LanguageEntity> _tmpLanguagesCollection = _collectionLanguages.get(_tmpKey);
            if (_tmpLanguagesCollection == null) {
              _tmpLanguagesCollection = new ArrayList<LanguageEntity>();
              _collectionLanguages.put(_tmpKey, _tmpLanguagesCollection);
            }
          }
          // Rewinds to before the first row so the second pass starts again at row 0.
          _cursor.moveToPosition(-1);
          // Fills the lists in place; the second pass reads the same list objects, now holding the
          // languages.
          __fetchRelationshiplanguageAsorgWelrariaMobileDataPersistenceLanguageLanguageEntity(_collectionLanguages);
          final List<PlaceWithLanguages> _result = new ArrayList<PlaceWithLanguages>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlaceWithLanguages _item;
            final PlaceEntity _tmpPlace;
            // PlaceEntity stays null only when all five columns are NULL; otherwise a NULL repId,
            // parentRepId or lruTime reads as 0 through getLong.
            if (! (_cursor.isNull(_cursorIndexOfRepId) && _cursor.isNull(_cursorIndexOfParentRepId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIso3) && _cursor.isNull(_cursorIndexOfLruTime))) {
              final long _tmpRepId;
              _tmpRepId = _cursor.getLong(_cursorIndexOfRepId);
              final long _tmpParentRepId;
              _tmpParentRepId = _cursor.getLong(_cursorIndexOfParentRepId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpIso3;
              if (_cursor.isNull(_cursorIndexOfIso3)) {
                _tmpIso3 = null;
              } else {
                _tmpIso3 = _cursor.getString(_cursorIndexOfIso3);
              }
              final long _tmpLruTime;
              _tmpLruTime = _cursor.getLong(_cursorIndexOfLruTime);
              _tmpPlace = new PlaceEntity(_tmpRepId,_tmpParentRepId,_tmpName,_tmpIso3,_tmpLruTime);
            } else {
              _tmpPlace = null;
            }
            ArrayList<LanguageEntity> _tmpLanguagesCollection_1 = null;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfRepId);
            // A place with no linked language keeps the empty list from the first pass, and a
            // missing key falls back to a new empty list, so a result never carries a null list.
            _tmpLanguagesCollection_1 = _collectionLanguages.get(_tmpKey_1);
            if (_tmpLanguagesCollection_1 == null) {
              _tmpLanguagesCollection_1 = new ArrayList<LanguageEntity>();
            }
            _item = new PlaceWithLanguages(_tmpPlace,_tmpLanguagesCollection_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query once the callable is collected, since the Flow may run it many
      // times before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the place with this repId, or null when none exists.
  @Override
  public Object getPlaceByRepId(final long repId, final Continuation<? super PlaceEntity> $completion) {
    // LIMIT 1 because repId alone is not the key; when several rows share a repId under different
    // parents, any one of them may be returned.
    final String _sql = "SELECT * FROM place WHERE repId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, repId);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlaceEntity>() {
      @Override
      public PlaceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRepId = CursorUtil.getColumnIndexOrThrow(_cursor, "repId");
          final int _cursorIndexOfParentRepId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRepId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso3");
          final int _cursorIndexOfLruTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lruTime");
          final PlaceEntity _result;
          // An empty cursor yields null rather than an exception.
          if(_cursor.moveToFirst()) {
            final long _tmpRepId;
            _tmpRepId = _cursor.getLong(_cursorIndexOfRepId);
            final long _tmpParentRepId;
            _tmpParentRepId = _cursor.getLong(_cursorIndexOfParentRepId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIso3;
            if (_cursor.isNull(_cursorIndexOfIso3)) {
              _tmpIso3 = null;
            } else {
              _tmpIso3 = _cursor.getString(_cursorIndexOfIso3);
            }
            final long _tmpLruTime;
            _tmpLruTime = _cursor.getLong(_cursorIndexOfLruTime);
            _result = new PlaceEntity(_tmpRepId,_tmpParentRepId,_tmpName,_tmpIso3,_tmpLruTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow queries, this one-shot query is released right after its single run.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits every place sorted by name, NULL names first, and emits again after each write to place;
  // languages are not loaded here.
  @Override
  public Flow<List<PlaceEntity>> getAll() {
    final String _sql = "SELECT * FROM place ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"place"}, new Callable<List<PlaceEntity>>() {
      @Override
      public List<PlaceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRepId = CursorUtil.getColumnIndexOrThrow(_cursor, "repId");
          final int _cursorIndexOfParentRepId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRepId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso3");
          final int _cursorIndexOfLruTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lruTime");
          final List<PlaceEntity> _result = new ArrayList<PlaceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlaceEntity _item;
            final long _tmpRepId;
            _tmpRepId = _cursor.getLong(_cursorIndexOfRepId);
            final long _tmpParentRepId;
            _tmpParentRepId = _cursor.getLong(_cursorIndexOfParentRepId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIso3;
            if (_cursor.isNull(_cursorIndexOfIso3)) {
              _tmpIso3 = null;
            } else {
              _tmpIso3 = _cursor.getString(_cursorIndexOfIso3);
            }
            final long _tmpLruTime;
            _tmpLruTime = _cursor.getLong(_cursorIndexOfLruTime);
            _item = new PlaceEntity(_tmpRepId,_tmpParentRepId,_tmpName,_tmpIso3,_tmpLruTime);
            _result.add(_item);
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

  // Returns some place row, or null when the table is empty.
  @Override
  public Object getFirst(final Continuation<? super PlaceEntity> $completion) {
    // No ORDER BY, so which row comes first is left to SQLite and may differ between calls.
    final String _sql = "SELECT * FROM place LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlaceEntity>() {
      @Override
      public PlaceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRepId = CursorUtil.getColumnIndexOrThrow(_cursor, "repId");
          final int _cursorIndexOfParentRepId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRepId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso3");
          final int _cursorIndexOfLruTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lruTime");
          final PlaceEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpRepId;
            _tmpRepId = _cursor.getLong(_cursorIndexOfRepId);
            final long _tmpParentRepId;
            _tmpParentRepId = _cursor.getLong(_cursorIndexOfParentRepId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIso3;
            if (_cursor.isNull(_cursorIndexOfIso3)) {
              _tmpIso3 = null;
            } else {
              _tmpIso3 = _cursor.getString(_cursorIndexOfIso3);
            }
            final long _tmpLruTime;
            _tmpLruTime = _cursor.getLong(_cursorIndexOfLruTime);
            _result = new PlaceEntity(_tmpRepId,_tmpParentRepId,_tmpName,_tmpIso3,_tmpLruTime);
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

  // Loads the languages linked to each repId key of _map and appends them to that key's list; keys
  // with no junction row keep their empty list.
  private void __fetchRelationshiplanguageAsorgWelrariaMobileDataPersistenceLanguageLanguageEntity(
      final LongSparseArray<ArrayList<LanguageEntity>> _map) {
    // Nothing to look up; returning here also avoids building an IN () clause with no
    // placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // Fetch in batches that stay within SQLite's bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Room sets this limit to 999, so 2000 keys run as chunks of 999, 999 and 2, each passed
      // back into this method. The chunks hold the caller's list objects, so filling a chunk fills
      // _map.
      LongSparseArray<ArrayList<LanguageEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<LanguageEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried at once and a fresh one started; the counter restarts at 0.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiplanguageAsorgWelrariaMobileDataPersistenceLanguageLanguageEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<LanguageEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partial chunk; when the key count is an exact multiple of the limit this
      // chunk is empty and skipped.
      if(_tmpIndex > 0) {
        __fetchRelationshiplanguageAsorgWelrariaMobileDataPersistenceLanguageLanguageEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins the junction to language on the language code and returns placeRepId as the fourth
    // column, so each row says which place it belongs to.
    _stringBuilder.append("SELECT `language`.`code` AS `code`,`language`.`name` AS `name`,`language`.`lruTime` AS `lruTime`,_junction.`placeRepId` FROM `placeLanguage` AS _junction INNER JOIN `language` ON (_junction.`languageCode` = `language`.`code`) WHERE _junction.`placeRepId` IN (");
    final int _inputSize = _map.size();
    // Adds one ? per key, so two keys give IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // keyAt walks LongSparseArray keys in ascending order, binding them as ?1, ?2 and so on.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.placeRepId
      final int _itemKeyIndex = 3;
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT list: code 0, name 1, lruTime 2, with placeRepId at 3.
      final int _cursorIndexOfCode = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfLruTime = 2;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows are added only under keys present in _map, which holds every key bound into the IN
        // clause.
        ArrayList<LanguageEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final LanguageEntity _item_1;
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final long _tmpLruTime;
          _tmpLruTime = _cursor.getLong(_cursorIndexOfLruTime);
          // A LanguageEntity is built for every row, even when its code or name is NULL; a NULL
          // lruTime reads as 0.
          _item_1 = new LanguageEntity(_tmpCode,_tmpName,_tmpLruTime);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // This DAO needs no type converter classes; all its columns are plain numbers or text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
