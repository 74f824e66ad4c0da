/*
 * Backs a watch settings screen with LiveData fields that mirror one settings row, keyed by the
 * persistence source's settings key. getSettingsData fills the fields from the DAO flow. Each
 * setter sends a field's value to the watch through YCBTClient. When the watch answers, mostly
 * only on code 0, the setter posts a display label, persists it through repository.dao and posts
 * "Success" to message. Device calls and DAO writes run in separate coroutines, so neither waits
 * for the other unless one is launched from the other's callback.
 */
package com.zalvaria.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.dao.ProfileRepository
import persistence.PersistenceDataSource
import app.display.CLICK_TAG
import app.display.SingleLiveEvent
import app.display.formatOneDecimal
import app.events.OnceEvent
import com.zalvaria.model.SettingsTable
import com.yucheng.ycbtsdk.YCBTClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The analytics helper is only passed in and is never stored or used here.
 */
class MyDeviceViewModel(private val repository: ProfileRepository, private val defaultPersistenceDataSource: PersistenceDataSource, application: Application, firebaseAnalyticsHelper: AnalyticsTracker) :
    BaseViewModel(application) {
    /**
     * Receives "Success" from the YCBTClient callbacks and is exposed read-only as message.
     */
    private val statusMessage = SingleLiveEvent<String>()
    val message: LiveData<String> get() = statusMessage

    /**
     * Holds the battery value that getDeviceInfo reads from the watch.
     */
    private val deviceCharge = MutableLiveData<Int>()
    val deviceChargePercent: LiveData<Int> get() = deviceCharge

    private val deviceName = MutableLiveData<OnceEvent<String>>()
    val deviceNameS: LiveData<OnceEvent<String>> get() = deviceName

    /**
     * These fields start with non-null defaults, so the `!!` reads below only fail if a null is
     * written into them. getSettingsData overwrites them from the settings row, and the setters
     * read them as their input.
     */
    val tempAlarm = MutableLiveData("")
    val isDoNotDisturb = MutableLiveData(false)
    val healthMonitor = MutableLiveData("")
    val theme = MutableLiveData(0)
    val themeTotal = MutableLiveData(0)
    val isRaise = MutableLiveData(false)
    val wearingPosition = MutableLiveData("")
    val screenIntensity = MutableLiveData("")
    /**
     * Brightness index read by updateIntensityOnWatch: 0, 1 or 2 map to a label. getSettingsData
     * never sets it.
     */
    val intensity = MutableLiveData(0)

    val hrValue = MutableLiveData("")
    val isHrValue = MutableLiveData(false)
    val isTempValue = MutableLiveData(false)

    /**
     * Keeps the most recent non-null row from getSettingsData and is not exposed.
     */
    private val settingsData = MutableLiveData<SettingsTable>()
    val dataSource get() = defaultPersistenceDataSource

    /**
     * Persists whatever isRaise holds when the main-thread coroutine runs, under the current
     * settings key.
     */
    private fun updateIsRaiseToAwake() {
        // Queued on the main thread after the posted isRaise value.
        viewModelScope.launch(Dispatchers.Main) {
            repository.dao.updateRaiseToAwake(
                isRaise.value!!,
                defaultPersistenceDataSource.getSettingsKey()
            )
        }
    }

    /**
     * Reads the device info map from the watch. Only the "data" entry's deviceBatteryValue is
     * used, and it is posted to deviceChargePercent. A null map posts nothing. A missing "data"
     * entry or battery key makes its cast throw inside the callback.
     */
    fun getDeviceInfo() {
        CoroutineScope(Dispatchers.IO).launch {
            YCBTClient.getDeviceInfo { i, v, hashMap ->
                if (hashMap != null) {
                    val mDeviceInfo = hashMap["data"] as HashMap<String, Int>
                    val deviceBatteryValue = mDeviceInfo["deviceBatteryValue"] as Int
                    deviceCharge.postValue(deviceBatteryValue)
                }
            }
        }
    }

    fun getDeviceMac() {
        // Posts the repository's access token, wrapped in OnceEvent, to deviceNameS.
        viewModelScope.launch(Dispatchers.Default) { deviceName.postValue(OnceEvent(repository.getAccessToken())) }
    }

    fun updateDefaultTempAlarm() {

    }

    fun updateDefaultHeartRateAlarm() {

    }

    fun updateDefaultIntensity() {

    }

    fun updateDefaultWearingPosition() {

    }

    /**
     * Collects on the main thread, so the fields can be set with .value directly. Collection lasts
     * for the viewModelScope, and every emitted row overwrites all mirrored fields. A null
     * emission is skipped and leaves the previous values. Calling this twice starts a second
     * collector.
     */
    fun getSettingsData()  {
        viewModelScope.launch(Dispatchers.Main) {
            val myFlow = repository.dao.getSettings(defaultPersistenceDataSource.getSettingsKey())

            myFlow.collect {
                if (it != null) {
                    settingsData.value = it!!
                    hrValue.value=  it.heartAlarm
                    isHrValue.value = it.isHeartAlarm
                    isTempValue.value = it.isTempAlarm
                    isDoNotDisturb.value = it.isDontDisturb
                    tempAlarm.value = it.tempAlarm
                    healthMonitor.value = it.healthMonitor
                    isRaise.value = it.raiseToAwake
                    screenIntensity.value = it.screenIntensity
                    wearingPosition.value = it.wearingPosition
                    theme.value = it.theme
                    themeTotal.value = it!!.themeTotal
                }
            }
        }
    }

    fun restoreFactory() {
        CoroutineScope(Dispatchers.IO).launch {
            // Success is posted from the callback for any returned code.
            YCBTClient.settingRestoreFactory { code, f, stringStringHashMap -> statusMessage.postValue("Success") }
        }
    }

    /**
     * The interval is the text before the first space of healthMonitor, e.g. "30 min" sends 30.
     * The default empty string gives "" and toInt throws.
     */
    fun setBloodOxygen() {
        CoroutineScope(Dispatchers.IO).launch {
            val healthMonitorValue = healthMonitor.value.toString()
            val oxygenTimeInterval = healthMonitorValue.split(" ").get(0)
            YCBTClient.settingBloodOxygenModeMonitor(true, oxygenTimeInterval.toString().toInt()) { code, f, map -> if (code == 0) statusMessage.postValue("Success") }
        }
    }

    /**
     * Parses healthMonitor the same way as setBloodOxygen and sends that interval to heart-rate
     * monitoring.
     */
    fun setHeartMonitor() {
        CoroutineScope(Dispatchers.IO).launch {
            val healthMonitorValue = healthMonitor.value.toString()
            val hrmTimeInterval = healthMonitorValue.split(" ").get(0)
            YCBTClient.settingHeartMonitor(1, hrmTimeInterval.toString().toInt()) { code, f, map -> if (code == 0) statusMessage.postValue("Success") }
        }
    }

    /**
     * Parses healthMonitor the same way and sends that interval to temperature monitoring.
     */
    fun setTempMonitor() {
        CoroutineScope(Dispatchers.IO).launch {
            val healthMonitorValue = healthMonitor.value.toString()
            val tempTimeInterval = healthMonitorValue.split(" ").get(0)
            YCBTClient.settingTemperatureMonitor(true, tempTimeInterval.toString().toInt()) { code, f, map -> if (code == 0) statusMessage.postValue("Success") }
        }
    }

    fun updateDoNotDisturb(status: Int, isDontDisturb: Boolean) {
        // The watch call is made on the caller's thread. The DAO write below is launched without
        // waiting for it, so isDontDisturb is saved whatever the watch answers.
        YCBTClient.settingNotDisturb(status, 23, 0, 7, 0) { code, f, map -> statusMessage.postValue("Success") }
        viewModelScope.launch(Dispatchers.IO) {
            repository.dao.updateDoNotDisturb(
                isDontDisturb, defaultPersistenceDataSource.getSettingsKey()
            )
        }
    }

    fun updateHeartAlarm(code: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // hrValue must be a plain integer string, e.g. "72" sends 72. A decimal or empty value
            // makes toInt throw. The lambda's code parameter shadows the method's code.
            YCBTClient.settingHeartAlarm(
                code, hrValue.value.toString().toInt(), 50
            ) { code, f, map -> if (code == 0) statusMessage.postValue("Success") }
        }
        // This launch runs alongside the device call above. It saves isHrValue and hrValue even if
        // the watch rejects them.
        viewModelScope.launch(Dispatchers.IO) {
            // The flag goes first: the screen reloads the row after each write, and a reload that
            // still carried the old flag would flip the switch back.
            repository.dao.updateHeartAlarmEnabled(
                isHrValue.value!!,
                defaultPersistenceDataSource.getSettingsKey()
            )
            repository.dao.updateHeartAlarmValue(
                hrValue.value.toString(), defaultPersistenceDataSource.getSettingsKey()
            )
        }

    }

    fun updateIntensityOnWatch() {
        // A null intensity sends nothing.
        val selectValue = intensity.value
        if (selectValue != null) {
            CoroutineScope(Dispatchers.IO).launch {
                YCBTClient.settingDisplayBrightness(selectValue) { code, f, map ->
                    if (code == 0) {
                        // Only 0 to 2 change the label. Any other accepted value still posts
                        // Success and persists the label as it stands.
                        when (selectValue) {

                            0 -> {
                                screenIntensity.postValue("Low")
                            }

                            1 -> {
                                screenIntensity.postValue("Medium")
                            }

                            2 -> {
                                screenIntensity.postValue("High")
                            }
                        }
                        statusMessage.postValue("Success")
                        CoroutineScope(Dispatchers.Main).launch {
                            // Queued on the main thread after the posted label is set, so the new label is the one
                            // persisted.
                            repository.dao.updateScreenIntensity(screenIntensity.value.toString(), defaultPersistenceDataSource.getSettingsKey())
                        }
                    }
                }
            }
        }
    }


    /**
     * 0 and 1 set isRaise to false and true. Another accepted value leaves isRaise as it is, but
     * it is still persisted.
     */
    fun updateRaiseToAwake(i: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            YCBTClient.settingRaiseScreen(i) { code, f, map ->
                if (code == 0) {
                    when (i) {
                        0 -> {
                            isRaise.postValue(false)
                        }

                        1 -> {
                            isRaise.postValue(true)
                        }
                    }
                    updateIsRaiseToAwake()
                    statusMessage.postValue("Success")
                }
            }
        }
    }

    /**
     * Persists one field chosen by type. An unknown type does nothing.
     */
    fun updateSettingsData(type: String) {
        when (type) {
            "heartRateAlarm" -> {

                viewModelScope.launch(Dispatchers.IO) {
                    // hrValue is written here, and then updateHeartAlarm writes it again after the
                    // flag, while also sending it to the watch. isHrValue true sends code 1 and
                    // false sends 0.
                    repository.dao.updateHeartAlarmValue(
                        hrValue.value!!, defaultPersistenceDataSource.getSettingsKey()
                    )

                    if (isHrValue.value!!) {
                        updateHeartAlarm(1)
                    } else {
                        updateHeartAlarm(0)
                    }
                }
            }

            "HealthMonitoring" -> {
                viewModelScope.launch(Dispatchers.IO) {
                    repository.dao.updateHealthMonitor(
                        healthMonitor.value!!, defaultPersistenceDataSource.getSettingsKey()
                    )
                }
            }

            "alarmThreshold" -> {
                viewModelScope.launch(Dispatchers.IO) {
                    repository.dao.updateTempAlarmValue(
                        tempAlarm.value!!, defaultPersistenceDataSource.getSettingsKey()
                    )
                }
            }

            "watchFaceClick" -> {
                // Only saves the theme. updateWatchFacesTheme is what sends it to the watch.
                viewModelScope.launch(Dispatchers.IO) {
                    repository.dao.updateTheme(theme.value!!, defaultPersistenceDataSource.getSettingsKey())
                }
            }
        }
    }

    /**
     * The saved flag comes from isTempValue, not from code, so the caller must set isTempValue to
     * match before calling.
     */
    fun updateTempAlarm(code: Int) {
        // Code 1 enables the temperature alarm. Any other code disables it.
        val status = code == 1;

        CoroutineScope(Dispatchers.IO).launch {
            val valueQuery = tempAlarm.value.toString()
            // Whole degrees are sent, e.g. "38.0" sends 38.
            val degree = valueQuery.split(".").get(0)
            YCBTClient.settingTemperatureAlarm(
                status, degree.toString().toInt()
            ) { code, f, map ->
                statusMessage.postValue("Success")
                viewModelScope.launch(Dispatchers.IO) {
                    repository.dao.updateTempAlarmEnabled(
                        isTempValue.value!!,
                        defaultPersistenceDataSource.getSettingsKey()
                    )
                }
            }
        }
    }

    /**
     * Unit "C" in any case stores the input as is. Any other unit treats it as Fahrenheit. Input
     * that is not a number makes toFloat throw.
     */
    fun updateTempAlarmValue(data: String) {
        if (defaultPersistenceDataSource.temperatureUnit.equals("C", true)) {
            // Sets .value directly, so this must be called on the main thread.
            tempAlarm.value = data
        } else {
            // input is in Fahrenheit, store it as Celsius
            val degree = data.toFloat()
            val conTemp = defaultPersistenceDataSource.temperatureUnit
            val tag = CLICK_TAG
            // Example: 100.4 gives (100.4 - 32) * 5 / 9 = 38.0, which is formatted by
            // formatOneDecimal. updateTempAlarm later sends only the whole part, 38.
            val dataFtemp = (degree - 32) * 5 / 9
            val changetemp = formatOneDecimal(dataFtemp)
            tempAlarm.value = changetemp
        }
    }

    fun updateWatchFacesTheme() {
        CoroutineScope(Dispatchers.IO).launch {
            // Reads theme on the IO thread before the call. A null theme throws here, and nothing
            // is sent.
            val itemClick = theme.value!!
            YCBTClient.settingMainTheme(itemClick) { code, f, map -> if (code == 0) statusMessage.postValue("Success") }
        }
    }

    fun updateWearingPosition(i: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            YCBTClient.settingHandWear(i) { code, f, map ->
                if (code == 0) {
                    // 0 is stored as "Left Hand" and 1 as "Right Hand". Another accepted value
                    // persists the previous label unchanged.
                    when (i) {
                        0 -> {
                            wearingPosition.postValue("Left Hand")
                        }

                        1 -> {
                            wearingPosition.postValue("Right Hand")
                        }
                    }
                    // Queued on the main thread after the label is posted, so the saved text
                    // matches the watch.
                    viewModelScope.launch(Dispatchers.Main) {
                        repository.dao.updateWearingPosition(wearingPosition.value!!, defaultPersistenceDataSource.getSettingsKey())
                    }
                    statusMessage.postValue("Success")
                }
            }
        }
    }

    /**
     * Writes an empty string as the stored MAC address.
     */
    fun removeMcAddress() {
        defaultPersistenceDataSource.setMacAddress("")
    }

}
