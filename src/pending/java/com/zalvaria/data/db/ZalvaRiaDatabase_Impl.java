package com.zalvaria.data.db;

import android.content.Context;

import c2.i_2;
import c2.m_2;
import c2.n_2;
import app.dao.HealthDataDao;
import app.dao.WatchDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Room database implementation for ZalvaRiaDatabase. It builds the SQLite open helper, creates and
 * drops the thirteen tables of schema version 10, checks on open that every table matches the
 * expected shape, and lazily creates the single DAO instance.
 */
public final class ZalvaRiaDatabase_Impl extends ZalvaRiaDatabase {
  /**
   * Volatile so the double-checked creation in q() publishes a fully built WatchDao to other
   * threads. A plain field could let a thread see the reference before construction had finished.
   */
  public volatile WatchDao dao;

  @Override
  public final i_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new i_2(this, _shadowTablesMap, _viewTables, "heart_rate_table", "steps_table","blood_oxygen_table","blood_pressure_table","temperature_table","steps_history_table","respiratory_table","sleep_table","user_profile_table","watch_data_table","ecg_table","settings_table","sports_table");
  }

  @Override
  public final g2.b_2 e(c2.d configuration) {
    // The 10 passed here is the schema version. If it is raised without changing the tables and
    // the identity hash to match, the stored database will not line up with what this class
    // expects.
    final c2.n_2 _openCallback = new c2.n_2(configuration, new c2.n_2.a_2(10) {

      @Override
      public final void a(g2.a_2 _db) {

        h2.a_2 db = (h2.a_2) _db;

        // Primary key is timeStamp alone, so two heart rate readings with the same timestamp
        // replace or reject each other even when they come from different watches.
        db.q("CREATE TABLE IF NOT EXISTS `heart_rate_table` (`heartRate` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `watchName` TEXT NOT NULL, `isSyncData` INTEGER NOT NULL, PRIMARY KEY(`timeStamp`))");

        // Keyed on watchName, so this table keeps at most one steps row per watch. startTime and
        // endTime are TEXT here, while steps_history_table stores the same kind of values as
        // INTEGER.
        db.q("CREATE TABLE IF NOT EXISTS `steps_table` (`stepCount` TEXT NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `watchName` TEXT NOT NULL, `calories` TEXT NOT NULL, `distance` TEXT NOT NULL, `isSyncData` INTEGER NOT NULL, PRIMARY KEY(`watchName`))");

        db.q("CREATE TABLE IF NOT EXISTS `blood_oxygen_table` (`oxygen` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `isSyncData` INTEGER NOT NULL, `watch_name` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))");

        db.q("CREATE TABLE IF NOT EXISTS `blood_pressure_table` (`diastolicBP` INTEGER NOT NULL, `systolicBP` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `isSyncData` INTEGER NOT NULL, `watchName` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))");

        db.q("CREATE TABLE IF NOT EXISTS `temperature_table` (`temperature` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `isSyncData` INTEGER NOT NULL, `watchName` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))");

        // Keyed on start_time, so two history entries that share a start time collide, whatever
        // their watch_name.
        db.q("CREATE TABLE IF NOT EXISTS `steps_history_table` (`step_count` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `watch_name` TEXT NOT NULL, `calories` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `isSyncData` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`start_time`))");

        db.q("CREATE TABLE IF NOT EXISTS `respiratory_table` (`respiratoryRate` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `isSyncData` INTEGER NOT NULL, `watchName` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))");

        // Only timeStamp, watchName and isSyncData are NOT NULL here. lightSleep, deepSleep,
        // startTime, endTime and sleepData may be null, and the check in g() expects exactly that.
        db.q("CREATE TABLE IF NOT EXISTS `sleep_table` (`lightSleep` TEXT, `deepSleep` TEXT, `startTime` INTEGER, `endTime` INTEGER, `timeStamp` INTEGER NOT NULL, `watchName` TEXT NOT NULL, `isSyncData` INTEGER NOT NULL, `sleepData` TEXT, PRIMARY KEY(`timeStamp`))");

        // Every profile field except mobile and isSyncData is nullable. mobile is the key, so each
        // number has one profile row.
        db.q("CREATE TABLE IF NOT EXISTS `user_profile_table` (`name` TEXT, `sex` TEXT, `age` TEXT, `height` TEXT, `weight` TEXT, `target_steps` TEXT, `target_sleep` TEXT, `isSyncData` INTEGER NOT NULL, `mobile` TEXT NOT NULL, PRIMARY KEY(`mobile`))");

        db.q("CREATE TABLE IF NOT EXISTS `watch_data_table` (`deviceMac` TEXT NOT NULL, `deviceName` TEXT NOT NULL, `deviceRssi` TEXT NOT NULL, `isSyncData` INTEGER NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");

        db.q("CREATE TABLE IF NOT EXISTS `ecg_table` (`heartRate` TEXT NOT NULL, `sbp` TEXT NOT NULL, `dbp` TEXT NOT NULL, `hrv` TEXT NOT NULL, `ecgList` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `isAfib` INTEGER NOT NULL, `diagnoseType` TEXT NOT NULL, `isSyncData` INTEGER NOT NULL, `watchName` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))");

        // One settings row per watch_name. Both theme and themeTotal are required integers.
        db.q("CREATE TABLE IF NOT EXISTS `settings_table` (`theme` INTEGER NOT NULL, `themeTotal` INTEGER NOT NULL, `health_monitor` TEXT NOT NULL, `watch_name` TEXT NOT NULL, `temp_alarm` TEXT NOT NULL, `heart_alarm` TEXT NOT NULL, `is_temp_alarm` INTEGER NOT NULL, `is_dont_disturb` INTEGER NOT NULL, `is_heart_alarm` INTEGER NOT NULL, `raise_to_awake` INTEGER NOT NULL, `wearing_position` TEXT NOT NULL, `isSyncData` INTEGER NOT NULL, `screen_intensity` TEXT NOT NULL, PRIMARY KEY(`watch_name`))");

        // Here timeStamp is TEXT, unlike every other table where it is INTEGER. Keys therefore
        // compare as strings, and the validation in g() expects TEXT as well.
        db.q("CREATE TABLE IF NOT EXISTS `sports_table` (`sbp` TEXT NOT NULL, `realDistance` TEXT NOT NULL, `sportsRealCalories` TEXT NOT NULL, `ppi` TEXT NOT NULL, `bloodOxygen` TEXT NOT NULL, `timeStamp` TEXT NOT NULL, `dbp` TEXT NOT NULL, `respirationRate` TEXT NOT NULL, `heartRate` TEXT NOT NULL, `realCalories` TEXT NOT NULL, `realSteps` TEXT NOT NULL, `tempIntValue` TEXT NOT NULL, `tempFloatValue` TEXT NOT NULL, `sportsRealDistance` TEXT NOT NULL, `sportsRealSteps` TEXT NOT NULL, `recordTime` TEXT NOT NULL, `locationList` TEXT NOT NULL, `sport_type` TEXT NOT NULL, `watch_name` TEXT NOT NULL, `isSyncData` INTEGER NOT NULL, PRIMARY KEY(`timeStamp`))");

        db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");

        // Row id 42 holds the identity hash for this schema. INSERT OR REPLACE keeps it a single
        // row when creation runs again. This value must change together with the hash passed to
        // the callback, or every open will report a mismatch.
        db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '74aaf907c83ad00763b4cfa930fc4fee')");
      }

      @Override
      public final void b(g2.a_2 _db) {
        h2.a_2 db = (h2.a_2) _db;
        // Drops every table so the creation in a() can rebuild them. Any stored rows are lost.
        db.q("DROP TABLE IF EXISTS `heart_rate_table`");
        db.q("DROP TABLE IF EXISTS `steps_table`");
        db.q("DROP TABLE IF EXISTS `blood_oxygen_table`");
        db.q("DROP TABLE IF EXISTS `blood_pressure_table`");
        db.q("DROP TABLE IF EXISTS `temperature_table`");
        db.q("DROP TABLE IF EXISTS `steps_history_table`");
        db.q("DROP TABLE IF EXISTS `respiratory_table`");
        db.q("DROP TABLE IF EXISTS `sleep_table`");
        db.q("DROP TABLE IF EXISTS `user_profile_table`");
        db.q("DROP TABLE IF EXISTS `watch_data_table`");
        db.q("DROP TABLE IF EXISTS `ecg_table`");
        db.q("DROP TABLE IF EXISTS `settings_table`");
        db.q("DROP TABLE IF EXISTS `sports_table`");
        // The loop only null-checks each registered callback. It calls nothing on them, so
        // destructive-migration hooks are not invoked from here.
        final List<m_2.b_2> _callbacks = ZalvaRiaDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int i = 0; i < _callbacks.size(); i++) {
            // Throws NullPointerException if the list holds a null entry, which stops the drop
            // step after the tables are already gone.
            Objects.requireNonNull(ZalvaRiaDatabase_Impl.this.g.get(i));
          }
        }
      }

      @Override
      public final void c() {
        // Same null-only pass over the callbacks as in b(). No callback method is called.
        final List<m_2.b_2> _callbacks = ZalvaRiaDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int i = 0; i < _callbacks.size(); i++) {
            Objects.requireNonNull(ZalvaRiaDatabase_Impl.this.g.get(i));
          }
        }
      }

      // Runs on every open. The database must be stored before l() and the callbacks run, since
      // both may depend on it being set.
      @Override
      public final void d(g2.a_2 _db) {
        ZalvaRiaDatabase_Impl.this.a_5 = _db;
        ZalvaRiaDatabase_Impl.this.l(_db);
        final List<m_2.b_2> _callbacks = ZalvaRiaDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int i = 0; i < _callbacks.size(); i++) {
            // Unlike b() and c(), this calls each callback's a() with the opened database. A null
            // entry would throw NullPointerException here.
            ZalvaRiaDatabase_Impl.this.g.get(i).a(_db);
          }
        }
      }

      @Override
      public final void e() {
      }

      // Runs before validation in g(). It hands the database to the helper in e2.c_2.
      @Override
      public final void f(g2.a_2 _db) {
        e2.c_2.a(_db);
      }

      // Compares each table with the expected columns, types, nullability and primary key
      // position. It returns a failed result for the first table that differs, so later tables are
      // not checked.
      @Override
      public final n_2.b_2 g(g2.a_2 _db) {
        // Each column is described by name, declared type, not-null flag, position in the primary
        // key (0 means not part of it), default value (none), and a trailing flag. These must
        // match the CREATE statements in a() exactly.
        final HashMap<String, e2.d.a_2> _columnsHeartRate = new HashMap<String, e2.d.a_2>(4);
        _columnsHeartRate.put("heartRate", new e2.d.a_2("heartRate", "TEXT", true, 0, null, 1));
        _columnsHeartRate.put("timeStamp", new e2.d.a_2("timeStamp", "INTEGER", true, 1, null, 1));
        _columnsHeartRate.put("watchName", new e2.d.a_2("watchName", "TEXT", true, 0, null, 1));
        _columnsHeartRate.put("isSyncData", new e2.d.a_2("isSyncData", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysHeartRate = new HashSet(0);
        final HashSet<e2.d.d_2> _indicesHeartRate = new HashSet<e2.d.d_2>(0);
        final e2.d _infoHeartRate = new e2.d("heart_rate_table", _columnsHeartRate, _foreignKeysHeartRate, _indicesHeartRate);
        final e2.d _existingHeartRate = e2.d.a(_db, "heart_rate_table");
        // Read from the live database by e2.d.a. A missing table or any column difference fails
        // here, and the message includes both the expected and the found description.
        if (!_infoHeartRate.equals(_existingHeartRate)) {
          return new n_2.b_2(false, "heart_rate_table(com.zalvaria.model.HeartRate).\n"
                  + " Expected:\n" + _infoHeartRate + "\n"
                  + " Found:\n" + _existingHeartRate);
        }
        final HashMap<String, e2.d.a_2> _columnsSteps = new HashMap<String, e2.d.a_2>(8);
        _columnsSteps.put("stepCount", new e2.d.a_2("stepCount", "TEXT", true, 0, null, 1));
        _columnsSteps.put("startTime", new e2.d.a_2("startTime", "TEXT", true, 0, null, 1));
        _columnsSteps.put("endTime", new e2.d.a_2("endTime", "TEXT", true, 0, null, 1));
        _columnsSteps.put("timeStamp", new e2.d.a_2("timeStamp", "INTEGER", true, 0, null, 1));
        // Primary key position 1 on watchName matches PRIMARY KEY(`watchName`) in the create
        // statement.
        _columnsSteps.put("watchName", new e2.d.a_2("watchName", "TEXT", true, 1, null, 1));
        _columnsSteps.put("calories", new e2.d.a_2("calories", "TEXT", true, 0, null, 1));
        _columnsSteps.put("distance", new e2.d.a_2("distance", "TEXT", true, 0, null, 1));
        _columnsSteps.put("isSyncData", new e2.d.a_2("isSyncData", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysSteps = new HashSet(0);
        final HashSet<e2.d.d_2> _indicesSteps = new HashSet<e2.d.d_2>(0);
        final e2.d _infoSteps = new e2.d("steps_table", _columnsSteps, _foreignKeysSteps, _indicesSteps);
        final e2.d _existingSteps = e2.d.a(_db, "steps_table");
        if (!_infoSteps.equals(_existingSteps)) {
          return new n_2.b_2(false, "steps_table(com.zalvaria.model.Steps).\n"
                  + " Expected:\n" + _infoSteps + "\n"
                  + " Found:\n" + _existingSteps);
        }
        final HashMap<String, e2.d.a_2> _columnsBloodOxygen = new HashMap<String, e2.d.a_2>(4);
        _columnsBloodOxygen.put("oxygen", new e2.d.a_2("oxygen", "TEXT", true, 0, null, 1));
        _columnsBloodOxygen.put("timeStamp", new e2.d.a_2("timeStamp", "INTEGER", true, 1, null, 1));
        _columnsBloodOxygen.put("isSyncData", new e2.d.a_2("isSyncData", "INTEGER", true, 0, null, 1));
        // This table uses watch_name, while most others here use watchName. Queries must use the
        // spelling each table actually has.
        _columnsBloodOxygen.put("watch_name", new e2.d.a_2("watch_name", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysBloodOxygen = new HashSet(0);
        final HashSet<e2.d.d_2> _indicesBloodOxygen = new HashSet<e2.d.d_2>(0);
        final e2.d _infoBloodOxygen = new e2.d("blood_oxygen_table", _columnsBloodOxygen, _foreignKeysBloodOxygen, _indicesBloodOxygen);
        final e2.d _existingBloodOxygen = e2.d.a(_db, "blood_oxygen_table");
        if (!_infoBloodOxygen.equals(_existingBloodOxygen)) {
          return new n_2.b_2(false, "blood_oxygen_table(com.zalvaria.model.BloodOxygen).\n"
                  + " Expected:\n" + _infoBloodOxygen + "\n"
                  + " Found:\n" + _existingBloodOxygen);
        }
        final HashMap<String, e2.d.a_2> _columnsBloodPressure = new HashMap<String, e2.d.a_2>(5);
        _columnsBloodPressure.put("diastolicBP", new e2.d.a_2("diastolicBP", "INTEGER", true, 0, null, 1));
        _columnsBloodPressure.put("systolicBP", new e2.d.a_2("systolicBP", "INTEGER", true, 0, null, 1));
        _columnsBloodPressure.put("timeStamp", new e2.d.a_2("timeStamp", "INTEGER", true, 1, null, 1));
        _columnsBloodPressure.put("isSyncData", new e2.d.a_2("isSyncData", "INTEGER", true, 0, null, 1));
        _columnsBloodPressure.put("watchName", new e2.d.a_2("watchName", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysBloodPressure = new HashSet(0);
        final HashSet<e2.d.d_2> _indicesBloodPressure = new HashSet<e2.d.d_2>(0);
        final e2.d _infoBloodPressure = new e2.d("blood_pressure_table", _columnsBloodPressure, _foreignKeysBloodPressure, _indicesBloodPressure);
        final e2.d _existingBloodPressure = e2.d.a(_db, "blood_pressure_table");
        if (!_infoBloodPressure.equals(_existingBloodPressure)) {
          return new n_2.b_2(false, "blood_pressure_table(com.zalvaria.model.BloodPressure).\n"
                  + " Expected:\n" + _infoBloodPressure + "\n"
                  + " Found:\n" + _existingBloodPressure);
        }
        final HashMap<String, e2.d.a_2> _columnsTemperature = new HashMap<String, e2.d.a_2>(4);
        _columnsTemperature.put("temperature", new e2.d.a_2("temperature", "TEXT", true, 0, null, 1));
        _columnsTemperature.put("timeStamp", new e2.d.a_2("timeStamp", "INTEGER", true, 1, null, 1));
        _columnsTemperature.put("isSyncData", new e2.d.a_2("isSyncData", "INTEGER", true, 0, null, 1));
        _columnsTemperature.put("watchName", new e2.d.a_2("watchName", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysTemperature = new HashSet(0);
        final HashSet<e2.d.d_2> _indicesTemperature = new HashSet<e2.d.d_2>(0);
        final e2.d _infoTemperature = new e2.d("temperature_table", _columnsTemperature, _foreignKeysTemperature, _indicesTemperature);
        final e2.d _existingTemperature = e2.d.a(_db, "temperature_table");
        if (!_infoTemperature.equals(_existingTemperature)) {
          return new n_2.b_2(false, "temperature_table(com.zalvaria.model.Temperature).\n"
                  + " Expected:\n" + _infoTemperature + "\n"
                  + " Found:\n" + _existingTemperature);
        }
        final HashMap<String, e2.d.a_2> _columnsStepsHistory = new HashMap<String, e2.d.a_2>(9);
        _columnsStepsHistory.put("step_count", new e2.d.a_2("step_count", "INTEGER", true, 0, null, 1));
        _columnsStepsHistory.put("start_time", new e2.d.a_2("start_time", "INTEGER", true, 1, null, 1));
        _columnsStepsHistory.put("end_time", new e2.d.a_2("end_time", "INTEGER", true, 0, null, 1));
        _columnsStepsHistory.put("timeStamp", new e2.d.a_2("timeStamp", "INTEGER", true, 0, null, 1));
        _columnsStepsHistory.put("watch_name", new e2.d.a_2("watch_name", "TEXT", true, 0, null, 1));
        _columnsStepsHistory.put("calories", new e2.d.a_2("calories", "INTEGER", true, 0, null, 1));
        _columnsStepsHistory.put("distance", new e2.d.a_2("distance", "INTEGER", true, 0, null, 1));
        _columnsStepsHistory.put("isSyncData", new e2.d.a_2("isSyncData", "INTEGER", true, 0, null, 1));
        _columnsStepsHistory.put("duration", new e2.d.a_2("duration", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysStepsHistory = new HashSet(0);
        final HashSet<e2.d.d_2> _indicesStepsHistory = new HashSet<e2.d.d_2>(0);
        final e2.d _infoStepsHistory = new e2.d("steps_history_table", _columnsStepsHistory, _foreignKeysStepsHistory, _indicesStepsHistory);
        final e2.d _existingStepsHistory = e2.d.a(_db, "steps_history_table");
        if (!_infoStepsHistory.equals(_existingStepsHistory)) {
          return new n_2.b_2(false, "steps_history_table(com.zalvaria.model.StepsHistory).\n"
                  + " Expected:\n" + _infoStepsHistory + "\n"
                  + " Found:\n" + _existingStepsHistory);
        }
        final HashMap<String, e2.d.a_2> _columnsRespiratory = new HashMap<String, e2.d.a_2>(4);
        _columnsRespiratory.put("respiratoryRate", new e2.d.a_2("respiratoryRate", "TEXT", true, 0, null, 1));
        _columnsRespiratory.put("timeStamp", new e2.d.a_2("timeStamp", "INTEGER", true, 1, null, 1));
        _columnsRespiratory.put("isSyncData", new e2.d.a_2("isSyncData", "INTEGER", true, 0, null, 1));
        _columnsRespiratory.put("watchName", new e2.d.a_2("watchName", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysRespiratory = new HashSet(0);
        final HashSet<e2.d.d_2> _indicesRespiratory = new HashSet<e2.d.d_2>(0);
        final e2.d _infoRespiratory = new e2.d("respiratory_table", _columnsRespiratory, _foreignKeysRespiratory, _indicesRespiratory);
        final e2.d _existingRespiratory = e2.d.a(_db, "respiratory_table");
        if (!_infoRespiratory.equals(_existingRespiratory)) {
          return new n_2.b_2(false, "respiratory_table(com.zalvaria.model.Respiratory).\n"
                  + " Expected:\n" + _infoRespiratory + "\n"
                  + " Found:\n" + _existingRespiratory);
        }
        final HashMap<String, e2.d.a_2> _columnsSleep = new HashMap<String, e2.d.a_2>(8);
        // The false not-null flags match the nullable columns in the sleep_table create statement.
        _columnsSleep.put("lightSleep", new e2.d.a_2("lightSleep", "TEXT", false, 0, null, 1));
        _columnsSleep.put("deepSleep", new e2.d.a_2("deepSleep", "TEXT", false, 0, null, 1));
        _columnsSleep.put("startTime", new e2.d.a_2("startTime", "INTEGER", false, 0, null, 1));
        _columnsSleep.put("endTime", new e2.d.a_2("endTime", "INTEGER", false, 0, null, 1));
        _columnsSleep.put("timeStamp", new e2.d.a_2("timeStamp", "INTEGER", true, 1, null, 1));
        _columnsSleep.put("watchName", new e2.d.a_2("watchName", "TEXT", true, 0, null, 1));
        _columnsSleep.put("isSyncData", new e2.d.a_2("isSyncData", "INTEGER", true, 0, null, 1));
        _columnsSleep.put("sleepData", new e2.d.a_2("sleepData", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSleep = new HashSet(0);
        final HashSet<e2.d.d_2> _indicesSleep = new HashSet<e2.d.d_2>(0);
        final e2.d _infoSleep = new e2.d("sleep_table", _columnsSleep, _foreignKeysSleep, _indicesSleep);
        final e2.d _existingSleep = e2.d.a(_db, "sleep_table");
        if (!_infoSleep.equals(_existingSleep)) {
          return new n_2.b_2(false, "sleep_table(com.zalvaria.model.Sleep).\n"
                  + " Expected:\n" + _infoSleep + "\n"
                  + " Found:\n" + _existingSleep);
        }
        final HashMap<String, e2.d.a_2> _columnsUserProfile = new HashMap<String, e2.d.a_2>(9);
        _columnsUserProfile.put("name", new e2.d.a_2("name", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("sex", new e2.d.a_2("sex", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("age", new e2.d.a_2("age", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("height", new e2.d.a_2("height", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("weight", new e2.d.a_2("weight", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("target_steps", new e2.d.a_2("target_steps", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("target_sleep", new e2.d.a_2("target_sleep", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("isSyncData", new e2.d.a_2("isSyncData", "INTEGER", true, 0, null, 1));
        _columnsUserProfile.put("mobile", new e2.d.a_2("mobile", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysUserProfile = new HashSet(0);
        final HashSet<e2.d.d_2> _indicesUserProfile = new HashSet<e2.d.d_2>(0);
        final e2.d _infoUserProfile = new e2.d("user_profile_table", _columnsUserProfile, _foreignKeysUserProfile, _indicesUserProfile);
        final e2.d _existingUserProfile = e2.d.a(_db, "user_profile_table");
        if (!_infoUserProfile.equals(_existingUserProfile)) {
          return new n_2.b_2(false, "user_profile_table(com.zalvaria.model.UserProfile).\n"
                  + " Expected:\n" + _infoUserProfile + "\n"
                  + " Found:\n" + _existingUserProfile);
        }
        final HashMap<String, e2.d.a_2> _columnsWatchData = new HashMap<String, e2.d.a_2>(5);
        _columnsWatchData.put("deviceMac", new e2.d.a_2("deviceMac", "TEXT", true, 0, null, 1));
        _columnsWatchData.put("deviceName", new e2.d.a_2("deviceName", "TEXT", true, 0, null, 1));
        _columnsWatchData.put("deviceRssi", new e2.d.a_2("deviceRssi", "TEXT", true, 0, null, 1));
        _columnsWatchData.put("isSyncData", new e2.d.a_2("isSyncData", "INTEGER", true, 0, null, 1));
        _columnsWatchData.put("id", new e2.d.a_2("id", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysWatchData = new HashSet(0);
        final HashSet<e2.d.d_2> _indicesWatchData = new HashSet<e2.d.d_2>(0);
        final e2.d _infoWatchData = new e2.d("watch_data_table", _columnsWatchData, _foreignKeysWatchData, _indicesWatchData);
        final e2.d _existingWatchData = e2.d.a(_db, "watch_data_table");
        if (!_infoWatchData.equals(_existingWatchData)) {
          return new n_2.b_2(false, "watch_data_table(com.zalvaria.model.WatchDeviceData).\n"
                  + " Expected:\n" + _infoWatchData + "\n"
                  + " Found:\n" + _existingWatchData);
        }
        final HashMap<String, e2.d.a_2> _columnsEcg = new HashMap<String, e2.d.a_2>(10);
        _columnsEcg.put("heartRate", new e2.d.a_2("heartRate", "TEXT", true, 0, null, 1));
        _columnsEcg.put("sbp", new e2.d.a_2("sbp", "TEXT", true, 0, null, 1));
        _columnsEcg.put("dbp", new e2.d.a_2("dbp", "TEXT", true, 0, null, 1));
        _columnsEcg.put("hrv", new e2.d.a_2("hrv", "TEXT", true, 0, null, 1));
        _columnsEcg.put("ecgList", new e2.d.a_2("ecgList", "TEXT", true, 0, null, 1));
        _columnsEcg.put("timeStamp", new e2.d.a_2("timeStamp", "INTEGER", true, 1, null, 1));
        _columnsEcg.put("isAfib", new e2.d.a_2("isAfib", "INTEGER", true, 0, null, 1));
        _columnsEcg.put("diagnoseType", new e2.d.a_2("diagnoseType", "TEXT", true, 0, null, 1));
        _columnsEcg.put("isSyncData", new e2.d.a_2("isSyncData", "INTEGER", true, 0, null, 1));
        _columnsEcg.put("watchName", new e2.d.a_2("watchName", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysEcg = new HashSet(0);
        final HashSet<e2.d.d_2> _indicesEcg = new HashSet<e2.d.d_2>(0);
        final e2.d _infoEcg = new e2.d("ecg_table", _columnsEcg, _foreignKeysEcg, _indicesEcg);
        final e2.d _existingEcg = e2.d.a(_db, "ecg_table");
        if (!_infoEcg.equals(_existingEcg)) {
          return new n_2.b_2(false, "ecg_table(com.zalvaria.model.ECGData).\n"
                  + " Expected:\n" + _infoEcg + "\n"
                  + " Found:\n" + _existingEcg);
        }
        final HashMap<String, e2.d.a_2> _columnsSettings = new HashMap<String, e2.d.a_2>(13);
        _columnsSettings.put("theme", new e2.d.a_2("theme", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("themeTotal", new e2.d.a_2("themeTotal", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("health_monitor", new e2.d.a_2("health_monitor", "TEXT", true, 0, null, 1));
        _columnsSettings.put("watch_name", new e2.d.a_2("watch_name", "TEXT", true, 1, null, 1));
        _columnsSettings.put("temp_alarm", new e2.d.a_2("temp_alarm", "TEXT", true, 0, null, 1));
        _columnsSettings.put("heart_alarm", new e2.d.a_2("heart_alarm", "TEXT", true, 0, null, 1));
        _columnsSettings.put("is_temp_alarm", new e2.d.a_2("is_temp_alarm", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("is_dont_disturb", new e2.d.a_2("is_dont_disturb", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("is_heart_alarm", new e2.d.a_2("is_heart_alarm", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("raise_to_awake", new e2.d.a_2("raise_to_awake", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("wearing_position", new e2.d.a_2("wearing_position", "TEXT", true, 0, null, 1));
        _columnsSettings.put("isSyncData", new e2.d.a_2("isSyncData", "INTEGER", true, 0, null, 1));
        _columnsSettings.put("screen_intensity", new e2.d.a_2("screen_intensity", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysSettings = new HashSet(0);
        final HashSet<e2.d.d_2> _indicesSettings = new HashSet<e2.d.d_2>(0);
        final e2.d _infoSettings = new e2.d("settings_table", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        final e2.d _existingSettings = e2.d.a(_db, "settings_table");
        if (!_infoSettings.equals(_existingSettings)) {
          return new n_2.b_2(false, "settings_table(com.zalvaria.model.SettingsTable).\n"
                  + " Expected:\n" + _infoSettings + "\n"
                  + " Found:\n" + _existingSettings);
        }
        final HashMap<String, e2.d.a_2> _columnsSports = new HashMap<String, e2.d.a_2>(20);
        _columnsSports.put("sbp", new e2.d.a_2("sbp", "TEXT", true, 0, null, 1));
        _columnsSports.put("realDistance", new e2.d.a_2("realDistance", "TEXT", true, 0, null, 1));
        _columnsSports.put("sportsRealCalories", new e2.d.a_2("sportsRealCalories", "TEXT", true, 0, null, 1));
        _columnsSports.put("ppi", new e2.d.a_2("ppi", "TEXT", true, 0, null, 1));
        _columnsSports.put("bloodOxygen", new e2.d.a_2("bloodOxygen", "TEXT", true, 0, null, 1));
        // The type TEXT here must stay in step with the TEXT timeStamp in the sports_table create
        // statement.
        _columnsSports.put("timeStamp", new e2.d.a_2("timeStamp", "TEXT", true, 1, null, 1));
        _columnsSports.put("dbp", new e2.d.a_2("dbp", "TEXT", true, 0, null, 1));
        _columnsSports.put("respirationRate", new e2.d.a_2("respirationRate", "TEXT", true, 0, null, 1));
        _columnsSports.put("heartRate", new e2.d.a_2("heartRate", "TEXT", true, 0, null, 1));
        _columnsSports.put("realCalories", new e2.d.a_2("realCalories", "TEXT", true, 0, null, 1));
        _columnsSports.put("realSteps", new e2.d.a_2("realSteps", "TEXT", true, 0, null, 1));
        _columnsSports.put("tempIntValue", new e2.d.a_2("tempIntValue", "TEXT", true, 0, null, 1));
        _columnsSports.put("tempFloatValue", new e2.d.a_2("tempFloatValue", "TEXT", true, 0, null, 1));
        _columnsSports.put("sportsRealDistance", new e2.d.a_2("sportsRealDistance", "TEXT", true, 0, null, 1));
        _columnsSports.put("sportsRealSteps", new e2.d.a_2("sportsRealSteps", "TEXT", true, 0, null, 1));
        _columnsSports.put("recordTime", new e2.d.a_2("recordTime", "TEXT", true, 0, null, 1));
        _columnsSports.put("locationList", new e2.d.a_2("locationList", "TEXT", true, 0, null, 1));
        _columnsSports.put("sport_type", new e2.d.a_2("sport_type", "TEXT", true, 0, null, 1));
        _columnsSports.put("watch_name", new e2.d.a_2("watch_name", "TEXT", true, 0, null, 1));
        _columnsSports.put("isSyncData", new e2.d.a_2("isSyncData", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysSports = new HashSet(0);
        final HashSet<e2.d.d_2> _indicesSports = new HashSet<e2.d.d_2>(0);
        final e2.d _infoSports = new e2.d("sports_table", _columnsSports, _foreignKeysSports, _indicesSports);
        final e2.d _existingSports = e2.d.a(_db, "sports_table");
        if (!_infoSports.equals(_existingSports)) {
          return new n_2.b_2(false, "sports_table(com.zalvaria.model.SportsData).\n"
                  + " Expected:\n" + _infoSports + "\n"
                  + " Found:\n" + _existingSports);
        }
        // Reached only when all thirteen tables match.
        return new n_2.b_2(true, null);
      }
    }, "74aaf907c83ad00763b4cfa930fc4fee", "b91e18a6339280efc36b9463ebffb567");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // Checked only after the callback is built but before the helper config is made. A null
    // context stops the open with IllegalArgumentException.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The false flag is the last setting given to the helper config. configuration.a is the
    // factory that creates the actual SQLite open helper.
    final g2.b_2.b_3 _sqliteConfig = new g2.b_2.b_3(_context, _name, _openCallback, false);
    return configuration.a.a(_sqliteConfig);
  }

  @Override
  public final List f() {
    // No migrations are supplied, so moving from an older version cannot go through migration
    // steps from this class.
    return Arrays.asList(new d2.b_2[0]);
  }

  @Override
  public final Set<Class<? extends d2.a_2>> g() {
    // Empty because no auto-migration specs are declared.
    final HashSet<Class<? extends d2.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends d2.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> h() {
    // Registers HealthDataDao with no type converters. Every stored field is a plain TEXT or
    // INTEGER column.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HealthDataDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final HealthDataDao q() {
    // Fast path without a lock. Once dao is set it is never reset here, so later calls return the
    // same instance without synchronizing.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        // Checked again under the lock because two threads can both see null above. Without this
        // second test each could build its own WatchDao, and callers would hold different
        // instances.
        if(dao == null) {
          dao = new WatchDao(this);
        }
        return dao;
      }
    }
  }
}
