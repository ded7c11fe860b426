/*
 * Lets a user ask for a password reset by email. The submit button sends the trimmed email text to
 * UserViewModel. Progress and the result come back through the AuthListener callbacks this
 * activity implements. onCreate builds the view model from a factory that wraps a repository over
 * the network API and a preference provider, and registers this activity as its listener before
 * any click can start a request. The progress bar shows on start and hides on every outcome. Only
 * success leaves the screen.
 */
package com.welmevio.marchit.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.welmevio.marchit.databinding.ActivityForgotPasswordBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.repository.UserRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.viewmodel.UserViewModel
import com.welmevio.marchit.ui.viewmodelfactory.UserViewModelFactory
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.showMessageDialog

class ForgotPasswordActivity : AppCompatActivity(), View.OnClickListener, AuthListener {

    lateinit var binding: ActivityForgotPasswordBinding
    private lateinit var viewModel: UserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        binding.toolbar.tvHeaderTitle.text="Forgot Password"

        val factory = UserViewModelFactory(
            UserRepository(
                MyApi(
                    NetworkConnectionInterceptor(this@ForgotPasswordActivity)
                )
            ), PreferenceProvider(this)
        )

        // The factory is used only when the provider holds no UserViewModel for this activity yet.
        // After a configuration change the existing instance is returned.
        viewModel = ViewModelProvider(this, factory).get(UserViewModel::class.java)

        // Without this registration the view model has no one to report onStarted, onSuccess or
        // onFailure to.
        viewModel.setAuthListener(this)

        //init all listener here
        initListener()

    }

    /**
     * initialize listener here
     */
    private fun initListener() {
        binding.toolbar.ibBack.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The clicked view is matched against the bound views. Clicks from any other view do
        // nothing.
        if (v == binding.toolbar.ibBack) {
            finish()
        } else if (v == binding.btnSubmit) {
            forgotPassword()
        }
    }

    /**
     * Forget Password
     */
    private fun forgotPassword() {
        if (binding.etEmail.text.toString().trim().isNotEmpty()) {
            viewModel.forgotPassword(binding.etEmail.text.toString().trim())
        } else {
            showMessageDialog(
                this@ForgotPasswordActivity,
                "Please enter your registered email id."
            )
        }
    }

    override fun onStarted() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onSuccess(message: String, type: String) {
        binding.progressBar.visibility = View.GONE
        // finish is passed as the dialog's callback instead of being called here, so the screen
        // stays open until that callback runs.
        showMessageDialog(this, message, "OK") {
            finish()
        }
    }

    override fun onFailure(message: String, type: String) {
        binding.progressBar.visibility = View.GONE
        // Failure and no-internet keep the activity open so the user can edit the email and submit
        // again.
        showMessageDialog(this, message, "OK")
    }

    override fun onInternetInfo(message: String, type: String) {
        binding.progressBar.visibility = View.GONE
        showMessageDialog(this, message, "OK")
    }
}
