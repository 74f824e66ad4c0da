/*
 * Records that the prominent disclosure has been shown by storing a true flag in persistence.
 */
package com.zalvaria.viewmodels

import android.app.Application
import app.analytics.AnalyticsTracker
import app.dao.ProfileRepository
import persistence.PersistenceDataSource

class ProminentDisclosureViewModel(
    private val repository: ProfileRepository,
    private val defaultPersistenceDataSource: PersistenceDataSource,
    application: Application,
    firebaseAnalyticsHelper: AnalyticsTracker

    ) : BaseViewModel(application) {

        fun updateVisited() {
            // This only ever writes true; nothing in this class reads or clears the flag.
            defaultPersistenceDataSource.putBoolean("is_prominent_visited", true)
        }

}
