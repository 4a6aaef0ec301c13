/*
 * Defines the SQLite schema behind the app's Room database and supplies the DAO objects that read
 * and write it. When the database is first opened, createOpenHelper wraps a RoomOpenHelper
 * delegate around the platform open helper; the delegate creates, drops, opens and checks the
 * twenty tables. After opening, the delegate turns on foreign-key enforcement and starts the
 * invalidation tracker, which watches the same twenty table names that createInvalidationTracker
 * lists. clearAllTables empties every table in one transaction and then compacts the file. The DAO
 * getters each build their implementation once on first use and share the lock of this database
 * object.
 */
package org.welraria.mobile.data.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.welraria.mobile.data.persistence.contributions.people.ImpactsRecordDao;
import org.welraria.mobile.data.persistence.contributions.people.ImpactsRecordDao_Impl;
import org.welraria.mobile.data.persistence.contributions.place.ContributionDao;
import org.welraria.mobile.data.persistence.contributions.place.ContributionDao_Impl;
import org.welraria.mobile.data.persistence.contributions.place.PlaceContributionDao;
import org.welraria.mobile.data.persistence.contributions.place.PlaceContributionDao_Impl;
import org.welraria.mobile.data.persistence.contributions.temple.TempleImageDao;
import org.welraria.mobile.data.persistence.contributions.temple.TempleImageDao_Impl;
import org.welraria.mobile.data.persistence.contributions.temple.TempleRewardCardDao;
import org.welraria.mobile.data.persistence.contributions.temple.TempleRewardCardDao_Impl;
import org.welraria.mobile.data.persistence.language.LanguageDao;
import org.welraria.mobile.data.persistence.language.LanguageDao_Impl;
import org.welraria.mobile.data.persistence.otherapps.OtherAppDao;
import org.welraria.mobile.data.persistence.otherapps.OtherAppDao_Impl;
import org.welraria.mobile.data.persistence.person.PersonDao;
import org.welraria.mobile.data.persistence.person.PersonDao_Impl;
import org.welraria.mobile.data.persistence.place.PlaceDao;
import org.welraria.mobile.data.persistence.place.PlaceDao_Impl;
import org.welraria.mobile.data.persistence.place.PlaceLanguageDao;
import org.welraria.mobile.data.persistence.place.PlaceLanguageDao_Impl;
import org.welraria.mobile.data.persistence.statistics.StatisticsDao;
import org.welraria.mobile.data.persistence.statistics.StatisticsDao_Impl;
import org.welraria.mobile.data.persistence.task.TaskDao;
import org.welraria.mobile.data.persistence.task.TaskDao_Impl;

