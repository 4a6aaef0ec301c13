/*
 * Stores statistics rows and their per-period activity summaries in SQLite through Room, and reads
 * them back as entities. The constructor builds one insert, delete or update adapter or shared
 * statement per operation, and the suspend methods run them through CoroutinesRoom.execute inside
 * a transaction, on a write connection. Reads take only the first statistics row, because both
 * queries end in LIMIT 1. getFlow also attaches the matching statistics_activity rows. It gathers
 * the row's _id, runs a batched IN query, then builds the result. PeriodData values are stored as
 * their constant names and parsed back with the two private converters.
 */
package org.welraria.mobile.data.persistence.statistics;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * Overrides the abstract DAO. Every database call goes through the RoomDatabase passed to the
 * constructor.
 */
@SuppressWarnings("unchecked")
public final class StatisticsDao_Impl extends StatisticsDao {
  /**
   * Shared by every adapter, statement and query below. It supplies the transactions and the
   * connection they run on.
   */
  private final RoomDatabase db;

  /**
   * Writes the 12 columns of a StatisticsEntity. The embedded all-time summary is flattened into
   * the as_ and as_ad_ prefixed columns.
   */
  private final EntityInsertionAdapter<StatisticsEntity> statisticsInsertionAdapter;

  /**
   * Inserts ActivitySummaryEntity rows into statistics_activity. These are linked to their parent
   * through statisticsId.
   */
  private final EntityInsertionAdapter<ActivitySummaryEntity> activitySummaryInsertionAdapter;

  /**
   * Deletes a statistics row by primary key alone. The entity's other fields are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<StatisticsEntity> statisticsDeletionAdapter;

  /**
   * Overwrites every column of the row whose _id matches, including _id itself.
   */
  private final EntityDeletionOrUpdateAdapter<StatisticsEntity> statisticsUpdateAdapter;

  /**
   * Removes every statistics row. It is compiled once and reused through acquire and release.
   */
  private final SharedSQLiteStatement deleteStatement;

  /**
   * Sets lruTime to 0 on every statistics row, with no WHERE clause.
   */
  private final SharedSQLiteStatement expireStatement;

