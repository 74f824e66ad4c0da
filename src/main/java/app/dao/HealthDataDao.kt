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
import eb.b_2

import java.util.ArrayList

/**
 * Reads taking a userId return b_2 wrappers, while the getAll and unsynced reads return plain
 * lists, so those are read directly on the calling thread.
 */
interface HealthDataDao {

    fun getHeartRate(userId: String): b_2<HeartRate>

    fun getAllHeartRate(): List<HeartRate>

    fun getSportsDataByUser(userId: String): b_2<List<SportsData>>

    /**
     * Removes rows older than the given timestamp; the same rule holds for every deleteXBefore
     * method here.
     */
    fun deleteSportsDataBefore(timestamp: Long)


    fun insertHeartRate(data: ArrayList<HeartRate>)

    fun getBloodPressureAfter(timestamp: Long, userId: String): b_2<List<BloodPressure>>

    fun getBloodPressure(userId: String): b_2<BloodPressure>


    fun insertStepsHistory(history: List<StepsHistory>)

    fun getSettings(userId: String): b_2<SettingsTable?>

    fun insertUserProfile(profile: UserProfile)

    fun getAllBloodPressure(): List<BloodPressure>

    fun deleteSettings(userId: String)

    /**
     * Sets the synced flag for every blood pressure row of the user at once, not for single rows.
     */
    fun setBloodPressureSynced(synced: Boolean, userId: String)

    fun insertSports(sports: ArrayList<SportsData>)

    fun deleteStepsBefore(timestamp: Long)

    fun getSleep(userId: String): b_2<Sleep?>

    fun getPendingSportsData(): List<SportsData>

    fun getAllSleep(): List<Sleep>

    fun insertWatchDevice(device: WatchDeviceData)

    fun getUnsyncedSleep(): List<Sleep>

    fun setSettingsSynced(synced: Boolean, userId: String)

    fun deleteBloodPressureBefore(timestamp: Long)


    fun insertRespiratory(data: ArrayList<Respiratory>)

    fun insertBloodPressure(data: ArrayList<BloodPressure>)

    fun getTemperature(userId: String): b_2<Temperature?>

    fun insertSettings(settings: SettingsTable)

    /**
     * Returns a plain String, so the caller gets the token value directly with no wrapper.
     */
    fun getToken(): String

    fun insertTemperature(data: ArrayList<Temperature>)

    fun getAllTemperature(): List<Temperature>

    /**
     * Takes a start and end time plus the user; the other history and between reads share this
     * window shape.
     */
    fun getStepsHistory(startTime: Long, endTime: Long, userId: String): b_2<List<StepsHistory>>

    fun getSportsData(userId: String, sportsType: String): b_2<List<SportsData>>

    fun getAllRespiratory(): List<Respiratory>

    fun setRespiratorySynced(synced: Boolean, userId: String)

    fun getUserProfile(userId: String): b_2<UserProfile?>

    fun getECGDataList(userId: String): b_2<List<ECGData>>

    fun deleteBloodOxygenBefore(timestamp: Long)

    fun getUnsyncedSteps(): List<Steps>

    fun deleteSleepBefore(timestamp: Long)

    fun deleteECGBefore(timestamp: Long)

    /**
     * The only insert that returns a value; it takes one Steps row, while the other inserts take
     * lists.
     */
    fun insertSteps(data: Steps): Long

    fun getAllSteps(): List<Steps>

    /**
     * The first argument is stored as the token value for the given user.
     */
    fun saveAccessToken(status: String, userId: String)

    fun getAllECGData(): List<ECGData>

    fun saveWatchAddress(synced: String, userId: String)

    fun updateAccessToken(status: String, userId: String)

    fun saveUserSession(status: String, userId: String)

    fun insertBloodOxygen(data: ArrayList<BloodOxygen>)

    fun updateDeviceStatus(status: Int, userId: String)

    fun getTemperatureAfter(timestamp: Long, userId: String): b_2<List<Temperature>>

    fun getStepsAfter(timestamp: Long, userId: String): b_2<List<Steps>>

    fun getRespiratory(userId: String): b_2<Respiratory?>

    fun getECGData(userId: String): b_2<ECGData?>

    fun getSyncCount(userId: String): b_2<Int>

    fun getHeartRateAfter(timestamp: Long, userId: String): b_2<List<HeartRate>>

    fun getTemperatureHistory(startTime: Long, endTime: Long, userId: String): b_2<List<Temperature>>

    fun insertSleep(data: ArrayList<Sleep>)

    fun getBloodOxygen(userId: String): b_2<BloodOxygen?>

    fun getBloodOxygenAfter(timestamp: Long, userId: String): b_2<List<BloodOxygen>>

    fun insertECGData(data: ArrayList<ECGData>)

    fun deleteTemperatureBefore(timestamp: Long)

    fun setBloodOxygenSyncStatus(synced: Boolean, userId: String)

    fun getHeartRateHistory(startTime: Long, endTime: Long, userId: String): b_2<List<HeartRate>>

    fun getSleepHistory(startTime: Long, endTime: Long, userId: String): b_2<List<Sleep>>

    fun getRespiratoryHistory(startTime: Long, endTime: Long, userId: String): b_2<List<Respiratory>>

    fun getBloodOxygenHistory(startTime: Long, endTime: Long, userId: String): b_2<List<BloodOxygen>>

    fun getBloodPressureBetween(startTime: Long, endTime: Long, userId: String): b_2<List<BloodPressure>>

    fun getRespiratoryAfter(timestamp: Long, userId: String): b_2<List<Respiratory>>

    /**
     * Removes the stored rows for one user only; other users' data is left in place.
     */
    fun deleteUserData(userId: String)

    fun updateUserValue(value: String, userId: String)
}
