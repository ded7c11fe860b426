/*
 * Inflates an enquiry form layout, calls setWidthPercent(95) once the view exists, and sends both
 * button taps to one onClick handler, where only a Cancel tap acts, by dismissing the dialog.
 */
package com.welmevio.marchit.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.welmevio.marchit.databinding.FragmentEnquiryDialogBinding
import com.welmevio.marchit.utility.setWidthPercent

class EnquiryDialogFragment : DialogFragment(), View.OnClickListener {

    lateinit var binding: FragmentEnquiryDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attach lets the fragment attach the view; binding must be set here
        // before onViewCreated uses it.
        binding = FragmentEnquiryDialogBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setWidthPercent(95)

        initListener()
    }

    private fun initListener() {
        binding.btnCancel.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
    }

    /**
     * The clicked view is compared by reference with the binding's buttons to pick a branch.
     */
    override fun onClick(view: View?) {
        if (view == binding.btnCancel) {
            dismiss()
        }
    }

}
