/*
 * Exposes the app's health tables in two read styles and two write styles. observe() returns a
 * Flow that Room runs again whenever the named table changes, while read() runs the query at once
 * on the caller's thread and returns the rows. Inserts and settings updates suspend, and Room runs
 * them in a transaction. The sync-flag setters are not suspend functions, so their update runs on
 * whatever thread calls them. Each row is built by a mapper function that looks up every column by
 * name, so the SQL, the mapper and the table's real column names must stay in step.
 */
package app.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import com.zalvaria.model.BloodOxygen
import com.zalvaria.model.BloodPressure
import com.zalvaria.model.ECGData
import com.zalvaria.model.HeartRate
import com.zalvaria.model.Respiratory
import com.zalvaria.model.SettingsTable
import com.zalvaria.model.Sleep
import com.zalvaria.model.SportsData
import com.zalvaria.model.Steps
import com.zalvaria.model.StepsHistory
import com.zalvaria.model.Temperature
import com.zalvaria.model.UserProfile
import com.zalvaria.model.WatchDeviceData
import kotlinx.coroutines.flow.Flow
import java.util.ArrayList
import java.util.concurrent.Callable

/**
 * The HealthDataDao that ZalvaRiaDatabase_Impl creates. Inserts go through the insert adapters and
 * flag or settings changes through the shared update statements in this package; reads run on the
 * tables and columns that ZalvaRiaDatabase_Impl creates.
 */
class WatchDao(private val db: RoomDatabase) : HealthDataDao {

    /**
     * One insert adapter per entity, built once and kept for the DAO's lifetime. Every insert
     * method passes its rows to the matching adapter through insertAll.
     */
    private val heartRateInsert = HeartRateInsertAdapter(db)
    private val bloodOxygenInsert = BloodOxygenInsertAdapter(db)
    private val bloodPressureInsert = BloodPressureInsertAdapter(db)
    private val respiratoryInsert = RespiratoryInsertAdapter(db)
    private val temperatureInsert = TemperatureInsertAdapter(db)
    private val sleepInsert = SleepInsertAdapter(db)
    private val ecgInsert = EcgInsertAdapter(db)
    private val sportsInsert = SportsInsertAdapter(db)
    private val stepsHistoryInsert = StepsHistoryInsertAdapter(db)
    private val stepsInsert = StepsInsertAdapter(db)
    private val userProfileInsert = UserProfileInsertAdapter(db)
    private val watchDeviceInsert = WatchDeviceInsertAdapter(db)
    private val settingsInsert = SettingsInsertAdapter(db)

    /**
     * Each updater binds the flag first and its key second, matching the order in which update()
     * binds them. Steps and steps history are keyed by watch name, so one call flags every row of
     * that watch. The other tables are keyed by time stamp.
     */
    private val stepsSync = StepsSyncFlagUpdater(db)
    private val stepsHistorySync = StepsHistorySyncFlagUpdater(db)
    private val bloodPressureSync = BloodPressureSyncFlagUpdater(db)
    private val bloodOxygenSync = BloodOxygenSyncFlagUpdater(db)
    private val heartRateSync = HeartRateSyncFlagUpdater(db)
    private val ecgSync = EcgSyncFlagUpdater(db)
    private val sleepSync = SleepSyncFlagUpdater(db)
    private val respiratorySync = RespiratorySyncFlagUpdater(db)
    private val temperatureSync = TemperatureSyncFlagUpdater(db)

