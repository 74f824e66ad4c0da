/*
 * Saves sports records to the local database through the repository's dao, tagging each record
 * with the watch name read from PersistenceDataSource. Also logs activity start and stop events to
 * analytics.
 */
package com.zalvaria.viewmodels

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.dao.ProfileRepository
import persistence.PersistenceDataSource
import com.zalvaria.model.SportsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SportDataViewModel constructor(
    private val repository: ProfileRepository,
    private val defaultPersistenceDataSource: PersistenceDataSource,
    application: Application,
    private val firebaseAnalyticsHelper: AnalyticsTracker
) : BaseViewModel(application) {

    val watchName: String
        get() = defaultPersistenceDataSource.getWatchName()

    /**
     * Overwrites any watchName already on the object, then wraps it in a one-item list for
     * insertSportsData. The insert runs on Dispatchers.Default in viewModelScope, so it is
     * cancelled if the view model is cleared before it finishes.
     */
    fun saveSportData(sportsData: SportsData) {
        sportsData.watchName = defaultPersistenceDataSource.getWatchName()
        val sportsDataList=ArrayList<SportsData>()
        sportsDataList.add(sportsData)
        viewModelScope.launch(Dispatchers.Default) { repository.dao.insertSportsData(sportsDataList) }
    }

    /**
     * The event name matches the screenName parameter, and the user id is read from the tracker's
     * session at call time.
     */
    fun activityStartStopEvent(startTime: String, stopTime: String, action: String) {
        val params = Bundle()
        params.putString("screenName", "ActivityClick")
        params.putString("UserId", firebaseAnalyticsHelper.getSession().getUserId())
        params.putString("ActivityAction", action)
        params.putString("StartTime", startTime)
        params.putString("StopTime", stopTime)
        firebaseAnalyticsHelper.logEvent("ActivityClick", params)
    }
}
