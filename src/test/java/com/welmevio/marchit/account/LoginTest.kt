package com.welmevio.marchit.account

import com.welmevio.marchit.BackendTest
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.activity.LoginActivity
import com.welmevio.marchit.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : BackendTest() {
    @Test
    fun logInStoresTheUserAndRestartsAtSplash() {
        val userID = signedUpUser("bob@example.com", "pass123")
        val login = start(LoginActivity::class.java).get()
        login.binding.etYourEmail.setText("bob@example.com")
        login.binding.etPassword.setText("pass123")
        login.binding.btnLogin.performClick()
        waitUntil { login.isFinishing }
        val preferences = PreferenceProvider(context)
        assertEquals(userID, preferences.getValueByPreference("UserID"))
        assertEquals(3, preferences.getIntToSF("UserType"))
        assertTrue(com.welmevio.marchit.utility.isLoggedIn(context))
        assertEquals(SplashActivity::class.java.name, nextStarted(login)!!.component!!.className)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        signedUpUser("bob@example.com", "pass123")
        val login = start(LoginActivity::class.java).get()
        login.binding.etYourEmail.setText("bob@example.com")
        login.binding.etPassword.setText("nope")
        login.binding.btnLogin.performClick()
        assertEquals(api("login", "email" to "bob@example.com", "password" to "nope").getString("message"), awaitMessage())
    }
}
