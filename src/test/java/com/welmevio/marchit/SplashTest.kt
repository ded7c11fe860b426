/*
 * Checks which screen SplashActivity opens after its delay, with nothing stored and with a stored
 * UserType of 2, against the server that BackendTest starts.
 */
package com.welmevio.marchit

import android.os.Looper
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.activity.LoginActivity
import com.welmevio.marchit.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class SplashTest : BackendTest() {
    private fun routeAfterSplash(): String? {
        val splash = start(SplashActivity::class.java).get()
        // Moves the main looper clock on 600 ms so Splash's delayed routing runs; nextStarted
        // answers null when Splash started nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        return nextStarted(splash)?.component?.className
    }

    @Test
    fun nothingStoredOpensLogin() {
        assertEquals(LoginActivity::class.java.name, routeAfterSplash())
    }

    @Test
    fun storedUserTypeTwoOpensMain() {
        PreferenceProvider(context).saveIntToSF("UserType", 2)
        assertEquals(MainActivity::class.java.name, routeAfterSplash())
    }
}
