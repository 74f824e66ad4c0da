/*
 * Runs the pairing path end to end. A user logged in on the StubServer, with the disclosure seen
 * and the profile marked created, starts MainActivity. The app scans through SimulatedWatch, lists
 * the single nearby watch, and on a tap saves it and moves on to DashBoardActivity. A heart-rate
 * reading is uploaded to the server before the app starts, so the test can check that it is stored
 * locally afterwards, along with the user id, the profile and a token. WorkManager is initialized
 * by hand in setUp so that work requested through it can run.
 */
package com.zalvaria.ui

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pristyn.exact.R
import com.zalvaria.assertReadable
import com.yucheng.ycbtsdk.SimulatedWatch
import com.zalvaria.data.api.workManager.loginOnServer
import com.zalvaria.data.api.workManager.resetSingletons
import com.zalvaria.data.api.workManager.waitUntil
import com.zalvaria.data.db.ZalvaRiaDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import persistence.PersistenceDataSource
import stubserver.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PairWatchTest {

    private val server = StubServer(8089, 3_600_000)
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        resetSingletons()
        // The host does not run the manifest's InitializationProvider: start WorkManager as it would.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().build())
        server.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun scanConnectSaveAndFetchTheProfileAndMetrics() {
        // Logged in, disclosure seen, profile on the server, no user id yet; the server holds a heart rate of yesterday.
        val userId = loginOnServer(server, app, "9876543210")
        // 86_400_000 ms is 24 hours, so t falls on the previous day.
        val t = System.currentTimeMillis() - 86_400_000
        val upload = JsonObject().apply {
            add("heartRateMetrics", JsonArray().apply {
                add(JsonObject().apply { addProperty("heartRate", "71"); addProperty("timeStamp", t); addProperty("watchName", "AA:BB") })
            })
        }
        // Uploads through the app's own API client, so the reading is on the server before the
        // activity starts. The database check at the end shows that it was fetched back.
        ApiClient.getApiService(app).updateUserData(upload).execute()
        val prefs = PersistenceDataSource.getInstance(app)
        prefs.putBoolean("is_created", true)
        prefs.putBoolean("is_prominent_visited", true)
        // Grants the scan, connect and fine-location permissions, and enables Bluetooth and GPS on
        // the shadows, so the app can go straight to scanning.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // One watch at RSSI -50, which is why the list must hold exactly one row, with name W1 and
        // MAC AA:BB.
        SimulatedWatch.reset().addNearbyWatch("W1", "AA:BB", -50)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Advances the main looper by one second so that the scan results posted after start reach
        // the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The scan lists the watch with its name and MAC.
        val list = activity.findViewById<ListView>(R.id.recyclerView)!!
        assertEquals(1, list.adapter.count)
        // getView with a null convertView builds a fresh row for position 0, whose texts are read
        // here.
        val row = list.adapter.getView(0, null, list)
        assertEquals("W1", row.findViewById<TextView>(R.id.item_name_view)!!.text.toString())
        assertEquals("AA:BB", row.findViewById<TextView>(R.id.item_mac_view)!!.text.toString())
        assertReadable(activity, "search_device")

        // Connecting saves the watch, fetches the profile and metrics, then opens the dashboard.
        list.performItemClick(row, 0, 0)
        // Checked right after the click, with no idling, so the click handler itself must store
        // the MAC and name.
        assertEquals("AA:BB", prefs.getMacAddress())
        assertEquals("W1", prefs.getWatchName())
        assertTrue(waitUntil { shadowOf(activity).nextStartedActivity?.component?.className == DashBoardActivity::class.java.name })
        assertEquals(userId, prefs.getUserId())
        val dao = ZalvaRiaDatabase.getInstance(app).healthDataDao()
        // Both must hold at once: no heart rate is left unsynced, and yesterday's reading for
        // AA:BB is returned by the day query with t as both bounds.
        assertTrue(waitUntil { dao.getUnsyncedHeartRates().isEmpty() && runBlocking { dao.getHeartRateOfDay(t, t, "AA:BB").first() }.isNotEmpty() })
        assertEquals("Asha", runBlocking { dao.getUserProfile("9876543210").first() }?.name)
        // The stored token is expected to equal the watch's MAC.
        assertEquals("AA:BB", dao.getToken())
    }
}
