/*
 * Application entry point: onCreate publishes this object in the companion's static instance
 * field, touches the PersistenceDataSource singleton with this context, then registers two
 * YCBTClient listeners, one for connection-state changes and one for data the watch pushes to the
 * app. DeviceDataListener hands every pushed map to its static onDeviceData, which only logs it.
 * WorkManager gets a default Configuration through Configuration.Provider.
 */
package com.zalvaria

import android.app.Application
import android.util.Log
import androidx.work.Configuration
import app.events.ConnectResponder
import com.yucheng.ycbtsdk.YCBTClient
import com.yucheng.ycbtsdk.response.BleDeviceToAppDataResponse
import com.zalvaria.data.api.workManager.FetchDataWorker
import com.zalvaria.data.api.workManager.SyncWorker
import persistence.PersistenceDataSource

class ZalvaRiaApplication : Application(), Configuration.Provider {

    companion object {
        @JvmField
        var instance: ZalvaRiaApplication? = null
    }

    /** The running workers set themselves here so that their jobs can reach them. */
    var syncWorker: SyncWorker? = null
    var fetchDataWorker: FetchDataWorker? = null

    /** WorkManager starts from this configuration when it is first asked for. */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        instance = this
        PersistenceDataSource.getInstance(this)
        YCBTClient.registerConnectStateListener(ConnectResponder(this, 0))
        YCBTClient.registerDeviceToAppListener(DeviceDataListener())
    }

    /** Receives the watch's own events. */
    class DeviceDataListener : BleDeviceToAppDataResponse {
        override fun onDataResponse(type: Int, map: HashMap<*, *>) = onDeviceData(this, map)

        companion object {
            @JvmStatic
            fun onDeviceData(listener: DeviceDataListener, map: HashMap<*, *>) {
                // Logged at error level under the tag deviceToApp; the type code that
                // onDataResponse receives is dropped before this point, so only the map appears.
                Log.e("deviceToApp", "hashMap=$map")
            }
        }
    }
}
