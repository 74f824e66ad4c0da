/*
 * Checks each history screen opened from a dashboard card against database rows seeded for today
 * and for yesterday. setUp resets the singletons and WorkManager and marks the user logged in; the
 * test inserts one record per metric per day through the DAO, then launches MainActivity and the
 * dashboard it starts. A table pairs each card lookup with the texts expected for today and for
 * yesterday. For each card the loop taps it, waits for today's texts, steps back a day and forward
 * again with the arrow views, and pops back before the next card.
 */
package com.zalvaria.ui.fragment

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.pristyn.exact.R
import com.zalvaria.data.db.ZalvaRiaDatabase
import com.zalvaria.model.BloodOxygen
import com.zalvaria.model.BloodPressure
import com.zalvaria.model.HeartRate
import com.zalvaria.model.Respiratory
import com.zalvaria.model.Sleep
import com.zalvaria.model.StepsHistory
import com.zalvaria.model.Temperature
import com.zalvaria.model.WatchDeviceData
import com.zalvaria.ui.DashBoardActivity
import com.zalvaria.ui.DashboardFragment
import com.zalvaria.ui.MainActivity
import com.zalvaria.data.api.workManager.resetSingletons
import com.zalvaria.data.api.workManager.texts
import com.zalvaria.model.UserProfile
import kotlinx.coroutines.runBlocking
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
import java.time.Duration
import java.util.Calendar

/**
 * The seven history screens, opened from the dashboard's cards after the app's start: each shows
 * today's records with their status, the left arrow moves to yesterday's and the right arrow back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HealthHistoryTest {

    /**
     * Returns local-time millis for the given hour on a day counted back from today, with minutes,
     * seconds and millis zeroed; for example, at(1, 1) is 01:00:00.000 yesterday.
     */
    private fun at(daysBack: Int, hour: Int) = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, -daysBack)
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /**
     * Up to 300 rounds, each advancing the looper 16 ms and sleeping 10 ms so work on other
     * threads can finish. On failure the message lists the texts actually found.
     */
    private fun waitFor(fragment: Fragment, expected: List<String>) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (texts(fragment.requireView()).containsAll(expected)) return
            Thread.sleep(10)
        }
        throw AssertionError("$expected not all in ${texts(fragment.requireView())} (${fragment.javaClass.simpleName})")
    }

    @Before
    fun setUp() {
        resetSingletons()
        val app = RuntimeEnvironment.getApplication()
        // Clearing WorkManagerImpl's static default instance by reflection, and then its delegate,
        // lets initialize succeed again; WorkManager.initialize throws when an instance already
        // exists.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().build())
        PersistenceDataSource.getInstance(app).run {
            // Written before any activity is built, so the app starts as a logged-in, created
            // user.
            putBoolean("is_logged_in", true); putBoolean("is_created", true); putString("userId", "user-1")
        }
    }

    @Test
    fun eachScreenShowsTheSelectedDayAndMovesBetweenDays() {
        val w = "AA:BB:CC:DD:EE:FF"
        // Hour 1 on each day; the sleep and step rows carry their own start and end hours on the
        // same two days.
        val today = at(0, 1)
        val yesterday = at(1, 1)
        ZalvaRiaDatabase.getInstance(RuntimeEnvironment.getApplication()).healthDataDao().run {
            runBlocking {
                insertWatchData(WatchDeviceData(w, "Watch", "-50"))
                insertUserProfile(UserProfile("Asha", "Female", "30", "170", "60 Kg", "8000", "8", false, "9876543210"))
                insertHeartRate(arrayListOf(HeartRate("120", today, w), HeartRate("72", yesterday, w)))
                insertBloodOxygen(arrayListOf(BloodOxygen("90", today, watchName = w), BloodOxygen("98", yesterday, watchName = w)))
                insertBloodPressure(arrayListOf(BloodPressure(150, 95, today, watchName = w), BloodPressure(120, 80, yesterday, watchName = w)))
                insertRespiratory(arrayListOf(Respiratory("25", today, watchName = w), Respiratory("16", yesterday, watchName = w)))
                insertTemperature(arrayListOf(Temperature("38.0", today, watchName = w), Temperature("36.5", yesterday, watchName = w)))
                // The expected sleep texts agree with these numbers: 150 plus 90 minutes gives "4h
                // 0m", alongside "2h 30m" and "1h 30m", and the 00:00 to 05:00 span is one hour
                // longer, matching "1h 0m". Yesterday's 120 plus 60 minutes gives "3h 0m" within 4
                // hours.
                insertSleep(arrayListOf(
                    Sleep("150", "90", at(0, 0), at(0, 5), today, w, false, "[]"),
                    Sleep("120", "60", at(1, 0), at(1, 4), yesterday, w, false, "[]")))
                insertStepsHistory(listOf(
                    StepsHistory(500, at(0, 9), at(0, 10), today, w, 20, 400, false, 3600000),
                    StepsHistory(800, at(1, 9), at(1, 10), yesterday, w, 30, 600, false, 3600000)))
            }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val activity = Robolectric.buildActivity(DashBoardActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_dash_board) as NavHostFragment
        // Looked up on every call, so each tap uses the dashboard fragment attached at that
        // moment; single() fails if there is none or more than one.
        val home = { host.childFragmentManager.fragments.filterIsInstance<DashboardFragment>().single().binding }
        // Each entry gives today's texts, then yesterday's. For example, blood pressure 150/95
        // reads High today and 120/80 reads Normal yesterday.
        val screens = listOf<Pair<() -> View, Pair<List<String>, List<String>>>>(
            { home().layoutBP.root } to (listOf("150/95", "High") to listOf("120/80", "Normal")),
            { home().layoutSleep.root } to (listOf("4h 0m", "1h 30m", "2h 30m", "1h 0m") to listOf("3h 0m", "1h 0m", "2h 0m", "1h 0m")),
            { home().stepsLogo } to (listOf("500") to listOf("800")),
            { home().layoutHeartRate.root } to (listOf("120 bpm", "High") to listOf("72 bpm", "Normal")),
            { home().layoutBloodOxygen.root } to (listOf("90 %", "Low") to listOf("98 %", "Normal")),
            { home().layoutRespiratory.root } to (listOf("25 rbpm", "High") to listOf("16 rbpm", "Normal")),
            { home().layoutTemperature.root } to (listOf("38.00 °C", "High") to listOf("36.50 °C", "Normal")),
        )
        // Zipped with screens by position, so both lists must keep the same order; zip stops at
        // the shorter list.
        val names = listOf("blood_pressure", "sleep", "steps", "heart_rate", "blood_oxygen", "respiratory_rate", "temperature")
        for ((name, screen) in names.zip(screens)) {
            val (card, days) = screen
            // Advancing a second before each tap keeps successive card taps a second apart on the
            // looper clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            card().performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The newest child fragment of the nav host is taken as the screen just opened.
            val fragment = host.childFragmentManager.fragments.last()
            waitFor(fragment, days.first)
            assertReadable(activity, name)
            fragment.requireView().findViewById<View>(R.id.iv_left)!!.performClick()
            waitFor(fragment, days.second)
            // Only today's first text is checked for absence, for example "150/95" after moving to
            // yesterday.
            assertTrue(!texts(fragment.requireView()).contains(days.first.first()))
            // The right arrow must bring today's texts back, so moving between days is checked in
            // both directions.
            fragment.requireView().findViewById<View>(R.id.iv_right)!!.performClick()
            waitFor(fragment, days.first)
            // Pops back to the dashboard so the next card can be tapped.
            host.navController.popBackStack()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