    /**
     * These run only through updateSettings. Each takes the new value first and the watch name
     * second.
     */
    private val themeUpdate = SettingsThemeUpdater(db)
    private val healthMonitorUpdate = SettingsHealthMonitorUpdater(db)
    private val heartAlarmUpdate = SettingsHeartAlarmUpdater(db)
    private val tempAlarmUpdate = SettingsTempAlarmUpdater(db)
    private val tempAlarmFlagUpdate = SettingsTempAlarmFlagUpdater(db)
    private val dontDisturbUpdate = SettingsDontDisturbUpdater(db)
    private val wearingPositionUpdate = SettingsWearingPositionUpdater(db)
    /**
     * The constructor property db is already set when these initializers run, so settingsUpdate
     * can pass it to the statement.
     */
    private val heartAlarmFlagUpdate = settingsUpdate("is_heart_alarm")
    private val raiseToAwakeUpdate = settingsUpdate("raise_to_awake")
    private val screenIntensityUpdate = settingsUpdate("screen_intensity")

    /**
     * The window is the 24 hours ending at endTime, with both ends included by BETWEEN. For
     * endTime 86_399_999 the start is 86_399_999 - 86_400_000 + 1 = 0, so the query covers exactly
     * 86_400_000 milliseconds. The other one-argument "OfDay" overloads use the same arithmetic.
     */
    override fun getHeartRateOfDay(endTime: Long, watchName: String) =
        getHeartRateOfDay(endTime - DAY_MILLIS + 1, endTime, watchName)

    /**
     * The Flow emits the whole list again on every change to heart_rate_table. Rows come in
     * ascending time order.
     */
    override fun getHeartRateOfDay(startTime: Long, endTime: Long, watchName: String) =
        observe("heart_rate_table", "SELECT * FROM heart_rate_table WHERE timeStamp BETWEEN ? AND ? AND watchName = ? ORDER BY timeStamp", startTime, endTime, watchName) { it.list(::heartRate) }

    override fun getBloodOxygenOfDay(endTime: Long, watchName: String) =
        getBloodOxygenOfDay(endTime - DAY_MILLIS + 1, endTime, watchName)

    /**
     * This table names its watch column watch_name rather than watchName, and the bloodOxygen
     * mapper reads the same name.
     */
    override fun getBloodOxygenOfDay(startTime: Long, endTime: Long, watchName: String) =
        observe("blood_oxygen_table", "SELECT * FROM blood_oxygen_table WHERE timeStamp BETWEEN ? AND ? AND watch_name = ? ORDER BY timeStamp", startTime, endTime, watchName) { it.list(::bloodOxygen) }

    override fun getBloodPressureOfDay(endTime: Long, watchName: String) =
        getBloodPressureOfDay(endTime - DAY_MILLIS + 1, endTime, watchName)

    override fun getBloodPressureOfDay(startTime: Long, endTime: Long, watchName: String) =
        observe("blood_pressure_table", "SELECT * FROM blood_pressure_table WHERE timeStamp BETWEEN ? AND ? AND watchName = ? ORDER BY timeStamp", startTime, endTime, watchName) { it.list(::bloodPressure) }

    override fun getRespiratoryOfDay(endTime: Long, watchName: String) =
        getRespiratoryOfDay(endTime - DAY_MILLIS + 1, endTime, watchName)

    override fun getRespiratoryOfDay(startTime: Long, endTime: Long, watchName: String) =
        observe("respiratory_table", "SELECT * FROM respiratory_table WHERE timeStamp BETWEEN ? AND ? AND watchName = ? ORDER BY timeStamp", startTime, endTime, watchName) { it.list(::respiratory) }

    override fun getTemperatureOfDay(endTime: Long, watchName: String) =
        getTemperatureOfDay(endTime - DAY_MILLIS + 1, endTime, watchName)

    override fun getTemperatureOfDay(startTime: Long, endTime: Long, watchName: String) =
        observe("temperature_table", "SELECT * FROM temperature_table WHERE timeStamp BETWEEN ? AND ? AND watchName = ? ORDER BY timeStamp", startTime, endTime, watchName) { it.list(::temperature) }

    /**
     * Sleep has only the explicit-range form, so callers must compute the window themselves.
     */
    override fun getSleepOfDay(startTime: Long, endTime: Long, watchName: String) =
        observe("sleep_table", "SELECT * FROM sleep_table WHERE timeStamp BETWEEN ? AND ? AND watchName = ? ORDER BY timeStamp", startTime, endTime, watchName) { it.list(::sleep) }

