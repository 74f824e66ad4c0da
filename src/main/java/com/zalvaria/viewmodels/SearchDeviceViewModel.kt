/*
 * Fetches the user's profile from the server, caches it as a UserProfile row plus a stored user
 * id, then fetches the last seven days of health metrics and writes each kind into the dao.
 * Control runs from getProfileFromServer through its success callback into getUserDataFromApi,
 * which fans out to the insert helpers, each launching its own coroutine in viewModelScope. Two
 * LiveData streams carry results out: one wraps the string returned by repository.getAccessToken()
 * in a OnceEvent, the other carries the ProfileResponse once the metrics request reports success,
 * failure or loading. The class also logs an analytics event for the connected-watch screen and
 * exposes its persistence source.
 */
package com.zalvaria.viewmodels

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.dao.FriendListResponseCallback
import app.dao.ProfileCallback
import app.dao.ProfileRepository
import app.display.cmToFeetInches
import app.events.OnceEvent
import app.network.api.ApiResult
import app.network.api.Callback
import com.zalvaria.data.api.model.FriendListResponseX
import com.zalvaria.data.api.model.ProfileResponse
import com.zalvaria.model.BloodOxygen
import com.zalvaria.model.BloodPressure
import com.zalvaria.model.ECGData
import com.zalvaria.model.HeartRate
import com.zalvaria.model.Respiratory
import com.zalvaria.model.Sleep
import com.zalvaria.model.Steps
import com.zalvaria.model.StepsHistory
import com.zalvaria.model.Temperature
import com.zalvaria.model.UserProfile
import com.zalvaria.model.WatchDeviceData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import network.ApiClient
import persistence.PersistenceDataSource
import java.util.Calendar

/**
 * The repository supplies the dao, the access token and the application used to build the api
 * service; the persistence source supplies the user id, access token and mobile number read during
 * the fetches, and receives the saved user id.
 */
