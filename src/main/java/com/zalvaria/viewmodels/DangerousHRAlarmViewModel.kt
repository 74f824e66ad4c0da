/*
 * Extends the shared base view model with a read-only message stream. The stream is backed by a
 * private mutable LiveData of OnceEvent strings, so only this class can post to it.
 */
package com.zalvaria.viewmodels

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.analytics.AnalyticsTracker

import app.dao.ProfileRepository

import persistence.PersistenceDataSource

import app.events.OnceEvent

class DangerousHRAlarmViewModel constructor(
    private val repository: ProfileRepository,
    private val defaultPersistenceDataSource: PersistenceDataSource,
    application: Application,
    firebaseAnalyticsHelper: AnalyticsTracker
) : BaseViewModel(application) {

    private val statusMessage = MutableLiveData<OnceEvent<String>>()
    val message: LiveData<OnceEvent<String>>
        get() = statusMessage

}
