/*
 * Reads and writes rows of the person table, each mapped to a PersonEntity keyed by pid, with
 * display name, gender, lifespan, portrait URL and lruTime. Statements and adapters are compiled
 * once in the constructor and then reused. Suspend methods hand their work to CoroutinesRoom,
 * while getAllPersons and getPerson block the calling thread. Every write runs in a transaction
 * that commits only when its statement completes without throwing. Reads rebuild entities column
 * by column: five values go to the PersonEntity constructor and lruTime is set afterwards, and
 * getPersonFlow re-queries whenever the person table changes.
 */
package org.welraria.mobile.data.persistence.person;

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
 * Rows are identified by pid alone, the only column that the delete and update statements match
 * on.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonDao_Impl extends PersonDao {
  // Every statement, transaction and query below runs against this one database, so they share its
  // transaction state.
  private final RoomDatabase __db;

  // Holds the compiled INSERT, which binds all six columns from an entity and is reused by both
  // insert methods.
  private final EntityInsertionAdapter<PersonEntity> __insertionAdapterOfPersonEntity;

  // Binds only pid, so deleting an entity removes whichever row carries that pid, whatever its
  // other fields hold.
  private final EntityDeletionOrUpdateAdapter<PersonEntity> __deletionAdapterOfPersonEntity;

  // Rewrites every column of the row whose pid equals the entity's pid.
  private final EntityDeletionOrUpdateAdapter<PersonEntity> __updateAdapterOfPersonEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPersons;

  // Holds one placeholder for pid, which each deletePerson call binds before executing.
  private final SharedSQLiteStatement __preparedStmtOfDeletePerson;

  public PersonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonEntity = new EntityInsertionAdapter<PersonEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, inserting an existing pid raises a constraint error instead of
        // overwriting. Inside the insert methods that error skips the success mark, and the
        // transaction rolls back.
        return "INSERT OR ABORT INTO `person` (`pid`,`displayName`,`gender`,`lifespan`,`portraitUrl`,`lruTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonEntity value) {
        // A field that is absent is bound as SQL NULL, because bindString rejects null. The check
        // repeats for each String column.
        if (value.getPid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPid());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayName());
        }
        if (value.getGender() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGender());
        }
        if (value.getLifespan() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLifespan());
        }
        if (value.getPortraitUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPortraitUrl());
        }
        // lruTime is a primitive long and is always stored as a number.
        stmt.bindLong(6, value.getLruTime());
      }
    };
    this.__deletionAdapterOfPersonEntity = new EntityDeletionOrUpdateAdapter<PersonEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `person` WHERE `pid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonEntity value) {
        // A null pid binds NULL, which equals nothing in SQL, so that entity deletes no row and
        // counts 0.
        if (value.getPid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPid());
        }
      }
    };
    this.__updateAdapterOfPersonEntity = new EntityDeletionOrUpdateAdapter<PersonEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 and 7 are both the entity's pid, so the key is set to the value it was
        // matched on. An update rewrites the other columns in place and never changes a row's pid.
        return "UPDATE OR ABORT `person` SET `pid` = ?,`displayName` = ?,`gender` = ?,`lifespan` = ?,`portraitUrl` = ?,`lruTime` = ? WHERE `pid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonEntity value) {
        if (value.getPid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPid());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayName());
        }
        if (value.getGender() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGender());
        }
        if (value.getLifespan() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLifespan());
        }
        if (value.getPortraitUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPortraitUrl());
        }
        stmt.bindLong(6, value.getLruTime());
        // This rebinds pid for the WHERE clause, repeating the value bound at position 1.
        if (value.getPid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPid());
        }
      }
    };
    this.__preparedStmtOfDeleteAllPersons = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every person row, with no filter.
        final String _query = "DELETE FROM person";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePerson = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM person WHERE pid = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final PersonEntity item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The sequence is begin, success mark, then end in finally. If insertAndReturnId throws,
        // the mark is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
          // Holds the SQLite row id assigned to the new row.
          long _result = __insertionAdapterOfPersonEntity.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends PersonEntity> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The batch shares one transaction. For example, if two entities share a pid, the second
          // fails, setTransactionSuccessful is skipped, and the first is rolled back too.
          __insertionAdapterOfPersonEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final PersonEntity item,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle yields 1 when the pid matched a row and 0 when it did not.
          _total +=__deletionAdapterOfPersonEntity.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends PersonEntity> items,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete once per item and sums the counts. Three entities where
          // one pid is unknown give 2.
          _total +=__deletionAdapterOfPersonEntity.handleMultiple(items);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final PersonEntity item,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The count is 1 when the pid's row was rewritten and 0 when no row has that pid. A
          // missing row is not created.
          _total +=__updateAdapterOfPersonEntity.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends PersonEntity> items,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The counts for each item are summed. Items whose pid is absent add 0.
          _total +=__updateAdapterOfPersonEntity.handleMultiple(items);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final PersonEntity item, final Continuation<? super Long> $completion) {
    // Runs the parent class's upsert inside withTransaction, passing the continuation on, so
    // whatever statements that implementation issues commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PersonDao_Impl.super.upsert(item, __cont), $completion);
  }

  @Override
  public Object upsert(final List<PersonEntity> items,
      final Continuation<? super List<Long>> $completion) {
    // Same as the single-item form: the whole list is handled by the parent's logic inside one
    // transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PersonDao_Impl.super.upsert(items, __cont), $completion);
  }

  @Override
  public Object deleteAllPersons(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released after endTransaction in
        // finally, so it goes back to the shared slot even on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPersons.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllPersons.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deletePerson(final String pid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquiring and binding inside call means the shared statement is held only while this
        // delete runs.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePerson.acquire();
        int _argIndex = 1;
        // A null pid binds NULL, which matches no row, so the call completes without deleting
        // anything.
        if (pid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, pid);
        }
        __db.beginTransaction();
        try {
          // The number of removed rows is discarded, so callers cannot tell whether the pid
          // existed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePerson.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public List<PersonEntity> getAllPersons() {
    final String _sql = "SELECT * FROM person";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking read. The check throws when the current coroutine context inherited a
    // suspending transaction that this thread is not running.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is returned uncopied. The statement serves this single read only and
    // is released in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once before the loop. getColumnIndexOrThrow throws if
      // any expected column is missing from the result.
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfLifespan = CursorUtil.getColumnIndexOrThrow(_cursor, "lifespan");
      final int _cursorIndexOfPortraitUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "portraitUrl");
      final int _cursorIndexOfLruTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lruTime");
      // The list is sized from getCount. An empty table gives an empty list, never null.
      final List<PersonEntity> _result = new ArrayList<PersonEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonEntity _item;
        final String _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getString(_cursorIndexOfPid);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpLifespan;
        if (_cursor.isNull(_cursorIndexOfLifespan)) {
          _tmpLifespan = null;
        } else {
          _tmpLifespan = _cursor.getString(_cursorIndexOfLifespan);
        }
        final String _tmpPortraitUrl;
        if (_cursor.isNull(_cursorIndexOfPortraitUrl)) {
          _tmpPortraitUrl = null;
        } else {
          _tmpPortraitUrl = _cursor.getString(_cursorIndexOfPortraitUrl);
        }
        final long _tmpLruTime;
        // lruTime is read with getLong without the isNull check used for the String columns.
        _tmpLruTime = _cursor.getLong(_cursorIndexOfLruTime);
        // The constructor takes only five values, so lruTime must be applied through setLruTime
        // afterwards. Without that call, the stored lruTime would be lost.
        _item = new PersonEntity(_tmpPid,_tmpDisplayName,_tmpGender,_tmpLifespan,_tmpPortraitUrl);
        _item.setLruTime(_tmpLruTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PersonEntity getPerson(final String pid) {
    final String _sql = "SELECT * FROM person WHERE pid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pid);
    }
    // Binding happens before this thread check, but no database work runs until the query below.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfLifespan = CursorUtil.getColumnIndexOrThrow(_cursor, "lifespan");
      final int _cursorIndexOfPortraitUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "portraitUrl");
      final int _cursorIndexOfLruTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lruTime");
      final PersonEntity _result;
      // Only the first row is read. When no person has this pid, the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getString(_cursorIndexOfPid);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpLifespan;
        if (_cursor.isNull(_cursorIndexOfLifespan)) {
          _tmpLifespan = null;
        } else {
          _tmpLifespan = _cursor.getString(_cursorIndexOfLifespan);
        }
        final String _tmpPortraitUrl;
        if (_cursor.isNull(_cursorIndexOfPortraitUrl)) {
          _tmpPortraitUrl = null;
        } else {
          _tmpPortraitUrl = _cursor.getString(_cursorIndexOfPortraitUrl);
        }
        final long _tmpLruTime;
        _tmpLruTime = _cursor.getLong(_cursorIndexOfLruTime);
        _result = new PersonEntity(_tmpPid,_tmpDisplayName,_tmpGender,_tmpLifespan,_tmpPortraitUrl);
        // As in getAllPersons, lruTime is set after construction because the constructor does not
        // take it.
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

  @Override
  public Flow<PersonEntity> getPersonFlow(final String pid) {
    final String _sql = "SELECT * FROM person WHERE pid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pid);
    }
    // Room watches the person table. After every committed change there, call re-runs and the Flow
    // emits the current row for this pid.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"person"}, new Callable<PersonEntity>() {
      @Override
      public PersonEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfLifespan = CursorUtil.getColumnIndexOrThrow(_cursor, "lifespan");
          final int _cursorIndexOfPortraitUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "portraitUrl");
          final int _cursorIndexOfLruTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lruTime");
          final PersonEntity _result;
          // If the row is absent or later deleted, the emitted value is null, and the Flow does
          // not end.
          if(_cursor.moveToFirst()) {
            final String _tmpPid;
            if (_cursor.isNull(_cursorIndexOfPid)) {
              _tmpPid = null;
            } else {
              _tmpPid = _cursor.getString(_cursorIndexOfPid);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpLifespan;
            if (_cursor.isNull(_cursorIndexOfLifespan)) {
              _tmpLifespan = null;
            } else {
              _tmpLifespan = _cursor.getString(_cursorIndexOfLifespan);
            }
            final String _tmpPortraitUrl;
            if (_cursor.isNull(_cursorIndexOfPortraitUrl)) {
              _tmpPortraitUrl = null;
            } else {
              _tmpPortraitUrl = _cursor.getString(_cursorIndexOfPortraitUrl);
            }
            final long _tmpLruTime;
            _tmpLruTime = _cursor.getLong(_cursorIndexOfLruTime);
            _result = new PersonEntity(_tmpPid,_tmpDisplayName,_tmpGender,_tmpLifespan,_tmpPortraitUrl);
            _result.setLruTime(_tmpLruTime);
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
        // The query is shared by every re-run of call for the Flow's lifetime. It is released only
        // when the callable is finalized, not after each read.
        _statement.release();
      }
    });
  }

  // Returns an empty list because every person column maps directly to a String or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
