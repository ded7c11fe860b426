/*
 * Hosts a four-tab bottom menu and a right-hand drawer for a logged-in user's home screen,
 * swapping one fragment at a time into a shared container. onCreate builds the UserViewModel,
 * registers this screen as its AuthListener, requests the profile and observes the reply so the
 * drawer can show the user's name. Bottom-menu and drawer clicks all go through the single
 * onClick, and selectedTabPosition links them to the header button. When that field is 1 the
 * header opens AddUpdateListingActivity; otherwise the header opens the drawer. The AuthListener
 * callbacks show and hide a shared progress dialog while the view model works.
 */
package com.welmevio.marchit.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.ActivityProfessionalHomeBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.repository.UserRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.dialog.AlertDialogFragment
import com.welmevio.marchit.ui.fragment.HireProfessionalFragment
import com.welmevio.marchit.ui.fragment.SocialFragment
import com.welmevio.marchit.ui.fragment.StoreFragment
import com.welmevio.marchit.ui.fragment.VendorHomeFragment
import com.welmevio.marchit.ui.viewmodel.UserViewModel
import com.welmevio.marchit.ui.viewmodelfactory.UserViewModelFactory
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.CustomProgressDialog
import com.welmevio.marchit.utility.changeIconColor
import com.welmevio.marchit.utility.isLoggedIn
import com.welmevio.marchit.utility.logout
import com.welmevio.marchit.utility.showMessageDialog
import com.welmevio.marchit.utility.toast