    /**
     * Only history records that lie wholly inside the window match. A record that starts before
     * startTime or ends after endTime is left out, even when part of it overlaps.
     */
    override fun getStepsOfDay(startTime: Long, endTime: Long, watchName: String) =
        observe("steps_history_table", "SELECT * FROM steps_history_table WHERE start_time >= ? AND end_time <= ? AND watch_name = ? ORDER BY start_time", startTime, endTime, watchName) { it.list(::stepsHistory) }

    override fun getStepsBetween(startTime: Long, endTime: Long, watchName: String) =
        observe("steps_table", "SELECT * FROM steps_table WHERE timeStamp BETWEEN ? AND ? AND watchName = ? ORDER BY timeStamp", startTime, endTime, watchName) { it.list(::steps) }

    /**
     * Same as getStepsBetween, but with no upper bound, so rows stamped later than now still
     * match.
     */
    override fun getStepsSince(startTime: Long, watchName: String) =
        observe("steps_table", "SELECT * FROM steps_table WHERE timeStamp >= ? AND watchName = ? ORDER BY timeStamp", startTime, watchName) { it.list(::steps) }

    /**
     * DESC with LIMIT 1 selects the newest row. first() turns an empty result into a null emission
     * instead of an error.
     */
    override fun getLastHeartRate(watchName: String) =
        observe("heart_rate_table", "SELECT * FROM heart_rate_table WHERE watchName = ? ORDER BY timeStamp DESC LIMIT 1", watchName) { it.first(::heartRate) }

    override fun getLastRespiratory(watchName: String) =
        observe("respiratory_table", "SELECT * FROM respiratory_table WHERE watchName = ? ORDER BY timeStamp DESC LIMIT 1", watchName) { it.first(::respiratory) }

    override fun getLastTemperature(watchName: String) =
        observe("temperature_table", "SELECT * FROM temperature_table WHERE watchName = ? ORDER BY timeStamp DESC LIMIT 1", watchName) { it.first(::temperature) }

    override fun getLatestSleep(watchName: String) =
        observe("sleep_table", "SELECT * FROM sleep_table WHERE watchName = ? ORDER BY timeStamp DESC LIMIT 1", watchName) { it.first(::sleep) }

    override fun getLastEcgData(watchName: String) =
        observe("ecg_table", "SELECT * FROM ecg_table WHERE watchName = ? ORDER BY timeStamp DESC LIMIT 1", watchName) { it.first(::ecg) }

    /**
     * Delegates to the same query, so both names give the same stream.
     */
    override fun getLastECGData(watchName: String) = getLastEcgData(watchName)

    /**
     * Returns every ECG recording of the watch, newest first.
     */
    override fun getPastECGData(watchName: String) =
        observe("ecg_table", "SELECT * FROM ecg_table WHERE watchName = ? ORDER BY timeStamp DESC", watchName) { it.list(::ecg) }

    /**
     * There is no ORDER BY, so if several settings rows share a watch name, SQL does not say which
     * one first() returns.
     */
    override fun getSettings(watchName: String) =
        observe("settings_table", "SELECT * FROM settings_table WHERE watch_name = ?", watchName) { it.first(::settings) }

    override fun getUserProfile(mobile: String) =
        observe("user_profile_table", "SELECT * FROM user_profile_table WHERE mobile = ?", mobile) { it.first(::userProfile) }

    override fun getAllSportsData(watchName: String) =
        observe("sports_table", "SELECT * FROM sports_table WHERE watch_name = ? ORDER BY timeStamp", watchName) { it.list(::sportsData) }

    /**
     * The time stamp is bound as a String, which suits the sports mapper reading timeStamp as
     * text.
     */
    override fun getSportsDataByTimeStamp(timeStamp: String, watchName: String) =
        observe("sports_table", "SELECT * FROM sports_table WHERE timeStamp = ? AND watch_name = ?", timeStamp, watchName) { it.list(::sportsData) }

