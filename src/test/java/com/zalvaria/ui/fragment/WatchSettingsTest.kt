/*
 * Drives the watch settings screens from app launch. Each change is checked on the simulated
 * watch, in the stored settings row, and again on the device screen. setUp resets the singletons
 * and WorkManager, starts the local server, stores a paired watch, connects the simulated watch,
 * and seeds a watch record and a profile. openMyDevice launches MainActivity and the dashboard it
 * starts, then opens settings and its device row; it sets host and activity, which every later
 * helper reads, so it must run first in each test. Waits advance the looper clock a second per
 * round and sleep between checks, since database replies arrive on another thread.
 */
package com.zalvaria.ui.fragment

import android.Manifest
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.databinding.AbstractDashBoardBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pristyn.exact.R
import com.yucheng.ycbtsdk.SimulatedWatch
import com.yucheng.ycbtsdk.YCBTClient
import com.zalvaria.assertReadable
import com.zalvaria.data.api.workManager.resetSingletons
import com.zalvaria.data.db.ZalvaRiaDatabase
import com.zalvaria.model.SettingsTable
import com.zalvaria.model.UserProfile
import com.zalvaria.model.WatchDeviceData
import com.zalvaria.ui.DashBoardActivity
import com.zalvaria.ui.MainActivity
import com.zalvaria.ui.guestUser.GuestUserSettingFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import persistence.PersistenceDataSource
import stubserver.StubServer
import usersettings.AgeAdapter
import java.io.File
import java.time.Duration

