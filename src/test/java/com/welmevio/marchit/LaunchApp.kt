package com.welmevio.marchit

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.welmevio.marchit.ui.activity.LoginActivity
import com.welmevio.marchit.ui.activity.SignupActivity
import com.welmevio.marchit.ui.activity.SplashActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start (see README): launches the app as the launcher does, at SplashActivity, against the
 * server's replacement, and reports each screen it reaches, with a picture of it in target/. Given
 * -Demail=… -Dpassword=…, it then signs that new user up and logs in through the screens, as a
 * user would. Not a test of its own: surefire's default test names don't include it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp : BackendTest() {
    @Test
    fun launch() {
        println("Server replacement at http://localhost:${backend.port()}/public/api/")
        val splash = start(SplashActivity::class.java).get()
        val login = follow(splash, Duration.ofMillis(600)) as? LoginActivity ?: return
        val email = System.getProperty("email") ?: return
        val password = System.getProperty("password") ?: "secret1"

        login.binding.llDontHaveAccount.performClick()
        val signup = follow(login) as SignupActivity
        with(signup.binding) {
            spinnerUserType.setSelection(1)
            etName.setText(email.substringBefore('@'))
            etMobile.setText("9876543210")
            etEmail.setText(email)
            etPassword.setText(password)
            etConfirmPassword.setText(password)
            checkbox.isChecked = true
            btnSignup.performClick()
        }
        println("Sign-up answer: " + awaitMessage())
        pressMessageButton()
        val nextLogin = follow(signup) as LoginActivity
        nextLogin.binding.etYourEmail.setText(email)
        nextLogin.binding.etPassword.setText(password)
        nextLogin.binding.btnLogin.performClick()
        waitUntil { nextLogin.isFinishing }
        follow(follow(nextLogin) as SplashActivity, Duration.ofMillis(600))
    }

    /** Starts the activity that the given one started (after the delay), reports and pictures it. */
    private fun follow(from: Activity, delay: Duration = Duration.ZERO): Activity? {
        shadowOf(Looper.getMainLooper()).idleFor(delay)
        val intent = nextStarted(from) ?: return null.also { println("No screen follows " + from.javaClass.simpleName) }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        val file = File("target/screen-${type.simpleName}.png")
        picture(activity.window.decorView, file)
        println("Reached ${type.simpleName} (picture: $file)")
        return activity
    }

    private fun picture(view: View, file: File) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 480, 800)
        val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