    /**
     * Runs at once on the caller's thread and blocks it. Only the first row's deviceMac is read,
     * and an empty table yields "".
     */
    override fun getToken(): String =
        read("SELECT deviceMac FROM watch_data_table LIMIT 1") { if (it.moveToFirst()) it.getString(0) else "" }

    /**
     * These full-table reads run on the caller's thread with no ordering, and the cursor is closed
     * before they return.
     */
    override fun getAllSportsData() = read("SELECT * FROM sports_table") { it.list(::sportsData) }

    override fun getAllBloodOxygen() = read("SELECT * FROM blood_oxygen_table") { it.list(::bloodOxygen) }

    override fun getAllBloodPressure() = read("SELECT * FROM blood_pressure_table") { it.list(::bloodPressure) }

    override fun getAllRespiratory() = read("SELECT * FROM respiratory_table") { it.list(::respiratory) }

    override fun getAllTemperatures() = read("SELECT * FROM temperature_table") { it.list(::temperature) }

    override fun getAllStepsHistory() = read("SELECT * FROM steps_history_table") { it.list(::stepsHistory) }

    override fun getAllECGData() = read("SELECT * FROM ecg_table") { it.list(::ecg) }

    /**
     * The false argument is bound as 0 by the query's argument binding, so this selects rows whose
     * isSyncData is 0.
     */
    override fun getUnsyncedSteps() = read("SELECT * FROM steps_table WHERE isSyncData = ?", false) { it.list(::steps) }

    override fun getUnsyncedHeartRates() = read("SELECT * FROM heart_rate_table WHERE isSyncData = ?", false) { it.list(::heartRate) }

    override fun getUnsyncedSleep() = read("SELECT * FROM sleep_table WHERE isSyncData = ?", false) { it.list(::sleep) }

    /**
     * The whole list goes into one transaction. If the adapter throws part way through, none of
     * the rows stay inserted.
     */
    override suspend fun insertHeartRate(data: ArrayList<HeartRate>) = insertAll(heartRateInsert, data)

    override suspend fun insertBloodOxygen(data: ArrayList<BloodOxygen>) = insertAll(bloodOxygenInsert, data)

    override suspend fun insertBloodPressure(data: ArrayList<BloodPressure>) = insertAll(bloodPressureInsert, data)

    override suspend fun insertRespiratory(data: ArrayList<Respiratory>) = insertAll(respiratoryInsert, data)

    override suspend fun insertTemperature(data: ArrayList<Temperature>) = insertAll(temperatureInsert, data)

    override suspend fun insertSleep(data: ArrayList<Sleep>) = insertAll(sleepInsert, data)

    override suspend fun insertEcgData(data: ArrayList<ECGData>) = insertAll(ecgInsert, data)

    override suspend fun insertSportsData(data: ArrayList<SportsData>) = insertAll(sportsInsert, data)

    override suspend fun insertStepsHistory(history: List<StepsHistory>) = insertAll(stepsHistoryInsert, history)

    /**
     * This is the only insert that returns something: the row id from insertAndReturnId, passed
     * through both Callables.
     */
    override suspend fun insertSteps(data: Steps): Long =
        CoroutinesRoom.execute(db, true, Callable { db.runInTransaction(Callable { stepsInsert.insertAndReturnId(data) }) })

    /**
     * insert and insertUserProfile do the same thing: each wraps the single profile in a
     * one-element list.
     */
    override suspend fun insert(profile: UserProfile) = insertAll(userProfileInsert, listOf(profile))

    override suspend fun insertUserProfile(profile: UserProfile) = insertAll(userProfileInsert, listOf(profile))

    override suspend fun insertWatchData(device: WatchDeviceData) = insertAll(watchDeviceInsert, listOf(device))

