/*
 * Builds the SQLite open helper for the app's Room database and keeps thirteen tables of health,
 * device, profile, settings and sport data in line with one fixed schema. createOpenHelper() wraps
 * a RoomOpenHelper delegate. Its createAllTables() runs the CREATE statements and stores an
 * identity hash in room_master_table, dropAllTables() removes the tables, and onValidateSchema()
 * compares each live table with an expected TableInfo. On each open, onOpen() stores the database
 * in mDatabase and starts the invalidation tracker from createInvalidationTracker(). The same
 * thirteen table names are repeated in the tracker, the create, drop and validate steps, and
 * clearAllTables(), so adding or renaming a table means editing every one of them.
 */
package com.zalvaria.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.dao.HealthDataDao;
import app.dao.WatchDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation for ZalvaRiaDatabase. It builds the SQLite open helper, creates and
 * drops the thirteen tables of schema version 10, checks on open that every table matches the
 * expected shape, and lazily creates the single DAO instance.
 */
public final class ZalvaRiaDatabase_Impl extends ZalvaRiaDatabase {
  /**
   * Volatile so the double-checked creation in healthDataDao() publishes a fully built WatchDao to other
   * threads. A plain field could let a thread see the reference before construction had finished.
   */
  public volatile WatchDao dao;

