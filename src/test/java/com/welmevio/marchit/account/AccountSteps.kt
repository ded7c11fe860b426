package com.welmevio.marchit.account

import android.content.Intent
import android.os.Looper
import android.view.View
import com.welmevio.marchit.BackendTest
import com.welmevio.marchit.MainActivity
import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.ActivityMainBinding
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The main screen's views (its own binding is private). */
fun MainActivity.views(): ActivityMainBinding = ActivityMainBinding.bind(findViewById<View>(R.id.container)!!)

/** Starts Splash with the intent the app started it with, and answers the screen it then opens. */
fun BackendTest.routeFromSplash(intent: Intent?): String? {
    assertEquals(SplashActivity::class.java.name, intent!!.component!!.className)
    val splash = start(SplashActivity::class.java, intent).get()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    return nextStarted(splash)?.component?.className
}

/** A user who signed up but did not log in: sign-up stores only the UserID. */
fun BackendTest.signedUpNotLoggedIn(email: String = "sam@example.com") {
    PreferenceProvider(context).savedInPreference("UserID", signedUpUser(email))
}