    override suspend fun insertSettings(settings: SettingsTable) = insertAll(settingsInsert, listOf(settings))

    /**
     * This is not a suspend function. The update runs in a transaction on the caller's thread, and
     * it flags every row that matches the key.
     */
    override fun setStepsSynced(synced: Boolean, watchName: String) = update(stepsSync, synced, watchName)

    override fun setStepsHistorySynced(synced: Boolean, watchName: String) = update(stepsHistorySync, synced, watchName)

    override fun setBloodPressureSynced(synced: Boolean, timeStamp: Long) = update(bloodPressureSync, synced, timeStamp)

    override fun setBloodOxygenSynced(synced: Boolean, timeStamp: Long) = update(bloodOxygenSync, synced, timeStamp)

    override fun setHeartRateSynced(synced: Boolean, timeStamp: Long) = update(heartRateSync, synced, timeStamp)

    override fun setEcgSynced(synced: Boolean, timeStamp: Long) = update(ecgSync, synced, timeStamp)

    override fun setSleepSynced(synced: Boolean, timeStamp: Long) = update(sleepSync, synced, timeStamp)

    override fun setRespiratorySynced(synced: Boolean, timeStamp: Long) = update(respiratorySync, synced, timeStamp)

    override fun setTemperatureSynced(synced: Boolean, timeStamp: Long) = update(temperatureSync, synced, timeStamp)

    /**
     * The theme Int goes through update's Number case and is bound as a long. For example, theme 2
     * is stored as 2.
     */
    override suspend fun updateTheme(theme: Int, watchName: String) = updateSettings(themeUpdate, theme, watchName)

    override suspend fun updateHealthMonitor(healthMonitor: String, watchName: String) = updateSettings(healthMonitorUpdate, healthMonitor, watchName)

    override suspend fun updateHeartAlarmValue(heartAlarm: String, watchName: String) = updateSettings(heartAlarmUpdate, heartAlarm, watchName)

    override suspend fun updateHeartAlarmEnabled(enabled: Boolean, watchName: String) = updateSettings(heartAlarmFlagUpdate, enabled, watchName)

    override suspend fun updateTempAlarmValue(tempAlarm: String, watchName: String) = updateSettings(tempAlarmUpdate, tempAlarm, watchName)

    override suspend fun updateTempAlarmEnabled(enabled: Boolean, watchName: String) = updateSettings(tempAlarmFlagUpdate, enabled, watchName)

    override suspend fun updateDoNotDisturb(enabled: Boolean, watchName: String) = updateSettings(dontDisturbUpdate, enabled, watchName)

    override suspend fun updateRaiseToAwake(enabled: Boolean, watchName: String) = updateSettings(raiseToAwakeUpdate, enabled, watchName)

    override suspend fun updateWearingPosition(position: String, watchName: String) = updateSettings(wearingPositionUpdate, position, watchName)

    override suspend fun updateScreenIntensity(intensity: String, watchName: String) = updateSettings(screenIntensityUpdate, intensity, watchName)

    /** Runs the query now and again after every change to the table. */
    private fun <T> observe(table: String, sql: String, vararg args: Any, rows: (Cursor) -> T): Flow<T> =
        CoroutinesRoom.createFlow(db, false, arrayOf(table), Callable { db.query(sql, args).use(rows) })

    /**
     * use closes the cursor even when rows throws. So rows must turn the cursor into plain values
     * before it returns; a cursor handed out of rows would already be closed.
     */
    private fun <T> read(sql: String, vararg args: Any, rows: (Cursor) -> T): T = db.query(sql, args).use(rows)

    /**
     * Room's execute with inTransaction true suspends the caller while the block runs.
     * runInTransaction then commits the whole list or rolls it back.
     */
    private suspend fun <T> insertAll(adapter: EntityInsertionAdapter<T>, rows: List<T>) {
        CoroutinesRoom.execute(db, true, Callable { db.runInTransaction(Runnable { adapter.insert(rows) }) })
    }

