/*
 * Drives LoginActivity through its binding against the BackendTest server: a successful login, a
 * password the server rejects, local refusals for empty fields and for missing or unreachable
 * network, and the password eye icons. Results are read from stored preferences, the latest toast,
 * the message dialog's text, or the activity the screen started next.
 */
package com.welmevio.marchit.account

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.welmevio.marchit.BackendTest
import com.welmevio.marchit.MainActivity
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.activity.LoginActivity
import com.welmevio.marchit.utility.isLoggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket

class LoginTest : BackendTest() {
    @Test
    fun logInStoresTheUserAndRestartsAtSplash() {
        // The user is created straight through the server, so the screen only performs the login.
        val userID = signedUpUser("bob@example.com", "pass123")
        val login = start(LoginActivity::class.java).get()
        login.binding.etYourEmail.setText("bob@example.com")
        login.binding.etPassword.setText("pass123")
        login.binding.btnLogin.performClick()
        // The answer arrives off the main thread; waitUntil idles the looper until the screen
        // finishes, and only then are the stored values checked.
        waitUntil { login.isFinishing }
        val preferences = PreferenceProvider(context)
        assertEquals(userID, preferences.getValueByPreference("UserID"))
        // 3 is the userType that signedUpUser sends at sign-up.
        assertEquals(3, preferences.getIntToSF("UserType"))
        assertTrue(isLoggedIn(context))
        // The finishing login started Splash; with these stored values Splash routes to
        // MainActivity.
        assertEquals(MainActivity::class.java.name, routeFromSplash(nextStarted(login)))
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        signedUpUser("bob@example.com", "pass123")
        val login = start(LoginActivity::class.java).get()
        login.binding.etYourEmail.setText("bob@example.com")
        login.binding.etPassword.setText("nope")
        login.binding.btnLogin.performClick()
        // The expected text comes from the server's own answer to the same credentials, so the
        // test follows whatever message the backend gives.
        assertEquals(api("login", "email" to "bob@example.com", "password" to "nope").getString("message"), awaitMessage())
    }

    @Test
    fun emptyFieldsAndNoNetworkAreRefused() {
        signedUpUser("bob@example.com", "pass123")
        val login = start(LoginActivity::class.java).get()
        login.binding.etYourEmail.setText("bob@example.com")
        login.binding.btnLogin.performClick()
        // Only the email is filled, so the click is refused with a toast before any network check.
        assertEquals("Enter valid email and password", ShadowToast.getTextOfLatestToast())
        setNetwork(false)
        login.binding.etPassword.setText("pass123")
        login.binding.btnLogin.performClick()
        // setNetwork(false) leaves a network with neither Wi-Fi nor cellular transport, which the
        // screen reports with this message.
        assertEquals("No network available, please check your WiFi or Data connection", awaitMessage())
        assertFalse(isLoggedIn(context))

        // A network that drops the probe's packets (a listener whose queue is full) is reported
        // within seconds, not after the system's connect timeout.
        pressMessageButton()
        setNetwork(true)
        // The listener never accepts and its backlog is 1, so the three connects below fill its
        // queue; a 300 ms connect that times out is caught and ignored.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { full ->
            val queued = List(3) { Socket().apply { try { connect(full.localSocketAddress, 300) } catch (e: IOException) {} } }
            // Only this test sees the changed probe, because BackendTest's @Before sets the
            // property again for each test.
            System.setProperty("marchit.probe", "127.0.0.1:${full.localPort}")
            login.binding.btnLogin.performClick()
            assertEquals("No internet available, please check your connected WIFi or Data", awaitMessage())
            queued.forEach { it.close() }
        }
        assertFalse(isLoggedIn(context))
    }

    @Test
    fun eyeIconsShowAndHideThePassword() {
        val screen = start(LoginActivity::class.java).get().binding
        screen.ivShowPassword.performClick()
        assertEquals(View.GONE, screen.ivShowPassword.visibility)
        assertEquals(View.VISIBLE, screen.ivHidePassword.visibility)
        // Showing the password removes the PasswordTransformationMethod, and hiding restores it,
        // with the two icons swapping visibility each time.
        assertFalse(screen.etPassword.transformationMethod is PasswordTransformationMethod)
        screen.ivHidePassword.performClick()
        assertEquals(View.VISIBLE, screen.ivShowPassword.visibility)
        assertEquals(View.GONE, screen.ivHidePassword.visibility)
        assertTrue(screen.etPassword.transformationMethod is PasswordTransformationMethod)
    }
}
