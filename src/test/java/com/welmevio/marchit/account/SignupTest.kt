/*
 * Tests for SignupActivity cover a successful signup, the order of its validation messages, the
 * user-type picker and the policy link. fill sets every field to a valid value but leaves the
 * policy checkbox unticked. submit clicks signup, returns the message and dismisses it at once.
 */
package com.welmevio.marchit.account

import android.webkit.WebView
import com.welmevio.marchit.BackendTest
import com.welmevio.marchit.R
import com.welmevio.marchit.ui.activity.LoginActivity
import com.welmevio.marchit.ui.activity.SignupActivity
import com.welmevio.marchit.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class SignupTest : BackendTest() {
    private fun SignupActivity.fill(email: String) = binding.run {
        // Position 1 shows "Architect", which the backend stores as userType "3", as the first
        // test checks.
        spinnerUserType.setSelection(1)
        etName.setText("Cy")
        etMobile.setText("9876543210")
        etEmail.setText(email)
        etPassword.setText("pw1234")
        etConfirmPassword.setText("pw1234")
    }

    private fun SignupActivity.submit(): String {
        binding.btnSignup.performClick()
        // The message is dismissed right away so each later submit reads a fresh one.
        return awaitMessage().also { pressMessageButton() }
    }

    @Test
    fun signUpCreatesTheUserAndOkOpensLogin() {
        val signup = start(SignupActivity::class.java).get()
        signup.fill("cy@example.com")
        assertEquals("Architect", signup.binding.spinnerUserType.selectedItem)
        // Ticking the checkbox accepts the policy; without it, signup stops at the policy message.
        signup.binding.checkbox.performClick()
        signup.binding.btnSignup.performClick()
        assertEquals("Your account has been created. Please log in.", awaitMessage())
        pressMessageButton()
        assertEquals(LoginActivity::class.java.name, nextStarted(signup)!!.component!!.className)
        val login = api("login", "email" to "cy@example.com", "password" to "pw1234")
        assertEquals("3", login.getString("userType"))
    }

    @Test
    fun fieldChecksPolicyAndTakenEmailAreRefused() {
        // The email is registered beforehand so that the final submit gets past every local check
        // and reaches the backend's refusal.
        signedUpUser("cy@example.com")
        val signup = start(SignupActivity::class.java).get()
        val screen = signup.binding
        // The checks run in a fixed order, and each field set afterwards lets the next message
        // appear. With nothing set, user type is checked first.
        assertEquals("Please select user type.", signup.submit())
        screen.spinnerUserType.setSelection(4)
        assertEquals("Please add name.", signup.submit())
        screen.etName.setText("Cy")
        assertEquals("Please add mobile number.", signup.submit())
        screen.etMobile.setText("9876543210")
        assertEquals("Please add active email id.", signup.submit())
        screen.etEmail.setText("cy@example.com")
        assertEquals("Please add password.", signup.submit())
        screen.etPassword.setText("pw1234")
        assertEquals("Please add confirm password.", signup.submit())
        screen.etConfirmPassword.setText("pw12345")
        // "pw12345" against "pw1234" fails the match check.
        assertEquals("Password and confirm password should be same.", signup.submit())
        screen.etConfirmPassword.setText("pw1234")
        assertEquals("Please accept privacy and policy.", signup.submit())
        screen.checkbox.performClick()
        assertEquals("This email is already registered", signup.submit())
    }

    @Test
    fun pickerOpensAndAgreementShowsThePolicyPage() {
        val signup = start(SignupActivity::class.java).get()
        signup.binding.ibUserType.performClick()
        // The picker button opens a popup window, not a dialog.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.isShowing)
        signup.binding.tvAgreementText.performClick()
        val page = start(WebViewActivity::class.java, nextStarted(signup)).get()
        // The agreement text opens the privacy policy page and loads it into the web view.
        assertEquals("https://shop.example/public/privacy-policy",
            shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
