/*
 * Checks a cold start: Robolectric builds and sets up the activity, which first shows the splash
 * destination with its repository already injected, and then moves on to Home.
 */
package com.veltazo.screenshot.Web2Pic

import android.os.Looper
import androidx.navigation.findNavController
import com.veltazo.screenshot.Web2Pic.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J1: the app starts on the splash screen and goes on to Home; Dagger has injected the activity. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startShowsSplashThenHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.splashFragment, nav.currentDestination?.id)
        assertNotNull(activity.repo)
        // Advancing the main looper's clock by two seconds lets the splash screen's timed move to
        // Home run without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
    }
}
