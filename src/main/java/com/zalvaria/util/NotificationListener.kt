/*
 * Notification listener service that reacts only to notifications posted by the WhatsApp package.
 * It reads each one's title and text from the notification extras and logs them. It then hands
 * both to YCBTClient.appSengMessageToDevice together with DeviceResponses.messageResponse.
 * Notifications from every other package are ignored.
 */
package com.zalvaria.util

import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import ble.DeviceResponses
import com.yucheng.ycbtsdk.YCBTClient

class NotificationListener : NotificationListenerService() {

    private val TAG = "NotificationListener"
    private val targetPackage = "com.whatsapp" // Only listen to WhatsApp

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        // Any exception in the handling is caught and dropped, so one bad notification does not
        // escape onNotificationPosted.
        try {
            if (sbn.packageName == targetPackage) {
                val notification = sbn.notification
                val extras = notification.extras
                // getString returns null when the extra is absent. title.toString() then passes
                // the text "null", while message is passed as it is.
                val title = extras.getString(Notification.EXTRA_TITLE) // Sender's name
                val message = extras.getString(Notification.EXTRA_TEXT) // Message content

                Log.i(TAG, "From: $title")
                Log.i(TAG, "Message: $message")

                // Send the notification details to the device
                YCBTClient.appSengMessageToDevice(3, title.toString(), message, DeviceResponses.messageResponse)
            }
        } catch (e: Exception) {
        }
    }

    override fun onListenerConnected() {
        Log.i(TAG, "Notification Listener connected")
    }
}
