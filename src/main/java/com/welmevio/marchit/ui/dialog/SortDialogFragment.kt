/*
 * Shows a sort dialog with a close button and four sort buttons, all handled by one onClick. Close
 * only dismisses, while each sort button first invokes the optional dismissDialog callback and
 * then dismisses, so the caller learns that a choice was made but not which one. binding is set in
 * onCreateView and must exist before onViewCreated calls initListener.
 */
package com.welmevio.marchit.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.welmevio.marchit.databinding.FragmentSortDialogBinding
import com.welmevio.marchit.utility.setWidthPercent

/**
 * dismissDialog defaults to null; with no callback, a sort button only closes the dialog.
 */
class SortDialogFragment(private val dismissDialog: (() -> Unit)? = null) : DialogFragment(), View.OnClickListener {

    lateinit var binding: FragmentSortDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSortDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setWidthPercent(95)

        initListener()
    }

    fun initListener() {
        binding.ibClose.setOnClickListener(this)
        binding.btnNew.setOnClickListener(this)
        binding.btnPriceHighToLow.setOnClickListener(this)
        binding.btnPriceLowToHigh.setOnClickListener(this)
        binding.btnTopRated.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        if (view == binding.ibClose) {
            dismiss()
        } else if (view == binding.btnNew) {
            // The ?.let skips the call when no callback was passed, and the callback runs before
            // dismiss().
            dismissDialog?.let { it() }
            dismiss()
        } else if (view == binding.btnPriceHighToLow) {
            dismissDialog?.let { it() }
            dismiss()
        } else if (view == binding.btnPriceLowToHigh) {
            dismissDialog?.let { it() }
            dismiss()
        } else if (view == binding.btnTopRated) {
            dismissDialog?.let { it() }
            dismiss()
        }
    }

}
