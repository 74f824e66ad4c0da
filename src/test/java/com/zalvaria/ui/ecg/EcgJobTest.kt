/*
 * Follows an ECG measurement from the dashboard's ECG tab to its stored record, its report, the
 * past records, a help page and the dashboard card. The detection screen starts EcgMeasureActivity
 * for a result. The test builds that activity from the requested intent and feeds it vitals and
 * ECG packets through SimulatedWatch until it finishes. It then hands the result back to
 * DashBoardActivity with receiveResult, which opens the AI diagnosis report. current, row and
 * waitUntil read and wait on whatever the NavHostFragment shows.
 */
package com.zalvaria.ui.ecg

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.databinding.AbstractDashBoardBinding
import android.view.View
import com.zalvaria.model.UserProfile
import com.zalvaria.ui.DashBoardActivity
import com.zalvaria.ui.DashboardFragment
import kotlinx.coroutines.runBlocking
import com.zalvaria.ui.MainActivity
import androidx.recyclerview.widget.RecyclerView
import com.pristyn.exact.R
import com.yucheng.ycbtsdk.SimulatedWatch
import com.yucheng.ycbtsdk.YCBTClient
import com.zalvaria.data.db.ZalvaRiaDatabase
import com.zalvaria.model.ECGData
import org.junit.Assert.assertEquals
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

