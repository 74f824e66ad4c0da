/*
 * Feeds a graph screen with per-metric health readings, one holder per metric. Each metric has two
 * ways to fill its holder: a caller-supplied list filtered to a time range and posted at once, or
 * a range query on the repository's dao whose flow is collected on a background dispatcher. Both
 * paths write the same holder, so whichever posts last is what observers see. Blood pressure from
 * a supplied list also posts the day's lowest and highest diastolic reading. `dayCollectors` keeps
 * one live dao collector per holder, and `userProfileData` streams the cached profile for the
 * stored user id.
 */
package com.zalvaria.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.dao.ProfileRepository
import app.display.SingleLiveEvent
import app.events.OnceEvent
import persistence.PersistenceDataSource
import com.zalvaria.model.BloodOxygen
import com.zalvaria.model.BloodPressure
import com.zalvaria.model.HeartRate
import com.zalvaria.model.Respiratory
import com.zalvaria.model.Sleep
import com.zalvaria.model.StepsHistory
import com.zalvaria.model.Temperature
import com.zalvaria.model.UserProfile
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GraphViewModel(
    private val repository: ProfileRepository,
    private val defaultPersistenceDataSource: PersistenceDataSource,
    application: Application,
    firebaseAnalyticsHelper: AnalyticsTracker
) : BaseViewModel(application) {

    private val statusMessage = MutableLiveData<OnceEvent<String>>()

    /**
     * Read-only view of `statusMessage`; nothing in this class posts to it.
     */
    val message: LiveData<OnceEvent<String>>
        get() = statusMessage

    /**
     * Each holder is written through `postValue`, so it can be updated from the background
     * collectors as well as from the caller's thread.
     */
    val heartRateList = SingleLiveEvent<List<HeartRate>>()
    val temperatureList = SingleLiveEvent<List<Temperature>>()
    val stepsList = SingleLiveEvent<List<StepsHistory>>()
    val bloodOxygenList = SingleLiveEvent<List<BloodOxygen>>()
    val bloodPressureList = SingleLiveEvent<List<BloodPressure>>()
    val sleepList = SingleLiveEvent<List<Sleep>>()
    val respiratoryList = SingleLiveEvent<List<Respiratory>>()
    /**
     * Only `getAllBloodPressureFriendData` sets these two; the dao path for blood pressure never
     * updates them.
     */
    val bloodPressureMin = SingleLiveEvent<BloodPressure>()
    val bloodPressureMax = SingleLiveEvent<BloodPressure>()
    /**
     * Filled only by `userProfileData`.
     */
    var profile = MutableLiveData<UserProfile>()
    // The day collector that posts into each holder; the next day's collector replaces it.
    private val dayCollectors = HashMap<SingleLiveEvent<*>, Job>()

    /**
     * Returns the same instance passed to the constructor; no copy is made.
     */
    fun getDataSource(): PersistenceDataSource {
        return defaultPersistenceDataSource
    }

    private fun getBloodPressureMaxFriend(list: ArrayList<BloodPressure>) {
        val calendar = Calendar.getInstance()
        // Both helpers anchor the window to the newest reading in the full list, not to the range
        // passed by the caller, so the extremes cover the 24 hours before that reading. An empty
        // list posts nothing.
        if (list.isEmpty()) return
        // The newest reading is the anchor, so readings from later days in the list can push
        // earlier ones out of the window.
        calendar.timeInMillis = list.maxBy { it.timeStamp }!!.timeStamp
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        // The comparison is strict, so a reading exactly one calendar day older than the newest
        // one is left out.
        bloodPressureMax.postValue(
            list.filter { it.timeStamp > calendar.timeInMillis }.maxBy { it.diastolicBP }
        )
    }

    /**
     * Mirror of the max helper, with the same window and the same return on an empty list, but it
     * keeps the lowest diastolic reading.
     */
    private fun getBloodPressureMinFriend(list: ArrayList<BloodPressure>) {
        val calendar = Calendar.getInstance()
        if (list.isEmpty()) return
        calendar.timeInMillis = list.maxBy { it.timeStamp }!!.timeStamp
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        bloodPressureMin.postValue(
            list.filter { it.timeStamp > calendar.timeInMillis }.minBy { it.diastolicBP }
        )
    }

    /**
     * Both ends of the range are inclusive. With start 1000 and end 2000, readings at 1000 and
     * 2000 are both kept.
     */
    fun getAllBloodOxygenFriendData(
        startTimeStamp: Long,
        endTimeStamp: Long,
        bloodOxygenListFriend: ArrayList<BloodOxygen>
    ) {
        bloodOxygenList.postValue(
            bloodOxygenListFriend.filter { it.timeStamp >= startTimeStamp && it.timeStamp <= endTimeStamp }
        )
    }

    fun getAllBloodOxygenOfDay(startTimeStamp: Long, endTimeStamp: Long) {
        // The flow is collected until this is called again, so every later change to the
        // stored rows for this range is posted again. Each call starts one more collector; earlier
        // ones are cancelled once it has started.
        viewModelScope.launch(Dispatchers.Default) {
            // The access token is read once, when the collector starts. A later token only takes
            // effect after another call starts a new collector.
            repository.dao.getBloodOxygenOfDay(
                startTimeStamp,
                endTimeStamp,
                repository.getAccessToken()
            )
                .collect {
                    // An empty result is still posted, as a new empty list, so observers see an
                    // empty list for the range instead of keeping the previous one.
                    if (it.isEmpty()) {
                        bloodOxygenList.postValue(ArrayList())
                    } else {
                        bloodOxygenList.postValue(it)
                    }
                }
        }.also { dayCollectors.put(bloodOxygenList, it)?.cancel() }
    }

    /**
     * The filtered list is posted first. The extremes are then computed from the full supplied
     * list, not from the filtered one.
     */
    fun getAllBloodPressureFriendData(
        startTimeStamp: Long,
        endTimeStamp: Long,
        bloodPressureListData: ArrayList<BloodPressure>
    ) {
        bloodPressureList.postValue(
            bloodPressureListData.filter { it.timeStamp >= startTimeStamp && it.timeStamp <= endTimeStamp }
        )
        // Max is posted before min. Both return early on an empty list, leaving the previous
        // extremes in place.
        getBloodPressureMaxFriend(bloodPressureListData)
        getBloodPressureMinFriend(bloodPressureListData)
    }

    fun getAllBloodPressureOfDay(startTimeStamp: Long, endTimeStamp: Long) {
        // Same collector pattern as blood oxygen: the previous collector for this holder is
        // cancelled, and empty results post an empty list. The min and max holders are not touched
        // here.
        viewModelScope.launch(Dispatchers.Default) {
            repository.dao.getBloodPressureOfDay(
                startTimeStamp,
                endTimeStamp,
                repository.getAccessToken()
            )
                .collect {
                    if (it.isEmpty()) {
                        bloodPressureList.postValue(ArrayList())
                    } else {
                        bloodPressureList.postValue(it)
                    }
                }
        }.also { dayCollectors.put(bloodPressureList, it)?.cancel() }
    }

    /**
     * A collector started earlier by `getAllHeartRateOfDay` is not cancelled here, so a later
     * change to the stored rows overwrites this list.
     */
    fun getAllHeartRateFromList(
        startTimeStamp: Long,
        endTimeStamp: Long,
        heartRateListData: ArrayList<HeartRate>
    ) {
        heartRateList.postValue(
            heartRateListData.filter { it.timeStamp >= startTimeStamp && it.timeStamp <= endTimeStamp }
        )
    }

    fun getAllHeartRateOfDay(startTimeStamp: Long, endTimeStamp: Long) {
        // Replaces any running heart-rate collector through `dayCollectors`, keyed by
        // `heartRateList`.
        viewModelScope.launch(Dispatchers.Default) {
            repository.dao.getHeartRateOfDay(
                startTimeStamp,
                endTimeStamp,
                repository.getAccessToken()
            )
                .collect {
                    if (it.isEmpty()) {
                        heartRateList.postValue(ArrayList())
                    } else {
                        heartRateList.postValue(it)
                    }
                }
        }.also { dayCollectors.put(heartRateList, it)?.cancel() }
    }

    /**
     * Inclusive on both ends, like the other supplied-list filters.
     */
    fun getAllRespiratoryFriendData(
        startTimeStamp: Long,
        endTimeStamp: Long,
        respiratoryListData: ArrayList<Respiratory>
    ) {
        respiratoryList.postValue(
            respiratoryListData.filter { it.timeStamp >= startTimeStamp && it.timeStamp <= endTimeStamp }
        )
    }

    fun getAllRespiratoryOfDay(startTimeStamp: Long, endTimeStamp: Long) {
        // Keyed in `dayCollectors` by `respiratoryList`, so only one respiratory collector stays
        // active.
        viewModelScope.launch(Dispatchers.Default) {
            repository.dao.getRespiratoryOfDay(
                startTimeStamp,
                endTimeStamp,
                repository.getAccessToken()
            )
                .collect {
                    if (it.isEmpty()) {
                        respiratoryList.postValue(ArrayList())
                    } else {
                        respiratoryList.postValue(it)
                    }
                }
        }.also { dayCollectors.put(respiratoryList, it)?.cancel() }
    }

    /**
     * Sleep readings are kept by their single `timeStamp`, not by a start and end, unlike steps.
     */
    fun getAllSleepFriendData(
        startTimeStamp: Long,
        endTimeStamp: Long,
        sleepListData: ArrayList<Sleep>
    ) {
        sleepList.postValue(
            sleepListData.filter { it.timeStamp >= startTimeStamp && it.timeStamp <= endTimeStamp }
        )
    }

    fun getAllSleepOfDay(startTimeStamp: Long, endTimeStamp: Long) {
        // A running sleep collector keeps posting until the next call to this method or until the
        // scope ends.
        viewModelScope.launch(Dispatchers.Default) {
            repository.dao.getSleepOfDay(
                startTimeStamp,
                endTimeStamp,
                repository.getAccessToken()
            )
                .collect {
                    if (it.isEmpty()) {
                        sleepList.postValue(ArrayList())
                    } else {
                        sleepList.postValue(it)
                    }
                }
        }.also { dayCollectors.put(sleepList, it)?.cancel() }
    }

    fun getAllStepsFriends(
        startTimeStamp: Long,
        endTimeStamp: Long,
        stepsListData: ArrayList<StepsHistory>
    ) {
        // A steps entry is kept only when its whole span lies inside the range. With start 1000
        // and end 2000, an entry from 900 to 1100 is dropped, while one from 1000 to 2000 is kept.
        stepsList.postValue(
            stepsListData.filter { it.startTime >= startTimeStamp && it.endTime <= endTimeStamp }
        )
    }

    /**
     * Steps rows come from the dao already bounded by the range, so no containment check is
     * applied here.
     */
    fun getAllStepsOfDay(startTimeStamp: Long, endTimeStamp: Long) {
        viewModelScope.launch(Dispatchers.Default) {
            repository.dao.getStepsOfDay(
                startTimeStamp,
                endTimeStamp,
                repository.getAccessToken()
            )
                .collect {
                    if (it.isEmpty()) {
                        stepsList.postValue(ArrayList())
                    } else {
                        stepsList.postValue(it)
                    }
                }
        }.also { dayCollectors.put(stepsList, it)?.cancel() }
    }

    fun getAllTemperatureFriendData(
        startTimeStamp: Long,
        endTimeStamp: Long,
        temperatureListData: ArrayList<Temperature>
    ) {
        temperatureList.postValue(
            temperatureListData.filter { it.timeStamp >= startTimeStamp && it.timeStamp <= endTimeStamp }
        )
    }

    fun getAllTemperatureOfDay(startTimeStamp: Long, endTimeStamp: Long) {
        // Registered under `temperatureList`, so it cancels the temperature collector started by
        // an earlier call.
        viewModelScope.launch(Dispatchers.Default) {
            repository.dao.getTemperatureOfDay(
                startTimeStamp,
                endTimeStamp,
                repository.getAccessToken()
            )
                .collect {
                    if (it.isEmpty()) {
                        temperatureList.postValue(ArrayList())
                    } else {
                        temperatureList.postValue(it)
                    }
                }
        }.also { dayCollectors.put(temperatureList, it)?.cancel() }
    }

    /**
     * The returned Job is not recorded in `dayCollectors`, so each call adds another profile
     * collector that runs until `viewModelScope` is cancelled when the ViewModel is cleared.
     */
    fun userProfileData() = viewModelScope.launch(Dispatchers.Default) {
        // The user id is read once, when the coroutine starts. Every emission of the cached
        // profile for that id is posted to `profile`.
        repository.getCachedProfile(defaultPersistenceDataSource.getUserId()).collect {
            profile.postValue(it)
        }
    }

}