    /**
     * Gives update() a suspending entry point for the settings setters. The sync-flag setters call
     * update() directly instead.
     */
    private suspend fun updateSettings(statement: SharedSQLiteStatement, value: Any, watchName: String) {
        CoroutinesRoom.execute(db, true, Callable { update(statement, value, watchName) })
    }

    /** Binds value and key to the statement's two parameters and runs it in a transaction. */
    private fun update(statement: SharedSQLiteStatement, value: Any, key: Any) {
        // acquire reuses the shared compiled statement when it is free. The finally block hands
        // the statement back even if binding or execution throws, which would otherwise keep it
        // held.
        val stmt = statement.acquire()
        try {
            // SQLite parameters are numbered from 1, so the value goes to the first ? and the key
            // to the second. Boolean maps to 1 or 0 and any Number to a long (a fractional value
            // would lose its fraction through toLong). Anything else is bound as its toString
            // text.
            listOf(value, key).forEachIndexed { i, arg ->
                when (arg) {
                    is Boolean -> stmt.bindLong(i + 1, if (arg) 1 else 0)
                    is Number -> stmt.bindLong(i + 1, arg.toLong())
                    else -> stmt.bindString(i + 1, arg.toString())
                }
            }
            // The number of changed rows is discarded. A key that matches nothing is not reported.
            db.runInTransaction(Runnable { stmt.executeUpdateDelete() })
        } finally {
            statement.release(stmt)
        }
    }

    /**
     * The column name is pasted into the SQL text, not bound. It comes only from the three fixed
     * names in the fields above, and each call makes a separate statement.
     */
    private fun settingsUpdate(column: String) = object : SharedSQLiteStatement(db) {
        override fun createQuery() = "UPDATE settings_table SET $column=? WHERE watch_name= ?"
    }

    /**
     * The list is sized from the row count. moveToNext starts from a freshly queried cursor, which
     * sits before the first row, so an empty result gives an empty list.
     */
    private fun <T> Cursor.list(row: (Cursor) -> T): List<T> {
        val rows = ArrayList<T>(count)
        while (moveToNext()) rows.add(row(this))
        return rows
    }

    /**
     * moveToFirst fails on an empty cursor, and this returns null in that case.
     */
    private fun <T> Cursor.first(row: (Cursor) -> T): T? = if (moveToFirst()) row(this) else null

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException for an unknown column, so a renamed
     * column fails loudly instead of reading the wrong index. The declared non-null String makes a
     * NULL value fail here too; nullable columns must use strOrNull.
     */
    private fun Cursor.str(column: String): String = getString(getColumnIndexOrThrow(column))

