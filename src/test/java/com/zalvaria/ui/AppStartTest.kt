/*
 * Starts MainActivity with no saved login, drains the main looper and expects the navigation host
 * to show the login destination. assertReadable then saves the screen as login.png and fails on
 * overlapping, sizeless, small or unlabeled views.
 */
package com.zalvaria.ui

import android.os.Looper
import androidx.navigation.findNavController
import com.pristyn.exact.R
import com.zalvaria.assertReadable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun startWithoutSavedLoginOpensTheLoginScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val navController = activity.findNavController(R.id.nav_host_fragment_content_main)
        assertEquals(R.id.nav_login, navController.currentDestination?.id)
        assertReadable(activity, "login")
    }
}
