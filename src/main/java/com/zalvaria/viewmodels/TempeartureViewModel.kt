/*
 * Enables the temperature alarm with 10 as its second argument and reports the outcome through a
 * one-shot message. updateTempAlarm posts a "Success" OnceEvent whenever the SDK callback fires,
 * without checking the callback's arguments.
 */
package com.zalvaria.viewmodels

import app.analytics.AnalyticsTracker
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.yucheng.ycbtsdk.YCBTClient
import app.dao.ProfileRepository
import app.events.OnceEvent
import persistence.PersistenceDataSource

class TempeartureViewModel constructor(
    private val repository: ProfileRepository,
    private val defaultPersistenceDataSource: PersistenceDataSource,
    application: Application,
    firebaseAnalyticsHelper: AnalyticsTracker
) : BaseViewModel(application) {

    private val statusMessage = MutableLiveData<OnceEvent<String?>?>()
    /**
     * Read-only view, so observers cannot post to statusMessage.
     */
    val message: LiveData<OnceEvent<String?>?>
        get() = statusMessage

    fun updateTempAlarm(
        id: Int
    ) {

        YCBTClient.settingTemperatureAlarm(true, 10) { _, _, _ ->
            statusMessage.postValue(OnceEvent("Success"))
        }
    }




}
