package app.network.api

import com.zalvaria.data.api.workManager.loginOnServer
import com.zalvaria.data.api.workManager.resetSingletons
import com.zalvaria.ui.MainActivity
import network.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import persistence.PersistenceDataSource
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class TokenAuthenticatorTest {

    private val server = StubServer(8089, 500)
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PersistenceDataSource.getInstance(app)

    @Before
    fun setUp() {
        resetSingletons()
        server.start()
        loginOnServer(server, app, "9876543210")
        prefs.setMacAddress("AA:BB")
        // Waits so the token saved at login has expired before the test's request, as the first
        // test's name expects.
        Thread.sleep(600)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun anExpiredTokenIsRefreshedAndTheRequestRetried() {
        val oldToken = prefs.getAccessToken()
        val response = ApiClient.getApiService(app).getProfile().execute()
        assertEquals(200, response.code())
        assertEquals("Success", response.body()!!.status)
        assertNotEquals(oldToken, prefs.getAccessToken())
        assertEquals(true, prefs.getBoolean("is_logged_in"))
    }

    @Test
    fun aRefusedRefreshLogsOut() {
        prefs.putString("refresh_token", "unknown")
        val response = ApiClient.getApiService(app).getProfile().execute()
        assertEquals(401, response.code())
        assertEquals(false, prefs.getBoolean("is_logged_in"))
        assertEquals("", prefs.getMacAddress())
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
