package com.welmevio.marchit

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import com.canhub.cropper.CropImage
import com.denzcoskun.imageslider.ImageSlider
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.dialog.AlertDialogFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Base of the screen tests: starts the server's replacement (stubs/backend) on a free port, points
 * the app's settings at it, and gives the device a Wi-Fi network.
 */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {
    lateinit var backend: Backend
    val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        backend = Backend().apply { start(0) }
        val host = "localhost:${backend.port()}"
        System.setProperty("marchit.api.url", "http://$host/public/api/")
        System.setProperty("marchit.storage.url", "http://$host/")
        System.setProperty("marchit.probe", host)
        setNetwork(true)
    }

    @After
    fun stopBackend() = backend.stop()

    /** With wifi false the device still has a network, but neither Wi-Fi nor cellular. */
    fun setNetwork(wifi: Boolean) {
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (wifi) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Runs the main looper until the condition holds: server answers arrive from other threads. */
    fun waitUntil(timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("condition not met in time", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup()

    /** The dialog shown last, if it is still showing. */
    fun showingDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Waits for a one-button message dialog and answers its text. */
    fun awaitMessage(): String {
        waitUntil { showingDialog()?.findViewById<TextView>(R.id.tvMessage) != null }
        return showingDialog()!!.findViewById<TextView>(R.id.tvMessage)!!.text.toString()
    }

    fun pressMessageButton() {
        showingDialog()!!.findViewById<View>(R.id.btnDialog)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits for the confirmation (AlertDialogFragment) shown last, presses Yes or No, answers its message. */
    fun answerAlert(manager: FragmentManager, yes: Boolean): String {
        waitUntil { manager.fragments.lastOrNull { it is AlertDialogFragment }?.isResumed == true }
        val alert = manager.fragments.last { it is AlertDialogFragment } as AlertDialogFragment
        alert.requireView().findViewById<View>(if (yes) R.id.btnPositive else R.id.btnNegative)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return alert.message
    }

    /** How many slides the slider holds. */
    val ImageSlider.slides: Int get() = (getChildAt(0) as ViewPager2).adapter?.itemCount ?: 0

    /** The next activity the given one started, as an intent. */
    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** A small image file in the app's cache, as a picker or the cropper would hand over. */
    fun imageFile(name: String = "picked.png"): File {
        val file = File(context.cacheDir, name)
        file.outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return file
    }

    /**
     * Answers the cropper that the activity launched last with a crop of the given file, handed
     * over as the cropper's file provider does, as a content: URI.
     */
    fun answerCrop(activity: Activity, file: File) {
        val uri = Uri.parse("content://com.welmevio.marchit.cropper/${file.name}")
        shadowOf(context.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        val request = shadowOf(activity).nextStartedActivityForResult
        val result = CropImage.ActivityResult(null, uri, null, floatArrayOf(), null, 0, null, 1)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers the content picker (GetContent) that the activity launched last with a file. */
    fun answerPick(activity: Activity, file: File) {
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The list's rows in adapter order, after laying the list out large enough to hold them all. */
    fun RecyclerView.rows(): List<View> {
        val width = if (layoutManager!!.canScrollHorizontally()) 6000 else 1080
        requestLayout()
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(6000, MeasureSpec.EXACTLY))
        layout(0, 0, width, 6000)
        return (0 until (adapter?.itemCount ?: 0)).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** The text of the view with the given id in each row. */
    fun RecyclerView.texts(id: Int): List<String> = rows().map { it.findViewById<TextView>(id)!!.text.toString() }

    /** Pulls the layout down as a user does: the spinner shows and its listener runs. */
    fun SwipeRefreshLayout.pull() {
        isRefreshing = true
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(this, "mListener").onRefresh()
    }

    /** Calls an endpoint of the server directly, for a test's own setup and checks. */
    fun api(endpoint: String, vararg params: Pair<String, String>): JSONObject {
        val query = params.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        val connection = URL("http://localhost:${backend.port()}/public/api/$endpoint")
            .openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(query.toByteArray()) }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    /** Signs a user up through the server and stores what a login stores; answers the user id. */
    fun loggedInUser(email: String = "ann@example.com", password: String = "secret1", name: String = "Ann"): String {
        val userID = signedUpUser(email, password, name)
        PreferenceProvider(context).apply {
            savedInPreference("UserID", userID)
            saveIntToSF("UserType", 3)
            saveBooleanToSF("isLoggedIn", true)
        }
        return userID
    }

    fun signedUpUser(email: String, password: String = "secret1", name: String = "Ann"): String =
        api("signup", "userType" to "3", "name" to name, "mobile" to "9876543210", "email" to email,
            "password" to password).getString("userID")
}
