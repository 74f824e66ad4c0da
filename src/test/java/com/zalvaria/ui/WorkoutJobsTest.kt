/*
 * Exercises the dashboard's activities section with a logged-in user, a created profile and a
 * watch already connected through SimulatedWatch. setUp resets shared state, initializes
 * WorkManager again, starts the StubServer, writes the preferences and inserts the watch and
 * profile rows. start then opens MainActivity, builds DashBoardActivity from the intent
 * MainActivity started, and selects the activities tab. One test lists sports from the watch next
 * to a stored session and opens that session's map. The other records a run with GPS fixes and
 * run-mode data and checks the record saved when the run stops.
 */
package com.zalvaria.ui

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.databinding.AbstractDashBoardBinding
import app.events.ViewModelFactory
import com.google.android.gms.maps.model.LatLng
import com.pristyn.exact.R
import com.yucheng.ycbtsdk.SimulatedWatch
import com.yucheng.ycbtsdk.YCBTClient
import com.zalvaria.data.api.workManager.resetSingletons
import com.zalvaria.data.db.ZalvaRiaDatabase
import com.zalvaria.model.SportsData
import com.zalvaria.model.UserProfile
import com.zalvaria.model.WatchDeviceData
import com.zalvaria.ui.fragment.ActivityMapDataFragment
import com.zalvaria.ui.fragment.ActivityMapFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.zalvaria.assertReadable
import persistence.PersistenceDataSource
import stubserver.StubServer
import java.time.Duration

