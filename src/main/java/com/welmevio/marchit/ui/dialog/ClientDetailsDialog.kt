/*
 * Shows one client's details in a dialog and loads them through ProfessionalViewModel. The client
 * ID is stored in the fragment arguments under "ClientID". onViewCreated reads it back, builds the
 * API, repository and view-model factory, registers this fragment as the AuthListener, requests
 * the details and observes the response. The AuthListener callbacks toggle the progress bar and
 * report errors, and setClientDetails fills the labels. Every dismissal runs the optional
 * dismissDialog callback through onDismiss.
 */
package com.welmevio.marchit.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.welmevio.marchit.databinding.FragmentClientDetailsDialogBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.model.ClientDetails
import com.welmevio.marchit.network.repository.ProfessionalRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.viewmodel.ProfessionalViewModel
import com.welmevio.marchit.ui.viewmodelfactory.ProfessionalViewModelFactory
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.setWidthPercent
import com.welmevio.marchit.utility.showMessageDialog

class ClientDetailsDialog(
    var clientID: String = "",
    private val dismissDialog: (() -> Unit)? = null
) : DialogFragment(), View.OnClickListener, AuthListener {

    // The fragment manager rebuilds a shown dialog, after rotation for example, through the
    // no-argument constructor and gives back these arguments, so clientID is read from them.
    init {
        arguments = Bundle().apply { putString("ClientID", clientID) }
    }

    lateinit var binding: FragmentClientDetailsDialogBinding
    private lateinit var professionalViewModel: ProfessionalViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClientDetailsDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setWidthPercent(95)
        // The arguments, not the constructor field, supply the ID here. The !! throws only if the
        // key is missing from the arguments.
        clientID = requireArguments().getString("ClientID")!!

        val api: MyApi = MyApi(NetworkConnectionInterceptor(requireContext()))
        val repository = ProfessionalRepository(api)
        val factory = ProfessionalViewModelFactory(repository, PreferenceProvider(requireContext()))
        // This fragment is the ViewModelStoreOwner, so the same instance comes back while its
        // store lives. The factory supplies the repository and preferences.
        professionalViewModel = ViewModelProvider(
            this,
            factory
        )[ProfessionalViewModel::class.java]

        // The listener is registered before the request is made, so it is in place for any
        // callbacks that the request triggers.
        professionalViewModel.setAuthListener(this)

        initListener()

        professionalViewModel.getClientDetails(clientID)
        // This observer is not bound to this fragment's lifecycle. Only the first entry of data is
        // used; null or empty data shows nothing.
        professionalViewModel.getClientDetailsResponse.observeForever {
            it.data?.firstOrNull()?.let { details -> setClientDetails(details) }
        }
    }

    /**
     * Any exception while filling the labels is caught and printed, and labels already set stay as
     * they are. A null get_client_details hitting the !! is one such exception.
     */
    private fun setClientDetails(clientDetails: ClientDetails) {
        try {
            binding.tvName.text = "Name - " + clientDetails.name
            binding.tvMobile.text = "Mobile - " + clientDetails.mobile

            binding.tvEmail.text = "Email - " + clientDetails.email

            val get_client_details = clientDetails.get_client_details!!
            // The most recent detail entry is shown
            if (get_client_details.isNotEmpty()) {
                // With three entries, index 2 is read for all four labels. Each label takes a
                // different field, and Title comes from extraField1.
                binding.tvTitle.text = "Title - " +
                    clientDetails.get_client_details!![get_client_details.size - 1].extraField1

                binding.tvArea.text = "Area - " +
                    clientDetails.get_client_details!![get_client_details.size - 1].details

                binding.tvType.text = "Type - " +
                    clientDetails.get_client_details!![get_client_details.size - 1].location

                binding.tvDescription.text = "Description - " +
                    clientDetails.get_client_details!![get_client_details.size - 1].description
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initListener() {
        binding.btnClose.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == binding.btnClose) {
            dismiss()
        }
    }

    /**
     * This runs for every way the dialog closes, including btnClose, so the callback is not tied
     * to one button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissDialog?.invoke()
    }

    override fun onStarted() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onSuccess(message: String, type: String) {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Failure and internet messages both hide the progress bar and pass the message and "OK" to
     * showMessageDialog. Success only hides the bar.
     */
    override fun onFailure(message: String, type: String) {
        binding.progressBar.visibility = View.GONE
        requireContext().showMessageDialog(message, "OK")
    }

    override fun onInternetInfo(message: String, type: String) {
        binding.progressBar.visibility = View.GONE
        requireContext().showMessageDialog(message, "OK")
    }

}
