package com.welmevio.marchit.social

import android.view.View
import android.widget.TextView
import com.welmevio.marchit.BackendTest
import com.welmevio.marchit.MainActivity
import com.welmevio.marchit.R
import com.welmevio.marchit.ui.fragment.ForYouFragment
import com.welmevio.marchit.ui.fragment.SocialFragment
import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Steps shared by the social and profile screen tests. */
abstract class SocialTest : BackendTest() {
    val base get() = "http://localhost:${backend.port()}"

    fun post(userID: String, message: String, type: String = "Text", image: String = "") =
        api("social", "userID" to userID, "type" to type, "message" to message, "image" to image)

    /** The posts an endpoint (getallsocial, getsocial, getpostbyuserid) answers, as the user sees them. */
    fun serverPosts(userID: String, endpoint: String = "getallsocial"): List<JSONObject> =
        api(endpoint, "userID" to userID).optJSONArray("data")?.let { a -> (0 until a.length()).map { a.getJSONObject(it) } } ?: listOf()

    /** Stores a file in the storage replacement and answers its download URL. */
    fun stored(path: String, file: File): String {
        val connection = URL("$base/storage/test-bucket/$path").openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(file.readBytes()) }
        check(connection.responseCode == 200)
        return "$base/storage/test-bucket/$path"
    }

    fun download(url: String): ByteArray = URL(url).openStream().use { it.readBytes() }

    /** The main screen, past the permission requests it starts with. */
    fun openMain(): MainActivity = start(MainActivity::class.java).get().also { while (nextStarted(it) != null) continue }

    fun socialOf(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home) as SocialFragment

    fun forYouOf(main: MainActivity) =
        socialOf(main).childFragmentManager.findFragmentById(R.id.socialContainer) as ForYouFragment

    fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    fun View.shown(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE

    fun View.tap(id: Int) = findViewById<View>(id)!!.performClick()
}
