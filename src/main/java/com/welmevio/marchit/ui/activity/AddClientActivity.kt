/*
 * Shows a form for a client's name, mobile number and email and sends it through
 * ProfessionalViewModel. onCreate builds the view model with a factory that wires the API, the
 * repository and PreferenceProvider, then registers this activity as its AuthListener, so progress
 * and results come back through onStarted, onSuccess, onFailure and onInternetInfo. A click on the
 * add button reads the stored user id and trims the fields. It calls addClient only when no field
 * is empty.
 */
package com.welmevio.marchit.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.welmevio.marchit.databinding.ActivityAddClientBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.repository.ProfessionalRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.viewmodel.ProfessionalViewModel
import com.welmevio.marchit.ui.viewmodelfactory.ProfessionalViewModelFactory
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.showMessageDialog

class AddClientActivity : AppCompatActivity(), View.OnClickListener, AuthListener {

    private lateinit var professionalViewModel: ProfessionalViewModel
    lateinit var binding: ActivityAddClientBinding

    // on create
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddClientBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        binding.toolbar.tvHeaderTitle.text = "Add Client"

        // The factory is only used when the provider has no ProfessionalViewModel for this
        // activity yet; after a configuration change the existing instance is returned.
        val factory = ProfessionalViewModelFactory(
            ProfessionalRepository(MyApi(NetworkConnectionInterceptor(this)))
            ,PreferenceProvider(this)
        )
        professionalViewModel = ViewModelProvider(this, factory).get(ProfessionalViewModel::class.java)
        // Set on every onCreate so the view model's callbacks reach the current activity instance,
        // including after recreation.
        professionalViewModel.authListener = this

        initListener()
    }

    // initialize listener
    private fun initListener() {
        // header back button
        binding.toolbar.ibBack.setOnClickListener(this)

        // submit button
        binding.btnAddClient.setOnClickListener(this)
    }

    // click event
    override fun onClick(view: View?) {
        // Buttons are told apart by comparing the clicked view with the bound views.
        if (view == binding.toolbar.ibBack) {
            finish()
        }
        else if (view == binding.btnAddClient) {
            addClient()
        }
    }

    // add client
    private fun addClient() {
        val prefObj = PreferenceProvider(this)
        // Expects "UserID" to have been saved earlier, since getValueByPreference returns null for
        // a missing key and !! then throws.
        val userID = prefObj.getValueByPreference("UserID")!!

        // Trimming makes input of only spaces count as empty, so "  " becomes "" and is rejected.
        val name = binding.etName.text.toString().trim()
        val mobileNo = binding.etMobile.text.toString().trim()
        val email = binding.etEmail.text.toString().trim()

        // validateClientField returns true when a field is missing, so the negation sends the
        // request only when all three are filled.
        if (!validateClientField(name, mobileNo, email)) {
            professionalViewModel.addClient("6", name, mobileNo, email, userID)
        }
    }

    // validate field, returns true when a field is missing
    private fun validateClientField(name: String, mobileNo: String, email: String): Boolean {
        // Checks run in order name, mobile, email, and the first empty one shows its dialog and
        // returns. At most one message appears per click, and only emptiness is tested, not
        // format.
        if (name.isEmpty()) {
            showMessageDialog(this, "Please add name.", "OK")
            return true
        }
        if (mobileNo.isEmpty()) {
            showMessageDialog(this, "Please add mobile number.", "OK")
            return true
        }
        if (email.isEmpty()) {
            showMessageDialog(this, "Please add active email id.", "OK")
            return true
        }
        return false
    }

    /**
     * Shown when the request starts; each of the three result callbacks hides it again.
     */
    override fun onStarted() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onSuccess(message: String, type: String) {
        binding.progressBar.visibility = View.GONE
        // finish is passed as the dialog's callback, so the screen closes from the dialog rather
        // than at once.
        showMessageDialog(this, message, "OK") {
            finish()
        }
    }

    override fun onFailure(message: String, type: String) {
        binding.progressBar.visibility = View.GONE
        showMessageDialog(this, message, "OK")
    }

    override fun onInternetInfo(message: String, type: String) {
        binding.progressBar.visibility = View.GONE
        showMessageDialog(this, message, "OK")
    }
}
