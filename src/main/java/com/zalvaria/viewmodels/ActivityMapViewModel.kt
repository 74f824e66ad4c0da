/*
 * Loads one stored activity record for a timestamp and the persisted watch name, and exposes it as
 * LiveData. getRepoData collects the DAO flow on an IO coroutine in viewModelScope and posts the
 * first row of each non-empty emission to sportData.
 */
package com.zalvaria.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.analytics.AnalyticsTracker
import app.dao.ProfileRepository
import persistence.PersistenceDataSource

import com.zalvaria.model.SportsData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActivityMapViewModel(
    private val repository: ProfileRepository,
    private val defaultPersistenceDataSource: PersistenceDataSource,
    application: Application,
    firebaseAnalyticsHelper: AnalyticsTracker
) : BaseViewModel(application) {
    var sportData : MutableLiveData<SportsData> = MutableLiveData()
    /**
     * Every call starts another collector that keeps running until viewModelScope is cancelled.
     */
    fun getRepoData(timeStamp: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each emission from the flow posts only its first row; an empty result list is skipped
            // instead of clearing the value.
            repository.dao.getSportsDataByTimeStamp(timeStamp,defaultPersistenceDataSource.getWatchName()).collect { sportsData ->
                if (sportsData.isNotEmpty())
                    sportData.postValue(sportsData[0])
            }
        }
    }

}
