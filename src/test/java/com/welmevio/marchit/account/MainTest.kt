/*
 * Robolectric tests drive MainActivity against the backend that BackendTest provides. They cover
 * the bottom tabs, the login prompt on the profile tab, the end-side drawer's links and account
 * buttons, logout and account deletion, the double-back exit and the order of permission requests.
 * Each test first sets the user's state, either logged in or only signed up, then starts the
 * activity and clicks its views. Results are read through shared helpers: alerts are answered
 * through the fragment manager, started intents come from nextStarted, and message dialogs from
 * awaitMessage and pressMessageButton. Asynchronous work is awaited by polling a condition with
 * waitUntil.
 */
package com.welmevio.marchit.account

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import com.welmevio.marchit.BackendTest
import com.welmevio.marchit.MainActivity
import com.welmevio.marchit.R
import com.welmevio.marchit.ui.activity.LoginActivity
import com.welmevio.marchit.ui.activity.OrderHistoryActivity
import com.welmevio.marchit.ui.fragment.HireProfessionalFragment
import com.welmevio.marchit.ui.fragment.ProfileFragment
import com.welmevio.marchit.ui.fragment.SocialFragment
import com.welmevio.marchit.ui.webview.WebViewActivity
import com.welmevio.marchit.utility.Constant
import com.welmevio.marchit.utility.isLoggedIn
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class MainTest : BackendTest() {
    /**
     * Gives the fragment currently held by the nav host container, or null when it holds none;
     * tests tell which tab is showing by checking its type.
     */
    private fun MainActivity.tab() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home)

    /** Draws frames: this setup draws none itself, and the drawer slides as it is drawn. */
    private fun MainActivity.drawFrames() = repeat(30) {
        // The bitmap is 1x1 because only the draw pass matters here, not the pixels it produces.
        window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        // Each round advances the paused main looper by 20 ms, so 30 rounds give the drawer 600 ms
        // of animation time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    /**
     * The shown-dialogs list also keeps dialogs that were already dismissed, so only those still
     * showing count.
     */
    private fun noDialogShowing() = ShadowDialog.getShownDialogs().none { it.isShowing }

    @Test
    fun tabsShowSocialFirstThenListingAndProfile() {
        loggedInUser()
        val main = start(MainActivity::class.java).get()
        val views = main.views()
        // Social is the starting tab; the test waits for it to be resumed because the fragment
        // transaction can finish after start returns.
        waitUntil { (main.tab() as? SocialFragment)?.isResumed == true }
        views.llListing.performClick()
        waitUntil { (main.tab() as? HireProfessionalFragment)?.isResumed == true }
        views.llProfile.performClick()
        waitUntil { (main.tab() as? ProfileFragment)?.isResumed == true }
    }

    @Test
    fun profileTabAsksToLogInWhenLoggedOut() {
        signedUpNotLoggedIn()
        val main = start(MainActivity::class.java).get()
        main.views().llProfile.performClick()
        // Confirming the prompt leaves the Social tab in place and starts LoginActivity instead of
        // switching to Profile.
        assertEquals("You need to login first.", answerAlert(main.supportFragmentManager, yes = true))
        assertTrue(main.tab() is SocialFragment)
        assertEquals(LoginActivity::class.java.name, nextStarted(main)!!.component!!.className)
    }

    @Test
    fun drawerOpensItsPagesAndHidesAccountItemsWhenLoggedOut() {
        signedUpNotLoggedIn()
        val main = start(MainActivity::class.java).get()
        val views = main.views()
        views.ibHomeDrawer.performClick()
        // The drawer opens from the END side, and isDrawerOpen only reports true once its slide
        // has been drawn through.
        main.drawFrames()
        assertTrue(views.container.isDrawerOpen(GravityCompat.END))
        val drawer = views.drawerView
        // While logged out, the change-password, logout and delete buttons are all hidden.
        assertEquals(View.GONE, drawer.btnChangePassword.visibility)
        assertEquals(View.GONE, drawer.btnLogout.visibility)
        assertEquals(View.GONE, drawer.btnDeleteAccount.visibility)
        drawer.btnOrderHistory.performClick()
        assertEquals(OrderHistoryActivity::class.java.name, nextStarted(main)!!.component!!.className)
        // Each info button opens WebViewActivity, passing the base public URL plus its page slug
        // in the "URL" extra; for example, Support Center gives ".../public/support-center".
        for ((button, page) in listOf(drawer.btnCustomerService to "customer-service",
            drawer.btnSupportCenter to "support-center", drawer.btnHowItWork to "how-it-works",
            drawer.btnPrivacyPolicy to "privacy-policy")) {
            button.performClick()
            val intent = nextStarted(main)!!
            assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
            assertEquals("https://app.example/public/$page", intent.getStringExtra("URL"))
        }
        drawer.ibHomeDrawerClose.performClick()
        main.drawFrames()
        assertFalse(views.container.isDrawerOpen(GravityCompat.END))
    }

    @Test
    fun logOutOnlyWhenConfirmedThenSplashShowsLogin() {
        loggedInUser()
        val main = start(MainActivity::class.java).get()
        val logout = main.views().drawerView.btnLogout
        logout.performClick()
        // Declining the prompt must leave the session untouched, as the next line checks.
        assertEquals("Are you sure you want to logout?", answerAlert(main.supportFragmentManager, yes = false))
        assertTrue(isLoggedIn(context))
        logout.performClick()
        answerAlert(main.supportFragmentManager, yes = true)
        assertFalse(isLoggedIn(context))
        // Confirming finishes MainActivity; routeFromSplash then resolves where the started splash
        // screen sends a logged-out user.
        assertTrue(main.isFinishing)
        assertEquals(LoginActivity::class.java.name, routeFromSplash(nextStarted(main)))
    }

    @Test
    fun deleteAccountRemovesTheUserAndOkLogsOut() {
        // These credentials are kept so that the final line can show the backend now refuses them.
        loggedInUser("dan@example.com", "pw1234")
        val main = start(MainActivity::class.java).get()
        assertEquals(View.VISIBLE, main.views().drawerView.btnDeleteAccount.visibility)
        main.views().drawerView.btnDeleteAccount.performClick()
        assertEquals("Are you sure you want to delete?", answerAlert(main.supportFragmentManager, yes = true))
        assertEquals("Your account has been deleted", awaitMessage())
        // Pressing the success message's button is the step that logs the user out.
        pressMessageButton()
        assertFalse(isLoggedIn(context))
        assertEquals(LoginActivity::class.java.name, routeFromSplash(nextStarted(main)))
        assertTrue(api("login", "email" to "dan@example.com", "password" to "pw1234").getBoolean("error"))
    }

    @Test
    fun deleteWithoutNetworkShowsTheMessageAndNoProgress() {
        loggedInUser("dan@example.com", "pw1234")
        val main = start(MainActivity::class.java).get()
        // Waits until dialogs left over from startup have closed, so that the check at the end
        // reflects only the delete attempt.
        waitUntil { noDialogShowing() }
        // With the network off, the confirmed delete shows the no-network message, leaves no
        // progress dialog open and keeps the user logged in.
        setNetwork(false)
        main.views().drawerView.btnDeleteAccount.performClick()
        answerAlert(main.supportFragmentManager, yes = true)
        assertEquals("No network available, please check your WiFi or Data connection", awaitMessage())
        pressMessageButton()
        assertTrue(noDialogShowing())
        assertTrue(isLoggedIn(context))
    }

    @Test
    fun backOnceWarnsAndTwiceWithinASecondLeaves() {
        loggedInUser()
        val main = start(MainActivity::class.java).get()
        main.onBackPressed()
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
        // Idling 1000 ms lets the one-second window lapse, so the next press only warns again; the
        // third press comes within a second of the second one and finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun permissionPromptsAndARefusedNotificationPermission() {
        loggedInUser()
        val application = shadowOf(RuntimeEnvironment.getApplication())
        val main = start(MainActivity::class.java).get()
        // On the first start, only the notification permission is requested.
        val request = shadowOf(main).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions)
        // The test simulates a denial by calling the result callback directly with
        // PERMISSION_DENIED.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(main.getString(R.string.notification_want_appears_if_you_dont_grant_permission), awaitMessage())
        // Location is asked only after the notification answer, never at the same time.
        assertArrayEquals(Constant.LOCATION_PERMISSIONS, shadowOf(main).lastRequestedPermission.requestedPermissions)

        // On a second start, notifications are granted but coarse location is denied, so location
        // is still requested.
        application.denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        application.grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val again = start(MainActivity::class.java).get()
        assertArrayEquals(Constant.LOCATION_PERMISSIONS, shadowOf(again).lastRequestedPermission.requestedPermissions)
        // Once fine location is also granted, even with coarse still denied, a fresh start
        // requests nothing.
        application.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertNull(shadowOf(start(MainActivity::class.java).get()).lastRequestedPermission)
    }
}
