package com.veltazo.screenshot.Web2Pic

import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.veltazo.screenshot.Web2Pic.ui.MainActivity
import java.io.File
import java.time.Duration

/**
 * Not a test: starts the app under Robolectric, optionally clicks a button, prints the view tree and writes a PNG.
 *   mvn -q test -Dtest=LaunchApp [-Dclick=capture] [-Dshot=target/launch.png]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun launch() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))   // the splash waits one second
        System.getProperty("click")?.takeIf { it.isNotBlank() }?.let { name ->
            val id = activity.resources.getIdentifier(name, "id", activity.packageName)
            activity.findViewById<android.view.View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val out = Screens.save(activity, File(System.getProperty("shot") ?: "target/launch.png"))
        println(Screens.dump(activity.window.decorView))
        println("screenshot: " + out.absolutePath)
    }
}
