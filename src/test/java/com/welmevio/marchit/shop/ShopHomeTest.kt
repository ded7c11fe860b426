/*
 * Tests the customer home screen against the server replacement that BackendTest starts. Each test
 * sets up state through api calls or stored login preferences, launches CustomerHomeActivity,
 * drives its views and reads the results. Since server answers arrive off the main thread, results
 * are read through waitUntil. The tests cover the home lists and refresh, the cart button with and
 * without a login, and the contact form.
 */
package com.welmevio.marchit.shop

import android.widget.TextView
import com.welmevio.marchit.BackendTest
import com.welmevio.marchit.R
import com.welmevio.marchit.ui.activity.CustomerHomeActivity
import com.welmevio.marchit.ui.activity.LoginActivity
import com.welmevio.marchit.ui.dialog.ContactUsDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test

class ShopHomeTest : BackendTest() {
    @Test
    fun homeShowsSlidersCategoriesBrandsAndTheCartCount() {
        // Login preferences are stored before the activity starts, so the screen loads as this
        // user and the cart count covers both items.
        val userID = loggedInUser()
        api("addtocart", "userID" to userID, "productID" to "1")
        api("addtocart", "userID" to userID, "productID" to "3")
        val home = start(CustomerHomeActivity::class.java).get()
        val b = home.binding
        // All five conditions must hold before the lists below are read.
        waitUntil { b.rvBrandList.adapter != null && b.rvCategoryList.adapter != null && b.tvCartCount.text == "2"
                && b.sponsorSlider.slides == 2 && b.bannerSlider.slides == 2 }
        assertEquals(listOf("Furniture", "Lighting", "Tiles", "Paints", "Sanitaryware"), b.rvCategoryList.texts(R.id.tvName))
        assertEquals(listOf("Architect", "Interior Designer", "Contractor"), b.rvProfessionalCategory.texts(R.id.tvName))
        assertEquals(3, b.rvBrandList.rows().size)
        // The refresh is known to be done only once a different adapter object is set, so the
        // current one is kept for an identity check.
        val oldAdapter = b.rvCategoryList.adapter
        b.swipeRefreshLayout.pull()
        waitUntil { !b.swipeRefreshLayout.isRefreshing && b.rvCategoryList.adapter !== oldAdapter }
        assertEquals(5, b.rvCategoryList.rows().size)
    }

    @Test
    fun cartButtonAsksToLogInOrSaysTheCartIsEmpty() {
        // Nothing is stored in the preferences yet, so the cart button asks for a login.
        val home = start(CustomerHomeActivity::class.java).get()
        home.binding.rlCart.performClick()
        waitUntil { showingDialog() != null }
        assertEquals("You need to login first.", showingDialog()!!.findViewById<TextView>(R.id.tvMessage)!!.text.toString())
        showingDialog()!!.findViewById<TextView>(R.id.btnPositive)!!.performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted(home)!!.component!!.className)

        loggedInUser()
        val loggedIn = start(CustomerHomeActivity::class.java).get()
        waitUntil { loggedIn.binding.rvBrandList.adapter != null }
        loggedIn.binding.rlCart.performClick()
        assertEquals("Your cart is empty", awaitMessage())
        // Null shows that an empty cart keeps the user on the home screen.
        assertEquals(null, nextStarted(loggedIn))
    }

    @Test
    fun contactUsChecksTheFieldsAndTheServerKeepsTheMessage() {
        val home = start(CustomerHomeActivity::class.java).get()
        home.binding.btnConnect.performClick()
        waitUntil { home.supportFragmentManager.fragments.any { it is ContactUsDialogFragment } }
        val dialog = home.supportFragmentManager.fragments.filterIsInstance<ContactUsDialogFragment>().single()
        val b = dialog.binding
        // An empty name is reported first, then an email with no domain.
        b.btnSubmit.performClick()
        assertEquals("Please add name.", awaitMessage())
        pressMessageButton()
        b.etName.setText("Ann")
        b.etEmail.setText("ann@")
        b.btnSubmit.performClick()
        assertEquals("Please add a valid email id.", awaitMessage())
        pressMessageButton()
        b.etEmail.setText("ann@example.com")
        b.etMessage.setText("Do you ship to Goa?")
        b.btnSubmit.performClick()
        assertEquals("Thank you for contacting us. We will get back to you soon.", awaitMessage())
        // This reads what the server replacement stored, not just the screen's reply.
        assertEquals("Do you ship to Goa?", backend.rows("contacts").single()["message"])
        pressMessageButton()
        waitUntil { !dialog.isAdded }
    }
}
