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
 * successful result is reported as a one-time "Success" event.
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
        // integer. For example, "Theme 3" sends 3. Otherwise nothing is sent.
        val result = theme.value.toString().split(" ")
        val themeIndex = result.getOrNull(0x01)?.toIntOrNull() ?: return
        YCBTClient.settingMainTheme(
            themeIndex,
            { code, ratio, resultMap -> onThemeSettingResult(this, code, ratio, resultMap) }
        )
    }

    fun setHeartMonitor() {
        // The whole field is read as an integer, so "5" sends 5 and "15" sends 15. A value that is
        // empty or not a number sends nothing.
        val value = healthMonitor.value.toString().trim().toIntOrNull() ?: return
        YCBTClient.settingHeartMonitor(
            0x00,
            value,
            { code, ratio, resultMap -> onHeartMonitorSettingResult(this, code, ratio, resultMap) }
        )
    }

    fun setTempMonitor() {
        // Reads the same healthMonitor field as setHeartMonitor, so both send the same value.
        val value = healthMonitor.value.toString().trim().toIntOrNull() ?: return
        YCBTClient.settingTemperatureMonitor(
            true,
            value,
            { code, ratio, resultMap -> onTempMonitorSettingResult(this, code, ratio, resultMap) }
        )
    }

    fun setBloodOxygen() {
        val value = healthMonitor.value.toString().trim().toIntOrNull() ?: return
        val mode=true;
        YCBTClient.settingBloodOxygenModeMonitor(
            mode,
            value,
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
            // Posts "Success" only when code is 0, like the theme result.
            if (code == 0) {
                model.statusMessage.postValue(OnceEvent("Success"))
            }
        }

        fun onTempMonitorSettingResult(
            model: WatchFacesViewModel,
            code: Int, ratio: Float, resultMap: HashMap<*, *>?
        ) {
            if (code == 0) {
                model.statusMessage.postValue(OnceEvent("Success"))
            }
        }

        fun onBloodOxygenSettingResult(
            model: WatchFacesViewModel,
            code: Int, ratio: Float, resultMap: HashMap<*, *>?
        ) {

            if (code == 0) {
                model.statusMessage.postValue(OnceEvent("Success"))
            }

        }

    }

    val message: LiveData<OnceEvent<String>>
        get() = statusMessage


}
