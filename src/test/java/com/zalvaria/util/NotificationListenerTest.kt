/*
 * Checks that NotificationListener, started as a service under Robolectric, forwards a
 * notification from the WhatsApp package to a connected simulated watch and drops one from another
 * package.
 */
package com.zalvaria.util

import android.app.Notification
import android.os.Process
import android.service.notification.StatusBarNotification
import com.yucheng.ycbtsdk.SimulatedWatch
import com.yucheng.ycbtsdk.YCBTClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationListenerTest {

    private fun posted(pkg: String, title: String, text: String): StatusBarNotification {
        val notification = Notification.Builder(RuntimeEnvironment.getApplication(), "chat")
            .setContentTitle(title).setContentText(text).build()
        // Only the package, title and text matter here; the package fills both package slots, with
        // id 1, no tag and zero uid, pid and score.
        return StatusBarNotification(pkg, pkg, 1, null, 0, 0, 0, notification, Process.myUserHandle(), 0L)
    }

    @Test
    fun aWhatsAppNotificationReachesTheWatch() {
        val watch = SimulatedWatch.reset()
        watch.addNearbyWatch("W1", "AA:BB", -50)
        // Reset and connect come first so the watch starts with no messages and is connected when
        // the notifications arrive.
        YCBTClient.connectBle("AA:BB") {}
        val listener = Robolectric.setupService(NotificationListener::class.java)

        listener.onNotificationPosted(posted("com.whatsapp", "Ravi", "See you at six"))
        listener.onNotificationPosted(posted("com.example.other", "Other", "Not forwarded"))

        // One message means the second package was not forwarded.
        assertEquals(1, watch.messages.size)
        assertEquals(3, watch.messages[0].type)
        assertEquals("Ravi", watch.messages[0].title)
        assertEquals("See you at six", watch.messages[0].content)
    }
}
