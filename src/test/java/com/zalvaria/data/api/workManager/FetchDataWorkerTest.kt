/*
 * Runs FetchDataWorker.doWork directly against a simulated watch loaded with one record of each
 * kind, then checks what it announces and what it stores. Each kind is expected as one EventReturn
 * name on the default EventBus, and as rows read back from the Room DAO.
 */
package com.zalvaria.data.api.workManager

import app.sync.EventReturn
import com.yucheng.ycbtsdk.SimulatedWatch
import com.yucheng.ycbtsdk.YCBTClient
import com.zalvaria.data.db.ZalvaRiaDatabase
import com.zalvaria.model.WatchDeviceData
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class FetchDataWorkerTest {

    /**
     * Synchronized because the events may be posted from a thread other than the test's.
     */
    private val events: MutableList<String> = Collections.synchronizedList(ArrayList())

    @Subscribe
    fun onEvent(event: EventReturn) {
        events.add(event.eventName)
    }

    @Before
    fun setUp() {
        resetSingletons()
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(this)

    @Test
    fun fetchStoresTheWatchHistoryAndAnnouncesIt() {
        val app = RuntimeEnvironment.getApplication()
        val dao = ZalvaRiaDatabase.getInstance(app).healthDataDao()
        // Stores the watch row with the same MAC address and name that the simulated watch
        // advertises.
        runBlocking { dao.insertWatchData(WatchDeviceData("AA:BB", "W1", "-50")) }
        val watch = SimulatedWatch.reset()
        watch.addNearbyWatch("W1", "AA:BB", -50)
        YCBTClient.connectBle("AA:BB") {}
        // One hour back, 3,600,000 ms. The steps span ten minutes from it and the sleep two hours.
        val t = System.currentTimeMillis() - 3_600_000
        watch.addHeartRate(t, 72)
        watch.addBloodPressure(t, 120, 80)
        watch.addCombined(t, 97, 36, 5, 72, 40, 16)
        watch.addSteps(t, t + 600_000, 800, 500, 30)
        watch.addSleep(t, t + 7_200_000, 60, 60, listOf(SimulatedWatch.sleepSegment(t, 3_600_000, 1)))

        val worker = FetchDataWorker(app, workerParameters())
        runBlocking { worker.doWork() }

        val expected = setOf("heartRateData", "bloodPressure", "bloodOxygenData", "temperatureData", "respiratoryData",
            "stepsHistory", "sleepData")
        // waitUntil drains the main looper between checks until all seven names have arrived. The
        // list itself is the failure message.
        assertTrue(events.toString(), waitUntil { events.toSet().containsAll(expected) })
        assertEquals(listOf("72"), dao.getUnsyncedHeartRates().map { it.heartRate })
        // Heart-rate rows carry the watch's MAC address in watchName, not its name W1.
        assertEquals("AA:BB", dao.getUnsyncedHeartRates()[0].watchName)
        assertEquals(listOf(120), dao.getAllBloodPressure().map { it.systolicBP })
        assertEquals(listOf("97"), dao.getAllBloodOxygen().map { it.oxygen })
        // The combined record's 36 and 5 come back as the temperature 36.5, and its last value,
        // 16, as the respiratory rate.
        assertEquals(listOf("36.5"), dao.getAllTemperatures().map { it.temperature })
        assertEquals(listOf("16"), dao.getAllRespiratory().map { it.respiratoryRate })
        assertEquals(listOf(800), dao.getAllStepsHistory().map { it.stepCount })
        assertEquals(1, dao.getUnsyncedSleep().size)
    }
}
