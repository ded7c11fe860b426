/*
 * Lets the signed-in user change their password. Submit first checks the three fields through
 * ValidationsUtils and calls UserViewModel only when validation passes. The AuthListener callbacks
 * show the progress bar while the request runs, then hide it and show the server message. Only
 * success closes the screen, and it does so when the dialog's button is pressed.
 */
package com.welmevio.marchit.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.welmevio.marchit.databinding.ActivityChangePasswordBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.repository.UserRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.viewmodel.UserViewModel
import com.welmevio.marchit.ui.viewmodelfactory.UserViewModelFactory
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.ValidationsUtils
import com.welmevio.marchit.utility.showMessageDialog

class ChangePasswordActivity : AppCompatActivity(),View.OnClickListener,AuthListener {
    lateinit var binding:ActivityChangePasswordBinding
    private lateinit var viewModel: UserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (supportActionBar != null) {
            supportActionBar!!.hide()
        }
        binding.toolbar.tvHeaderTitle.text="Change Password"
        val factory = UserViewModelFactory(
            UserRepository(
                MyApi(
                    NetworkConnectionInterceptor(
                        this
                    )
                )
            ),
            PreferenceProvider(this)
        )
        viewModel = ViewModelProvider(
            this,
            factory
        ).get(UserViewModel::class.java)
        // Registered in onCreate, before any submit can start a request.
        viewModel.setAuthListener(this)
        initListener()
    }

    private fun initListener() {
        binding.toolbar.ibBack.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if(v==binding.toolbar.ibBack){
            this .finish()
        }
        else if(v==binding.btnSubmit){
            changePassword()
        }
    }

    private fun changePassword() {
        // The returned pair is read as "has error, message". A true result shows the message and
        // sends nothing.
        val(result,message)= ValidationsUtils.validateChangePassword(binding.etOldPassword.text.toString(),binding.etNewPassword.text.toString(),binding.etConfirmPassword.text.toString())
        if(result){
            showMessageDialog(this,message,"OK")
        }
        else {
            // Assumes a stored UserID; the !! throws if it is missing.
            val userID= PreferenceProvider(this).getValueByPreference("UserID")!!
            viewModel.changePassword(userID,binding.etOldPassword.text.toString(),binding.etConfirmPassword.text.toString())
        }
    }


    override fun onStarted() {
        binding.progressBar.visibility= View.VISIBLE
    }

    override fun onSuccess(message: String, type: String) {
        binding.progressBar.visibility= View.GONE
        // The screen closes only after the user confirms the success dialog.
        showMessageDialog(this,message,"OK", {
            finish()
        })
    }

    override fun onFailure(message: String, type: String) {
        binding.progressBar.visibility= View.GONE
        // The screen stays open with the fields filled in, so the user can edit them and submit
        // again.
        showMessageDialog(this,message,"OK")
    }

    override fun onInternetInfo(message: String, type: String) {
        binding.progressBar.visibility= View.GONE
        // A connectivity problem is shown the same way as a failure, with no automatic retry.
        showMessageDialog(this,message,"OK")
    }
}