    /**
     * Index lookup is done once and reused for the null check and the read.
     */
    private fun Cursor.strOrNull(column: String): String? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }

    private fun Cursor.long(column: String): Long = getLong(getColumnIndexOrThrow(column))

    private fun Cursor.longOrNull(column: String): Long? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getLong(it) }

    private fun Cursor.int(column: String): Int = getInt(getColumnIndexOrThrow(column))

    /**
     * Any nonzero stored value reads as true, which matches update() storing flags as 1 or 0.
     */
    private fun Cursor.bool(column: String): Boolean = getInt(getColumnIndexOrThrow(column)) != 0

    /**
     * The argument order must match HeartRate's constructor. In this table the watch column is
     * watchName.
     */
    private fun heartRate(c: Cursor) = HeartRate(c.str("heartRate"), c.long("timeStamp"), c.str("watchName"), c.bool("isSyncData"))

    private fun bloodOxygen(c: Cursor) = BloodOxygen(c.str("oxygen"), c.long("timeStamp"), c.bool("isSyncData"), c.str("watch_name"))

    private fun bloodPressure(c: Cursor) =
        BloodPressure(c.int("systolicBP"), c.int("diastolicBP"), c.long("timeStamp"), c.bool("isSyncData"), c.str("watchName"))

    private fun respiratory(c: Cursor) = Respiratory(c.str("respiratoryRate"), c.long("timeStamp"), c.bool("isSyncData"), c.str("watchName"))

    private fun temperature(c: Cursor) = Temperature(c.str("temperature"), c.long("timeStamp"), c.bool("isSyncData"), c.str("watchName"))

    /**
     * Sleep is the one table whose duration and detail columns may be NULL. Only timeStamp,
     * watchName and the flag are required.
     */
    private fun sleep(c: Cursor) = Sleep(
        c.strOrNull("lightSleep"), c.strOrNull("deepSleep"), c.longOrNull("startTime"), c.longOrNull("endTime"),
        c.long("timeStamp"), c.str("watchName"), c.bool("isSyncData"), c.strOrNull("sleepData")
    )

    /**
     * Steps keeps its counts, times and distances as text. StepsHistory below keeps them as
     * numbers.
     */
    private fun steps(c: Cursor) = Steps(
        c.str("stepCount"), c.str("startTime"), c.str("endTime"), c.long("timeStamp"),
        c.str("watchName"), c.str("calories"), c.str("distance"), c.bool("isSyncData")
    )

    private fun stepsHistory(c: Cursor) = StepsHistory(
        c.int("step_count"), c.long("start_time"), c.long("end_time"), c.long("timeStamp"), c.str("watch_name"),
        c.int("calories"), c.int("distance"), c.bool("isSyncData"), c.long("duration")
    )

    /**
     * ecgList holds the samples as the JSON text that DisconnectDeviceAction writes with Gson.
     * diagnoseType is text, such as "1".
     */
    private fun ecg(c: Cursor) = ECGData(
        c.str("heartRate"), c.str("sbp"), c.str("dbp"), c.str("hrv"), c.str("ecgList"), c.long("timeStamp"),
        c.bool("isAfib"), c.str("diagnoseType"), c.bool("isSyncData"), c.str("watchName")
    )

    /**
     * Columns here mix camelCase and snake_case, and each must match settings_table exactly.
     */
    private fun settings(c: Cursor) = SettingsTable(
        c.int("theme"), c.int("themeTotal"), c.str("health_monitor"), c.str("watch_name"), c.str("temp_alarm"),
        c.str("heart_alarm"), c.bool("is_temp_alarm"), c.bool("is_dont_disturb"), c.bool("is_heart_alarm"),
        c.bool("raise_to_awake"), c.str("wearing_position"), c.bool("isSyncData"), c.str("screen_intensity")
    )

    /**
     * Only isSyncData and the mobile key are required. All profile fields may be NULL.
     */
    private fun userProfile(c: Cursor) = UserProfile(
        c.strOrNull("name"), c.strOrNull("sex"), c.strOrNull("age"), c.strOrNull("height"), c.strOrNull("weight"),
        c.strOrNull("target_steps"), c.strOrNull("target_sleep"), c.bool("isSyncData"), c.str("mobile")
    )

    /**
     * Every field, timeStamp included, is read as text, so getSportsDataByTimeStamp compares
     * strings.
     */
    private fun sportsData(c: Cursor) = SportsData(
        c.str("sbp"), c.str("realDistance"), c.str("sportsRealCalories"), c.str("ppi"), c.str("bloodOxygen"),
        c.str("timeStamp"), c.str("dbp"), c.str("respirationRate"), c.str("heartRate"), c.str("realCalories"),
        c.str("realSteps"), c.str("tempIntValue"), c.str("tempFloatValue"), c.str("sportsRealDistance"),
        c.str("sportsRealSteps"), c.str("recordTime"), c.str("locationList"), c.str("sport_type"), c.str("watch_name"),
        c.bool("isSyncData")
    )

    private companion object {
        // 24 * 60 * 60 is 86_400 as an Int, and multiplying by 1000L makes the result the Long
        // 86_400_000.
        const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    }
}
