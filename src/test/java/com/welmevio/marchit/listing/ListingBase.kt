package com.welmevio.marchit.listing

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.welmevio.marchit.BackendTest
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Server setup and screen reading shared by the listing and client tests. */
abstract class ListingBase : BackendTest() {
    fun addListing(userID: String, title: String, category: String = "6", vararg fields: Pair<String, String>) {
        api("addRequirment", "userID" to userID, "submenu_id" to category, "title" to title,
            "desciption" to "About $title", "city" to "Pune", *fields)
    }

    /** Adds a client referred by userID and answers the client's id. */
    fun addClient(userID: String, name: String, email: String): String {
        api("addclient", "userType" to "6", "name" to name, "mobile" to "9000000001", "email" to email, "referredBy" to userID)
        return api("getclient", "userID" to userID).getJSONArray("data").getJSONObject(0).getString("id")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The dialog fragment shown under tag, once its show has been carried out. */
    inline fun <reified T> FragmentActivity.shown(tag: String): T {
        idle()
        return supportFragmentManager.findFragmentByTag(tag) as T
    }

    fun RecyclerView.count(): Int = adapter?.itemCount ?: -1

    /** The bytes the server keeps under url (a storage or image URL). */
    fun stored(url: String): ByteArray = URL(url).readBytes()
}
