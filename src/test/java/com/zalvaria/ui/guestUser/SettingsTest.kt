/*
 * Drives the dashboard's settings section under Robolectric from a cold start: saved login flags
 * send MainActivity on to DashBoardActivity, the settings tab is selected, and each row is clicked
 * in turn. Each click is checked by the navigation destination, a toast or the intent it starts.
 * The preference singleton and the simulated watch are shared across the steps, so their order
 * matters: the device row is tried before any watch connects, the watch connects before the units
 * screen, and the device row is tried again at the end.
 */
package com.zalvaria.ui.guestUser

import android.content.Intent
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.databinding.AbstractDashBoardBinding
import com.zalvaria.ui.MainActivity
import com.pristyn.exact.R
import com.yucheng.ycbtsdk.SimulatedWatch
import com.yucheng.ycbtsdk.YCBTClient
import com.zalvaria.ui.DashBoardActivity
import com.zalvaria.ui.fragment.ShareFeedbackFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.zalvaria.assertReadable
import org.robolectric.shadows.ShadowToast
import persistence.PersistenceDataSource

/** J12: the settings rows and the units screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    private val settings = R.id.guestUserSettingFragment; private val units = R.id.unitSettingFragment
    private val feedback = R.id.shareFeedbackFragment; private val device = R.id.myDeviceFragment; private val web = R.id.webview

    /** From the start with a saved login and profile, through the dashboard's settings section. */
    private fun open(): Pair<DashBoardActivity, NavController> {
        // Both flags are written before MainActivity is built, and the dashboard is then built
        // from the intent MainActivity started, so the test needs MainActivity to hand on to the
        // dashboard when these flags are set.
        val prefs = PersistenceDataSource.getInstance(RuntimeEnvironment.getApplication())
        prefs.putBoolean("is_logged_in", true)
        prefs.putBoolean("is_created", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val activity = Robolectric.buildActivity(DashBoardActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_dash_board) as NavHostFragment).navController
        (activity.getBinding() as AbstractDashBoardBinding).bottomNavigation.selectedItemId = settings
        // Runs the work posted by the tab change so the settings screen is showing when open
        // returns.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to nav
    }

    /**
     * Looked up at each use rather than kept, so each click goes to the settings screen instance
     * current after the navigations and pops.
     */
    private fun settingsScreen(activity: DashBoardActivity) = GuestUserSettingFragment.instance!!.binding

    @Test
    fun rowsOpenTheirScreensAndUnitsReachPrefsAndWatch() {
        val prefs = PersistenceDataSource.getInstance(RuntimeEnvironment.getApplication())
        prefs.putString("userId", "user-1")
        // The saved device name matches the nearby watch added next, which stays unconnected until
        // connectBle further down.
        prefs.putString("device_name", "Watch")
        SimulatedWatch.reset().addNearbyWatch("Watch", "AA:BB:CC:DD:EE:FF", -50)
        val (activity, nav) = open()
        assertReadable(activity, "settings")

        // The device row refuses while no watch is connected.
        settingsScreen(activity).deviceLayout.performClick()
        assertEquals("Please connect your watch first", ShadowToast.getTextOfLatestToast())
        assertEquals(settings, nav.currentDestination!!.id)

        settingsScreen(activity).privacyPolicyLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(web, nav.currentDestination!!.id)
        assertTrue(nav.currentBackStackEntry!!.arguments!!.getString("link")!!.endsWith("name=privacyPolicy"))
        assertReadable(activity, "web_view")
        // Each pop is followed by an idle so the back navigation completes before the next row is
        // clicked.
        nav.popBackStack(); shadowOf(Looper.getMainLooper()).idle()

        settingsScreen(activity).managePermissionLayout.performClick()
        // This row leaves navigation alone and starts an outside activity, read from the shadow's
        // queue of started intents.
        val permissions = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", permissions.action)

        settingsScreen(activity).improvedFeedbackLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(feedback, nav.currentDestination!!.id)
        assertReadable(activity, "share_feedback")
        activity.findViewById<android.view.View>(R.id.tv_share_feedback_email)!!.performClick()
        // The email click starts a chooser; the mail intent sits inside it as EXTRA_INTENT, and
        // its data is the mailto address.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:support@mail.example", mail.data.toString())
        nav.popBackStack(); shadowOf(Looper.getMainLooper()).idle()

        // Connecting here, after the device row's refusal, lets the unit changes below be sent to
        // the watch; the connect callback is left empty.
        YCBTClient.connectBle("AA:BB:CC:DD:EE:FF") {}
        settingsScreen(activity).unitTargetLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(units, nav.currentDestination!!.id)
        val unitScreen = UnitSettingFragment.instance!!.binding
        assertTrue(unitScreen.radioBtnKg.isChecked && unitScreen.radioBtnC.isChecked && unitScreen.btnKm.isChecked && unitScreen.radioBtnCm.isChecked)
        unitScreen.radioBtnLb.performClick()
        unitScreen.radioBtnF.performClick()
        unitScreen.btnMile.performClick()
        unitScreen.radioBtnFt.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Lb", "F", "Mile", "ft"), listOf(prefs.weightUnit, prefs.temperatureUnit, prefs.distanceUnit, prefs.heightUnit))
        // Checked as the exact int array the simulated watch holds, so a change in the values or
        // slot order the screen sends fails here.
        assertArrayEquals(intArrayOf(1, 1, 1, 0), SimulatedWatch.get().units)
        nav.popBackStack(); shadowOf(Looper.getMainLooper()).idle()

        // Shown back when the screen opens again.
        settingsScreen(activity).unitTargetLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A new fragment instance after the pop, so these checks cover what the screen reads back,
        // not view state kept from before.
        val again = UnitSettingFragment.instance!!.binding
        assertTrue(again.radioBtnLb.isChecked && again.radioBtnF.isChecked && again.btnMile.isChecked && again.radioBtnFt.isChecked)
        assertReadable(activity, "unit_setting")
        nav.popBackStack(); shadowOf(Looper.getMainLooper()).idle()

        // With the watch connected the device row opens the watch settings.
        settingsScreen(activity).deviceLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The watch has been connected since the connectBle call above, so this time the click
        // navigates.
        assertEquals(device, nav.currentDestination!!.id)
    }
}
