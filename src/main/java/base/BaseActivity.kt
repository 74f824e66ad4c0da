package base

import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import app.dashboard.AppUpdateStateListener
import com.google.android.play.core.install.model.AppUpdateType

/**
 * An activity that offers the Play in-app update: CallbackDispatcher2 starts the flow when an
 * update is available, and installStateListener unregisters itself once the update is installed.
 */
abstract class BaseActivity : AppCompatActivity() {
    val appUpdateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(this) }
    @JvmField
    var installStateListener: AppUpdateStateListener? = null
    var updateType = AppUpdateType.FLEXIBLE

    companion object {
        /** Set when the app-version record asks for a forced update. */
        var forceUpdate = false
        const val UPDATE_REQUEST_CODE = 500
    }
}
