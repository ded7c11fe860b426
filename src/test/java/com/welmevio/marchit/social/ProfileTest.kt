package com.welmevio.marchit.social

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.welmevio.marchit.MainActivity
import com.welmevio.marchit.R
import com.welmevio.marchit.ui.activity.MyPostListActivity
import com.welmevio.marchit.ui.activity.ProfileActivity
import com.welmevio.marchit.ui.fragment.FollowingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ProfileTest : SocialTest() {
    /** The profile tab's form, once the server's answer has filled it. */
    private fun profileTab(main: MainActivity): View {
        main.findViewById<View>(R.id.llProfile)!!.performClick()
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home)?.view?.findViewById<View>(R.id.llRoot)?.visibility == View.VISIBLE }
        return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home)!!.requireView()
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    @Test
    fun theProfileTabFillsTheFormFromTheServer() {
        val me = loggedInUser()
        api("updateprofile", "id" to me, "bio" to "Interior designer", "address" to "12 Lake Road", "city" to "Pune", "pincode" to "411001")
        val main = openMain()
        val form = profileTab(main)
        assertEquals(listOf("Ann", "Interior designer", "9876543210", "ann@example.com", "12 Lake Road", "Pune", "411001"),
            listOf(R.id.etName, R.id.etBio, R.id.etMobileNo, R.id.tvEmail, R.id.etAddress, R.id.etCity, R.id.etPinCode).map { form.text(it) })
        form.tap(R.id.btnMyPost)
        assertEquals(MyPostListActivity::class.java.name, nextStarted(main)!!.component!!.className)
    }

    @Test
    fun updatingTheProfileWithANewPictureIsKeptByTheServer() {
        val me = loggedInUser()
        val main = openMain()
        val form = profileTab(main)
        form.type(R.id.etBio, "Builder")
        form.tap(R.id.btnUpdate)
        assertEquals("Your profile has been updated", awaitMessage())
        pressMessageButton()
        assertEquals("Builder", api("getprofile", "id" to me).getJSONObject("data").getString("bio"))
        assertTrue(api("getprofile", "id" to me).getJSONObject("data").isNull("profileImage"))

        val picture = imageFile("me.png")
        form.tap(R.id.tvChangeProfile)
        answerCrop(main, picture)
        form.type(R.id.etName, "Ann Lee")
        form.type(R.id.etCity, "Mumbai")
        form.tap(R.id.btnUpdate)
        assertEquals("Your profile has been updated", awaitMessage())
        val saved = api("getprofile", "id" to me).getJSONObject("data")
        assertEquals(listOf("Ann Lee", "Builder", "Mumbai"), listOf("name", "bio", "city").map { saved.getString(it) })
        assertTrue(picture.readBytes().contentEquals(download("$base/public/images/profile/" + saved.getString("profileImage"))))
    }

    private fun profileOf(userID: String, intent: Intent = Intent(context, ProfileActivity::class.java).putExtra("ToUserID", userID)): ProfileActivity {
        val profile = start(ProfileActivity::class.java, intent).get()
        waitUntil { profile.binding.llRoot.visibility == View.VISIBLE }
        return profile
    }

    @Test
    fun anAuthorsProfileShowsTheirDetailsAndAFollowButtonButOwnProfileHasNone() {
        val me = loggedInUser()
        val bob = signedUpUser("bob@example.com", name = "Bob")
        api("updateprofile", "id" to bob, "bio" to "Architect", "city" to "Delhi")
        post(bob, "hello")
        val main = openMain()
        val list = forYouOf(main).binding.rvForYouList
        waitUntil { list.rows().size == 1 }
        list.rows()[0].tap(R.id.tvName)
        val profile = profileOf(bob, nextStarted(main)!!)
        val b = profile.binding
        assertEquals(listOf("Bob", "Architect", "Delhi"), listOf(b.tvName, b.tvBio, b.tvAddress).map { it.text.toString() })
        assertEquals(View.VISIBLE, b.btnFollow.visibility)
        assertEquals("Follow", b.btnFollow.text.toString())

        assertEquals(View.GONE, profileOf(me).binding.btnFollow.visibility)
    }

    @Test
    fun followAndUnfollowToggleOnTheServerTheLabelAndTheFollowingFeed() {
        val me = loggedInUser()
        val bob = signedUpUser("bob@example.com", name = "Bob")
        post(bob, "bob's post")
        val follow = profileOf(bob).binding.btnFollow
        follow.performClick()
        assertEquals("You are now following Bob", awaitMessage())
        pressMessageButton()
        waitUntil { follow.text.toString() == "Unfollow" }

        val social = socialOf(openMain())
        social.binding.llFollowing.performClick()
        waitUntil { social.childFragmentManager.findFragmentById(R.id.socialContainer) is FollowingFragment }
        val following = social.childFragmentManager.findFragmentById(R.id.socialContainer) as FollowingFragment
        waitUntil { following.binding.rvFollowingList.texts(R.id.tvMessage) == listOf("bob's post") }

        follow.performClick()
        assertEquals("You have unfollowed Bob", awaitMessage())
        pressMessageButton()
        waitUntil { follow.text.toString() == "Follow" }
        following.binding.swipeRefreshLayout.pull()
        waitUntil { following.binding.tvNoRecordFound.visibility == View.VISIBLE }
    }
}
