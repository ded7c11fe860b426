/*
 * Robolectric tests for the forgot-password and change-password screens, run against the backend.
 * Each of the two submit helpers fills its screen's fields, clicks submit and returns the message
 * the screen shows. Callers then press the message button to dismiss it before the next step.
 * Password state on the backend is checked directly with login calls.
 */
package com.welmevio.marchit.account

import android.view.View
import com.welmevio.marchit.BackendTest
import com.welmevio.marchit.MainActivity
import com.welmevio.marchit.ui.activity.ChangePasswordActivity
import com.welmevio.marchit.ui.activity.ForgotPasswordActivity
import com.welmevio.marchit.ui.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PasswordTest : BackendTest() {
    /**
     * Returns the text of the resulting message dialog; that dialog stays open until
     * pressMessageButton is called.
     */
    private fun ForgotPasswordActivity.submit(email: String): String {
        binding.etEmail.setText(email)
        binding.btnSubmit.performClick()
        return awaitMessage()
    }

    private fun ChangePasswordActivity.submit(old: String, new: String, confirm: String): String {
        binding.etOldPassword.setText(old)
        binding.etNewPassword.setText(new)
        binding.etConfirmPassword.setText(confirm)
        binding.btnSubmit.performClick()
        return awaitMessage()
    }

    /**
     * True when the backend refuses the login. The fixed address matches the user that both
     * change-password tests log in.
     */
    private fun loginError(password: String) =
        api("login", "email" to "fay@example.com", "password" to password).getBoolean("error")

    @Test
    fun forgotPasswordAnswersAndOkClosesTheScreen() {
        signedUpUser("eve@example.com")
        val login = start(LoginActivity::class.java).get()
        login.binding.tvForgotYourPassword.performClick()
        val forgot = start(ForgotPasswordActivity::class.java, nextStarted(login)).get()
        // The input starts with a space, yet the reply names the address without it, so the screen
        // trims what was typed.
        assertEquals("A password reset link has been sent to eve@example.com", forgot.submit(" eve@example.com"))
        assertEquals(View.GONE, forgot.binding.progressBar.visibility)
        pressMessageButton()
        // After a successful request, OK closes the screen.
        assertTrue(forgot.isFinishing)
    }

    @Test
    fun forgotPasswordRefusesEmptyAndUnknownEmails() {
        val forgot = start(ForgotPasswordActivity::class.java).get()
        // An input of only spaces counts as empty.
        assertEquals("Please enter your registered email id.", forgot.submit("  "))
        pressMessageButton()
        assertEquals("This email is not registered with us", forgot.submit("nobody@example.com"))
        pressMessageButton()
        assertFalse(forgot.isFinishing)
    }

    @Test
    fun changePasswordFromTheDrawerTakesTheNewPasswordOnly() {
        loggedInUser("fay@example.com", "old123")
        val main = start(MainActivity::class.java).get()
        val button = main.views().drawerView.btnChangePassword
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        val change = start(ChangePasswordActivity::class.java, nextStarted(main)).get()
        // A new password that matches its confirmation is accepted, and the reply shows the change
        // succeeded.
        assertEquals("Your password has been changed", change.submit("old123", "new456", "new456"))
        pressMessageButton()
        assertTrue(change.isFinishing)
        // The old password is now refused and the new one is accepted.
        assertTrue(loginError("old123"))
        assertFalse(loginError("new456"))
    }

    @Test
    fun changePasswordChecksItsFieldsAndTheOldPassword() {
        loggedInUser("fay@example.com", "old123")
        val change = start(ChangePasswordActivity::class.java).get()
        // Each row triggers the first check that fails; " " in the new-password field counts as
        // empty. The last row passes every local check and is refused by the backend because the
        // old password is wrong.
        for ((fields, message) in listOf(
            listOf("", "new456", "new456") to "Please add old password.",
            listOf("old123", " ", "new456") to "Please add new password.",
            listOf("old123", "new456", "") to "Please add confirm password.",
            listOf("old123", "new456", "new457") to "New password and confirm password should be same.",
            listOf("wrong1", "new456", "new456") to "Your old password is incorrect")) {
            assertEquals(message, change.submit(fields[0], fields[1], fields[2]))
            pressMessageButton()
        }
        assertFalse(change.isFinishing)
        // After all the failed attempts, the original password still logs in.
        assertFalse(loginError("old123"))
    }
}