/**
 * J9 (sport history from the watch, a session on the map) and J10 (recording a workout), from the
 * app's start through the dashboard's activities section.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorkoutJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so the DAO is looked up again on each use after setUp
     * has reset shared state.
     */
    private val dao get() = ZalvaRiaDatabase.getInstance(app).healthDataDao()
    private lateinit var server: StubServer
    private lateinit var activity: DashBoardActivity
    private lateinit var nav: NavController
    private lateinit var host: NavHostFragment

    @Before
    fun setUp() {
        resetSingletons()
        // Nulls the shared factory instance, so the next activity has to obtain it again.
        ViewModelFactory.instance = null
        // WorkManager.initialize throws if a default instance already exists. The static
        // sDefaultInstance is therefore cleared by reflection, and the delegate reset, before
        // initializing again.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().build())
        server = StubServer(8089, 3_600_000L)
        // Retries starting the server on port 8089 up to 120 times, one second apart, so a port
        // still held by a previous test delays setup instead of failing it. If every attempt
        // fails, the loop simply ends.
        for (attempt in 1..120) if (runCatching { server.start() }.isSuccess) break else Thread.sleep(1000)
        val prefs = PersistenceDataSource.getInstance(app)
        prefs.putBoolean("is_logged_in", true)
        prefs.putBoolean("is_created", true)
        prefs.putString("userId", "user-1")
        prefs.putString("device_name", "W1")
        prefs.setMacAddress("AA:01")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        SimulatedWatch.reset().addNearbyWatch("W1", "AA:01", -40)
        // Connects before any activity exists, so the dashboard starts with a connected watch.
        YCBTClient.connectBle("AA:01") {}
        runBlocking {
            dao.insertWatchData(WatchDeviceData("AA:01", "W1", "-40"))
            dao.insertUserProfile(UserProfile("Asha", "Female", "30", "170", "60 Kg", "8000", "8", false, "9876543210"))
        }
    }

    @After
    fun tearDown() = server.stop()

    /** Starts the app as its host does and opens the activities section from the bottom menu. */
    private fun start() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Robolectric records a started activity instead of launching it, so DashBoardActivity is
        // built from the intent MainActivity started.
        activity = Robolectric.buildActivity(DashBoardActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        host = activity.supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_content_dash_board) as NavHostFragment
        nav = host.navController
        (activity.getBinding() as AbstractDashBoardBinding).bottomNavigation.selectedItemId = R.id.nav_activities
        idle()
        assertEquals(R.id.nav_activities, nav.currentDestination!!.id)
    }

    /**
     * Each call advances the main looper's clock by one second, which also runs posts delayed
     * within that second.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Makes up to 100 checks, each after a one-second idle, with 50 ms of real sleep between them,
     * then throws.
     */
    private fun waitFor(check: () -> Boolean) {
        for (i in 0 until 100) {
            idle()
            if (check()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /**
     * The host's primary navigation fragment is the destination shown now, so current and click
     * always act on the screen in front.
     */
    private fun current() = host.childFragmentManager.primaryNavigationFragment!!

    private fun click(id: Int) {
        current().requireView().requireViewById<android.view.View>(id).performClick()
        idle()
    }

    @Test
    fun sportHistoryListsAndASessionOpensAtItsStartPoint() {
        // This session lasts 1_700_005_430_000 − 1_700_000_000_000 = 5_430_000 ms, which is 1 h 30
        // min 30 s, the 01:30:30 expected on the Running row. The second one lasts 1_800_000 ms,
        // or 30 min.
        SimulatedWatch.get().addSport(1, 1_700_000_000_000, 1_700_005_430_000, 2500, 3000, 120)
        SimulatedWatch.get().addSport(7, 1_700_100_000_000, 1_700_101_800_000, 900, 1200, 40)
        runBlocking {
            // One stored Cycling session for W1, with a single point at 12.5, 77.25 that later
            // becomes the map's centre.
            dao.insertSportsData(arrayListOf(SportsData("0", "0", "0", "0", "0", "1700200000000", "0", "0", "0", "0",
                "0", "0", "0", "3", "0", "00:20:00", "[{\"latitude\":12.5,\"longitude\":77.25}]", "Cycling", "W1")))
        }
        start()
        val list = current().requireView().requireViewById<RecyclerView>(R.id.activitiesRv)
        // Three rows: the two sports from the watch and the stored Cycling session.
        waitFor { list.adapter!!.itemCount == 3 }
        // Reads the attached children, so all three rows must be laid out. Rows are picked by
        // their type text, not by their position.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        val text = { row: android.view.View, id: Int -> row.requireViewById<TextView>(id).text.toString() }
        val running = rows.single { text(it, R.id.activityTypeText) == "Running" }
        assertEquals("2KM" to "01:30:30", text(running, R.id.kiloMeterText) to text(running, R.id.activityTime))
        assertTrue(rows.any { text(it, R.id.activityTypeText) == "Walking" })
        assertReadable(activity, "activities")

        rows.single { text(it, R.id.activityTypeText) == "Cycling" }.performClick()
        idle()
        assertEquals(R.id.map_data_fragment, nav.currentDestination!!.id)
        val map = (current() as ActivityMapDataFragment).map!!
        waitFor { map.circles.isNotEmpty() }
        // The only circle and the camera target are both expected at the session's single stored
        // point.
        assertEquals(LatLng(12.5, 77.25), map.circles.single().center)
        assertEquals(LatLng(12.5, 77.25), map.camera!!.target)
        assertReadable(activity, "activity_map_data")
    }

    @Test
    fun workoutRecordsItsRouteAndFiguresAndIsSaved() {
        SimulatedWatch.get().addRunModeData(hashMapOf("heartRate" to 96, "realDistance" to 1, "realSteps" to 800))
        start()
        // The first click only navigates to sport_nav. The second, on that screen, puts the watch
        // in run mode 1.
        click(R.id.btnStartRunning)
        assertEquals(R.id.sport_nav, nav.currentDestination!!.id)
        click(R.id.btnStartRunning)
        assertEquals(SimulatedWatch.get().runMode, 1)
        assertEquals("96", current().requireView().requireViewById<TextView>(R.id.hrVal).text.toString())
        assertReadable(activity, "sport")

        click(R.id.mapButton)
        val mapScreen = current() as ActivityMapFragment
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        // Three fixes, 0.001° of latitude apart, at 2.5 m/s, with elapsedRealtimeNanos 5 s apart
        // (5_000_000_000 ns × 1, 2, 3).
        for (i in 0 until 3) {
            gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 12.5 + i * 0.001; longitude = 77.25; speed = 2.5f; elapsedRealtimeNanos = 5_000_000_000L * (i + 1)
            })
            idle()
        }
        assertEquals(2, mapScreen.map!!.polylines.size)
        val figures = mapScreen.binding.timingVal.text.toString()
        // 2.5 m/s × 3.6 = 9.0 km/h, and 9.0 / 1.609344 = 5.59234 mph. 110.6 m is about the ground
        // length of 0.001° of latitude near 12.5°.
        assertTrue(figures, figures.contains("Speed     :  2.5") && figures.contains("Distance  :  110.6"))
        assertTrue(figures, figures.contains("Speed     :  9.0 Kmh") && figures.contains("Speed     :  5.59234 Mph"))
        assertReadable(activity, "activity_map")

        nav.popBackStack()
        idle()
        // This packet arrives after returning to the sport screen, so its heart rate 101, distance
        // 2 and steps 1500 are the values the saved record must carry.
        SimulatedWatch.get().addRunModeData(hashMapOf("heartRate" to 101, "realDistance" to 2, "realSteps" to 1500))
        idle()
        // The third click on the button ends the run; the record is then awaited in the database.
        click(R.id.btnStartRunning)
        assertEquals(SimulatedWatch.UNSET, SimulatedWatch.get().runMode)
        lateinit var saved: SportsData
        waitFor {
            runBlocking { dao.getAllSportsData("W1").first() }.firstOrNull { it.sportType == "Running" && it.heartRate == "101" }
                ?.also { saved = it } != null
        }
        assertEquals("2" to "1500", saved.sportsRealDistance to saved.realSteps)
        assertEquals(LatLng(12.5, 77.25), LatLng(saved.startPointLatitude, saved.startPointLongitude))
        // Counts the occurrences of "latitude" in the stored list: one per GPS fix, three in all.
        assertEquals(3, saved.locationList.split("latitude").size - 1)

        // Leaving the workout screen stops its location updates.
        nav.popBackStack()
        idle()
        assertTrue(gps.locationUpdateListeners.isEmpty())
    }
}
