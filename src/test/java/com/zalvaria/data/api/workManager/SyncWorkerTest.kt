/*
 * Checks, under Robolectric, that the sync worker sends locally stored heart-rate, sleep and
 * sports rows to an in-memory HTTP server and then leaves no unsynced heart-rate or sleep rows in
 * the database. Each test starts the server after resetting singletons and stops it afterwards;
 * the test logs in, inserts rows, runs the worker and reads the results back.
 */
package com.zalvaria.data.api.workManager

import com.zalvaria.data.db.ZalvaRiaDatabase
import com.zalvaria.model.HeartRate
import com.zalvaria.model.Sleep
import com.zalvaria.model.SportsData
import kotlinx.coroutines.runBlocking
import network.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class SyncWorkerTest {

    /**
     * The second argument is the access-token lifetime in milliseconds: 3,600,000 ms, which is one
     * hour.
     */
    private val server = StubServer(8089, 3_600_000)

    @Before
    fun setUp() {
        resetSingletons()
        server.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun unsyncedRowsReachTheServerAndAreMarkedSynced() {
        val app = RuntimeEnvironment.getApplication()
        val userId = loginOnServer(server, app, "9876543210")
        val dao = ZalvaRiaDatabase.getInstance(app).healthDataDao()
        // The rows are timed one hour back, so the sleep row, which ends 7,200,000 ms later,
        // finishes one hour after now.
        val t = System.currentTimeMillis() - 3_600_000
        runBlocking {
            dao.insertHeartRate(arrayListOf(HeartRate("72", t, "AA:BB", false)))
            dao.insertSleep(arrayListOf(Sleep("60", "60", t, t + 7_200_000, t, "AA:BB", false, "[]")))
            dao.insertSportsData(arrayListOf(SportsData("0", "0", "0", "0", "0", "$t", "0", "0", "0", "0",
                "0", "0", "0", "3", "0", "00:20:00", "[]", "Cycling", "AA:BB")))
        }

        // A Worker runs off the main thread.
        java.util.concurrent.Executors.newSingleThreadExecutor().submit<Any> { SyncWorker(app, workerParameters()).doWork() }.get()

        // The data is read back through the app's own API client, so the checks see what the
        // server stored rather than the local rows.
        val stored = ApiClient.getApiService(app).getUserData(userId, "AA:BB", "0").execute().body()!!.result!![0]!!
        assertEquals(listOf(72f), stored.heartRateMetrics!!.map { it.heartRate.toFloat() })
        assertEquals(listOf(t), stored.sleepMetrics!!.map { it.startTime })
        assertEquals(1, server.storedRows(userId, "sportsDataMetrics"))
        assertTrue(dao.getUnsyncedHeartRates().isEmpty())
        assertTrue(dao.getUnsyncedSleep().isEmpty())
    }
}
