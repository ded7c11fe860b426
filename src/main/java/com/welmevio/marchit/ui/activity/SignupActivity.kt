/*
 * Collects a user type, name, mobile number, email and password, checks them locally, and then
 * sends a signup request through UserViewModel. The request's progress comes back through the
 * AuthListener callbacks. A single click handler routes every tappable view: the signup button
 * runs validation, then the terms checkbox check, then the request. The other views open login,
 * show the policy page in WebViewActivity, open the user-type spinner, or close the screen. A
 * successful signup leads to LoginActivity after the user dismisses the confirmation dialog, while
 * failures and connectivity problems are shown as dialogs.
 */
package com.welmevio.marchit.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.ActivitySignupBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.repository.UserRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.viewmodel.UserViewModel
import com.welmevio.marchit.ui.viewmodelfactory.UserViewModelFactory
import com.welmevio.marchit.ui.webview.WebViewActivity
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.CustomProgressDialog
import com.welmevio.marchit.utility.showMessageDialog

class SignupActivity : AppCompatActivity(), View.OnClickListener, AuthListener {
    lateinit var binding: ActivitySignupBinding

    private lateinit var viewModel: UserViewModel
    private val progressDialog by lazy { CustomProgressDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupBinding.inflate(layoutInflater)
         setContentView(binding.root)
        supportActionBar?.hide()

        val factory = UserViewModelFactory(UserRepository(MyApi(NetworkConnectionInterceptor(this))),PreferenceProvider(this))
        viewModel = ViewModelProvider(this,factory).get(UserViewModel::class.java)
        viewModel.setAuthListener(this)// receives the start/success/failure callbacks of requests

        initListener()
    }

    private fun initListener() {
        binding.ibBack.setOnClickListener(this)
        binding.btnSignup.setOnClickListener(this)
        binding.llAlreadyHaveAccount.setOnClickListener(this)
        binding.ibUserType.setOnClickListener(this)
        binding.tvAgreementText.setOnClickListener(this)

        val userTypes = ArrayList<String>()
        // The first entry is a prompt rather than a user type. validateSignUpField rejects it by
        // matching this exact string, so the two must change together.
        userTypes.add("Select User")
        userTypes.add("Architect")
        userTypes.add("Interior Designer")
        userTypes.add("Builder/Developer")
        userTypes.add("Contractor")
        userTypes.add("Structural Engineer")

        val adapter = ArrayAdapter(this, R.layout.spinner_item, userTypes)
        binding.spinnerUserType.adapter = adapter
    }

    /**
     * Returns true when a field is invalid and false when all of them pass, showing a dialog for
     * the first failing check only. The checks run in a fixed order, so a blank form reports the
     * missing user type first. Passwords are compared only once every field is filled; for
     * example, "abc" and "abd" produce the mismatch dialog and a result of true.
     */
    private fun validateSignUpField(type: String, name: String, mobileNo: String, email: String, password: String, confirmPassword: String): Boolean {
        return if (type == "Select User") {
            showMessageDialog(this@SignupActivity, "Please select user type.", "OK")
            true
        } else if (name.isEmpty()) {
            showMessageDialog(this@SignupActivity, "Please add name.", "OK")
            true
        } else if (mobileNo.isEmpty()) {
            showMessageDialog(this@SignupActivity, "Please add mobile number.", "OK")
            true
        } else if (email.isEmpty()) {
            showMessageDialog(this@SignupActivity, "Please add active email id.", "OK")
            true
        } else if (password.isEmpty()) {
            showMessageDialog(this@SignupActivity, "Please add password.", "OK")
            true
        } else if (confirmPassword.isEmpty()) {
            showMessageDialog(this@SignupActivity, "Please add confirm password.", "OK")
            true
        } else if (password == confirmPassword) {
            false
        } else {
            showMessageDialog(this@SignupActivity, "Password and confirm password should be same.", "OK")
            true
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.btnSignup) {
            // selectedItem is the spinner's current string, which stays "Select User" until the
            // user picks another entry.
            val userType = binding.spinnerUserType.selectedItem.toString()
            val name = binding.etName.text.toString()
            val mobileNo = binding.etMobile.text.toString()
            val email = binding.etEmail.text.toString()
            val password = binding.etPassword.text.toString()
            val confirmPassword = binding.etConfirmPassword.text.toString()

            // A false result from validation means the input passed.
            if (!validateSignUpField(userType, name, mobileNo, email, password, confirmPassword)) {
                // Maps the chosen label to a numeric type id. Any label not listed here, such as
                // Architect or Contractor, falls to the else branch and gets 3.
                val userTypeId = when (userType) {
                    "Customer" -> {
                        1
                    }
                    "Vendor" -> {
                        2
                    }
                    "Brand" -> {
                        4
                    }
                    else -> {
                        3
                    }
                }
                // The checkbox is checked only after the field validation, so an invalid form
                // shows its field error before the policy message.
                if (binding.checkbox.isChecked){
                    // confirmPassword is sent as the password, which is fine because validation
                    // has already made sure it equals password. The type id is sent as a string,
                    // for example "3".
                    viewModel.userSignup(userTypeId.toString(), name, mobileNo, email, confirmPassword)
                }else{
                    showMessageDialog(this@SignupActivity, "Please accept privacy and policy.", "OK")
                }
            }
        } else if (v == binding.llAlreadyHaveAccount) {
            startActivity(Intent(this@SignupActivity, LoginActivity::class.java))
        } else if (v == binding.ibBack) {
            finish()
        }else if (v == binding.ibUserType) {
            // Tapping the icon opens the spinner's dropdown, just as tapping the spinner itself
            // would.
            if (binding.spinnerUserType.selectedItem != null){
                binding.spinnerUserType.performClick()
            }

        }else if (v == binding.tvAgreementText) {
            // Opens the privacy policy page in WebViewActivity, which receives the address under
            // the URL extra.
            startActivity(Intent(this@SignupActivity, WebViewActivity::class.java).putExtra("URL", "https://shop.example/public/privacy-policy"))
        }
    }

    override fun onStarted() {
        progressDialog.start("")
    }

    override fun onSuccess(message: String, type: String) {
        progressDialog.stop()
        // Login opens only from the dialog's button callback, so the user sees the server's
        // message first. This activity is not finished, so it stays on the back stack.
        showMessageDialog(this@SignupActivity, message, "Ok") {
            startActivity(Intent(this@SignupActivity, LoginActivity::class.java))
        }
    }

    override fun onFailure(message: String, type: String) {
        progressDialog.stop()
        // Messages containing "timeout" are replaced with a generic not-responding message. The
        // match is case-sensitive, so "Timeout" passes through unchanged.
        if (message.contains("timeout")){
            showMessageDialog(this@SignupActivity, "Server not responding. Please try again!!", "Ok")
        }else{
            showMessageDialog(this@SignupActivity, message, "Ok")
        }
    }

    override fun onInternetInfo(message: String, type: String) {
        progressDialog.stop()
        // Null is passed where SearchActivity passes a retry action, so no retry is wired up here;
        // the user has to tap signup again.
        showMessageDialog(this@SignupActivity, message, "Ok", null)
    }
}
