/*
 * Gives the screen access to the persistence data source and records successful logins through the
 * analytics tracker.
 */
package com.zalvaria.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.dao.ProfileRepository
import app.events.OnceEvent
import persistence.PersistenceDataSource

class MainViewModel(
    private val repository: ProfileRepository,
    private val defaultPersistenceDataSource: PersistenceDataSource,
    application: Application,
    private val firebaseAnalyticsHelper: AnalyticsTracker
) : BaseViewModel(application) {
    private val statusMessage = MutableLiveData<OnceEvent<String>>()

    fun getMessage(): LiveData<OnceEvent<String>> {
        return statusMessage
    }

    /**
     * Returns the injected instance on every read, so callers all work with the same store as this
     * ViewModel.
     */
    val dataSource: PersistenceDataSource
        get() = defaultPersistenceDataSource


    fun loginSuccessfully() {
        firebaseAnalyticsHelper.logLoginSuccess()
    }

}
