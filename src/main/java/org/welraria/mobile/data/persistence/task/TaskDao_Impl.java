/*
 * Implements TaskDao over a Room database that keeps a task as a tree in eight tables: task,
 * sls_data elements linked by artifactId, rect, reference and field_value rows linked to an
 * element by slsId, and normalized_value, derived_form_field_value and script rows linked to a
 * field value by its numeric _id. Each write handles one entity in its own transaction, except
 * insert(TaskDto, filepath), which writes a whole tree in one. getTaskFlow reads the tree back
 * level by level, each level gathering parent keys, filling child lists with one batched IN query
 * per child table, then attaching them.
 */
package org.welraria.mobile.data.persistence.task;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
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
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.welraria.mobile.client.recordenhancement.dto.task.FieldTypeDto;
import org.welraria.mobile.client.recordenhancement.dto.task.TaskDto;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDao_Impl implements TaskDao {
  // Every adapter, shared statement and query in this class runs against this database; the
  // constructor builds each adapter over it once.
  private final RoomDatabase __db;

  // Writes script rows, which hang off a field value through fieldValueId, the numeric _id of a
  // field_value row.
  private final EntityInsertionAdapter<ScriptEntity> __insertionAdapterOfScriptEntity;

  // Writes task rows; artifactId is the value reads and deletes match on.
  private final EntityInsertionAdapter<TaskEntity> __insertionAdapterOfTaskEntity;

  // Writes sls_data rows, the elements of a task; the element's attribution object is spread over
  // five att_ columns.
  private final EntityInsertionAdapter<FieldElementEntity> __insertionAdapterOfFieldElementEntity;

  // Writes derived_form_field_value rows, linked to a field value through fieldValueId.
  private final EntityInsertionAdapter<DerivedFormFieldValueEntity> __insertionAdapterOfDerivedFormFieldValueEntity;

  // Writes rect rows, linked to an element through slsId, with four double coordinates and a
  // nullable noRect flag.
  private final EntityInsertionAdapter<RectEntity> __insertionAdapterOfRectEntity;

  // Writes normalized_value rows, linked through fieldValueId, each with its own attribution
  // spread over five att_ columns.
  private final EntityInsertionAdapter<NormalizedValueEntity> __insertionAdapterOfNormalizedValueEntity;

  // Writes field_value rows, linked to an element through slsId; the nested origValue and its
  // attribution are spread over eight bv_ columns.
  private final EntityInsertionAdapter<FieldValueEntity> __insertionAdapterOfFieldValueEntity;

  // Writes reference rows, linked to an element through slsId, with the order enum stored as text.
  private final EntityInsertionAdapter<ReferenceEntity> __insertionAdapterOfReferenceEntity;

  // Removes one task row, matched by artifactId alone.
  private final EntityDeletionOrUpdateAdapter<TaskEntity> __deletionAdapterOfTaskEntity;

  // Shared statement that empties the task table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement that sets lruTime to 0 on every task row.
  private final SharedSQLiteStatement __preparedStmtOfExpireAll;

  // Shared statement that rewrites bv_text of one field_value row chosen by _id; both values are
  // bound on each use.
  private final SharedSQLiteStatement __preparedStmtOfUpdateText;

  public TaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScriptEntity = new EntityInsertionAdapter<ScriptEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so a new entity does not store the key 0 and
        // SQLite chooses the key instead; any other _id is stored as given, and a clash aborts.
        return "INSERT OR ABORT INTO `script` (`_id`,`fieldValueId`,`script`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScriptEntity value) {
        // _id fills the nullif placeholder, fieldValueId the second and script the third.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getFieldValueId());
        if (value.getScript() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getScript());
        }
      }
    };
    this.__insertionAdapterOfTaskEntity = new EntityInsertionAdapter<TaskEntity>(__db) {
      @Override
      public String createQuery() {
        // artifactId has no nullif: the caller supplies it, and a second task with the same
        // artifactId aborts on the key.
        return "INSERT OR ABORT INTO `task` (`artifactId`,`artifactUrl`,`naturalGroupParentId`,`filepath`,`lruTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskEntity value) {
        // Every text column of a task may be NULL; lruTime is a plain long and is always bound.
        if (value.getArtifactId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getArtifactId());
        }
        if (value.getArtifactUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArtifactUrl());
        }
        if (value.getNaturalGroupParentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNaturalGroupParentId());
        }
        if (value.getFilepath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFilepath());
        }
        stmt.bindLong(5, value.getLruTime());
      }
    };
    this.__insertionAdapterOfFieldElementEntity = new EntityInsertionAdapter<FieldElementEntity>(__db) {
      @Override
      public String createQuery() {
        // Twelve parameters: seven for the element itself and five att_ columns holding its
        // attribution.
        return "INSERT OR ABORT INTO `sls_data` (`id`,`artifactId`,`elementType`,`fieldType`,`created`,`modified`,`partitionKey`,`att_userId`,`att_timestamp`,`att_comment`,`att_reasonId`,`att_dateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FieldElementEntity value) {
        // A null id is stored as NULL; child rows that point at the element through slsId can then
        // never match it through IN.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getArtifactId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArtifactId());
        }
        if (value.getElementType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getElementType());
        }
        // The enum is stored as the text of its constant's name, so FieldTypeDto.DATE goes in as
        // "DATE" and comes back through __FieldTypeDto_stringToEnum.
        if (value.getFieldType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, __FieldTypeDto_enumToString(value.getFieldType()));
        }
        // created is a non-null long and always bound; modified is a nullable Long and binds NULL
        // when absent.
        stmt.bindLong(5, value.getCreated());
        if (value.getModified() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getModified());
        }
        if (value.getPartitionKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPartitionKey());
        }
        // Read once into a local so all five att_ columns come from the same object.
        final JournalAttributionData _tmpAttribution = value.getAttribution();
        // A present attribution always binds a timestamp, so at least att_timestamp is non-NULL
        // and the row reads back with an attribution object; an absent one leaves all five columns
        // NULL, which reads back as null.
        if(_tmpAttribution != null) {
          if (_tmpAttribution.getUserId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpAttribution.getUserId());
          }
          stmt.bindLong(9, _tmpAttribution.getTimestamp());
          if (_tmpAttribution.getComment() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpAttribution.getComment());
          }
          // reasonId is a nullable Long, bound with bindLong when present.
          if (_tmpAttribution.getReasonId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpAttribution.getReasonId());
          }
          if (_tmpAttribution.getDateTime() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpAttribution.getDateTime());
          }
        } else {
          // All five att_ columns NULL is how a missing attribution is stored, and the read side
          // turns exactly that back into null.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    this.__insertionAdapterOfDerivedFormFieldValueEntity = new EntityInsertionAdapter<DerivedFormFieldValueEntity>(__db) {
      @Override
      public String createQuery() {
        // Same nullif rule as script: an _id of 0 lets SQLite choose the key.
        return "INSERT OR ABORT INTO `derived_form_field_value` (`_id`,`fieldValueId`,`derivedFormFieldValue`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DerivedFormFieldValueEntity value) {
        // _id goes to the nullif placeholder, then fieldValueId, then the value text.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getFieldValueId());
        if (value.getDerivedFormFieldValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDerivedFormFieldValue());
        }
      }
    };
    this.__insertionAdapterOfRectEntity = new EntityInsertionAdapter<RectEntity>(__db) {
      @Override
      public String createQuery() {
        // Eight parameters; noRect is a nullable Boolean stored as an integer.
        return "INSERT OR ABORT INTO `rect` (`_id`,`slsId`,`x1`,`y1`,`x2`,`y2`,`imageId`,`noRect`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RectEntity value) {
        // _id goes to the nullif placeholder; 0 means SQLite chooses the key.
        stmt.bindLong(1, value.get_id());
        if (value.getSlsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSlsId());
        }
        // The four coordinates are primitive doubles and are never stored as NULL.
        stmt.bindDouble(3, value.getX1());
        stmt.bindDouble(4, value.getY1());
        stmt.bindDouble(5, value.getX2());
        stmt.bindDouble(6, value.getY2());
        if (value.getImageId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageId());
        }
        final Integer _tmpNoRect;
        // Maps true to 1, false to 0 and null to null, so the column only ever holds 1, 0 or NULL.
        _tmpNoRect = value.getNoRect() == null ? null : (value.getNoRect() ? 1 : 0);
        if (_tmpNoRect == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmpNoRect);
        }
      }
    };
    this.__insertionAdapterOfNormalizedValueEntity = new EntityInsertionAdapter<NormalizedValueEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameter order is _id, fieldValueId, script, resource, text, confidence, stdQualifier,
        // context, then the five att_ columns at 9 to 13.
        return "INSERT OR ABORT INTO `normalized_value` (`_id`,`fieldValueId`,`script`,`resource`,`text`,`confidence`,`stdQualifier`,`context`,`att_userId`,`att_timestamp`,`att_comment`,`att_reasonId`,`att_dateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NormalizedValueEntity value) {
        // _id 0 becomes NULL through nullif; fieldValueId must be the _id of the field_value row
        // this value belongs to.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getFieldValueId());
        if (value.getScript() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getScript());
        }
        if (value.getResource() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getResource());
        }
        if (value.getText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getText());
        }
        // Attribution is bound before confidence, stdQualifier and context; each bind names its
        // own index, so the order of the calls does not change what is stored.
        final JournalAttributionData _tmpAttribution = value.getAttribution();
        if(_tmpAttribution != null) {
          if (_tmpAttribution.getUserId() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpAttribution.getUserId());
          }
          stmt.bindLong(10, _tmpAttribution.getTimestamp());
          if (_tmpAttribution.getComment() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpAttribution.getComment());
          }
          if (_tmpAttribution.getReasonId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpAttribution.getReasonId());
          }
          if (_tmpAttribution.getDateTime() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpAttribution.getDateTime());
          }
        } else {
          // Missing attribution: parameters 9 to 13 all NULL.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // Parameters 6, 7 and 8 come after the attribution block in code but before it in the
        // column list.
        if (value.getConfidence() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConfidence());
        }
        if (value.getStdQualifier() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStdQualifier());
        }
        if (value.getContext() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContext());
        }
      }
    };
    this.__insertionAdapterOfFieldValueEntity = new EntityInsertionAdapter<FieldValueEntity>(__db) {
      @Override
      public String createQuery() {
        // Twelve parameters: _id through nullif, id, slsId, infoType, then origValue spread over
        // bv_script, bv_resource, bv_text and five bv_att_ columns.
        return "INSERT OR ABORT INTO `field_value` (`_id`,`id`,`slsId`,`infoType`,`bv_script`,`bv_resource`,`bv_text`,`bv_att_userId`,`bv_att_timestamp`,`bv_att_comment`,`bv_att_reasonId`,`bv_att_dateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FieldValueEntity value) {
        // _id 0 lets SQLite choose the key; script, normalized_value and derived_form_field_value
        // rows must later carry that key as fieldValueId.
        stmt.bindLong(1, value.get_id());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getSlsId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSlsId());
        }
        // infoType is stored as the name of its constant: NOTE, MISC, SUP or PLACE.
        if (value.getInfoType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, __InfoTypeData_enumToString(value.getInfoType()));
        }
        // Two levels of null meet here: with no origValue, parameters 5 to 12 are NULL; with an
        // origValue but no attribution, only 8 to 12 are NULL.
        final BaseValueData _tmpOrigValue = value.getOrigValue();
        if(_tmpOrigValue != null) {
          if (_tmpOrigValue.getScript() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpOrigValue.getScript());
          }
          if (_tmpOrigValue.getResource() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpOrigValue.getResource());
          }
          if (_tmpOrigValue.getText() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpOrigValue.getText());
          }
          // The nested attribution fills bv_att_ parameters 8 to 12; its timestamp is always bound
          // when the attribution exists.
          final JournalAttributionData _tmpAttribution_1 = _tmpOrigValue.getAttribution();
          if(_tmpAttribution_1 != null) {
            if (_tmpAttribution_1.getUserId() == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindString(8, _tmpAttribution_1.getUserId());
            }
            stmt.bindLong(9, _tmpAttribution_1.getTimestamp());
            if (_tmpAttribution_1.getComment() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmpAttribution_1.getComment());
            }
            if (_tmpAttribution_1.getReasonId() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindLong(11, _tmpAttribution_1.getReasonId());
            }
            if (_tmpAttribution_1.getDateTime() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmpAttribution_1.getDateTime());
            }
          } else {
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
            stmt.bindNull(12);
          }
        } else {
          // Missing origValue: all eight bv_ columns NULL. An origValue whose script, resource and
          // text are null and that has no attribution is stored the same way, so it reads back as
          // a null origValue.
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    this.__insertionAdapterOfReferenceEntity = new EntityInsertionAdapter<ReferenceEntity>(__db) {
      @Override
      public String createQuery() {
        // order is quoted with backticks because ORDER is an SQL keyword and would not parse as a
        // bare column name.
        return "INSERT OR ABORT INTO `reference` (`id`,`slsId`,`partitionKey`,`order`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReferenceEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSlsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSlsId());
        }
        if (value.getPartitionKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPartitionKey());
        }
        // OrderData is stored as "FIRST" or "SECOND"; a null order stores NULL.
        if (value.getOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, __OrderData_enumToString(value.getOrder()));
        }
      }
    };
    this.__deletionAdapterOfTaskEntity = new EntityDeletionOrUpdateAdapter<TaskEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by artifactId only; the statement names no sls_data row or other child table.
        return "DELETE FROM `task` WHERE `artifactId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskEntity value) {
        // A null artifactId binds NULL, and artifactId = NULL is never true in SQL, so such an
        // entity deletes nothing.
        if (value.getArtifactId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getArtifactId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every task row goes; only task is named.
        final String _query = "DELETE FROM task";
        return _query;
      }
    };
    this.__preparedStmtOfExpireAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every task keeps its other columns; only lruTime drops to 0.
        final String _query = "UPDATE task SET lruTime = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateText = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new text and parameter 2 the _id of the field_value row.
        final String _query = "UPDATE field_value SET bv_text = ? WHERE _id = ?";
        return _query;
      }
    };
  }

  // Writes one script row in its own transaction and returns its row id; for an _id of 0 that is
  // the key SQLite chose.
  @Override
  public Object insert(final ScriptEntity scriptEntity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // A key clash throws here; endTransaction in finally then rolls back because success was
          // never marked.
          long _result = __insertionAdapterOfScriptEntity.insertAndReturnId(scriptEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes one task row and returns the row id SQLite assigned to it; reads and deletes match on
  // artifactId, not on this number.
  @Override
  public Object insert(final TaskEntity taskEntity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // A second task with an existing artifactId aborts here and nothing is written.
          long _result = __insertionAdapterOfTaskEntity.insertAndReturnId(taskEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes one sls_data element in its own transaction; the adapter spreads its attribution over
  // the att_ columns.
  @Override
  public Object insert(final FieldElementEntity fieldElementEntity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // An unlisted fieldType constant makes the enum converter throw inside bind, which also
          // rolls back this insert.
          long _result = __insertionAdapterOfFieldElementEntity.insertAndReturnId(fieldElementEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes one derived_form_field_value row and returns its row id, the chosen key when _id was 0.
  @Override
  public Object insert(final DerivedFormFieldValueEntity derivedFormFieldValueEntity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDerivedFormFieldValueEntity.insertAndReturnId(derivedFormFieldValueEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes one rect row and returns its row id, the chosen key when _id was 0.
  @Override
  public Object insert(final RectEntity rectEntity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfRectEntity.insertAndReturnId(rectEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes one normalized_value row with its attribution and returns its row id.
  @Override
  public Object insert(final NormalizedValueEntity normalizedValueEntity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfNormalizedValueEntity.insertAndReturnId(normalizedValueEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes one field_value row and returns its row id; with _id 0 this is the new key that its
  // script, normalized_value and derived_form_field_value rows must carry as fieldValueId.
  @Override
  public Object insert(final FieldValueEntity fieldValueEntity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfFieldValueEntity.insertAndReturnId(fieldValueEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes one reference row; a clash on its key aborts this insert alone.
  @Override
  public Object insert(final ReferenceEntity referenceEntity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfReferenceEntity.insertAndReturnId(referenceEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the task row in its own transaction; the row count is dropped, so a missing artifactId
  // passes without error.
  @Override
  public Object delete(final TaskEntity taskEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTaskEntity.handle(taskEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes a whole TaskDto tree by running the interface's own insert body inside one
  // withTransaction block.
  @Override
  public Object insert(final TaskDto taskDto, final String filepath,
      final Continuation<? super Unit> $completion) {
    // The body is reached through TaskDao.DefaultImpls and handed this DAO, so its writes go
    // through the methods here; their own transactions nest inside this one, and a failure partway
    // rolls back every row written for this TaskDto.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TaskDao.DefaultImpls.insert(TaskDao_Impl.this, taskDto, filepath, __cont), $completion);
  }

  // Empties the task table; the statement names no other table.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after endTransaction, so the
        // shared statement goes back for reuse even when the delete throws.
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

  // Sets lruTime to 0 on every task in one statement and one transaction.
  @Override
  public Object expireAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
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

  // Replaces the text of one field_value row's base value.
  @Override
  public Object updateText(final long localId, final String text, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Parameters are bound on the acquired statement before the transaction starts; release in
        // finally makes the statement free for the next caller.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateText.acquire();
        int _argIndex = 1;
        // A null text stores NULL in bv_text.
        if (text == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, text);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, localId);
        __db.beginTransaction();
        try {
          // No row with this _id means nothing changes and no error is raised.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateText.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns the task row for artifactId without its elements, or null when there is none.
  @Override
  public Object getTaskEntity(final String artifactId, final Continuation<? super TaskEntity> $completion) {
    // artifactId is the key tasks are deleted by, and only the first row of the cursor is read, so
    // at most one task comes back.
    final String _sql = "SELECT * FROM task WHERE artifactId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null artifactId binds NULL, which never matches, so the result is null.
    if (artifactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, artifactId);
    }
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TaskEntity>() {
      @Override
      public TaskEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfArtifactId = CursorUtil.getColumnIndexOrThrow(_cursor, "artifactId");
          final int _cursorIndexOfArtifactUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "artifactUrl");
          final int _cursorIndexOfNaturalGroupParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "naturalGroupParentId");
          final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
          final int _cursorIndexOfLruTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lruTime");
          final TaskEntity _result;
          // An empty cursor yields null rather than an exception.
          if(_cursor.moveToFirst()) {
            final String _tmpArtifactId;
            if (_cursor.isNull(_cursorIndexOfArtifactId)) {
              _tmpArtifactId = null;
            } else {
              _tmpArtifactId = _cursor.getString(_cursorIndexOfArtifactId);
            }
            final String _tmpArtifactUrl;
            if (_cursor.isNull(_cursorIndexOfArtifactUrl)) {
              _tmpArtifactUrl = null;
            } else {
              _tmpArtifactUrl = _cursor.getString(_cursorIndexOfArtifactUrl);
            }
            final String _tmpNaturalGroupParentId;
            if (_cursor.isNull(_cursorIndexOfNaturalGroupParentId)) {
              _tmpNaturalGroupParentId = null;
            } else {
              _tmpNaturalGroupParentId = _cursor.getString(_cursorIndexOfNaturalGroupParentId);
            }
            final String _tmpFilepath;
            if (_cursor.isNull(_cursorIndexOfFilepath)) {
              _tmpFilepath = null;
            } else {
              _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
            }
            final long _tmpLruTime;
            _tmpLruTime = _cursor.getLong(_cursorIndexOfLruTime);
            _result = new TaskEntity(_tmpArtifactId,_tmpArtifactUrl,_tmpNaturalGroupParentId,_tmpFilepath,_tmpLruTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This one-shot query is released right after its single run.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every task row, without elements, in the order SQLite yields them; an empty table
  // gives an empty list.
  @Override
  public Object getAll(final Continuation<? super List<TaskEntity>> $completion) {
    final String _sql = "SELECT * FROM task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TaskEntity>>() {
      @Override
      public List<TaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfArtifactId = CursorUtil.getColumnIndexOrThrow(_cursor, "artifactId");
          final int _cursorIndexOfArtifactUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "artifactUrl");
          final int _cursorIndexOfNaturalGroupParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "naturalGroupParentId");
          final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
          final int _cursorIndexOfLruTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lruTime");
          // The list is sized to the row count up front, so filling it does not grow it.
          final List<TaskEntity> _result = new ArrayList<TaskEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskEntity _item;
            final String _tmpArtifactId;
            if (_cursor.isNull(_cursorIndexOfArtifactId)) {
              _tmpArtifactId = null;
            } else {
              _tmpArtifactId = _cursor.getString(_cursorIndexOfArtifactId);
            }
            final String _tmpArtifactUrl;
            if (_cursor.isNull(_cursorIndexOfArtifactUrl)) {
              _tmpArtifactUrl = null;
            } else {
              _tmpArtifactUrl = _cursor.getString(_cursorIndexOfArtifactUrl);
            }
            final String _tmpNaturalGroupParentId;
            if (_cursor.isNull(_cursorIndexOfNaturalGroupParentId)) {
              _tmpNaturalGroupParentId = null;
            } else {
              _tmpNaturalGroupParentId = _cursor.getString(_cursorIndexOfNaturalGroupParentId);
            }
            final String _tmpFilepath;
            if (_cursor.isNull(_cursorIndexOfFilepath)) {
              _tmpFilepath = null;
            } else {
              _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
            }
            final long _tmpLruTime;
            _tmpLruTime = _cursor.getLong(_cursorIndexOfLruTime);
            _item = new TaskEntity(_tmpArtifactId,_tmpArtifactUrl,_tmpNaturalGroupParentId,_tmpFilepath,_tmpLruTime);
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

  // Emits the whole tree of one task and emits it again after any write to one of its eight
  // tables; null when no task has this artifactId.
  @Override
  public Flow<TaskEmb> getTaskFlow(final String artifactId) {
    // The explicit column list fixes positions 0 to 4 as artifactId, artifactUrl,
    // naturalGroupParentId, filepath and lruTime, which is why the code below reads columns by
    // index.
    final String _sql = "SELECT `task`.`artifactId` AS `artifactId`, `task`.`artifactUrl` AS `artifactUrl`, `task`.`naturalGroupParentId` AS `naturalGroupParentId`, `task`.`filepath` AS `filepath`, `task`.`lruTime` AS `lruTime` FROM task WHERE artifactId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null artifactId binds NULL, which matches no row, so the Flow emits null.
    if (artifactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, artifactId);
    }
    // Each of these tables holds part of the tree, so a write to any of them triggers a new
    // emission; a single updateText re-reads the whole task. The query object is shared by all
    // runs and released only in finalize.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"rect","reference","normalized_value","derived_form_field_value","script","field_value","sls_data","task"}, new Callable<TaskEmb>() {
      @Override
      public TaskEmb call() throws Exception {
        // One transaction wraps the task query and every nested child query, so all levels of the
        // tree are read from the same database state.
        __db.beginTransaction();
        try {
          // The true flag lets DBUtil hand back a copied cursor; this cursor is walked twice, with
          // the child queries run between the passes.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // ArrayMap accepts a null key, so a row with a NULL artifactId still gets an entry.
            final ArrayMap<String, ArrayList<FieldElementEmb>> _collectionFieldElementData = new ArrayMap<String, ArrayList<FieldElementEmb>>();
            // First pass: the task's artifactId becomes a key with an empty element list.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(0);
              if (!_collectionFieldElementData.containsKey(_tmpKey)) {
                _collectionFieldElementData.put(_tmpKey, new ArrayList<FieldElementEmb>());
              }
            }
            // Rewinds to before the first row so moveToFirst below reads the task again.
            _cursor.moveToPosition(-1);
            // One call fills the element list and, through nested helpers, every rect, reference,
            // field value and their children below it.
            __fetchRelationshipslsdataAsorgWelrariaMobileDataPersistenceTaskFieldElementEmb(_collectionFieldElementData);
            final TaskEmb _result;
            // No task row gives null for the whole emission.
            if(_cursor.moveToFirst()) {
              final TaskEntity _tmpTaskEntity;
              // TaskEntity stays null only when all five columns are NULL; otherwise a NULL
              // lruTime reads as 0.
              if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4))) {
                final String _tmpArtifactId;
                if (_cursor.isNull(0)) {
                  _tmpArtifactId = null;
                } else {
                  _tmpArtifactId = _cursor.getString(0);
                }
                final String _tmpArtifactUrl;
                if (_cursor.isNull(1)) {
                  _tmpArtifactUrl = null;
                } else {
                  _tmpArtifactUrl = _cursor.getString(1);
                }
                final String _tmpNaturalGroupParentId;
                if (_cursor.isNull(2)) {
                  _tmpNaturalGroupParentId = null;
                } else {
                  _tmpNaturalGroupParentId = _cursor.getString(2);
                }
                final String _tmpFilepath;
                if (_cursor.isNull(3)) {
                  _tmpFilepath = null;
                } else {
                  _tmpFilepath = _cursor.getString(3);
                }
                final long _tmpLruTime;
                _tmpLruTime = _cursor.getLong(4);
                _tmpTaskEntity = new TaskEntity(_tmpArtifactId,_tmpArtifactUrl,_tmpNaturalGroupParentId,_tmpFilepath,_tmpLruTime);
              } else {
                _tmpTaskEntity = null;
              }
              ArrayList<FieldElementEmb> _tmpFieldElementDataCollection = null;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(0);
              // The element list filled by the helper; a missing key falls back to an empty list,
              // so TaskEmb never carries a null list.
              _tmpFieldElementDataCollection = _collectionFieldElementData.get(_tmpKey_1);
              if (_tmpFieldElementDataCollection == null) {
                _tmpFieldElementDataCollection = new ArrayList<FieldElementEmb>();
              }
              _result = new TaskEmb(_tmpTaskEntity,_tmpFieldElementDataCollection);
            } else {
              _result = null;
            }
            // Marks the read-only transaction successful so endTransaction commits instead of
            // rolling back.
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
        // Releases the shared query once the callable is collected, since the Flow may run it many
        // times before that.
        _statement.release();
      }
    });
  }

  // This DAO needs no type converter classes; its enums go through the private switch methods
  // below.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each FieldTypeDto constant to the text of its own name, the form stored in
  // sls_data.fieldType, and null to null; a constant with no case here throws
  // IllegalArgumentException.
  private String __FieldTypeDto_enumToString(final FieldTypeDto _value) {
    if (_value == null) {
      return null;
    }
    // The cases map each constant to its own name, so the stored text and the constant name always
    // agree; the case order has no effect.
    switch (_value) {
      case ADDRESS:
      return "ADDRESS";
      case AGE:
      return "AGE";
      case AGE_DAYS:
      return "AGE_DAYS";
      case AGE_MONTHS:
      return "AGE_MONTHS";
      case AGE_WEEKS:
      return "AGE_WEEKS";
      case AGE_YEARS:
      return "AGE_YEARS";
      case ANCESTRAL_HALL:
      return "ANCESTRAL_HALL";
      case ANCESTRAL_POEM:
      return "ANCESTRAL_POEM";
      case AREA:
      return "AREA";
      case AUTHOR:
      return "AUTHOR";
      case BARONY:
      return "BARONY";
      case BIRTH_LEGITIMACY:
      return "BIRTH_LEGITIMACY";
      case BLOCK:
      return "BLOCK";
      case BOROUGH:
      return "BOROUGH";
      case BOROUGH_PARLIAMENTARY:
      return "BOROUGH_PARLIAMENTARY";
      case BRANCH_NAME:
      return "BRANCH_NAME";
      case BUR_METHOD:
      return "BUR_METHOD";
      case CANTON_NBR:
      return "CANTON_NBR";
      case CEMETERY:
      return "CEMETERY";
      case CHILD_ORDER:
      return "CHILD_ORDER";
      case CHURCH:
      return "CHURCH";
      case CITY:
      return "CITY";
      case CITY_COUNTRY:
      return "CITY_COUNTRY";
      case CITY_COUNTY_COUNTRY:
      return "CITY_COUNTY_COUNTRY";
      case CITY_COUNTY_WARD:
      return "CITY_COUNTY_WARD";
      case CITY_TOWN:
      return "CITY_TOWN";
      case CITY_TOWN_BOROUGH:
      return "CITY_TOWN_BOROUGH";
      case CITY_TOWN_VILLAGE:
      return "CITY_TOWN_VILLAGE";
      case CITY_TOWNSHIP:
      return "CITY_TOWNSHIP";
      case CNT_CHILDREN:
      return "CNT_CHILDREN";
      case CNT_CHILDREN_UNDER_18:
      return "CNT_CHILDREN_UNDER_18";
      case CNT_FAMILY_MEMBERS:
      return "CNT_FAMILY_MEMBERS";
      case CNT_HOUSEHOLD_MEMBERS:
      return "CNT_HOUSEHOLD_MEMBERS";
      case CNT_LIVING_CHILDREN:
      return "CNT_LIVING_CHILDREN";
      case CNT_PREV_MAR:
      return "CNT_PREV_MAR";
      case CNT_YEARS_IN_COUNTRY:
      return "CNT_YEARS_IN_COUNTRY";
      case CNT_YEARS_IN_STATE:
      return "CNT_YEARS_IN_STATE";
      case CNT_YEARS_MARRIED:
      return "CNT_YEARS_MARRIED";
      case COMPLEXION:
      return "COMPLEXION";
      case COMMUNE:
      return "COMMUNE";
      case CONCURRENT_HEIR:
      return "CONCURRENT_HEIR";
      case COUNTRY:
      return "COUNTRY";
      case COUNTY:
      return "COUNTY";
      case COUNTY_DISTRICT:
      return "COUNTY_DISTRICT";
      case COUNTY_WARD:
      return "COUNTY_WARD";
      case COURT:
      return "COURT";
      case DATE:
      return "DATE";
      case DATE_EST:
      return "DATE_EST";
      case DAY:
      return "DAY";
      case DEPARTMENT:
      return "DEPARTMENT";
      case DEPARTMENT_NBR:
      return "DEPARTMENT_NBR";
      case DISTINCTION:
      return "DISTINCTION";
      case DISTRICT:
      return "DISTRICT";
      case DISTRICT_ASSEMBLY_NBR:
      return "DISTRICT_ASSEMBLY_NBR";
      case DISTRICT_CLERICAL:
      return "DISTRICT_CLERICAL";
      case DISTRICT_COUNTY:
      return "DISTRICT_COUNTY";
      case DISTRICT_DESCRIPTION:
      return "DISTRICT_DESCRIPTION";
      case DISTRICT_ELECTION_NBR:
      return "DISTRICT_ELECTION_NBR";
      case DISTRICT_ENUMERATION:
      return "DISTRICT_ENUMERATION";
      case DISTRICT_ENUMERATION_NBR:
      return "DISTRICT_ENUMERATION_NBR";
      case DISTRICT_JUDICIAL:
      return "DISTRICT_JUDICIAL";
      case DISTRICT_NBR:
      return "DISTRICT_NBR";
      case DISTRICT_POLLING:
      return "DISTRICT_POLLING";
      case DISTRICT_POLLING_NBR:
      return "DISTRICT_POLLING_NBR";
      case DISTRICT_REG:
      return "DISTRICT_REG";
      case DIVISION:
      return "DIVISION";
      case DIVISION_CIVIL_MINOR:
      return "DIVISION_CIVIL_MINOR";
      case DIVISION_ELECTORAL:
      return "DIVISION_ELECTORAL";
      case EDUCATION:
      return "EDUCATION";
      case ENTERING_HEIR:
      return "ENTERING_HEIR";
      case ENUMERATOR_NAME:
      return "ENUMERATOR_NAME";
      case ERA:
      return "ERA";
      case ETHNICITY:
      return "ETHNICITY";
      case EVENT_ABSTRACT_NBR:
      return "EVENT_ABSTRACT_NBR";
      case EVENT_TYPE:
      return "EVENT_TYPE";
      case EXITING_HEIR:
      return "EXITING_HEIR";
      case EXT_ARC_ID:
      return "EXT_ARC_ID";
      case EXT_BATTLE_CODE:
      return "EXT_BATTLE_CODE";
      case EXT_CREATE_DATE:
      return "EXT_CREATE_DATE";
      case EXT_DATA:
      return "EXT_DATA";
      case EXT_DISCIPLINARY_ACTION:
      return "EXT_DISCIPLINARY_ACTION";
      case EXT_FILE_NAME:
      return "EXT_FILE_NAME";
      case EXT_FILM_ITEM_NBR:
      return "EXT_FILM_ITEM_NBR";
      case EXT_FILM_NBR:
      return "EXT_FILM_NBR";
      case EXT_ID:
      return "EXT_ID";
      case EXT_IMAGE_ID:
      return "EXT_IMAGE_ID";
      case EXT_IMAGE_NBR:
      return "EXT_IMAGE_NBR";
      case EXT_ITEM_CODE:
      return "EXT_ITEM_CODE";
      case EXT_LINE_NBR:
      return "EXT_LINE_NBR";
      case EXT_LINE_NBR_SUF:
      return "EXT_LINE_NBR_SUF";
      case EXT_LOAN_AMOUNT:
      return "EXT_LOAN_AMOUNT";
      case EXT_PUB_NBR:
      return "EXT_PUB_NBR";
      case EXT_PUB_TITLE:
      return "EXT_PUB_TITLE";
      case EXT_RECORD_GROUP:
      return "EXT_RECORD_GROUP";
      case EXT_RECORD_ID:
      return "EXT_RECORD_ID";
      case EXT_RECORD_TITLE:
      return "EXT_RECORD_TITLE";
      case EXT_RECORD_TYPE:
      return "EXT_RECORD_TYPE";
      case EXT_REPOSITORY_NAME:
      return "EXT_REPOSITORY_NAME";
      case EXT_REPOSITORY_PLACE:
      return "EXT_REPOSITORY_PLACE";
      case EXT_REPOSITORY_TYPE:
      return "EXT_REPOSITORY_TYPE";
      case EXT_RESTRICTED_CONTENT:
      return "EXT_RESTRICTED_CONTENT";
      case EYE_COLOR:
      return "EYE_COLOR";
      case FLAG_CAN_READ:
      return "FLAG_CAN_READ";
      case FLAG_CAN_WRITE:
      return "FLAG_CAN_WRITE";
      case FLAG_CHILDREN:
      return "FLAG_CHILDREN";
      case FLAG_CITZN_STATUS:
      return "FLAG_CITZN_STATUS";
      case FLAG_DEA_AUTOPSY:
      return "FLAG_DEA_AUTOPSY";
      case FLAG_BIR_DURING_YEAR:
      return "FLAG_BIR_DURING_YEAR";
      case FLAG_FREE_OR_SLAVE:
      return "FLAG_FREE_OR_SLAVE";
      case FLAG_MARRIED:
      return "FLAG_MARRIED";
      case FLAG_MIL_SERV:
      return "FLAG_MIL_SERV";
      case FLAG_NATURALIZED_CITZN:
      return "FLAG_NATURALIZED_CITZN";
      case FLAG_OWN_OR_RENT:
      return "FLAG_OWN_OR_RENT";
      case FLAG_PREV_MAR:
      return "FLAG_PREV_MAR";
      case FS_BATCH_ID:
      return "FS_BATCH_ID";
      case FS_BATCH_LOCALITY:
      return "FS_BATCH_LOCALITY";
      case FS_CDS_BATCH_ID:
      return "FS_CDS_BATCH_ID";
      case FS_COLLECTION_TITLE:
      return "FS_COLLECTION_TITLE";
      case FS_DIGITAL_FILM_NBR:
      return "FS_DIGITAL_FILM_NBR";
      case FS_DISPLAY_TYPE:
      return "FS_DISPLAY_TYPE";
      case FS_EXCLUDE_FROM_EXPORT:
      return "FS_EXCLUDE_FROM_EXPORT";
      case FS_FILM_FRAME_NBR:
      return "FS_FILM_FRAME_NBR";
      case FS_FILM_NBR:
      return "FS_FILM_NBR";
      case FS_IDX_PROJECT_ID:
      return "FS_IDX_PROJECT_ID";
      case FS_IDX_TEMPLATE_ID:
      return "FS_IDX_TEMPLATE_ID";
      case FS_IMS_CTL_FILE_ID:
      return "FS_IMS_CTL_FILE_ID";
      case FS_IMS_CTL_PROJECT_ID:
      return "FS_IMS_CTL_PROJECT_ID";
      case FS_LANGUAGE:
      return "FS_LANGUAGE";
      case FS_MODEL_VER:
      return "FS_MODEL_VER";
      case FS_OBIT_GROUP_ID:
      return "FS_OBIT_GROUP_ID";
      case FS_PACKET_LTR:
      return "FS_PACKET_LTR";
      case FS_PPQ_ID:
      return "FS_PPQ_ID";
      case FS_PUB_STATUS:
      return "FS_PUB_STATUS";
      case FS_PUB_UNIT:
      return "FS_PUB_UNIT";
      case FS_RECORD_GROUP:
      return "FS_RECORD_GROUP";
      case FS_RECORD_ID:
      return "FS_RECORD_ID";
      case FS_RECORD_NBR:
      return "FS_RECORD_NBR";
      case FS_RECORD_VERSION:
      return "FS_RECORD_VERSION";
      case FS_SORT_KEY:
      return "FS_SORT_KEY";
      case FS_SYSTEM_OF_ORIGIN:
      return "FS_SYSTEM_OF_ORIGIN";
      case FS_SYSTEM_OF_RECORD:
      return "FS_SYSTEM_OF_RECORD";
      case FS_TEMPLATE:
      return "FS_TEMPLATE";
      case FS_TRAVELER_TITLE:
      return "FS_TRAVELER_TITLE";
      case FS_UDE_BATCH_NBR:
      return "FS_UDE_BATCH_NBR";
      case FS_UNSUPPORTED:
      return "FS_UNSUPPORTED";
      case FS_USER_MODIFIED:
      return "FS_USER_MODIFIED";
      case FS_VIS_STATUS:
      return "FS_VIS_STATUS";
      case FUNERAL_HOME:
      return "FUNERAL_HOME";
      case GENERATION_NUMBER:
      return "GENERATION_NUMBER";
      case GENERATION_GAP:
      return "GENERATION_GAP";
      case GRAVE_NBR:
      return "GRAVE_NBR";
      case HAIR:
      return "HAIR";
      case HAMLET:
      return "HAMLET";
      case HOSPITAL:
      return "HOSPITAL";
      case HEIGHT:
      return "HEIGHT";
      case HOUSE:
      return "HOUSE";
      case FS_HOUSEHOLD_ID:
      return "FS_HOUSEHOLD_ID";
      case HOUSE_NBR:
      return "HOUSE_NBR";
      case INSTITUTION:
      return "INSTITUTION";
      case INSTITUTION_1_FROM_LINE_1950_CENSUS:
      return "INSTITUTION_1_FROM_LINE_1950_CENSUS";
      case INSTITUTION_2_TO_LINE_1950_CENSUS:
      return "INSTITUTION_2_TO_LINE_1950_CENSUS";
      case ISLAND:
      return "ISLAND";
      case JURISDICTION:
      return "JURISDICTION";
      case LAT:
      return "LAT";
      case LIFE_SKETCH:
      return "LIFE_SKETCH";
      case LON:
      return "LON";
      case LOT:
      return "LOT";
      case MARKER:
      return "MARKER";
      case MARITAL_STATUS:
      return "MARITAL_STATUS";
      case MERIDIAN:
      return "MERIDIAN";
      case MIL_AIR_GROUP:
      return "MIL_AIR_GROUP";
      case MIL_AIR_UNIT:
      return "MIL_AIR_UNIT";
      case MIL_ARMY_COMPONENT:
      return "MIL_ARMY_COMPONENT";
      case MIL_BASE:
      return "MIL_BASE";
      case MIL_BATTALION:
      return "MIL_BATTALION";
      case MIL_BEGIN_RANK:
      return "MIL_BEGIN_RANK";
      case MIL_BRANCH:
      return "MIL_BRANCH";
      case MIL_CAS_TYPE:
      return "MIL_CAS_TYPE";
      case MIL_COMMAND:
      return "MIL_COMMAND";
      case MIL_COMPANY:
      return "MIL_COMPANY";
      case MIL_COMPANY_REGIMENT:
      return "MIL_COMPANY_REGIMENT";
      case MIL_COMPONENT:
      return "MIL_COMPONENT";
      case MIL_END_RANK:
      return "MIL_END_RANK";
      case MIL_ENLIST_TERM:
      return "MIL_ENLIST_TERM";
      case MIL_POST_DEA_AWARD:
      return "MIL_POST_DEA_AWARD";
      case MIL_RANK:
      return "MIL_RANK";
      case MIL_REGIMENT:
      return "MIL_REGIMENT";
      case MIL_SERV_PLACE:
      return "MIL_SERV_PLACE";
      case MIL_SIDE:
      return "MIL_SIDE";
      case MIL_SQUADRON:
      return "MIL_SQUADRON";
      case MIL_TASK_FORCE:
      return "MIL_TASK_FORCE";
      case MIL_TASK_GROUP:
      return "MIL_TASK_GROUP";
      case MIL_UNIT:
      return "MIL_UNIT";
      case MISC_CHECKED_BY:
      return "MISC_CHECKED_BY";
      case MISC_CHECKED_BY_DATE:
      return "MISC_CHECKED_BY_DATE";
      case MISC_CODE_EMPLOYED:
      return "MISC_CODE_EMPLOYED";
      case MISC_CNT_COLORED_MALES:
      return "MISC_CNT_COLORED_MALES";
      case MISC_CNT_COLORED_FEMALES:
      return "MISC_CNT_COLORED_FEMALES";
      case MISC_CNT_FREE_BLACKS:
      return "MISC_CNT_FREE_BLACKS";
      case MISC_CNT_IMAGES:
      return "MISC_CNT_IMAGES";
      case MISC_CNT_NAMES_PER_FILE:
      return "MISC_CNT_NAMES_PER_FILE";
      case MISC_CNT_NATIVITY_BRIT_AMERICA:
      return "MISC_CNT_NATIVITY_BRIT_AMERICA";
      case MISC_CNT_NATIVITY_GERMANY:
      return "MISC_CNT_NATIVITY_GERMANY";
      case MISC_CNT_NATIVITY_GREAT_BRIT:
      return "MISC_CNT_NATIVITY_GREAT_BRIT";
      case MISC_CNT_NATIVITY_IRELAND:
      return "MISC_CNT_NATIVITY_IRELAND";
      case MISC_CNT_NATIVITY_SCANDINAVIA:
      return "MISC_CNT_NATIVITY_SCANDINAVIA";
      case MISC_CNT_NATIVITY_OTHER:
      return "MISC_CNT_NATIVITY_OTHER";
      case MISC_CNT_NATIVITY_USA:
      return "MISC_CNT_NATIVITY_USA";
      case MISC_CNT_OR_FLAG_BIR_FOREIGN:
      return "MISC_CNT_OR_FLAG_BIR_FOREIGN";
      case MISC_CNT_ROOMS:
      return "MISC_CNT_ROOMS";
      case MISC_CNT_SLAVES:
      return "MISC_CNT_SLAVES";
      case MISC_CNT_SLAVES_12_TO_16:
      return "MISC_CNT_SLAVES_12_TO_16";
      case MISC_CNT_SLAVES_OVER_16:
      return "MISC_CNT_SLAVES_OVER_16";
      case MISC_CNT_SLAVES_UNDER_12:
      return "MISC_CNT_SLAVES_UNDER_12";
      case MISC_CNT_SLAVES_UNDER_16:
      return "MISC_CNT_SLAVES_UNDER_16";
      case MISC_CNT_WHITE_MALES:
      return "MISC_CNT_WHITE_MALES";
      case MISC_CNT_WHITE_FEMALES:
      return "MISC_CNT_WHITE_FEMALES";
      case MISC_CUSTODIAL_PARENT:
      return "MISC_CUSTODIAL_PARENT";
      case MISC_FLAG_ADDL_RELATIVES:
      return "MISC_FLAG_ADDL_RELATIVES";
      case MISC_FLAG_ADMON:
      return "MISC_FLAG_ADMON";
      case MISC_FLAG_BODY_RECOVER:
      return "MISC_FLAG_BODY_RECOVER";
      case MISC_FLAG_CASE_CONTESTED:
      return "MISC_FLAG_CASE_CONTESTED";
      case MISC_FLAG_CODICIL:
      return "MISC_FLAG_CODICIL";
      case MISC_FLAG_FIRST_PAGE:
      return "MISC_FLAG_FIRST_PAGE";
      case MISC_FLAG_FRENCH:
      return "MISC_FLAG_FRENCH";
      case MISC_FLAG_IN_SUP:
      return "MISC_FLAG_IN_SUP";
      case MISC_FLAG_IMAGE_FLIPPED:
      return "MISC_FLAG_IMAGE_FLIPPED";
      case MISC_FLAG_INCLUDE_IN_EXPORT:
      return "MISC_FLAG_INCLUDE_IN_EXPORT";
      case MISC_FLAG_INHABITED:
      return "MISC_FLAG_INHABITED";
      case MISC_FLAG_MIL_INFORMATION:
      return "MISC_FLAG_MIL_INFORMATION";
      case MISC_FLAG_MULTIPLE_IMAGES:
      return "MISC_FLAG_MULTIPLE_IMAGES";
      case MISC_FLAG_MULTIPLE_IMAGES_TEXT:
      return "MISC_FLAG_MULTIPLE_IMAGES_TEXT";
      case MISC_FLAG_MULTIPLE_NAMES:
      return "MISC_FLAG_MULTIPLE_NAMES";
      case MISC_FLAG_NAME_CHANGED:
      return "MISC_FLAG_NAME_CHANGED";
      case MISC_FLAG_NEW_FAMILY:
      return "MISC_FLAG_NEW_FAMILY";
      case MISC_FLAG_NEW_HOUSEHOLD:
      return "MISC_FLAG_NEW_HOUSEHOLD";
      case MISC_FLAG_RECORD_INCOMPLETE:
      return "MISC_FLAG_RECORD_INCOMPLETE";
      case MISC_FLAG_RECORD_OUT_OF_SEQ:
      return "MISC_FLAG_RECORD_OUT_OF_SEQ";
      case MISC_FLAG_PHOTO_INCLUDED:
      return "MISC_FLAG_PHOTO_INCLUDED";
      case MISC_FLAG_TRAVEL_CHILDREN:
      return "MISC_FLAG_TRAVEL_CHILDREN";
      case MISC_FLAG_TYPED_OR_HANDWRITTEN:
      return "MISC_FLAG_TYPED_OR_HANDWRITTEN";
      case MISC_FLAG_VDE_UDE:
      return "MISC_FLAG_VDE_UDE";
      case MISC_FLAG_WILL:
      return "MISC_FLAG_WILL";
      case MISC_INSCRIPTION_HEADSTONE:
      return "MISC_INSCRIPTION_HEADSTONE";
      case MISC_NAME_AGENCY:
      return "MISC_NAME_AGENCY";
      case MISC_NAME_ARR_PORT:
      return "MISC_NAME_ARR_PORT";
      case MISC_NAME_ASSEMBLY_CENTER:
      return "MISC_NAME_ASSEMBLY_CENTER";
      case MISC_NAME_BUSINESS:
      return "MISC_NAME_BUSINESS";
      case MISC_NAME_COMPANY:
      return "MISC_NAME_COMPANY";
      case MISC_NAME_DEGREE_INSTITUTION:
      return "MISC_NAME_DEGREE_INSTITUTION";
      case MISC_NAME_DEP_PORT:
      return "MISC_NAME_DEP_PORT";
      case MISC_NAME_FARM:
      return "MISC_NAME_FARM";
      case MISC_NAME_MISSION_OR_CONFERENCE:
      return "MISC_NAME_MISSION_OR_CONFERENCE";
      case MISC_NAME_PRISON:
      return "MISC_NAME_PRISON";
      case MISC_NAME_RELOCATION_PROJ:
      return "MISC_NAME_RELOCATION_PROJ";
      case MISC_NAME_SCHOOL:
      return "MISC_NAME_SCHOOL";
      case MISC_NAME_SHIP:
      return "MISC_NAME_SHIP";
      case MISC_NAME_SHIP_COMPANY:
      return "MISC_NAME_SHIP_COMPANY";
      case MISC_NAME_SOCIETY:
      return "MISC_NAME_SOCIETY";
      case MISC_NAME_WAR:
      return "MISC_NAME_WAR";
      case MISC_NAME_WAR_OR_EXPEDITION:
      return "MISC_NAME_WAR_OR_EXPEDITION";
      case MISC_STATUS_APPLICATION:
      return "MISC_STATUS_APPLICATION";
      case MISC_STATUS_TRANSIT:
      return "MISC_STATUS_TRANSIT";
      case MISC_TRANSIT_TRAVEL_COMPART:
      return "MISC_TRANSIT_TRAVEL_COMPART";
      case MONTH:
      return "MONTH";
      case MTHR_BIR_PLACE:
      return "MTHR_BIR_PLACE";
      case MUNICIPALITY:
      return "MUNICIPALITY";
      case NAME:
      return "NAME";
      case NAMES:
      return "NAMES";
      case NAME_GN:
      return "NAME_GN";
      case NAME_MID:
      return "NAME_MID";
      case NAME_PRE:
      return "NAME_PRE";
      case NAME_SPRE:
      return "NAME_SPRE";
      case NAME_SUF:
      return "NAME_SUF";
      case NAME_SURN:
      return "NAME_SURN";
      case NAME_MAID:
      return "NAME_MAID";
      case NAME_PATR:
      return "NAME_PATR";
      case NAME_MATR:
      return "NAME_MATR";
      case NAME_TITLE:
      return "NAME_TITLE";
      case NATIONALITY:
      return "NATIONALITY";
      case NOTE_MISC:
      return "NOTE_MISC";
      case OCCUPATION:
      return "OCCUPATION";
      case OCCUPATION_CIVILIAN:
      return "OCCUPATION_CIVILIAN";
      case OCCUPATION_EMPLOYER:
      return "OCCUPATION_EMPLOYER";
      case OCCUPATION_INDUSTRY:
      return "OCCUPATION_INDUSTRY";
      case PARENT_TYPE:
      return "PARENT_TYPE";
      case PARISH:
      return "PARISH";
      case PARISH_CIVIL:
      return "PARISH_CIVIL";
      case PARISH_ECCLESIASTICAL:
      return "PARISH_ECCLESIASTICAL";
      case PARISH_TOWN_COUNTY:
      return "PARISH_TOWN_COUNTY";
      case PASSENGER_TYPE:
      return "PASSENGER_TYPE";
      case PLACE:
      return "PLACE";
      case PLOT:
      return "PLOT";
      case POOR_LAW_UNION:
      return "POOR_LAW_UNION";
      case PORT:
      return "PORT";
      case POST_OFFICE:
      return "POST_OFFICE";
      case POSTAL_CODE:
      return "POSTAL_CODE";
      case POW_CAMP:
      return "POW_CAMP";
      case PRECINCT:
      return "PRECINCT";
      case PRECINCT_NBR:
      return "PRECINCT_NBR";
      case PRIESTHOOD_OFFICE:
      return "PRIESTHOOD_OFFICE";
      case PROPERTY:
      return "PROPERTY";
      case PROVINCE:
      return "PROVINCE";
      case QUARTER:
      return "QUARTER";
      case RACE_OR_COLOR:
      return "RACE_OR_COLOR";
      case RANGE:
      return "RANGE";
      case REGION:
      return "REGION";
      case REL_TYPE:
      return "REL_TYPE";
      case REL_TYPE_INV:
      return "REL_TYPE_INV";
      case RELIGION:
      return "RELIGION";
      case RELATIONSHIP_TO_HEAD:
      return "RELATIONSHIP_TO_HEAD";
      case RESERVATION:
      return "RESERVATION";
      case ROLE:
      return "ROLE";
      case ROLE_TYPE:
      return "ROLE_TYPE";
      case ROW:
      return "ROW";
      case SECTION:
      return "SECTION";
      case SEX_CODE:
      return "SEX_CODE";
      case SOURCE_ABSTRACT:
      return "SOURCE_ABSTRACT";
      case SOURCE_ACCESSION_NBR:
      return "SOURCE_ACCESSION_NBR";
      case SOURCE_ACCOUNT_NBR:
      return "SOURCE_ACCOUNT_NBR";
      case SOURCE_APPLICATION_NBR:
      return "SOURCE_APPLICATION_NBR";
      case SOURCE_ATTEST_NBR:
      return "SOURCE_ATTEST_NBR";
      case SOURCE_BOOK_NBR:
      return "SOURCE_BOOK_NBR";
      case SOURCE_BOX_FILM_NBR:
      return "SOURCE_BOX_FILM_NBR";
      case SOURCE_BOX_NBR:
      return "SOURCE_BOX_NBR";
      case SOURCE_CALL_NBR:
      return "SOURCE_CALL_NBR";
      case SOURCE_CARD_NBR:
      return "SOURCE_CARD_NBR";
      case SOURCE_CARD_RANGE:
      return "SOURCE_CARD_RANGE";
      case SOURCE_CARD_TYPE:
      return "SOURCE_CARD_TYPE";
      case SOURCE_CASE_NBR:
      return "SOURCE_CASE_NBR";
      case SOURCE_CASUALTY_NBR:
      return "SOURCE_CASUALTY_NBR";
      case SOURCE_CERTIFICATE_NBR:
      return "SOURCE_CERTIFICATE_NBR";
      case SOURCE_CERTIFICATE_TYPE:
      return "SOURCE_CERTIFICATE_TYPE";
      case SOURCE_CERTIFICATE_YEAR:
      return "SOURCE_CERTIFICATE_YEAR";
      case SOURCE_CIRCUIT_NBR:
      return "SOURCE_CIRCUIT_NBR";
      case SOURCE_COMPOSITE:
      return "SOURCE_COMPOSITE";
      case SOURCE_CONTAINER:
      return "SOURCE_CONTAINER";
      case SOURCE_CONTRACT_NBR:
      return "SOURCE_CONTRACT_NBR";
      case SOURCE_COURT_NBR:
      return "SOURCE_COURT_NBR";
      case SOURCE_DECREE_TYPE:
      return "SOURCE_DECREE_TYPE";
      case SOURCE_DESCRIPTION:
      return "SOURCE_DESCRIPTION";
      case SOURCE_DISCHARGE_NBR:
      return "SOURCE_DISCHARGE_NBR";
      case SOURCE_DOCKET_NBR:
      return "SOURCE_DOCKET_NBR";
      case SOURCE_DOCUMENT_NBR:
      return "SOURCE_DOCUMENT_NBR";
      case SOURCE_DOCUMENT_TYPE:
      return "SOURCE_DOCUMENT_TYPE";
      case SOURCE_DOSSIER_NBR:
      return "SOURCE_DOSSIER_NBR";
      case SOURCE_DRAFT_BOARD:
      return "SOURCE_DRAFT_BOARD";
      case SOURCE_ENTRY_NBR:
      return "SOURCE_ENTRY_NBR";
      case SOURCE_ESTATE_NBR:
      return "SOURCE_ESTATE_NBR";
      case SOURCE_EVENT_TYPE:
      return "SOURCE_EVENT_TYPE";
      case SOURCE_FAMILY_NBR:
      return "SOURCE_FAMILY_NBR";
      case SOURCE_FARM_NBR:
      return "SOURCE_FARM_NBR";
      case SOURCE_FILE_NAME:
      return "SOURCE_FILE_NAME";
      case SOURCE_FILE_NBR:
      return "SOURCE_FILE_NBR";
      case SOURCE_FILM_NBR_DATE_RANGE:
      return "SOURCE_FILM_NBR_DATE_RANGE";
      case SOURCE_FOLDER_NBR:
      return "SOURCE_FOLDER_NBR";
      case SOURCE_FOLDER_NBR_OF_TOTAL:
      return "SOURCE_FOLDER_NBR_OF_TOTAL";
      case SOURCE_FOLIO_NBR:
      return "SOURCE_FOLIO_NBR";
      case SOURCE_FOLIO_SUF:
      return "SOURCE_FOLIO_SUF";
      case SOURCE_FORM_TYPE:
      return "SOURCE_FORM_TYPE";
      case SOURCE_GRANT_TYPE:
      return "SOURCE_GRANT_TYPE";
      case SOURCE_GROUP_NBR:
      return "SOURCE_GROUP_NBR";
      case SOURCE_HOUSE_NBR:
      return "SOURCE_HOUSE_NBR";
      case SOURCE_HOUSEHOLD_ID:
      return "SOURCE_HOUSEHOLD_ID";
      case SOURCE_INSTRUMENT_NBR:
      return "SOURCE_INSTRUMENT_NBR";
      case SOURCE_INVENTORY_NBR:
      return "SOURCE_INVENTORY_NBR";
      case SOURCE_INDEX_NBR:
      return "SOURCE_INDEX_NBR";
      case SOURCE_ITEM_CODE:
      return "SOURCE_ITEM_CODE";
      case SOURCE_LAST_PAGE_NBR:
      return "SOURCE_LAST_PAGE_NBR";
      case SOURCE_LICENSE_NBR:
      return "SOURCE_LICENSE_NBR";
      case SOURCE_LINE_NBR:
      return "SOURCE_LINE_NBR";
      case SOURCE_LIST_NBR:
      return "SOURCE_LIST_NBR";
      case SOURCE_NEWSPAPER:
      return "SOURCE_NEWSPAPER";
      case SOURCE_PACKET:
      return "SOURCE_PACKET";
      case SOURCE_PAGE_LTR:
      return "SOURCE_PAGE_LTR";
      case SOURCE_PAGE_NBR:
      return "SOURCE_PAGE_NBR";
      case SOURCE_PAGE_RANGE:
      return "SOURCE_PAGE_RANGE";
      case SOURCE_PAGE_TYPE:
      return "SOURCE_PAGE_TYPE";
      case SOURCE_PANEL:
      return "SOURCE_PANEL";
      case SOURCE_PART_NBR:
      return "SOURCE_PART_NBR";
      case SOURCE_PEN_NBR:
      return "SOURCE_PEN_NBR";
      case SOURCE_PERSON_NBR:
      return "SOURCE_PERSON_NBR";
      case SOURCE_PHONE_NBR:
      return "SOURCE_PHONE_NBR";
      case SOURCE_PIECE_FOLIO:
      return "SOURCE_PIECE_FOLIO";
      case SOURCE_PIECE_NBR:
      return "SOURCE_PIECE_NBR";
      case SOURCE_PIECE_NBR_SUF:
      return "SOURCE_PIECE_NBR_SUF";
      case SOURCE_PROGRAM_ELEMENT:
      return "SOURCE_PROGRAM_ELEMENT";
      case SOURCE_PROGRAM_SEQ:
      return "SOURCE_PROGRAM_SEQ";
      case SOURCE_PROPERTY_NBR:
      return "SOURCE_PROPERTY_NBR";
      case SOURCE_PUB_DATE:
      return "SOURCE_PUB_DATE";
      case SOURCE_PUB_DAY:
      return "SOURCE_PUB_DAY";
      case SOURCE_PUB_MONTH:
      return "SOURCE_PUB_MONTH";
      case SOURCE_PUB_NBR:
      return "SOURCE_PUB_NBR";
      case SOURCE_PUB_TITLE:
      return "SOURCE_PUB_TITLE";
      case SOURCE_PUB_YEAR:
      return "SOURCE_PUB_YEAR";
      case SOURCE_RECORD_NBR:
      return "SOURCE_RECORD_NBR";
      case SOURCE_RECORD_TYPE:
      return "SOURCE_RECORD_TYPE";
      case SOURCE_RECORD_TYPE_DATE_RANGE:
      return "SOURCE_RECORD_TYPE_DATE_RANGE";
      case SOURCE_REFERENCE:
      return "SOURCE_REFERENCE";
      case SOURCE_REFERENCE_ID:
      return "SOURCE_REFERENCE_ID";
      case SOURCE_REG_NBR:
      return "SOURCE_REG_NBR";
      case SOURCE_REGISTER_TITLE:
      return "SOURCE_REGISTER_TITLE";
      case SOURCE_SCHEDULE_NBR:
      return "SOURCE_SCHEDULE_NBR";
      case SOURCE_SCHEDULE_TYPE:
      return "SOURCE_SCHEDULE_TYPE";
      case SOURCE_SECTION_NBR:
      return "SOURCE_SECTION_NBR";
      case SOURCE_SEQ_NBR:
      return "SOURCE_SEQ_NBR";
      case SOURCE_SERIAL_NBR:
      return "SOURCE_SERIAL_NBR";
      case SOURCE_SERIES_NAME:
      return "SOURCE_SERIES_NAME";
      case SOURCE_SERIES_NBR:
      return "SOURCE_SERIES_NBR";
      case SOURCE_SERVICE_NBR:
      return "SOURCE_SERVICE_NBR";
      case SOURCE_SHEET_LTR:
      return "SOURCE_SHEET_LTR";
      case SOURCE_SHEET_NBR:
      return "SOURCE_SHEET_NBR";
      case SOURCE_SHEET_NBR_LTR:
      return "SOURCE_SHEET_NBR_LTR";
      case SOURCE_SOUNDEX_RANGE:
      return "SOURCE_SOUNDEX_RANGE";
      case SOURCE_SSN:
      return "SOURCE_SSN";
      case SOURCE_SUB_SCHEDULE_NBR:
      return "SOURCE_SUB_SCHEDULE_NBR";
      case SOURCE_SURN_RANGE:
      return "SOURCE_SURN_RANGE";
      case SOURCE_TAX_TYPE:
      return "SOURCE_TAX_TYPE";
      case SOURCE_TEXT:
      return "SOURCE_TEXT";
      case SOURCE_VOLUME:
      return "SOURCE_VOLUME";
      case SOURCE_VOLUME_BEGIN_YEAR:
      return "SOURCE_VOLUME_BEGIN_YEAR";
      case SOURCE_VOLUME_DATE_RANGE:
      return "SOURCE_VOLUME_DATE_RANGE";
      case SOURCE_VOLUME_END_YEAR:
      return "SOURCE_VOLUME_END_YEAR";
      case SOURCE_VOLUME_NBR:
      return "SOURCE_VOLUME_NBR";
      case SOURCE_VOLUME_NBR_LTR:
      return "SOURCE_VOLUME_NBR_LTR";
      case SOURCE_WARRANT_NBR:
      return "SOURCE_WARRANT_NBR";
      case STATE:
      return "STATE";
      case STATE_COUNTRY:
      return "STATE_COUNTRY";
      case STATE_PROVINCE:
      return "STATE_PROVINCE";
      case SUB_DISTRICT:
      return "SUB_DISTRICT";
      case SUB_DISTRICT_NBR:
      return "SUB_DISTRICT_NBR";
      case TIME:
      return "TIME";
      case TERRITORY:
      return "TERRITORY";
      case TRACT_CENSUS:
      return "TRACT_CENSUS";
      case TOWN:
      return "TOWN";
      case TOWN_MUNICIPALITY:
      return "TOWN_MUNICIPALITY";
      case TOWN_PARISH:
      return "TOWN_PARISH";
      case TOWN_VILLAGE_WARD:
      return "TOWN_VILLAGE_WARD";
      case TOWNLAND:
      return "TOWNLAND";
      case TOWNSHIP:
      return "TOWNSHIP";
      case TREE_SURNAME:
      return "TREE_SURNAME";
      case TRIBE_OR_CLAN:
      return "TRIBE_OR_CLAN";
      case VILLAGE:
      return "VILLAGE";
      case WARD:
      return "WARD";
      case WARD_DISTRICT:
      return "WARD_DISTRICT";
      case WARD_VILLAGE_DISTRICT:
      return "WARD_VILLAGE_DISTRICT";
      case WEIGHT:
      return "WEIGHT";
      case YEAR:
      return "YEAR";
      case YEAR_EST:
      return "YEAR_EST";
      case WORD:
      return "WORD";
      case EXT_2_PUB_NBR:
      return "EXT_2_PUB_NBR";
      case EXT_2_REPOSITORY_NAME:
      return "EXT_2_REPOSITORY_NAME";
      case EXT_DATE_VERIFICATION:
      return "EXT_DATE_VERIFICATION";
      case EXT_PLACE_CODE:
      return "EXT_PLACE_CODE";
      case EXT_VERIFICATION_CODE:
      return "EXT_VERIFICATION_CODE";
      case MISC_LUMP_SUM_PAYMENT:
      return "MISC_LUMP_SUM_PAYMENT";
      case MISC_ZIP_CODE_LUMP_SUM_PAYMENT:
      return "MISC_ZIP_CODE_LUMP_SUM_PAYMENT";
      // Reached only by a constant missing from the cases above; the exception escapes bind and
      // rolls back the insert that called it.
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Turns stored text back into a FieldTypeDto by an exact, case-sensitive match on the constant
  // name: "DATE" gives DATE, while "date" or an unlisted name throws IllegalArgumentException and
  // ends the read that met it. NULL gives null.
  private FieldTypeDto __FieldTypeDto_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    // A switch on a String compares hashCode and then equals, so each lookup jumps to its case
    // instead of walking the list.
    switch (_value) {
      case "ADDRESS": {
        return FieldTypeDto.ADDRESS;
      }
      case "AGE": {
        return FieldTypeDto.AGE;
      }
      case "AGE_DAYS": {
        return FieldTypeDto.AGE_DAYS;
      }
      case "AGE_MONTHS": {
        return FieldTypeDto.AGE_MONTHS;
      }
      case "AGE_WEEKS": {
        return FieldTypeDto.AGE_WEEKS;
      }
      case "AGE_YEARS": {
        return FieldTypeDto.AGE_YEARS;
      }
      case "ANCESTRAL_HALL": {
        return FieldTypeDto.ANCESTRAL_HALL;
      }
      case "ANCESTRAL_POEM": {
        return FieldTypeDto.ANCESTRAL_POEM;
      }
      case "AREA": {
        return FieldTypeDto.AREA;
      }
      case "AUTHOR": {
        return FieldTypeDto.AUTHOR;
      }
      case "BARONY": {
        return FieldTypeDto.BARONY;
      }
      case "BIRTH_LEGITIMACY": {
        return FieldTypeDto.BIRTH_LEGITIMACY;
      }
      case "BLOCK": {
        return FieldTypeDto.BLOCK;
      }
      case "BOROUGH": {
        return FieldTypeDto.BOROUGH;
      }
      case "BOROUGH_PARLIAMENTARY": {
        return FieldTypeDto.BOROUGH_PARLIAMENTARY;
      }
      case "BRANCH_NAME": {
        return FieldTypeDto.BRANCH_NAME;
      }
      case "BUR_METHOD": {
        return FieldTypeDto.BUR_METHOD;
      }
      case "CANTON_NBR": {
        return FieldTypeDto.CANTON_NBR;
      }
      case "CEMETERY": {
        return FieldTypeDto.CEMETERY;
      }
      case "CHILD_ORDER": {
        return FieldTypeDto.CHILD_ORDER;
      }
      case "CHURCH": {
        return FieldTypeDto.CHURCH;
      }
      case "CITY": {
        return FieldTypeDto.CITY;
      }
      case "CITY_COUNTRY": {
        return FieldTypeDto.CITY_COUNTRY;
      }
      case "CITY_COUNTY_COUNTRY": {
        return FieldTypeDto.CITY_COUNTY_COUNTRY;
      }
      case "CITY_COUNTY_WARD": {
        return FieldTypeDto.CITY_COUNTY_WARD;
      }
      case "CITY_TOWN": {
        return FieldTypeDto.CITY_TOWN;
      }
      case "CITY_TOWN_BOROUGH": {
        return FieldTypeDto.CITY_TOWN_BOROUGH;
      }
      case "CITY_TOWN_VILLAGE": {
        return FieldTypeDto.CITY_TOWN_VILLAGE;
      }
      case "CITY_TOWNSHIP": {
        return FieldTypeDto.CITY_TOWNSHIP;
      }
      case "CNT_CHILDREN": {
        return FieldTypeDto.CNT_CHILDREN;
      }
      case "CNT_CHILDREN_UNDER_18": {
        return FieldTypeDto.CNT_CHILDREN_UNDER_18;
      }
      case "CNT_FAMILY_MEMBERS": {
        return FieldTypeDto.CNT_FAMILY_MEMBERS;
      }
      case "CNT_HOUSEHOLD_MEMBERS": {
        return FieldTypeDto.CNT_HOUSEHOLD_MEMBERS;
      }
      case "CNT_LIVING_CHILDREN": {
        return FieldTypeDto.CNT_LIVING_CHILDREN;
      }
      case "CNT_PREV_MAR": {
        return FieldTypeDto.CNT_PREV_MAR;
      }
      case "CNT_YEARS_IN_COUNTRY": {
        return FieldTypeDto.CNT_YEARS_IN_COUNTRY;
      }
      case "CNT_YEARS_IN_STATE": {
        return FieldTypeDto.CNT_YEARS_IN_STATE;
      }
      case "CNT_YEARS_MARRIED": {
        return FieldTypeDto.CNT_YEARS_MARRIED;
      }
      case "COMPLEXION": {
        return FieldTypeDto.COMPLEXION;
      }
      case "COMMUNE": {
        return FieldTypeDto.COMMUNE;
      }
      case "CONCURRENT_HEIR": {
        return FieldTypeDto.CONCURRENT_HEIR;
      }
      case "COUNTRY": {
        return FieldTypeDto.COUNTRY;
      }
      case "COUNTY": {
        return FieldTypeDto.COUNTY;
      }
      case "COUNTY_DISTRICT": {
        return FieldTypeDto.COUNTY_DISTRICT;
      }
      case "COUNTY_WARD": {
        return FieldTypeDto.COUNTY_WARD;
      }
      case "COURT": {
        return FieldTypeDto.COURT;
      }
      case "DATE": {
        return FieldTypeDto.DATE;
      }
      case "DATE_EST": {
        return FieldTypeDto.DATE_EST;
      }
      case "DAY": {
        return FieldTypeDto.DAY;
      }
      case "DEPARTMENT": {
        return FieldTypeDto.DEPARTMENT;
      }
      case "DEPARTMENT_NBR": {
        return FieldTypeDto.DEPARTMENT_NBR;
      }
      case "DISTINCTION": {
        return FieldTypeDto.DISTINCTION;
      }
      case "DISTRICT": {
        return FieldTypeDto.DISTRICT;
      }
      case "DISTRICT_ASSEMBLY_NBR": {
        return FieldTypeDto.DISTRICT_ASSEMBLY_NBR;
      }
      case "DISTRICT_CLERICAL": {
        return FieldTypeDto.DISTRICT_CLERICAL;
      }
      case "DISTRICT_COUNTY": {
        return FieldTypeDto.DISTRICT_COUNTY;
      }
      case "DISTRICT_DESCRIPTION": {
        return FieldTypeDto.DISTRICT_DESCRIPTION;
      }
      case "DISTRICT_ELECTION_NBR": {
        return FieldTypeDto.DISTRICT_ELECTION_NBR;
      }
      case "DISTRICT_ENUMERATION": {
        return FieldTypeDto.DISTRICT_ENUMERATION;
      }
      case "DISTRICT_ENUMERATION_NBR": {
        return FieldTypeDto.DISTRICT_ENUMERATION_NBR;
      }
      case "DISTRICT_JUDICIAL": {
        return FieldTypeDto.DISTRICT_JUDICIAL;
      }
      case "DISTRICT_NBR": {
        return FieldTypeDto.DISTRICT_NBR;
      }
      case "DISTRICT_POLLING": {
        return FieldTypeDto.DISTRICT_POLLING;
      }
      case "DISTRICT_POLLING_NBR": {
        return FieldTypeDto.DISTRICT_POLLING_NBR;
      }
      case "DISTRICT_REG": {
        return FieldTypeDto.DISTRICT_REG;
      }
      case "DIVISION": {
        return FieldTypeDto.DIVISION;
      }
      case "DIVISION_CIVIL_MINOR": {
        return FieldTypeDto.DIVISION_CIVIL_MINOR;
      }
      case "DIVISION_ELECTORAL": {
        return FieldTypeDto.DIVISION_ELECTORAL;
      }
      case "EDUCATION": {
        return FieldTypeDto.EDUCATION;
      }
      case "ENTERING_HEIR": {
        return FieldTypeDto.ENTERING_HEIR;
      }
      case "ENUMERATOR_NAME": {
        return FieldTypeDto.ENUMERATOR_NAME;
      }
      case "ERA": {
        return FieldTypeDto.ERA;
      }
      case "ETHNICITY": {
        return FieldTypeDto.ETHNICITY;
      }
      case "EVENT_ABSTRACT_NBR": {
        return FieldTypeDto.EVENT_ABSTRACT_NBR;
      }
      case "EVENT_TYPE": {
        return FieldTypeDto.EVENT_TYPE;
      }
      case "EXITING_HEIR": {
        return FieldTypeDto.EXITING_HEIR;
      }
      case "EXT_ARC_ID": {
        return FieldTypeDto.EXT_ARC_ID;
      }
      case "EXT_BATTLE_CODE": {
        return FieldTypeDto.EXT_BATTLE_CODE;
      }
      case "EXT_CREATE_DATE": {
        return FieldTypeDto.EXT_CREATE_DATE;
      }
      case "EXT_DATA": {
        return FieldTypeDto.EXT_DATA;
      }
      case "EXT_DISCIPLINARY_ACTION": {
        return FieldTypeDto.EXT_DISCIPLINARY_ACTION;
      }
      case "EXT_FILE_NAME": {
        return FieldTypeDto.EXT_FILE_NAME;
      }
      case "EXT_FILM_ITEM_NBR": {
        return FieldTypeDto.EXT_FILM_ITEM_NBR;
      }
      case "EXT_FILM_NBR": {
        return FieldTypeDto.EXT_FILM_NBR;
      }
      case "EXT_ID": {
        return FieldTypeDto.EXT_ID;
      }
      case "EXT_IMAGE_ID": {
        return FieldTypeDto.EXT_IMAGE_ID;
      }
      case "EXT_IMAGE_NBR": {
        return FieldTypeDto.EXT_IMAGE_NBR;
      }
      case "EXT_ITEM_CODE": {
        return FieldTypeDto.EXT_ITEM_CODE;
      }
      case "EXT_LINE_NBR": {
        return FieldTypeDto.EXT_LINE_NBR;
      }
      case "EXT_LINE_NBR_SUF": {
        return FieldTypeDto.EXT_LINE_NBR_SUF;
      }
      case "EXT_LOAN_AMOUNT": {
        return FieldTypeDto.EXT_LOAN_AMOUNT;
      }
      case "EXT_PUB_NBR": {
        return FieldTypeDto.EXT_PUB_NBR;
      }
      case "EXT_PUB_TITLE": {
        return FieldTypeDto.EXT_PUB_TITLE;
      }
      case "EXT_RECORD_GROUP": {
        return FieldTypeDto.EXT_RECORD_GROUP;
      }
      case "EXT_RECORD_ID": {
        return FieldTypeDto.EXT_RECORD_ID;
      }
      case "EXT_RECORD_TITLE": {
        return FieldTypeDto.EXT_RECORD_TITLE;
      }
      case "EXT_RECORD_TYPE": {
        return FieldTypeDto.EXT_RECORD_TYPE;
      }
      case "EXT_REPOSITORY_NAME": {
        return FieldTypeDto.EXT_REPOSITORY_NAME;
      }
      case "EXT_REPOSITORY_PLACE": {
        return FieldTypeDto.EXT_REPOSITORY_PLACE;
      }
      case "EXT_REPOSITORY_TYPE": {
        return FieldTypeDto.EXT_REPOSITORY_TYPE;
      }
      case "EXT_RESTRICTED_CONTENT": {
        return FieldTypeDto.EXT_RESTRICTED_CONTENT;
      }
      case "EYE_COLOR": {
        return FieldTypeDto.EYE_COLOR;
      }
      case "FLAG_CAN_READ": {
        return FieldTypeDto.FLAG_CAN_READ;
      }
      case "FLAG_CAN_WRITE": {
        return FieldTypeDto.FLAG_CAN_WRITE;
      }
      case "FLAG_CHILDREN": {
        return FieldTypeDto.FLAG_CHILDREN;
      }
      case "FLAG_CITZN_STATUS": {
        return FieldTypeDto.FLAG_CITZN_STATUS;
      }
      case "FLAG_DEA_AUTOPSY": {
        return FieldTypeDto.FLAG_DEA_AUTOPSY;
      }
      case "FLAG_BIR_DURING_YEAR": {
        return FieldTypeDto.FLAG_BIR_DURING_YEAR;
      }
      case "FLAG_FREE_OR_SLAVE": {
        return FieldTypeDto.FLAG_FREE_OR_SLAVE;
      }
      case "FLAG_MARRIED": {
        return FieldTypeDto.FLAG_MARRIED;
      }
      case "FLAG_MIL_SERV": {
        return FieldTypeDto.FLAG_MIL_SERV;
      }
      case "FLAG_NATURALIZED_CITZN": {
        return FieldTypeDto.FLAG_NATURALIZED_CITZN;
      }
      case "FLAG_OWN_OR_RENT": {
        return FieldTypeDto.FLAG_OWN_OR_RENT;
      }
      case "FLAG_PREV_MAR": {
        return FieldTypeDto.FLAG_PREV_MAR;
      }
      case "FS_BATCH_ID": {
        return FieldTypeDto.FS_BATCH_ID;
      }
      case "FS_BATCH_LOCALITY": {
        return FieldTypeDto.FS_BATCH_LOCALITY;
      }
      case "FS_CDS_BATCH_ID": {
        return FieldTypeDto.FS_CDS_BATCH_ID;
      }
      case "FS_COLLECTION_TITLE": {
        return FieldTypeDto.FS_COLLECTION_TITLE;
      }
      case "FS_DIGITAL_FILM_NBR": {
        return FieldTypeDto.FS_DIGITAL_FILM_NBR;
      }
      case "FS_DISPLAY_TYPE": {
        return FieldTypeDto.FS_DISPLAY_TYPE;
      }
      case "FS_EXCLUDE_FROM_EXPORT": {
        return FieldTypeDto.FS_EXCLUDE_FROM_EXPORT;
      }
      case "FS_FILM_FRAME_NBR": {
        return FieldTypeDto.FS_FILM_FRAME_NBR;
      }
      case "FS_FILM_NBR": {
        return FieldTypeDto.FS_FILM_NBR;
      }
      case "FS_IDX_PROJECT_ID": {
        return FieldTypeDto.FS_IDX_PROJECT_ID;
      }
      case "FS_IDX_TEMPLATE_ID": {
        return FieldTypeDto.FS_IDX_TEMPLATE_ID;
      }
      case "FS_IMS_CTL_FILE_ID": {
        return FieldTypeDto.FS_IMS_CTL_FILE_ID;
      }
      case "FS_IMS_CTL_PROJECT_ID": {
        return FieldTypeDto.FS_IMS_CTL_PROJECT_ID;
      }
      case "FS_LANGUAGE": {
        return FieldTypeDto.FS_LANGUAGE;
      }
      case "FS_MODEL_VER": {
        return FieldTypeDto.FS_MODEL_VER;
      }
      case "FS_OBIT_GROUP_ID": {
        return FieldTypeDto.FS_OBIT_GROUP_ID;
      }
      case "FS_PACKET_LTR": {
        return FieldTypeDto.FS_PACKET_LTR;
      }
      case "FS_PPQ_ID": {
        return FieldTypeDto.FS_PPQ_ID;
      }
      case "FS_PUB_STATUS": {
        return FieldTypeDto.FS_PUB_STATUS;
      }
      case "FS_PUB_UNIT": {
        return FieldTypeDto.FS_PUB_UNIT;
      }
      case "FS_RECORD_GROUP": {
        return FieldTypeDto.FS_RECORD_GROUP;
      }
      case "FS_RECORD_ID": {
        return FieldTypeDto.FS_RECORD_ID;
      }
      case "FS_RECORD_NBR": {
        return FieldTypeDto.FS_RECORD_NBR;
      }
      case "FS_RECORD_VERSION": {
        return FieldTypeDto.FS_RECORD_VERSION;
      }
      case "FS_SORT_KEY": {
        return FieldTypeDto.FS_SORT_KEY;
      }
      case "FS_SYSTEM_OF_ORIGIN": {
        return FieldTypeDto.FS_SYSTEM_OF_ORIGIN;
      }
      case "FS_SYSTEM_OF_RECORD": {
        return FieldTypeDto.FS_SYSTEM_OF_RECORD;
      }
      case "FS_TEMPLATE": {
        return FieldTypeDto.FS_TEMPLATE;
      }
      case "FS_TRAVELER_TITLE": {
        return FieldTypeDto.FS_TRAVELER_TITLE;
      }
      case "FS_UDE_BATCH_NBR": {
        return FieldTypeDto.FS_UDE_BATCH_NBR;
      }
      case "FS_UNSUPPORTED": {
        return FieldTypeDto.FS_UNSUPPORTED;
      }
      case "FS_USER_MODIFIED": {
        return FieldTypeDto.FS_USER_MODIFIED;
      }
      case "FS_VIS_STATUS": {
        return FieldTypeDto.FS_VIS_STATUS;
      }
      case "FUNERAL_HOME": {
        return FieldTypeDto.FUNERAL_HOME;
      }
      case "GENERATION_NUMBER": {
        return FieldTypeDto.GENERATION_NUMBER;
      }
      case "GENERATION_GAP": {
        return FieldTypeDto.GENERATION_GAP;
      }
      case "GRAVE_NBR": {
        return FieldTypeDto.GRAVE_NBR;
      }
      case "HAIR": {
        return FieldTypeDto.HAIR;
      }
      case "HAMLET": {
        return FieldTypeDto.HAMLET;
      }
      case "HOSPITAL": {
        return FieldTypeDto.HOSPITAL;
      }
      case "HEIGHT": {
        return FieldTypeDto.HEIGHT;
      }
      case "HOUSE": {
        return FieldTypeDto.HOUSE;
      }
      case "FS_HOUSEHOLD_ID": {
        return FieldTypeDto.FS_HOUSEHOLD_ID;
      }
      case "HOUSE_NBR": {
        return FieldTypeDto.HOUSE_NBR;
      }
      case "INSTITUTION": {
        return FieldTypeDto.INSTITUTION;
      }
      case "INSTITUTION_1_FROM_LINE_1950_CENSUS": {
        return FieldTypeDto.INSTITUTION_1_FROM_LINE_1950_CENSUS;
      }
      case "INSTITUTION_2_TO_LINE_1950_CENSUS": {
        return FieldTypeDto.INSTITUTION_2_TO_LINE_1950_CENSUS;
      }
      case "ISLAND": {
        return FieldTypeDto.ISLAND;
      }
      case "JURISDICTION": {
        return FieldTypeDto.JURISDICTION;
      }
      case "LAT": {
        return FieldTypeDto.LAT;
      }
      case "LIFE_SKETCH": {
        return FieldTypeDto.LIFE_SKETCH;
      }
      case "LON": {
        return FieldTypeDto.LON;
      }
      case "LOT": {
        return FieldTypeDto.LOT;
      }
      case "MARKER": {
        return FieldTypeDto.MARKER;
      }
      case "MARITAL_STATUS": {
        return FieldTypeDto.MARITAL_STATUS;
      }
      case "MERIDIAN": {
        return FieldTypeDto.MERIDIAN;
      }
      case "MIL_AIR_GROUP": {
        return FieldTypeDto.MIL_AIR_GROUP;
      }
      case "MIL_AIR_UNIT": {
        return FieldTypeDto.MIL_AIR_UNIT;
      }
      case "MIL_ARMY_COMPONENT": {
        return FieldTypeDto.MIL_ARMY_COMPONENT;
      }
      case "MIL_BASE": {
        return FieldTypeDto.MIL_BASE;
      }
      case "MIL_BATTALION": {
        return FieldTypeDto.MIL_BATTALION;
      }
      case "MIL_BEGIN_RANK": {
        return FieldTypeDto.MIL_BEGIN_RANK;
      }
      case "MIL_BRANCH": {
        return FieldTypeDto.MIL_BRANCH;
      }
      case "MIL_CAS_TYPE": {
        return FieldTypeDto.MIL_CAS_TYPE;
      }
      case "MIL_COMMAND": {
        return FieldTypeDto.MIL_COMMAND;
      }
      case "MIL_COMPANY": {
        return FieldTypeDto.MIL_COMPANY;
      }
      case "MIL_COMPANY_REGIMENT": {
        return FieldTypeDto.MIL_COMPANY_REGIMENT;
      }
      case "MIL_COMPONENT": {
        return FieldTypeDto.MIL_COMPONENT;
      }
      case "MIL_END_RANK": {
        return FieldTypeDto.MIL_END_RANK;
      }
      case "MIL_ENLIST_TERM": {
        return FieldTypeDto.MIL_ENLIST_TERM;
      }
      case "MIL_POST_DEA_AWARD": {
        return FieldTypeDto.MIL_POST_DEA_AWARD;
      }
      case "MIL_RANK": {
        return FieldTypeDto.MIL_RANK;
      }
      case "MIL_REGIMENT": {
        return FieldTypeDto.MIL_REGIMENT;
      }
      case "MIL_SERV_PLACE": {
        return FieldTypeDto.MIL_SERV_PLACE;
      }
      case "MIL_SIDE": {
        return FieldTypeDto.MIL_SIDE;
      }
      case "MIL_SQUADRON": {
        return FieldTypeDto.MIL_SQUADRON;
      }
      case "MIL_TASK_FORCE": {
        return FieldTypeDto.MIL_TASK_FORCE;
      }
      case "MIL_TASK_GROUP": {
        return FieldTypeDto.MIL_TASK_GROUP;
      }
      case "MIL_UNIT": {
        return FieldTypeDto.MIL_UNIT;
      }
      case "MISC_CHECKED_BY": {
        return FieldTypeDto.MISC_CHECKED_BY;
      }
      case "MISC_CHECKED_BY_DATE": {
        return FieldTypeDto.MISC_CHECKED_BY_DATE;
      }
      case "MISC_CODE_EMPLOYED": {
        return FieldTypeDto.MISC_CODE_EMPLOYED;
      }
      case "MISC_CNT_COLORED_MALES": {
        return FieldTypeDto.MISC_CNT_COLORED_MALES;
      }
      case "MISC_CNT_COLORED_FEMALES": {
        return FieldTypeDto.MISC_CNT_COLORED_FEMALES;
      }
      case "MISC_CNT_FREE_BLACKS": {
        return FieldTypeDto.MISC_CNT_FREE_BLACKS;
      }
      case "MISC_CNT_IMAGES": {
        return FieldTypeDto.MISC_CNT_IMAGES;
      }
      case "MISC_CNT_NAMES_PER_FILE": {
        return FieldTypeDto.MISC_CNT_NAMES_PER_FILE;
      }
      case "MISC_CNT_NATIVITY_BRIT_AMERICA": {
        return FieldTypeDto.MISC_CNT_NATIVITY_BRIT_AMERICA;
      }
      case "MISC_CNT_NATIVITY_GERMANY": {
        return FieldTypeDto.MISC_CNT_NATIVITY_GERMANY;
      }
      case "MISC_CNT_NATIVITY_GREAT_BRIT": {
        return FieldTypeDto.MISC_CNT_NATIVITY_GREAT_BRIT;
      }
      case "MISC_CNT_NATIVITY_IRELAND": {
        return FieldTypeDto.MISC_CNT_NATIVITY_IRELAND;
      }
      case "MISC_CNT_NATIVITY_SCANDINAVIA": {
        return FieldTypeDto.MISC_CNT_NATIVITY_SCANDINAVIA;
      }
      case "MISC_CNT_NATIVITY_OTHER": {
        return FieldTypeDto.MISC_CNT_NATIVITY_OTHER;
      }
      case "MISC_CNT_NATIVITY_USA": {
        return FieldTypeDto.MISC_CNT_NATIVITY_USA;
      }
      case "MISC_CNT_OR_FLAG_BIR_FOREIGN": {
        return FieldTypeDto.MISC_CNT_OR_FLAG_BIR_FOREIGN;
      }
      case "MISC_CNT_ROOMS": {
        return FieldTypeDto.MISC_CNT_ROOMS;
      }
      case "MISC_CNT_SLAVES": {
        return FieldTypeDto.MISC_CNT_SLAVES;
      }
      case "MISC_CNT_SLAVES_12_TO_16": {
        return FieldTypeDto.MISC_CNT_SLAVES_12_TO_16;
      }
      case "MISC_CNT_SLAVES_OVER_16": {
        return FieldTypeDto.MISC_CNT_SLAVES_OVER_16;
      }
      case "MISC_CNT_SLAVES_UNDER_12": {
        return FieldTypeDto.MISC_CNT_SLAVES_UNDER_12;
      }
      case "MISC_CNT_SLAVES_UNDER_16": {
        return FieldTypeDto.MISC_CNT_SLAVES_UNDER_16;
      }
      case "MISC_CNT_WHITE_MALES": {
        return FieldTypeDto.MISC_CNT_WHITE_MALES;
      }
      case "MISC_CNT_WHITE_FEMALES": {
        return FieldTypeDto.MISC_CNT_WHITE_FEMALES;
      }
      case "MISC_CUSTODIAL_PARENT": {
        return FieldTypeDto.MISC_CUSTODIAL_PARENT;
      }
      case "MISC_FLAG_ADDL_RELATIVES": {
        return FieldTypeDto.MISC_FLAG_ADDL_RELATIVES;
      }
      case "MISC_FLAG_ADMON": {
        return FieldTypeDto.MISC_FLAG_ADMON;
      }
      case "MISC_FLAG_BODY_RECOVER": {
        return FieldTypeDto.MISC_FLAG_BODY_RECOVER;
      }
      case "MISC_FLAG_CASE_CONTESTED": {
        return FieldTypeDto.MISC_FLAG_CASE_CONTESTED;
      }
      case "MISC_FLAG_CODICIL": {
        return FieldTypeDto.MISC_FLAG_CODICIL;
      }
      case "MISC_FLAG_FIRST_PAGE": {
        return FieldTypeDto.MISC_FLAG_FIRST_PAGE;
      }
      case "MISC_FLAG_FRENCH": {
        return FieldTypeDto.MISC_FLAG_FRENCH;
      }
      case "MISC_FLAG_IN_SUP": {
        return FieldTypeDto.MISC_FLAG_IN_SUP;
      }
      case "MISC_FLAG_IMAGE_FLIPPED": {
        return FieldTypeDto.MISC_FLAG_IMAGE_FLIPPED;
      }
      case "MISC_FLAG_INCLUDE_IN_EXPORT": {
        return FieldTypeDto.MISC_FLAG_INCLUDE_IN_EXPORT;
      }
      case "MISC_FLAG_INHABITED": {
        return FieldTypeDto.MISC_FLAG_INHABITED;
      }
      case "MISC_FLAG_MIL_INFORMATION": {
        return FieldTypeDto.MISC_FLAG_MIL_INFORMATION;
      }
      case "MISC_FLAG_MULTIPLE_IMAGES": {
        return FieldTypeDto.MISC_FLAG_MULTIPLE_IMAGES;
      }
      case "MISC_FLAG_MULTIPLE_IMAGES_TEXT": {
        return FieldTypeDto.MISC_FLAG_MULTIPLE_IMAGES_TEXT;
      }
      case "MISC_FLAG_MULTIPLE_NAMES": {
        return FieldTypeDto.MISC_FLAG_MULTIPLE_NAMES;
      }
      case "MISC_FLAG_NAME_CHANGED": {
        return FieldTypeDto.MISC_FLAG_NAME_CHANGED;
      }
      case "MISC_FLAG_NEW_FAMILY": {
        return FieldTypeDto.MISC_FLAG_NEW_FAMILY;
      }
      case "MISC_FLAG_NEW_HOUSEHOLD": {
        return FieldTypeDto.MISC_FLAG_NEW_HOUSEHOLD;
      }
      case "MISC_FLAG_RECORD_INCOMPLETE": {
        return FieldTypeDto.MISC_FLAG_RECORD_INCOMPLETE;
      }
      case "MISC_FLAG_RECORD_OUT_OF_SEQ": {
        return FieldTypeDto.MISC_FLAG_RECORD_OUT_OF_SEQ;
      }
      case "MISC_FLAG_PHOTO_INCLUDED": {
        return FieldTypeDto.MISC_FLAG_PHOTO_INCLUDED;
      }
      case "MISC_FLAG_TRAVEL_CHILDREN": {
        return FieldTypeDto.MISC_FLAG_TRAVEL_CHILDREN;
      }
      case "MISC_FLAG_TYPED_OR_HANDWRITTEN": {
        return FieldTypeDto.MISC_FLAG_TYPED_OR_HANDWRITTEN;
      }
      case "MISC_FLAG_VDE_UDE": {
        return FieldTypeDto.MISC_FLAG_VDE_UDE;
      }
      case "MISC_FLAG_WILL": {
        return FieldTypeDto.MISC_FLAG_WILL;
      }
      case "MISC_INSCRIPTION_HEADSTONE": {
        return FieldTypeDto.MISC_INSCRIPTION_HEADSTONE;
      }
      case "MISC_NAME_AGENCY": {
        return FieldTypeDto.MISC_NAME_AGENCY;
      }
      case "MISC_NAME_ARR_PORT": {
        return FieldTypeDto.MISC_NAME_ARR_PORT;
      }
      case "MISC_NAME_ASSEMBLY_CENTER": {
        return FieldTypeDto.MISC_NAME_ASSEMBLY_CENTER;
      }
      case "MISC_NAME_BUSINESS": {
        return FieldTypeDto.MISC_NAME_BUSINESS;
      }
      case "MISC_NAME_COMPANY": {
        return FieldTypeDto.MISC_NAME_COMPANY;
      }
      case "MISC_NAME_DEGREE_INSTITUTION": {
        return FieldTypeDto.MISC_NAME_DEGREE_INSTITUTION;
      }
      case "MISC_NAME_DEP_PORT": {
        return FieldTypeDto.MISC_NAME_DEP_PORT;
      }
      case "MISC_NAME_FARM": {
        return FieldTypeDto.MISC_NAME_FARM;
      }
      case "MISC_NAME_MISSION_OR_CONFERENCE": {
        return FieldTypeDto.MISC_NAME_MISSION_OR_CONFERENCE;
      }
      case "MISC_NAME_PRISON": {
        return FieldTypeDto.MISC_NAME_PRISON;
      }
      case "MISC_NAME_RELOCATION_PROJ": {
        return FieldTypeDto.MISC_NAME_RELOCATION_PROJ;
      }
      case "MISC_NAME_SCHOOL": {
        return FieldTypeDto.MISC_NAME_SCHOOL;
      }
      case "MISC_NAME_SHIP": {
        return FieldTypeDto.MISC_NAME_SHIP;
      }
      case "MISC_NAME_SHIP_COMPANY": {
        return FieldTypeDto.MISC_NAME_SHIP_COMPANY;
      }
      case "MISC_NAME_SOCIETY": {
        return FieldTypeDto.MISC_NAME_SOCIETY;
      }
      case "MISC_NAME_WAR": {
        return FieldTypeDto.MISC_NAME_WAR;
      }
      case "MISC_NAME_WAR_OR_EXPEDITION": {
        return FieldTypeDto.MISC_NAME_WAR_OR_EXPEDITION;
      }
      case "MISC_STATUS_APPLICATION": {
        return FieldTypeDto.MISC_STATUS_APPLICATION;
      }
      case "MISC_STATUS_TRANSIT": {
        return FieldTypeDto.MISC_STATUS_TRANSIT;
      }
      case "MISC_TRANSIT_TRAVEL_COMPART": {
        return FieldTypeDto.MISC_TRANSIT_TRAVEL_COMPART;
      }
      case "MONTH": {
        return FieldTypeDto.MONTH;
      }
      case "MTHR_BIR_PLACE": {
        return FieldTypeDto.MTHR_BIR_PLACE;
      }
      case "MUNICIPALITY": {
        return FieldTypeDto.MUNICIPALITY;
      }
      case "NAME": {
        return FieldTypeDto.NAME;
      }
      case "NAMES": {
        return FieldTypeDto.NAMES;
      }
      case "NAME_GN": {
        return FieldTypeDto.NAME_GN;
      }
      case "NAME_MID": {
        return FieldTypeDto.NAME_MID;
      }
      case "NAME_PRE": {
        return FieldTypeDto.NAME_PRE;
      }
      case "NAME_SPRE": {
        return FieldTypeDto.NAME_SPRE;
      }
      case "NAME_SUF": {
        return FieldTypeDto.NAME_SUF;
      }
      case "NAME_SURN": {
        return FieldTypeDto.NAME_SURN;
      }
      case "NAME_MAID": {
        return FieldTypeDto.NAME_MAID;
      }
      case "NAME_PATR": {
        return FieldTypeDto.NAME_PATR;
      }
      case "NAME_MATR": {
        return FieldTypeDto.NAME_MATR;
      }
      case "NAME_TITLE": {
        return FieldTypeDto.NAME_TITLE;
      }
      case "NATIONALITY": {
        return FieldTypeDto.NATIONALITY;
      }
      case "NOTE_MISC": {
        return FieldTypeDto.NOTE_MISC;
      }
      case "OCCUPATION": {
        return FieldTypeDto.OCCUPATION;
      }
      case "OCCUPATION_CIVILIAN": {
        return FieldTypeDto.OCCUPATION_CIVILIAN;
      }
      case "OCCUPATION_EMPLOYER": {
        return FieldTypeDto.OCCUPATION_EMPLOYER;
      }
      case "OCCUPATION_INDUSTRY": {
        return FieldTypeDto.OCCUPATION_INDUSTRY;
      }
      case "PARENT_TYPE": {
        return FieldTypeDto.PARENT_TYPE;
      }
      case "PARISH": {
        return FieldTypeDto.PARISH;
      }
      case "PARISH_CIVIL": {
        return FieldTypeDto.PARISH_CIVIL;
      }
      case "PARISH_ECCLESIASTICAL": {
        return FieldTypeDto.PARISH_ECCLESIASTICAL;
      }
      case "PARISH_TOWN_COUNTY": {
        return FieldTypeDto.PARISH_TOWN_COUNTY;
      }
      case "PASSENGER_TYPE": {
        return FieldTypeDto.PASSENGER_TYPE;
      }
      case "PLACE": {
        return FieldTypeDto.PLACE;
      }
      case "PLOT": {
        return FieldTypeDto.PLOT;
      }
      case "POOR_LAW_UNION": {
        return FieldTypeDto.POOR_LAW_UNION;
      }
      case "PORT": {
        return FieldTypeDto.PORT;
      }
      case "POST_OFFICE": {
        return FieldTypeDto.POST_OFFICE;
      }
      case "POSTAL_CODE": {
        return FieldTypeDto.POSTAL_CODE;
      }
      case "POW_CAMP": {
        return FieldTypeDto.POW_CAMP;
      }
      case "PRECINCT": {
        return FieldTypeDto.PRECINCT;
      }
      case "PRECINCT_NBR": {
        return FieldTypeDto.PRECINCT_NBR;
      }
      case "PRIESTHOOD_OFFICE": {
        return FieldTypeDto.PRIESTHOOD_OFFICE;
      }
      case "PROPERTY": {
        return FieldTypeDto.PROPERTY;
      }
      case "PROVINCE": {
        return FieldTypeDto.PROVINCE;
      }
      case "QUARTER": {
        return FieldTypeDto.QUARTER;
      }
      case "RACE_OR_COLOR": {
        return FieldTypeDto.RACE_OR_COLOR;
      }
      case "RANGE": {
        return FieldTypeDto.RANGE;
      }
      case "REGION": {
        return FieldTypeDto.REGION;
      }
      case "REL_TYPE": {
        return FieldTypeDto.REL_TYPE;
      }
      case "REL_TYPE_INV": {
        return FieldTypeDto.REL_TYPE_INV;
      }
      case "RELIGION": {
        return FieldTypeDto.RELIGION;
      }
      case "RELATIONSHIP_TO_HEAD": {
        return FieldTypeDto.RELATIONSHIP_TO_HEAD;
      }
      case "RESERVATION": {
        return FieldTypeDto.RESERVATION;
      }
      case "ROLE": {
        return FieldTypeDto.ROLE;
      }
      case "ROLE_TYPE": {
        return FieldTypeDto.ROLE_TYPE;
      }
      case "ROW": {
        return FieldTypeDto.ROW;
      }
      case "SECTION": {
        return FieldTypeDto.SECTION;
      }
      case "SEX_CODE": {
        return FieldTypeDto.SEX_CODE;
      }
      case "SOURCE_ABSTRACT": {
        return FieldTypeDto.SOURCE_ABSTRACT;
      }
      case "SOURCE_ACCESSION_NBR": {
        return FieldTypeDto.SOURCE_ACCESSION_NBR;
      }
      case "SOURCE_ACCOUNT_NBR": {
        return FieldTypeDto.SOURCE_ACCOUNT_NBR;
      }
      case "SOURCE_APPLICATION_NBR": {
        return FieldTypeDto.SOURCE_APPLICATION_NBR;
      }
      case "SOURCE_ATTEST_NBR": {
        return FieldTypeDto.SOURCE_ATTEST_NBR;
      }
      case "SOURCE_BOOK_NBR": {
        return FieldTypeDto.SOURCE_BOOK_NBR;
      }
      case "SOURCE_BOX_FILM_NBR": {
        return FieldTypeDto.SOURCE_BOX_FILM_NBR;
      }
      case "SOURCE_BOX_NBR": {
        return FieldTypeDto.SOURCE_BOX_NBR;
      }
      case "SOURCE_CALL_NBR": {
        return FieldTypeDto.SOURCE_CALL_NBR;
      }
      case "SOURCE_CARD_NBR": {
        return FieldTypeDto.SOURCE_CARD_NBR;
      }
      case "SOURCE_CARD_RANGE": {
        return FieldTypeDto.SOURCE_CARD_RANGE;
      }
      case "SOURCE_CARD_TYPE": {
        return FieldTypeDto.SOURCE_CARD_TYPE;
      }
      case "SOURCE_CASE_NBR": {
        return FieldTypeDto.SOURCE_CASE_NBR;
      }
      case "SOURCE_CASUALTY_NBR": {
        return FieldTypeDto.SOURCE_CASUALTY_NBR;
      }
      case "SOURCE_CERTIFICATE_NBR": {
        return FieldTypeDto.SOURCE_CERTIFICATE_NBR;
      }
      case "SOURCE_CERTIFICATE_TYPE": {
        return FieldTypeDto.SOURCE_CERTIFICATE_TYPE;
      }
      case "SOURCE_CERTIFICATE_YEAR": {
        return FieldTypeDto.SOURCE_CERTIFICATE_YEAR;
      }
      case "SOURCE_CIRCUIT_NBR": {
        return FieldTypeDto.SOURCE_CIRCUIT_NBR;
      }
      case "SOURCE_COMPOSITE": {
        return FieldTypeDto.SOURCE_COMPOSITE;
      }
      case "SOURCE_CONTAINER": {
        return FieldTypeDto.SOURCE_CONTAINER;
      }
      case "SOURCE_CONTRACT_NBR": {
        return FieldTypeDto.SOURCE_CONTRACT_NBR;
      }
      case "SOURCE_COURT_NBR": {
        return FieldTypeDto.SOURCE_COURT_NBR;
      }
      case "SOURCE_DECREE_TYPE": {
        return FieldTypeDto.SOURCE_DECREE_TYPE;
      }
      case "SOURCE_DESCRIPTION": {
        return FieldTypeDto.SOURCE_DESCRIPTION;
      }
      case "SOURCE_DISCHARGE_NBR": {
        return FieldTypeDto.SOURCE_DISCHARGE_NBR;
      }
      case "SOURCE_DOCKET_NBR": {
        return FieldTypeDto.SOURCE_DOCKET_NBR;
      }
      case "SOURCE_DOCUMENT_NBR": {
        return FieldTypeDto.SOURCE_DOCUMENT_NBR;
      }
      case "SOURCE_DOCUMENT_TYPE": {
        return FieldTypeDto.SOURCE_DOCUMENT_TYPE;
      }
      case "SOURCE_DOSSIER_NBR": {
        return FieldTypeDto.SOURCE_DOSSIER_NBR;
      }
      case "SOURCE_DRAFT_BOARD": {
        return FieldTypeDto.SOURCE_DRAFT_BOARD;
      }
      case "SOURCE_ENTRY_NBR": {
        return FieldTypeDto.SOURCE_ENTRY_NBR;
      }
      case "SOURCE_ESTATE_NBR": {
        return FieldTypeDto.SOURCE_ESTATE_NBR;
      }
      case "SOURCE_EVENT_TYPE": {
        return FieldTypeDto.SOURCE_EVENT_TYPE;
      }
      case "SOURCE_FAMILY_NBR": {
        return FieldTypeDto.SOURCE_FAMILY_NBR;
      }
      case "SOURCE_FARM_NBR": {
        return FieldTypeDto.SOURCE_FARM_NBR;
      }
      case "SOURCE_FILE_NAME": {
        return FieldTypeDto.SOURCE_FILE_NAME;
      }
      case "SOURCE_FILE_NBR": {
        return FieldTypeDto.SOURCE_FILE_NBR;
      }
      case "SOURCE_FILM_NBR_DATE_RANGE": {
        return FieldTypeDto.SOURCE_FILM_NBR_DATE_RANGE;
      }
      case "SOURCE_FOLDER_NBR": {
        return FieldTypeDto.SOURCE_FOLDER_NBR;
      }
      case "SOURCE_FOLDER_NBR_OF_TOTAL": {
        return FieldTypeDto.SOURCE_FOLDER_NBR_OF_TOTAL;
      }
      case "SOURCE_FOLIO_NBR": {
        return FieldTypeDto.SOURCE_FOLIO_NBR;
      }
      case "SOURCE_FOLIO_SUF": {
        return FieldTypeDto.SOURCE_FOLIO_SUF;
      }
      case "SOURCE_FORM_TYPE": {
        return FieldTypeDto.SOURCE_FORM_TYPE;
      }
      case "SOURCE_GRANT_TYPE": {
        return FieldTypeDto.SOURCE_GRANT_TYPE;
      }
      case "SOURCE_GROUP_NBR": {
        return FieldTypeDto.SOURCE_GROUP_NBR;
      }
      case "SOURCE_HOUSE_NBR": {
        return FieldTypeDto.SOURCE_HOUSE_NBR;
      }
      case "SOURCE_HOUSEHOLD_ID": {
        return FieldTypeDto.SOURCE_HOUSEHOLD_ID;
      }
      case "SOURCE_INSTRUMENT_NBR": {
        return FieldTypeDto.SOURCE_INSTRUMENT_NBR;
      }
      case "SOURCE_INVENTORY_NBR": {
        return FieldTypeDto.SOURCE_INVENTORY_NBR;
      }
      case "SOURCE_INDEX_NBR": {
        return FieldTypeDto.SOURCE_INDEX_NBR;
      }
      case "SOURCE_ITEM_CODE": {
        return FieldTypeDto.SOURCE_ITEM_CODE;
      }
      case "SOURCE_LAST_PAGE_NBR": {
        return FieldTypeDto.SOURCE_LAST_PAGE_NBR;
      }
      case "SOURCE_LICENSE_NBR": {
        return FieldTypeDto.SOURCE_LICENSE_NBR;
      }
      case "SOURCE_LINE_NBR": {
        return FieldTypeDto.SOURCE_LINE_NBR;
      }
      case "SOURCE_LIST_NBR": {
        return FieldTypeDto.SOURCE_LIST_NBR;
      }
      case "SOURCE_NEWSPAPER": {
        return FieldTypeDto.SOURCE_NEWSPAPER;
      }
      case "SOURCE_PACKET": {
        return FieldTypeDto.SOURCE_PACKET;
      }
      case "SOURCE_PAGE_LTR": {
        return FieldTypeDto.SOURCE_PAGE_LTR;
      }
      case "SOURCE_PAGE_NBR": {
        return FieldTypeDto.SOURCE_PAGE_NBR;
      }
      case "SOURCE_PAGE_RANGE": {
        return FieldTypeDto.SOURCE_PAGE_RANGE;
      }
      case "SOURCE_PAGE_TYPE": {
        return FieldTypeDto.SOURCE_PAGE_TYPE;
      }
      case "SOURCE_PANEL": {
        return FieldTypeDto.SOURCE_PANEL;
      }
      case "SOURCE_PART_NBR": {
        return FieldTypeDto.SOURCE_PART_NBR;
      }
      case "SOURCE_PEN_NBR": {
        return FieldTypeDto.SOURCE_PEN_NBR;
      }
      case "SOURCE_PERSON_NBR": {
        return FieldTypeDto.SOURCE_PERSON_NBR;
      }
      case "SOURCE_PHONE_NBR": {
        return FieldTypeDto.SOURCE_PHONE_NBR;
      }
      case "SOURCE_PIECE_FOLIO": {
        return FieldTypeDto.SOURCE_PIECE_FOLIO;
      }
      case "SOURCE_PIECE_NBR": {
        return FieldTypeDto.SOURCE_PIECE_NBR;
      }
      case "SOURCE_PIECE_NBR_SUF": {
        return FieldTypeDto.SOURCE_PIECE_NBR_SUF;
      }
      case "SOURCE_PROGRAM_ELEMENT": {
        return FieldTypeDto.SOURCE_PROGRAM_ELEMENT;
      }
      case "SOURCE_PROGRAM_SEQ": {
        return FieldTypeDto.SOURCE_PROGRAM_SEQ;
      }
      case "SOURCE_PROPERTY_NBR": {
        return FieldTypeDto.SOURCE_PROPERTY_NBR;
      }
      case "SOURCE_PUB_DATE": {
        return FieldTypeDto.SOURCE_PUB_DATE;
      }
      case "SOURCE_PUB_DAY": {
        return FieldTypeDto.SOURCE_PUB_DAY;
      }
      case "SOURCE_PUB_MONTH": {
        return FieldTypeDto.SOURCE_PUB_MONTH;
      }
      case "SOURCE_PUB_NBR": {
        return FieldTypeDto.SOURCE_PUB_NBR;
      }
      case "SOURCE_PUB_TITLE": {
        return FieldTypeDto.SOURCE_PUB_TITLE;
      }
      case "SOURCE_PUB_YEAR": {
        return FieldTypeDto.SOURCE_PUB_YEAR;
      }
      case "SOURCE_RECORD_NBR": {
        return FieldTypeDto.SOURCE_RECORD_NBR;
      }
      case "SOURCE_RECORD_TYPE": {
        return FieldTypeDto.SOURCE_RECORD_TYPE;
      }
      case "SOURCE_RECORD_TYPE_DATE_RANGE": {
        return FieldTypeDto.SOURCE_RECORD_TYPE_DATE_RANGE;
      }
      case "SOURCE_REFERENCE": {
        return FieldTypeDto.SOURCE_REFERENCE;
      }
      case "SOURCE_REFERENCE_ID": {
        return FieldTypeDto.SOURCE_REFERENCE_ID;
      }
      case "SOURCE_REG_NBR": {
        return FieldTypeDto.SOURCE_REG_NBR;
      }
      case "SOURCE_REGISTER_TITLE": {
        return FieldTypeDto.SOURCE_REGISTER_TITLE;
      }
      case "SOURCE_SCHEDULE_NBR": {
        return FieldTypeDto.SOURCE_SCHEDULE_NBR;
      }
      case "SOURCE_SCHEDULE_TYPE": {
        return FieldTypeDto.SOURCE_SCHEDULE_TYPE;
      }
      case "SOURCE_SECTION_NBR": {
        return FieldTypeDto.SOURCE_SECTION_NBR;
      }
      case "SOURCE_SEQ_NBR": {
        return FieldTypeDto.SOURCE_SEQ_NBR;
      }
      case "SOURCE_SERIAL_NBR": {
        return FieldTypeDto.SOURCE_SERIAL_NBR;
      }
      case "SOURCE_SERIES_NAME": {
        return FieldTypeDto.SOURCE_SERIES_NAME;
      }
      case "SOURCE_SERIES_NBR": {
        return FieldTypeDto.SOURCE_SERIES_NBR;
      }
      case "SOURCE_SERVICE_NBR": {
        return FieldTypeDto.SOURCE_SERVICE_NBR;
      }
      case "SOURCE_SHEET_LTR": {
        return FieldTypeDto.SOURCE_SHEET_LTR;
      }
      case "SOURCE_SHEET_NBR": {
        return FieldTypeDto.SOURCE_SHEET_NBR;
      }
      case "SOURCE_SHEET_NBR_LTR": {
        return FieldTypeDto.SOURCE_SHEET_NBR_LTR;
      }
      case "SOURCE_SOUNDEX_RANGE": {
        return FieldTypeDto.SOURCE_SOUNDEX_RANGE;
      }
      case "SOURCE_SSN": {
        return FieldTypeDto.SOURCE_SSN;
      }
      case "SOURCE_SUB_SCHEDULE_NBR": {
        return FieldTypeDto.SOURCE_SUB_SCHEDULE_NBR;
      }
      case "SOURCE_SURN_RANGE": {
        return FieldTypeDto.SOURCE_SURN_RANGE;
      }
      case "SOURCE_TAX_TYPE": {
        return FieldTypeDto.SOURCE_TAX_TYPE;
      }
      case "SOURCE_TEXT": {
        return FieldTypeDto.SOURCE_TEXT;
      }
      case "SOURCE_VOLUME": {
        return FieldTypeDto.SOURCE_VOLUME;
      }
      case "SOURCE_VOLUME_BEGIN_YEAR": {
        return FieldTypeDto.SOURCE_VOLUME_BEGIN_YEAR;
      }
      case "SOURCE_VOLUME_DATE_RANGE": {
        return FieldTypeDto.SOURCE_VOLUME_DATE_RANGE;
      }
      case "SOURCE_VOLUME_END_YEAR": {
        return FieldTypeDto.SOURCE_VOLUME_END_YEAR;
      }
      case "SOURCE_VOLUME_NBR": {
        return FieldTypeDto.SOURCE_VOLUME_NBR;
      }
      case "SOURCE_VOLUME_NBR_LTR": {
        return FieldTypeDto.SOURCE_VOLUME_NBR_LTR;
      }
      case "SOURCE_WARRANT_NBR": {
        return FieldTypeDto.SOURCE_WARRANT_NBR;
      }
      case "STATE": {
        return FieldTypeDto.STATE;
      }
      case "STATE_COUNTRY": {
        return FieldTypeDto.STATE_COUNTRY;
      }
      case "STATE_PROVINCE": {
        return FieldTypeDto.STATE_PROVINCE;
      }
      case "SUB_DISTRICT": {
        return FieldTypeDto.SUB_DISTRICT;
      }
      case "SUB_DISTRICT_NBR": {
        return FieldTypeDto.SUB_DISTRICT_NBR;
      }
      case "TIME": {
        return FieldTypeDto.TIME;
      }
      case "TERRITORY": {
        return FieldTypeDto.TERRITORY;
      }
      case "TRACT_CENSUS": {
        return FieldTypeDto.TRACT_CENSUS;
      }
      case "TOWN": {
        return FieldTypeDto.TOWN;
      }
      case "TOWN_MUNICIPALITY": {
        return FieldTypeDto.TOWN_MUNICIPALITY;
      }
      case "TOWN_PARISH": {
        return FieldTypeDto.TOWN_PARISH;
      }
      case "TOWN_VILLAGE_WARD": {
        return FieldTypeDto.TOWN_VILLAGE_WARD;
      }
      case "TOWNLAND": {
        return FieldTypeDto.TOWNLAND;
      }
      case "TOWNSHIP": {
        return FieldTypeDto.TOWNSHIP;
      }
      case "TREE_SURNAME": {
        return FieldTypeDto.TREE_SURNAME;
      }
      case "TRIBE_OR_CLAN": {
        return FieldTypeDto.TRIBE_OR_CLAN;
      }
      case "VILLAGE": {
        return FieldTypeDto.VILLAGE;
      }
      case "WARD": {
        return FieldTypeDto.WARD;
      }
      case "WARD_DISTRICT": {
        return FieldTypeDto.WARD_DISTRICT;
      }
      case "WARD_VILLAGE_DISTRICT": {
        return FieldTypeDto.WARD_VILLAGE_DISTRICT;
      }
      case "WEIGHT": {
        return FieldTypeDto.WEIGHT;
      }
      case "YEAR": {
        return FieldTypeDto.YEAR;
      }
      case "YEAR_EST": {
        return FieldTypeDto.YEAR_EST;
      }
      case "WORD": {
        return FieldTypeDto.WORD;
      }
      case "EXT_2_PUB_NBR": {
        return FieldTypeDto.EXT_2_PUB_NBR;
      }
      case "EXT_2_REPOSITORY_NAME": {
        return FieldTypeDto.EXT_2_REPOSITORY_NAME;
      }
      case "EXT_DATE_VERIFICATION": {
        return FieldTypeDto.EXT_DATE_VERIFICATION;
      }
      case "EXT_PLACE_CODE": {
        return FieldTypeDto.EXT_PLACE_CODE;
      }
      case "EXT_VERIFICATION_CODE": {
        return FieldTypeDto.EXT_VERIFICATION_CODE;
      }
      case "MISC_LUMP_SUM_PAYMENT": {
        return FieldTypeDto.MISC_LUMP_SUM_PAYMENT;
      }
      case "MISC_ZIP_CODE_LUMP_SUM_PAYMENT": {
        return FieldTypeDto.MISC_ZIP_CODE_LUMP_SUM_PAYMENT;
      }
      // Unlisted text throws here; inside getTaskFlow this ends the running query with the
      // exception.
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Stores InfoTypeData as the name of its constant, one of NOTE, MISC, SUP or PLACE, and null as
  // null.
  private String __InfoTypeData_enumToString(final InfoTypeData _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case NOTE:
      return "NOTE";
      case MISC:
      return "MISC";
      case SUP:
      return "SUP";
      case PLACE:
      return "PLACE";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reads the text back with an exact match on the four names; "note" or any other unlisted text
  // throws IllegalArgumentException, and NULL gives null.
  private InfoTypeData __InfoTypeData_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "NOTE": {
        return InfoTypeData.NOTE;
      }
      case "MISC": {
        return InfoTypeData.MISC;
      }
      case "SUP": {
        return InfoTypeData.SUP;
      }
      case "PLACE": {
        return InfoTypeData.PLACE;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Stores OrderData as "FIRST" or "SECOND", and null as null.
  private String __OrderData_enumToString(final OrderData _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case FIRST:
      return "FIRST";
      case SECOND:
      return "SECOND";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reads "FIRST" or "SECOND" back to the constant; NULL gives null and any other text throws
  // IllegalArgumentException.
  private OrderData __OrderData_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "FIRST": {
        return OrderData.FIRST;
      }
      case "SECOND": {
        return OrderData.SECOND;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Loads the sls_data elements of every artifactId key in _map, builds each with its rects,
  // references and field values, and appends it to that key's list; keys with no element keep
  // their empty list.
  private void __fetchRelationshipslsdataAsorgWelrariaMobileDataPersistenceTaskFieldElementEmb(final ArrayMap<String, ArrayList<FieldElementEmb>> _map) {
    // The key set reflects _map, so it is read for the size and for binding in the same order.
    final Set<String> __mapKeySet = _map.keySet();
    // Nothing to look up; returning here also avoids an IN () clause with no placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Fetch in batches that stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Room sets the limit to 999, so 2000 keys run as chunks of 999, 999 and 2, each passed back
      // into this method. The chunks hold the caller's list objects, so filling a chunk fills
      // _map.
      ArrayMap<String, ArrayList<FieldElementEmb>> _tmpInnerMap = new ArrayMap<String, ArrayList<FieldElementEmb>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // keyAt and valueAt walk the ArrayMap by index, so each key travels with its own list into
      // the chunk.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried at once and a fresh one started; the counter restarts at 0.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipslsdataAsorgWelrariaMobileDataPersistenceTaskFieldElementEmb(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FieldElementEmb>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partial chunk; when the key count is an exact multiple of the limit it is
      // empty and skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipslsdataAsorgWelrariaMobileDataPersistenceTaskFieldElementEmb(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SELECT lists the twelve sls_data columns in a fixed order, which the fixed indexes below
    // depend on.
    _stringBuilder.append("SELECT `id`,`artifactId`,`elementType`,`fieldType`,`created`,`modified`,`partitionKey`,`att_userId`,`att_timestamp`,`att_comment`,`att_reasonId`,`att_dateTime` FROM `sls_data` WHERE `artifactId` IN (");
    // One ? per key, so two tasks give IN (?,?).
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null key binds NULL, which IN never matches, so that key keeps an empty element list.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The true flag lets DBUtil hand back a copied cursor; this cursor is walked twice, with three
    // child queries between the passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The parent key is found by name; in this SELECT it sits at position 1.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "artifactId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT list, from id at 0 to att_dateTime at 11.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfArtifactId = 1;
      final int _cursorIndexOfElementType = 2;
      final int _cursorIndexOfFieldType = 3;
      final int _cursorIndexOfCreated = 4;
      final int _cursorIndexOfModified = 5;
      final int _cursorIndexOfPartitionKey = 6;
      final int _cursorIndexOfAtt_userId = 7;
      final int _cursorIndexOfAtt_timestamp = 8;
      final int _cursorIndexOfAtt_comment = 9;
      final int _cursorIndexOfAtt_reasonId = 10;
      final int _cursorIndexOfAtt_dateTime = 11;
      // The three child maps are keyed by the element's own id (column 0), not by artifactId,
      // because rect, reference and field_value rows point at an element through slsId.
      final ArrayMap<String, ArrayList<RectEntity>> _collectionRects = new ArrayMap<String, ArrayList<RectEntity>>();
      final ArrayMap<String, ArrayList<ReferenceEntity>> _collectionSubElements = new ArrayMap<String, ArrayList<ReferenceEntity>>();
      final ArrayMap<String, ArrayList<FieldValueEmb>> _collectionFieldValues = new ArrayMap<String, ArrayList<FieldValueEmb>>();
      // First pass: every element id gets one empty list in each child map; elements e1 and e2
      // give {e1: [], e2: []} three times over.
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
        if (!_collectionRects.containsKey(_tmpKey_1)) {
          _collectionRects.put(_tmpKey_1, new ArrayList<RectEntity>());
        }
        if (!_collectionSubElements.containsKey(_tmpKey_1)) {
          _collectionSubElements.put(_tmpKey_1, new ArrayList<ReferenceEntity>());
        }
        if (!_collectionFieldValues.containsKey(_tmpKey_1)) {
          _collectionFieldValues.put(_tmpKey_1, new ArrayList<FieldValueEmb>());
        }
      }
      // Rewinds to before the first row so the second pass starts again at row 0.
      _cursor.moveToPosition(-1);
      // All three helpers fill their lists in place before the second pass starts, so the lists
      // are complete when attached.
      __fetchRelationshiprectAsorgWelrariaMobileDataPersistenceTaskRectEntity(_collectionRects);
      __fetchRelationshipreferenceAsorgWelrariaMobileDataPersistenceTaskReferenceEntity(_collectionSubElements);
      __fetchRelationshipfieldvalueAsorgWelrariaMobileDataPersistenceTaskFieldValueEmb(_collectionFieldValues);
      // Second pass: builds each element and appends it under its task's artifactId.
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Elements are appended only under keys present in _map, which holds every key bound into
        // the IN clause.
        final ArrayList<FieldElementEmb> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FieldElementEmb _item_1;
          final FieldElementEntity _tmpFieldElementEntity;
          // FieldElementEntity stays null only when all twelve columns are NULL.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfArtifactId) && _cursor.isNull(_cursorIndexOfElementType) && _cursor.isNull(_cursorIndexOfFieldType) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfModified) && _cursor.isNull(_cursorIndexOfPartitionKey) && _cursor.isNull(_cursorIndexOfAtt_userId) && _cursor.isNull(_cursorIndexOfAtt_timestamp) && _cursor.isNull(_cursorIndexOfAtt_comment) && _cursor.isNull(_cursorIndexOfAtt_reasonId) && _cursor.isNull(_cursorIndexOfAtt_dateTime))) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpArtifactId;
            if (_cursor.isNull(_cursorIndexOfArtifactId)) {
              _tmpArtifactId = null;
            } else {
              _tmpArtifactId = _cursor.getString(_cursorIndexOfArtifactId);
            }
            final String _tmpElementType;
            if (_cursor.isNull(_cursorIndexOfElementType)) {
              _tmpElementType = null;
            } else {
              _tmpElementType = _cursor.getString(_cursorIndexOfElementType);
            }
            final FieldTypeDto _tmpFieldType;
            // A NULL fieldType gives null; unlisted text throws and ends the whole read.
            _tmpFieldType = __FieldTypeDto_stringToEnum(_cursor.getString(_cursorIndexOfFieldType));
            final long _tmpCreated;
            // created is a primitive long, so a NULL in the column reads as 0.
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            final Long _tmpModified;
            // modified keeps NULL as null because it is a nullable Long.
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmpModified = null;
            } else {
              _tmpModified = _cursor.getLong(_cursorIndexOfModified);
            }
            final String _tmpPartitionKey;
            if (_cursor.isNull(_cursorIndexOfPartitionKey)) {
              _tmpPartitionKey = null;
            } else {
              _tmpPartitionKey = _cursor.getString(_cursorIndexOfPartitionKey);
            }
            final JournalAttributionData _tmpAttribution_JournalAttributionData;
            // The attribution is null only when all five att_ columns are NULL, which matches how
            // the insert adapter stores a missing one.
            if (! (_cursor.isNull(_cursorIndexOfAtt_userId) && _cursor.isNull(_cursorIndexOfAtt_timestamp) && _cursor.isNull(_cursorIndexOfAtt_comment) && _cursor.isNull(_cursorIndexOfAtt_reasonId) && _cursor.isNull(_cursorIndexOfAtt_dateTime))) {
              final String _tmpAttUserId;
              if (_cursor.isNull(_cursorIndexOfAtt_userId)) {
                _tmpAttUserId = null;
              } else {
                _tmpAttUserId = _cursor.getString(_cursorIndexOfAtt_userId);
              }
              final long _tmpAttTimestamp;
              // Read with getLong, so a NULL timestamp inside a present attribution reads as 0.
              _tmpAttTimestamp = _cursor.getLong(_cursorIndexOfAtt_timestamp);
              final String _tmpAttComment;
              if (_cursor.isNull(_cursorIndexOfAtt_comment)) {
                _tmpAttComment = null;
              } else {
                _tmpAttComment = _cursor.getString(_cursorIndexOfAtt_comment);
              }
              final Long _tmpAttReasonId;
              if (_cursor.isNull(_cursorIndexOfAtt_reasonId)) {
                _tmpAttReasonId = null;
              } else {
                _tmpAttReasonId = _cursor.getLong(_cursorIndexOfAtt_reasonId);
              }
              final String _tmpAttDateTime;
              if (_cursor.isNull(_cursorIndexOfAtt_dateTime)) {
                _tmpAttDateTime = null;
              } else {
                _tmpAttDateTime = _cursor.getString(_cursorIndexOfAtt_dateTime);
              }
              _tmpAttribution_JournalAttributionData = new JournalAttributionData(_tmpAttUserId,_tmpAttTimestamp,_tmpAttComment,_tmpAttReasonId,_tmpAttDateTime);
            } else {
              _tmpAttribution_JournalAttributionData = null;
            }
            _tmpFieldElementEntity = new FieldElementEntity(_tmpId,_tmpArtifactId,_tmpElementType,_tmpFieldType,_tmpCreated,_tmpModified,_tmpPartitionKey,_tmpAttribution_JournalAttributionData);
          } else {
            _tmpFieldElementEntity = null;
          }
          ArrayList<RectEntity> _tmpRectsCollection = null;
          // The child lists are looked up again by the element's id. An element with a NULL id
          // gets the lists stored under the null key, which the NULL-bound IN queries never fill,
          // so they stay empty.
          _tmpRectsCollection = _collectionRects.get(_cursor.getString(_cursorIndexOfId));
          if (_tmpRectsCollection == null) {
            _tmpRectsCollection = new ArrayList<RectEntity>();
          }
          ArrayList<ReferenceEntity> _tmpSubElementsCollection = null;
          _tmpSubElementsCollection = _collectionSubElements.get(_cursor.getString(_cursorIndexOfId));
          if (_tmpSubElementsCollection == null) {
            _tmpSubElementsCollection = new ArrayList<ReferenceEntity>();
          }
          ArrayList<FieldValueEmb> _tmpFieldValuesCollection = null;
          _tmpFieldValuesCollection = _collectionFieldValues.get(_cursor.getString(_cursorIndexOfId));
          if (_tmpFieldValuesCollection == null) {
            _tmpFieldValuesCollection = new ArrayList<FieldValueEmb>();
          }
          // Every element carries three lists, empty when it has no rects, references or field
          // values.
          _item_1 = new FieldElementEmb(_tmpFieldElementEntity,_tmpRectsCollection,_tmpSubElementsCollection,_tmpFieldValuesCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads the rect rows of every element id in _map and appends them to that id's list; the rect
  // level has no children.
  private void __fetchRelationshiprectAsorgWelrariaMobileDataPersistenceTaskRectEntity(final ArrayMap<String, ArrayList<RectEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Fetch in batches that stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<RectEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<RectEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiprectAsorgWelrariaMobileDataPersistenceTaskRectEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<RectEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiprectAsorgWelrariaMobileDataPersistenceTaskRectEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SELECT fixes the eight rect columns in order, from _id at 0 to noRect at 7.
    _stringBuilder.append("SELECT `_id`,`slsId`,`x1`,`y1`,`x2`,`y2`,`imageId`,`noRect` FROM `rect` WHERE `slsId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null element id binds NULL and matches no rect.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // No nested query runs while this cursor is read and it is walked once, so no copy is asked
    // for.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The parent key slsId is found by name; in this SELECT it sits at position 1.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "slsId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOf_id = 0;
      final int _cursorIndexOfSlsId = 1;
      final int _cursorIndexOfX1 = 2;
      final int _cursorIndexOfY1 = 3;
      final int _cursorIndexOfX2 = 4;
      final int _cursorIndexOfY2 = 5;
      final int _cursorIndexOfImageId = 6;
      final int _cursorIndexOfNoRect = 7;
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rects are appended only under keys present in _map.
        final ArrayList<RectEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RectEntity _item_1;
          final long _tmp_id;
          // _id is read as a primitive long, so a NULL would read as 0.
          _tmp_id = _cursor.getLong(_cursorIndexOf_id);
          final String _tmpSlsId;
          if (_cursor.isNull(_cursorIndexOfSlsId)) {
            _tmpSlsId = null;
          } else {
            _tmpSlsId = _cursor.getString(_cursorIndexOfSlsId);
          }
          final double _tmpX1;
          _tmpX1 = _cursor.getDouble(_cursorIndexOfX1);
          final double _tmpY1;
          _tmpY1 = _cursor.getDouble(_cursorIndexOfY1);
          final double _tmpX2;
          _tmpX2 = _cursor.getDouble(_cursorIndexOfX2);
          final double _tmpY2;
          _tmpY2 = _cursor.getDouble(_cursorIndexOfY2);
          final String _tmpImageId;
          if (_cursor.isNull(_cursorIndexOfImageId)) {
            _tmpImageId = null;
          } else {
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
          }
          final Boolean _tmpNoRect;
          final Integer _tmpNoRect_1;
          // NULL gives null, 0 gives false and any other integer gives true, so a stored 2 reads
          // as true.
          if (_cursor.isNull(_cursorIndexOfNoRect)) {
            _tmpNoRect_1 = null;
          } else {
            _tmpNoRect_1 = _cursor.getInt(_cursorIndexOfNoRect);
          }
          _tmpNoRect = _tmpNoRect_1 == null ? null : _tmpNoRect_1 != 0;
          _item_1 = new RectEntity(_tmp_id,_tmpSlsId,_tmpX1,_tmpY1,_tmpX2,_tmpY2,_tmpImageId,_tmpNoRect);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads the reference rows of every element id in _map and appends them to that id's list; the
  // reference level has no children.
  private void __fetchRelationshipreferenceAsorgWelrariaMobileDataPersistenceTaskReferenceEntity(final ArrayMap<String, ArrayList<ReferenceEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Fetch in batches that stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<ReferenceEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<ReferenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipreferenceAsorgWelrariaMobileDataPersistenceTaskReferenceEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ReferenceEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipreferenceAsorgWelrariaMobileDataPersistenceTaskReferenceEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // order is quoted with backticks because ORDER is an SQL keyword; the four columns sit at
    // positions 0 to 3.
    _stringBuilder.append("SELECT `id`,`slsId`,`partitionKey`,`order` FROM `reference` WHERE `slsId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Read once with no nested query, so no cursor copy is asked for.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The parent key slsId is found by name; in this SELECT it sits at position 1.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "slsId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfSlsId = 1;
      final int _cursorIndexOfPartitionKey = 2;
      final int _cursorIndexOfOrder = 3;
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ReferenceEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ReferenceEntity _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpSlsId;
          if (_cursor.isNull(_cursorIndexOfSlsId)) {
            _tmpSlsId = null;
          } else {
            _tmpSlsId = _cursor.getString(_cursorIndexOfSlsId);
          }
          final String _tmpPartitionKey;
          if (_cursor.isNull(_cursorIndexOfPartitionKey)) {
            _tmpPartitionKey = null;
          } else {
            _tmpPartitionKey = _cursor.getString(_cursorIndexOfPartitionKey);
          }
          final OrderData _tmpOrder;
          // A NULL order gives null; text other than FIRST or SECOND throws and ends the whole
          // read.
          _tmpOrder = __OrderData_stringToEnum(_cursor.getString(_cursorIndexOfOrder));
          _item_1 = new ReferenceEntity(_tmpId,_tmpSlsId,_tmpPartitionKey,_tmpOrder);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads the field_value rows of every element id in _map, builds each with its normalized
  // values, derived values and scripts, and appends it to that id's list.
  private void __fetchRelationshipfieldvalueAsorgWelrariaMobileDataPersistenceTaskFieldValueEmb(final ArrayMap<String, ArrayList<FieldValueEmb>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Fetch in batches that stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<FieldValueEmb>> _tmpInnerMap = new ArrayMap<String, ArrayList<FieldValueEmb>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfieldvalueAsorgWelrariaMobileDataPersistenceTaskFieldValueEmb(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<FieldValueEmb>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipfieldvalueAsorgWelrariaMobileDataPersistenceTaskFieldValueEmb(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SELECT fixes twelve columns in order: _id, id, slsId, infoType, then the eight bv_
    // columns from 4 to 11.
    _stringBuilder.append("SELECT `_id`,`id`,`slsId`,`infoType`,`bv_script`,`bv_resource`,`bv_text`,`bv_att_userId`,`bv_att_timestamp`,`bv_att_comment`,`bv_att_reasonId`,`bv_att_dateTime` FROM `field_value` WHERE `slsId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The true flag lets DBUtil hand back a copied cursor; this cursor is walked twice, with three
    // child queries between the passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The parent key slsId is found by name; in this SELECT it sits at position 2.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "slsId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT list; _id at 0 is the numeric key the child tables point at.
      final int _cursorIndexOf_id = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfSlsId = 2;
      final int _cursorIndexOfInfoType = 3;
      final int _cursorIndexOfBv_script = 4;
      final int _cursorIndexOfBv_resource = 5;
      final int _cursorIndexOfBv_text = 6;
      final int _cursorIndexOfBv_att_userId = 7;
      final int _cursorIndexOfBv_att_timestamp = 8;
      final int _cursorIndexOfBv_att_comment = 9;
      final int _cursorIndexOfBv_att_reasonId = 10;
      final int _cursorIndexOfBv_att_dateTime = 11;
      // The children point at a field value through its numeric _id, so these maps are
      // LongSparseArrays keyed by _id rather than by the text id.
      final LongSparseArray<ArrayList<NormalizedValueEntity>> _collectionNormalizedValues = new LongSparseArray<ArrayList<NormalizedValueEntity>>();
      final LongSparseArray<ArrayList<DerivedFormFieldValueEntity>> _collectionDerivedFromFieldValues = new LongSparseArray<ArrayList<DerivedFormFieldValueEntity>>();
      final LongSparseArray<ArrayList<ScriptEntity>> _collectionScripts = new LongSparseArray<ArrayList<ScriptEntity>>();
      // First pass: every _id gets an empty list in each child map; field values 3 and 8 give {3:
      // [], 8: []} three times over.
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOf_id);
        if (_collectionNormalizedValues.get(_tmpKey_1) == null) {
          _collectionNormalizedValues.put(_tmpKey_1, new ArrayList<NormalizedValueEntity>());
        }
        if (_collectionDerivedFromFieldValues.get(_tmpKey_1) == null) {
          _collectionDerivedFromFieldValues.put(_tmpKey_1, new ArrayList<DerivedFormFieldValueEntity>());
        }
        if (_collectionScripts.get(_tmpKey_1) == null) {
          _collectionScripts.put(_tmpKey_1, new ArrayList<ScriptEntity>());
        }
      }
      // Rewinds to before the first row so the second pass starts again at row 0.
      _cursor.moveToPosition(-1);
      // All three child lists are filled before the second pass, so each FieldValueEmb gets
      // complete lists.
      __fetchRelationshipnormalizedvalueAsorgWelrariaMobileDataPersistenceTaskNormalizedValueEntity(_collectionNormalizedValues);
      __fetchRelationshipderivedformfieldvalueAsorgWelrariaMobileDataPersistenceTaskDerivedFormFieldValueEntity(_collectionDerivedFromFieldValues);
      __fetchRelationshipscriptAsorgWelrariaMobileDataPersistenceTaskScriptEntity(_collectionScripts);
      // Second pass: builds each field value and appends it under its element's slsId.
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<FieldValueEmb> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FieldValueEmb _item_1;
          final FieldValueEntity _tmpFieldValueEntity;
          // FieldValueEntity stays null only when all twelve columns are NULL.
          if (! (_cursor.isNull(_cursorIndexOf_id) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSlsId) && _cursor.isNull(_cursorIndexOfInfoType) && _cursor.isNull(_cursorIndexOfBv_script) && _cursor.isNull(_cursorIndexOfBv_resource) && _cursor.isNull(_cursorIndexOfBv_text) && _cursor.isNull(_cursorIndexOfBv_att_userId) && _cursor.isNull(_cursorIndexOfBv_att_timestamp) && _cursor.isNull(_cursorIndexOfBv_att_comment) && _cursor.isNull(_cursorIndexOfBv_att_reasonId) && _cursor.isNull(_cursorIndexOfBv_att_dateTime))) {
            final long _tmp_id;
            _tmp_id = _cursor.getLong(_cursorIndexOf_id);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSlsId;
            if (_cursor.isNull(_cursorIndexOfSlsId)) {
              _tmpSlsId = null;
            } else {
              _tmpSlsId = _cursor.getString(_cursorIndexOfSlsId);
            }
            final InfoTypeData _tmpInfoType;
            // A NULL infoType gives null; unlisted text throws and ends the whole read.
            _tmpInfoType = __InfoTypeData_stringToEnum(_cursor.getString(_cursorIndexOfInfoType));
            final BaseValueData _tmpOrigValue_BaseValueData;
            // origValue is null only when all eight bv_ columns are NULL. A row with bv_text "x"
            // and all bv_att_ columns NULL gives an origValue with text "x" and a null
            // attribution.
            if (! (_cursor.isNull(_cursorIndexOfBv_script) && _cursor.isNull(_cursorIndexOfBv_resource) && _cursor.isNull(_cursorIndexOfBv_text) && _cursor.isNull(_cursorIndexOfBv_att_userId) && _cursor.isNull(_cursorIndexOfBv_att_timestamp) && _cursor.isNull(_cursorIndexOfBv_att_comment) && _cursor.isNull(_cursorIndexOfBv_att_reasonId) && _cursor.isNull(_cursorIndexOfBv_att_dateTime))) {
              final String _tmpBvScript;
              if (_cursor.isNull(_cursorIndexOfBv_script)) {
                _tmpBvScript = null;
              } else {
                _tmpBvScript = _cursor.getString(_cursorIndexOfBv_script);
              }
              final String _tmpBvResource;
              if (_cursor.isNull(_cursorIndexOfBv_resource)) {
                _tmpBvResource = null;
              } else {
                _tmpBvResource = _cursor.getString(_cursorIndexOfBv_resource);
              }
              final String _tmpBvText;
              if (_cursor.isNull(_cursorIndexOfBv_text)) {
                _tmpBvText = null;
              } else {
                _tmpBvText = _cursor.getString(_cursorIndexOfBv_text);
              }
              final JournalAttributionData _tmpAttribution_JournalAttributionData;
              // The nested attribution is null only when its five bv_att_ columns are all NULL.
              if (! (_cursor.isNull(_cursorIndexOfBv_att_userId) && _cursor.isNull(_cursorIndexOfBv_att_timestamp) && _cursor.isNull(_cursorIndexOfBv_att_comment) && _cursor.isNull(_cursorIndexOfBv_att_reasonId) && _cursor.isNull(_cursorIndexOfBv_att_dateTime))) {
                final String _tmpBvAttUserId;
                if (_cursor.isNull(_cursorIndexOfBv_att_userId)) {
                  _tmpBvAttUserId = null;
                } else {
                  _tmpBvAttUserId = _cursor.getString(_cursorIndexOfBv_att_userId);
                }
                final long _tmpBvAttTimestamp;
                // The timestamp is a primitive long, so a NULL reads as 0 when the attribution
                // exists.
                _tmpBvAttTimestamp = _cursor.getLong(_cursorIndexOfBv_att_timestamp);
                final String _tmpBvAttComment;
                if (_cursor.isNull(_cursorIndexOfBv_att_comment)) {
                  _tmpBvAttComment = null;
                } else {
                  _tmpBvAttComment = _cursor.getString(_cursorIndexOfBv_att_comment);
                }
                final Long _tmpBvAttReasonId;
                if (_cursor.isNull(_cursorIndexOfBv_att_reasonId)) {
                  _tmpBvAttReasonId = null;
                } else {
                  _tmpBvAttReasonId = _cursor.getLong(_cursorIndexOfBv_att_reasonId);
                }
                final String _tmpBvAttDateTime;
                if (_cursor.isNull(_cursorIndexOfBv_att_dateTime)) {
                  _tmpBvAttDateTime = null;
                } else {
                  _tmpBvAttDateTime = _cursor.getString(_cursorIndexOfBv_att_dateTime);
                }
                _tmpAttribution_JournalAttributionData = new JournalAttributionData(_tmpBvAttUserId,_tmpBvAttTimestamp,_tmpBvAttComment,_tmpBvAttReasonId,_tmpBvAttDateTime);
              } else {
                _tmpAttribution_JournalAttributionData = null;
              }
              _tmpOrigValue_BaseValueData = new BaseValueData(_tmpBvScript,_tmpBvResource,_tmpBvText,_tmpAttribution_JournalAttributionData);
            } else {
              _tmpOrigValue_BaseValueData = null;
            }
            _tmpFieldValueEntity = new FieldValueEntity(_tmp_id,_tmpId,_tmpSlsId,_tmpInfoType,_tmpOrigValue_BaseValueData);
          } else {
            _tmpFieldValueEntity = null;
          }
          ArrayList<NormalizedValueEntity> _tmpNormalizedValuesCollection = null;
          // Looked up by the same _id the first pass used, so the list is found; the empty
          // fallback covers a missing key.
          _tmpNormalizedValuesCollection = _collectionNormalizedValues.get(_cursor.getLong(_cursorIndexOf_id));
          if (_tmpNormalizedValuesCollection == null) {
            _tmpNormalizedValuesCollection = new ArrayList<NormalizedValueEntity>();
          }
          ArrayList<DerivedFormFieldValueEntity> _tmpDerivedFromFieldValuesCollection = null;
          _tmpDerivedFromFieldValuesCollection = _collectionDerivedFromFieldValues.get(_cursor.getLong(_cursorIndexOf_id));
          if (_tmpDerivedFromFieldValuesCollection == null) {
            _tmpDerivedFromFieldValuesCollection = new ArrayList<DerivedFormFieldValueEntity>();
          }
          ArrayList<ScriptEntity> _tmpScriptsCollection = null;
          _tmpScriptsCollection = _collectionScripts.get(_cursor.getLong(_cursorIndexOf_id));
          if (_tmpScriptsCollection == null) {
            _tmpScriptsCollection = new ArrayList<ScriptEntity>();
          }
          // Each field value carries three lists, empty when it has no children of that kind.
          _item_1 = new FieldValueEmb(_tmpFieldValueEntity,_tmpNormalizedValuesCollection,_tmpDerivedFromFieldValuesCollection,_tmpScriptsCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads the normalized_value rows of every field_value _id in _map and appends them to that
  // _id's list.
  private void __fetchRelationshipnormalizedvalueAsorgWelrariaMobileDataPersistenceTaskNormalizedValueEntity(final LongSparseArray<ArrayList<NormalizedValueEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Fetch in batches that stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<NormalizedValueEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<NormalizedValueEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipnormalizedvalueAsorgWelrariaMobileDataPersistenceTaskNormalizedValueEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<NormalizedValueEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipnormalizedvalueAsorgWelrariaMobileDataPersistenceTaskNormalizedValueEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SELECT fixes thirteen columns in order, with fieldValueId at 1 and the five att_ columns
    // at 8 to 12.
    _stringBuilder.append("SELECT `_id`,`fieldValueId`,`script`,`resource`,`text`,`confidence`,`stdQualifier`,`context`,`att_userId`,`att_timestamp`,`att_comment`,`att_reasonId`,`att_dateTime` FROM `normalized_value` WHERE `fieldValueId` IN (");
    final int _inputSize = _map.size();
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
    // Read once with no nested query, so no cursor copy is asked for.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The parent key fieldValueId is found by name; in this SELECT it sits at position 1.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "fieldValueId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT list, from _id at 0 to att_dateTime at 12.
      final int _cursorIndexOf_id = 0;
      final int _cursorIndexOfFieldValueId = 1;
      final int _cursorIndexOfScript = 2;
      final int _cursorIndexOfResource = 3;
      final int _cursorIndexOfText = 4;
      final int _cursorIndexOfConfidence = 5;
      final int _cursorIndexOfStdQualifier = 6;
      final int _cursorIndexOfContext = 7;
      final int _cursorIndexOfAtt_userId = 8;
      final int _cursorIndexOfAtt_timestamp = 9;
      final int _cursorIndexOfAtt_comment = 10;
      final int _cursorIndexOfAtt_reasonId = 11;
      final int _cursorIndexOfAtt_dateTime = 12;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        // Rows are appended only under keys present in _map.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<NormalizedValueEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final NormalizedValueEntity _item_1;
          final long _tmp_id;
          _tmp_id = _cursor.getLong(_cursorIndexOf_id);
          final long _tmpFieldValueId;
          _tmpFieldValueId = _cursor.getLong(_cursorIndexOfFieldValueId);
          final String _tmpScript;
          if (_cursor.isNull(_cursorIndexOfScript)) {
            _tmpScript = null;
          } else {
            _tmpScript = _cursor.getString(_cursorIndexOfScript);
          }
          final String _tmpResource;
          if (_cursor.isNull(_cursorIndexOfResource)) {
            _tmpResource = null;
          } else {
            _tmpResource = _cursor.getString(_cursorIndexOfResource);
          }
          final String _tmpText;
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          final JournalAttributionData _tmpAttribution_JournalAttributionData;
          // The attribution is null only when all five att_ columns are NULL, matching how the
          // insert adapter stores a missing one.
          if (! (_cursor.isNull(_cursorIndexOfAtt_userId) && _cursor.isNull(_cursorIndexOfAtt_timestamp) && _cursor.isNull(_cursorIndexOfAtt_comment) && _cursor.isNull(_cursorIndexOfAtt_reasonId) && _cursor.isNull(_cursorIndexOfAtt_dateTime))) {
            final String _tmpAttUserId;
            if (_cursor.isNull(_cursorIndexOfAtt_userId)) {
              _tmpAttUserId = null;
            } else {
              _tmpAttUserId = _cursor.getString(_cursorIndexOfAtt_userId);
            }
            final long _tmpAttTimestamp;
            _tmpAttTimestamp = _cursor.getLong(_cursorIndexOfAtt_timestamp);
            final String _tmpAttComment;
            if (_cursor.isNull(_cursorIndexOfAtt_comment)) {
              _tmpAttComment = null;
            } else {
              _tmpAttComment = _cursor.getString(_cursorIndexOfAtt_comment);
            }
            final Long _tmpAttReasonId;
            if (_cursor.isNull(_cursorIndexOfAtt_reasonId)) {
              _tmpAttReasonId = null;
            } else {
              _tmpAttReasonId = _cursor.getLong(_cursorIndexOfAtt_reasonId);
            }
            final String _tmpAttDateTime;
            if (_cursor.isNull(_cursorIndexOfAtt_dateTime)) {
              _tmpAttDateTime = null;
            } else {
              _tmpAttDateTime = _cursor.getString(_cursorIndexOfAtt_dateTime);
            }
            _tmpAttribution_JournalAttributionData = new JournalAttributionData(_tmpAttUserId,_tmpAttTimestamp,_tmpAttComment,_tmpAttReasonId,_tmpAttDateTime);
          } else {
            _tmpAttribution_JournalAttributionData = null;
          }
          final String _tmpConfidence;
          if (_cursor.isNull(_cursorIndexOfConfidence)) {
            _tmpConfidence = null;
          } else {
            _tmpConfidence = _cursor.getString(_cursorIndexOfConfidence);
          }
          final String _tmpStdQualifier;
          if (_cursor.isNull(_cursorIndexOfStdQualifier)) {
            _tmpStdQualifier = null;
          } else {
            _tmpStdQualifier = _cursor.getString(_cursorIndexOfStdQualifier);
          }
          final String _tmpContext;
          if (_cursor.isNull(_cursorIndexOfContext)) {
            _tmpContext = null;
          } else {
            _tmpContext = _cursor.getString(_cursorIndexOfContext);
          }
          // The constructor takes attribution before confidence, stdQualifier and context, an
          // order that differs from the column order.
          _item_1 = new NormalizedValueEntity(_tmp_id,_tmpFieldValueId,_tmpScript,_tmpResource,_tmpText,_tmpAttribution_JournalAttributionData,_tmpConfidence,_tmpStdQualifier,_tmpContext);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads the derived_form_field_value rows of every field_value _id in _map and appends them to
  // that _id's list.
  private void __fetchRelationshipderivedformfieldvalueAsorgWelrariaMobileDataPersistenceTaskDerivedFormFieldValueEntity(final LongSparseArray<ArrayList<DerivedFormFieldValueEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Fetch in batches that stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<DerivedFormFieldValueEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<DerivedFormFieldValueEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipderivedformfieldvalueAsorgWelrariaMobileDataPersistenceTaskDerivedFormFieldValueEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<DerivedFormFieldValueEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipderivedformfieldvalueAsorgWelrariaMobileDataPersistenceTaskDerivedFormFieldValueEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Three columns in fixed order: _id 0, fieldValueId 1, derivedFormFieldValue 2.
    _stringBuilder.append("SELECT `_id`,`fieldValueId`,`derivedFormFieldValue` FROM `derived_form_field_value` WHERE `fieldValueId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The parent key fieldValueId is found by name; in this SELECT it sits at position 1.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "fieldValueId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOf_id = 0;
      final int _cursorIndexOfFieldValueId = 1;
      final int _cursorIndexOfDerivedFormFieldValue = 2;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<DerivedFormFieldValueEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DerivedFormFieldValueEntity _item_1;
          final long _tmp_id;
          _tmp_id = _cursor.getLong(_cursorIndexOf_id);
          final long _tmpFieldValueId;
          _tmpFieldValueId = _cursor.getLong(_cursorIndexOfFieldValueId);
          final String _tmpDerivedFormFieldValue;
          if (_cursor.isNull(_cursorIndexOfDerivedFormFieldValue)) {
            _tmpDerivedFormFieldValue = null;
          } else {
            _tmpDerivedFormFieldValue = _cursor.getString(_cursorIndexOfDerivedFormFieldValue);
          }
          // _id and fieldValueId are primitive longs, so a NULL in either reads as 0; the value
          // text keeps NULL as null.
          _item_1 = new DerivedFormFieldValueEntity(_tmp_id,_tmpFieldValueId,_tmpDerivedFormFieldValue);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads the script rows of every field_value _id in _map and appends them to that _id's list;
  // the last level of the tree.
  private void __fetchRelationshipscriptAsorgWelrariaMobileDataPersistenceTaskScriptEntity(final LongSparseArray<ArrayList<ScriptEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Fetch in batches that stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ScriptEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ScriptEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipscriptAsorgWelrariaMobileDataPersistenceTaskScriptEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ScriptEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipscriptAsorgWelrariaMobileDataPersistenceTaskScriptEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Three columns in fixed order: _id 0, fieldValueId 1, script 2.
    _stringBuilder.append("SELECT `_id`,`fieldValueId`,`script` FROM `script` WHERE `fieldValueId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The parent key fieldValueId is found by name; in this SELECT it sits at position 1.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "fieldValueId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOf_id = 0;
      final int _cursorIndexOfFieldValueId = 1;
      final int _cursorIndexOfScript = 2;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ScriptEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ScriptEntity _item_1;
          final long _tmp_id;
          _tmp_id = _cursor.getLong(_cursorIndexOf_id);
          final long _tmpFieldValueId;
          _tmpFieldValueId = _cursor.getLong(_cursorIndexOfFieldValueId);
          final String _tmpScript;
          if (_cursor.isNull(_cursorIndexOfScript)) {
            _tmpScript = null;
          } else {
            _tmpScript = _cursor.getString(_cursorIndexOfScript);
          }
          // Each row becomes one ScriptEntity under its field value, even when the script text is
          // NULL.
          _item_1 = new ScriptEntity(_tmp_id,_tmpFieldValueId,_tmpScript);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

}