  /**
   * Builds the tracker that tells observers when rows in the listed tables change. Only names
   * passed here are watched: a table created in createAllTables() but left out of this list would
   * change without notifying anyone. room_master_table is deliberately not listed.
   */
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Capacity 0 and no entries: no table here has FTS shadow tables, so there is nothing to map.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Also empty: the schema declares no views, so no view has to be linked to the tables it
    // reads.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The thirteen names must match the CREATE statements exactly, including the case of each
    // name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "heart_rate_table", "steps_table","blood_oxygen_table","blood_pressure_table","temperature_table","steps_history_table","respiratory_table","sleep_table","user_profile_table","watch_data_table","ecg_table","settings_table","sports_table");
  }

  /**
   * Assembles the helper that opens the database file. RoomOpenHelper uses the delegate below to
   * create, drop, validate and open the schema, and compares the hash stored in room_master_table
   * against the strings passed after the delegate.
   */
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 10. The first hash string passed after it must equal the
    // value that createAllTables() writes into room_master_table; if they drift apart, an existing
    // database no longer matches on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {

      // Called when the database has no tables yet. Every statement uses IF NOT EXISTS, so running
      // it on a database that already holds some of these tables leaves those tables and their
      // rows untouched.
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {

        SupportSQLiteDatabase db = _db;

        // Keyed by timeStamp alone. Two readings from different watches at the same timeStamp, say
        // 1000 from watch A and 1000 from watch B, share one key, so only one of them can be
        // stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `heart_rate_table` (`heartRate` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `watchName` TEXT NOT NULL, `isSyncData` INTEGER NOT NULL, PRIMARY KEY(`timeStamp`))");

        // Keyed by watchName, so the table holds at most one row per watch. A second row for the
        // same watch hits that key instead of adding history. All the counts are stored as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `steps_table` (`stepCount` TEXT NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `watchName` TEXT NOT NULL, `calories` TEXT NOT NULL, `distance` TEXT NOT NULL, `isSyncData` INTEGER NOT NULL, PRIMARY KEY(`watchName`))");

        // This table names its watch column watch_name, while the tables on either side use
        // watchName. Queries must use the exact name for each table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `blood_oxygen_table` (`oxygen` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `isSyncData` INTEGER NOT NULL, `watch_name` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))");

        // Blood pressure values are INTEGER here. The ECG and sports tables store sbp and dbp as
        // TEXT instead.
        db.execSQL("CREATE TABLE IF NOT EXISTS `blood_pressure_table` (`diastolicBP` INTEGER NOT NULL, `systolicBP` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `isSyncData` INTEGER NOT NULL, `watchName` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))");

        // Same shape as the heart rate table: one TEXT value, keyed by timeStamp.
        db.execSQL("CREATE TABLE IF NOT EXISTS `temperature_table` (`temperature` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `isSyncData` INTEGER NOT NULL, `watchName` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))");

        // Keyed by start_time rather than timeStamp, so two history rows that start at the same
        // instant collide even if their timeStamp values differ. Unlike steps_table, every numeric
        // field here is INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `steps_history_table` (`step_count` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `watch_name` TEXT NOT NULL, `calories` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `isSyncData` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`start_time`))");

        // Same layout as the temperature table: one TEXT reading keyed by timeStamp.
        db.execSQL("CREATE TABLE IF NOT EXISTS `respiratory_table` (`respiratoryRate` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `isSyncData` INTEGER NOT NULL, `watchName` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))");

        // Only timeStamp, watchName and isSyncData are NOT NULL here. lightSleep, deepSleep,
        // startTime, endTime and sleepData may be null, and the check in onValidateSchema() expects exactly that.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sleep_table` (`lightSleep` TEXT, `deepSleep` TEXT, `startTime` INTEGER, `endTime` INTEGER, `timeStamp` INTEGER NOT NULL, `watchName` TEXT NOT NULL, `isSyncData` INTEGER NOT NULL, `sleepData` TEXT, PRIMARY KEY(`timeStamp`))");

        // Keyed by mobile, which is NOT NULL. Every profile field apart from mobile and isSyncData
        // may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_profile_table` (`name` TEXT, `sex` TEXT, `age` TEXT, `height` TEXT, `weight` TEXT, `target_steps` TEXT, `target_sleep` TEXT, `isSyncData` INTEGER NOT NULL, `mobile` TEXT NOT NULL, PRIMARY KEY(`mobile`))");

        // Keyed by the TEXT column id. deviceMac is not part of the key, so two rows can share a
        // MAC address if their ids differ.
        db.execSQL("CREATE TABLE IF NOT EXISTS `watch_data_table` (`deviceMac` TEXT NOT NULL, `deviceName` TEXT NOT NULL, `deviceRssi` TEXT NOT NULL, `isSyncData` INTEGER NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");

        // ecgList holds the whole ECG trace as one TEXT value, and isAfib is stored as INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ecg_table` (`heartRate` TEXT NOT NULL, `sbp` TEXT NOT NULL, `dbp` TEXT NOT NULL, `hrv` TEXT NOT NULL, `ecgList` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `isAfib` INTEGER NOT NULL, `diagnoseType` TEXT NOT NULL, `isSyncData` INTEGER NOT NULL, `watchName` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))");

        // Keyed by watch_name, so each watch has at most one settings row. The is_ and
        // raise_to_awake flags are INTEGER, while alarm thresholds and screen_intensity are TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `settings_table` (`theme` INTEGER NOT NULL, `themeTotal` INTEGER NOT NULL, `health_monitor` TEXT NOT NULL, `watch_name` TEXT NOT NULL, `temp_alarm` TEXT NOT NULL, `heart_alarm` TEXT NOT NULL, `is_temp_alarm` INTEGER NOT NULL, `is_dont_disturb` INTEGER NOT NULL, `is_heart_alarm` INTEGER NOT NULL, `raise_to_awake` INTEGER NOT NULL, `wearing_position` TEXT NOT NULL, `isSyncData` INTEGER NOT NULL, `screen_intensity` TEXT NOT NULL, PRIMARY KEY(`watch_name`))");

        // Here timeStamp is TEXT, unlike every other table where it is INTEGER. Keys therefore
        // compare as strings, and the validation in onValidateSchema() expects TEXT as well.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sports_table` (`sbp` TEXT NOT NULL, `realDistance` TEXT NOT NULL, `sportsRealCalories` TEXT NOT NULL, `ppi` TEXT NOT NULL, `bloodOxygen` TEXT NOT NULL, `timeStamp` TEXT NOT NULL, `dbp` TEXT NOT NULL, `respirationRate` TEXT NOT NULL, `heartRate` TEXT NOT NULL, `realCalories` TEXT NOT NULL, `realSteps` TEXT NOT NULL, `tempIntValue` TEXT NOT NULL, `tempFloatValue` TEXT NOT NULL, `sportsRealDistance` TEXT NOT NULL, `sportsRealSteps` TEXT NOT NULL, `recordTime` TEXT NOT NULL, `locationList` TEXT NOT NULL, `sport_type` TEXT NOT NULL, `watch_name` TEXT NOT NULL, `isSyncData` INTEGER NOT NULL, PRIMARY KEY(`timeStamp`))");

        // The bookkeeping table that RoomOpenHelper reads to compare schema identity. It is
        // created alongside the data tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");

        // INSERT OR REPLACE on the fixed id 42 keeps a single row. Running it again overwrites the
        // stored hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '74aaf907c83ad00763b4cfa930fc4fee')");
      }

      // Called when the open helper has to discard the schema. room_master_table is not dropped
      // here.
      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        SupportSQLiteDatabase db = _db;
        // Drops every table so the creation in createAllTables() can rebuild them. Any stored rows are lost.
        db.execSQL("DROP TABLE IF EXISTS `heart_rate_table`");
        db.execSQL("DROP TABLE IF EXISTS `steps_table`");
        db.execSQL("DROP TABLE IF EXISTS `blood_oxygen_table`");
        db.execSQL("DROP TABLE IF EXISTS `blood_pressure_table`");
        db.execSQL("DROP TABLE IF EXISTS `temperature_table`");
        db.execSQL("DROP TABLE IF EXISTS `steps_history_table`");
        db.execSQL("DROP TABLE IF EXISTS `respiratory_table`");
        db.execSQL("DROP TABLE IF EXISTS `sleep_table`");
        db.execSQL("DROP TABLE IF EXISTS `user_profile_table`");
        db.execSQL("DROP TABLE IF EXISTS `watch_data_table`");
        db.execSQL("DROP TABLE IF EXISTS `ecg_table`");
        db.execSQL("DROP TABLE IF EXISTS `settings_table`");
        // The drop order does not matter, because none of the tables declares a foreign key.
        db.execSQL("DROP TABLE IF EXISTS `sports_table`");
        // Each registered callback hears of the destructive migration.
        final List<RoomDatabase.Callback> _callbacks = ZalvaRiaDatabase_Impl.this.mCallbacks;
        // mCallbacks is read once into _callbacks for the null test, but each element is then
        // fetched again through the field. A list that is null because no callbacks were
        // registered just skips the loop.
        if (_callbacks != null) {
          for (int i = 0; i < _callbacks.size(); i++) {
            // Each registered callback is told, in list order, that the old tables and their rows
            // are gone.
            ZalvaRiaDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(_db);
          }
        }
      }

      // Forwards first creation of the database to every registered callback, in list order.
      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        final List<RoomDatabase.Callback> _callbacks = ZalvaRiaDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int i = 0; i < _callbacks.size(); i++) {
            ZalvaRiaDatabase_Impl.this.mCallbacks.get(i).onCreate(_db);
          }
        }
      }

      // Runs on every open. The database must be stored before internalInitInvalidationTracker() and the callbacks run, since
      // both may depend on it being set.
      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        ZalvaRiaDatabase_Impl.this.mDatabase = _db;
        ZalvaRiaDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List<RoomDatabase.Callback> _callbacks = ZalvaRiaDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int i = 0; i < _callbacks.size(); i++) {
            // Calls each callback's onOpen() with the opened database. A null
            // entry would throw NullPointerException here.
            ZalvaRiaDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
          }
        }
      }

      // Nothing needs to run after a migration.
      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs before validation in onValidateSchema(). It drops leftover FTS sync triggers.
      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the thirteen tables in a fixed order and returns at the first mismatch, so later
      // tables are not inspected once one fails. A true result is returned only after all thirteen
      // compare equal.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each column is described by name, declared type, not-null flag, position in the primary
        // key (0 means not part of it), default value (none), and a trailing flag. These must
        // match the CREATE statements in createAllTables() exactly.
        final HashMap<String, TableInfo.Column> _columnsHeartRate = new HashMap<String, TableInfo.Column>(4);
        // The not-null flags and key positions below mirror the heart_rate_table CREATE statement.
        // timeStamp alone carries position 1, matching PRIMARY KEY(`timeStamp`).
        _columnsHeartRate.put("heartRate", new TableInfo.Column("heartRate", "TEXT", true, 0, null, 1));
        _columnsHeartRate.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 1, null, 1));
        _columnsHeartRate.put("watchName", new TableInfo.Column("watchName", "TEXT", true, 0, null, 1));
        _columnsHeartRate.put("isSyncData", new TableInfo.Column("isSyncData", "INTEGER", true, 0, null, 1));
        // Both sets are empty, so the expected table has no foreign keys and no indices.
        final HashSet _foreignKeysHeartRate = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesHeartRate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHeartRate = new TableInfo("heart_rate_table", _columnsHeartRate, _foreignKeysHeartRate, _indicesHeartRate);
        final TableInfo _existingHeartRate = TableInfo.read(_db, "heart_rate_table");
        // Read from the live database by TableInfo.read. A missing table or any column difference fails
        // here, and the message includes both the expected and the found description.
        if (!_infoHeartRate.equals(_existingHeartRate)) {
          // The message names the table with its entity class in parentheses and appends both
          // descriptions. With false as the first argument, the open does not go ahead as a valid
          // schema.
          return new RoomOpenHelper.ValidationResult(false, "heart_rate_table(com.zalvaria.model.HeartRate).\n"
                  + " Expected:\n" + _infoHeartRate + "\n"
                  + " Found:\n" + _existingHeartRate);
        }
        // The map capacity of 8 matches the eight columns of steps_table.
        final HashMap<String, TableInfo.Column> _columnsSteps = new HashMap<String, TableInfo.Column>(8);
        _columnsSteps.put("stepCount", new TableInfo.Column("stepCount", "TEXT", true, 0, null, 1));
        _columnsSteps.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, 1));
        _columnsSteps.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, 1));
        // timeStamp has key position 0 here because this table is keyed by watchName, below.
        _columnsSteps.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
        _columnsSteps.put("watchName", new TableInfo.Column("watchName", "TEXT", true, 1, null, 1));
        _columnsSteps.put("calories", new TableInfo.Column("calories", "TEXT", true, 0, null, 1));
        _columnsSteps.put("distance", new TableInfo.Column("distance", "TEXT", true, 0, null, 1));
        _columnsSteps.put("isSyncData", new TableInfo.Column("isSyncData", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysSteps = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSteps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSteps = new TableInfo("steps_table", _columnsSteps, _foreignKeysSteps, _indicesSteps);
        final TableInfo _existingSteps = TableInfo.read(_db, "steps_table");
        if (!_infoSteps.equals(_existingSteps)) {
          return new RoomOpenHelper.ValidationResult(false, "steps_table(com.zalvaria.model.Steps).\n"
                  + " Expected:\n" + _infoSteps + "\n"
                  + " Found:\n" + _existingSteps);
        }
        // The expected column is watch_name, matching the CREATE statement. Writing watchName here
        // would make every existing database fail validation.
        final HashMap<String, TableInfo.Column> _columnsBloodOxygen = new HashMap<String, TableInfo.Column>(4);
        _columnsBloodOxygen.put("oxygen", new TableInfo.Column("oxygen", "TEXT", true, 0, null, 1));
        _columnsBloodOxygen.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 1, null, 1));
        _columnsBloodOxygen.put("isSyncData", new TableInfo.Column("isSyncData", "INTEGER", true, 0, null, 1));
        _columnsBloodOxygen.put("watch_name", new TableInfo.Column("watch_name", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysBloodOxygen = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesBloodOxygen = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBloodOxygen = new TableInfo("blood_oxygen_table", _columnsBloodOxygen, _foreignKeysBloodOxygen, _indicesBloodOxygen);
        final TableInfo _existingBloodOxygen = TableInfo.read(_db, "blood_oxygen_table");
        if (!_infoBloodOxygen.equals(_existingBloodOxygen)) {
          return new RoomOpenHelper.ValidationResult(false, "blood_oxygen_table(com.zalvaria.model.BloodOxygen).\n"
                  + " Expected:\n" + _infoBloodOxygen + "\n"
                  + " Found:\n" + _existingBloodOxygen);
        }
        // Both blood pressure columns are expected as INTEGER. Expecting TEXT would fail against
        // tables built by createAllTables().
        final HashMap<String, TableInfo.Column> _columnsBloodPressure = new HashMap<String, TableInfo.Column>(5);
        _columnsBloodPressure.put("diastolicBP", new TableInfo.Column("diastolicBP", "INTEGER", true, 0, null, 1));
        _columnsBloodPressure.put("systolicBP", new TableInfo.Column("systolicBP", "INTEGER", true, 0, null, 1));
        _columnsBloodPressure.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 1, null, 1));
        _columnsBloodPressure.put("isSyncData", new TableInfo.Column("isSyncData", "INTEGER", true, 0, null, 1));
        _columnsBloodPressure.put("watchName", new TableInfo.Column("watchName", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysBloodPressure = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesBloodPressure = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBloodPressure = new TableInfo("blood_pressure_table", _columnsBloodPressure, _foreignKeysBloodPressure, _indicesBloodPressure);
        final TableInfo _existingBloodPressure = TableInfo.read(_db, "blood_pressure_table");
        if (!_infoBloodPressure.equals(_existingBloodPressure)) {
          return new RoomOpenHelper.ValidationResult(false, "blood_pressure_table(com.zalvaria.model.BloodPressure).\n"
                  + " Expected:\n" + _infoBloodPressure + "\n"
                  + " Found:\n" + _existingBloodPressure);
        }
        // Four columns, with timeStamp as the only key column.
        final HashMap<String, TableInfo.Column> _columnsTemperature = new HashMap<String, TableInfo.Column>(4);
        _columnsTemperature.put("temperature", new TableInfo.Column("temperature", "TEXT", true, 0, null, 1));
        _columnsTemperature.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 1, null, 1));
        _columnsTemperature.put("isSyncData", new TableInfo.Column("isSyncData", "INTEGER", true, 0, null, 1));
        _columnsTemperature.put("watchName", new TableInfo.Column("watchName", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysTemperature = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesTemperature = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemperature = new TableInfo("temperature_table", _columnsTemperature, _foreignKeysTemperature, _indicesTemperature);
        final TableInfo _existingTemperature = TableInfo.read(_db, "temperature_table");
        if (!_infoTemperature.equals(_existingTemperature)) {
          return new RoomOpenHelper.ValidationResult(false, "temperature_table(com.zalvaria.model.Temperature).\n"
                  + " Expected:\n" + _infoTemperature + "\n"
                  + " Found:\n" + _existingTemperature);
        }
        // Nine columns, with start_time as the key at position 1.
        final HashMap<String, TableInfo.Column> _columnsStepsHistory = new HashMap<String, TableInfo.Column>(9);
        _columnsStepsHistory.put("step_count", new TableInfo.Column("step_count", "INTEGER", true, 0, null, 1));
        _columnsStepsHistory.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 1, null, 1));
        _columnsStepsHistory.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, 1));
        _columnsStepsHistory.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
        _columnsStepsHistory.put("watch_name", new TableInfo.Column("watch_name", "TEXT", true, 0, null, 1));
        _columnsStepsHistory.put("calories", new TableInfo.Column("calories", "INTEGER", true, 0, null, 1));
        _columnsStepsHistory.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, 1));
        _columnsStepsHistory.put("isSyncData", new TableInfo.Column("isSyncData", "INTEGER", true, 0, null, 1));
        _columnsStepsHistory.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysStepsHistory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesStepsHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStepsHistory = new TableInfo("steps_history_table", _columnsStepsHistory, _foreignKeysStepsHistory, _indicesStepsHistory);
        final TableInfo _existingStepsHistory = TableInfo.read(_db, "steps_history_table");
        if (!_infoStepsHistory.equals(_existingStepsHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "steps_history_table(com.zalvaria.model.StepsHistory).\n"
                  + " Expected:\n" + _infoStepsHistory + "\n"
                  + " Found:\n" + _existingStepsHistory);
        }
        // Same four-column shape as the temperature check.
        final HashMap<String, TableInfo.Column> _columnsRespiratory = new HashMap<String, TableInfo.Column>(4);
        _columnsRespiratory.put("respiratoryRate", new TableInfo.Column("respiratoryRate", "TEXT", true, 0, null, 1));
        _columnsRespiratory.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 1, null, 1));
        _columnsRespiratory.put("isSyncData", new TableInfo.Column("isSyncData", "INTEGER", true, 0, null, 1));
        _columnsRespiratory.put("watchName", new TableInfo.Column("watchName", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysRespiratory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesRespiratory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRespiratory = new TableInfo("respiratory_table", _columnsRespiratory, _foreignKeysRespiratory, _indicesRespiratory);
        final TableInfo _existingRespiratory = TableInfo.read(_db, "respiratory_table");
        if (!_infoRespiratory.equals(_existingRespiratory)) {
          return new RoomOpenHelper.ValidationResult(false, "respiratory_table(com.zalvaria.model.Respiratory).\n"
                  + " Expected:\n" + _infoRespiratory + "\n"
                  + " Found:\n" + _existingRespiratory);
        }
        // The four nullable columns are flagged false; the other four are flagged true.
        final HashMap<String, TableInfo.Column> _columnsSleep = new HashMap<String, TableInfo.Column>(8);
        _columnsSleep.put("lightSleep", new TableInfo.Column("lightSleep", "TEXT", false, 0, null, 1));
        _columnsSleep.put("deepSleep", new TableInfo.Column("deepSleep", "TEXT", false, 0, null, 1));
        _columnsSleep.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, 1));
        _columnsSleep.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, 1));
        _columnsSleep.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 1, null, 1));
        _columnsSleep.put("watchName", new TableInfo.Column("watchName", "TEXT", true, 0, null, 1));
        _columnsSleep.put("isSyncData", new TableInfo.Column("isSyncData", "INTEGER", true, 0, null, 1));
        _columnsSleep.put("sleepData", new TableInfo.Column("sleepData", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSleep = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSleep = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSleep = new TableInfo("sleep_table", _columnsSleep, _foreignKeysSleep, _indicesSleep);
        final TableInfo _existingSleep = TableInfo.read(_db, "sleep_table");
        if (!_infoSleep.equals(_existingSleep)) {
          return new RoomOpenHelper.ValidationResult(false, "sleep_table(com.zalvaria.model.Sleep).\n"
                  + " Expected:\n" + _infoSleep + "\n"
                  + " Found:\n" + _existingSleep);
        }
        // Seven nullable columns, isSyncData not null, and mobile as both not null and key
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsUserProfile = new HashMap<String, TableInfo.Column>(9);
        _columnsUserProfile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("target_steps", new TableInfo.Column("target_steps", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("target_sleep", new TableInfo.Column("target_sleep", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("isSyncData", new TableInfo.Column("isSyncData", "INTEGER", true, 0, null, 1));
        _columnsUserProfile.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysUserProfile = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesUserProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserProfile = new TableInfo("user_profile_table", _columnsUserProfile, _foreignKeysUserProfile, _indicesUserProfile);
        final TableInfo _existingUserProfile = TableInfo.read(_db, "user_profile_table");
        if (!_infoUserProfile.equals(_existingUserProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "user_profile_table(com.zalvaria.model.UserProfile).\n"
                  + " Expected:\n" + _infoUserProfile + "\n"
                  + " Found:\n" + _existingUserProfile);
        }
        // id is the only key column; deviceMac, deviceName and deviceRssi are plain not-null TEXT.
        final HashMap<String, TableInfo.Column> _columnsWatchData = new HashMap<String, TableInfo.Column>(5);
        _columnsWatchData.put("deviceMac", new TableInfo.Column("deviceMac", "TEXT", true, 0, null, 1));
        _columnsWatchData.put("deviceName", new TableInfo.Column("deviceName", "TEXT", true, 0, null, 1));
        _columnsWatchData.put("deviceRssi", new TableInfo.Column("deviceRssi", "TEXT", true, 0, null, 1));
        _columnsWatchData.put("isSyncData", new TableInfo.Column("isSyncData", "INTEGER", true, 0, null, 1));
        _columnsWatchData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysWatchData = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesWatchData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWatchData = new TableInfo("watch_data_table", _columnsWatchData, _foreignKeysWatchData, _indicesWatchData);
        final TableInfo _existingWatchData = TableInfo.read(_db, "watch_data_table");
        if (!_infoWatchData.equals(_existingWatchData)) {
          return new RoomOpenHelper.ValidationResult(false, "watch_data_table(com.zalvaria.model.WatchDeviceData).\n"
                  + " Expected:\n" + _infoWatchData + "\n"
                  + " Found:\n" + _existingWatchData);
        }
        // Ten columns, keyed by the INTEGER timeStamp.
        final HashMap<String, TableInfo.Column> _columnsEcg = new HashMap<String, TableInfo.Column>(10);
        _columnsEcg.put("heartRate", new TableInfo.Column("heartRate", "TEXT", true, 0, null, 1));
        _columnsEcg.put("sbp", new TableInfo.Column("sbp", "TEXT", true, 0, null, 1));
        _columnsEcg.put("dbp", new TableInfo.Column("dbp", "TEXT", true, 0, null, 1));
        _columnsEcg.put("hrv", new TableInfo.Column("hrv", "TEXT", true, 0, null, 1));
        _columnsEcg.put("ecgList", new TableInfo.Column("ecgList", "TEXT", true, 0, null, 1));
        _columnsEcg.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 1, null, 1));
        _columnsEcg.put("isAfib", new TableInfo.Column("isAfib", "INTEGER", true, 0, null, 1));
        _columnsEcg.put("diagnoseType", new TableInfo.Column("diagnoseType", "TEXT", true, 0, null, 1));
        _columnsEcg.put("isSyncData", new TableInfo.Column("isSyncData", "INTEGER", true, 0, null, 1));
        _columnsEcg.put("watchName", new TableInfo.Column("watchName", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysEcg = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesEcg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEcg = new TableInfo("ecg_table", _columnsEcg, _foreignKeysEcg, _indicesEcg);
        final TableInfo _existingEcg = TableInfo.read(_db, "ecg_table");
        if (!_infoEcg.equals(_existingEcg)) {
          return new RoomOpenHelper.ValidationResult(false, "ecg_table(com.zalvaria.model.ECGData).\n"
                  + " Expected:\n" + _infoEcg + "\n"
                  + " Found:\n" + _existingEcg);
        }
        // Thirteen columns, keyed by watch_name.
        final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(13);
        _columnsSettings.put("theme", new TableInfo.Column("theme", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("themeTotal", new TableInfo.Column("themeTotal", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("health_monitor", new TableInfo.Column("health_monitor", "TEXT", true, 0, null, 1));
        _columnsSettings.put("watch_name", new TableInfo.Column("watch_name", "TEXT", true, 1, null, 1));
        _columnsSettings.put("temp_alarm", new TableInfo.Column("temp_alarm", "TEXT", true, 0, null, 1));
        _columnsSettings.put("heart_alarm", new TableInfo.Column("heart_alarm", "TEXT", true, 0, null, 1));
        _columnsSettings.put("is_temp_alarm", new TableInfo.Column("is_temp_alarm", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("is_dont_disturb", new TableInfo.Column("is_dont_disturb", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("is_heart_alarm", new TableInfo.Column("is_heart_alarm", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("raise_to_awake", new TableInfo.Column("raise_to_awake", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("wearing_position", new TableInfo.Column("wearing_position", "TEXT", true, 0, null, 1));
        _columnsSettings.put("isSyncData", new TableInfo.Column("isSyncData", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("screen_intensity", new TableInfo.Column("screen_intensity", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysSettings = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettings = new TableInfo("settings_table", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        final TableInfo _existingSettings = TableInfo.read(_db, "settings_table");
        if (!_infoSettings.equals(_existingSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "settings_table(com.zalvaria.model.SettingsTable).\n"
                  + " Expected:\n" + _infoSettings + "\n"
                  + " Found:\n" + _existingSettings);
        }
        // Twenty columns. Every column but isSyncData is TEXT, including the key.
        final HashMap<String, TableInfo.Column> _columnsSports = new HashMap<String, TableInfo.Column>(20);
        _columnsSports.put("sbp", new TableInfo.Column("sbp", "TEXT", true, 0, null, 1));
        _columnsSports.put("realDistance", new TableInfo.Column("realDistance", "TEXT", true, 0, null, 1));
        _columnsSports.put("sportsRealCalories", new TableInfo.Column("sportsRealCalories", "TEXT", true, 0, null, 1));
        _columnsSports.put("ppi", new TableInfo.Column("ppi", "TEXT", true, 0, null, 1));
        _columnsSports.put("bloodOxygen", new TableInfo.Column("bloodOxygen", "TEXT", true, 0, null, 1));
        _columnsSports.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT", true, 1, null, 1));
        _columnsSports.put("dbp", new TableInfo.Column("dbp", "TEXT", true, 0, null, 1));
        _columnsSports.put("respirationRate", new TableInfo.Column("respirationRate", "TEXT", true, 0, null, 1));
        _columnsSports.put("heartRate", new TableInfo.Column("heartRate", "TEXT", true, 0, null, 1));
        _columnsSports.put("realCalories", new TableInfo.Column("realCalories", "TEXT", true, 0, null, 1));
        _columnsSports.put("realSteps", new TableInfo.Column("realSteps", "TEXT", true, 0, null, 1));
        _columnsSports.put("tempIntValue", new TableInfo.Column("tempIntValue", "TEXT", true, 0, null, 1));
        _columnsSports.put("tempFloatValue", new TableInfo.Column("tempFloatValue", "TEXT", true, 0, null, 1));
        _columnsSports.put("sportsRealDistance", new TableInfo.Column("sportsRealDistance", "TEXT", true, 0, null, 1));
        _columnsSports.put("sportsRealSteps", new TableInfo.Column("sportsRealSteps", "TEXT", true, 0, null, 1));
        _columnsSports.put("recordTime", new TableInfo.Column("recordTime", "TEXT", true, 0, null, 1));
        _columnsSports.put("locationList", new TableInfo.Column("locationList", "TEXT", true, 0, null, 1));
        _columnsSports.put("sport_type", new TableInfo.Column("sport_type", "TEXT", true, 0, null, 1));
        _columnsSports.put("watch_name", new TableInfo.Column("watch_name", "TEXT", true, 0, null, 1));
        _columnsSports.put("isSyncData", new TableInfo.Column("isSyncData", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysSports = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSports = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSports = new TableInfo("sports_table", _columnsSports, _foreignKeysSports, _indicesSports);
        final TableInfo _existingSports = TableInfo.read(_db, "sports_table");
        if (!_infoSports.equals(_existingSports)) {
          return new RoomOpenHelper.ValidationResult(false, "sports_table(com.zalvaria.model.SportsData).\n"
                  + " Expected:\n" + _infoSports + "\n"
                  + " Found:\n" + _existingSports);
        }
        // Reached only when every table matched, so the result needs no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "74aaf907c83ad00763b4cfa930fc4fee", "b91e18a6339280efc36b9463ebffb567");
    // Both values come from the configuration passed to this method. A null name is passed through
    // unchanged, and SupportSQLiteOpenHelper treats a null name as an in-memory database.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The null check comes before the helper configuration is built, so a missing context fails
    // here with a clear message rather than inside the factory.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // configuration.sqliteOpenHelperFactory creates the actual SQLite open helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Deletes every row from the thirteen tables but keeps the tables themselves and
   * room_master_table, so the schema and its stored hash survive.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was configured to allow
    // main-thread queries.
    super.assertNotMainThread();
    // The writable database is opened before the transaction begins, so the deletes run on the
    // same connection the transaction covers.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Same table list as the invalidation tracker and dropAllTables().
      for (String _table : new String[] {"heart_rate_table", "steps_table", "blood_oxygen_table", "blood_pressure_table", "temperature_table", "steps_history_table", "respiratory_table", "sleep_table", "user_profile_table", "watch_data_table", "ecg_table", "settings_table", "sports_table"}) {
        // DELETE without a WHERE clause empties the table but keeps its definition.
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      // Marked successful only after all thirteen deletes. If any delete throws, this line is
      // skipped and endTransaction() rolls the whole batch back, so either every table is emptied
      // or none is.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  /**
   * No automatic migrations are declared, so the returned list is always empty and the specs map
   * is ignored.
   */
  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new Migration[0]);
  }

  /**
   * Returns a new empty set: no auto-migration spec classes are required.
   */
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Lists the type converters each DAO needs. HealthDataDao maps to an empty list, so it needs
   * none.
   */
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HealthDataDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation. The first read needs no lock, and the second check inside the
   * lock stops two threads that both saw null from building two WatchDao instances.
   */
  @Override
  public final HealthDataDao healthDataDao() {
    // Fast path: once dao is set, callers return it without taking the lock.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have set dao between the first
        // test and entering the block.
        if(dao == null) {
          // WatchDao is built with this database and stored in the field typed WatchDao, but it is
          // returned as a HealthDataDao.
          dao = new WatchDao(this);
        }
        return dao;
      }
    }
  }
}
