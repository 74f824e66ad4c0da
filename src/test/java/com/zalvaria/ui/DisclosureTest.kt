/*
 * Checks the disclosure shown after login. With only the logged-in flag stored, MainActivity opens
 * on the disclosure destination. Pressing Allow records that the disclosure was seen and starts
 * MainActivity again.
 */
package com.zalvaria.ui

import android.os.Looper
import androidx.navigation.findNavController
import org.robolectric.RuntimeEnvironment
import com.pristyn.exact.R
import com.zalvaria.assertReadable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import persistence.PersistenceDataSource

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DisclosureTest {
    @Test
    fun allowMarksTheDisclosureSeenAndRestartsTheApp() {
        val prefs = PersistenceDataSource.getInstance(RuntimeEnvironment.getApplication())
        prefs.putBoolean("is_logged_in", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idles the main looper so that navigation posted during setup has settled before the
        // current destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        val navController = activity.findNavController(R.id.nav_host_fragment_content_main)
        assertEquals(R.id.nav_prominent_disclosure, navController.currentDestination?.id)
        assertReadable(activity, "disclosure")

        activity.findViewById<android.view.View>(R.id.btn_allow)!!.performClick()

        // An unset flag reads back as null, as other tests assert, so true here means Allow wrote
        // the flag.
        assertEquals(true, prefs.getBoolean("is_prominent_visited"))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
