/*
 * Runs the friend flow end to end for two accounts. Accounts and a heart-rate reading are created
 * by calling the local server directly over HTTP. The app's screens are then driven as each user
 * in turn: the bearer token is written into preferences and the app is relaunched from
 * MainActivity. openSocial resets the shared nav field on every launch, and the wait loops poll
 * that field. waitUntil and click both run the main looper, so replies posted back to it are
 * delivered before each check.
 */
package com.zalvaria.ui.fragment

import android.app.Application
import android.os.Looper
import android.widget.TextView
import app.databinding.AbstractDashBoardBinding
import com.zalvaria.ui.DashBoardActivity
import com.zalvaria.ui.MainActivity
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FriendRequestBinding
import app.databinding.ValueRowBinding
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pristyn.exact.R
import com.zalvaria.data.api.workManager.texts
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import org.robolectric.shadows.ShadowAlertDialog
import persistence.PersistenceDataSource
import stubserver.StubServer
import java.util.concurrent.Executors

/**
 * Friends (J11): two users on the stand-in server; one sends a request by number, the other
 * accepts it, both list each other, one opens the other's dashboard, and removes the friend.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FriendsTest {
    /**
     * Port 8089 must match the base URL used by call.
     */
    private val server = StubServer(8089, 3_600_000L)
    private val http = OkHttpClient()
    /**
     * Reassigned by openSocial on each launch, so checks after a relaunch read the newest
     * activity's controller.
     */
    private lateinit var nav: NavController

    @Before
    fun setUp() {
        // Started before each test and stopped in tearDown.
        server.start()
        // On a device Retrofit answers on the main thread; here it answers on OkHttp's threads.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            // Each disk-IO task gets a new single-thread executor, so such tasks can run at the
            // same time instead of queuing in order.
            override fun executeOnDiskIO(runnable: Runnable) = Executors.newSingleThreadExecutor().execute(runnable)
            // Posts go to the real main Looper, which Robolectric runs only when the test idles
            // it; this is why waitUntil idles before each check.
            override fun postToMainThread(runnable: Runnable) { android.os.Handler(Looper.getMainLooper()).post(runnable) }
            // Reporting every thread as main lets LiveData setValue calls made from OkHttp's
            // threads pass LiveData's main-thread check.
            override fun isMainThread() = true
        })
    }

    @After
    fun tearDown() {
        // Restores the default executor so this delegate does not stay in place for later tests.
        ArchTaskExecutor.getInstance().setDelegate(null)
        server.stop()
    }

    /**
     * Bypasses the app. A null body gives a request with no body, as used for GET. The reply must
     * be a JSON object with a body, or the parse or the !! throws.
     */
    private fun call(method: String, path: String, body: String?, token: String? = null): JsonObject {
        val request = Request.Builder().url("http://127.0.0.1:8089$path")
            .method(method, body?.toRequestBody("application/json".toMediaType()))
        if (token != null) request.header("Authorization", "Bearer $token")
        // use closes the response even when parsing throws.
        http.newCall(request.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /**
     * Logs in by OTP and then sets the profile name, returning the JWT for later calls; the OTP is
     * read straight from the server.
     */
    private fun signUp(mobile: String, name: String): String {
        call("POST", "/metrics/auth/otp", """{"mobileNumber":"$mobile"}""")
        val token = call("POST", "/metrics/auth/verifyOtp", """{"mobileNumber":"$mobile","otp":"${server.otpFor(mobile)}"}""")
            .getAsJsonObject("result").get("jwtToken").asString
        call("POST", "/metrics/api/v1/users/profile", """{"name":"$name"}""", token)
        return token
    }

    /**
     * Polls up to 200 rounds of about 25 ms each, roughly 5 s of sleep, draining the main looper
     * each round. After the last round the condition is checked once more and reported as "timed
     * out".
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        assertTrue("timed out", condition())
    }

    /** From the start, logged in as the user holding [token], through the dashboard's social section. */
    private fun openSocial(token: String): SocialFragment {
        // The token and both flags are written before MainActivity is built, so its startup sees
        // them. The dashboard is then built from the intent MainActivity started.
        val prefs = PersistenceDataSource.getInstance(RuntimeEnvironment.getApplication() as Application)
        prefs.putString("bearer_token", token)
        prefs.putBoolean("is_logged_in", true)
        prefs.putBoolean("is_created", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val activity = Robolectric.buildActivity(DashBoardActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_dash_board) as NavHostFragment
        nav = host.navController
        (activity.getBinding() as AbstractDashBoardBinding).bottomNavigation.selectedItemId = R.id.nav_social
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment as SocialFragment
    }

    /** Clicks after the views' click debounce has passed. */
    private fun click(view: android.view.View) {
        // Advancing the looper clock a second keeps successive taps at least a second apart.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        view.performClick()
    }

    /**
     * Uses the child index among laid-out rows, which matches the adapter position only while the
     * list is unscrolled; a view without a binding makes !! throw.
     */
    private fun row(list: RecyclerView, position: Int) =
        DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(list.getChildAt(position))!!

    /**
     * Reads the message of the most recently shown AlertDialog, so the text can still be checked
     * after the screen has navigated away.
     */
    private fun lastDialogText(): String =
        ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun requestAcceptViewAndRemoveFriend() {
        // Both accounts exist before any screen opens. The second one gets a single heart rate of
        // 72, stamped now, which later shows as "72 bpm" on its dashboard.
        val tokenA = signUp("9000000001", "Asha")
        val tokenB = signUp("9000000002", "Bala")
        call("PUT", "/metrics/api/v1/data",
            """{"heartRateMetrics":[{"heartRate":"72","timeStamp":${System.currentTimeMillis()},"watchName":"W"}]}""", tokenB)

        // A sends B a request by number; a short number and a number that isn't a user are refused.
        var social = openSocial(tokenA)
        // Tapping the social screen's root layout opens the add-friend destination.
        click(social.binding.rootLayout)
        waitUntil { nav.currentDestination?.id == R.id.new_freind_request }
        val addFriend = social.parentFragmentManager.primaryNavigationFragment as AddFriend
        val number = addFriend.binding.mobileNumberEdit
        // A five-digit number leaves the send button dimmed to half alpha and the error text
        // shown.
        number.setText("90000")
        assertEquals(0.5f, addFriend.binding.sendOtpButton.alpha)
        assertEquals(android.view.View.VISIBLE, addFriend.binding.errorText.visibility)
        assertReadable(addFriend.requireActivity(), "add_friend")
        // A well-formed number with no account: the refusal shows as an alert dialog, and the
        // screen does not move on.
        number.setText("9111111111")
        click(addFriend.binding.sendOtpButton)
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("No user with this phone number", lastDialogText())
        // Sending to the registered second account returns to social and leaves a success dialog.
        number.setText("9000000002")
        click(addFriend.binding.sendOtpButton)
        waitUntil { nav.currentDestination?.id == R.id.nav_social }
        assertEquals("Request Sent successfully", lastDialogText())

        // B sees the request and accepts it; the request row goes and A is in B's friends.
        social = openSocial(tokenB)
        // dateList holds the pending request rows.
        waitUntil { social.binding.dateList.childCount == 1 }
        assertReadable(social.requireActivity(), "social")
        // leftButton accepts. The result is checked through the fragment's friendRequests and
        // users fields rather than through views.
        click((row(social.binding.dateList, 0) as FriendRequestBinding).leftButton)
        waitUntil { social.friendRequests.isEmpty() && social.users.size == 1 }
        assertEquals("Asha", social.users[0].name)

        // A sees B, opens B's dashboard with B's data, comes back and removes B.
        social = openSocial(tokenA)
        waitUntil { social.binding.listView.childCount == 1 }
        assertReadable(social.requireActivity(), "social_friends")
        val friendRow = row(social.binding.listView, 0) as ValueRowBinding
        assertEquals("Bala", friendRow.titleText.text.toString())
        // The subtitle is the friend's number in parentheses.
        assertEquals("(9000000002)", friendRow.subtitleText.text.toString())
        click(friendRow.rootLayout)
        waitUntil { nav.currentDestination?.id == R.id.friendDashboardFragment2 }
        val dashboard = social.parentFragmentManager.primaryNavigationFragment as FriendDashboardFragment
        waitUntil { dashboard.binding.layoutHeartRate.desc.text.toString() == "72 bpm" }
        // No oxygen reading was posted for this friend, so its card shows the "-- %" placeholder.
        assertEquals("-- %", dashboard.binding.layoutBloodOxygen.desc.text.toString())
        // Only the metrics with data open their screen, in friend mode on B's readings.
        click(dashboard.binding.layoutBloodOxygen.root)
        shadowOf(Looper.getMainLooper()).idle()
        // A tap on a metric without data leaves the destination unchanged.
        assertEquals(R.id.friendDashboardFragment2, nav.currentDestination?.id)
        click(dashboard.binding.layoutHeartRate.root)
        waitUntil { nav.currentDestination?.id == R.id.heartRateFragment }
        // Checked only through its visible texts, so no cast to a fragment class is needed.
        val heartRate = social.parentFragmentManager.primaryNavigationFragment!!
        waitUntil { texts(heartRate.requireView()).containsAll(listOf("72 bpm", "Normal")) }
        nav.popBackStack(R.id.nav_social, false)
        shadowOf(Looper.getMainLooper()).idle()
        // The old reference is not reused; the primary navigation fragment is fetched again after
        // the pop.
        social = social.parentFragmentManager.primaryNavigationFragment as SocialFragment
        waitUntil { social.binding.listView.childCount == 1 }
        // valueText on a friend row opens the remove-friend sheet, whereas the row's root opens
        // the dashboard.
        click((row(social.binding.listView, 0) as ValueRowBinding).valueText)
        waitUntil { nav.currentDestination?.id == R.id.delete_frined }
        // The sheet is a dialog fragment, so it is taken as the newest fragment in the manager
        // rather than the primary navigation fragment.
        val sheet = social.parentFragmentManager.fragments.last() as DeleteFriendBottomDialog
        assertReadable(sheet.requireDialog().window!!.decorView, "delete_friend")
        // secondButton confirms the removal.
        click(sheet.binding.secondButton)
        waitUntil { social.users.isEmpty() }
        // titleText is shown once the friends list is empty.
        assertEquals(android.view.View.VISIBLE, social.binding.titleText.visibility)
        // Querying as the other account shows the removal applied on both sides, not only in the
        // first user's list.
        assertEquals(0, call("GET", "/metrics/api/v1/friends", null, tokenB)
            .getAsJsonObject("result").getAsJsonArray("friendList").size())
    }
}
