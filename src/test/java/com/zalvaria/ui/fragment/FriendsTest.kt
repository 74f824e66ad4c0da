package com.zalvaria.ui.fragment

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.dialog
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FriendRequestBinding
import app.databinding.ValueRowBinding
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pristyn.exact.R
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
import org.robolectric.shadows.ShadowAlertDialog
import persistence.PersistenceDataSource
import stubserver.StubServer
import java.util.concurrent.Executors

/**
 * Friends (J11): two users on the stand-in server; one sends a request by number, the other
 * accepts it, both list each other, one opens the other's dashboard, and removes the friend.
 * The dashboard's graph and host are not in the build yet, so the screens run in a NavHostFragment
 * with the graph's friend destinations.
 */
@RunWith(RobolectricTestRunner::class)
class FriendsTest {
    private val server = StubServer(8089, 3_600_000L)
    private val http = OkHttpClient()
    private lateinit var nav: NavController

    @Before
    fun setUp() {
        server.start()
        // On a device Retrofit answers on the main thread; here it answers on OkHttp's threads.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = Executors.newSingleThreadExecutor().execute(runnable)
            override fun postToMainThread(runnable: Runnable) { android.os.Handler(Looper.getMainLooper()).post(runnable) }
            override fun isMainThread() = true
        })
    }

    @After
    fun tearDown() {
        ArchTaskExecutor.getInstance().setDelegate(null)
        server.stop()
    }

    private fun call(method: String, path: String, body: String?, token: String? = null): JsonObject {
        val request = Request.Builder().url("http://127.0.0.1:8089$path")
            .method(method, body?.toRequestBody("application/json".toMediaType()))
        if (token != null) request.header("Authorization", "Bearer $token")
        http.newCall(request.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    private fun signUp(mobile: String, name: String): String {
        call("POST", "/metrics/auth/otp", """{"mobileNumber":"$mobile"}""")
        val token = call("POST", "/metrics/auth/verifyOtp", """{"mobileNumber":"$mobile","otp":"${server.otpFor(mobile)}"}""")
            .getAsJsonObject("result").get("jwtToken").asString
        call("POST", "/metrics/api/v1/users/profile", """{"name":"$name"}""", token)
        return token
    }

    private fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        assertTrue("timed out", condition())
    }

    /** Opens the social screen as the user holding [token]. */
    private fun openSocial(token: String): SocialFragment {
        val app = RuntimeEnvironment.getApplication() as Application
        PersistenceDataSource.getInstance(app).putString("bearer_token", token)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        nav.graph = nav.createGraph(startDestination = R.id.nav_social) {
            fragment<SocialFragment>(R.id.nav_social) {
                action(R.id.action_nav_social_to_new_freind_request) { destinationId = R.id.new_freind_request }
                action(R.id.action_nav_social_to_delete_frined) { destinationId = R.id.delete_frined }
                action(R.id.action_nav_social_to_friendDashboardFragment2) { destinationId = R.id.friendDashboardFragment2 }
            }
            fragment<AddFriend>(R.id.new_freind_request) {
                action(R.id.friends) {
                    destinationId = R.id.nav_social
                    navOptions { popUpTo(R.id.nav_social) { inclusive = true } }
                }
            }
            dialog<DeleteFriendBottomDialog>(R.id.delete_frined)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment as SocialFragment
    }

    /** Clicks after the views' click debounce has passed. */
    private fun click(view: android.view.View) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        view.performClick()
    }

    private fun row(list: RecyclerView, position: Int) =
        DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(list.getChildAt(position))!!

    private fun lastDialogText(): String =
        ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun requestAcceptViewAndRemoveFriend() {
        val tokenA = signUp("9000000001", "Asha")
        val tokenB = signUp("9000000002", "Bala")
        call("PUT", "/metrics/api/v1/data",
            """{"heartRateMetrics":[{"heartRate":"72","timeStamp":${System.currentTimeMillis()},"watchName":"W"}]}""", tokenB)

        // A sends B a request by number; a short number and a number that isn't a user are refused.
        var social = openSocial(tokenA)
        click(social.binding.rootLayout)
        waitUntil { nav.currentDestination?.id == R.id.new_freind_request }
        val addFriend = social.parentFragmentManager.primaryNavigationFragment as AddFriend
        val number = addFriend.binding.mobileNumberEdit
        number.setText("90000")
        assertEquals(0.5f, addFriend.binding.sendOtpButton.alpha)
        assertEquals(android.view.View.VISIBLE, addFriend.binding.errorText.visibility)
        number.setText("9111111111")
        click(addFriend.binding.sendOtpButton)
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("No user with this phone number", lastDialogText())
        number.setText("9000000002")
        click(addFriend.binding.sendOtpButton)
        waitUntil { nav.currentDestination?.id == R.id.nav_social }
        assertEquals("Request Sent successfully", lastDialogText())

        // B sees the request and accepts it; the request row goes and A is in B's friends.
        social = openSocial(tokenB)
        waitUntil { social.binding.dateList.childCount == 1 }
        click((row(social.binding.dateList, 0) as FriendRequestBinding).leftButton)
        waitUntil { social.friendRequests.isEmpty() && social.users.size == 1 }
        assertEquals("Asha", social.users[0].name)

        // A sees B, opens B's dashboard with B's data, comes back and removes B.
        social = openSocial(tokenA)
        waitUntil { social.binding.listView.childCount == 1 }
        val friendRow = row(social.binding.listView, 0) as ValueRowBinding
        assertEquals("Bala", friendRow.titleText.text.toString())
        assertEquals("(9000000002)", friendRow.subtitleText.text.toString())
        // B's dashboard data as the friend dashboard loads it (the screen itself is still pending).
        val dashboard = app.events.ViewModelFactory.getInstance(RuntimeEnvironment.getApplication())!!
            .create(com.zalvaria.viewmodels.FriendDashboardViewModel::class.java)
        dashboard.getNewFriendRequest(social.users[0].userId)
        waitUntil { dashboard.heartRate.value?.heartRate == "72" }
        click(friendRow.valueText)
        waitUntil { nav.currentDestination?.id == R.id.delete_frined }
        val sheet = social.parentFragmentManager.fragments.last() as DeleteFriendBottomDialog
        click(sheet.binding.secondButton)
        waitUntil { social.users.isEmpty() }
        assertEquals(android.view.View.VISIBLE, social.binding.titleText.visibility)
        assertEquals(0, call("GET", "/metrics/api/v1/friends", null, tokenB)
            .getAsJsonObject("result").getAsJsonArray("friendList").size())
    }
}
