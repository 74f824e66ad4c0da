package com.zalvaria

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.events.GlobalConnectListener
import com.pristyn.exact.R
import com.yucheng.ycbtsdk.YCBTClient
import persistence.PersistenceDataSource

/**
 * Foreground service that keeps the watch connected: on start it reconnects to the saved watch.
 */
class MyBleService : Service() {

    /**
     * The service is only started, never bound; returning null refuses any bind.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Channels exist only from Android O. Creating a channel again with the same ID does no
        // harm, so this runs on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // startForeground must follow a foreground start promptly. The notification ID must be
        // non-zero.
        startForeground(
            1, NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .build()
        )
        val mac = PersistenceDataSource.getInstance(this).getMacAddress()
        // An empty address means no watch has been saved, so there is nothing to reconnect. No
        // connect is issued while the SDK reports state 10.
        if (mac.isNotEmpty() && YCBTClient.connectState() != 10) {
            YCBTClient.connectBle(mac, GlobalConnectListener.instance)
        }
        // After killing the service, the system restarts it with a null intent, and this method
        // runs again to reconnect.
        return START_STICKY
    }

    companion object {
        const val CHANNEL_ID = "watch_connection"
    }
}
