package com.welmevio.marchit.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.welmevio.marchit.databinding.FragmentContactUsDialogBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.repository.UserRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.viewmodel.UserViewModel
import com.welmevio.marchit.ui.viewmodelfactory.UserViewModelFactory
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.ValidationsUtils
import com.welmevio.marchit.utility.setWidthPercent
import com.welmevio.marchit.utility.showMessageDialog

/**
 * Dialog that sends name, email and message through UserViewModel. It is its own click handler and
 * AuthListener, so progress and results of the API call come back to the methods below.
 */
class ContactUsDialogFragment : DialogFragment(), View.OnClickListener, AuthListener {

    lateinit var binding: FragmentContactUsDialogBinding

    private lateinit var userViewModel: UserViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentContactUsDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the same 95 percent width as the other dialogs in this package.
        setWidthPercent(95)

        val api = MyApi(NetworkConnectionInterceptor(requireContext()))
        val repository = UserRepository(api)
        val factory = UserViewModelFactory(repository, PreferenceProvider(requireContext()))
        // Scoped to this fragment, so ViewModelProvider returns the existing UserViewModel after a
        // configuration change; the factory is only used the first time.
        userViewModel = ViewModelProvider(this, factory)[UserViewModel::class.java]
        // Register before the click listeners are attached, so every call that a click starts has
        // a receiver for onStarted and the result callbacks.
        userViewModel.setAuthListener(this)

        initListener()
    }

    private fun initListener() {
        binding.btnCancel.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Compares against the bound view instances; a click from any other view does nothing.
        if (view == binding.btnCancel) {
            dismiss()
        } else if (view == binding.btnSubmit) {
            contactUs()
        }
    }

    private fun contactUs() {
        // The validator returns a flag and a message. The fields are read again below, so the call
        // sends the text as it is at that moment.
        val (error, message) = ValidationsUtils.validateContactUs(
            binding.etName.text.toString(),
            binding.etEmail.text.toString(),
            binding.etMessage.text.toString()
        )
        if (error) {
            // Show validation error
            requireContext().showMessageDialog(message, ok = "OK")
        } else {
            // Initiate contact us api call
            userViewModel.contactUs(
                binding.etName.text.toString(),
                binding.etEmail.text.toString(),
                binding.etMessage.text.toString()
            )
        }
    }

    // OnApiCallStart -- Start the progress bar
    // Parameters
    // Nothing
    // Return
    // Nothing
    override fun onStarted() {
        binding.contactProgressBar.visibility = View.VISIBLE
    }

    // OnApiCallSuccess -- Stop the progress bar and handle the Api call response
    // Parameters
    // message -- success message and type --success message type
    // Return
    // Nothing
    override fun onSuccess(message: String, type: String) {
        binding.contactProgressBar.visibility = View.GONE

        // The dialog closes only after the user confirms the success message.
        requireContext().showMessageDialog(message, ok = "OK") {
            dismiss()
        }
    }

    // OnApiCallFailure -- Stop the progress bar and handle the Api call failure response
    // Parameters
    // message -- failure message and type --failure message type
    // Return
    // Nothing
    override fun onFailure(message: String, type: String) {
        binding.contactProgressBar.visibility = View.GONE

        // The dialog stays open so the entered text remains for another submit.
        requireContext().showMessageDialog(message, ok = "OK")
    }

    // OnInternetIssues -- Stop the progress bar and show message due to internet Issues
    // Parameters
    // message -- internet error message and type --internet error message type
    // Return
    // Nothing
    override fun onInternetInfo(message: String, type: String) {
        binding.contactProgressBar.visibility = View.GONE

        requireContext().showMessageDialog(message, ok = "OK")
    }
}
