/*
 * Tests for the client screens cover adding a client, the project-details dialogs, media counts
 * and media upload, using helpers from ListingBase. Clients are created with addClient, and media
 * is seeded through the addclientmedia call so that each screen starts with known data. The saved
 * results are then read back through the getclient and getclientdetails calls. Screens that must
 * be recreated or resumed are kept as controllers, not activities.
 */
package com.welmevio.marchit.listing

import android.content.Intent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welmevio.marchit.R
import com.welmevio.marchit.ui.activity.AddClientActivity
import com.welmevio.marchit.ui.activity.AddClientMediaActivity
import com.welmevio.marchit.ui.activity.ClientDetailsActivity
import com.welmevio.marchit.ui.dialog.AddProjectDetailsDialog
import com.welmevio.marchit.ui.dialog.ClientDetailsDialog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class ClientsTest : ListingBase() {
    /**
     * Returns the controller so that tests can recreate, pause or resume the screen.
     */
    private fun clientScreen(clientID: String) =
        start(ClientDetailsActivity::class.java, Intent().putExtra("ClientID", clientID))

    private fun mediaScreen(clientID: String, type: String) =
        start(AddClientMediaActivity::class.java, Intent().putExtra("ClientID", clientID).putExtra("MediaType", type)).get()

    private fun media(clientID: String) =
        api("getclientdetails", "clientID" to clientID).getJSONArray("data").getJSONObject(0).getJSONArray("get_client_media")

    @Test
    fun addClientSavesAClientReferredByTheUser() {
        val userID = loggedInUser()
        val screen = start(AddClientActivity::class.java).get()
        screen.binding.etName.setText("Dan")
        screen.binding.etMobile.setText("9000000004")
        screen.binding.etEmail.setText("dan@example.com")
        screen.binding.btnAddClient.performClick()
        assertEquals("Success", awaitMessage())
        pressMessageButton()
        assertTrue(screen.isFinishing)
        val client = api("getclient", "userID" to userID).getJSONArray("data").getJSONObject(0)
        // The stored client also records the logged-in user as referredBy and userType "6".
        assertEquals(listOf("Dan", "9000000004", "dan@example.com", userID, "6"),
            listOf("name", "mobile", "email", "referredBy", "userType").map { client.getString(it) })
    }

    @Test
    fun clientFieldChecksAndServerRefusal() {
        loggedInUser()
        val screen = start(AddClientActivity::class.java).get()
        with(screen.binding) {
            // Each round submits with one field missing, expects its message, then fills that
            // field. After three rounds every field is valid, and the server refuses the email as
            // already registered.
            for ((message, fill) in listOf<Pair<String, () -> Unit>>(
                "Please add name." to { etName.setText("Dan") },
                "Please add mobile number." to { etMobile.setText("9000000004") },
                "Please add active email id." to { etEmail.setText("ann@example.com") })) {
                btnAddClient.performClick()
                assertEquals(message, awaitMessage())
                pressMessageButton()
                fill()
            }
            btnAddClient.performClick()
        }
        assertEquals("This email is already registered", awaitMessage())
        pressMessageButton()
        assertFalse(screen.isFinishing)
    }

    @Test
    fun clientDetailsCountEachMediaTypeAndTilesOpenTheirUpload() {
        val clientID = addClient(loggedInUser(), "Dan", "dan@example.com")
        // Seeding two Pictures, one Video and one Location should give counts of (2), (1) and (1).
        for (type in listOf("Picture", "Picture", "Videos", "Location"))
            api("addclientmedia", "clientID" to clientID, "mediaType" to type, "mediaURL" to "http://x.example/$type")
        val screen = clientScreen(clientID).get()
        // The test waits on the picture count as the sign that the client details have loaded.
        waitUntil { screen.binding.tvPictureCount.text.toString() == "(2)" }
        with(screen.binding) {
            // In the order Image, 3D View, Video, Walkthrough, Description, Location, only Video
            // and Location have one item each.
            assertEquals(listOf("(0)", "(0)", "(1)", "(0)", "(0)", "(1)"), listOf(tvImageCount, tv3DViewCount, tvVideoCount,
                tvWalkthroughCount, tvDescriptionCount, tvLocationCount).map { it.text.toString() })
            // Each tile opens AddClientMediaActivity with its own MediaType, for example "View3D"
            // for the 3D tile, and the same ClientID.
            val tiles = listOf(llPicture to "Picture", llImage to "Image", ll3DView to "View3D", llVideos to "Videos",
                llWalkthrough to "Walkthrough", llDescription to "Description", llLocation to "Location")
            for ((tile, type) in tiles) {
                tile.performClick()
                val opened = nextStarted(screen)!!
                assertEquals(AddClientMediaActivity::class.java.name, opened.component!!.className)
                assertEquals(listOf(type, clientID), listOf(opened.getStringExtra("MediaType"), opened.getStringExtra("ClientID")))
            }
        }
    }

    @Test
    fun projectDetailsAreCheckedSavedAndShownInClientDetails() {
        val clientID = addClient(loggedInUser(), "Dan", "dan@example.com")
        // An earlier details record is stored so that the view dialog must show the newly saved
        // values instead of these.
        api("addclientdetails", "clientID" to clientID, "extraField1" to "Old flat", "details" to "500", "location" to "Builder", "description" to "Old")
        val controller = clientScreen(clientID)
        controller.get().binding.btnAddProjectDetails.performClick()
        // Idling lets the dialog appear before the recreate, which then has to restore it.
        idle()
        // Turning the screen rebuilds the shown dialog for the same client.
        var screen = controller.recreate().get()
        // After recreation, the dialog is found again by its "ClientDetails" tag.
        val add = screen.shown<AddProjectDetailsDialog>("ClientDetails")
        with(add.binding) {
            for ((message, fill) in listOf<Pair<String, () -> Unit>>(
                "Please add project title." to { etProjectTitle.setText("Villa") },
                "Please add area." to { etArea.setText("2400 sq ft") },
                "Please select project type." to { spinnerProjectCategory.setSelection(2) },
                "Please add description." to { etDescription.setText("Full interior") })) {
                btnSubmit.performClick()
                assertEquals(message, awaitMessage())
                pressMessageButton()
                fill()
            }
            btnSubmit.performClick()
        }
        assertEquals("Project details have been saved", awaitMessage())
        pressMessageButton()
        // A successful save dismisses the dialog.
        assertFalse(add.isAdded)

        screen.binding.btnViewDetails.performClick()
        idle()
        screen = controller.recreate().get()
        val view = screen.shown<ClientDetailsDialog>("ClientDetails")
        // The details dialog loads its data asynchronously, so the test waits for the new title.
        waitUntil { view.binding.tvTitle.text.toString() == "Title - Villa" }
        with(view.binding) {
            // The mobile number comes from addClient; it is not typed in this test.
            assertEquals(listOf("Name - Dan", "Mobile - 9000000001", "Email - dan@example.com", "Area - 2400 sq ft",
                "Type - Interior", "Description - Full interior"),
                listOf(tvName, tvMobile, tvEmail, tvArea, tvType, tvDescription).map { it.text.toString() })
            btnClose.performClick()
        }
        idle()
        assertFalse(view.isAdded)
    }

    @Test
    fun uploadedPictureAndVideoAreStoredListedAndCounted() {
        val clientID = addClient(loggedInUser(), "Dan", "dan@example.com")
        val details = clientScreen(clientID)
        val uploads = listOf(Triple(details.get().binding.llPicture, "Picture", imageFile("room.png")),
            Triple(details.get().binding.llVideos, "Videos", File(context.cacheDir, "walk.mp4").apply { writeBytes(ByteArray(100) { it.toByte() }) }))
        for ((tile, type, file) in uploads) {
            tile.performClick()
            val screen = start(AddClientMediaActivity::class.java, nextStarted(details.get())).get()
            screen.binding.btnUpload.performClick()
            // Videos are chosen through the picker, while pictures go through the cropper.
            if (type == "Videos") answerPick(screen, file) else answerCrop(screen, file)
            assertEquals("Success", awaitMessage())
            pressMessageButton()
            // After upload, the list shows one row credited to "You" and a title naming the media
            // type.
            waitUntil { screen.binding.rvMediaList.count() == 1 }
            assertEquals(listOf("Uploaded By: You"), screen.binding.rvMediaList.texts(R.id.tvUploadedBy))
            assertEquals("Uploaded $type", screen.binding.tvMediaTitle.text.toString())
        }
        val saved = media(clientID)
        val folders = listOf("Picture" to "InteriorPhotos", "Videos" to "InteriorVideos")
        for (i in 0..1) {
            val item = saved.getJSONObject(i)
            assertEquals(folders[i].first, item.getString("mediaType"))
            // Each URL points to the test backend's storage in a per-type folder, and its file
            // name starts with the client ID and an underscore.
            assertTrue(item.getString("mediaURL").startsWith(
                "http://localhost:${backend.port()}/storage/media-bucket.example/Photos/${folders[i].second}/${clientID}_"))
            assertArrayEquals(uploads[i].third.readBytes(), stored(item.getString("mediaURL")))
        }
        // Pause and resume make the details screen reload its counts.
        details.pause().resume()
        waitUntil { details.get().binding.tvVideoCount.text.toString() == "(1)" }
        assertEquals("(1)", details.get().binding.tvPictureCount.text.toString())
    }

    @Test
    fun mediaListKeepsItsTypeRefreshesAndReportsAFailedUpload() {
        val clientID = addClient(loggedInUser(), "Dan", "dan@example.com")
        api("addclientmedia", "clientID" to clientID, "mediaType" to "Picture", "mediaURL" to "http://x.example/p.jpg")
        val screen = mediaScreen(clientID, "Image")
        // The screen is opened for the Image type, so the seeded Picture is not listed, and the
        // title stays visible.
        waitUntil { screen.binding.rvMediaList.count() == 0 }
        assertEquals(View.VISIBLE, screen.binding.tvMediaTitle.visibility)

        api("addclientmedia", "clientID" to clientID, "mediaType" to "Image", "mediaURL" to "http://x.example/i.jpg")
        // The refresh listener is read from SwipeRefreshLayout's private field by reflection, so
        // the refresh can be triggered as a swipe would trigger it.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(screen.binding.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { screen.binding.rvMediaList.count() == 1 }
        // The spinner stops once the refreshed list has loaded.
        assertFalse(screen.binding.swipeRefreshLayout.isRefreshing)

        // Storage is pointed at an address the upload cannot reach, so the upload fails, the
        // failure message is shown and only the two seeded media remain.
        System.setProperty("marchit.storage.url", "http://localhost:1/")
        screen.binding.btnUpload.performClick()
        answerCrop(screen, imageFile())
        assertEquals("Item image uploading failed. Please try again.", awaitMessage())
        assertEquals(2, media(clientID).length())
    }
}
