/*
 * Drives MainActivity's login screens against a StubServer on port 8089. A mobile number and the
 * privacy checkbox enable sending an OTP, the test types in the OTP the server made for that
 * number, and it then checks the stored login state and tokens. Each test starts the server and a
 * fresh activity in start and stops the server in stop, which frees the port for the next test.
 * requestOtp returns only on the OTP screen, verify only clicks, and callers then wait with
 * waitUntil for the outcome.
 */
package com.zalvaria.ui

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.pristyn.exact.R
import com.zalvaria.assertReadable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import persistence.PersistenceDataSource
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginTest {
    private val server = StubServer(8089, 3_600_000L)
    private val mobile = "9876543210"
    private lateinit var activity: MainActivity
    private lateinit var nav: NavController

    @Before
    fun start() {
        server.start()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = activity.findNavController(R.id.nav_host_fragment_content_main)
    }

    @After
    fun stop() = server.stop()

    /**
     * Polls up to 200 times, 25 ms apart (about 5 s of sleeping in all). It idles the main looper
     * before each check so that posted navigation and toasts run. On a timeout the last assertTrue
     * fails with "timed out".
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        assertTrue("timed out", condition())
    }

    /**
     * The !! fails when the id is not among the activity's current views, so only views of the
     * screen now shown can be found.
     */
    private fun <T : android.view.View> view(id: Int): T = activity.findViewById(id)!!

    private fun requestOtp() {
        view<EditText>(R.id.et_mobile_number).setText(mobile)
        view<CheckBox>(R.id.cbPrivacy).isChecked = true
        view<Button>(R.id.btn_sendOtp).performClick()
        // Returns only once the OTP destination is current, so verify can then find otpView.
        waitUntil { nav.currentDestination?.id == R.id.nav_otp }
    }

    private fun verify(otp: String) {
        view<EditText>(R.id.otpView).setText(otp)
        view<Button>(R.id.btn_verifyOtp).performClick()
    }

    @Test
    fun numberAndOtpLeadToTheDisclosureWithTokensSaved() {
        requestOtp()
        assertReadable(activity, "otp")
        verify(server.otpFor(mobile))
        // A first login: the permission disclosure comes before the watch search.
        waitUntil { nav.currentDestination?.id == R.id.nav_prominent_disclosure }
        val prefs = PersistenceDataSource.getInstance(RuntimeEnvironment.getApplication())
        assertEquals(true, prefs.getBoolean("is_logged_in"))
        assertEquals(mobile, prefs.getMobileNumber())
        assertTrue(prefs.getAccessToken().isNotEmpty())
        assertTrue(prefs.getString("refresh_token", "")!!.isNotEmpty())
    }

    @Test
    fun wrongOtpShowsTheServersMessage() {
        requestOtp()
        // Always picks a code that differs from the one the server generated.
        val wrong = if (server.otpFor(mobile) == "1111") "2222" else "1111"
        verify(wrong)
        // Needs at least two toasts shown in this test before the latest one is read.
        waitUntil { ShadowToast.shownToastCount() > 1 }
        assertEquals(R.id.nav_otp, nav.currentDestination?.id)
        assertFalse(ShadowToast.getTextOfLatestToast().isNullOrEmpty())
        // null means is_logged_in was never written, not that it was written as false.
        assertEquals(null, PersistenceDataSource.getInstance(RuntimeEnvironment.getApplication()).getBoolean("is_logged_in"))
    }

    @Test
    fun shortOrAllZeroNumbersAreRefused() {
        val send = view<Button>(R.id.btn_sendOtp)
        view<CheckBox>(R.id.cbPrivacy).isChecked = true
        // Privacy is already checked, so each number alone must keep the button disabled. Five
        // digits is too short, and ten zeros are refused despite having the full length.
        for (number in listOf("98765", "0000000000")) {
            view<EditText>(R.id.et_mobile_number).setText(number)
            assertFalse(send.isEnabled)
        }
    }

    @Test
    fun privacyLinkOpensThePolicyPageWhoseTitleGoesWithIt() {
        val text = view<TextView>(R.id.text).text as Spanned
        // Calls the first ClickableSpan in the text directly, as a tap on the link would.
        text.getSpans(0, text.length, ClickableSpan::class.java)[0].onClick(view(R.id.text))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.webviewFragment1, nav.currentDestination?.id)
        assertEquals("Privacy Policy", activity.title)
        assertReadable(activity, "privacy")
        // Back on the login screen, the web page's title does not stay on the next screens.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        requestOtp()
        // The title must differ after moving on from the login screen to the OTP screen.
        assertFalse(activity.title == "Privacy Policy")
    }
}
