package com.welmevio.marchit.utility

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.welmevio.marchit.R
import com.welmevio.marchit.preferences.PreferenceProvider
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

// Extension forms. The plain forms that take the receiver as their first argument are in Utils.kt;
// in one file the two would get the same JVM signature.

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * A one-button message dialog that only its button closes. The button dismisses the dialog and
 * then runs onClick, if given.
 */
fun Context.showMessageDialog(message: String, ok: String, onClick: (() -> Unit)? = null) {
    val dialog = Dialog(this, R.style.CustomDialogTheme)
    dialog.setContentView(R.layout.message_dialog_view)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.findViewById<TextView>(R.id.tvMessage)!!.text = message
    val button = dialog.findViewById<TextView>(R.id.btnDialog)!!
    button.text = ok
    button.setOnClickListener {
        dialog.dismiss()
        onClick?.invoke()
    }
    dialog.show()
}

/**
 * Loads url into this view with Glide; progressBar shows while the load runs and is hidden when it
 * ends, loaded or failed.
 */
fun ImageView.setImage(url: String, progressBar: ProgressBar) {
    progressBar.visibility = View.VISIBLE
    Glide.with(context)
        .load(url)
        .hidingProgress(progressBar)
        .into(this)
}

/**
 * Like setImage, for a profile picture: cropped to a circle, with the default profile icon when
 * the picture cannot be loaded.
 */
fun ImageView.setProfileImage(url: String, progressBar: ProgressBar) {
    progressBar.visibility = View.VISIBLE
    Glide.with(context)
        .load(url)
        .circleCrop()
        .error(R.drawable.ic_profile)
        .hidingProgress(progressBar)
        .into(this)
}

private fun RequestBuilder<Drawable>.hidingProgress(progressBar: ProgressBar) =
    listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            progressBar.visibility = View.GONE
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            progressBar.visibility = View.GONE
            return false
        }
    })

/**
 * Clears what login stored, so the splash screen finds no user type and opens the login screen.
 */
fun Context.logout() {
    val preferenceProvider = PreferenceProvider(this)
    preferenceProvider.removeFromSF("UserID")
    preferenceProvider.removeFromSF("UserType")
    preferenceProvider.removeFromSF("isLoggedIn")
}

fun Context.isLoggedIn(): Boolean = PreferenceProvider(this).getBooleanToSF("isLoggedIn")

fun ProgressBar.hideProgress() {
    visibility = View.GONE
}

fun ImageView.changeIconColor(@ColorRes color: Int) {
    setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
}

/**
 * Shows the server's created_at ("yyyy-MM-dd HH:mm:ss") as, for example, "05 Mar 2024, 04:30 PM".
 * Text in any other form is shown as it is.
 */
fun TextView.formattedDateTime(dateTime: String) {
    text = try {
        val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        parser.isLenient = false
        val date = parser.parse(dateTime.trim())
        if (date == null) dateTime
        else SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(date)
    } catch (e: ParseException) {
        dateTime
    }
}

/**
 * Paints the spinner in the app's primary colour.
 */
fun ProgressBar.setProgressColor() {
    indeterminateTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorOne))
}

/**
 * Makes the dialog percentage per cent of the screen width. The dialog's height wraps its content.
 */
fun DialogFragment.setWidthPercent(percentage: Int) {
    val width = resources.displayMetrics.widthPixels * percentage / 100
    dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
}
