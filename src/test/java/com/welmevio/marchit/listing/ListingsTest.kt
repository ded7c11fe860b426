/*
 * Drives the listing screens against the test backend: the home listing tab, the all-listings
 * screen reached from the tab or from a professional category on the shop home, a listing's
 * details, and the add-listing form. Each test seeds listings and clients through ListingBase's
 * api helpers, starts an activity, waits for a list to reach an expected row count, then compares
 * row texts, visibilities and the next started intent. A screen reached by a tap is started by
 * hand from nextStarted, so screens open in tap order. The form tests also read the saved record
 * and the uploaded files back from the server to check what was sent.
 */
package com.welmevio.marchit.listing

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.Request
import com.welmevio.marchit.MainActivity
import com.welmevio.marchit.R
import com.welmevio.marchit.ui.activity.AddClientActivity
import com.welmevio.marchit.ui.activity.AddUpdateListingActivity
import com.welmevio.marchit.ui.activity.AllListingActivity
import com.welmevio.marchit.ui.activity.ClientDetailsActivity
import com.welmevio.marchit.ui.activity.CustomerHomeActivity
import com.welmevio.marchit.ui.activity.RequirementDetailsActivity
import com.welmevio.marchit.ui.dialog.AddTagDialogFragment
import com.welmevio.marchit.ui.dialog.EnquiryDialogFragment
import com.welmevio.marchit.ui.fragment.HireProfessionalFragment
import com.welmevio.marchit.utility.Constant
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class ListingsTest : ListingBase() {
    /**
     * Taps the listing entry on a MainActivity (a new one unless one is given) and answers the
     * fragment then in the nav host; idle runs pending main-looper work so the fragment
     * transaction has been carried out before findFragmentById.
     */
    private fun listingTab(main: MainActivity = start(MainActivity::class.java).get()): HireProfessionalFragment {
        main.findViewById<View>(R.id.llListing)!!.performClick()
        idle()
        return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home) as HireProfessionalFragment
    }

    /**
     * Returns only once the list holds exactly rows rows, so callers can read texts without racing
     * the load; a screen that settles on any other count never satisfies the wait.
     */
    private fun allListings(intent: Intent, rows: Int): AllListingActivity {
        val screen = start(AllListingActivity::class.java, intent).get()
        waitUntil { screen.binding.rvRequirementList.count() == rows }
        return screen
    }

    /** The URL the image view was last asked to load. */
    private fun ImageView.loading(): Any? {
        // Glide keeps the Request it built for a view under this tag, and the request's private
        // model field, read by reflection, is what was handed to load, so comparing two results
        // shows whether two views were given the same source.
        val request = getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request
        return request.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(request)
    }

    @Test
    fun listingTabShowsOwnListingsAndClientsRefreshedOnReturn() {
        val userID = loggedInUser()
        // Ann's own listing, a listing by another user and one client referred by Ann; only Ann's
        // listing and her client belong on her tab, hence the counts of 1 and 1 below.
        addListing(userID, "Studio Ann")
        addListing(signedUpUser("carl@example.com"), "Carl Builders")
        val danID = addClient(userID, "Dan", "dan@example.com")
        val main = start(MainActivity::class.java)
        val tab = listingTab(main.get())
        waitUntil { tab.binding.rvRequirementList.count() == 1 && tab.binding.rvClientList.count() == 1 }
        // The category strip holds the professional categories (menu 3) of the seed.
        waitUntil { tab.binding.rvCategoryList.count() == 3 }
        assertEquals(View.VISIBLE, tab.binding.nsvRoot.visibility)
        assertEquals(View.VISIBLE, tab.binding.tvYourBusinessListing.visibility)
        assertEquals(View.VISIBLE, tab.binding.tvYourClientListing.visibility)
        assertEquals(listOf("Studio Ann"), tab.binding.rvRequirementList.texts(R.id.tvListingTitle))
        assertEquals(listOf("Pune"), tab.binding.rvRequirementList.texts(R.id.tvListingAddress))
        assertEquals(listOf("Dan"), tab.binding.rvClientList.texts(R.id.tvName))
        // The client row must open client details carrying the id the server gave Dan as the
        // ClientID extra.
        tab.binding.rvClientList.rows()[0].performClick()
        val opened = nextStarted(main.get())!!
        assertEquals(ClientDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals(danID, opened.getStringExtra("ClientID"))
        // Each pair is a button and the activity its tap must start; nextStarted is read straight
        // after each click so the two starts are checked one at a time.
        for ((button, screen) in listOf(tab.binding.btnListYourBusiness to AddUpdateListingActivity::class.java,
                tab.binding.btnAddClient to AddClientActivity::class.java)) {
            assertTrue(button.isShown)
            button.performClick()
            assertEquals(screen.name, nextStarted(main.get())!!.component!!.className)
        }

        // Eve is added on the server while the screen is open, so only a reload can bring her in.
        addClient(userID, "Eve", "eve@example.com")
        // Cycling through pause, stop, restart, start and resume mirrors leaving the screen and
        // coming back; the client list must then hold 2 rows with the newer client, Eve, first.
        main.pause().stop().restart().start().resume()
        waitUntil { tab.binding.rvClientList.count() == 2 }
        assertEquals(listOf("Eve", "Dan"), tab.binding.rvClientList.texts(R.id.tvName))
    }

    @Test
    fun viewAllListsEveryListingAndAProfessionalCategoryItsOwn() {
        val userID = loggedInUser()
        // Studio Ann is in category 6 and Carl Interiors in category 7, each owned by a different
        // user.
        addListing(userID, "Studio Ann", "6")
        addListing(signedUpUser("carl@example.com"), "Carl Interiors", "7")
        val tab = listingTab()
        // The tab shows only Ann's listing, while view all must show both users' listings.
        waitUntil { tab.binding.rvRequirementList.count() == 1 }
        assertTrue(tab.binding.tvViewAll.isShown)
        tab.binding.tvViewAll.performClick()
        val all = allListings(nextStarted(tab.requireActivity())!!, 2)
        assertEquals("All", all.binding.toolbar.tvHeaderTitle.text.toString())
        // Carl's listing, added second, is listed first.
        assertEquals(listOf("Carl Interiors", "Studio Ann"), all.binding.rvRequirementList.texts(R.id.tvListingTitle))

        val shop = start(CustomerHomeActivity::class.java).get()
        waitUntil { shop.binding.rvProfessionalCategory.count() == 3 }
        // The rows follow the order Architect, Interior Designer, Contractor, so row 1 is Interior
        // Designer and must match only Carl's category-7 listing.
        val categories = shop.binding.rvProfessionalCategory.rows()
        categories[1].performClick()
        val interior = allListings(nextStarted(shop)!!, 1)
        assertEquals("Interior Designer", interior.binding.toolbar.tvHeaderTitle.text.toString())
        assertEquals(listOf("Carl Interiors"), interior.binding.rvRequirementList.texts(R.id.tvListingTitle))

        categories[2].performClick()
        // Contractor has no listing, so allListings is not used and the check waits for the
        // no-record message and a hidden list instead of a row count.
        val contractor = start(AllListingActivity::class.java, nextStarted(shop)).get()
        waitUntil { contractor.binding.tvNoRecordFound.visibility == View.VISIBLE }
        assertEquals("No record found", contractor.binding.tvNoRecordFound.text.toString())
        assertEquals(View.GONE, contractor.binding.rvRequirementList.visibility)
    }

    @Test
    fun listingDetailsShowTheListingAndTheEnquiryDialog() {
        // Carl's listing carries every optional detail field so each labelled line of the details
        // screen can be checked.
        addListing(signedUpUser("carl@example.com"), "Carl Interiors", "7", "address" to "12 Hill Road",
            "state" to "Maharashtra", "country" to "India", "pincode" to "411001", "cPerson" to "Carl",
            "bussinessMobile" to "9000000002", "bussinessPhone" to "0201234567", "bussinessEmail" to "info@carl.example",
            "bussinessWebsite" to "carl.example", "Branches" to "Mumbai", "tag" to "Modern,Budget")
        // The all-listings screen is started straight from an intent with Type All, without going
        // through the listing tab.
        val all = allListings(Intent().putExtra("Type", "All"), 1)
        all.binding.rvRequirementList.rows()[0].performClick()
        val details = start(RequirementDetailsActivity::class.java, nextStarted(all)).get()
        with(details.binding) {
            assertEquals("Carl Interiors", tvTitle.text.toString())
            assertEquals("About Carl Interiors", tvDescription.text.toString())
            // The line is address, then the city from addListing after a space, then state,
            // country and pincode each after a comma: "12 Hill Road" + " Pune" + ", Maharashtra" +
            // ", India" + ", 411001".
            assertEquals("12 Hill Road Pune, Maharashtra, India, 411001", tvAddress.text.toString())
            assertEquals("Contact Person: Carl", tvContactPerson.text.toString())
            assertEquals("Business Mobile: 9000000002", tvBusinessMobile.text.toString())
            assertEquals("Business Phone: 0201234567", tvBusinessPhone.text.toString())
            assertEquals("Business Email: info@carl.example", tvBusinessEmail.text.toString())
            assertEquals("Business Website: carl.example", tvBusinessWebsite.text.toString())
            assertEquals("Business Branches: Mumbai", tvBusinessBranches.text.toString())
            // The comma-separated tag field "Modern,Budget" becomes one chip per tag.
            assertEquals(listOf("Modern", "Budget"), rvTags.texts(R.id.tvTagName))
            // Tapping the banner thumbnail gives the main image the banner's source, and tapping
            // the image thumbnail brings back the source it started with, compared through the
            // load models.
            val image = ivListingImage.loading()
            ivBannerThumbnail.performClick()
            assertEquals(ivBannerThumbnail.loading(), ivListingImage.loading())
            ivImageThumbnail.performClick()
            assertEquals(image, ivListingImage.loading())

            btnAskForDetails.performClick()
        }
        // shown idles first so the dialog fragment added by the tap can be found under its tag.
        val enquiry = details.shown<EnquiryDialogFragment>("EnquiryDialog")
        assertTrue(enquiry.requireDialog().isShowing)
        // Cancel must remove the fragment itself, not only hide its dialog, hence isAdded is
        // checked after idle.
        enquiry.binding.btnCancel.performClick()
        idle()
        assertFalse(enquiry.isAdded)
    }

    /**
     * Opens the add-tag dialog, types text and confirms it; the final idle lets the dismissal and
     * the tag list update finish before the next tag is added.
     */
    private fun AddUpdateListingActivity.addTag(text: String) {
        binding.btnAdd.performClick()
        val dialog = shown<AddTagDialogFragment>("AddTag")
        dialog.binding.etTag.setText(text)
        dialog.binding.btnAdd.performClick()
        idle()
    }

    /** Fills the form's address and business contact fields and ticks the privacy policy. */
    private fun AddUpdateListingActivity.fillAddressAndContact() = with(binding) {
        etAddress.setText("5 Lake View")
        // The state is chosen by its index in Constant.state, the array the spinner is shown to
        // hold in the add test, so the selection names Maharashtra.
        spinnerState.setSelection(Constant.state.indexOf("Maharashtra"))
        etCity.setText("Pune")
        // Country position 1 is what the add test finds saved as "India".
        spinnerCountry.setSelection(1)
        etPinCode.setText("411002")
        etContactPerson.setText("Ann")
        etBusinessMobile.setText("9000000003")
        etBusinessPhone.setText("0207654321")
        etBusinessWebsite.setText("ann.example")
        etBusinessEmail.setText("ann@ann.example")
        etBusinessBranches.setText("Nashik")
        checkboxPrivacyPolicy.isChecked = true
    }

    private fun startAddListing(): AddUpdateListingActivity {
        val screen = start(AddUpdateListingActivity::class.java).get()
        // The sub-category spinner holds the three professional categories once they have loaded;
        // saving earlier would stop at the category check.
        waitUntil { screen.binding.spinnerSubCategory.count == 3 }
        return screen
    }

    @Test
    fun addListingSendsFieldsTagsAndImagesAndListsIt() {
        val userID = loggedInUser()
        val screen = startAddListing()
        val image = imageFile("front.png")
        // The extra zero byte makes the banner's bytes differ from the image's, so the
        // stored-bytes checks below tell the two uploads apart.
        val banner = imageFile("banner.png").apply { appendBytes(byteArrayOf(0)) }
        with(screen.binding) {
            assertEquals(listOf("Architect", "Interior Designer", "Contractor"), (0..2).map { spinnerSubCategory.getItemAtPosition(it) })
            assertArrayEquals(Constant.state, Array(spinnerState.count) { spinnerState.getItemAtPosition(it) })
            assertArrayEquals(Constant.country, Array(spinnerCountry.count) { spinnerCountry.getItemAtPosition(it) })
            // Position 1 is Interior Designer, which is saved as submenu_id "7".
            spinnerSubCategory.setSelection(1)
            etTitle.setText("Ann Interiors")
            etDescription.setText("Homes and offices")
            llAddImage.performClick()
            answerCrop(screen, image)
            llAddBanner.performClick()
            answerCrop(screen, banner)
            screen.addTag("Modern")
            screen.addTag("Budget")
            screen.addTag("Loft")
            assertEquals(listOf("Modern", "Budget", "Loft"), rvTags.texts(R.id.tvTitle))
            // Closing the middle tag leaves Modern and Loft, which the server stores joined with
            // ", ".
            rvTags.rows()[1].findViewById<View>(R.id.mcvClose)!!.performClick()
            assertEquals(listOf("Modern", "Loft"), rvTags.texts(R.id.tvTitle))
            screen.fillAddressAndContact()
            btnSave.performClick()
        }
        assertEquals("Your business has been listed", awaitMessage())
        pressMessageButton()
        // Once the success message is dismissed the form finishes and no dialog is left showing.
        assertTrue(screen.isFinishing)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })

        val saved = api("getRequirmentByUserID", "userID" to userID).getJSONArray("data").getJSONObject(0)
        // Each expected value lines up with the field name at the same position of the second
        // list; pp is "1" from the ticked privacy checkbox.
        assertEquals(listOf("Ann Interiors", "7", "Homes and offices", "Modern, Loft", "5 Lake View", "Maharashtra", "Pune",
            "India", "411002", "Ann", "9000000003", "0207654321", "ann.example", "ann@ann.example", "Nashik", "1", "0"),
            listOf("title", "submenu_id", "desciption", "tag", "address", "state", "city", "country", "pincode", "cPerson",
                "bussinessMobile", "bussinessPhone", "bussinessWebsite", "bussinessEmail", "Branches", "pp", "ts").map { saved.getString(it) })
        // Listing images are served from the lead images folder and banners from its banner
        // subfolder; the downloaded bytes must equal the picked files.
        val host = "http://localhost:${backend.port()}/public/images/lead/"
        assertArrayEquals(image.readBytes(), stored(host + saved.getString("image")))
        assertArrayEquals(banner.readBytes(), stored(host + "banner/" + saved.getString("bannerImage")))
        val all = allListings(Intent().putExtra("Type", "All"), 1)
        assertEquals(listOf("Ann Interiors"), all.binding.rvRequirementList.texts(R.id.tvListingTitle))
    }

    /** Fills the form's required fields with title and tags, and saves it. */
    private fun saveListing(title: String, vararg tags: String) {
        val screen = startAddListing()
        with(screen.binding) {
            etTitle.setText(title)
            etDescription.setText("Homes")
            tags.forEach { screen.addTag(it) }
            llAddImage.performClick(); answerCrop(screen, imageFile())
            llAddBanner.performClick(); answerCrop(screen, imageFile())
            screen.fillAddressAndContact()
            btnSave.performClick()
        }
        assertEquals("Your business has been listed", awaitMessage())
        pressMessageButton()
    }

    @Test
    fun aNewListingFormStartsWithNoTags() {
        val userID = loggedInUser()
        // Two forms are saved one after the other; if the first form's tags carried over, Old Mill
        // would also hold Rammed earth and Daylighting.
        saveListing("Earth House", "Rammed earth", "Daylighting")
        saveListing("Old Mill", "Retrofit")
        val saved = api("getRequirmentByUserID", "userID" to userID).getJSONArray("data")
        // Keying by title keeps the check independent of the order the server returns listings in.
        val tags = (0 until saved.length()).associate { saved.getJSONObject(it).let { l -> l.getString("title") to l.getString("tag") } }
        assertEquals(mapOf("Earth House" to "Rammed earth, Daylighting", "Old Mill" to "Retrofit"), tags)
    }

    @Test
    fun listingFieldChecksReportTheFirstGap() {
        loggedInUser()
        val screen = startAddListing()
        // Each pair is the message save must show while that field is the first one still empty,
        // and the action that fills it; the list follows the form's check order, so each save
        // moves the gap one step on.
        val steps: List<Pair<String, () -> Unit>> = with(screen.binding) {
            listOf(
                "Please add Listing title." to { etTitle.setText("Ann Interiors") },
                "Please add description." to { etDescription.setText("Homes") },
                "Please add tags." to { screen.addTag("Modern") },
                "Please add an image of the listing." to { llAddImage.performClick(); answerCrop(screen, imageFile()) },
                "Please add a banner image." to { llAddBanner.performClick(); answerCrop(screen, imageFile()) },
                "Please add an address." to { etAddress.setText("5 Lake View") },
                "Please select state." to { spinnerState.setSelection(1) },
                "Please add city." to { etCity.setText("Pune") },
                "Please select country." to { spinnerCountry.setSelection(1) },
                "Please add pin code." to { etPinCode.setText("411002") },
                "Please add contact person name." to { etContactPerson.setText("Ann") },
                "Please add business mobile number." to { etBusinessMobile.setText("9000000003") },
                "Please add business phoen number." to { etBusinessPhone.setText("0207654321") },
                "Please add business website." to { etBusinessWebsite.setText("ann.example") },
                "Please add business email." to { etBusinessEmail.setText("ann@ann.example") },
                "Please add business branchs." to { })
        }
        // The branches entry fills nothing, so the loop ends with branches still empty and the
        // form never saved.
        for ((message, fill) in steps) {
            screen.binding.btnSave.performClick()
            assertEquals(message, awaitMessage())
            pressMessageButton()
            fill()
        }
        // optJSONArray answers null when data is absent, which is counted as no listings.
        assertEquals(0, api("getRequirment").optJSONArray("data")?.length() ?: 0)
    }

    @Test
    fun addListingWithoutInternetStopsTheProgressAndSaysSo() {
        loggedInUser()
        // With the network off the sub-category load fails as soon as the form opens.
        setNetwork(false)
        val screen = start(AddUpdateListingActivity::class.java).get()
        assertEquals("No network available, please check your WiFi or Data connection", awaitMessage())
        // Only one shown dialog is still showing when the message arrives.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
        // With no sub-categories loaded, saving asks for a category.
        pressMessageButton()
        screen.binding.btnSave.performClick()
        assertEquals("Please select category.", awaitMessage())
    }
}