/**
 * Concrete subclass of AppDatabase that Room instantiates; it owns one cached DAO per field below,
 * and every cache is filled lazily by its matching getter under synchronized(this).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Holds the LanguageDao built by languageDao(); it stays null until that first call, and
  // volatile makes the unlocked read in the getter see a fully constructed object rather than a
  // half-published one.
  private volatile LanguageDao _languageDao;

  // Cache for placeDao(); written once inside the synchronized block and read without the lock
  // afterwards.
  private volatile PlaceDao _placeDao;

  // Cache for placeLanguageDao(); null until first requested, then reused for as long as this
  // database instance lives.
  private volatile PlaceLanguageDao _placeLanguageDao;

  // Cache for statisticsDao(); volatile for the same double-checked publication pattern as every
  // other DAO field here.
  private volatile StatisticsDao _statisticsDao;

  // Cache for contributionDao(); created on demand so that DAOs the app never asks for are never
  // built.
  private volatile ContributionDao _contributionDao;

  // Cache for impactsRecordDao(); assigned at most once per database instance.
  private volatile ImpactsRecordDao _impactsRecordDao;

  // Cache for personDao(); the getter checks it twice, once without the lock and once with it.
  private volatile PersonDao _personDao;

  // Cache for placeContributionDao(); remains null until the first call to that getter.
  private volatile PlaceContributionDao _placeContributionDao;

  // Cache for templeImageDao(); shares the synchronized(this) lock with the other DAO caches.
  private volatile TempleImageDao _templeImageDao;

  // Cache for templeRewardCardDao(); built lazily and kept for the lifetime of this object.
  private volatile TempleRewardCardDao _templeRewardCardDao;

  // Cache for taskDao(); the DAO it holds is given this database in its constructor.
  private volatile TaskDao _taskDao;

  // Cache for otherAppDao(); like the others, its first assignment happens inside
  // synchronized(this).
  private volatile OtherAppDao _otherAppDao;

  // Builds the SupportSQLiteOpenHelper that Room uses for every connection. The callback handed to
  // it decides whether to create, migrate or only check the schema when the file is opened, so
  // table definitions here, the validation in onValidateSchema, and the version number must all
  // agree.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 6 goes to the delegate; the two hash strings after the delegate are the
    // identity hash and a legacy hash. On open, RoomOpenHelper compares the stored version with 6
    // and runs the configured migrations, or falls back to dropAllTables plus createAllTables when
    // destructive migration is allowed, and compares the stored identity hash with the first
    // string.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Runs on a brand-new file, and again after a destructive migration; it must build every
      // table, index and foreign key exactly as onValidateSchema expects, or the next validation
      // fails.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Primary key is the pair (name, code), yet the two unique indexes below also forbid a
        // repeated code or a repeated name on its own. The unique index on code is what lets
        // placeLanguage.languageCode reference this column, since SQLite requires a foreign key's
        // parent column to be a primary key or carry a unique index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `language` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `lruTime` INTEGER NOT NULL, PRIMARY KEY(`name`, `code`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_language_code` ON `language` (`code`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_language_name` ON `language` (`name`)");
        // Composite key (repId, parentRepId); iso3 is the only nullable column. Because repId
        // alone is not the primary key, the unique index created next is what lets
        // placeLanguage.placeRepId point at it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `place` (`repId` INTEGER NOT NULL, `parentRepId` INTEGER NOT NULL, `name` TEXT NOT NULL, `iso3` TEXT, `lruTime` INTEGER NOT NULL, PRIMARY KEY(`repId`, `parentRepId`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_place_repId` ON `place` (`repId`)");
        // Non-unique index so many places may share one parentRepId; it speeds lookups of children
        // by parent.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_place_parentRepId` ON `place` (`parentRepId`)");
        // Join table between place and language keyed on both columns. Deleting a language row
        // removes its join rows through ON DELETE CASCADE, while a place still referenced here
        // cannot be deleted once foreign keys are enforced, because that reference is NO ACTION.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `placeLanguage` (`placeRepId` INTEGER NOT NULL, `languageCode` TEXT NOT NULL, PRIMARY KEY(`placeRepId`, `languageCode`), FOREIGN KEY(`placeRepId`) REFERENCES `place`(`repId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`languageCode`) REFERENCES `language`(`code`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes on each foreign-key column let SQLite find child rows quickly when a parent row
        // is deleted or its key changes.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_placeLanguage_placeRepId` ON `placeLanguage` (`placeRepId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_placeLanguage_languageCode` ON `placeLanguage` (`languageCode`)");
        // Child rows of statistics, joined by statisticsId; CASCADE on both update and delete
        // means removing a statistics row also removes its activity rows. The columns with the as_
        // and as_ad_ prefixes repeat the same six columns found in statistics. SQLite accepts this
        // forward reference to statistics even though that table is created further down, because
        // foreign keys are only checked when rows change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `statistics_activity` (`statisticsId` INTEGER NOT NULL, `period` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `as_label` TEXT NOT NULL, `as_sequenceNumber` INTEGER NOT NULL, `as_ad_nameCorrectionFixed` INTEGER NOT NULL, `as_ad_nameCorrectionReviewed` INTEGER NOT NULL, `as_ad_userCorrectionsFixed` INTEGER NOT NULL, `as_ad_userCorrectionsReviewed` INTEGER NOT NULL, FOREIGN KEY(`statisticsId`) REFERENCES `statistics`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_statistics_activity_statisticsId` ON `statistics_activity` (`statisticsId`)");
        // Each row hangs off a placeContribution row through placeRepId, and CASCADE deletes it
        // with its parent. The reference works because placeContribution.placeRepId gets a unique
        // index below; _id AUTOINCREMENT means SQLite never reuses a deleted row's id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contribution` (`placeRepId` INTEGER NOT NULL, `contributionType` TEXT NOT NULL, `count` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lruTime` INTEGER NOT NULL, FOREIGN KEY(`placeRepId`) REFERENCES `placeContribution`(`placeRepId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_contribution_placeRepId` ON `contribution` (`placeRepId`)");
        // Standalone table with no foreign keys or extra indexes; pageNumber and lastPage are
        // stored with each row, and every text column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `impactsRecord` (`attachmentTimestamp` TEXT NOT NULL, `contributionTimeStamp` TEXT NOT NULL, `contributionType` TEXT NOT NULL, `contributorCisId` TEXT NOT NULL, `recordARK` TEXT NOT NULL, `treePersonEntityId` TEXT NOT NULL, `pageNumber` INTEGER NOT NULL, `lastPage` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lruTime` INTEGER NOT NULL)");
        // Keyed by the text pid; only lruTime and pid are required, so the display fields may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `person` (`pid` TEXT NOT NULL, `displayName` TEXT, `gender` TEXT, `lifespan` TEXT, `portraitUrl` TEXT, `lruTime` INTEGER NOT NULL, PRIMARY KEY(`pid`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_person_pid` ON `person` (`pid`)");
        // Rows get a surrogate _id, but the unique index created next also allows at most one row
        // per placeRepId, which makes it a valid parent key for contribution.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `placeContribution` (`cisId` TEXT NOT NULL, `countryISO3Code` TEXT, `localeCode` TEXT NOT NULL, `localizedPlaceName` TEXT NOT NULL, `placeRepId` INTEGER NOT NULL, `placeType` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lruTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_placeContribution_placeRepId` ON `placeContribution` (`placeRepId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `statistics` (`calendar` TEXT NOT NULL, `creationTime` TEXT NOT NULL, `timezone` TEXT NOT NULL, `user` TEXT NOT NULL, `lruTime` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `as_label` TEXT NOT NULL, `as_sequenceNumber` INTEGER NOT NULL, `as_ad_nameCorrectionFixed` INTEGER NOT NULL, `as_ad_nameCorrectionReviewed` INTEGER NOT NULL, `as_ad_userCorrectionsFixed` INTEGER NOT NULL, `as_ad_userCorrectionsReviewed` INTEGER NOT NULL)");
        // Keyed by templeImageId; templeImageUrl may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `templeImage` (`templeImageId` TEXT NOT NULL, `templeImageUrl` TEXT, `lruTime` INTEGER NOT NULL, PRIMARY KEY(`templeImageId`))");
        // Flat table with no foreign key to templeImage even though it carries its own
        // templeImageId and templeImageUrl columns; five of its columns are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `templeRewardCard` (`contributionTime` TEXT NOT NULL, `contributionType` TEXT NOT NULL, `completionDate` TEXT NOT NULL, `ordinanceType` TEXT NOT NULL, `personId` TEXT NOT NULL, `sourceAttachTime` TEXT, `templeCode` TEXT NOT NULL, `templeImageId` TEXT, `templeImageUrl` TEXT, `templeName` TEXT, `pageNumber` INTEGER NOT NULL, `lastPage` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lruTime` INTEGER NOT NULL)");
        // Root of a chain of cascading tables: sls_data references task, rect, reference and
        // field_value reference sls_data, and normalized_value, derived_form_field_value and
        // script reference field_value. Deleting one task row therefore removes every row beneath
        // it across all three levels.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `task` (`artifactId` TEXT NOT NULL, `artifactUrl` TEXT, `naturalGroupParentId` TEXT, `filepath` TEXT, `lruTime` INTEGER NOT NULL, PRIMARY KEY(`artifactId`))");
        // Child of task through artifactId, with CASCADE on update and delete, so renaming a
        // task's artifactId rewrites it here too. The att_ prefixed columns are all nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sls_data` (`id` TEXT NOT NULL, `artifactId` TEXT NOT NULL, `elementType` TEXT NOT NULL, `fieldType` TEXT, `created` INTEGER NOT NULL, `modified` INTEGER, `partitionKey` TEXT NOT NULL, `att_userId` TEXT, `att_timestamp` INTEGER, `att_comment` TEXT, `att_reasonId` INTEGER, `att_dateTime` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`artifactId`) REFERENCES `task`(`artifactId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sls_data_artifactId` ON `sls_data` (`artifactId`)");
        // Rectangle rows tied to one sls_data row through slsId; the four coordinates are REAL and
        // required, and imageId and noRect may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rect` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `slsId` TEXT NOT NULL, `x1` REAL NOT NULL, `y1` REAL NOT NULL, `x2` REAL NOT NULL, `y2` REAL NOT NULL, `imageId` TEXT, `noRect` INTEGER, FOREIGN KEY(`slsId`) REFERENCES `sls_data`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_rect_slsId` ON `rect` (`slsId`)");
        // The column named order is wrapped in backticks because ORDER is an SQL keyword; without
        // the quoting this statement would not parse.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reference` (`id` TEXT NOT NULL, `slsId` TEXT NOT NULL, `partitionKey` TEXT NOT NULL, `order` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`slsId`) REFERENCES `sls_data`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_reference_slsId` ON `reference` (`slsId`)");
        // Uses an integer _id as its key and keeps the text id as an ordinary nullable column;
        // that _id is what normalized_value, derived_form_field_value and script point at. Of the
        // bv_ prefixed columns, only bv_text is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `field_value` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `slsId` TEXT NOT NULL, `infoType` TEXT, `bv_script` TEXT, `bv_resource` TEXT, `bv_text` TEXT NOT NULL, `bv_att_userId` TEXT, `bv_att_timestamp` INTEGER, `bv_att_comment` TEXT, `bv_att_reasonId` INTEGER, `bv_att_dateTime` TEXT, FOREIGN KEY(`slsId`) REFERENCES `sls_data`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_field_value_slsId` ON `field_value` (`slsId`)");
        // Grandchild of sls_data through field_value._id; unlike in sls_data, the att_userId and
        // att_timestamp columns here are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `normalized_value` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fieldValueId` INTEGER NOT NULL, `script` TEXT NOT NULL, `resource` TEXT NOT NULL, `text` TEXT NOT NULL, `confidence` TEXT NOT NULL, `stdQualifier` TEXT NOT NULL, `context` TEXT NOT NULL, `att_userId` TEXT NOT NULL, `att_timestamp` INTEGER NOT NULL, `att_comment` TEXT, `att_reasonId` INTEGER, `att_dateTime` TEXT, FOREIGN KEY(`fieldValueId`) REFERENCES `field_value`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_normalized_value_fieldValueId` ON `normalized_value` (`fieldValueId`)");
        // Holds one text value per row for a field_value row, and goes away with its parent by
        // cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `derived_form_field_value` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fieldValueId` INTEGER NOT NULL, `derivedFormFieldValue` TEXT NOT NULL, FOREIGN KEY(`fieldValueId`) REFERENCES `field_value`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_derived_form_field_value_fieldValueId` ON `derived_form_field_value` (`fieldValueId`)");
        // Same shape as derived_form_field_value: a cascading link to field_value plus one
        // required text column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `script` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fieldValueId` INTEGER NOT NULL, `script` TEXT NOT NULL, FOREIGN KEY(`fieldValueId`) REFERENCES `field_value`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_script_fieldValueId` ON `script` (`fieldValueId`)");
        // Composite key (languageCodeIso3, packageName), so the same package can appear once per
        // language code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `other_app` (`name` TEXT NOT NULL, `packageName` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `languageCodeIso3` TEXT NOT NULL, `lruTime` INTEGER NOT NULL, PRIMARY KEY(`languageCodeIso3`, `packageName`))");
        // Room's bookkeeping table; it is created together with the app tables so it is present
        // even on a new file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row, so a rerun after destructive
        // migration overwrites the stored hash instead of adding a second row. The value matches
        // the identity hash passed to RoomOpenHelper, and a mismatch on a later open makes Room
        // refuse the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c34465fc64abe85e3d95786ef83fe8cc')");
      }

      // Used by destructive migration: removes every app table, then tells registered callbacks.
      // DROP TABLE IF EXISTS means an absent table does not stop the rest from being dropped.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `language`");
        _db.execSQL("DROP TABLE IF EXISTS `place`");
        _db.execSQL("DROP TABLE IF EXISTS `placeLanguage`");
        _db.execSQL("DROP TABLE IF EXISTS `statistics_activity`");
        _db.execSQL("DROP TABLE IF EXISTS `contribution`");
        _db.execSQL("DROP TABLE IF EXISTS `impactsRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `person`");
        _db.execSQL("DROP TABLE IF EXISTS `placeContribution`");
        _db.execSQL("DROP TABLE IF EXISTS `statistics`");
        _db.execSQL("DROP TABLE IF EXISTS `templeImage`");
        _db.execSQL("DROP TABLE IF EXISTS `templeRewardCard`");
        _db.execSQL("DROP TABLE IF EXISTS `task`");
        _db.execSQL("DROP TABLE IF EXISTS `sls_data`");
        _db.execSQL("DROP TABLE IF EXISTS `rect`");
        _db.execSQL("DROP TABLE IF EXISTS `reference`");
        _db.execSQL("DROP TABLE IF EXISTS `field_value`");
        _db.execSQL("DROP TABLE IF EXISTS `normalized_value`");
        _db.execSQL("DROP TABLE IF EXISTS `derived_form_field_value`");
        _db.execSQL("DROP TABLE IF EXISTS `script`");
        _db.execSQL("DROP TABLE IF EXISTS `other_app`");
        // mCallbacks comes from the database builder and may be null when no callback was added;
        // each callback runs in list order on the same database handle.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only when the file is first created, after createAllTables, so callbacks can seed
      // rows into tables that already exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Same null guard and in-order loop as in dropAllTables, this time calling onCreate.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, once creation or migration is done.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle in RoomDatabase so the base class can use it directly.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker on this connection so that writes to the tables listed
        // in createInvalidationTracker reach observers.
        internalInitInvalidationTracker(_db);
        // User onOpen callbacks run last, after foreign keys and tracking are active.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before any migration step; Room removes its FTS synchronisation triggers here so
      // that migrations can change tables freely.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: nothing has to happen after migrations for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the on-disk schema against the expected one, table by table in a fixed order, and
      // returns a failure for the first table that differs; later tables are not checked once one
      // fails. Each block builds the expected TableInfo from column, foreign-key and index
      // descriptions and compares it with TableInfo.read on the live file.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, not-null flag, position in the primary key (0 when
        // not part of it), default value and origin. Here name is 1 and code is 2, matching
        // PRIMARY KEY(name, code) in createAllTables; swapping the two numbers would make
        // validation fail.
        final HashMap<String, TableInfo.Column> _columnsLanguage = new HashMap<String, TableInfo.Column>(3);
        _columnsLanguage.put("code", new TableInfo.Column("code", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("lruTime", new TableInfo.Column("lruTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set still takes part in the comparison, so a foreign key present on disk but
        // absent here would also count as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguage = new HashSet<TableInfo.Index>(2);
        // Index arguments are name, unique flag, columns and sort orders; both language indexes
        // are unique, as in the CREATE UNIQUE INDEX statements.
        _indicesLanguage.add(new TableInfo.Index("index_language_code", true, Arrays.asList("code"), Arrays.asList("ASC")));
        _indicesLanguage.add(new TableInfo.Index("index_language_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoLanguage = new TableInfo("language", _columnsLanguage, _foreignKeysLanguage, _indicesLanguage);
        // Reads the live table's columns, foreign keys and indexes from the open database.
        final TableInfo _existingLanguage = TableInfo.read(_db, "language");
        // On a mismatch the message names the table and its mapped class and prints the expected
        // and found descriptions one after the other, which is what shows up when Room rejects a
        // migration.
        if (!_infoLanguage.equals(_existingLanguage)) {
          return new RoomOpenHelper.ValidationResult(false, "language(org.welraria.mobile.data.persistence.language.LanguageEntity).\n"
                  + " Expected:\n" + _infoLanguage + "\n"
                  + " Found:\n" + _existingLanguage);
        }
        // repId sits at key position 1 and parentRepId at 2, following PRIMARY KEY(repId,
        // parentRepId); iso3 is the single entry with not-null set to false.
        final HashMap<String, TableInfo.Column> _columnsPlace = new HashMap<String, TableInfo.Column>(5);
        _columnsPlace.put("repId", new TableInfo.Column("repId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("parentRepId", new TableInfo.Column("parentRepId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("iso3", new TableInfo.Column("iso3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("lruTime", new TableInfo.Column("lruTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlace = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlace = new HashSet<TableInfo.Index>(2);
        // The unique flag on index_place_repId must stay true; it is both checked here and relied
        // on by the placeLanguage foreign key.
        _indicesPlace.add(new TableInfo.Index("index_place_repId", true, Arrays.asList("repId"), Arrays.asList("ASC")));
        _indicesPlace.add(new TableInfo.Index("index_place_parentRepId", false, Arrays.asList("parentRepId"), Arrays.asList("ASC")));
        final TableInfo _infoPlace = new TableInfo("place", _columnsPlace, _foreignKeysPlace, _indicesPlace);
        final TableInfo _existingPlace = TableInfo.read(_db, "place");
        if (!_infoPlace.equals(_existingPlace)) {
          return new RoomOpenHelper.ValidationResult(false, "place(org.welraria.mobile.data.persistence.place.PlaceEntity).\n"
                  + " Expected:\n" + _infoPlace + "\n"
                  + " Found:\n" + _existingPlace);
        }
        // Both columns are key columns, numbered in the order of PRIMARY KEY(placeRepId,
        // languageCode).
        final HashMap<String, TableInfo.Column> _columnsPlaceLanguage = new HashMap<String, TableInfo.Column>(2);
        _columnsPlaceLanguage.put("placeRepId", new TableInfo.Column("placeRepId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceLanguage.put("languageCode", new TableInfo.Column("languageCode", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaceLanguage = new HashSet<TableInfo.ForeignKey>(2);
        // ForeignKey arguments are parent table, on-delete action, on-update action, child columns
        // and parent columns; this one is NO ACTION for both, matching the place reference in
        // createAllTables.
        _foreignKeysPlaceLanguage.add(new TableInfo.ForeignKey("place", "NO ACTION", "NO ACTION", Arrays.asList("placeRepId"), Arrays.asList("repId")));
        // Here on-delete is CASCADE and on-update is NO ACTION, which matches ON UPDATE NO ACTION
        // ON DELETE CASCADE in the SQL even though the SQL lists them the other way round.
        _foreignKeysPlaceLanguage.add(new TableInfo.ForeignKey("language", "CASCADE", "NO ACTION", Arrays.asList("languageCode"), Arrays.asList("code")));
        final HashSet<TableInfo.Index> _indicesPlaceLanguage = new HashSet<TableInfo.Index>(2);
        _indicesPlaceLanguage.add(new TableInfo.Index("index_placeLanguage_placeRepId", false, Arrays.asList("placeRepId"), Arrays.asList("ASC")));
        _indicesPlaceLanguage.add(new TableInfo.Index("index_placeLanguage_languageCode", false, Arrays.asList("languageCode"), Arrays.asList("ASC")));
        final TableInfo _infoPlaceLanguage = new TableInfo("placeLanguage", _columnsPlaceLanguage, _foreignKeysPlaceLanguage, _indicesPlaceLanguage);
        final TableInfo _existingPlaceLanguage = TableInfo.read(_db, "placeLanguage");
        if (!_infoPlaceLanguage.equals(_existingPlaceLanguage)) {
          return new RoomOpenHelper.ValidationResult(false, "placeLanguage(org.welraria.mobile.data.persistence.place.PlaceLanguageEntity).\n"
                  + " Expected:\n" + _infoPlaceLanguage + "\n"
                  + " Found:\n" + _existingPlaceLanguage);
        }
        // Nine columns, with only _id in the primary key; the map capacity of 9 equals the number
        // of put calls that follow.
        final HashMap<String, TableInfo.Column> _columnsStatisticsActivity = new HashMap<String, TableInfo.Column>(9);
        _columnsStatisticsActivity.put("statisticsId", new TableInfo.Column("statisticsId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatisticsActivity.put("period", new TableInfo.Column("period", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatisticsActivity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatisticsActivity.put("as_label", new TableInfo.Column("as_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatisticsActivity.put("as_sequenceNumber", new TableInfo.Column("as_sequenceNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatisticsActivity.put("as_ad_nameCorrectionFixed", new TableInfo.Column("as_ad_nameCorrectionFixed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatisticsActivity.put("as_ad_nameCorrectionReviewed", new TableInfo.Column("as_ad_nameCorrectionReviewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatisticsActivity.put("as_ad_userCorrectionsFixed", new TableInfo.Column("as_ad_userCorrectionsFixed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatisticsActivity.put("as_ad_userCorrectionsReviewed", new TableInfo.Column("as_ad_userCorrectionsReviewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatisticsActivity = new HashSet<TableInfo.ForeignKey>(1);
        // Parent is statistics._id with CASCADE for both actions, the same as the SQL declaration.
        _foreignKeysStatisticsActivity.add(new TableInfo.ForeignKey("statistics", "CASCADE", "CASCADE", Arrays.asList("statisticsId"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesStatisticsActivity = new HashSet<TableInfo.Index>(1);
        _indicesStatisticsActivity.add(new TableInfo.Index("index_statistics_activity_statisticsId", false, Arrays.asList("statisticsId"), Arrays.asList("ASC")));
        final TableInfo _infoStatisticsActivity = new TableInfo("statistics_activity", _columnsStatisticsActivity, _foreignKeysStatisticsActivity, _indicesStatisticsActivity);
        final TableInfo _existingStatisticsActivity = TableInfo.read(_db, "statistics_activity");
        if (!_infoStatisticsActivity.equals(_existingStatisticsActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "statistics_activity(org.welraria.mobile.data.persistence.statistics.ActivitySummaryEntity).\n"
                  + " Expected:\n" + _infoStatisticsActivity + "\n"
                  + " Found:\n" + _existingStatisticsActivity);
        }
        // Checks contribution, including its cascading reference to placeContribution.placeRepId
        // and the non-unique index on that column.
        final HashMap<String, TableInfo.Column> _columnsContribution = new HashMap<String, TableInfo.Column>(5);
        _columnsContribution.put("placeRepId", new TableInfo.Column("placeRepId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContribution.put("contributionType", new TableInfo.Column("contributionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContribution.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContribution.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContribution.put("lruTime", new TableInfo.Column("lruTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContribution = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysContribution.add(new TableInfo.ForeignKey("placeContribution", "CASCADE", "CASCADE", Arrays.asList("placeRepId"), Arrays.asList("placeRepId")));
        final HashSet<TableInfo.Index> _indicesContribution = new HashSet<TableInfo.Index>(1);
        _indicesContribution.add(new TableInfo.Index("index_contribution_placeRepId", false, Arrays.asList("placeRepId"), Arrays.asList("ASC")));
        final TableInfo _infoContribution = new TableInfo("contribution", _columnsContribution, _foreignKeysContribution, _indicesContribution);
        final TableInfo _existingContribution = TableInfo.read(_db, "contribution");
        if (!_infoContribution.equals(_existingContribution)) {
          return new RoomOpenHelper.ValidationResult(false, "contribution(org.welraria.mobile.data.persistence.contributions.place.ContributionEntity).\n"
                  + " Expected:\n" + _infoContribution + "\n"
                  + " Found:\n" + _existingContribution);
        }
        // impactsRecord has no foreign keys and no indexes, so both sets stay empty; an index
        // added on disk without a matching entry here would fail the check.
        final HashMap<String, TableInfo.Column> _columnsImpactsRecord = new HashMap<String, TableInfo.Column>(10);
        _columnsImpactsRecord.put("attachmentTimestamp", new TableInfo.Column("attachmentTimestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImpactsRecord.put("contributionTimeStamp", new TableInfo.Column("contributionTimeStamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImpactsRecord.put("contributionType", new TableInfo.Column("contributionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImpactsRecord.put("contributorCisId", new TableInfo.Column("contributorCisId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImpactsRecord.put("recordARK", new TableInfo.Column("recordARK", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImpactsRecord.put("treePersonEntityId", new TableInfo.Column("treePersonEntityId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImpactsRecord.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImpactsRecord.put("lastPage", new TableInfo.Column("lastPage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImpactsRecord.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImpactsRecord.put("lruTime", new TableInfo.Column("lruTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImpactsRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImpactsRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImpactsRecord = new TableInfo("impactsRecord", _columnsImpactsRecord, _foreignKeysImpactsRecord, _indicesImpactsRecord);
        final TableInfo _existingImpactsRecord = TableInfo.read(_db, "impactsRecord");
        if (!_infoImpactsRecord.equals(_existingImpactsRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "impactsRecord(org.welraria.mobile.data.persistence.contributions.people.ImpactsRecordEntity).\n"
                  + " Expected:\n" + _infoImpactsRecord + "\n"
                  + " Found:\n" + _existingImpactsRecord);
        }
        // pid is key position 1 and also carries the unique index checked below.
        final HashMap<String, TableInfo.Column> _columnsPerson = new HashMap<String, TableInfo.Column>(6);
        _columnsPerson.put("pid", new TableInfo.Column("pid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("lifespan", new TableInfo.Column("lifespan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("portraitUrl", new TableInfo.Column("portraitUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("lruTime", new TableInfo.Column("lruTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPerson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPerson = new HashSet<TableInfo.Index>(1);
        _indicesPerson.add(new TableInfo.Index("index_person_pid", true, Arrays.asList("pid"), Arrays.asList("ASC")));
        final TableInfo _infoPerson = new TableInfo("person", _columnsPerson, _foreignKeysPerson, _indicesPerson);
        final TableInfo _existingPerson = TableInfo.read(_db, "person");
        if (!_infoPerson.equals(_existingPerson)) {
          return new RoomOpenHelper.ValidationResult(false, "person(org.welraria.mobile.data.persistence.person.PersonEntity).\n"
                  + " Expected:\n" + _infoPerson + "\n"
                  + " Found:\n" + _existingPerson);
        }
        // Only _id is a key column; placeRepId is validated as an ordinary column plus the unique
        // index that the contribution table relies on.
        final HashMap<String, TableInfo.Column> _columnsPlaceContribution = new HashMap<String, TableInfo.Column>(8);
        _columnsPlaceContribution.put("cisId", new TableInfo.Column("cisId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceContribution.put("countryISO3Code", new TableInfo.Column("countryISO3Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceContribution.put("localeCode", new TableInfo.Column("localeCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceContribution.put("localizedPlaceName", new TableInfo.Column("localizedPlaceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceContribution.put("placeRepId", new TableInfo.Column("placeRepId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceContribution.put("placeType", new TableInfo.Column("placeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceContribution.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceContribution.put("lruTime", new TableInfo.Column("lruTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaceContribution = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaceContribution = new HashSet<TableInfo.Index>(1);
        _indicesPlaceContribution.add(new TableInfo.Index("index_placeContribution_placeRepId", true, Arrays.asList("placeRepId"), Arrays.asList("ASC")));
        final TableInfo _infoPlaceContribution = new TableInfo("placeContribution", _columnsPlaceContribution, _foreignKeysPlaceContribution, _indicesPlaceContribution);
        final TableInfo _existingPlaceContribution = TableInfo.read(_db, "placeContribution");
        if (!_infoPlaceContribution.equals(_existingPlaceContribution)) {
          return new RoomOpenHelper.ValidationResult(false, "placeContribution(org.welraria.mobile.data.persistence.contributions.place.PlaceContributionEntity).\n"
                  + " Expected:\n" + _infoPlaceContribution + "\n"
                  + " Found:\n" + _existingPlaceContribution);
        }
        // Twelve columns; the prefixed columns are checked with the same types and flags as their
        // counterparts in statistics_activity.
        final HashMap<String, TableInfo.Column> _columnsStatistics = new HashMap<String, TableInfo.Column>(12);
        _columnsStatistics.put("calendar", new TableInfo.Column("calendar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistics.put("creationTime", new TableInfo.Column("creationTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistics.put("timezone", new TableInfo.Column("timezone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistics.put("user", new TableInfo.Column("user", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistics.put("lruTime", new TableInfo.Column("lruTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistics.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistics.put("as_label", new TableInfo.Column("as_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistics.put("as_sequenceNumber", new TableInfo.Column("as_sequenceNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistics.put("as_ad_nameCorrectionFixed", new TableInfo.Column("as_ad_nameCorrectionFixed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistics.put("as_ad_nameCorrectionReviewed", new TableInfo.Column("as_ad_nameCorrectionReviewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistics.put("as_ad_userCorrectionsFixed", new TableInfo.Column("as_ad_userCorrectionsFixed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatistics.put("as_ad_userCorrectionsReviewed", new TableInfo.Column("as_ad_userCorrectionsReviewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatistics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatistics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatistics = new TableInfo("statistics", _columnsStatistics, _foreignKeysStatistics, _indicesStatistics);
        final TableInfo _existingStatistics = TableInfo.read(_db, "statistics");
        if (!_infoStatistics.equals(_existingStatistics)) {
          return new RoomOpenHelper.ValidationResult(false, "statistics(org.welraria.mobile.data.persistence.statistics.StatisticsEntity).\n"
                  + " Expected:\n" + _infoStatistics + "\n"
                  + " Found:\n" + _existingStatistics);
        }
        // Three columns keyed on templeImageId; templeImageUrl must be nullable on disk to pass.
        final HashMap<String, TableInfo.Column> _columnsTempleImage = new HashMap<String, TableInfo.Column>(3);
        _columnsTempleImage.put("templeImageId", new TableInfo.Column("templeImageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempleImage.put("templeImageUrl", new TableInfo.Column("templeImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempleImage.put("lruTime", new TableInfo.Column("lruTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTempleImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTempleImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTempleImage = new TableInfo("templeImage", _columnsTempleImage, _foreignKeysTempleImage, _indicesTempleImage);
        final TableInfo _existingTempleImage = TableInfo.read(_db, "templeImage");
        if (!_infoTempleImage.equals(_existingTempleImage)) {
          return new RoomOpenHelper.ValidationResult(false, "templeImage(org.welraria.mobile.data.persistence.contributions.temple.TempleImageEntity).\n"
                  + " Expected:\n" + _infoTempleImage + "\n"
                  + " Found:\n" + _existingTempleImage);
        }
        // Fourteen columns with no foreign keys and no indexes; five are expected to be nullable.
        final HashMap<String, TableInfo.Column> _columnsTempleRewardCard = new HashMap<String, TableInfo.Column>(14);
        _columnsTempleRewardCard.put("contributionTime", new TableInfo.Column("contributionTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempleRewardCard.put("contributionType", new TableInfo.Column("contributionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempleRewardCard.put("completionDate", new TableInfo.Column("completionDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempleRewardCard.put("ordinanceType", new TableInfo.Column("ordinanceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempleRewardCard.put("personId", new TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempleRewardCard.put("sourceAttachTime", new TableInfo.Column("sourceAttachTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempleRewardCard.put("templeCode", new TableInfo.Column("templeCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempleRewardCard.put("templeImageId", new TableInfo.Column("templeImageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempleRewardCard.put("templeImageUrl", new TableInfo.Column("templeImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempleRewardCard.put("templeName", new TableInfo.Column("templeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempleRewardCard.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempleRewardCard.put("lastPage", new TableInfo.Column("lastPage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempleRewardCard.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempleRewardCard.put("lruTime", new TableInfo.Column("lruTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTempleRewardCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTempleRewardCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTempleRewardCard = new TableInfo("templeRewardCard", _columnsTempleRewardCard, _foreignKeysTempleRewardCard, _indicesTempleRewardCard);
        final TableInfo _existingTempleRewardCard = TableInfo.read(_db, "templeRewardCard");
        if (!_infoTempleRewardCard.equals(_existingTempleRewardCard)) {
          return new RoomOpenHelper.ValidationResult(false, "templeRewardCard(org.welraria.mobile.data.persistence.contributions.temple.TempleRewardCardEntity).\n"
                  + " Expected:\n" + _infoTempleRewardCard + "\n"
                  + " Found:\n" + _existingTempleRewardCard);
        }
        // Keyed on artifactId; the three nullable columns must stay nullable on disk.
        final HashMap<String, TableInfo.Column> _columnsTask = new HashMap<String, TableInfo.Column>(5);
        _columnsTask.put("artifactId", new TableInfo.Column("artifactId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("artifactUrl", new TableInfo.Column("artifactUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("naturalGroupParentId", new TableInfo.Column("naturalGroupParentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("filepath", new TableInfo.Column("filepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("lruTime", new TableInfo.Column("lruTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTask = new TableInfo("task", _columnsTask, _foreignKeysTask, _indicesTask);
        final TableInfo _existingTask = TableInfo.read(_db, "task");
        if (!_infoTask.equals(_existingTask)) {
          return new RoomOpenHelper.ValidationResult(false, "task(org.welraria.mobile.data.persistence.task.TaskEntity).\n"
                  + " Expected:\n" + _infoTask + "\n"
                  + " Found:\n" + _existingTask);
        }
        // Checks sls_data: text primary key id, the cascading reference to task.artifactId, and
        // the index on artifactId.
        final HashMap<String, TableInfo.Column> _columnsSlsData = new HashMap<String, TableInfo.Column>(12);
        _columnsSlsData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlsData.put("artifactId", new TableInfo.Column("artifactId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlsData.put("elementType", new TableInfo.Column("elementType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlsData.put("fieldType", new TableInfo.Column("fieldType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlsData.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlsData.put("modified", new TableInfo.Column("modified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlsData.put("partitionKey", new TableInfo.Column("partitionKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlsData.put("att_userId", new TableInfo.Column("att_userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlsData.put("att_timestamp", new TableInfo.Column("att_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlsData.put("att_comment", new TableInfo.Column("att_comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlsData.put("att_reasonId", new TableInfo.Column("att_reasonId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSlsData.put("att_dateTime", new TableInfo.Column("att_dateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSlsData = new HashSet<TableInfo.ForeignKey>(1);
        // Both actions CASCADE, so updates to task.artifactId and deletes of task rows carry down
        // to sls_data.
        _foreignKeysSlsData.add(new TableInfo.ForeignKey("task", "CASCADE", "CASCADE", Arrays.asList("artifactId"), Arrays.asList("artifactId")));
        final HashSet<TableInfo.Index> _indicesSlsData = new HashSet<TableInfo.Index>(1);
        _indicesSlsData.add(new TableInfo.Index("index_sls_data_artifactId", false, Arrays.asList("artifactId"), Arrays.asList("ASC")));
        final TableInfo _infoSlsData = new TableInfo("sls_data", _columnsSlsData, _foreignKeysSlsData, _indicesSlsData);
        final TableInfo _existingSlsData = TableInfo.read(_db, "sls_data");
        if (!_infoSlsData.equals(_existingSlsData)) {
          return new RoomOpenHelper.ValidationResult(false, "sls_data(org.welraria.mobile.data.persistence.task.FieldElementEntity).\n"
                  + " Expected:\n" + _infoSlsData + "\n"
                  + " Found:\n" + _existingSlsData);
        }
        // REAL is expected for the four coordinates; a file that stored them under another type
        // would fail here.
        final HashMap<String, TableInfo.Column> _columnsRect = new HashMap<String, TableInfo.Column>(8);
        _columnsRect.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRect.put("slsId", new TableInfo.Column("slsId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRect.put("x1", new TableInfo.Column("x1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRect.put("y1", new TableInfo.Column("y1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRect.put("x2", new TableInfo.Column("x2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRect.put("y2", new TableInfo.Column("y2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRect.put("imageId", new TableInfo.Column("imageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRect.put("noRect", new TableInfo.Column("noRect", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRect = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRect.add(new TableInfo.ForeignKey("sls_data", "CASCADE", "CASCADE", Arrays.asList("slsId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRect = new HashSet<TableInfo.Index>(1);
        _indicesRect.add(new TableInfo.Index("index_rect_slsId", false, Arrays.asList("slsId"), Arrays.asList("ASC")));
        final TableInfo _infoRect = new TableInfo("rect", _columnsRect, _foreignKeysRect, _indicesRect);
        final TableInfo _existingRect = TableInfo.read(_db, "rect");
        if (!_infoRect.equals(_existingRect)) {
          return new RoomOpenHelper.ValidationResult(false, "rect(org.welraria.mobile.data.persistence.task.RectEntity).\n"
                  + " Expected:\n" + _infoRect + "\n"
                  + " Found:\n" + _existingRect);
        }
        // The column named order is looked up by its plain name; the backticks in the CREATE
        // statement only quote it.
        final HashMap<String, TableInfo.Column> _columnsReference = new HashMap<String, TableInfo.Column>(4);
        _columnsReference.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReference.put("slsId", new TableInfo.Column("slsId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReference.put("partitionKey", new TableInfo.Column("partitionKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReference.put("order", new TableInfo.Column("order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReference = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysReference.add(new TableInfo.ForeignKey("sls_data", "CASCADE", "CASCADE", Arrays.asList("slsId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesReference = new HashSet<TableInfo.Index>(1);
        _indicesReference.add(new TableInfo.Index("index_reference_slsId", false, Arrays.asList("slsId"), Arrays.asList("ASC")));
        final TableInfo _infoReference = new TableInfo("reference", _columnsReference, _foreignKeysReference, _indicesReference);
        final TableInfo _existingReference = TableInfo.read(_db, "reference");
        if (!_infoReference.equals(_existingReference)) {
          return new RoomOpenHelper.ValidationResult(false, "reference(org.welraria.mobile.data.persistence.task.ReferenceEntity).\n"
                  + " Expected:\n" + _infoReference + "\n"
                  + " Found:\n" + _existingReference);
        }
        // _id is the key column and the text id is expected to be nullable; bv_text is the only
        // required bv_ column.
        final HashMap<String, TableInfo.Column> _columnsFieldValue = new HashMap<String, TableInfo.Column>(12);
        _columnsFieldValue.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValue.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValue.put("slsId", new TableInfo.Column("slsId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValue.put("infoType", new TableInfo.Column("infoType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValue.put("bv_script", new TableInfo.Column("bv_script", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValue.put("bv_resource", new TableInfo.Column("bv_resource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValue.put("bv_text", new TableInfo.Column("bv_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValue.put("bv_att_userId", new TableInfo.Column("bv_att_userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValue.put("bv_att_timestamp", new TableInfo.Column("bv_att_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValue.put("bv_att_comment", new TableInfo.Column("bv_att_comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValue.put("bv_att_reasonId", new TableInfo.Column("bv_att_reasonId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValue.put("bv_att_dateTime", new TableInfo.Column("bv_att_dateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFieldValue = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFieldValue.add(new TableInfo.ForeignKey("sls_data", "CASCADE", "CASCADE", Arrays.asList("slsId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFieldValue = new HashSet<TableInfo.Index>(1);
        _indicesFieldValue.add(new TableInfo.Index("index_field_value_slsId", false, Arrays.asList("slsId"), Arrays.asList("ASC")));
        final TableInfo _infoFieldValue = new TableInfo("field_value", _columnsFieldValue, _foreignKeysFieldValue, _indicesFieldValue);
        final TableInfo _existingFieldValue = TableInfo.read(_db, "field_value");
        if (!_infoFieldValue.equals(_existingFieldValue)) {
          return new RoomOpenHelper.ValidationResult(false, "field_value(org.welraria.mobile.data.persistence.task.FieldValueEntity).\n"
                  + " Expected:\n" + _infoFieldValue + "\n"
                  + " Found:\n" + _existingFieldValue);
        }
        // Thirteen columns, with att_userId and att_timestamp expected as not-null, unlike the
        // att_ columns in sls_data.
        final HashMap<String, TableInfo.Column> _columnsNormalizedValue = new HashMap<String, TableInfo.Column>(13);
        _columnsNormalizedValue.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalizedValue.put("fieldValueId", new TableInfo.Column("fieldValueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalizedValue.put("script", new TableInfo.Column("script", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalizedValue.put("resource", new TableInfo.Column("resource", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalizedValue.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalizedValue.put("confidence", new TableInfo.Column("confidence", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalizedValue.put("stdQualifier", new TableInfo.Column("stdQualifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalizedValue.put("context", new TableInfo.Column("context", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalizedValue.put("att_userId", new TableInfo.Column("att_userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalizedValue.put("att_timestamp", new TableInfo.Column("att_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalizedValue.put("att_comment", new TableInfo.Column("att_comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalizedValue.put("att_reasonId", new TableInfo.Column("att_reasonId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNormalizedValue.put("att_dateTime", new TableInfo.Column("att_dateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNormalizedValue = new HashSet<TableInfo.ForeignKey>(1);
        // References field_value._id, the integer key, not the nullable text id column.
        _foreignKeysNormalizedValue.add(new TableInfo.ForeignKey("field_value", "CASCADE", "CASCADE", Arrays.asList("fieldValueId"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesNormalizedValue = new HashSet<TableInfo.Index>(1);
        _indicesNormalizedValue.add(new TableInfo.Index("index_normalized_value_fieldValueId", false, Arrays.asList("fieldValueId"), Arrays.asList("ASC")));
        final TableInfo _infoNormalizedValue = new TableInfo("normalized_value", _columnsNormalizedValue, _foreignKeysNormalizedValue, _indicesNormalizedValue);
        final TableInfo _existingNormalizedValue = TableInfo.read(_db, "normalized_value");
        if (!_infoNormalizedValue.equals(_existingNormalizedValue)) {
          return new RoomOpenHelper.ValidationResult(false, "normalized_value(org.welraria.mobile.data.persistence.task.NormalizedValueEntity).\n"
                  + " Expected:\n" + _infoNormalizedValue + "\n"
                  + " Found:\n" + _existingNormalizedValue);
        }
        // Checks the cascading link to field_value and its supporting index.
        final HashMap<String, TableInfo.Column> _columnsDerivedFormFieldValue = new HashMap<String, TableInfo.Column>(3);
        _columnsDerivedFormFieldValue.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDerivedFormFieldValue.put("fieldValueId", new TableInfo.Column("fieldValueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDerivedFormFieldValue.put("derivedFormFieldValue", new TableInfo.Column("derivedFormFieldValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDerivedFormFieldValue = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDerivedFormFieldValue.add(new TableInfo.ForeignKey("field_value", "CASCADE", "CASCADE", Arrays.asList("fieldValueId"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesDerivedFormFieldValue = new HashSet<TableInfo.Index>(1);
        _indicesDerivedFormFieldValue.add(new TableInfo.Index("index_derived_form_field_value_fieldValueId", false, Arrays.asList("fieldValueId"), Arrays.asList("ASC")));
        final TableInfo _infoDerivedFormFieldValue = new TableInfo("derived_form_field_value", _columnsDerivedFormFieldValue, _foreignKeysDerivedFormFieldValue, _indicesDerivedFormFieldValue);
        final TableInfo _existingDerivedFormFieldValue = TableInfo.read(_db, "derived_form_field_value");
        if (!_infoDerivedFormFieldValue.equals(_existingDerivedFormFieldValue)) {
          return new RoomOpenHelper.ValidationResult(false, "derived_form_field_value(org.welraria.mobile.data.persistence.task.DerivedFormFieldValueEntity).\n"
                  + " Expected:\n" + _infoDerivedFormFieldValue + "\n"
                  + " Found:\n" + _existingDerivedFormFieldValue);
        }
        // Same layout check as derived_form_field_value, for the script table.
        final HashMap<String, TableInfo.Column> _columnsScript = new HashMap<String, TableInfo.Column>(3);
        _columnsScript.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScript.put("fieldValueId", new TableInfo.Column("fieldValueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScript.put("script", new TableInfo.Column("script", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScript = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysScript.add(new TableInfo.ForeignKey("field_value", "CASCADE", "CASCADE", Arrays.asList("fieldValueId"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesScript = new HashSet<TableInfo.Index>(1);
        _indicesScript.add(new TableInfo.Index("index_script_fieldValueId", false, Arrays.asList("fieldValueId"), Arrays.asList("ASC")));
        final TableInfo _infoScript = new TableInfo("script", _columnsScript, _foreignKeysScript, _indicesScript);
        final TableInfo _existingScript = TableInfo.read(_db, "script");
        if (!_infoScript.equals(_existingScript)) {
          return new RoomOpenHelper.ValidationResult(false, "script(org.welraria.mobile.data.persistence.task.ScriptEntity).\n"
                  + " Expected:\n" + _infoScript + "\n"
                  + " Found:\n" + _existingScript);
        }
        // languageCodeIso3 is key position 1 and packageName position 2, matching PRIMARY
        // KEY(languageCodeIso3, packageName); name is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsOtherApp = new HashMap<String, TableInfo.Column>(5);
        _columnsOtherApp.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherApp.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherApp.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherApp.put("languageCodeIso3", new TableInfo.Column("languageCodeIso3", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherApp.put("lruTime", new TableInfo.Column("lruTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOtherApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOtherApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOtherApp = new TableInfo("other_app", _columnsOtherApp, _foreignKeysOtherApp, _indicesOtherApp);
        final TableInfo _existingOtherApp = TableInfo.read(_db, "other_app");
        if (!_infoOtherApp.equals(_existingOtherApp)) {
          return new RoomOpenHelper.ValidationResult(false, "other_app(org.welraria.mobile.data.persistence.otherapps.OtherAppEntity).\n"
                  + " Expected:\n" + _infoOtherApp + "\n"
                  + " Found:\n" + _existingOtherApp);
        }
        // Reached only when all twenty tables matched; a null message goes with success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c34465fc64abe85e3d95786ef83fe8cc", "77e2270de6b8cf427e2b666c8b4d064b");
    // Passes the context, file name and callback to the open helper; with a null name the helper
    // opens an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the database configuration, so the helper built here can be swapped
    // by whoever builds the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Creates the tracker that reports which tables changed; only the tables named here produce
  // change notifications for observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema defines no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Twenty table names, one for each table made in createAllTables; a new table that is left out
    // of this list would be written to without observers hearing about it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "language","place","placeLanguage","statistics_activity","contribution","impactsRecord","person","placeContribution","statistics","templeImage","templeRewardCard","task","sls_data","rect","reference","field_value","normalized_value","derived_form_field_value","script","other_app");
  }

  // Deletes every row from every app table while keeping the schema, then checkpoints and compacts
  // the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed, because this
    // method does blocking I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // On API 21 and above SQLite supports defer_foreign_keys; on older versions the code switches
    // enforcement off instead.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Every delete runs in one transaction, so a failure part way rolls back and leaves no table
      // half-emptied.
      super.beginTransaction();
      // Deferring pushes foreign-key checks to commit, so the delete order below does not matter;
      // for example, deleting place before some placeLanguage rows would otherwise trip the NO
      // ACTION rule immediately.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Deleting language also removes matching placeLanguage rows by cascade; the next statement
      // clears whatever is left.
      _db.execSQL("DELETE FROM `language`");
      _db.execSQL("DELETE FROM `placeLanguage`");
      _db.execSQL("DELETE FROM `place`");
      _db.execSQL("DELETE FROM `statistics_activity`");
      _db.execSQL("DELETE FROM `contribution`");
      _db.execSQL("DELETE FROM `impactsRecord`");
      _db.execSQL("DELETE FROM `person`");
      _db.execSQL("DELETE FROM `placeContribution`");
      _db.execSQL("DELETE FROM `statistics`");
      _db.execSQL("DELETE FROM `templeImage`");
      _db.execSQL("DELETE FROM `templeRewardCard`");
      _db.execSQL("DELETE FROM `task`");
      _db.execSQL("DELETE FROM `sls_data`");
      _db.execSQL("DELETE FROM `rect`");
      _db.execSQL("DELETE FROM `reference`");
      _db.execSQL("DELETE FROM `field_value`");
      _db.execSQL("DELETE FROM `normalized_value`");
      _db.execSQL("DELETE FROM `derived_form_field_value`");
      _db.execSQL("DELETE FROM `script`");
      _db.execSQL("DELETE FROM `other_app`");
      // Marks the transaction for commit; without this, endTransaction in the finally block rolls
      // everything back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction on both success and failure; deferred foreign-key checks happen at
      // this commit.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint copies the write-ahead log into the main file; the returned cursor is
      // closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when none is active,
      // rebuilding the file to reclaim the space the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the twelve DAO interfaces to the converter classes its implementation reports
  // needing; Room uses the map to check that the converters supplied to the builder cover them.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ContributionDao.class, ContributionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImpactsRecordDao.class, ImpactsRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LanguageDao.class, LanguageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OtherAppDao.class, OtherAppDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonDao.class, PersonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlaceContributionDao.class, PlaceContributionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlaceDao.class, PlaceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlaceLanguageDao.class, PlaceLanguageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StatisticsDao.class, StatisticsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskDao.class, TaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TempleImageDao.class, TempleImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TempleRewardCardDao.class, TempleRewardCardDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: no auto-migration specs are needed.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns no auto-migrations, so moving to or from version 6 depends on migrations given in the
  // configuration or on destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Returns the shared ContributionDao, building it on first use. The unlocked null check handles
  // the common case without locking; the second check inside synchronized(this) stops two threads
  // that both saw null from creating two instances.
  @Override
  public ContributionDao contributionDao() {
    if (_contributionDao != null) {
      return _contributionDao;
    } else {
      synchronized(this) {
        if(_contributionDao == null) {
          _contributionDao = new ContributionDao_Impl(this);
        }
        // Returns from inside the lock so the caller gets the instance that the winning thread
        // stored.
        return _contributionDao;
      }
    }
  }

  // Same double-checked creation as contributionDao, producing at most one ImpactsRecordDao per
  // database instance.
  @Override
  public ImpactsRecordDao impactsRecordDao() {
    if (_impactsRecordDao != null) {
      return _impactsRecordDao;
    } else {
      synchronized(this) {
        // Only the first thread to take the lock constructs the implementation; later ones find it
        // set.
        if(_impactsRecordDao == null) {
          _impactsRecordDao = new ImpactsRecordDao_Impl(this);
        }
        return _impactsRecordDao;
      }
    }
  }

  // Lazily creates and caches the LanguageDao, passing this database to its constructor.
  @Override
  public LanguageDao languageDao() {
    if (_languageDao != null) {
      return _languageDao;
    } else {
      // The lock is this database object, shared with every other DAO getter here, so two
      // different DAOs being created at once run one after the other.
      synchronized(this) {
        if(_languageDao == null) {
          _languageDao = new LanguageDao_Impl(this);
        }
        return _languageDao;
      }
    }
  }

  // Returns the cached OtherAppDao or creates it once under the lock.
  @Override
  public OtherAppDao otherAppDao() {
    if (_otherAppDao != null) {
      return _otherAppDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock because another thread may have filled the field after the
        // first check.
        if(_otherAppDao == null) {
          _otherAppDao = new OtherAppDao_Impl(this);
        }
        return _otherAppDao;
      }
    }
  }

  // Double-checked lazy creation of the PersonDao; after the first call no lock is taken.
  @Override
  public PersonDao personDao() {
    if (_personDao != null) {
      return _personDao;
    } else {
      synchronized(this) {
        // A second null test inside the lock keeps construction to a single instance.
        if(_personDao == null) {
          _personDao = new PersonDao_Impl(this);
        }
        return _personDao;
      }
    }
  }

  // Returns the single PlaceContributionDao for this database, building it on first use.
  @Override
  public PlaceContributionDao placeContributionDao() {
    if (_placeContributionDao != null) {
      return _placeContributionDao;
    } else {
      synchronized(this) {
        // Construction happens only while holding synchronized(this).
        if(_placeContributionDao == null) {
          _placeContributionDao = new PlaceContributionDao_Impl(this);
        }
        return _placeContributionDao;
      }
    }
  }

  // Lazily creates the PlaceDao; the volatile field lets the unlocked fast path return it safely.
  @Override
  public PlaceDao placeDao() {
    if (_placeDao != null) {
      return _placeDao;
    } else {
      synchronized(this) {
        // Only reached by the first caller, or by a caller racing it before assignment.
        if(_placeDao == null) {
          _placeDao = new PlaceDao_Impl(this);
        }
        return _placeDao;
      }
    }
  }

  // Returns the cached PlaceLanguageDao, creating it once under the shared lock.
  @Override
  public PlaceLanguageDao placeLanguageDao() {
    if (_placeLanguageDao != null) {
      return _placeLanguageDao;
    } else {
      synchronized(this) {
        // Rechecked inside the lock so that racing threads do not build two instances.
        if(_placeLanguageDao == null) {
          _placeLanguageDao = new PlaceLanguageDao_Impl(this);
        }
        return _placeLanguageDao;
      }
    }
  }

  // Provides the StatisticsDao, built lazily on first request and reused afterwards.
  @Override
  public StatisticsDao statisticsDao() {
    if (_statisticsDao != null) {
      return _statisticsDao;
    } else {
      synchronized(this) {
        // Assignment inside the lock publishes the new DAO through the volatile field.
        if(_statisticsDao == null) {
          _statisticsDao = new StatisticsDao_Impl(this);
        }
        return _statisticsDao;
      }
    }
  }

  // Provides the TaskDao with the same once-only lazy creation as the other getters.
  @Override
  public TaskDao taskDao() {
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        // Second check under the lock; a thread that lost the race returns the instance already
        // stored.
        if(_taskDao == null) {
          _taskDao = new TaskDao_Impl(this);
        }
        return _taskDao;
      }
    }
  }

  // Returns the TempleImageDao, creating it the first time under synchronized(this).
  @Override
  public TempleImageDao templeImageDao() {
    if (_templeImageDao != null) {
      return _templeImageDao;
    } else {
      synchronized(this) {
        // Only one instance is ever stored here for a given database object.
        if(_templeImageDao == null) {
          _templeImageDao = new TempleImageDao_Impl(this);
        }
        return _templeImageDao;
      }
    }
  }

  // Returns the TempleRewardCardDao, built lazily and cached in its volatile field.
  @Override
  public TempleRewardCardDao templeRewardCardDao() {
    if (_templeRewardCardDao != null) {
      return _templeRewardCardDao;
    } else {
      synchronized(this) {
        // Rechecked while holding the lock so that construction runs at most once.
        if(_templeRewardCardDao == null) {
          _templeRewardCardDao = new TempleRewardCardDao_Impl(this);
        }
        return _templeRewardCardDao;
      }
    }
  }
}