  /**
   * Only builds the SQL templates and bind logic here. No statement runs until a DAO method is
   * called.
   */
  public StatisticsDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.statisticsInsertionAdapter = new EntityInsertionAdapter<StatisticsEntity>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so SQLite assigns a new rowid. For example, an
        // entity with _id 0 gets the next free id, while one with _id 7 is stored as 7. OR ABORT
        // makes a duplicate _id fail the statement.
        return "INSERT OR ABORT INTO `statistics` (`calendar`,`creationTime`,`timezone`,`user`,`lruTime`,`_id`,`as_label`,`as_sequenceNumber`,`as_ad_nameCorrectionFixed`,`as_ad_nameCorrectionReviewed`,`as_ad_userCorrectionsFixed`,`as_ad_userCorrectionsReviewed`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?)";
      }

      // The bind order must match the column list above, indexes 1 to 12. Nullable strings get
      // bindNull, and primitive longs are bound directly.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StatisticsEntity entity) {
        if (entity.getCalendar() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCalendar());
        }
        if (entity.getCreationTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCreationTime());
        }
        if (entity.getTimezone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTimezone());
        }
        if (entity.getUser() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUser());
        }
        // lruTime and _id are primitives on the entity, so they are never bound as NULL.
        statement.bindLong(5, entity.getLruTime());
        statement.bindLong(6, entity.get_id());
        // A null embedded summary nulls all six of its columns, 7 to 12. On read, the same
        // all-null pattern rebuilds it as null.
        final ActivitySummaryData _tmpAllTime = entity.getAllTime();
        if (_tmpAllTime != null) {
          if (_tmpAllTime.getLabel() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpAllTime.getLabel());
          }
          // The sequence number is always bound when the summary exists, even if its label is
          // null.
          statement.bindLong(8, _tmpAllTime.getSequenceNumber());
          // A missing ActivitiesData nulls only the four correction counters. Label and sequence
          // number keep their values.
          final ActivitiesData _tmpActivities = _tmpAllTime.getActivities();
          if (_tmpActivities != null) {
            statement.bindLong(9, _tmpActivities.getNameCorrectionFixed());
            statement.bindLong(10, _tmpActivities.getNameCorrectionReviewed());
            statement.bindLong(11, _tmpActivities.getUserCorrectionsFixed());
            statement.bindLong(12, _tmpActivities.getUserCorrectionsReviewed());
          } else {
            statement.bindNull(9);
            statement.bindNull(10);
            statement.bindNull(11);
            statement.bindNull(12);
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
      }
    };
    // Binds statisticsId, period, _id and the embedded summary, in the same order as the INSERT
    // column list.
    this.activitySummaryInsertionAdapter = new EntityInsertionAdapter<ActivitySummaryEntity>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same nullif rule as for statistics: _id 0 lets SQLite pick the row id.
        return "INSERT OR ABORT INTO `statistics_activity` (`statisticsId`,`period`,`_id`,`as_label`,`as_sequenceNumber`,`as_ad_nameCorrectionFixed`,`as_ad_nameCorrectionReviewed`,`as_ad_userCorrectionsFixed`,`as_ad_userCorrectionsReviewed`) VALUES (?,?,nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ActivitySummaryEntity entity) {
        statement.bindLong(1, entity.getStatisticsId());
        if (entity.getPeriod() == null) {
          statement.bindNull(2);
        } else {
          // Stores the enum as its constant name. For example, WEEKLY is written as the text
          // WEEKLY.
          statement.bindString(2, __PeriodData_enumToString(entity.getPeriod()));
        }
        statement.bindLong(3, entity.get_id());
        // The nesting mirrors the statistics adapter, with indexes shifted down by three, 4 to 9.
        final ActivitySummaryData _tmpActivitySummary = entity.getActivitySummary();
        if (_tmpActivitySummary != null) {
          if (_tmpActivitySummary.getLabel() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpActivitySummary.getLabel());
          }
          statement.bindLong(5, _tmpActivitySummary.getSequenceNumber());
          final ActivitiesData _tmpActivities_1 = _tmpActivitySummary.getActivities();
          if (_tmpActivities_1 != null) {
            statement.bindLong(6, _tmpActivities_1.getNameCorrectionFixed());
            statement.bindLong(7, _tmpActivities_1.getNameCorrectionReviewed());
            statement.bindLong(8, _tmpActivities_1.getUserCorrectionsFixed());
            statement.bindLong(9, _tmpActivities_1.getUserCorrectionsReviewed());
          } else {
            statement.bindNull(6);
            statement.bindNull(7);
            statement.bindNull(8);
            statement.bindNull(9);
          }
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
        }
      }
    };
    this.statisticsDeletionAdapter = new EntityDeletionOrUpdateAdapter<StatisticsEntity>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only parameter 1, the _id, is bound. A row that does not exist simply counts as zero
        // deleted.
        return "DELETE FROM `statistics` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StatisticsEntity entity) {
        statement.bindLong(1, entity.get_id());
      }
    };
    this.statisticsUpdateAdapter = new EntityDeletionOrUpdateAdapter<StatisticsEntity>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Thirteen parameters: the twelve SET values and then the WHERE _id. Both come from the
        // same get_id(), so the key itself never changes.
        return "UPDATE OR ABORT `statistics` SET `calendar` = ?,`creationTime` = ?,`timezone` = ?,`user` = ?,`lruTime` = ?,`_id` = ?,`as_label` = ?,`as_sequenceNumber` = ?,`as_ad_nameCorrectionFixed` = ?,`as_ad_nameCorrectionReviewed` = ?,`as_ad_userCorrectionsFixed` = ?,`as_ad_userCorrectionsReviewed` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StatisticsEntity entity) {
        if (entity.getCalendar() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCalendar());
        }
        if (entity.getCreationTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCreationTime());
        }
        if (entity.getTimezone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTimezone());
        }
        if (entity.getUser() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUser());
        }
        statement.bindLong(5, entity.getLruTime());
        // _id is written into SET as well. It is the same value as the WHERE key bound at index
        // 13.
        statement.bindLong(6, entity.get_id());
        final ActivitySummaryData _tmpAllTime = entity.getAllTime();
        if (_tmpAllTime != null) {
          if (_tmpAllTime.getLabel() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpAllTime.getLabel());
          }
          statement.bindLong(8, _tmpAllTime.getSequenceNumber());
          final ActivitiesData _tmpActivities = _tmpAllTime.getActivities();
          if (_tmpActivities != null) {
            statement.bindLong(9, _tmpActivities.getNameCorrectionFixed());
            statement.bindLong(10, _tmpActivities.getNameCorrectionReviewed());
            statement.bindLong(11, _tmpActivities.getUserCorrectionsFixed());
            statement.bindLong(12, _tmpActivities.getUserCorrectionsReviewed());
          } else {
            statement.bindNull(9);
            statement.bindNull(10);
            statement.bindNull(11);
            statement.bindNull(12);
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // Index 13 is the WHERE key. Without it the UPDATE would match no row.
        statement.bindLong(13, entity.get_id());
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM statistics";
        return _query;
      }
    };
    this.expireStatement = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        // lruTime 0 is the value that expire() leaves on every row.
        final String _query = "UPDATE statistics SET lruTime = 0";
        return _query;
      }
    };
  }

  /**
   * Returns the row id from insertAndReturnId. That is the new rowid when the entity's _id was 0.
   */
  @Override
  public Object insert(final StatisticsEntity item,
      @NonNull final Continuation<? super Long> $completion) {
    // The true argument runs the callable on Room's transaction path. The explicit begin/end below
    // wraps the work in its own transaction.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          final Long _result = statisticsInsertionAdapter.insertAndReturnId(item);
          // Only marked successful after the insert returns. If an exception is thrown,
          // endTransaction rolls the work back.
          db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on both success and failure, so the transaction is never left open.
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the whole list in one transaction. If one item aborts, for example on a duplicate _id,
   * the rows already inserted are rolled back.
   */
  @Override
  public Object insert(final List<? extends StatisticsEntity> items,
      @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          statisticsInsertionAdapter.insert(items);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes summary rows as given. statisticsId must already name the parent row the caller
   * intends, because nothing here checks it.
   */
  @Override
  public Object insertSummaries(final List<ActivitySummaryEntity> summaries,
      @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          activitySummaryInsertionAdapter.insert(summaries);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the number of rows deleted, 0 or 1 for a single entity matched by _id.
   */
  @Override
  public Object delete(final StatisticsEntity item,
      @NonNull final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // handle returns the number of affected rows for this one entity, which becomes the
          // method's result.
          _total +=statisticsDeletionAdapter.handle(item);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * handleMultiple sums the affected rows over all items. For example, three items of which two
   * exist yield 2.
   */
  @Override
  public Object delete(final List<? extends StatisticsEntity> items,
      @NonNull final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          _total +=statisticsDeletionAdapter.handleMultiple(items);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the number of rows updated. It is 0 when no row has the entity's _id, and in that case
   * nothing is inserted.
   */
  @Override
  public Object update(final StatisticsEntity item,
      @NonNull final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          _total +=statisticsUpdateAdapter.handle(item);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Updates all items in one transaction and returns the total count of matched rows.
   */
  @Override
  public Object update(final List<? extends StatisticsEntity> items,
      @NonNull final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          _total +=statisticsUpdateAdapter.handleMultiple(items);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the parent class's upsert logic inside withTransaction, so all of its DAO calls commit or
   * roll back together.
   */
  @Override
  public Object upsert(final StatisticsEntity item,
      @NonNull final Continuation<? super Long> $completion) {
    // __cont is the coroutine continuation that withTransaction passes to the super call.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> StatisticsDao_Impl.super.upsert(item, __cont), $completion);
  }

  /**
   * List form of the same wrapping. The whole list is handled within one transaction.
   */
  @Override
  public Object upsert(final List<StatisticsEntity> items,
      @NonNull final Continuation<? super List<Long>> $completion) {
    return RoomDatabaseKt.withTransaction(db, (__cont) -> StatisticsDao_Impl.super.upsert(items, __cont), $completion);
  }

  /**
   * Clears the statistics table with the shared DELETE statement and returns Unit.
   */
  @Override
  public Object delete(@NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released only after it ends,
        // so no other caller reuses it mid-use.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          // Returning the compiled statement lets the next delete() reuse it instead of compiling
          // it again.
          deleteStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Marks every row as expired by zeroing lruTime. It uses the same acquire, transaction and
   * release order as delete().
   */
  @Override
  public Object expire(@NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = expireStatement.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          expireStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Emits the first statistics row together with its activity summaries. It emits again when Room
   * reports a change to either table, and emits null when the table is empty.
   */
  @Override
  public Flow<StatisticsEmb> getFlow() {
    // Column positions here are fixed and read by index below. _id is column 5, and the embedded
    // summary fills columns 6 to 11.
    final String _sql = "SELECT `statistics`.`calendar` AS `calendar`, `statistics`.`creationTime` AS `creationTime`, `statistics`.`timezone` AS `timezone`, `statistics`.`user` AS `user`, `statistics`.`lruTime` AS `lruTime`, `statistics`.`_id` AS `_id`, `statistics`.`as_label` AS `as_label`, `statistics`.`as_sequenceNumber` AS `as_sequenceNumber`, `statistics`.`as_ad_nameCorrectionFixed` AS `as_ad_nameCorrectionFixed`, `statistics`.`as_ad_nameCorrectionReviewed` AS `as_ad_nameCorrectionReviewed`, `statistics`.`as_ad_userCorrectionsFixed` AS `as_ad_userCorrectionsFixed`, `statistics`.`as_ad_userCorrectionsReviewed` AS `as_ad_userCorrectionsReviewed` FROM statistics LIMIT 1";
    // Zero arguments are needed. The statement is kept for the life of the Flow and released in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are observed, because a change to the summaries alone must re-emit even when the
    // statistics row is unchanged.
    return CoroutinesRoom.createFlow(db, true, new String[] {"statistics_activity",
        "statistics"}, new Callable<StatisticsEmb>() {
      @Override
      public StatisticsEmb call() throws Exception {
        // Reading the parent row and its relation inside one transaction keeps the two consistent
        // with each other.
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, true, null);
          try {
            // Maps each parent _id to an empty list that the relation fetch fills in place.
            final LongSparseArray<ArrayList<ActivitySummaryEntity>> _collectionActivitySummaries = new LongSparseArray<ArrayList<ActivitySummaryEntity>>();
            while (_cursor.moveToNext()) {
              // Column 5 is _id. With LIMIT 1 there is at most one key to collect.
              final long _tmpKey = _cursor.getLong(5);
              ArrayList<ActivitySummaryEntity> _tmpActivitySummariesCollection = _collectionActivitySummaries.get(_tmpKey);
              if (_tmpActivitySummariesCollection == null) {
                _tmpActivitySummariesCollection = new ArrayList<ActivitySummaryEntity>();
                _collectionActivitySummaries.put(_tmpKey, _tmpActivitySummariesCollection);
              }
            }
            // Rewinds the cursor after the key-gathering pass so that moveToFirst can read the row
            // again.
            _cursor.moveToPosition(-1);
            // Fills the lists in _collectionActivitySummaries with matching statistics_activity
            // rows, before the entity itself is built.
            __fetchRelationshipstatisticsActivityAsorgWelrariaMobileDataPersistenceStatisticsActivitySummaryEntity(_collectionActivitySummaries);
            final StatisticsEmb _result;
            // False only when the query returned no rows, and then the emitted value is null.
            if (_cursor.moveToFirst()) {
              final StatisticsEntity _tmpStatistics;
              // The statistics entity is left null only when all twelve columns are NULL. The
              // summaries are still attached to the result.
              if ((_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11))) {
                _tmpStatistics = null;
              } else {
                final String _tmpCalendar;
                if (_cursor.isNull(0)) {
                  _tmpCalendar = null;
                } else {
                  _tmpCalendar = _cursor.getString(0);
                }
                final String _tmpCreationTime;
                if (_cursor.isNull(1)) {
                  _tmpCreationTime = null;
                } else {
                  _tmpCreationTime = _cursor.getString(1);
                }
                final String _tmpTimezone;
                if (_cursor.isNull(2)) {
                  _tmpTimezone = null;
                } else {
                  _tmpTimezone = _cursor.getString(2);
                }
                final String _tmpUser;
                if (_cursor.isNull(3)) {
                  _tmpUser = null;
                } else {
                  _tmpUser = _cursor.getString(3);
                }
                final long _tmpLruTime;
                // lruTime is a primitive long and is read without a null check.
                _tmpLruTime = _cursor.getLong(4);
                final ActivitySummaryData _tmp;
                // Same all-null rule as the writer: six NULL summary columns rebuild a null
                // ActivitySummaryData.
                if ((_cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11))) {
                  _tmp = null;
                } else {
                  final String _tmpLabel;
                  if (_cursor.isNull(6)) {
                    _tmpLabel = null;
                  } else {
                    _tmpLabel = _cursor.getString(6);
                  }
                  final int _tmpSequenceNumber;
                  // Read as int even though it was bound with bindLong, matching the constructor's
                  // parameter type.
                  _tmpSequenceNumber = _cursor.getInt(7);
                  final ActivitiesData _tmp_1;
                  // A null ActivitiesData is rebuilt only when all four counters are NULL.
                  if ((_cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11))) {
                    _tmp_1 = null;
                  } else {
                    final int _tmpNameCorrectionFixed;
                    _tmpNameCorrectionFixed = _cursor.getInt(8);
                    final int _tmpNameCorrectionReviewed;
                    _tmpNameCorrectionReviewed = _cursor.getInt(9);
                    final int _tmpUserCorrectionsFixed;
                    _tmpUserCorrectionsFixed = _cursor.getInt(10);
                    final int _tmpUserCorrectionsReviewed;
                    _tmpUserCorrectionsReviewed = _cursor.getInt(11);
                    _tmp_1 = new ActivitiesData(_tmpNameCorrectionFixed,_tmpNameCorrectionReviewed,_tmpUserCorrectionsFixed,_tmpUserCorrectionsReviewed);
                  }
                  _tmp = new ActivitySummaryData(_tmp_1,_tmpLabel,_tmpSequenceNumber);
                }
                _tmpStatistics = new StatisticsEntity(_tmp,_tmpCalendar,_tmpCreationTime,_tmpTimezone,_tmpUser,_tmpLruTime);
                final long _tmp_2;
                // _id is not a constructor argument, so it is set afterwards from column 5.
                _tmp_2 = _cursor.getLong(5);
                _tmpStatistics.set_id(_tmp_2);
              }
              final ArrayList<ActivitySummaryEntity> _tmpActivitySummariesCollection_1;
              final long _tmpKey_1;
              // Looks up the same key as the first pass, so it finds the list that the relation
              // fetch filled.
              _tmpKey_1 = _cursor.getLong(5);
              final ArrayList<ActivitySummaryEntity> _tmp_3 = _collectionActivitySummaries.get(_tmpKey_1);
              // Falls back to an empty list, so StatisticsEmb never receives a null summary
              // collection.
              if (_tmp_3 == null) {
                _tmpActivitySummariesCollection_1 = new ArrayList<ActivitySummaryEntity>();
              } else {
                _tmpActivitySummariesCollection_1 = _tmp_3;
              }
              _result = new StatisticsEmb(_tmpStatistics,_tmpActivitySummariesCollection_1);
            } else {
              _result = null;
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      // The query statement is returned to Room's pool only when the Flow's callable is garbage
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot read of the first statistics row, without summaries. It returns null when the table
   * is empty.
   */
  @Override
  public Object get(@NonNull final Continuation<? super StatisticsEntity> $completion) {
    // The column order differs from getFlow. The six embedded columns come first, at 0 to 5,
    // followed by calendar to _id at 6 to 11.
    final String _sql = "SELECT `as_label`, `as_sequenceNumber`, `as_ad_nameCorrectionFixed`, `as_ad_nameCorrectionReviewed`, `as_ad_userCorrectionsFixed`, `as_ad_userCorrectionsReviewed`, `statistics`.`calendar` AS `calendar`, `statistics`.`creationTime` AS `creationTime`, `statistics`.`timezone` AS `timezone`, `statistics`.`user` AS `user`, `statistics`.`lruTime` AS `lruTime`, `statistics`.`_id` AS `_id` FROM statistics LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets coroutine cancellation interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<StatisticsEntity>() {
      @Override
      @Nullable
      public StatisticsEntity call() throws Exception {
        // Not run in a transaction, because only one table is read.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final StatisticsEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpCalendar;
            if (_cursor.isNull(6)) {
              _tmpCalendar = null;
            } else {
              _tmpCalendar = _cursor.getString(6);
            }
            final String _tmpCreationTime;
            if (_cursor.isNull(7)) {
              _tmpCreationTime = null;
            } else {
              _tmpCreationTime = _cursor.getString(7);
            }
            final String _tmpTimezone;
            if (_cursor.isNull(8)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(8);
            }
            final String _tmpUser;
            if (_cursor.isNull(9)) {
              _tmpUser = null;
            } else {
              _tmpUser = _cursor.getString(9);
            }
            final long _tmpLruTime;
            _tmpLruTime = _cursor.getLong(10);
            final ActivitySummaryData _tmp;
            // Indexes 0 to 5 here correspond to indexes 6 to 11 in getFlow. Both apply the same
            // all-null check.
            if ((_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5))) {
              _tmp = null;
            } else {
              final String _tmpLabel;
              if (_cursor.isNull(0)) {
                _tmpLabel = null;
              } else {
                _tmpLabel = _cursor.getString(0);
              }
              final int _tmpSequenceNumber;
              _tmpSequenceNumber = _cursor.getInt(1);
              final ActivitiesData _tmp_1;
              if ((_cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5))) {
                _tmp_1 = null;
              } else {
                final int _tmpNameCorrectionFixed;
                _tmpNameCorrectionFixed = _cursor.getInt(2);
                final int _tmpNameCorrectionReviewed;
                _tmpNameCorrectionReviewed = _cursor.getInt(3);
                final int _tmpUserCorrectionsFixed;
                _tmpUserCorrectionsFixed = _cursor.getInt(4);
                final int _tmpUserCorrectionsReviewed;
                _tmpUserCorrectionsReviewed = _cursor.getInt(5);
                _tmp_1 = new ActivitiesData(_tmpNameCorrectionFixed,_tmpNameCorrectionReviewed,_tmpUserCorrectionsFixed,_tmpUserCorrectionsReviewed);
              }
              _tmp = new ActivitySummaryData(_tmp_1,_tmpLabel,_tmpSequenceNumber);
            }
            _result = new StatisticsEntity(_tmp,_tmpCalendar,_tmpCreationTime,_tmpTimezone,_tmpUser,_tmpLruTime);
            final long _tmp_2;
            // _id sits at index 11 in this query's column order.
            _tmp_2 = _cursor.getLong(11);
            _result.set_id(_tmp_2);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after each call, so every get() acquires its own statement.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * No type converters are required. PeriodData is handled by the private methods below.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps each PeriodData constant to its exact name, and maps null to null.
   */
  private String __PeriodData_enumToString(@Nullable final PeriodData _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case DAILY:
      return "DAILY";
      case WEEKLY:
      return "WEEKLY";
      case MONTHLY:
      return "MONTHLY";
      case YEARLY:
      return "YEARLY";
      case ALL_TIME:
      return "ALL_TIME";
      // Reached only by a constant with no case above, which then fails loudly instead of storing
      // a wrong value.
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Inverse of the method above. The match is exact and case-sensitive, so a stored weekly in
   * lower case would throw.
   */
  private PeriodData __PeriodData_stringToEnum(@Nullable final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "DAILY": {
        return PeriodData.DAILY;
      }
      case "WEEKLY": {
        return PeriodData.WEEKLY;
      }
      case "MONTHLY": {
        return PeriodData.MONTHLY;
      }
      case "YEARLY": {
        return PeriodData.YEARLY;
      }
      case "ALL_TIME": {
        return PeriodData.ALL_TIME;
      }
      // An unrecognised period text throws, and that aborts the whole relation fetch.
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Fills each list in _map with the statistics_activity rows whose statisticsId equals that
   * list's key. The lists are changed in place and nothing is returned.
   */
  private void __fetchRelationshipstatisticsActivityAsorgWelrariaMobileDataPersistenceStatisticsActivitySummaryEntity(
      @NonNull final LongSparseArray<ArrayList<ActivitySummaryEntity>> _map) {
    // With no keys there is nothing to query, and an empty IN () list is never built.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches of 999 to stay within SQLite's bound-parameter limit.
    if (_map.size() > 999) {
      // Batches reuse the same list objects from _map, so rows fetched for a batch still land in
      // the caller's lists.
      LongSparseArray<ArrayList<ActivitySummaryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivitySummaryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies by position. The keys stay in LongSparseArray's ascending order.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // For 2500 keys, batches of 999 and 999 are sent here, and the remaining 502 are sent
        // after the loop.
        if (_tmpIndex == 999) {
          __fetchRelationshipstatisticsActivityAsorgWelrariaMobileDataPersistenceStatisticsActivitySummaryEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ActivitySummaryEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch, if any keys are left over.
      if (_tmpIndex > 0) {
        __fetchRelationshipstatisticsActivityAsorgWelrariaMobileDataPersistenceStatisticsActivitySummaryEntity(_tmpInnerMap);
      }
      return;
    }
    // Builds IN (?,?,...) with one placeholder per key. For example, 3 keys give IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `statisticsId`,`period`,`_id`,`as_label`,`as_sequenceNumber`,`as_ad_nameCorrectionFixed`,`as_ad_nameCorrectionReviewed`,`as_ad_userCorrectionsFixed`,`as_ad_userCorrectionsReviewed` FROM `statistics_activity` WHERE `statisticsId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The only arguments are the keys, so the count equals the map size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs without its own transaction. In getFlow it runs inside the caller's open transaction.
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "statisticsId");
      // If the statisticsId column is missing, the lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions that follow the SELECT column list above. Only the key column is looked up
      // by name.
      final int _cursorIndexOfStatisticsId = 0;
      final int _cursorIndexOfPeriod = 1;
      final int _cursorIndexOfId = 2;
      final int _cursorIndexOfLabel = 3;
      final int _cursorIndexOfSequenceNumber = 4;
      final int _cursorIndexOfNameCorrectionFixed = 5;
      final int _cursorIndexOfNameCorrectionReviewed = 6;
      final int _cursorIndexOfUserCorrectionsFixed = 7;
      final int _cursorIndexOfUserCorrectionsReviewed = 8;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Skips any row whose key is not in this batch's map.
        final ArrayList<ActivitySummaryEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ActivitySummaryEntity _item_1;
          final long _tmpStatisticsId;
          _tmpStatisticsId = _cursor.getLong(_cursorIndexOfStatisticsId);
          final PeriodData _tmpPeriod;
          // The stored text goes through the strict converter, and a null text gives a null
          // period.
          _tmpPeriod = __PeriodData_stringToEnum(_cursor.getString(_cursorIndexOfPeriod));
          final ActivitySummaryData _tmp;
          // Same all-null rule as on the statistics table: six NULL summary columns give a null
          // summary.
          if ((_cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfSequenceNumber) && _cursor.isNull(_cursorIndexOfNameCorrectionFixed) && _cursor.isNull(_cursorIndexOfNameCorrectionReviewed) && _cursor.isNull(_cursorIndexOfUserCorrectionsFixed) && _cursor.isNull(_cursorIndexOfUserCorrectionsReviewed))) {
            _tmp = null;
          } else {
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final int _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
            final ActivitiesData _tmp_1;
            if ((_cursor.isNull(_cursorIndexOfNameCorrectionFixed) && _cursor.isNull(_cursorIndexOfNameCorrectionReviewed) && _cursor.isNull(_cursorIndexOfUserCorrectionsFixed) && _cursor.isNull(_cursorIndexOfUserCorrectionsReviewed))) {
              _tmp_1 = null;
            } else {
              final int _tmpNameCorrectionFixed;
              _tmpNameCorrectionFixed = _cursor.getInt(_cursorIndexOfNameCorrectionFixed);
              final int _tmpNameCorrectionReviewed;
              _tmpNameCorrectionReviewed = _cursor.getInt(_cursorIndexOfNameCorrectionReviewed);
              final int _tmpUserCorrectionsFixed;
              _tmpUserCorrectionsFixed = _cursor.getInt(_cursorIndexOfUserCorrectionsFixed);
              final int _tmpUserCorrectionsReviewed;
              _tmpUserCorrectionsReviewed = _cursor.getInt(_cursorIndexOfUserCorrectionsReviewed);
              _tmp_1 = new ActivitiesData(_tmpNameCorrectionFixed,_tmpNameCorrectionReviewed,_tmpUserCorrectionsFixed,_tmpUserCorrectionsReviewed);
            }
            _tmp = new ActivitySummaryData(_tmp_1,_tmpLabel,_tmpSequenceNumber);
          }
          // _id is set separately because it is not a constructor argument.
          _item_1 = new ActivitySummaryEntity(_tmpStatisticsId,_tmpPeriod,_tmp);
          final long _tmp_2;
          _tmp_2 = _cursor.getLong(_cursorIndexOfId);
          _item_1.set_id(_tmp_2);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even when an enum conversion throws. Note that _stmt is never
      // released.
      _cursor.close();
    }
  }
}
