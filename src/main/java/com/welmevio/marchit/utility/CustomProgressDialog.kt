package com.welmevio.marchit.utility

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.welmevio.marchit.R

/**
 * A modal progress dialog on progress_dialog_view. The Dialog is made on the first start(), so
 * stop() before any start() does nothing, and stop() may be called from any thread.
 */
class CustomProgressDialog(private val context: Context) {

    private var dialog: Dialog? = null

    fun start(message: String) {
        val progressDialog = dialog ?: Dialog(context, R.style.CustomDialogTheme).apply {
            setContentView(R.layout.progress_dialog_view)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }.also { dialog = it }
        progressDialog.findViewById<TextView>(R.id.cp_title)!!.text = message
        if (!progressDialog.isShowing) progressDialog.show()
    }

    fun stop() {
        // Dialog.dismiss posts itself to the dialog's own thread when called from another one.
        dialog?.let { if (it.isShowing) it.dismiss() }
    }
}