/** J13 (watch settings) and J14 (remote camera), from the app's start through settings' device row. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WatchSettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use calls getInstance again instead of holding one instance.
     */
    private val prefs get() = PersistenceDataSource.getInstance(app)
    /**
     * Also read on every access, so it reflects whatever SimulatedWatch.get returns after reset.
     */
    private val watch get() = SimulatedWatch.get()
    private lateinit var server: StubServer
    private lateinit var host: NavHostFragment
    private lateinit var activity: DashBoardActivity

    @Before
    fun setUp() {
        resetSingletons()
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().build())
        server = StubServer(8089, 3_600_000L)
        // A start that throws is retried up to 120 times, one second apart; if every attempt
        // fails, the loop ends without raising an error.
        for (attempt in 1..120) if (runCatching { server.start() }.isSuccess) break else Thread.sleep(1000)
        prefs.putBoolean("is_logged_in", true); prefs.putBoolean("is_created", true); prefs.putString("userId", "user-1")
        // This name and address are the same ones given to the nearby watch added next and to the
        // watch record inserted below.
        prefs.putString("device_name", "W1"); prefs.setMacAddress("AA:01")
        SimulatedWatch.reset().addNearbyWatch("W1", "AA:01", -40)
        // Battery 77 is what the device screen must show as "77 %".
        watch.battery = 77; watch.themeTotal = 5
        // Connects before any screen opens; the empty callback ignores the result.
        YCBTClient.connectBle("AA:01") {}
        runBlocking {
            val dao = ZalvaRiaDatabase.getInstance(app).healthDataDao()
            dao.insertWatchData(WatchDeviceData("AA:01", "W1", "-40"))
            dao.insertUserProfile(UserProfile("Asha", "Female", "30", "170", "60 Kg", "8000", "8", false, "9876543210"))
        }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Each call moves the looper clock a full second, so delayed posts up to a second out also
     * run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Taps [view] and lets the screen it opens load its settings row (the database answers on its own thread). */
    private fun open(view: android.view.View) { view.performClick(); repeat(6) { idle(); Thread.sleep(50) } }

    private fun waitFor(what: String, check: () -> Boolean) {
        // Up to 100 rounds of one-second idles and 30 ms sleeps; the failure message includes the
        // current settings row, to show what was stored.
        repeat(100) { idle(); if (check()) return; Thread.sleep(30) }
        throw AssertionError("timed out: $what; settings row ${settings()}")
    }

    /**
     * first() takes the flow's current value for the user id written in setUp. It can be null
     * until a default row exists, which openMyDevice waits for.
     */
    private fun settings(): SettingsTable? = runBlocking { ZalvaRiaDatabase.getInstance(app).healthDataDao().getSettings("user-1").first() }

    /**
     * The !! fails at once when no navigation fragment is primary.
     */
    private fun current(): Fragment = host.childFragmentManager.primaryNavigationFragment!!

    /**
     * The cast fails whenever another screen is on top, so callers use it only once the device
     * screen is current.
     */
    private fun device() = (current() as MyDeviceFragment).binding.toolbarLayout

    /** Starts the app, opens settings from the bottom menu and the watch settings from its device row. */
    private fun openMyDevice() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity = Robolectric.buildActivity(DashBoardActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_dash_board) as NavHostFragment
        // The default row must exist before settings opens, so the screens find it when they load.
        waitFor("default settings row") { settings() != null }
        (activity.getBinding() as AbstractDashBoardBinding).bottomNavigation.selectedItemId = R.id.guestUserSettingFragment
        idle()
        // The settings fragment is reached through its static instance, which must be set by then.
        GuestUserSettingFragment.instance!!.binding.deviceLayout.performClick()
        idle()
        assertTrue(current() is MyDeviceFragment)
    }

    /** In the open setting sheet: taps the row reading [value], then Confirm. */
    private fun pick(value: String, shot: String? = null) {
        // single() requires exactly one sheet in the manager, so each pick relies on the previous
        // sheet having been closed by Confirm.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<MyDeviceBottomSheetDialog>().single()
        // The sheet loads the settings row too; a pick made before that lands is overwritten by it.
        val sheetModel = androidx.lifecycle.ViewModelProvider(sheet)[com.zalvaria.viewmodels.MyDeviceViewModel::class.java]
        // An empty healthMonitor means the row has not yet reached the sheet's view model.
        waitFor("the sheet's settings row") { sheetModel.healthMonitor.value != "" }
        shot?.let { shootSheet(it, sheet.requireDialog()) }
        val list = sheet.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        // indexOf gives -1 for a value not in the list; no holder exists for that position, so the
        // cast below throws.
        val position = (list.adapter as AgeAdapter).ageList.indexOf(value)
        // Scrolling first lays the row out, so that a view holder exists for its position.
        list.scrollToPosition(position)
        idle()
        (list.findViewHolderForAdapterPosition(position) as AgeAdapter.AgeViewHolder).binding.rootLayout.performClick()
        idle()
        sheet.requireView().requireViewById<TextView>(R.id.tvConfirm).performClick()
        idle()
    }

    private fun back() { host.navController.popBackStack(); idle() }

    /** Checks a sheet in its own window. */
    private fun shootSheet(name: String, dialog: android.app.Dialog = ShadowDialog.getLatestDialog()) =
        assertReadable(dialog.window!!.decorView, name)

    private fun sheetView(id: Int) = (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<TextView>(id)!!

    @Test
    fun settingsReachTheWatchAndTheTableAndShowBack() {
        openMyDevice()
        waitFor("battery") { device().percentText.text == "77 %" }
        assertReadable(activity, "my_device")

        device().raiseSwitch.performClick()
        // Each wait pairs a watch field with the stored row, so the change must reach both.
        waitFor("raise to wake") { watch.raiseScreen == 1 && settings()!!.raiseToAwake }
        assertTrue(device().raiseSwitch.isChecked)

        open(device().watchFacesLayout)
        pick("Theme 3", "watch_face_sheet")
        // Picking "Theme 3" must give index 2 on the watch and in the row, which are zero-based,
        // while the screen shows the label.
        waitFor("watch face") { watch.themeIndex == 2 && settings()!!.theme == 2 && device().themeText.text == "Theme 3" }

        open(device().healthMonitoringLayout)
        pick("30 min")
        waitFor("monitoring interval") {
            // One interval choice must set heart, temperature and blood-oxygen monitoring alike,
            // and be stored and shown as "30 min".
            watch.heartMonitorInterval == 30 && watch.temperatureMonitorInterval == 30 && watch.bloodOxygenMonitorInterval == 30 &&
                settings()!!.healthMonitor == "30 min" && device().tvValue.text == "30 min"
        }

        open(device().tempAlarmLayout)
        open((current() as TempAlarm).binding.highTempAlarm)
        // The switch is tapped only after this threshold is saved; the watch must then receive 39
        // from "39.0".
        pick("39.0")
        waitFor("threshold saved") { settings()!!.tempAlarm == "39.0" }
        (current() as TempAlarm).binding.alarmSwitch.performClick()
        waitFor("temperature alarm") { watch.temperatureAlarmOn && watch.temperatureAlarmValue == 39 && settings()!!.run { isTempAlarm && tempAlarm == "39.0" } }
        assertReadable(activity, "temp_alarm")
        back()
        // Only the leading "39" of the shown text is checked.
        waitFor("temperature alarm shown") { device().tvTempAlarm.text.startsWith("39") }

        open(device().heartRateAlarmLayout)
        open((current() as DangerousHRAlarm).binding.heartRateAlarm)
        pick("150")
        waitFor("threshold saved") { settings()!!.heartAlarm == "150" }
        // The screen reloads the saved row; the switch is tapped once that reload has shown the new value.
        waitFor("threshold reloaded") { (current() as DangerousHRAlarm).viewModel.hrValue.value == "150" }
        repeat(3) { idle(); Thread.sleep(50) }
        (current() as DangerousHRAlarm).binding.toggleSwitch.performClick()
        waitFor("heart-rate alarm") { watch.heartAlarmMode == 1 && watch.heartAlarmHigh == 150 && settings()!!.run { isHeartAlarm && heartAlarm == "150" } }
        assertReadable(activity, "dangerous_alarm")
        back()
        waitFor("heart-rate alarm shown") { device().heartRateAlarmText.text == "150" }

        open(device().screenIntencityLayout)
        assertReadable(activity, "screen_intensity")
        (current() as ScreenIntenCity).binding.radioOne.performClick()
        // radioOne must give watch brightness 2 and the stored value "High", and the screen must
        // return to the device screen by itself.
        waitFor("brightness") { watch.brightness == 2 && settings()!!.screenIntensity == "High" && current() is MyDeviceFragment }
        waitFor("brightness shown") { device().tvIntensity.text == "High" }

        open(device().dontDistrubLayout)
        (current() as DontDistrub).binding.toggleSwitch.performClick()
        // The app sends 0 for on (its default row, off, sends 1): the first argument as the app writes it.
        waitFor("do not disturb") { watch.notDisturb?.toList() == listOf(0, 23, 0, 7, 0) && settings()!!.isDontDisturb }
        back()
        // Reopening checks that the stored state is read back into the switch.
        open(device().dontDistrubLayout)
        waitFor("do not disturb shown") { (current() as DontDistrub).binding.toggleSwitch.isChecked }
        assertReadable(activity, "dont_disturb")
        back()

        open(device().findDeviceLayout)
        assertReadable(activity, "find_device")
        current().requireView().requireViewById<TextView>(R.id.find_my_watch).performClick()
        // The arguments sent to the watch are compared as an exact array.
        assertArrayEquals(intArrayOf(1, 4, 2), watch.findDevice)
        back()

        open(device().sedentaryLayout)
        assertReadable(activity, "sedentary_remind")
        open(current().requireView().requireViewById(R.id.interval_layout))
        shootSheet("interval_sheet")
        // Cancel closes the interval sheet without a change before the screen is left.
        sheetView(R.id.btn_cancel).performClick(); back()
        open(device().alarmClockLayout)
        // The alarm clock is a dialog fragment, so its dialog is found by type rather than taken
        // as the latest dialog.
        shootSheet("alarm_clock", host.childFragmentManager.fragments.filterIsInstance<AlarmClock>().single().requireDialog())
        back()

        open(device().wearingPositionLayout)
        shootSheet("wearing_position_sheet")
        sheetView(R.id.tv_right_hand).performClick()
        waitFor("wearing hand") { watch.hand == 1 && settings()!!.wearingPosition == "Right Hand" && device().wearingPositionText.text == "Right Hand" }

        open(device().resetLayout)
        shootSheet("remind_sheet")
        sheetView(R.id.tvConfirm).performClick()
        // After the reset the hand must be back to UNSET and the theme to index 0, undoing the
        // earlier picks.
        waitFor("factory reset") { watch.factoryResets == 1 && watch.hand == SimulatedWatch.UNSET && watch.themeIndex == 0 }

        open(device().disconnectLayout)
        shootSheet("disconnect_sheet")
        sheetView(R.id.tvConfirm).performClick(); idle()
        // Disconnecting must clear the stored address, and the client's connection state is
        // compared with 3.
        assertEquals("", prefs.getMacAddress())
        assertEquals(3, YCBTClient.connectState())
    }

    @Test
    fun watchShutterTakesAPhoto() {
        // The camera permission is granted before launch, so the camera screen can open without
        // asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        openMyDevice()
        open(device().takePhotoLayout)
        val camera = current() as PreviewCameraFragment
        // Opening the camera screen must put the watch in photo mode 1; at the end it must read 0.
        assertEquals(1, watch.photoMode)
        assertTrue(watch.pressShutter())
        waitFor("photo saved") { ShadowToast.getTextOfLatestToast() == "Image saved successfully" }
        // The photo may land in the app-name folder of any external media directory or in
        // filesDir; single() requires exactly one .jpg across all of them.
        val dirs = app.externalMediaDirs.map { File(it, app.getString(R.string.app_name)) } + app.filesDir
        val photo = dirs.flatMap { it.listFiles()?.toList() ?: emptyList() }.single { it.name.endsWith(".jpg") }
        // The first two bytes must be 0xFF 0xD8, the JPEG start-of-image marker.
        assertEquals(listOf(0xFF, 0xD8), photo.readBytes().take(2).map { it.toInt() and 0xFF })
        assertReadable(activity, "camera")
        assertEquals(0, watch.photoMode)
        assertTrue(camera.imageCapture != null)
    }
}
