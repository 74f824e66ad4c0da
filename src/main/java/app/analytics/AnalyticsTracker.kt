/*
 * Logs Firebase Analytics events and reads session values for a login event. The analytics
 * instance and the persistence source are each created lazily, on the first use.
 */
package app.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import persistence.PersistenceDataSource
import com.zalvaria.ZalvaRiaApplication
import com.google.firebase.analytics.FirebaseAnalytics

@SuppressLint("MissingPermission")
class AnalyticsTracker(context: Context) {

    private val firebaseAnalytics: Lazy<FirebaseAnalytics> = lazy {
        FirebaseAnalytics.getInstance(context.applicationContext)
    }
    private val session: Lazy<PersistenceDataSource> = lazy {
        // Needs ZalvaRiaApplication.instance to be set before the first getSession call, or the !!
        // throws.
        val sessionDataSource = PersistenceDataSource.getInstance(
            ZalvaRiaApplication.instance!!
        )
        sessionDataSource
    }

    fun getSession(): PersistenceDataSource {
        return session.value
    }

    /**
     * Hands the event name and bundle straight to the lazily created FirebaseAnalytics instance.
     */
    fun logEvent(eventName: String, bundle: Bundle) {
        firebaseAnalytics.value.logEvent(eventName, bundle)
    }

    /**
     * Sends a LoginSuccessfully event tagged with the user id and watch name read from the session
     * store.
     */
    fun logLoginSuccess() {
        val bundle = Bundle()
        bundle.putString("screenName", "Userprofilescreen")
        // The first call to getSession builds the persistence source, and later calls reuse the
        // same instance.
        bundle.putString("UserId", getSession().getUserId())
        bundle.putString("WatchName",getSession().getWatchName())
        logEvent("LoginSuccessfully", bundle)
    }

}
