/*
 * Asks the watch SDK to run its find-device action and reports success to the screen as a one-shot
 * message.
 */
package com.zalvaria.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.events.OnceEvent
import persistence.PersistenceDataSource
import app.dao.ProfileRepository
import app.analytics.AnalyticsTracker
import com.yucheng.ycbtsdk.YCBTClient

class FindDeviceViewModel(
    private val repository: ProfileRepository,
    private val defaultPersistenceDataSource: PersistenceDataSource,
    application: Application,
    firebaseAnalyticsHelper: AnalyticsTracker
) : BaseViewModel(application) {
    private val statusMessage = MutableLiveData<OnceEvent<String>>()

    fun getMessage(): LiveData<OnceEvent<String>> {
        return statusMessage
    }

    fun findDevice(findTime: Int) {

        YCBTClient.appFindDevice(
            findTime,
            4,
            2
        ) { code, _, _ ->
            if (code == 0) {
                statusMessage.postValue(OnceEvent("Success"))
            }
        }
    }
}
