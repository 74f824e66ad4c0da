/*
 * Logs navigation clicks to analytics, schedules background fetch and sync work through
 * WorkManager, and loads the version configuration from the profile repository. The version
 * request reports back through a callback, which posts the first result into versionConfigResult
 * for observers. The scheduling methods need a Context from the caller, and each call enqueues a
 * new request.
 */
package com.zalvaria.viewmodels

import android.app.Application
import android.content.Context

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import app.analytics.AnalyticsTracker

import app.network.api.ApiResult

import app.network.api.Callback

import app.dao.ProfileRepository

import persistence.PersistenceDataSource

import app.events.OnceEvent

import com.zalvaria.data.api.workManager.FetchDataWorker
import com.zalvaria.data.api.workManager.SyncWorker
import com.zalvaria.model.GetVersionConfigResponse
import com.zalvaria.model.VersionConfigResult

import java.util.concurrent.TimeUnit

class DashboardViewModel(
    private val repository: ProfileRepository,
    private val defaultPersistenceDataSource: PersistenceDataSource,
    application: Application,
    private val firebaseAnalyticsHelper: AnalyticsTracker
) : BaseViewModel(application) {

    private val statusMessage = MutableLiveData<OnceEvent<String>>()
    val message: LiveData<OnceEvent<String>>
        get() = statusMessage

    val dataSource: PersistenceDataSource
        get() = defaultPersistenceDataSource

    val versionConfigResult = MutableLiveData<VersionConfigResult>()

    fun accountIconClickEvent() {
        // Unlike the other click events, this one adds the current session's user id to the bundle
        // alongside the screen name.
        firebaseAnalyticsHelper.logEvent(
            "AccountClick",
            bundleOf("screenName" to "UserAccHomeScreen", "UserId" to firebaseAnalyticsHelper.getSession().getUserId())
        )
    }

    fun activityIconClick() {
        firebaseAnalyticsHelper.logEvent("ActivityClick", bundleOf("screenName" to "ActivityClickHomeScreen"))
    }

    fun addFriendClickEvent() {
        firebaseAnalyticsHelper.logEvent(
            "AddFriend",
            bundleOf("screenName" to "CareScreen")
        )
    }

    fun dashBoardIconClickEvent() {
        firebaseAnalyticsHelper.logEvent("DashboardClick", bundleOf("screenName" to "DashBoardHomeScreen"))
    }

    fun socialIconClick() {
        firebaseAnalyticsHelper.logEvent("SocialClick", bundleOf("screenName" to "SocialClickHomeScreen"))
    }

    fun scheduleDataFetchJob(context: Context) {
        val workManager = WorkManager.getInstance(context)

        val myData: MutableMap<String, String> = HashMap()
        // The worker input is a single key holding a timestamp string; at 1700000000000 ms it
        // reads "Time = 1700000000000".
        myData["syncDataJson"] = "Time = ${System.currentTimeMillis()}"
        // Converts the map to pairs and spreads them into workDataOf, producing the Data object
        // the request carries.
        val workerData = workDataOf(*myData.map { it.toPair() }.toTypedArray())

        // Both jobs wait until the device has a connected network before WorkManager runs them.
        val workConstraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()



        val fetchDataWork = OneTimeWorkRequestBuilder<FetchDataWorker>()
            .setInputData(workerData)
            .setConstraints(workConstraints)
            .build()



        // This is a plain enqueue, not unique work, so repeated calls each add another fetch
        // request.
        workManager.enqueue(fetchDataWork)

    }

    fun scheduleDataSyncingJob(context: Context) {
        val workManager = WorkManager.getInstance(context)

        val myData: MutableMap<String, String> = HashMap()
        myData["syncDataJson"] = "Time = ${System.currentTimeMillis()}"
        val workerData = workDataOf(*myData.map { it.toPair() }.toTypedArray())

        val workConstraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Fifteen minutes is the smallest repeat interval WorkManager accepts for periodic work;
        // the worker then repeats under the same network constraint until it is cancelled.
        val periodicSyncDataWork = PeriodicWorkRequestBuilder<SyncWorker>(15, TimeUnit.MINUTES)
            .setInputData(workerData)
            .setConstraints(workConstraints)
            .build()


        // Like the fetch job, every call enqueues another periodic request rather than replacing
        // an earlier one.
        workManager.enqueue(periodicSyncDataWork)

    }

    fun getVersionConfig() {
        val callback = object : Callback<ApiResult<GetVersionConfigResponse>> {
            override fun response(response: ApiResult<GetVersionConfigResponse>) {
                // Only a successful result updates the version config
                when (response) {
                    is ApiResult.Loading -> {
                    }
                    is ApiResult.Success -> {
                        val getVersionConfigResponse = response.data
                        // A null body, or a null or empty result list, gives size 0, so nothing is
                        // posted and observers keep their previous value.
                        if ((getVersionConfigResponse?.result?.size ?: 0) > 0) {
                            // Only the first entry of the result list is kept; postValue hands it
                            // to the main thread whatever thread the callback runs on.
                            versionConfigResult.postValue(response.data?.result?.get(0))
                        }
                    }
                    is ApiResult.Failure -> {
                    }

                    is ApiResult.Initial -> {
                    }
                }
            }
        }
        // Results arrive only through the callback; the method itself returns nothing to the
        // caller.
        repository.getVersionConfig("versionConfigZalvaRia", callback)
    }
}
