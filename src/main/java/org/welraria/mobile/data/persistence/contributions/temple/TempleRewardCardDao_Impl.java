/*
 * Stores, reads and watches temple reward cards in a Room SQLite table through suspend calls and a
 * Flow. Writes go through statement holders built once in the constructor, each run on Room's
 * executor inside its own transaction, while two bulk statements empty the table or zero every
 * row's lruTime. Reads turn cursor columns 0 to 13 back into card objects by position, so the
 * column order in each SELECT string must match the constructor and setter calls that consume it.
 * The observed read also pairs each card with its person row by personId, loading people through
 * an IN query that is split into chunks when there are more ids than SQLite allows as bound
 * parameters.
 */
package org.welraria.mobile.data.persistence.contributions.temple;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * Implements the abstract card DAO on one RoomDatabase; every statement holder below is created
 * once in the constructor and reused across all later calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TempleRewardCardDao_Impl extends TempleRewardCardDao {
  // Runs all queries and transactions, and is the database the flow watches for table changes.
  private final RoomDatabase __db;

  // Writes one full row; the parameter order in its bind method must follow the column list in its
  // INSERT string.
  private final EntityInsertionAdapter<TempleRewardCardEntity> __insertionAdapterOfTempleRewardCardEntity;

  // Deletes by _id only, so the other fields of the passed entity play no part.
  private final EntityDeletionOrUpdateAdapter<TempleRewardCardEntity> __deletionAdapterOfTempleRewardCardEntity;

  // Rewrites every column of the row whose _id matches the entity's _id.
  private final EntityDeletionOrUpdateAdapter<TempleRewardCardEntity> __updateAdapterOfTempleRewardCardEntity;

  // A single compiled statement shared by calls; acquire and release bracket each use.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfExpire;

  // Builds each statement holder once so every later call reuses it instead of preparing the SQL
  // again.
  public TempleRewardCardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTempleRewardCardEntity = new EntityInsertionAdapter<TempleRewardCardEntity>(__db) {
      @Override
      public String createQuery() {
        // The _id value goes through nullif, so an _id of 0 is written as NULL rather than 0,
        // while any other value is written as given.
        return "INSERT OR ABORT INTO `templeRewardCard` (`contributionTime`,`contributionType`,`completionDate`,`ordinanceType`,`personId`,`sourceAttachTime`,`templeCode`,`templeImageId`,`templeImageUrl`,`templeName`,`pageNumber`,`lastPage`,`_id`,`lruTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TempleRewardCardEntity value) {
        // Nullable strings are bound as SQL NULL because bindString does not accept null;
        // parameters 1 to 10 follow the column order of the INSERT.
        if (value.getContributionTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContributionTime());
        }
        if (value.getContributionType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContributionType());
        }
        if (value.getCompletionDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompletionDate());
        }
        if (value.getOrdinanceType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrdinanceType());
        }
        if (value.getPersonId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPersonId());
        }
        if (value.getSourceAttachTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSourceAttachTime());
        }
        if (value.getTempleCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTempleCode());
        }
        if (value.getTempleImageId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTempleImageId());
        }
        if (value.getTempleImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTempleImageUrl());
        }
        if (value.getTempleName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTempleName());
        }
        stmt.bindLong(11, value.getPageNumber());
        final int _tmp;
        // SQLite has no boolean type, so lastPage is stored as 1 for true and 0 for false; the
        // readers below turn any non-zero value back into true.
        _tmp = value.getLastPage() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        // Parameter 13 feeds the nullif above: an entity with _id 0 inserts NULL as its key, while
        // one with _id 42 inserts 42.
        stmt.bindLong(13, value.get_id());
        stmt.bindLong(14, value.getLruTime());
      }
    };
    this.__deletionAdapterOfTempleRewardCardEntity = new EntityDeletionOrUpdateAdapter<TempleRewardCardEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `templeRewardCard` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TempleRewardCardEntity value) {
        // Only the key is bound; if no row has this _id the DELETE changes nothing and reports 0.
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfTempleRewardCardEntity = new EntityDeletionOrUpdateAdapter<TempleRewardCardEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `templeRewardCard` SET `contributionTime` = ?,`contributionType` = ?,`completionDate` = ?,`ordinanceType` = ?,`personId` = ?,`sourceAttachTime` = ?,`templeCode` = ?,`templeImageId` = ?,`templeImageUrl` = ?,`templeName` = ?,`pageNumber` = ?,`lastPage` = ?,`_id` = ?,`lruTime` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TempleRewardCardEntity value) {
        // Same null handling and parameter order as the insert adapter, so both must change
        // together if a column is added.
        if (value.getContributionTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContributionTime());
        }
        if (value.getContributionType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContributionType());
        }
        if (value.getCompletionDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompletionDate());
        }
        if (value.getOrdinanceType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrdinanceType());
        }
        if (value.getPersonId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPersonId());
        }
        if (value.getSourceAttachTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSourceAttachTime());
        }
        if (value.getTempleCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTempleCode());
        }
        if (value.getTempleImageId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTempleImageId());
        }
        if (value.getTempleImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTempleImageUrl());
        }
        if (value.getTempleName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTempleName());
        }
        stmt.bindLong(11, value.getPageNumber());
        final int _tmp;
        _tmp = value.getLastPage() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        // Parameter 13 writes _id back and parameter 15 picks the row by the same _id, so an
        // update can never move a row to a different key.
        stmt.bindLong(13, value.get_id());
        stmt.bindLong(14, value.getLruTime());
        stmt.bindLong(15, value.get_id());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this empties the whole table.
        final String _query = "DELETE FROM templeRewardCard";
        return _query;
      }
    };
    this.__preparedStmtOfExpire = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches every row and changes only lruTime.
        final String _query = "UPDATE templeRewardCard SET lruTime = 0";
        return _query;
      }
    };
  }

  // Returns the id of the new row, produced by insertAndReturnId; the work runs on Room's
  // transaction executor, not the caller's thread.
  @Override
  public Object insert(final TempleRewardCardEntity item,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfTempleRewardCardEntity.insertAndReturnId(item);
          // Reached only after the insert returns; if OR ABORT hits a constraint clash the
          // exception skips this, and endTransaction in finally rolls the write back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts all items in one transaction, so a failure on any item leaves none of the list stored.
  @Override
  public Object insert(final List<? extends TempleRewardCardEntity> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTempleRewardCardEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the count of rows removed by the key-based DELETE; a card whose _id is absent gives 0.
  @Override
  public Object delete(final TempleRewardCardEntity item,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__deletionAdapterOfTempleRewardCardEntity.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends TempleRewardCardEntity> items,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handleMultiple runs the DELETE once per item and sums the counts; three items of which
          // one is already gone give 2.
          _total +=__deletionAdapterOfTempleRewardCardEntity.handleMultiple(items);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns how many rows changed; 0 means no row had the entity's _id, and no row is inserted in
  // that case.
  @Override
  public Object update(final TempleRewardCardEntity item,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__updateAdapterOfTempleRewardCardEntity.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends TempleRewardCardEntity> items,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // Sums the per-item counts like the list delete, all inside one transaction.
          _total +=__updateAdapterOfTempleRewardCardEntity.handleMultiple(items);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the base class's upsert inside a Room transaction, so its steps commit together or roll
  // back together if it throws; the continuation given by the transaction is passed on to it.
  @Override
  public Object upsert(final TempleRewardCardEntity item,
      final Continuation<? super Long> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TempleRewardCardDao_Impl.super.upsert(item, __cont), $completion);
  }

  @Override
  public Object upsert(final List<TempleRewardCardEntity> items,
      final Continuation<? super List<Long>> $completion) {
    // The list form gets the same single transaction around the base class's list upsert.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TempleRewardCardDao_Impl.super.upsert(items, __cont), $completion);
  }

  // Removes every card row in one transaction; rows in the person table are not touched.
  @Override
  public Object delete(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released only after it ends,
        // in finally, so it returns for reuse even when the statement throws.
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

  // Sets lruTime to 0 on every card row without removing any data.
  @Override
  public Object expire(final Continuation<? super Unit> $completion) {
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
    }, $completion);
  }

  // Returns a Flow of every card paired with its person. Each run reads all card rows, gathers
  // their distinct person ids, loads those people through one lookup method, then builds one pair
  // per card row in cursor order.
  @Override
  public Flow<List<TempleRewardCardPersonEntity>> getFlow() {
    final String _sql = "SELECT `templeRewardCard`.`contributionTime` AS `contributionTime`, `templeRewardCard`.`contributionType` AS `contributionType`, `templeRewardCard`.`completionDate` AS `completionDate`, `templeRewardCard`.`ordinanceType` AS `ordinanceType`, `templeRewardCard`.`personId` AS `personId`, `templeRewardCard`.`sourceAttachTime` AS `sourceAttachTime`, `templeRewardCard`.`templeCode` AS `templeCode`, `templeRewardCard`.`templeImageId` AS `templeImageId`, `templeRewardCard`.`templeImageUrl` AS `templeImageUrl`, `templeRewardCard`.`templeName` AS `templeName`, `templeRewardCard`.`pageNumber` AS `pageNumber`, `templeRewardCard`.`lastPage` AS `lastPage`, `templeRewardCard`.`_id` AS `_id`, `templeRewardCard`.`lruTime` AS `lruTime` FROM templeRewardCard";
    // The query has no arguments, hence a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both table names are watched, so the query runs again and a new list is emitted when either
    // the card table or the person table changes.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"person","templeRewardCard"}, new Callable<List<TempleRewardCardPersonEntity>>() {
      @Override
      @NonNull
      public List<TempleRewardCardPersonEntity> call() throws Exception {
        // The card read and the person lookup share one transaction, so both see the same data.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Keys are the distinct personId values from column 4, each starting with a null value
            // that the fetch below fills in; an id repeated on many cards takes one slot.
            final ArrayMap<String, PersonEntity> _collectionperson = new ArrayMap<String, PersonEntity>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(4);
              _collectionperson.put(_tmpKey, null);
            }
            // Rewinds to before the first row so the second pass walks every row again.
            _cursor.moveToPosition(-1);
            __fetchRelationshippersonAsorgWelrariaMobileDataPersistencePersonPersonEntity(_collectionperson);
            // Sized by the row count because each row gives exactly one entry.
            final List<TempleRewardCardPersonEntity> _result = new ArrayList<TempleRewardCardPersonEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TempleRewardCardPersonEntity _item;
              final TempleRewardCardEntity _tmpTempleRewardCard;
              // A card is built unless all 14 columns are NULL; in that case the entry holds a
              // null card but still gets a person lookup by column 4.
              if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13))) {
                final String _tmpContributionTime;
                if (_cursor.isNull(0)) {
                  _tmpContributionTime = null;
                } else {
                  _tmpContributionTime = _cursor.getString(0);
                }
                final String _tmpContributionType;
                if (_cursor.isNull(1)) {
                  _tmpContributionType = null;
                } else {
                  _tmpContributionType = _cursor.getString(1);
                }
                final String _tmpCompletionDate;
                if (_cursor.isNull(2)) {
                  _tmpCompletionDate = null;
                } else {
                  _tmpCompletionDate = _cursor.getString(2);
                }
                final String _tmpOrdinanceType;
                if (_cursor.isNull(3)) {
                  _tmpOrdinanceType = null;
                } else {
                  _tmpOrdinanceType = _cursor.getString(3);
                }
                final String _tmpPersonId;
                if (_cursor.isNull(4)) {
                  _tmpPersonId = null;
                } else {
                  _tmpPersonId = _cursor.getString(4);
                }
                final String _tmpSourceAttachTime;
                if (_cursor.isNull(5)) {
                  _tmpSourceAttachTime = null;
                } else {
                  _tmpSourceAttachTime = _cursor.getString(5);
                }
                final String _tmpTempleCode;
                if (_cursor.isNull(6)) {
                  _tmpTempleCode = null;
                } else {
                  _tmpTempleCode = _cursor.getString(6);
                }
                final String _tmpTempleImageId;
                if (_cursor.isNull(7)) {
                  _tmpTempleImageId = null;
                } else {
                  _tmpTempleImageId = _cursor.getString(7);
                }
                final String _tmpTempleImageUrl;
                if (_cursor.isNull(8)) {
                  _tmpTempleImageUrl = null;
                } else {
                  _tmpTempleImageUrl = _cursor.getString(8);
                }
                final String _tmpTempleName;
                if (_cursor.isNull(9)) {
                  _tmpTempleName = null;
                } else {
                  _tmpTempleName = _cursor.getString(9);
                }
                final int _tmpPageNumber;
                _tmpPageNumber = _cursor.getInt(10);
                final boolean _tmpLastPage;
                final int _tmp;
                _tmp = _cursor.getInt(11);
                _tmpLastPage = _tmp != 0;
                // _id and lruTime are not constructor parameters, so they are set afterwards from
                // columns 12 and 13.
                _tmpTempleRewardCard = new TempleRewardCardEntity(_tmpContributionTime,_tmpContributionType,_tmpCompletionDate,_tmpOrdinanceType,_tmpPersonId,_tmpSourceAttachTime,_tmpTempleCode,_tmpTempleImageId,_tmpTempleImageUrl,_tmpTempleName,_tmpPageNumber,_tmpLastPage);
                _tmpTempleRewardCard.set_id(_cursor.getLong(12));
                _tmpTempleRewardCard.setLruTime(_cursor.getLong(13));
              } else {
                _tmpTempleRewardCard = null;
              }
              final PersonEntity _tmpPerson;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(4);
              // A personId with no matching person row, or a null personId, leaves a null person
              // in the pair.
              _tmpPerson = _collectionperson.get(_tmpKey_1);
              _item = new TempleRewardCardPersonEntity(_tmpTempleRewardCard,_tmpPerson);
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

      // The flow reruns this callable after each table change, so the statement must outlive one
      // run; it is released only when the callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads a single card row with LIMIT 1 and no ORDER BY, so which row comes back is not fixed
  // when several exist; no person is joined here.
  @Override
  public Object get(final Continuation<? super TempleRewardCardEntity> $completion) {
    final String _sql = "SELECT `templeRewardCard`.`contributionTime` AS `contributionTime`, `templeRewardCard`.`contributionType` AS `contributionType`, `templeRewardCard`.`completionDate` AS `completionDate`, `templeRewardCard`.`ordinanceType` AS `ordinanceType`, `templeRewardCard`.`personId` AS `personId`, `templeRewardCard`.`sourceAttachTime` AS `sourceAttachTime`, `templeRewardCard`.`templeCode` AS `templeCode`, `templeRewardCard`.`templeImageId` AS `templeImageId`, `templeRewardCard`.`templeImageUrl` AS `templeImageUrl`, `templeRewardCard`.`templeName` AS `templeName`, `templeRewardCard`.`pageNumber` AS `pageNumber`, `templeRewardCard`.`lastPage` AS `lastPage`, `templeRewardCard`.`_id` AS `_id`, `templeRewardCard`.`lruTime` AS `lruTime` FROM templeRewardCard LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this read runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TempleRewardCardEntity>() {
      @Override
      @Nullable
      public TempleRewardCardEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final TempleRewardCardEntity _result;
          // An empty table has no first row, so the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpContributionTime;
            if (_cursor.isNull(0)) {
              _tmpContributionTime = null;
            } else {
              _tmpContributionTime = _cursor.getString(0);
            }
            final String _tmpContributionType;
            if (_cursor.isNull(1)) {
              _tmpContributionType = null;
            } else {
              _tmpContributionType = _cursor.getString(1);
            }
            final String _tmpCompletionDate;
            if (_cursor.isNull(2)) {
              _tmpCompletionDate = null;
            } else {
              _tmpCompletionDate = _cursor.getString(2);
            }
            final String _tmpOrdinanceType;
            if (_cursor.isNull(3)) {
              _tmpOrdinanceType = null;
            } else {
              _tmpOrdinanceType = _cursor.getString(3);
            }
            final String _tmpPersonId;
            if (_cursor.isNull(4)) {
              _tmpPersonId = null;
            } else {
              _tmpPersonId = _cursor.getString(4);
            }
            final String _tmpSourceAttachTime;
            if (_cursor.isNull(5)) {
              _tmpSourceAttachTime = null;
            } else {
              _tmpSourceAttachTime = _cursor.getString(5);
            }
            final String _tmpTempleCode;
            if (_cursor.isNull(6)) {
              _tmpTempleCode = null;
            } else {
              _tmpTempleCode = _cursor.getString(6);
            }
            final String _tmpTempleImageId;
            if (_cursor.isNull(7)) {
              _tmpTempleImageId = null;
            } else {
              _tmpTempleImageId = _cursor.getString(7);
            }
            final String _tmpTempleImageUrl;
            if (_cursor.isNull(8)) {
              _tmpTempleImageUrl = null;
            } else {
              _tmpTempleImageUrl = _cursor.getString(8);
            }
            final String _tmpTempleName;
            if (_cursor.isNull(9)) {
              _tmpTempleName = null;
            } else {
              _tmpTempleName = _cursor.getString(9);
            }
            final int _tmpPageNumber;
            _tmpPageNumber = _cursor.getInt(10);
            final boolean _tmpLastPage;
            final int _tmp;
            _tmp = _cursor.getInt(11);
            _tmpLastPage = _tmp != 0;
            _result = new TempleRewardCardEntity(_tmpContributionTime,_tmpContributionType,_tmpCompletionDate,_tmpOrdinanceType,_tmpPersonId,_tmpSourceAttachTime,_tmpTempleCode,_tmpTempleImageId,_tmpTempleImageUrl,_tmpTempleName,_tmpPageNumber,_tmpLastPage);
            _result.set_id(_cursor.getLong(12));
            _result.setLruTime(_cursor.getLong(13));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the flow query this statement serves one read only, so it is released as soon
          // as the cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Every column maps straight to String, int, long or boolean, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each key of the given map with the person whose pid equals that key. It queries the
  // person table with an IN list and writes the matches into the same map, which the caller then
  // reads.
  private void __fetchRelationshippersonAsorgWelrariaMobileDataPersistencePersonPersonEntity(
      @NonNull final ArrayMap<String, PersonEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query; the map is returned as it is.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Fetch in batches that stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into chunks of at most the parameter limit; if that limit were 999, 2,100
      // keys would be sent as chunks of 999, 999 and 102.
      ArrayMap<String, PersonEntity> __tmpInnerMap = new ArrayMap<String, PersonEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = _map.size();
      while (__mapIndex < __limit) {
        __tmpInnerMap.put(_map.keyAt(__mapIndex), null);
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Each chunk is no larger than the limit, so this recursive call takes the direct query
          // path below; putAll then copies the people it found back into the caller's map.
          __fetchRelationshippersonAsorgWelrariaMobileDataPersistencePersonPersonEntity(__tmpInnerMap);
          _map.putAll((Map<? extends String, ? extends PersonEntity>) __tmpInnerMap);
          __tmpInnerMap = new ArrayMap<String, PersonEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          __tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; it is skipped when the key count is an exact multiple of the
      // limit.
      if (__tmpIndex > 0) {
        __fetchRelationshippersonAsorgWelrariaMobileDataPersistencePersonPersonEntity(__tmpInnerMap);
        _map.putAll((Map<? extends String, ? extends PersonEntity>) __tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `pid`,`displayName`,`gender`,`lifespan`,`portraitUrl`,`lruTime` FROM `person` WHERE `pid` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key, so three ids give IN (?,?,?), matching the argument count set next.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL, which never equals any pid in an IN test, so that entry keeps
      // its null person.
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
      // Without a pid column the rows cannot be matched to keys, so the map is left as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows are stored only under keys the caller asked for; a key with no row keeps its null
        // value, and if two rows share a pid the later one wins.
        if (_map.containsKey(_tmpKey)) {
          final PersonEntity _item_1;
          final String _tmpPid;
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
          // Columns 0 to 4 are read by position in the SELECT order, and lruTime, which is not a
          // constructor parameter, is set afterwards from column 5.
          _item_1 = new PersonEntity(_tmpPid,_tmpDisplayName,_tmpGender,_tmpLifespan,_tmpPortraitUrl);
          _item_1.setLruTime(_cursor.getLong(5));
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
