/*
 * Exercises the health DAO on a fresh in-memory Room database for each test, with main-thread
 * queries allowed so that runBlocking bodies can call it directly. The cases cover the day window
 * of heart-rate queries, the column placement of blood pressure, marking one reading synced by its
 * timestamp, and a settings update limited to one watch's row.
 */
package com.zalvaria.data.db

import androidx.room.Room
import com.zalvaria.model.BloodPressure
import com.zalvaria.model.HeartRate
import com.zalvaria.model.SettingsTable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WatchDaoTest {

    private lateinit var db: ZalvaRiaDatabase
    private val dao get() = db.healthDataDao()

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ZalvaRiaDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    @Test
    fun dayQueryKeepsOnlyReadingsInsideTheDay() = runBlocking {
        // day is 86,400,000 ms. With end at ten days, start is end minus a day plus one, so the
        // window start..end is inclusive. The readings one ms outside each edge, and the one for
        // watch other, fall out.
        val day = 24 * 60 * 60 * 1000L
        val end = 10 * day
        val start = end - day + 1
        dao.insertHeartRate(arrayListOf(
            HeartRate("60", start - 1, "w", false), HeartRate("61", start, "w", false),
            HeartRate("62", end, "w", false), HeartRate("63", end + 1, "w", false),
            HeartRate("64", end - 5, "other", false)
        ))
        val inside = listOf(start, end)
        assertEquals(inside, dao.getHeartRateOfDay(start, end, "w").first().map { it.timeStamp })
        // The overload given only the end must yield the same two readings, so it covers the same
        // day ending at end.
        assertEquals(inside, dao.getHeartRateOfDay(end, "w").first().map { it.timeStamp })
    }

    @Test
    fun bloodPressureKeepsSystolicAndDiastolicInTheirColumns() = runBlocking {
        dao.insertBloodPressure(arrayListOf(BloodPressure(120, 80, 1L, false, "w")))
        // Reads the raw columns, so fields stored in swapped columns are caught even though a
        // round trip would hide them.
        db.query("SELECT systolicBP, diastolicBP FROM blood_pressure_table", null).use {
            it.moveToFirst()
            assertEquals(120, it.getInt(0))
            assertEquals(80, it.getInt(1))
        }
        val read = dao.getAllBloodPressure().single()
        assertEquals(120 to 80, read.systolicBP to read.diastolicBP)
    }

    @Test
    fun syncFlagMarksOnlyTheReadingWithThatTimeStamp() = runBlocking {
        dao.insertHeartRate(arrayListOf(HeartRate("60", 1L, "w", false), HeartRate("61", 2L, "w", false)))
        dao.setHeartRateSynced(true, 1L)
        assertEquals(listOf(2L), dao.getUnsyncedHeartRates().map { it.timeStamp })
    }

    @Test
    fun settingsUpdateChangesOnlyThatWatchRow() = runBlocking {
        // The two rows differ only in watch name, and both start with raiseToAwake false.
        fun settings(watch: String) = SettingsTable(0, 3, "60 min", watch, "38.0", "140", false, false, false, false, "Left Hand", false, "Medium")
        dao.insertSettings(settings("a"))
        dao.insertSettings(settings("b"))
        // Only row a changes; row b still reads false afterwards.
        dao.updateRaiseToAwake(true, "a")
        assertTrue(dao.getSettings("a").first()!!.raiseToAwake)
        assertEquals(false, dao.getSettings("b").first()!!.raiseToAwake)
    }
}
