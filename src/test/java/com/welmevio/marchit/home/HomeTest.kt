/*
 * Tests cover HomeActivity as a guest and then as a logged-in user, ProfessionalHomeActivity, and
 * adding a post. Each flow clicks bottom-bar items and waits for the nav host's fragment to change
 * type, then checks each launched screen through opened. Login state is changed partway through a
 * test, by saving a user or writing preferences, and then pause and resume make the activity read
 * it again.
 */
package com.welmevio.marchit.home

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.welmevio.marchit.BackendTest
import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.ActivityHomeBinding
import com.welmevio.marchit.databinding.FragmentHomeBinding
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.activity.*
import com.welmevio.marchit.ui.fragment.*
import com.welmevio.marchit.utility.isLoggedIn
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class HomeTest : BackendTest() {
    private fun AppCompatActivity.tab() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home)

    /**
     * Class name of the next activity the given one started, or null when it started none.
     */
    private fun opened(activity: Activity) = nextStarted(activity)?.component?.className

    /** Waits for the list's rows and taps the first one. */
    private fun tapFirstRow(list: RecyclerView) {
        // Rows appear only after the adapter has loaded, so the test polls for the first child
        // before clicking it.
        waitUntil { list.childCount > 0 }
        list.getChildAt(0).performClick()
    }


    @Test
    fun homeActivityTabsSearchAndDrawer() {
        val controller = start(HomeActivity::class.java)
        val home = controller.get()
        // The binding is attached to the existing container view, so it refers to the activity's
        // own views.
        val binding = ActivityHomeBinding.bind(home.findViewById<View>(R.id.container)!!)
        val homeTab = home.tab() as HomeFragment
        val homeView = FragmentHomeBinding.bind(homeTab.requireView())
        // Loading is complete once there are 5 categories, 2 sponsor slides and 2 banner slides.
        waitUntil { homeView.rvCategoryList.adapter?.itemCount == 5 && homeView.sponsorSlider.slides == 2 && homeView.bannerSlider.slides == 2 }
        tapFirstRow(homeView.rvCategoryList)
        // The first category row opens a product list with Type "Furniture" and SubCategoryID "1".
        val products = nextStarted(home)!!
        assertEquals("Furniture", products.getStringExtra("Type"))
        assertEquals("1", products.getStringExtra("SubCategoryID"))
        binding.ibHomeSearch.performClick()
        assertEquals(SearchActivity::class.java.name, opened(home))

        binding.llStore.performClick(); waitUntil { home.tab() is StoreFragment }
        val store = (home.tab() as StoreFragment).binding
        // The Store tab is ready once it lists 8 products and 5 categories.
        waitUntil { store.rvProductList.adapter?.itemCount == 8 && store.rvCategoryList.adapter?.itemCount == 5 }
        assertEquals(View.VISIBLE, store.nsvRoot.visibility)
        store.tvViewAll.performClick()
        assertEquals("All", nextStarted(home)!!.getStringExtra("Type"))

        binding.llProfile.performClick()
        // A guest who taps Profile is prompted to log in; declining keeps the Store tab selected.
        assertEquals("You need to login first.", answerAlert(home.supportFragmentManager, yes = false))
        assertTrue(home.tab() is StoreFragment)
        binding.drawerView.btnLogin.performClick()
        assertEquals(LoginActivity::class.java.name, opened(home))
        binding.drawerView.btnSignup.performClick()
        assertEquals(SignupActivity::class.java.name, opened(home))

        loggedInUser()
        // Pause and resume make the drawer refresh, showing logout and hiding login.
        controller.pause().resume()
        assertEquals(View.VISIBLE, binding.drawerView.btnLogout.visibility)
        assertEquals(View.GONE, binding.drawerView.btnLogin.visibility)
        binding.llHireProfessional.performClick(); waitUntil { home.tab() is HireProfessionalFragment }
        // The search button is hidden on the Hire Professional tab.
        assertEquals(View.GONE, binding.ibHomeSearch.visibility)
        binding.fabSocial.performClick(); waitUntil { home.tab() is SocialFragment }
        binding.llProfile.performClick(); waitUntil { home.tab() is ProfileFragment }
        binding.drawerView.btnLogout.performClick()
        answerAlert(home.supportFragmentManager, yes = true)
        assertFalse(isLoggedIn(context))
        assertEquals(SplashActivity::class.java.name, opened(home))
    }

    @Test
    fun professionalHomeNameTabsHeaderButtonAndDrawer() {
        val userID = signedUpUser("pro@example.com", name = "Priya")
        // A stored UserID without the login flag is enough to load the name into the drawer, but
        // tabs that need a login still prompt for one.
        PreferenceProvider(context).savedInPreference("UserID", userID) // what a signup stores
        val controller = start(ProfessionalHomeActivity::class.java)
        val pro = controller.get()
        val binding = pro.binding
        waitUntil { binding.drawerView.tvName.text == "Priya" }
        assertTrue(pro.tab() is VendorHomeFragment)
        binding.llListing.performClick()
        assertEquals("You need to login first.", answerAlert(pro.supportFragmentManager, yes = false))
        assertTrue(pro.tab() is VendorHomeFragment)
        binding.drawerView.btnLogin.performClick()
        assertEquals(LoginActivity::class.java.name, opened(pro))
        binding.drawerView.btnSignup.performClick()
        assertEquals(SignupActivity::class.java.name, opened(pro))

        // Setting the login flag alongside the stored UserID makes the profile header show after
        // resume.
        PreferenceProvider(context).saveBooleanToSF("isLoggedIn", true)
        controller.pause().resume()
        assertEquals(View.VISIBLE, binding.drawerView.llHeaderProfile.visibility)
        assertEquals(View.GONE, binding.drawerView.btnLogin.visibility)
        binding.llListing.performClick(); waitUntil { pro.tab() is HireProfessionalFragment }
        // On the listing tab the header button opens AddUpdateListingActivity; on the home tab the
        // same button opens the drawer instead.
        binding.ibHeaderMenu.performClick()
        assertEquals(AddUpdateListingActivity::class.java.name, opened(pro))
        binding.llSocial.performClick(); waitUntil { pro.tab() is SocialFragment }
        binding.llStore.performClick(); waitUntil { pro.tab() is StoreFragment }
        binding.llHome.performClick(); waitUntil { pro.tab() is VendorHomeFragment }
        binding.ibHeaderMenu.performClick()
        repeat(30) { // the drawer slides open as frames are drawn
            pro.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue(binding.container.isDrawerOpen(binding.navigationView))
        binding.drawerView.btnLogout.performClick()
        answerAlert(pro.supportFragmentManager, yes = true)
        // Logout removes the stored UserID and starts the splash screen.
        assertNull(PreferenceProvider(context).getValueByPreference("UserID"))
        assertEquals(SplashActivity::class.java.name, opened(pro))
    }

    @Test
    fun addPostPreviewsTheCroppedImageAndPostCloses() {
        val post = start(AddUpdatePostActivity::class.java).get()
        // There is no preview before an image is chosen; answerCrop supplies a cropped file, and
        // the preview is then set.
        assertNull(post.binding.ivImage.drawable)
        post.binding.ivAddImage.performClick()
        answerCrop(post, imageFile())
        assertNotNull(post.binding.ivImage.drawable)
        post.binding.btnPost.performClick()
        assertTrue(post.isFinishing)
    }
}
