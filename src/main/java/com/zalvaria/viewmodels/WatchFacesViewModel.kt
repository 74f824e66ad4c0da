package com.zalvaria.viewmodels

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.yucheng.ycbtsdk.YCBTClient

import app.analytics.AnalyticsTracker
import app.dao.ProfileRepository
import app.events.OnceEvent
import persistence.PersistenceDataSource

/**
 * Reads setting values from the text fields and sends them to the watch through YCBTClient. Every
 * result is reported as a one-time "Success" event.
 */
class WatchFacesViewModel(
    private val repository: ProfileRepository,
    private val defaultPersistenceDataSource: PersistenceDataSource,
    application: Application,
    firebaseAnalyticsHelper: AnalyticsTracker
) : BaseViewModel(application) {


    private val statusMessage = MutableLiveData<OnceEvent<String>>()
    val heartRateAlarm = MutableLiveData("")
    val theme = MutableLiveData("")
    val tempAlarm = MutableLiveData("")
    val healthMonitor = MutableLiveData("")


    fun updateWatchFacesTheme() {
        // The theme text must have at least two space-separated words and the second must be an
        // integer. For example, "Theme 3" sends 3. Otherwise indexing or toInt() throws.
        val result = theme.value.toString().split(" ")
        YCBTClient.settingMainTheme(
            result[0x01].toString().toInt(),
            { code, ratio, resultMap -> onThemeSettingResult(this, code, ratio, resultMap) }
        )
    }

    fun setHeartMonitor() {
        // Splitting on "" gives a leading empty string and then one entry per character, so index
        // 1 is the first character. "5" sends 5, and "15" sends only 1. An empty value throws.
        val value = healthMonitor.value.toString().split("")
        YCBTClient.settingHeartMonitor(
            0x00,
            value[0x01].toString().toInt(),
            { code, ratio, resultMap -> onHeartMonitorSettingResult(this, code, ratio, resultMap) }
        )
    }

    fun setTempMonitor() {
        // Reads the same healthMonitor field as setHeartMonitor, so both send the same digit.
        val value = healthMonitor.value.toString().split("")
        YCBTClient.settingTemperatureMonitor(
            true,
            value[0x01].toString().toInt(),
            { code, ratio, resultMap -> onTempMonitorSettingResult(this, code, ratio, resultMap) }
        )
    }

    fun setBloodOxygen() {
        val value = healthMonitor.value.toString().split("")
        val mode=true;
        YCBTClient.settingBloodOxygenModeMonitor(
            mode,
            value[0x01].toString().toInt(),
            { code, ratio, resultMap -> onBloodOxygenSettingResult(this, code, ratio, resultMap) }
        )
    }


    companion object {
        fun onThemeSettingResult(
            model: WatchFacesViewModel,
            code: Int, ratio: Float, resultMap: HashMap<*, *>?
        ) {
            // postValue lets the result callback run on a non-main thread. Only code 0 posts.
            if (code == 0) {
                model.statusMessage.postValue(OnceEvent("Success"))
            }

        }

        fun onHeartMonitorSettingResult(
            model: WatchFacesViewModel,
            code: Int, ratio: Float, resultMap: HashMap<*, *>?
        ) {
            // Posts "Success" whatever code comes back, unlike the theme result.
            model.statusMessage.postValue(OnceEvent("Success"))
        }

        fun onTempMonitorSettingResult(
            model: WatchFacesViewModel,
            code: Int, ratio: Float, resultMap: HashMap<*, *>?
        ) {
            model.statusMessage.postValue(OnceEvent("Success"))
        }

        fun onBloodOxygenSettingResult(
            model: WatchFacesViewModel,
            code: Int, ratio: Float, resultMap: HashMap<*, *>?
        ) {

            model.statusMessage.postValue(OnceEvent("Success"))

        }

    }

    val message: LiveData<OnceEvent<String>>
        get() = statusMessage


}
