/*
 * Shows a two-button dialog whose message and button titles come from the constructor. The layout
 * is inflated through a view binding in onCreateView and filled in onViewCreated. The positive
 * button runs the optional callback and then closes the dialog. The negative button only closes
 * it.
 */
package com.welmevio.marchit.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.welmevio.marchit.databinding.FragmentAlertDialogBinding
import com.welmevio.marchit.utility.setWidthPercent

class AlertDialogFragment(
    private val negativeButtonTitle: String,
    private val positiveButtonTitle: String,
    val message: String,
    private val dismissDialog: (() -> Unit)? = null
) : DialogFragment() {

    /**
     * This is assigned in onCreateView, so reading it any earlier throws, because it is lateinit.
     */
    private lateinit var binding: FragmentAlertDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAlertDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setWidthPercent(95)

        binding.tvMessage.text = message
        binding.btnPositive.text = positiveButtonTitle
        binding.btnNegative.text = negativeButtonTitle

        // The callback runs before dismiss. It fires only for the positive choice and never for
        // the negative button.
        binding.btnPositive.setOnClickListener {
            dismissDialog?.invoke()
            dismiss()
        }
        binding.btnNegative.setOnClickListener {
            dismiss()
        }
    }

}