/**
 * J8 from the app's start: the dashboard's ECG section; the measurement runs on the watch stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EcgJobTest {
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val diagnosis = R.id.eCGAiDiagnosisFragment
    private val web = R.id.webview

    @Test
    fun measurementIsStoredAndItsReportAndPastRecordsOpen() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PersistenceDataSource.getInstance(app)
        prefs.putString("device_name", "W1")
        prefs.putBoolean("is_logged_in", true)
        prefs.putBoolean("is_created", true)
        // The same number as the profile row inserted below.
        prefs.putString("mobile", "9876543210")
        val dao = ZalvaRiaDatabase.getInstance(app).healthDataDao()
        runBlocking { dao.insertUserProfile(UserProfile("Asha", "Female", "30", "170", "60 Kg", "8000", "8", false, "9876543210")) }
        SimulatedWatch.reset().addNearbyWatch("W1", "AA:BB", -50)
        YCBTClient.connectBle("AA:BB") {}
        // From the start to the dashboard, then its ECG section.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Robolectric records the started intent instead of launching it, so the dashboard is
        // built from the intent MainActivity started.
        val host = Robolectric.buildActivity(DashBoardActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val nav = host.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_dash_board) as NavHostFragment
        (host.getBinding() as AbstractDashBoardBinding).bottomNavigation.selectedItemId = R.id.nav_ecg_detection
        looper.idle()
        val detectionFragment = current(nav) as ECGDetectionFragment
        detectionFragment.binding.button.performClick()
        // The request is kept so the result can later be delivered to that same request.
        val request = shadowOf(host).nextStartedActivityForResult

        val measure = Robolectric.buildActivity(EcgMeasureActivity::class.java, request.intent).setup().get()
        measure.requireViewById<TextView>(R.id.btnStartEcg).performClick()
        looper.idle()
        SimulatedWatch.get().setEcgVitals(72, 118, 76)
        looper.idle()
        // The heart rate set after Start shows on tvHr once the looper has run.
        assertEquals("HR: 72", measure.requireViewById<TextView>(R.id.tvHr).text.toString())
        // One packet a second (250 Hz), beats alternately 200 and 216 samples apart, until the
        // progress reaches 100 % and the test ends.
        var n = 0
        while (!measure.isFinishing && n < 120) {
            // With k = n × 250 + i as the overall sample index, k mod 416 of 0 or 200 gives peaks
            // at 0, 200, 416, 616, 832 and so on. These are alternately 200 and 216 samples apart,
            // which is 800 and 864 ms at 250 Hz.
            SimulatedWatch.get().addEcgSamples(*IntArray(250) { i -> if ((n * 250 + i) % 416 in intArrayOf(0, 200)) 1000 else 0 })
            looper.idleFor(Duration.ofSeconds(1))
            // Runs once, on the 30th packet, while the loop condition shows the activity is not
            // yet finishing.
            if (++n == 30) assertReadable(measure, "ecg_measure")
        }
        assertEquals(Activity.RESULT_OK, shadowOf(measure).resultCode)
        val ecg = shadowOf(measure).resultIntent.getSerializableExtra("ecg") as ECGData
        assertEquals("64", ecg.hrv) // AITools: RR intervals 800 and 864 ms
        assertEquals(listOf("72", "118", "76"), listOf(ecg.heartRate, ecg.systolicBP, ecg.diastolicBP))
        waitUntil { dao.getAllECGData().size == 1 }
        // The result sent back and the stored row must be equal ECGData objects.
        assertEquals(ecg, dao.getAllECGData()[0])

        // Delivers the measure activity's result to the dashboard under the original request,
        // after which the diagnosis destination is current.
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(measure).resultIntent)
        looper.idle()
        assertEquals(diagnosis, nav.navController.currentDestination?.id)
        val report = current(nav) as ECGAiDiagnosisFragment
        // Type 1 at 72 bpm and an HRV of 64: normal, with the cached profile's gender and age.
        waitUntil { report.binding.ageText.text.toString() == "Age : 30" }
        assertEquals(listOf("Normal ECG", "72 bpm", "Blood Pressure : 118/76", "Gender : Female", "Age : 30"),
            listOf(report.binding.normalEcg, report.binding.numberText, report.binding.bloodPressureText,
                report.binding.maleText, report.binding.ageText).map { it.text.toString() })
        // Row 9 of the parameter list shows "Nothing"; the same row is clicked later to open its
        // web page.
        assertEquals("Nothing", row(report.binding.ecgAiParamRecycler, 9))
        assertReadable(host, "ecg_ai_diagnosis")

        nav.navController.popBackStack()
        looper.idle()
        val records = (current(nav) as ECGDetectionFragment).binding.recyclerView
        waitUntil { records.adapter?.itemCount == 1 }
        assertReadable(host, "ecg_detection")
        // The only record's btnRecord opens ECGPastRecordFragment, whose single row leads back to
        // the report.
        records.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<TextView>(R.id.btnRecord).performClick()
        looper.idle()
        val past = (current(nav) as ECGPastRecordFragment).view!!.requireViewById<RecyclerView>(R.id.mRecycler)
        waitUntil { past.adapter?.itemCount == 1 }
        assertReadable(host, "ecg_past_records")
        past.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<TextView>(R.id.btnAIDiagnosis).performClick()
        looper.idle()
        val reportAgain = current(nav) as ECGAiDiagnosisFragment
        assertEquals("Normal ECG", reportAgain.binding.normalEcg.text.toString())
        reportAgain.binding.ecgAiParamRecycler.findViewHolderForAdapterPosition(9)!!.itemView.performClick()
        looper.idle()
        assertEquals(web, nav.navController.currentDestination?.id)
        // The web destination receives the key "SuspectedBradycardia" as its url argument.
        assertEquals("SuspectedBradycardia", nav.childFragmentManager.primaryNavigationFragment!!.arguments!!.getString("url"))

        // The dashboard's ECG card shows the measurement.
        (host.getBinding() as AbstractDashBoardBinding).bottomNavigation.selectedItemId = R.id.nav_dashboard
        looper.idle()
        val home = current(nav) as DashboardFragment
        // The card's title must show the stored HRV of 64 as "64 HRV".
        waitUntil { home.binding.titleText.text.toString() == "64 HRV" }
        assertEquals(View.VISIBLE, home.binding.contentLayout.visibility)
        assertEquals("64 HRV", home.binding.titleText.text.toString())
    }

    private fun current(nav: NavHostFragment) = nav.childFragmentManager.primaryNavigationFragment!!

    /**
     * Reads tvParamValue of a row that is already bound; the !! fails if that position is not laid
     * out.
     */
    private fun row(recycler: RecyclerView, position: Int) =
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.requireViewById<TextView>(R.id.tvParamValue).text.toString()

    /**
     * Checks before each idle and gives up after 100 tries about 50 ms apart without failing, so
     * the assertion after each call reports a timeout. The final idle lets the views catch up with
     * the state just reached.
     */
    private fun waitUntil(condition: () -> Boolean) {
        var tries = 0
        while (!condition() && tries++ < 100) {
            looper.idle()
            Thread.sleep(50)
        }
        looper.idle()
    }
}
