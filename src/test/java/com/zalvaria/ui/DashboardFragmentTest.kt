package com.zalvaria.ui

import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.databinding.AbstractDashBoardBinding
import app.events.ViewModelFactory
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pristyn.exact.R
import com.yucheng.ycbtsdk.SimulatedWatch
import com.yucheng.ycbtsdk.YCBTClient
import com.zalvaria.data.api.workManager.FetchDataWorker
import com.zalvaria.data.api.workManager.resetSingletons
import com.zalvaria.data.api.workManager.workerParameters
import com.zalvaria.data.db.ZalvaRiaDatabase
import com.zalvaria.model.BloodOxygen
import com.zalvaria.model.BloodPressure
import com.zalvaria.model.ECGData
import com.zalvaria.model.HeartRate
import com.zalvaria.model.Respiratory
import com.zalvaria.model.Sleep
import com.zalvaria.model.Steps
import com.zalvaria.model.Temperature
import com.zalvaria.model.UserProfile
import com.zalvaria.model.WatchDeviceData
import kotlinx.coroutines.runBlocking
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
import com.zalvaria.assertReadable
import persistence.PersistenceDataSource
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DashboardFragmentTest {

    private val mac = "AA:BB:CC:DD:EE:FF"
    private val mobile = "9876543210"
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val dao get() = ZalvaRiaDatabase.getInstance(app).healthDataDao()
    private lateinit var watch: SimulatedWatch

    @Before
    fun setUp() {
        resetSingletons()
        ViewModelFactory.instance = null
        // The manifest's start-up provider does not run here: WorkManager is started by hand.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        // Clearing the default instance and the delegate lets initialize run again, since
        // WorkManager refuses a second initialize in one process.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().build())
        // Other test runs on this machine may hold the port for a while.
        server = StubServer(8089, 60 * 60 * 1000L)
        // Up to 120 tries, one second apart; start throws while the port is taken.
        for (attempt in 1..120) {
            if (runCatching { server.start() }.isSuccess) break
            Thread.sleep(1000)
        }
        val prefs = PersistenceDataSource.getInstance(app)
        // Logged in and created, so MainActivity passes straight on to DashBoardActivity, as
        // startDashboard asserts.
        prefs.putBoolean("is_logged_in", true)
        prefs.putBoolean("is_created", true)
        prefs.putString("userId", "user-1")
        prefs.putString("mobile", mobile)
        prefs.putString("device_name", "W1")
        prefs.setMacAddress(mac)
        watch = SimulatedWatch.reset()
        watch.addNearbyWatch("W1", mac, -50)
        // Links the simulated watch at the saved address before any screen starts.
        YCBTClient.connectBle(mac) {}
        runBlocking {
            dao.insertWatchData(WatchDeviceData(mac, "W1", "-50"))
            // The profile's 8000 is the step goal that the steps card divides by.
            dao.insertUserProfile(UserProfile("Asha", "Female", "30", "170", "60 Kg", "8000", "8", false, mobile))
        }
    }

    @After
    fun tearDown() = server.stop()

    /** Starts the app as its host does and opens the dashboard MainActivity hands on to. */
    private fun startDashboard(): DashBoardActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The intent MainActivity fired while starting. Launching DashBoardActivity with it keeps
        // whatever extras it carries.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(DashBoardActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(DashBoardActivity::class.java, intent).setup().get()
    }

    private fun home(activity: DashBoardActivity): DashboardFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_dash_board) as NavHostFragment
        // single() fails if the nav host holds no DashboardFragment or more than one.
        return host.childFragmentManager.fragments.filterIsInstance<DashboardFragment>().single()
    }

    private fun waitUntil(check: () -> Boolean): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // Unlike the shared helper, a check that throws counts as not yet true, so reading a
            // view that is not bound yet keeps waiting.
            if (runCatching(check).getOrDefault(false)) return true
            Thread.sleep(25)
        }
        return false
    }

    private fun text(view: TextView) = view.text.toString()

    private fun awaitText(expected: String, view: TextView) {
        // The result is ignored; the assertion after it reports the expected and actual text when
        // the wait runs out.
        waitUntil { text(view) == expected }
        assertEquals(expected, text(view))
    }

    @Test
    fun homeCardsShowTodaysRecordsAndLiveStepsAndTheSectionsAreReachable() {
        val now = System.currentTimeMillis()
        val earlier = now - 60_000
        runBlocking {
            // Of 72, 65 and 90, the card shows the newest, 90, in desc, the lowest, 65, in value1
            // and the highest, 90, in value2. Because 72 is neither lowest nor highest, the check
            // shows that value1 and value2 are chosen by value.
            dao.insertHeartRate(arrayListOf(HeartRate("72", earlier - 60_000, mac), HeartRate("65", earlier, mac), HeartRate("90", now, mac)))
            dao.insertBloodOxygen(arrayListOf(BloodOxygen("99", earlier, false, mac), BloodOxygen("97", now, false, mac)))
            dao.insertBloodPressure(arrayListOf(BloodPressure(135, 85, earlier, false, mac), BloodPressure(118, 76, now, false, mac)))
            dao.insertRespiratory(arrayListOf(Respiratory("9", earlier, false, mac), Respiratory("16", now, false, mac)))
            dao.insertTemperature(arrayListOf(Temperature("36.5", earlier, false, mac), Temperature("37.2", now, false, mac)))
            // Sleep figures 150 and 90 add up to 240 minutes, shown as 4h 0m, and value1 shows the
            // 90 as 1h 30m.
            dao.insertSleep(arrayListOf(Sleep("150", "90", earlier, now, now, mac, false, null)))
            // The ECG's 45 appears in the title as 45 HRV.
            dao.insertEcgData(arrayListOf(ECGData("75", "120", "80", "45", "[1,2,3]", now, false, "0", false, "W1")))
            // 5000 steps against the 8000 goal; 3500 is shown as 3.50 km and 200 as 200 kcal.
            dao.insertSteps(Steps("5000", "5000", "5000", now, mac, "200", "3500"))
        }
        val activity = startDashboard()
        val b = home(activity).binding

        awaitText("5000/8000", b.hintText)
        assertEquals("8000", text(b.actionText))
        // 5000 × 100 / 8000 is 62.5, and the bar holds 62.
        assertEquals(62, b.stepsProgressBar.progress)
        assertEquals("200 kcal", text(b.includeCalories.tvParamValue))
        assertEquals("3.50 km", text(b.secondItem.tvParamValue))
        awaitText("90 bpm", b.layoutHeartRate.desc)
        assertEquals("65 bpm", text(b.layoutHeartRate.value1))
        assertEquals("90 bpm", text(b.layoutHeartRate.value2))
        awaitText("97%", b.layoutBloodOxygen.desc)
        assertEquals("97%", text(b.layoutBloodOxygen.value1))
        assertEquals("99%", text(b.layoutBloodOxygen.value2))
        awaitText("118/76 mmHg", b.layoutBP.desc)
        // Of 135/85 and 118/76, the higher reading goes in value2.
        assertEquals("135/85 mmHg", text(b.layoutBP.value2))
        awaitText("16 times/Minute", b.layoutRespiratory.desc)
        assertEquals("9 times/Minute", text(b.layoutRespiratory.value1))
        awaitText("37.20 °C", b.layoutTemperature.desc)
        assertEquals("36.50 °C", text(b.layoutTemperature.value1))
        // The newest reading was taken now, so the label reads Today.
        assertEquals("Today", text(b.layoutTemperature.tvDaysAgo))
        awaitText("4h 0m", b.layoutSleep.desc)
        assertEquals("1h 30m", text(b.layoutSleep.value1))
        awaitText("45 HRV", b.titleText)
        assertReadable(activity, "dashboard")

        // Live steps from the watch reach the card through the fetch the dashboard schedules; its
        // job scheduler does not run here, so the enqueued worker is run by hand.
        val work = WorkManager.getInstance(app).getWorkInfosByTag(FetchDataWorker::class.java.name).get()
        // The dashboard has enqueued exactly one FetchDataWorker, tagged with its class name.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work.map { it.state })
        runBlocking { FetchDataWorker(app, workerParameters()).doWork() }
        // 6000 steps and 240 kcal from the watch replace 5000 and 200 on the card; the 4200 is not
        // checked here.
        watch.setLiveSteps(6000, 4200, 240)
        awaitText("6000/8000", b.hintText)
        assertEquals("240 kcal", text(b.includeCalories.tvParamValue))

        // The app-version check answered by the server asks Play for an update, with the
        // listener that follows its install.
        assertTrue(waitUntil { activity.installStateListener != null })

        // The bottom bar comes from the activity's binding, cast to its dashboard type.
        val bar = (activity.getBinding() as AbstractDashBoardBinding).bottomNavigation
        assertSections(activity, bar)
    }

    /** Each bottom-navigation item opens its section; a section whose fragment is not built yet is only checked in the graph. */
    private fun assertSections(activity: DashBoardActivity, bar: BottomNavigationView) {
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_dash_board) as NavHostFragment).navController
        for (i in 0 until bar.menu.size()) {
            val id = bar.menu.getItem(i).itemId
            val node = nav.graph.findNode(id)!!
            val className = (node as androidx.navigation.fragment.FragmentNavigator.Destination).className
            // A destination whose fragment class cannot be loaded is skipped, so its only check is
            // that findNode found it in the graph.
            if (runCatching { Class.forName(className) }.isFailure) continue
            // Selecting the item navigates, and the wait confirms the controller reached that
            // destination.
            bar.selectedItemId = id
            assertTrue(className, waitUntil { nav.currentDestination?.id == id })
        }
    }

    @Test
    fun temperatureMinimumAndMaximumAreComparedAsNumbers() {
        val now = System.currentTimeMillis()
        runBlocking {
            // Compared as text, 10.2 < 36.5 < 9.5, which would make 10.2 the lowest and 9.5 the
            // highest. Compared as numbers, the card must show 9.50 as lowest and 36.50 as
            // highest, with 10.20 as newest.
            dao.insertTemperature(arrayListOf(Temperature("9.5", now - 120_000, false, mac), Temperature("36.5", now - 60_000, false, mac), Temperature("10.2", now, false, mac)))
        }
        val b = home(startDashboard()).binding
        awaitText("10.20 °C", b.layoutTemperature.desc)
        assertEquals("9.50 °C", text(b.layoutTemperature.value1))
        assertEquals("36.50 °C", text(b.layoutTemperature.value2))
    }
}
