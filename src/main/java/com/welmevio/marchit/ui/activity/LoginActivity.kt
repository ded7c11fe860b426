/*
 * Signs a user in with email and password, and links to sign-up, password reset and back. A single
 * onClick handles every tappable view by comparing it with the binding's views. Login hands the
 * trimmed fields to UserViewModel, which answers through the AuthListener callbacks. Those
 * callbacks start and stop a lazily created progress dialog. Success clears the task and restarts
 * at SplashActivity. Two eye icons swap with each other to show or hide the password.
 */
package com.welmevio.marchit.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.welmevio.marchit.databinding.ActivityLoginBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.repository.UserRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.viewmodel.UserViewModel
import com.welmevio.marchit.ui.viewmodelfactory.UserViewModelFactory
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.CustomProgressDialog
import com.welmevio.marchit.utility.showMessageDialog
import com.welmevio.marchit.utility.toast

class LoginActivity : AppCompatActivity(), View.OnClickListener, AuthListener {

    lateinit var binding: ActivityLoginBinding
    private lateinit var viewModel: UserViewModel

    /**
     * The dialog is created on the first onStarted and then reused, so each stop acts on the same
     * dialog that start opened.
     */
    private val progressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        //init all listener here
        initListener()

        val factory = UserViewModelFactory(
            UserRepository(
                MyApi(
                    NetworkConnectionInterceptor(this@LoginActivity)
                )
            ), PreferenceProvider(this)
        )

        viewModel = ViewModelProvider(this, factory).get(UserViewModel::class.java)

        // This activity must be the listener before a login is sent, so the progress and result
        // callbacks below reach it.
        viewModel.setAuthListener(this)

    }

    /**
     * initialize listener here
     */
    private fun initListener() {
        binding.ibBack.setOnClickListener(this)
        binding.llDontHaveAccount.setOnClickListener(this)
        binding.tvForgotYourPassword.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)
        binding.ivShowPassword.setOnClickListener(this)
        binding.ivHidePassword.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == binding.btnLogin) {
            // The emptiness check uses the trimmed text, so input of only spaces is refused.
            if (binding.etYourEmail.text.toString().trim()
                    .isNotEmpty() && binding.etPassword.text.toString().trim().isNotEmpty()
            ) {
                // Both fields are trimmed before sending, so the password loses outer spaces too.
                // For example, " pw1 " is sent as "pw1".
                viewModel.userLogin(
                    binding.etYourEmail.text.toString().trim(),
                    binding.etPassword.text.toString().trim()
                )
            } else {
                toast(this, "Enter valid email and password")
            }
        } else if (v == binding.llDontHaveAccount) {
            startActivity(Intent(this, SignupActivity::class.java))
        } else if (v == binding.ibBack) {
            finish()
        } else if (v == binding.tvForgotYourPassword) {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        } else if (v == binding.ivShowPassword) {
            // Only one of the two icons is visible at a time. Tapping the visible one shows its
            // partner and switches the field's input type.
            binding.ivShowPassword.visibility = View.GONE
            binding.ivHidePassword.visibility = View.VISIBLE
            // The input type ORs the text class with a variation flag. The visible-password
            // variation shows the typed characters.
            binding.etPassword
                .setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
        } else if (v == binding.ivHidePassword) {
            binding.ivShowPassword.visibility = View.VISIBLE
            binding.ivHidePassword.visibility = View.GONE
            // Switching back to the password variation masks the characters again.
            binding.etPassword
                .setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        }
    }

    override fun onStarted() {
        progressDialog.start("")
    }

    override fun onSuccess(message: String, type: String) {
        progressDialog.stop()
        // finishAffinity closes this activity and those below it in the task, so SplashActivity
        // becomes the root and Back cannot return to the login screen.
        finishAffinity()
        startActivity(Intent(this, SplashActivity::class.java))
    }

    override fun onFailure(message: String, type: String) {
        progressDialog.stop()
        // The match is a case-sensitive substring check. "Read timeout" shows the generic server
        // message, while "Timeout" falls through and the raw message is shown.
        if (message.contains("timeout")) {
            showMessageDialog(this, "Server not responding. Please try again!!", "Ok")
        } else {
            showMessageDialog(this, message, "Ok")
        }
    }

    override fun onInternetInfo(message: String, type: String) {
        // No-internet only closes the dialog and reports the message. The screen and its inputs
        // stay as they were.
        progressDialog.stop()
        showMessageDialog(this, message, "OK")
    }
}
