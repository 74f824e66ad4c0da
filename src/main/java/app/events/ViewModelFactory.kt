/*
 * Creates ViewModels by reflection, calling a public constructor that takes ProfileRepository,
 * PersistenceDataSource, Application and AnalyticsTracker in that order. The factory passes the
 * same four instances to every ViewModel it creates. A companion caches one factory per
 * Application and builds a new one whenever a different Application object is passed in. The
 * create overload that takes CreationExtras ignores them and delegates to the plain one.
 */
package app.events

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.dao.ProfileRepository
import persistence.PersistenceDataSource
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("UNCHECKED_CAST")
class ViewModelFactory(
    val application: Application,
    val profileRepository: ProfileRepository,
    val persistenceDataSource: PersistenceDataSource,
    val analyticsTracker: AnalyticsTracker
) : ViewModelProvider.Factory {

    companion object {
        var instance: ViewModelFactory? = null

        fun getInstance(application: Application): ViewModelFactory? {
            // The check is by identity: a null instance or a different Application yields a new
            // factory with a fresh repository and tracker, while the same Application reuses the
            // cached factory.
            if (instance?.application !== application) {
                instance = ViewModelFactory(
                    application = application,
                    profileRepository = ProfileRepository(application),
                    persistenceDataSource = PersistenceDataSource.getInstance(application),
                    analyticsTracker = AnalyticsTracker(application)
                )
            }
            return instance
        }
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // getConstructor throws NoSuchMethodException unless the class has a public constructor
        // with exactly these parameter types in this order.
        return modelClass.getConstructor(
            ProfileRepository::class.java,
            PersistenceDataSource::class.java,
            Application::class.java,
            AnalyticsTracker::class.java
        ).newInstance(profileRepository, persistenceDataSource, application, analyticsTracker) as T
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return this.create(modelClass)
    }
}
