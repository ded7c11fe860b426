/*
 * Dialog that takes one tag, adds the trimmed text to the shared
 * AddUpdateListingActivity.tagArrayList, runs dismissDialog and closes. The close and cancel
 * buttons dismiss without adding anything or calling back.
 */
package com.welmevio.marchit.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.welmevio.marchit.databinding.AddTagDialogBinding
import com.welmevio.marchit.ui.activity.AddUpdateListingActivity
import com.welmevio.marchit.utility.setWidthPercent

class AddTagDialogFragment(
    private val dismissDialog: (() -> Unit)? = null
) : DialogFragment() {

    /**
     * Assigned in onCreateView and first used in onViewCreated.
     */
    lateinit var binding: AddTagDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AddTagDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setWidthPercent(this, 95)

        binding.btnAdd.setOnClickListener {
            // An empty or blank field does nothing and the dialog stays open.
            if (binding.etTag.text.trim().length > 0) {
                // For example "  roof " adds "roof"; the callback runs before dismiss, so the
                // caller finds the new tag already in the list.
                AddUpdateListingActivity.tagArrayList.add(binding.etTag.text.trim().toString())
                dismissDialog?.invoke()
                dismiss()
            }
        }

        binding.ibBtnClose.setOnClickListener {
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }
}