class   SearchDeviceViewModel(
    private val repository: ProfileRepository,
    private val defaultPersistenceDataSource: PersistenceDataSource,
    application: Application,
    private val firebaseAnalyticsHelper: AnalyticsTracker
) : BaseViewModel(application) {

    /**
     * Written only by getDeviceData through postValue and exposed read-only through mac.
     */
    private val deviceMac = MutableLiveData<OnceEvent<String>>()
    /**
     * Written only from the metrics callback in getUserDataFromApi, so nothing is posted if the
     * profile request fails or returns no result.
     */
    private val updateProfileData = MutableLiveData<ProfileResponse>()

    /**
     * Only logs an analytics event and does no connection work itself.
     */
    fun connectDevice() {
        val bundle = Bundle()
        bundle.putString("screenName", "Connectedwatch")
        firebaseAnalyticsHelper.logEvent("Connectedwatch", bundle)
    }




    fun getDeviceData() {
        // Runs on IO, so the value must be published with postValue; setting a LiveData value
        // directly from a background thread is not allowed.
        viewModelScope.launch(Dispatchers.IO) {
            // The posted string is whatever repository.getAccessToken() returns, wrapped in a new
            // OnceEvent on every call.
            deviceMac.postValue(OnceEvent(repository.getAccessToken()))
        }
    }

    /**
     * Read-only view of deviceMac for observers.
     */
    val mac: LiveData<OnceEvent<String>>
        get() = deviceMac

    /**
     * Read-only view of updateProfileData; it only ever receives the ProfileResponse that was
     * passed to getUserDataFromApi.
     */
    val updateProfileLiveData: LiveData<ProfileResponse>
        get() = updateProfileData
    /**
     * Queues the profile request; nothing is returned, and results flow out only through the dao,
     * the persistence source and, later, updateProfileLiveData.
     */
    fun getProfileFromServer() {

        // Only the Success branch does any work; Failure, Initial and Loading leave every state
        // untouched.
        val profileCallback = object : Callback<ApiResult<ProfileResponse?>> {
            override fun response(c: ApiResult<ProfileResponse?>) {
                when (c) {
                    is ApiResult.Success -> {
                        // The handling is launched on Main inside viewModelScope, so it is dropped
                        // if the ViewModel is cleared before it starts.
                        viewModelScope.launch(Dispatchers.Main) {

                            // If c.data or its result is null, the whole block is skipped: no
                            // profile row, no saved user id, no metrics fetch, and
                            // updateProfileLiveData never posts.
                            val data = c.data?.result
                            if (data != null) {
                                val name = data.name
                                val gender = data.gender
                                val age = data.age
                                // A null height stays null rather than being converted by
                                // cmToFeetInches.
                                val height = data.height?.cmToFeetInches()
                                // toFloat then toInt truncates toward zero, so a weight of 72.9
                                // becomes 72 and weightString reads "72 Kg".
                                val weight = data.weight?.toFloat()?.toInt()
                                val weightString = "$weight Kg"
                                // The target is appended as is, so a sleepTarget of 8 gives "8
                                // hrs".
                                val sleepTarget = "${data.sleepTarget} hrs"
                                val stepTarget = data.stepTarget

                                // The value passed as UserProfile's last argument is read with
                                // getMobileNumber().
                                val unitSystem = defaultPersistenceDataSource.getMobileNumber()

                                // Arguments are positional and must follow UserProfile's
                                // constructor order; the constant false sits in the eighth
                                // position.
                                val userProfile =
                                    UserProfile(
                                        name,
                                        gender,
                                        age,
                                        height,
                                        weightString,
                                        stepTarget,
                                        sleepTarget,
                                        false,
                                        unitSystem
                                        )
                                // The profile row is written before the user id is saved and
                                // before any metrics are requested.
                                repository.dao.insertUserProfile(userProfile)

                                val userId = data.userId
                                // A null userId is stored as an empty string, so the key always
                                // receives a string.
                                defaultPersistenceDataSource.saveString("userId", userId ?: "")
                                // Saved and committed before getUserDataFromApi runs, which reads
                                // getUserId() from this same data source.
                                defaultPersistenceDataSource.saveChanges()

                                // The !! cannot fail here because data was read from a non-null
                                // c.data above.
                                getUserDataFromApi(c.data!!)
                            }

                        }


                    }

                    is ApiResult.Failure -> {
                        // This block will be executed when the resource is in an error state
                    }

                    // Empty, which makes the Initial call made before the request is queued a
                    // no-op.
                    ApiResult.Initial -> {
                        // This block will be executed when the resource is in the initial state
                    }

                    is ApiResult.Loading -> {
                        // This block will be executed when the resource is in a loading state
                    }
                }
            }
        }
        // Runs the empty Initial branch, so nothing changes before the request is queued.
        profileCallback.response(ApiResult.Initial)
        // A fresh api service is obtained on every call from the repository's application.
        val authApi = ApiClient.getApiService(repository.application)

        val data = authApi.getProfile()
        // The request runs asynchronously; its outcome reaches profileCallback through the
        // ProfileCallback wrapper, which is also given the repository.
        data.enqueue(ProfileCallback(profileCallback, repository))
    }

    /******************* Friends and their latest data *******************/
    internal fun getUserDataFromApi(profileResponse: ProfileResponse) {
        // Calendar.add on DATE moves back seven calendar days keeping local clock time, so across
        // a daylight-saving change the gap can differ by an hour from 604,800,000 ms.
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -7)
        // The id and token come from persistence, not from profileResponse; the id is the one
        // saved just before this call in getProfileFromServer.
        val apId = defaultPersistenceDataSource.getUserId()
        val apToken = defaultPersistenceDataSource.getAccessToken()
        // Sent as epoch milliseconds written as a decimal string.
        val from_date = cal.timeInMillis.toString()
        // Maps the metrics reply into dao rows; profileResponse is captured only so it can be
        // posted back to observers.
        val friendsCallback = object : Callback<ApiResult<FriendListResponseX>> {
            override fun response(c: ApiResult<FriendListResponseX>) {
                when (c) {
                    is ApiResult.Success -> {
                        when {
                            // The match ignores case, so "SUCCESS" passes; any other status
                            // matches no branch and nothing is inserted or posted.
                            c.data.status!!.equals("Success", true) -> {
                                // Only the first element of result is ever read; a non-null result
                                // is expected to hold at least one entry, since get(0) is called
                                // on it.
                                val data = c.data.result

                                // handle all metrics
                                /** BloodOxygen**/

                                val bloodOxygen = data?.get(0)?.bloodOxygenMetrics
                                // Each metric block follows one pattern: skip a null or empty
                                // list, copy every element into the local model with the constant
                                // true, then hand the whole list to one insert job.
                                if (bloodOxygen != null) {
                                    if (bloodOxygen.isNotEmpty()) {
                                        val dataList = ArrayList<BloodOxygen>()
                                        // Iterates the same list that bloodOxygen refers to, so
                                        // dataList ends up the same length as the source.
                                        for (i in 0 until data.get(0).bloodOxygenMetrics.size) {
                                            dataList.add(
                                                BloodOxygen(
                                                    data.get(0).bloodOxygenMetrics[i].oxygen,
                                                    data.get(0).bloodOxygenMetrics[i].timeStamp,
                                                    true,
                                                    data.get(0).bloodOxygenMetrics[i].watchName
                                                )
                                            )
                                        }

                                        if (dataList.isNotEmpty()) {
                                            // The insert is launched on IO and not awaited; the
                                            // metric blocks below start their own jobs without
                                            // waiting for it.
                                            insertBloodOxygen(dataList)
                                        }
                                    }
                                }


                                /** ECG Data**/
                                val ecgDataDetails = data?.get(0)?.ecgMetrics
                                // ECGData takes ten positional values, with the constant true
                                // ninth and watchName last.
                                if (ecgDataDetails != null) {
                                    if (ecgDataDetails.isNotEmpty()) {
                                        val dataList = ArrayList<ECGData>()
                                        for (i in 0 until data.get(0).ecgMetrics.size) {
                                            dataList.add(
                                                ECGData(
                                                    data.get(0).ecgMetrics[i].heartRate,
                                                    data.get(0).ecgMetrics[i].systolicBP,
                                                    data.get(0).ecgMetrics[i].diastolicBP,
                                                    data.get(0).ecgMetrics[i].hrv,
                                                    data.get(0).ecgMetrics[i].ecgList,
                                                    data.get(0).ecgMetrics[i].timeStamp,
                                                    data.get(0).ecgMetrics[i].afib,
                                                    data.get(0).ecgMetrics[i].diagnoseType,
                                                    true,
                                                    data.get(0).ecgMetrics[i].watchName
                                                )
                                            )
                                        }

                                        if (dataList.isNotEmpty()) {
                                            // insertEcgData launches on Main and returns no Job,
                                            // unlike the other insert helpers.
                                            insertEcgData(dataList)
                                        }
                                    }
                                }


                                /** BloodPressure**/
                                val bloodPressure = data?.get(0)?.bloodPressureMetrics
                                if (bloodPressure != null) {
                                    if (bloodPressure.isNotEmpty()) {
                                        val dataList = ArrayList<BloodPressure>()
                                        for (i in 0 until data.get(0).bloodPressureMetrics.size) {
                                            dataList.add(
                                                BloodPressure(
                                                    data.get(0).bloodPressureMetrics[i].systolicBP,
                                                    data.get(0).bloodPressureMetrics[i].diastolicBP,
                                                    data.get(0).bloodPressureMetrics[i].timeStamp,
                                                    true,
                                                    data.get(0).bloodPressureMetrics[i].watchName
                                                )
                                            )
                                        }

                                        if (dataList.isNotEmpty()) {
                                            insertBloodPressure(dataList)
                                        }
                                    }
                                }


                                /** HeartRate**/
                                val heartRate = data?.get(0)?.heartRateMetrics
                                if (heartRate != null) {
                                    if (heartRate.isNotEmpty()) {
                                        val dataList = ArrayList<HeartRate>()
                                        // HeartRate puts the constant true after watchName, the
                                        // reverse of the BloodOxygen order, so argument positions
                                        // must be checked per model.
                                        for (i in 0 until data.get(0).heartRateMetrics.size) {
                                            dataList.add(
                                                HeartRate(
                                                    data.get(0).heartRateMetrics[i].heartRate,
                                                    data.get(0).heartRateMetrics[i].timeStamp,
                                                    data.get(0).heartRateMetrics[i].watchName,
                                                    true,
                                                )
                                            )
                                        }

                                        if (dataList.isNotEmpty()) {
                                            insertHeartRate(dataList)
                                        }
                                    }
                                }


                                /** Respiratory**/
                                val respiratory = data?.get(0)?.respiratoryRateMetrics
                                if (respiratory != null) {
                                    if (respiratory.isNotEmpty()) {
                                        val dataList = ArrayList<Respiratory>()
                                        for (i in 0 until data.get(0).respiratoryRateMetrics.size) {
                                            dataList.add(
                                                Respiratory(
                                                    data.get(0).respiratoryRateMetrics[i].respiratoryRate,
                                                    data.get(0).respiratoryRateMetrics[i].timeStamp,
                                                    true,
                                                    data.get(0).respiratoryRateMetrics[i].watchName
                                                )
                                            )
                                        }

                                        if (dataList.isNotEmpty()) {
                                            insertRespiratory(dataList)
                                        }
                                    }
                                }


                                /** Sleep**/
                                val sleep = data?.get(0)?.sleepMetrics
                                if (sleep != null) {
                                    if (sleep.isNotEmpty()) {
                                        val dataList = ArrayList<Sleep>()
                                        // Sleep takes true in seventh position, after watchName,
                                        // with sleepData last.
                                        for (i in 0 until data.get(0).sleepMetrics.size) {
                                            dataList.add(
                                                Sleep(
                                                    data.get(0).sleepMetrics[i].lightSleep,
                                                    data.get(0).sleepMetrics[i].deepSleep,
                                                    data.get(0).sleepMetrics[i].startTime,
                                                    data.get(0).sleepMetrics[i].endTime,
                                                    data.get(0).sleepMetrics[i].timeStamp,
                                                    data.get(0).sleepMetrics[i].watchName,
                                                    true,
                                                    data.get(0).sleepMetrics[i].sleepData
                                                )
                                            )
                                        }

                                        if (dataList.isNotEmpty()) {
                                            insertSleep(dataList)
                                        }
                                    }
                                }


                                /** Temperature**/
                                val temperature = data?.get(0)?.temperatureMetrics
                                if (temperature != null) {
                                    if (temperature.isNotEmpty()) {
                                        val dataList = ArrayList<Temperature>()
                                        // Same shape as blood oxygen: value, timestamp, true,
                                        // watchName.
                                        for (i in 0 until data.get(0).temperatureMetrics.size) {
                                            dataList.add(
                                                Temperature(
                                                    data.get(0).temperatureMetrics[i].temperature,
                                                    data.get(0).temperatureMetrics[i].timeStamp,
                                                    true,
                                                    data.get(0).temperatureMetrics[i].watchName
                                                )
                                            )
                                        }

                                        if (dataList.isNotEmpty()) {
                                            insertTemperature(dataList)
                                        }
                                    }
                                }

                                /** StepsData**/
                                // StepsMetrics
                                val stepsHistory = data?.get(0)?.stepsMetrics

                                // StepsHistory entries from the reply are passed to the dao as
                                // they are, with no mapping into a local model.
                                if (stepsHistory != null) {
                                    if (stepsHistory.isNotEmpty()) {
                                        for (i in 0 until data.get(0).stepsMetrics.size) {
                                            insertStepsHistory(data.get(0).stepsMetrics)
                                        }

                                    }
                                }

                                /** Steps**/
                                // CurrentDayStepsMetrics
                                val steps = data?.get(0)?.currentDayStepsMetrics
                                // Unlike the other metrics, each current-day entry gets its own
                                // Steps row and its own insert job.
                                if (steps != null) {
                                    if (steps.isNotEmpty()) {
                                        for (i in 0 until data.get(0).currentDayStepsMetrics.size) {
                                            // Null fields are defaulted: stepCount, startTime and
                                            // endTime become "0", watchName, calories and distance
                                            // become "", while timeStamp is passed unchanged; an
                                            // entry with null stepCount and distance is stored as
                                            // "0" steps and "" distance.
                                            insertSteps(
                                                Steps(
                                                    data.get(0).currentDayStepsMetrics[i].stepCount
                                                        ?: "0",
                                                    data.get(0).currentDayStepsMetrics[i].startTime
                                                        ?: "0",
                                                    data.get(0).currentDayStepsMetrics[i].endTime
                                                        ?: "0",
                                                    data.get(0).currentDayStepsMetrics[i].timeStamp,
                                                    data.get(0).currentDayStepsMetrics[i].watchName
                                                        ?: "",
                                                    data.get(0).currentDayStepsMetrics[i].calories
                                                        ?: "",
                                                    data.get(0).currentDayStepsMetrics[i].distance
                                                        ?: "",
                                                    true
                                                )
                                            )
                                        }
                                    }
                                }
                                // Posted (the reply can arrive off the main thread) right after the
                                // inserts are launched. Those run on IO, so observers can fire
                                // before the rows are in the dao.
                                updateProfileData.postValue(profileResponse)

                            }
                        }
                    }

                    is ApiResult.Failure -> {
                        // This block will be executed when the resource is in an error state
                        updateProfileData.postValue(profileResponse)
                    }

                    // Only Initial leaves updateProfileLiveData untouched; Failure and Loading
                    // post the unchanged profileResponse, so observers still receive the profile
                    // without fresh metrics.
                    ApiResult.Initial -> {
                        // This block will be executed when the resource is in the initial state
                    }

                    is ApiResult.Loading -> {
                        // This block will be executed when the resource is in a loading state
                        updateProfileData.postValue(profileResponse)
                    }
                }
            }
        }
        // Runs the empty Initial branch, so nothing is posted before the request is queued.
        friendsCallback.response(ApiResult.Initial)
        val authApi = ApiClient.getApiService(repository.application)

        // Sends the stored id and token with the start of the seven-day window as query values.
        val data = authApi.getUserData(apId, apToken, from_date)
        // FriendListResponseCallback is given friendsCallback and the repository.
        data.enqueue(FriendListResponseCallback(friendsCallback, repository))
    }


    /******************BLoodOxgen start*******************/

    fun insertBloodOxygen(bloodOxygen: ArrayList<BloodOxygen>): Job = viewModelScope.launch(Dispatchers.IO) {
        // Each IO helper launches in viewModelScope and returns its Job; callers in this class
        // discard it, so inserts run concurrently with no order between them and are cancelled
        // when the ViewModel is cleared.
        repository.dao.insertBloodOxygen(bloodOxygen)
    }
    /******************BLoodOxgen End*******************/

    /**************** BLoodPressure start*******************/
    fun insertBloodPressure(bloodPressure: ArrayList<BloodPressure>): Job = viewModelScope.launch(Dispatchers.IO) {
        // One job writes the whole blood pressure list in a single dao call.
        repository.dao.insertBloodPressure(bloodPressure)
    }

   /**************** BLoodPressure End*******************/

    /******************ECG start*******************/

    fun insertEcgData(ecgData: ArrayList<ECGData>) {
        // Launched on Main rather than IO and returns nothing, so a caller cannot join or cancel
        // this insert.
        viewModelScope.launch(Dispatchers.Main) {
            repository.dao.insertEcgData(ecgData)
        }
    }
    /******************ECG End*******************/

    /******************HeartRate start*******************/
    fun insertHeartRate(heartRateBp: ArrayList<HeartRate>): Job = viewModelScope.launch(Dispatchers.IO) {
        // The whole heart rate list goes to the dao in one call.
        repository.dao.insertHeartRate(heartRateBp)
    }
    /******************HeartRate End*******************/

    /******************Respiratory start*******************/
    fun insertRespiratory(respiratory: ArrayList<Respiratory>): Job = viewModelScope.launch(Dispatchers.IO) {
        // Same single-call pattern as the other list inserts.
        repository.dao.insertRespiratory(respiratory)
    }
    /******************Respiratory End*******************/

    /******************Sleep start*******************/
    fun insertSleep(temperature: ArrayList<Sleep>): Job = viewModelScope.launch(Dispatchers.IO) {
        // The parameter named temperature carries the Sleep rows.
        repository.dao.insertSleep(temperature)
    }
    /******************Sleep End*******************/

    /******************Temperature start*******************/
    fun insertTemperature(temperature: ArrayList<Temperature>): Job = viewModelScope.launch(Dispatchers.IO) {
        // The whole temperature list goes to the dao in one call.
        repository.dao.insertTemperature(temperature)
    }
    /******************Temperature End*******************/



    /******************WatchDetails start*******************/
    fun insertWatchData(watchDeviceData: WatchDeviceData) {
        // Like insertEcgData, this launches on Main and returns no Job.
        viewModelScope.launch(Dispatchers.Main) {
            repository.dao.insertWatchData(watchDeviceData)
        }
    }
    /******************WatchDetails End*******************/

    /******************Steps start*******************/

    fun insertSteps(steps: Steps): Job = viewModelScope.launch(Dispatchers.IO) {
        // Writes one Steps row per call; getUserDataFromApi calls it once per current-day entry.
        repository.dao.insertSteps(steps)
    }
    fun insertStepsHistory(list: List<StepsHistory>): Job = viewModelScope.launch(Dispatchers.IO) {
        // The list is handed to the dao whole, in one job.
        repository.dao.insertStepsHistory(list)
    }
    /******************Steps End*******************/


    val dataSource: PersistenceDataSource get() = defaultPersistenceDataSource

}
