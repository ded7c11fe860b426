package com.welmevio.marchit.utility

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

// Plain forms, each taking the receiver of its extension form in Extensions.kt as first argument.

fun toast(context: Context, message: String) = context.toast(message)

fun showMessageDialog(
    context: Context,
    message: String,
    buttonText: String = "OK",
    onClick: (() -> Unit)? = null
) = context.showMessageDialog(message, buttonText, onClick)

fun setImage(imageView: ImageView, url: String, progressBar: ProgressBar) =
    imageView.setImage(url, progressBar)

fun logout(context: Context) = context.logout()

fun isLoggedIn(context: Context): Boolean = context.isLoggedIn()

fun changeIconColor(imageView: ImageView, @ColorRes color: Int) = imageView.changeIconColor(color)

fun setWidthPercent(dialogFragment: DialogFragment, percentage: Int) =
    dialogFragment.setWidthPercent(percentage)

/**
 * The multipart file part named name for the picked image. With no image picked (uri null) the
 * part is empty, the way a form with no file chosen sends it: an empty file name and no bytes.
 */
fun getMultipartImage(context: Context, name: String, uri: Uri?): MultipartBody.Part {
    val path = FileUtils.getRealPathFromURI(uri, context)
        ?: return MultipartBody.Part.createFormData(
            name, "", RequestBody.create(MediaType.parse("application/octet-stream"), ByteArray(0))
        )
    val file = File(path)
    return MultipartBody.Part.createFormData(
        name, file.name, RequestBody.create(MediaType.parse("image/*"), file)
    )
}

/**
 * Sets the status bar colour; on a light colour the status bar icons turn dark to stay visible.
 */
fun setStatusBarColor(activity: Activity, @ColorInt color: Int) {
    activity.window.statusBarColor = color
    WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        .isAppearanceLightStatusBars = ColorUtils.calculateLuminance(color) > 0.5
}
