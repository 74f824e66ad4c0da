/*
 * Fills in CreateProfileFragment, shown by MainActivity for a logged-in user whose profile is not
 * yet marked created. It checks where the values end up: the local database, the watch settings,
 * the StubServer profile and the next start. setUp gets a real JWT by sending and verifying an
 * OTP, stores it with the user id, mobile number and height unit, and connects SimulatedWatch.
 * Picker rows open bottom sheets. Each pick goes through waitForStoredProfile, choose and confirm,
 * then waits until the form's view model holds the value.
 */
package com.zalvaria.ui.fragment

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.pristyn.exact.R
import com.yucheng.ycbtsdk.SimulatedWatch
import com.yucheng.ycbtsdk.YCBTClient
import com.zalvaria.data.api.model.SendOtpRequest
import com.zalvaria.data.api.model.VerifyOtpRequest
import com.zalvaria.assertReadable
import com.zalvaria.data.db.ZalvaRiaDatabase
import com.zalvaria.model.UserProfile
import com.zalvaria.ui.DashBoardActivity
import com.zalvaria.ui.MainActivity
import com.zalvaria.ui.guestUser.AgeBottomSheetDialog
import com.zalvaria.ui.guestUser.HeightBottomSheetDialog
import com.zalvaria.viewmodels.UserViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import persistence.PersistenceDataSource
import stubserver.StubServer
import usersettings.AgeAdapter
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateProfileFragmentTest {

    private val mobile = "9876543210"
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PersistenceDataSource.getInstance(app)

    @Before
    fun setUp() {
        server = StubServer(8089, 60 * 60 * 1000L).also { it.start() }
        val api = ApiClient.getApiService(app)
        api.sendOtp(SendOtpRequest(mobile)).execute()
        // Each !! fails setup if the server returned no token; the token is then stored as
        // bearer_token.
        val token = api.verifyOtp(VerifyOtpRequest(mobile, server.otpFor(mobile))).execute().body()!!.result!!.jwtToken!!
        prefs.putBoolean("is_logged_in", true)
        prefs.putString("userId", "user-1")
        prefs.putString("mobile", mobile)
        prefs.putString("bearer_token", token)
        // With the height unit ft, the height sheet's two lists hold the "5ft" and "7in" values
        // chosen below.
        prefs.putString("height_unit", "ft")
        SimulatedWatch.reset().addNearbyWatch("Watch", "AA:BB:CC:DD:EE:FF", -50)
        YCBTClient.connectBle("AA:BB:CC:DD:EE:FF") {}
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun newProfileIsSavedEverywhereAndTheNextStartOpensTheDashboard() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        // single() requires exactly one CreateProfileFragment in the host, so the form must be the
        // screen MainActivity opens.
        val form = host.childFragmentManager.fragments.filterIsInstance<CreateProfileFragment>().single()
        val vm = form.viewModel

        tap(form.binding.nameLayout)
        form.binding.nameEdit.setText("Asha")
        // The name reaches the view model by typing alone, with no sheet and no Confirm.
        waitUntil { vm.profile.value?.name == "Asha" }
        tap(form.binding.genderLayout)
        assertReadable(ShadowDialog.getLatestDialog().window!!.decorView, "gender_sheet")
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_male)!!)
        waitUntil { vm.profile.value?.gender == "Male" }
        pick(host, form.binding.ageLayout, "30") { it.age }
        pick(host, form.binding.weightLayout, "70 Kg") { it.weight }
        pick(host, form.binding.stepsLayout, "8000") { it.stepTarget }
        assertEquals("8000", form.binding.stepsText.text.toString())

        tap(form.binding.heightLayout)
        val heightSheet = host.childFragmentManager.fragments.filterIsInstance<HeightBottomSheetDialog>().single()
        // Height uses HeightBottomSheetDialog rather than the AgeBottomSheetDialog that pick
        // expects, so its steps are done by hand here.
        waitForStoredProfile(heightSheet)
        assertReadable(heightSheet.requireDialog().window!!.decorView, "height_sheet")
        choose(heightSheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!, "5ft")
        choose(heightSheet.requireView().findViewById<RecyclerView>(R.id.recyclerViewTwo)!!, "7in")
        confirm(heightSheet.requireView().findViewById<View>(R.id.tvConfirm)!!, "5ft 7in") { it.height }
        waitUntil { vm.profile.value?.height == "5ft 7in" }
        assertEquals("5ft 7in", form.binding.heightText.text.toString())
        assertReadable(activity, "create_profile")

        // The sleep goal is still empty: Continue is refused.
        tap(form.binding.continueButton)
        assertEquals("All fields are mandatory", ShadowToast.getTextOfLatestToast())
        // Refused, so is_created is still unwritten and reads back as null.
        assertNull(prefs.getBoolean("is_created"))

        pick(host, form.binding.sleepLayout, "8 hrs") { it.sleepTarget }
        assertEquals(listOf("8000", "8 hrs"), listOf(form.binding.stepsText.text.toString(), form.binding.sleepText.text.toString()))
        tap(form.binding.continueButton)
        waitUntil { prefs.getBoolean("is_created") == true && activity.isFinishing }
        assertEquals(DashBoardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        val watch = SimulatedWatch.get()
        // 5ft 7in is 67 in × 2.54 = 170.18 cm, sent as 170. The weight 70 comes from "70 Kg", sex
        // 0 goes with the chosen Male, and age is 30.
        assertEquals(listOf(170, 70, 0, 30), listOf(watch.heightCm, watch.weightKg, watch.sex, watch.age))
        // goals[0] holds the step target 8000 at index 0, and goals[3] holds the sleep target 8 at
        // index 1.
        assertEquals(8000, watch.goals[0]!![0])
        assertEquals(8, watch.goals[3]!![1])

        // The server's copy holds bare numbers and the height in cm, while the database row below
        // keeps the form's strings with their units.
        val saved = ApiClient.getApiService(app).getProfile().execute().body()!!.result!!
        assertEquals(listOf("Asha", "Male", "30", "70", "8000", "8"),
            listOf(saved.name, saved.gender, saved.age, saved.weight, saved.stepTarget, saved.sleepTarget))
        assertEquals(170.0, saved.height!!.toDouble(), 0.0)

        val row = runBlocking { ZalvaRiaDatabase.getInstance(app).healthDataDao().getUserProfile(mobile).first() }!!
        assertEquals(listOf("Asha", "Male", "30", "5ft 7in", "70 Kg", "8000", "8 hrs"),
            listOf(row.name, row.gender, row.age, row.height, row.weight, row.stepTarget, row.sleepTarget))

        // A second start, now with is_created true, goes straight to DashBoardActivity.
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(DashBoardActivity::class.java.name, shadowOf(next).nextStartedActivity.component!!.className)
    }

    @Test
    fun aWeightInPoundsReachesTheWatchInKilograms() {
        // With the weight unit Lb, the weight sheet offers pound values such as "150 Lb".
        prefs.putString("weight_unit", "Lb")
        runBlocking {
            ZalvaRiaDatabase.getInstance(app).healthDataDao()
                .insertUserProfile(UserProfile("Asha", "Male", "30", "5ft 7in", null, "8000", "8 hrs", mobile = mobile))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        val form = host.childFragmentManager.fragments.filterIsInstance<CreateProfileFragment>().single()
        waitUntil { form.viewModel.profile.value?.name == "Asha" }

        pick(host, form.binding.weightLayout, "150 Lb") { it.weight }
        tap(form.binding.continueButton)
        waitUntil { SimulatedWatch.get().weightKg != SimulatedWatch.UNSET }
        // 150 lb × 0.45359237 = 68.04 kg, which reaches the watch as 68.
        assertEquals(68, SimulatedWatch.get().weightKg)
    }

    /** Opens the picker sheet from row, picks value, confirms, and waits until the form has it. */
    private fun pick(host: NavHostFragment, row: View, value: String, field: (UserProfile) -> String?) {
        tap(row)
        // single() fails if a sheet from a previous pick is still attached to the host.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<AgeBottomSheetDialog>().single()
        waitForStoredProfile(sheet)
        assertReadable(sheet.requireDialog().window!!.decorView, "age_sheet")
        choose(sheet.binding.listRecycler, value)
        confirm(sheet.binding.valueText, value, field)
        val form = host.childFragmentManager.fragments.filterIsInstance<CreateProfileFragment>().single()
        // Waits on the form's own view model, not the sheet's.
        waitUntil { form.viewModel.profile.value?.let(field) == value }
    }

    /**
     * Confirm saves in the background and closes the sheet, which ends the sheet's work: the
     * closing is let through once the value is stored.
     */
    private fun confirm(button: View, value: String, field: (UserProfile) -> String?) {
        // Moves the clock one second past the debounce before Confirm. The looper is then not
        // idled until the value is found in the database.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        button.performClick()
        val dao = ZalvaRiaDatabase.getInstance(app).healthDataDao()
        // Makes up to 500 polls 20 ms apart, about 10 s, then fails, naming the value.
        repeat(500) {
            if (runBlocking { dao.getUserProfile(mobile).first() }?.let(field) == value) {
                shadowOf(Looper.getMainLooper()).idle()
                return
            }
            Thread.sleep(20)
        }
        fail("not saved: $value")
    }

    /**
     * A sheet loads the stored profile (it saves all fields on Confirm) and loads it again while
     * the last save is still being reported: the test picks once that has settled.
     */
    private fun waitForStoredProfile(sheet: Fragment) {
        val profile = ViewModelProvider(sheet)[UserViewModel::class.java].profile
        // Each emission resets lastLoad. The wait ends once a profile exists and 500 ms pass with
        // no further load, after which the observer is removed.
        var lastLoad = System.currentTimeMillis()
        val observer = Observer<UserProfile> { lastLoad = System.currentTimeMillis() }
        profile.observeForever(observer)
        waitUntil { profile.value != null && System.currentTimeMillis() - lastLoad > 500 }
        profile.removeObserver(observer)
    }

    private fun choose(list: RecyclerView, value: String) {
        // A value missing from ageList gives -1, and the holder cast below then fails.
        val index = (list.adapter as AgeAdapter).ageList.indexOf(value)
        // Scrolling first brings the row into layout, so its view holder exists after the idle.
        list.scrollToPosition(index)
        shadowOf(Looper.getMainLooper()).idle()
        tap((list.findViewHolderForAdapterPosition(index) as AgeAdapter.AgeViewHolder).binding.rootLayout)
    }

    /** Clicks are debounced, so the clock moves on before each tap. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitUntil(condition: () -> Boolean) {
        // Makes up to 500 tries 20 ms apart, idling the main looper before each check, then fails
        // with "timed out".
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }
}
