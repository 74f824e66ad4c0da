package app.dao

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

/**
 * Reads taking a watch name return Flows that emit again whenever their table changes, while the
 * getAll and unsynced reads return plain lists, so those are read directly on the calling thread.
 * Inserts and settings updates suspend; the sync-flag updates run on the calling thread.
 */
interface HealthDataDao {

    /**
     * A day window: (start, end) take both bounds inclusive; (end) alone takes the 24 hours that
     * end at end. The same holds for every xOfDay read here.
     */
    fun getHeartRateOfDay(endTime: Long, watchName: String): Flow<List<HeartRate>>

    fun getHeartRateOfDay(startTime: Long, endTime: Long, watchName: String): Flow<List<HeartRate>>

    fun getBloodOxygenOfDay(endTime: Long, watchName: String): Flow<List<BloodOxygen>>

    fun getBloodOxygenOfDay(startTime: Long, endTime: Long, watchName: String): Flow<List<BloodOxygen>>

    fun getBloodPressureOfDay(endTime: Long, watchName: String): Flow<List<BloodPressure>>

    fun getBloodPressureOfDay(startTime: Long, endTime: Long, watchName: String): Flow<List<BloodPressure>>

    fun getRespiratoryOfDay(endTime: Long, watchName: String): Flow<List<Respiratory>>

    fun getRespiratoryOfDay(startTime: Long, endTime: Long, watchName: String): Flow<List<Respiratory>>

    fun getTemperatureOfDay(endTime: Long, watchName: String): Flow<List<Temperature>>

    fun getTemperatureOfDay(startTime: Long, endTime: Long, watchName: String): Flow<List<Temperature>>

    fun getSleepOfDay(startTime: Long, endTime: Long, watchName: String): Flow<List<Sleep>>

    /**
     * Step-history entries that lie wholly inside the window.
     */
    fun getStepsOfDay(startTime: Long, endTime: Long, watchName: String): Flow<List<StepsHistory>>

    fun getStepsBetween(startTime: Long, endTime: Long, watchName: String): Flow<List<Steps>>

    fun getStepsSince(startTime: Long, watchName: String): Flow<List<Steps>>

    fun getLastHeartRate(watchName: String): Flow<HeartRate?>

    fun getLastRespiratory(watchName: String): Flow<Respiratory?>

    fun getLastTemperature(watchName: String): Flow<Temperature?>

    fun getLatestSleep(watchName: String): Flow<Sleep?>

    fun getLastEcgData(watchName: String): Flow<ECGData?>

    fun getLastECGData(watchName: String): Flow<ECGData?>

    fun getPastECGData(watchName: String): Flow<List<ECGData>>

    fun getSettings(watchName: String): Flow<SettingsTable?>

    fun getUserProfile(mobile: String): Flow<UserProfile?>

    fun getAllSportsData(watchName: String): Flow<List<SportsData>>

    fun getSportsDataByTimeStamp(timeStamp: String, watchName: String): Flow<List<SportsData>>

    /**
     * The MAC address of the paired watch, or an empty string when none is stored.
     */
    fun getToken(): String

    fun getAllSportsData(): List<SportsData>

    fun getAllBloodOxygen(): List<BloodOxygen>

    fun getAllBloodPressure(): List<BloodPressure>

    fun getAllRespiratory(): List<Respiratory>

    fun getAllTemperatures(): List<Temperature>

    fun getAllStepsHistory(): List<StepsHistory>

    fun getAllECGData(): List<ECGData>

    fun getUnsyncedSteps(): List<Steps>

    fun getUnsyncedHeartRates(): List<HeartRate>

    fun getUnsyncedSleep(): List<Sleep>

    suspend fun insertHeartRate(data: ArrayList<HeartRate>)

    suspend fun insertBloodOxygen(data: ArrayList<BloodOxygen>)

    suspend fun insertBloodPressure(data: ArrayList<BloodPressure>)

    suspend fun insertRespiratory(data: ArrayList<Respiratory>)

    suspend fun insertTemperature(data: ArrayList<Temperature>)

    suspend fun insertSleep(data: ArrayList<Sleep>)

    suspend fun insertEcgData(data: ArrayList<ECGData>)

    suspend fun insertSportsData(data: ArrayList<SportsData>)

    suspend fun insertStepsHistory(history: List<StepsHistory>)

    /**
     * The only insert that returns a value (the row id); it takes one Steps row, while the other
     * inserts take lists.
     */
    suspend fun insertSteps(data: Steps): Long

    suspend fun insert(profile: UserProfile)

    suspend fun insertUserProfile(profile: UserProfile)

    suspend fun insertWatchData(device: WatchDeviceData)

    suspend fun insertSettings(settings: SettingsTable)

    /**
     * Sets isSyncData on the steps row of one watch; the steps history flag is keyed the same way.
     */
    fun setStepsSynced(synced: Boolean, watchName: String)

    fun setStepsHistorySynced(synced: Boolean, watchName: String)

    /**
     * Sets isSyncData on the row with this timestamp; the same rule holds for the other
     * per-reading flags below.
     */
    fun setBloodPressureSynced(synced: Boolean, timeStamp: Long)

    fun setBloodOxygenSynced(synced: Boolean, timeStamp: Long)

    fun setHeartRateSynced(synced: Boolean, timeStamp: Long)

    fun setEcgSynced(synced: Boolean, timeStamp: Long)

    fun setSleepSynced(synced: Boolean, timeStamp: Long)

    fun setRespiratorySynced(synced: Boolean, timeStamp: Long)

    fun setTemperatureSynced(synced: Boolean, timeStamp: Long)

    /**
     * Settings updates change one column of the settings row of one watch.
     */
    suspend fun updateTheme(theme: Int, watchName: String)

    suspend fun updateHealthMonitor(healthMonitor: String, watchName: String)

    suspend fun updateHeartAlarmValue(heartAlarm: String, watchName: String)

    suspend fun updateHeartAlarmEnabled(enabled: Boolean, watchName: String)

    suspend fun updateTempAlarmValue(tempAlarm: String, watchName: String)

    suspend fun updateTempAlarmEnabled(enabled: Boolean, watchName: String)

    suspend fun updateDoNotDisturb(enabled: Boolean, watchName: String)

    suspend fun updateRaiseToAwake(enabled: Boolean, watchName: String)

    suspend fun updateWearingPosition(position: String, watchName: String)

    suspend fun updateScreenIntensity(intensity: String, watchName: String)
}