class ProfessionalHomeActivity : AppCompatActivity(), View.OnClickListener, AuthListener {
    /**
     * Armed by the first back press and reset 1000 ms later by a posted Runnable, so only two
     * presses inside that window exit.
     */
    private var doubleBackToExitPressedOnce = false
    lateinit var binding: ActivityProfessionalHomeBinding
    /**
     * Lazy, so the dialog is built on first use from onStarted, after the Activity exists, and the
     * same instance is reused for every later start/stop pair.
     */
    private val progressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(this)
    }

    private lateinit var userViewModel: UserViewModel

    /**
     * Starts at 2 but is overwritten with 0 by attachHomeFragment during onCreate, before any
     * click can read it.
     */
    private var selectedTabPosition = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfessionalHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()
        // The view model and its dependencies are built by hand: interceptor, then API, then
        // repository, then factory. ViewModelProvider reuses an existing UserViewModel across
        // configuration changes, so the factory only matters the first time.
        val api =
            MyApi(NetworkConnectionInterceptor(this))
        val repository = UserRepository(api)
        val factory = UserViewModelFactory(repository, PreferenceProvider(this))
        userViewModel = ViewModelProvider(this, factory).get(
            UserViewModel::class.java
        )
        // Registered before getUserProfile so that the request's onStarted/onSuccess/onFailure
        // callbacks reach this Activity and drive the progress dialog.
        userViewModel.setAuthListener(this)

        // initView must run after binding is set, since every listener and the first fragment
        // attach go through binding.
        initView()
        getUserProfile()
        setObserver()
    }

    private fun initView() {
        // One button, two jobs: on the listing tab (position 1) it opens the add-listing screen,
        // on any other tab it opens the drawer from the end edge.
        binding.ibHeaderMenu.setOnClickListener {
            if (selectedTabPosition == 1) {
                startActivity(Intent(this, AddUpdateListingActivity::class.java))
            } else {
                binding.container.openDrawer(Gravity.END)
            }
        }
        binding.drawerView.ibHomeDrawerClose.setOnClickListener {
            binding.container.closeDrawer(Gravity.END)
        }

        binding.llHome.setOnClickListener(this)
        binding.llListing.setOnClickListener(this)
        binding.llSocial.setOnClickListener(this)
        binding.llStore.setOnClickListener(this)

        binding.drawerView.btnLogin.setOnClickListener(this)
        binding.drawerView.btnSignup.setOnClickListener(this)
        binding.drawerView.btnChangePassword.setOnClickListener(this)
        binding.drawerView.btnCustomerService.setOnClickListener(this)
        binding.drawerView.btnSupportCenter.setOnClickListener(this)
        binding.drawerView.btnHowItWork.setOnClickListener(this)
        binding.drawerView.btnPrivacyPolicy.setOnClickListener(this)
        binding.drawerView.btnLogout.setOnClickListener(this)
        binding.drawerView.tvUpdateProfile.setOnClickListener(this)
        attachHomeFragment()
    }

    private fun getUserProfile() {
        // Requires a stored "UserID" preference; if the lookup returns null the !! throws before
        // any request is made.
        val userId = PreferenceProvider(this).getValueByPreference("UserID")
        userViewModel.getProfile(userId!!)
    }

    private fun setObserver() {
        // LiveData delivers the latest profile while this Activity is at least started; a response
        // whose data is null throws at the !!.
        userViewModel.userProfileResponse.observe(this) {
            binding.drawerView.tvName.text = it.data!!.name
        }
    }

    override fun onResume() {
        super.onResume()
        // Only switches the drawer into its logged-in layout; when not logged in nothing is
        // changed, so the layout's own visibilities stay in place.
        if (isLoggedIn(this))
            binding.drawerView.run {
                llHeaderProfile.visibility = View.VISIBLE
                btnLogin.visibility = View.GONE
                btnSignup.visibility = View.GONE
                btnChangePassword.visibility = View.VISIBLE
                btnLogout.visibility = View.VISIBLE
            }

    }

    /**
     * Used once from initView to show the first tab without the login check the Home click
     * applies; unlike that click it leaves the header icon as the layout set it.
     */
    private fun attachHomeFragment() {
        setUnSelectedMenuColor()
        selectedTabPosition = 0
        attachFragmentToView(VendorHomeFragment())
        changeIconColor(binding.ivHome, R.color.colorOne)
        // Context.getColor exists from API 23 (M); older devices fall back to the deprecated
        // Resources.getColor with the same colour resource.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            binding.tvHome.setTextColor(getColor(R.color.colorOne))
        } else {
            binding.tvHome.setTextColor(resources.getColor(R.color.colorOne))
        }
    }

    /**
     * Replaces whatever fragment is in the container without adding to the back stack, so Back
     * never pops tabs and always reaches onBackPressed. The commit runs asynchronously, and a null
     * fragment throws at the !!.
     */
    private fun attachFragmentToView(fragment: Fragment?) {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        ft.replace(R.id.nav_host_fragment_activity_home, fragment!!)
        ft.commit()
    }

    override fun onClick(view: View?) {
        // Matches the clicked view by equality against the bound views; a click on any registered
        // view without a branch here, such as the customer-service or privacy buttons, does
        // nothing.
        when (view) {
            //For Drawer Menu
            binding.drawerView.btnLogout -> {
                AlertDialogFragment(
                    "No",
                    "Yes",
                    message = "Are you sure you want to logout?"
                ) {
                    // In the confirm callback the session is cleared, finishAffinity finishes this
                    // task's activities, and SplashActivity starts fresh so no logged-in screen
                    // stays below it.
                    binding.container.closeDrawer(Gravity.END)
                    logout(this)
                    finishAffinity()
                    val intent =
                        Intent(this, SplashActivity::class.java)
                    startActivity(intent)
                }.show(supportFragmentManager, "Logout")
            }
            //For Bottom Menu
            binding.llHome -> {
                // Here the tab index is set only after the login check, while the other three tabs
                // set it before checking.
                if (isLoggedIn(this)) {
                    // Order matters: every tab is greyed first, the index is updated, the header
                    // icon is chosen from it, and only then is the chosen tab highlighted.
                    setUnSelectedMenuColor()
                    selectedTabPosition = 0
                    changeHeaderMenuIcon()
                    attachFragmentToView(VendorHomeFragment())
                    changeIconColor(binding.ivHome, R.color.colorOne)
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        binding.tvHome.setTextColor(getColor(R.color.colorOne))
                    } else {
                        binding.tvHome.setTextColor(resources.getColor(R.color.colorOne))
                    }
                } else {
                    AlertDialogFragment(
                        "Cancel",
                        getString(R.string.login),
                        getString(R.string.you_need_to_login_first)
                    ) {
                        moveToLoginScreen()
                    }.show(supportFragmentManager, "LoginAlert")
                }

            }
            binding.llListing -> {
                // Set before the login check, so even a logged-out tap makes the header button
                // open the add-listing screen on its next click.
                selectedTabPosition = 1
                if (isLoggedIn(this)) {
                    setUnSelectedMenuColor()
                    changeHeaderMenuIcon()
                    // Each tap builds a new fragment instance, so tapping the current tab again
                    // replaces it with a fresh copy.
                    attachFragmentToView(HireProfessionalFragment())
                    changeIconColor(binding.ivListing, R.color.colorOne)
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        binding.tvListing.setTextColor(getColor(R.color.colorOne))
                    } else {
                        binding.tvListing.setTextColor(resources.getColor(R.color.colorOne))
                    }
                } else {
                    AlertDialogFragment(
                        "Cancel",
                        getString(R.string.login),
                        getString(R.string.you_need_to_login_first)
                    ) {
                        moveToLoginScreen()
                    }.show(supportFragmentManager, "LoginAlert")
                }
            }
            binding.llSocial -> {
                // As with the listing tab, the index changes before the login check.
                selectedTabPosition = 2
                if (isLoggedIn(this)) {
                    setUnSelectedMenuColor()
                    changeHeaderMenuIcon()
                    attachFragmentToView(SocialFragment())
                    changeIconColor(binding.ivSocial, R.color.colorOne)
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        binding.tvSocial.setTextColor(getColor(R.color.colorOne))
                    } else {
                        binding.tvSocial.setTextColor(resources.getColor(R.color.colorOne))
                    }
                } else {
                    AlertDialogFragment(
                        "Cancel",
                        getString(R.string.login),
                        getString(R.string.you_need_to_login_first)
                    ) {
                        moveToLoginScreen()
                    }.show(supportFragmentManager, "LoginAlert")
                }
            }
            binding.llStore -> {
                // Store tab follows the same sequence: record index, check login, grey all tabs,
                // set header icon, swap fragment, highlight.
                selectedTabPosition = 3
                if (isLoggedIn(this)) {
                    setUnSelectedMenuColor()
                    changeHeaderMenuIcon()
                    attachFragmentToView(StoreFragment())
                    changeIconColor(binding.ivStore, R.color.colorOne)
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        binding.tvStore.setTextColor(getColor(R.color.colorOne))
                    } else {
                        binding.tvStore.setTextColor(resources.getColor(R.color.colorOne))
                    }
                } else {
                    AlertDialogFragment(
                        "Cancel",
                        getString(R.string.login),
                        getString(R.string.you_need_to_login_first)
                    ) {
                        moveToLoginScreen()
                    }.show(supportFragmentManager, "LoginAlert")
                }
            }
            // Login and Signup are only visible before login; onResume hides them once isLoggedIn
            // is true.
            binding.drawerView.btnLogin -> {
                startActivity(
                    Intent(
                        this,
                        LoginActivity::class.java
                    )
                )
            }
            binding.drawerView.btnSignup -> {
                startActivity(
                    Intent(
                        this,
                        SignupActivity::class.java
                    )
                )
            }
            binding.drawerView.tvUpdateProfile -> {
                startActivity(
                    Intent(
                        this,
                        ProfileActivity::class.java
                    )
                )
            }
        }
    }

    private fun moveToLoginScreen() {

    }


    /**
     * Reads selectedTabPosition, so callers must set the index first; with position 1 the icon
     * becomes the add-post image, otherwise the drawer icon.
     */
    private fun changeHeaderMenuIcon() {
        if (selectedTabPosition == 1) {
            binding.ibHeaderMenu.setImageResource(R.drawable.home_add_post)
        } else {
            binding.ibHeaderMenu.setImageResource(R.drawable.home_drawer_icon)
        }
    }

    /**
     * Resets all four icons and labels to colorFour so that only the tab highlighted afterwards in
     * colorOne stands out.
     */
    private fun setUnSelectedMenuColor() {
        changeIconColor(binding.ivHome, R.color.colorFour)
        changeIconColor(binding.ivListing, R.color.colorFour)
        changeIconColor(binding.ivSocial, R.color.colorFour)
        changeIconColor(binding.ivStore, R.color.colorFour)

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            binding.tvHome.setTextColor(getColor(R.color.colorFour))
            binding.tvListing.setTextColor(getColor(R.color.colorFour))
            binding.tvSocial.setTextColor(getColor(R.color.colorFour))
            binding.tvStore.setTextColor(getColor(R.color.colorFour))
        } else {
            binding.tvHome.setTextColor(resources.getColor(R.color.colorFour))
            binding.tvListing.setTextColor(resources.getColor(R.color.colorFour))
            binding.tvSocial.setTextColor(resources.getColor(R.color.colorFour))
            binding.tvStore.setTextColor(resources.getColor(R.color.colorFour))
        }
    }

    override fun onStarted() {
        // Called by UserViewModel when a request begins; onSuccess and onFailure both stop the
        // same lazily created dialog.
        progressDialog.start("")
    }

    override fun onSuccess(message: String, type: String) {
        progressDialog.stop()
    }

    override fun onFailure(message: String, type: String) {
        progressDialog.stop()
    }

    override fun onInternetInfo(message: String, type: String) {
        // Shows the view model's connectivity message with a Retry button.
        showMessageDialog(this, message, getString(R.string.retry)) {

        }
    }

    override fun onBackPressed() {
        // Second press within the window: finishAffinity finishes this task's activities and the
        // return skips re-arming the flag.
        if (doubleBackToExitPressedOnce) {
            finishAffinity()
            return
        }
        this.doubleBackToExitPressedOnce = true
        this.toast("Press back again to exit.")
        // Posted to the main looper so the reset runs on the UI thread. For example, presses at 0
        // ms and 800 ms exit, while presses at 0 ms and 1200 ms show the toast twice.
        Handler(Looper.getMainLooper()).postDelayed(
            { doubleBackToExitPressedOnce = false },
            1000
        )
    }

}
