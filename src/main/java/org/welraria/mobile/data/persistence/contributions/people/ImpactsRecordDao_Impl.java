/*
 * Stores and reads rows of the impactsRecord table through Room, implementing the abstract
 * ImpactsRecordDao. The constructor prepares insert, delete and update adapters plus two shared
 * statements. Each suspend write method runs one of them inside a transaction on Room's coroutine
 * path and returns a row id, a changed-row count or Unit. getFlow pairs every record with the
 * person whose pid equals its treePersonEntityId, found by a second batched query, and re-emits
 * when either table changes. get reads one row without a transaction, and upsert wraps the
 * inherited upsert logic in a single transaction.
 */
package org.welraria.mobile.data.persistence.contributions.people;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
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
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.welraria.mobile.data.persistence.person.PersonEntity;

public final class ImpactsRecordDao_Impl extends ImpactsRecordDao {
  /**
   * Database used by every adapter and query here; all transactions begin and end on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ImpactsRecordEntity> __insertionAdapterOfImpactsRecordEntity;

  private final EntityDeletionOrUpdateAdapter<ImpactsRecordEntity> __deletionAdapterOfImpactsRecordEntity;

  private final EntityDeletionOrUpdateAdapter<ImpactsRecordEntity> __updateAdapterOfImpactsRecordEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfExpire;

  /**
   * Builds each adapter and shared statement once per DAO, so the same statements are reused
   * across calls.
   */
  public ImpactsRecordDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImpactsRecordEntity = new EntityInsertionAdapter<ImpactsRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // The ninth value goes through nullif, so an entity whose _id is still 0 stores NULL
        // instead of 0, which for an auto-assigned key lets SQLite choose the id; OR ABORT makes a
        // conflicting insert fail.
        return "INSERT OR ABORT INTO `impactsRecord` (`attachmentTimestamp`,`contributionTimeStamp`,`contributionType`,`contributorCisId`,`recordARK`,`treePersonEntityId`,`pageNumber`,`lastPage`,`_id`,`lruTime`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ImpactsRecordEntity entity) {
        // Each nullable string column binds SQL NULL explicitly when the getter returns null, so
        // bindString only ever gets non-null values.
        if (entity.getAttachmentTimestamp() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAttachmentTimestamp());
        }
        if (entity.getContributionTimeStamp() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getContributionTimeStamp());
        }
        if (entity.getContributionType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContributionType());
        }
        if (entity.getContributorCisId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getContributorCisId());
        }
        if (entity.getRecordARK() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRecordARK());
        }
        if (entity.getTreePersonEntityId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTreePersonEntityId());
        }
        // pageNumber is a plain number with no null branch.
        statement.bindLong(7, entity.getPageNumber());
        // lastPage is stored as 1 or 0; the readers below treat any nonzero value as true.
        final int _tmp = entity.getLastPage() ? 1 : 0;
        statement.bindLong(8, _tmp);
        // This is the nullif placeholder, so an id of 0 becomes NULL in the row.
        statement.bindLong(9, entity.get_id());
        statement.bindLong(10, entity.getLruTime());
      }
    };
    this.__deletionAdapterOfImpactsRecordEntity = new EntityDeletionOrUpdateAdapter<ImpactsRecordEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `impactsRecord` WHERE `_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ImpactsRecordEntity entity) {
        // Deletion matches on _id alone; the other fields of the passed entity play no part.
        statement.bindLong(1, entity.get_id());
      }
    };
    this.__updateAdapterOfImpactsRecordEntity = new EntityDeletionOrUpdateAdapter<ImpactsRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // _id appears twice: position 9 rewrites the column and position 11 selects the row, and
        // both get the same value, so the key itself is left unchanged.
        return "UPDATE OR ABORT `impactsRecord` SET `attachmentTimestamp` = ?,`contributionTimeStamp` = ?,`contributionType` = ?,`contributorCisId` = ?,`recordARK` = ?,`treePersonEntityId` = ?,`pageNumber` = ?,`lastPage` = ?,`_id` = ?,`lruTime` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ImpactsRecordEntity entity) {
        if (entity.getAttachmentTimestamp() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAttachmentTimestamp());
        }
        if (entity.getContributionTimeStamp() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getContributionTimeStamp());
        }
        if (entity.getContributionType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContributionType());
        }
        if (entity.getContributorCisId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getContributorCisId());
        }
        if (entity.getRecordARK() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRecordARK());
        }
        if (entity.getTreePersonEntityId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTreePersonEntityId());
        }
        statement.bindLong(7, entity.getPageNumber());
        final int _tmp = entity.getLastPage() ? 1 : 0;
        statement.bindLong(8, _tmp);
        statement.bindLong(9, entity.get_id());
        statement.bindLong(10, entity.getLruTime());
        // Binds the WHERE key; if no stored row has this _id, nothing changes and the count is 0.
        statement.bindLong(11, entity.get_id());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = "DELETE FROM impactsRecord";
        return _query;
      }
    };
    this.__preparedStmtOfExpire = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Resets lruTime to 0 on every row instead of deleting anything, so the rows stay
        // readable.
        final String _query = "UPDATE impactsRecord SET lruTime = 0";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ImpactsRecordEntity item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful runs only after the insert returns, so an exception skips it
        // and endTransaction rolls the row back; the result is the new row id.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfImpactsRecordEntity.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends ImpactsRecordEntity> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the whole list, so a conflict on any item aborts the call and
        // rolls back the items inserted before it.
        __db.beginTransaction();
        try {
          __insertionAdapterOfImpactsRecordEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ImpactsRecordEntity item,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns how many rows matched, so an entity whose _id is not stored yields 0.
          _total +=__deletionAdapterOfImpactsRecordEntity.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends ImpactsRecordEntity> items,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple sums the rows removed across the list, all inside one transaction.
          _total +=__deletionAdapterOfImpactsRecordEntity.handleMultiple(items);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ImpactsRecordEntity item,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfImpactsRecordEntity.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends ImpactsRecordEntity> items,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The list of updates commits together or not at all, and the result is the total number
          // of rows changed.
          _total +=__updateAdapterOfImpactsRecordEntity.handleMultiple(items);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final ImpactsRecordEntity item,
      final Continuation<? super Long> $completion) {
    // Runs the inherited upsert inside withTransaction, so its steps commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (continuation) -> super.upsert(item, continuation), $completion);
  }

  @Override
  public Object upsert(final List<ImpactsRecordEntity> items,
      final Continuation<? super List<Long>> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (continuation) -> super.upsert(items, continuation), $completion);
  }

  @Override
  public Object delete(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so it is returned for reuse even when execution throws.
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
  public Object expire(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same pairing as delete(): release always follows endTransaction.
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
    }, $completion);
  }

  @Override
  public Flow<List<ImpactsRecordPersonEntity>> getFlow() {
    // Selects only impactsRecord columns; the person half of each result comes from a second query
    // keyed by column 5, treePersonEntityId.
    final String _sql = "SELECT `impactsRecord`.`attachmentTimestamp` AS `attachmentTimestamp`, `impactsRecord`.`contributionTimeStamp` AS `contributionTimeStamp`, `impactsRecord`.`contributionType` AS `contributionType`, `impactsRecord`.`contributorCisId` AS `contributorCisId`, `impactsRecord`.`recordARK` AS `recordARK`, `impactsRecord`.`treePersonEntityId` AS `treePersonEntityId`, `impactsRecord`.`pageNumber` AS `pageNumber`, `impactsRecord`.`lastPage` AS `lastPage`, `impactsRecord`.`_id` AS `_id`, `impactsRecord`.`lruTime` AS `lruTime` FROM impactsRecord";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true runs the callable in a transaction; the table list makes the flow run the query again
    // when either person or impactsRecord changes, so editing a person also refreshes the list.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"person",
        "impactsRecord"}, new Callable<List<ImpactsRecordPersonEntity>>() {
      @Override
      public List<ImpactsRecordPersonEntity> call() throws Exception {
        // The transaction keeps the record query and the person lookup on one consistent view of
        // the data.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // First pass: each treePersonEntityId becomes a key with a null placeholder value, and
            // repeated ids collapse into one key.
            final ArrayMap<String, PersonEntity> _collectionperson = new ArrayMap<String, PersonEntity>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(5);
              _collectionperson.put(_tmpKey, null);
            }
            // Rewinds to before the first row so the second pass sees every row again.
            _cursor.moveToPosition(-1);
            // Fills the placeholders in place with matching person rows; keys with no match keep
            // null.
            __fetchRelationshippersonAsorgWelrariaMobileDataPersistencePersonPersonEntity(_collectionperson);
            // Sized from the row count, since each row adds exactly one element.
            final List<ImpactsRecordPersonEntity> _result = new ArrayList<ImpactsRecordPersonEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ImpactsRecordEntity _tmpImpactsRecord;
              // A row whose ten columns are all NULL maps to a null record instead of an entity.
              if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9)) {
                _tmpImpactsRecord = null;
              } else {
                final String _tmpAttachmentTimestamp;
                if (_cursor.isNull(0)) {
                  _tmpAttachmentTimestamp = null;
                } else {
                  _tmpAttachmentTimestamp = _cursor.getString(0);
                }
                final String _tmpContributionTimeStamp;
                if (_cursor.isNull(1)) {
                  _tmpContributionTimeStamp = null;
                } else {
                  _tmpContributionTimeStamp = _cursor.getString(1);
                }
                final String _tmpContributionType;
                if (_cursor.isNull(2)) {
                  _tmpContributionType = null;
                } else {
                  _tmpContributionType = _cursor.getString(2);
                }
                final String _tmpContributorCisId;
                if (_cursor.isNull(3)) {
                  _tmpContributorCisId = null;
                } else {
                  _tmpContributorCisId = _cursor.getString(3);
                }
                final String _tmpRecordARK;
                if (_cursor.isNull(4)) {
                  _tmpRecordARK = null;
                } else {
                  _tmpRecordARK = _cursor.getString(4);
                }
                final String _tmpTreePersonEntityId;
                if (_cursor.isNull(5)) {
                  _tmpTreePersonEntityId = null;
                } else {
                  _tmpTreePersonEntityId = _cursor.getString(5);
                }
                final int _tmpPageNumber;
                _tmpPageNumber = _cursor.getInt(6);
                final boolean _tmpLastPage;
                final int _tmp;
                _tmp = _cursor.getInt(7);
                _tmpLastPage = _tmp != 0;
                _tmpImpactsRecord = new ImpactsRecordEntity(_tmpAttachmentTimestamp,_tmpContributionTimeStamp,_tmpContributionType,_tmpContributorCisId,_tmpRecordARK,_tmpTreePersonEntityId,_tmpPageNumber,_tmpLastPage);
                // _id and lruTime are not constructor arguments, so they are set after
                // construction.
                _tmpImpactsRecord.set_id(_cursor.getLong(8));
                _tmpImpactsRecord.setLruTime(_cursor.getLong(9));
              }
              final PersonEntity _tmpPersonEntity;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(5);
              // An unmatched id gives a null person, which is still paired with its record.
              _tmpPersonEntity = _collectionperson.get(_tmpKey_1);
              _result.add(new ImpactsRecordPersonEntity(_tmpImpactsRecord,_tmpPersonEntity));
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

      @Override
      protected void finalize() {
        // The statement is released only when this callable is collected, because the flow runs
        // the same query again on every table change.
        _statement.release();
      }
    });
  }

  @Override
  public Object get(final Continuation<? super ImpactsRecordEntity> $completion) {
    // LIMIT 1 with no ORDER BY returns whichever row SQLite reads first.
    final String _sql = "SELECT `impactsRecord`.`attachmentTimestamp` AS `attachmentTimestamp`, `impactsRecord`.`contributionTimeStamp` AS `contributionTimeStamp`, `impactsRecord`.`contributionType` AS `contributionType`, `impactsRecord`.`contributorCisId` AS `contributorCisId`, `impactsRecord`.`recordARK` AS `recordARK`, `impactsRecord`.`treePersonEntityId` AS `treePersonEntityId`, `impactsRecord`.`pageNumber` AS `pageNumber`, `impactsRecord`.`lastPage` AS `lastPage`, `impactsRecord`.`_id` AS `_id`, `impactsRecord`.`lruTime` AS `lruTime` FROM impactsRecord LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets coroutine cancellation interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs this read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ImpactsRecordEntity>() {
      @Override
      public ImpactsRecordEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ImpactsRecordEntity _result;
          // An empty table leaves moveToFirst false, so the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpAttachmentTimestamp;
            if (_cursor.isNull(0)) {
              _tmpAttachmentTimestamp = null;
            } else {
              _tmpAttachmentTimestamp = _cursor.getString(0);
            }
            final String _tmpContributionTimeStamp;
            if (_cursor.isNull(1)) {
              _tmpContributionTimeStamp = null;
            } else {
              _tmpContributionTimeStamp = _cursor.getString(1);
            }
            final String _tmpContributionType;
            if (_cursor.isNull(2)) {
              _tmpContributionType = null;
            } else {
              _tmpContributionType = _cursor.getString(2);
            }
            final String _tmpContributorCisId;
            if (_cursor.isNull(3)) {
              _tmpContributorCisId = null;
            } else {
              _tmpContributorCisId = _cursor.getString(3);
            }
            final String _tmpRecordARK;
            if (_cursor.isNull(4)) {
              _tmpRecordARK = null;
            } else {
              _tmpRecordARK = _cursor.getString(4);
            }
            final String _tmpTreePersonEntityId;
            if (_cursor.isNull(5)) {
              _tmpTreePersonEntityId = null;
            } else {
              _tmpTreePersonEntityId = _cursor.getString(5);
            }
            final int _tmpPageNumber;
            _tmpPageNumber = _cursor.getInt(6);
            final boolean _tmpLastPage;
            final int _tmp;
            _tmp = _cursor.getInt(7);
            _tmpLastPage = _tmp != 0;
            _result = new ImpactsRecordEntity(_tmpAttachmentTimestamp,_tmpContributionTimeStamp,_tmpContributionType,_tmpContributorCisId,_tmpRecordARK,_tmpTreePersonEntityId,_tmpPageNumber,_tmpLastPage);
            _result.set_id(_cursor.getLong(8));
            _result.setLruTime(_cursor.getLong(9));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after its single use, unlike the statement in getFlow.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Empty because none of the mapped columns need a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Replaces each key's null value in _map with the person whose pid equals that key, working in
   * place so the caller reads the results from the same map.
   */
  private void __fetchRelationshippersonAsorgWelrariaMobileDataPersistencePersonPersonEntity(
      final ArrayMap<String, PersonEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // Returning early avoids building an IN () clause with no placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Example with a limit of 999: 2000 keys go out as batches of 999, 999 and 2; each recursive
    // call is within the limit, so it takes the single-query path below.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches so each query stays within the bind parameter limit
      ArrayMap<String, PersonEntity> _tmpInnerMap = new ArrayMap<String, PersonEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippersonAsorgWelrariaMobileDataPersistencePersonPersonEntity(_tmpInnerMap);
          // Copies the batch back, putting the fetched persons, or the nulls left for misses,
          // under those keys in _map.
          _map.putAll((Map<String, PersonEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, PersonEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch; skipped when the key count is an exact multiple of the
      // limit.
      if (_tmpIndex > 0) {
        __fetchRelationshippersonAsorgWelrariaMobileDataPersistencePersonPersonEntity(_tmpInnerMap);
        _map.putAll((Map<String, PersonEntity>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `pid`,`displayName`,`gender`,`lifespan`,`portraitUrl`,`lruTime` FROM `person` WHERE `pid` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key, so the argument count equals the key count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL, which never matches under IN, so that key keeps a null value.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pid");
      // If the result has no pid column, nothing is filled and every key stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only pids that were asked for are stored.
        if (_map.containsKey(_tmpKey)) {
          final PersonEntity _item_1;
          final String _tmpPid;
          // Columns are read by position, matching the SELECT order pid, displayName, gender,
          // lifespan, portraitUrl, lruTime.
          if (_cursor.isNull(0)) {
            _tmpPid = null;
          } else {
            _tmpPid = _cursor.getString(0);
          }
          final String _tmpDisplayName;
          if (_cursor.isNull(1)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(1);
          }
          final String _tmpGender;
          if (_cursor.isNull(2)) {
            _tmpGender = null;
          } else {
            _tmpGender = _cursor.getString(2);
          }
          final String _tmpLifespan;
          if (_cursor.isNull(3)) {
            _tmpLifespan = null;
          } else {
            _tmpLifespan = _cursor.getString(3);
          }
          final String _tmpPortraitUrl;
          if (_cursor.isNull(4)) {
            _tmpPortraitUrl = null;
          } else {
            _tmpPortraitUrl = _cursor.getString(4);
          }
          _item_1 = new PersonEntity(_tmpPid,_tmpDisplayName,_tmpGender,_tmpLifespan,_tmpPortraitUrl);
          final long _tmpLruTime;
          // lruTime is not a constructor argument, so it is set afterwards.
          _tmpLruTime = _cursor.getLong(5);
          _item_1.setLruTime(_tmpLruTime);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor closes even if building an entity throws.
      _cursor.close();
    }
  }
}
