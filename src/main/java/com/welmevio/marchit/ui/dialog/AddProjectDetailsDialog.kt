/*
 * Dialog that collects a project's title, area, category and description for one client and
 * submits them through ProfessionalViewModel. The client ID travels in the fragment arguments, the
 * view model is built in onViewCreated, and the dialog registers itself as the view model's
 * AuthListener, so progress and results come back through onStarted, onSuccess, onFailure and
 * onInternetInfo. Input is validated before any request, and a failed check only shows a message.
 * On success the message is shown and the dialog closes from its callback, and dismissal runs the
 * optional dismissDialog callback.
 */
package com.welmevio.marchit.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.FragmentAddProjectDetailsDialogBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.repository.ProfessionalRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.viewmodel.ProfessionalViewModel
import com.welmevio.marchit.ui.viewmodelfactory.ProfessionalViewModelFactory
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.ValidationsUtils
import com.welmevio.marchit.utility.setWidthPercent
import com.welmevio.marchit.utility.showMessageDialog

class AddProjectDetailsDialog(
    var clientID: String = "",
    private val dismissDialog: (() -> Unit)? = null
) : DialogFragment(), View.OnClickListener, AuthListener {

    // The fragment manager rebuilds a shown dialog, after rotation for example, through the
    // no-argument constructor and gives back these arguments, so clientID is read from them.
    init {
        arguments = Bundle().apply { putString("ClientID", clientID) }
    }

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before that throws.
     */
    lateinit var binding: FragmentAddProjectDetailsDialogBinding
    private lateinit var professionalViewModel: ProfessionalViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddProjectDetailsDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setWidthPercent(this, 95)
        // clientID is taken from the arguments rather than the constructor field, so it survives
        // recreation; a missing key throws through the non-null assertion.
        clientID = requireArguments().getString("ClientID")!!

        // ViewModelProvider scoped to this dialog hands back the same ProfessionalViewModel across
        // configuration changes, using the factory only when none exists yet.
        val api = MyApi(NetworkConnectionInterceptor(requireContext()))
        val repository = ProfessionalRepository(api)
        val factory = ProfessionalViewModelFactory(repository, PreferenceProvider(requireContext()))
        professionalViewModel =
            ViewModelProvider(this, factory)[ProfessionalViewModel::class.java]
        // Registered again each time the view is created, so callbacks reach the current binding
        // rather than an old one.
        professionalViewModel.setAuthListener(this)
        initListener()
    }

    private fun initListener() {
        binding.btnCancel.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)

        // Index 0 is a "Select Type" prompt, so the spinner opens on it; the selected item's text
        // is what gets validated and sent.
        val typeList: MutableList<String> = ArrayList()
        typeList.add("Select Type")
        typeList.add("Architect")
        typeList.add("Interior")
        typeList.add("Builder")
        typeList.add("Contractor")
        typeList.add("Structural Engineer")

        val dataAdapter =
            ArrayAdapter(requireContext(), R.layout.spinner_item, typeList)
        binding.spinnerProjectCategory.adapter = dataAdapter
    }

    override fun onClick(v: View?) {
        // The when compares v with each button reference, so any other view falls through and
        // nothing happens.
        when (v) {
            binding.btnCancel -> {
                dismiss()
            }

            binding.btnSubmit -> {
                addClientDetails()
            }
        }
    }

    /**
     * Runs on every dismissal path, whether cancel, success, back or a touch outside;
     * dismissDialog is null when the caller gave none.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissDialog?.invoke()
    }

    private fun addClientDetails() {
        // validateProjectDetails returns an error flag and a message, destructured here; on
        // success the same field text is read again for the request.
        val (error, message) = ValidationsUtils.validateProjectDetails(
            binding.etProjectTitle.text.toString(),
            binding.etArea.text.toString(),
            binding.spinnerProjectCategory.selectedItem.toString(),
            binding.etDescription.text.toString()
        )

        if (error) {
            showMessageDialog(requireContext(), message, "OK")
        } else {
            professionalViewModel.addClientDetails(
                clientID,
                binding.etProjectTitle.text.toString(),
                binding.etArea.text.toString(),
                binding.spinnerProjectCategory.selectedItem.toString(),
                binding.etDescription.text.toString()
            )
        }
    }

    /**
     * Each result callback below hides the progress bar that this one shows.
     */
    override fun onStarted() {
        binding.contactProgressBar.visibility = View.VISIBLE
    }

    override fun onSuccess(message: String, type: String) {
        binding.contactProgressBar.visibility = View.GONE
        // dismiss is called from the message dialog's callback rather than at once, so the success
        // message appears before the dialog closes.
        showMessageDialog(requireContext(), message, "OK") {
            dismiss()
        }
    }

    override fun onFailure(message: String, type: String) {
        binding.contactProgressBar.visibility = View.GONE
        showMessageDialog(requireContext(), message, "OK")
    }

    override fun onInternetInfo(message: String, type: String) {
        binding.contactProgressBar.visibility = View.GONE
        showMessageDialog(requireContext(), message, "OK")
    }
}
