/*
 * Hosts the app's main screen: a bottom tab bar whose taps swap one fragment into
 * nav_host_fragment_activity_home, a right-side drawer with account actions, and a toolbar search
 * button. On create it inflates the view binding, routes the clicks of the tabs, drawer buttons
 * and search button to onClick, runs the notification-then-location permission chain and shows the
 * home tab. Each tab tap sets selectedTabPosition, resets all tab colors through
 * setUnSelectedMenuColor, then highlights the chosen tab, so the position must be set before the
 * reset. It also acts as an AuthListener that shows and hides a progress dialog, and it needs two
 * back presses within one second to exit.
 */
package com.welmevio.marchit.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.ActivityHomeBinding
import com.welmevio.marchit.ui.dialog.AlertDialogFragment
import com.welmevio.marchit.ui.fragment.HireProfessionalFragment
import com.welmevio.marchit.ui.fragment.HomeFragment
import com.welmevio.marchit.ui.fragment.ProfileFragment
import com.welmevio.marchit.ui.fragment.SocialFragment
import com.welmevio.marchit.ui.fragment.StoreFragment
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.Constant
import com.welmevio.marchit.utility.CustomProgressDialog
import com.welmevio.marchit.utility.changeIconColor
import com.welmevio.marchit.utility.isLoggedIn
import com.welmevio.marchit.utility.logout
import com.welmevio.marchit.utility.showMessageDialog
import com.welmevio.marchit.utility.toast

/**
 * Serves as its own click listener for the tabs and drawer buttons, so all navigation is decided
 * in the single onClick dispatcher below.
 */
class HomeActivity : AppCompatActivity(), View.OnClickListener, AuthListener {

    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityHomeBinding
    /**
     * Lazy, so the dialog is built on first use by an AuthListener callback, when the activity
     * already exists as a context.
     */
    private val progressDialog: CustomProgressDialog by lazy { CustomProgressDialog(this) }

    /**
     * True only during the one-second window after a first back press; onBackPressed reads it to
     * decide whether to exit.
     */
    private var doubleBackToExitPressedOnce = false
    /**
     * Tab index: 0 home, 1 hire professional, 2 social, 3 store, 4 profile. The initial 2 is
     * overwritten with 0 by attachHomeFragment during onCreate.
     */
    private var selectedTabPosition: Int = 2

    // Toolbar
    private lateinit var ibDelete: ImageButton
    private lateinit var llHeader: LinearLayout
    private lateinit var tvHeaderTitle: TextView

    // Drawer view
    private lateinit var btnAboutUs: AppCompatButton
    private lateinit var tvChangePassword: TextView
    private lateinit var btnCustomerSignup: AppCompatButton
    private lateinit var btnHomeBakersSignup: AppCompatButton
    private lateinit var btnHowItWork: AppCompatButton
    private lateinit var btnPrivacyPolicy: AppCompatButton
    private lateinit var btnLogout: AppCompatButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        initView()
        // Notification permission is requested before location permission, which is asked once
        // the notification answer is in: only one request can be pending at a time.
        checkNotificationPermission()//for android 13 and if permission denied  then show dialog
        //when app open first time then home fragment open
        attachHomeFragment()
    }

    private fun initView() {

        llHeader = binding.llHeader
        tvHeaderTitle = binding.tvHeaderTitle

        // The drawer is anchored at GravityCompat.END, so open and close must both use END to act
        // on the same drawer.
        binding.ibHomeDrawer.setOnClickListener { binding.container.openDrawer(GravityCompat.END) }
        binding.drawerView.ibHomeDrawerClose.setOnClickListener { binding.container.closeDrawer(GravityCompat.END) }

        binding.llHome.setOnClickListener(this)
        binding.llStore.setOnClickListener(this)
        binding.fabSocial.setOnClickListener(this)
        binding.llHireProfessional.setOnClickListener(this)

        binding.llProfile.setOnClickListener(this)//profile tab
        binding.drawerView.btnLogin.setOnClickListener(this)
        binding.drawerView.btnSignup.setOnClickListener(this)
        binding.drawerView.btnChangePassword.setOnClickListener(this)
        binding.drawerView.btnCustomerService.setOnClickListener(this)
        binding.drawerView.btnSupportCenter.setOnClickListener(this)
        binding.drawerView.btnHowItWork.setOnClickListener(this)
        binding.drawerView.btnPrivacyPolicy.setOnClickListener(this)
        binding.drawerView.btnLogout.setOnClickListener(this)
        binding.ibHomeSearch.setOnClickListener(this)
    }

    /**
     * Requests location only when neither fine nor coarse access is held; for example, coarse
     * granted and fine denied makes the condition false, so nothing is launched.
     */
    private fun checkPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) requestMultiplePermissions.launch(Constant.LOCATION_PERMISSIONS)
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed, before onCreate can reach checkPermission and launch it.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            permissions.entries.forEach {
                // The result is only logged per permission at error level under the DEBUG tag;
                // granting or denying changes nothing else here.
                Log.e("DEBUG", "${it.key} = ${it.value}")
            }
        }

    private fun checkNotificationPermission() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            //android 13 requires a dangerous permission to show a notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Returning skips the location check here; the notification callback calls
                // checkPermission once the user answers. Below Android 13, or when already
                // granted, control falls through to checkPermission directly.
                requestNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
                return
            }
        }
        checkPermission()
    }

    private val requestNotificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                // The dialog's action lambda is empty, so it only informs the user.
                showMessageDialog(
                    getString(R.string.notification_want_appears_if_you_dont_grant_permission),
                    "OK"
                ) {}
            }
            // Runs whether or not notifications were granted, so the location request is made even
            // when the dialog above is showing.
            checkPermission()
        }

    override fun onResume() {
        super.onResume()

        // Only the logged-in case changes visibility; when isLoggedIn is false the four drawer
        // buttons are left as they already are.
        if (isLoggedIn()) {
            binding.drawerView.btnLogin.visibility = View.GONE
            binding.drawerView.btnSignup.visibility = View.GONE
            binding.drawerView.btnChangePassword.visibility = View.VISIBLE
            binding.drawerView.btnLogout.visibility = View.VISIBLE
        }
    }

    /*-----------------------------------------------Fragments----------------------------------------------------------------*/

    //attach fragment to view
    private fun attachFragmentToView(fragment: Fragment) {
        // replace removes whatever fragment is in the container, and callers always pass a new
        // instance, so a tab's fragment state is not kept between taps; commit schedules the
        // transaction rather than running it at once.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.nav_host_fragment_activity_home, fragment)
        fragmentTransaction.commit()
    }

    //when app open first time then home fragment open
    private fun attachHomeFragment() {
        // Set before setUnSelectedMenuColor because that method reads the position to show the
        // search button for home.
        selectedTabPosition = 0
        setUnSelectedMenuColor()
        attachFragmentToView(HomeFragment())
        binding.ivHome.changeIconColor(R.color.colorOne)
        // getColor on Context exists from API 23 (M); the older Resources.getColor path is
        // deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.tvHome.setTextColor(getColor(R.color.colorOne))
        } else {
            binding.tvHome.setTextColor(resources.getColor(R.color.colorOne))
        }
    }

    override fun onClick(view: View?) {
        // Views are matched by equality with the binding's views; views registered in initView
        // with no branch here, such as btnCustomerService, do nothing when clicked.
        when (view) {
            //attach fragment on clicking home icon
            binding.llHome -> {
                selectedTabPosition = 0
                setUnSelectedMenuColor()
                isCartShow(false)
                attachFragmentToView(HomeFragment())
                binding.ivHome.changeIconColor(R.color.colorOne)
                @Suppress("DEPRECATION")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.tvHome.setTextColor(getColor(R.color.colorOne))
                } else {
                    binding.tvHome.setTextColor(resources.getColor(R.color.colorOne))
                }
            }

            //attach fragment on clicking hire professional icon
            binding.llHireProfessional -> {
                selectedTabPosition = 1
                isCartShow(false)
                setUnSelectedMenuColor()
                attachFragmentToView(HireProfessionalFragment())
                binding.ivHireProfessional.changeIconColor(R.color.colorOne)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.tvHireProfessional.setTextColor(getColor(R.color.colorOne))
                } else {
                    binding.tvHireProfessional.setTextColor(resources.getColor(R.color.colorOne))
                }
            }

            //attach fragment on clicking social button
            binding.fabSocial -> {
                selectedTabPosition = 2
                setUnSelectedMenuColor()
                isCartShow(false)
                // The social tab has no icon and label pair, so it is highlighted by tinting the
                // button background and drawing its icon white with SRC_IN.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.fabSocial.backgroundTintList =
                        ColorStateList.valueOf(getColor(R.color.colorOne))
                } else {
                    binding.fabSocial.backgroundTintList = ColorStateList.valueOf(
                        resources.getColor(R.color.colorOne))
                }
                binding.fabSocial.setColorFilter(
                    ContextCompat.getColor(this, R.color.white),
                    PorterDuff.Mode.SRC_IN
                )
                attachFragmentToView(SocialFragment())
            }

            //attach fragment on clicking store icon
            binding.llStore -> {
                selectedTabPosition = 3
                setUnSelectedMenuColor()
                isCartShow(false)
                attachFragmentToView(StoreFragment())
                binding.ivStore.changeIconColor(R.color.colorOne)
                @Suppress("DEPRECATION")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.tvStore.setTextColor(getColor(R.color.colorOne))
                } else {
                    binding.tvStore.setTextColor(resources.getColor(R.color.colorOne))
                }
            }

            //attach ProfileFragment on clicking profile icon
            binding.llProfile -> {
                // Without a login the tab, its colors and the shown fragment stay unchanged; only
                // the login prompt appears.
                if (isLoggedIn()) {
                    selectedTabPosition = 4
                    isCartShow(false)
                    setUnSelectedMenuColor()
                    attachFragmentToView(ProfileFragment())
                    binding.ivProfile.changeIconColor(R.color.colorOne)
                    @Suppress("DEPRECATION")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        binding.tvProfile.setTextColor(getColor(R.color.colorOne))
                    } else {
                        binding.tvProfile.setTextColor(resources.getColor(R.color.colorOne))
                    }
                } else {
                    // The lambda passed last opens LoginActivity through moveToLoginScreen; the
                    // "LoginAlert" tag identifies this dialog in the fragment manager.
                    AlertDialogFragment("Cancel",
                        getString(R.string.login),
                        getString(R.string.you_need_to_login_first)
                    ) {
                        moveToLoginScreen()
                    }.show(supportFragmentManager, "LoginAlert")
                }
            }

            binding.drawerView.btnLogin ->
                startActivity(Intent(this, LoginActivity::class.java))

            binding.drawerView.btnSignup ->
                startActivity(Intent(this, SignupActivity::class.java))

            binding.drawerView.btnLogout ->
                AlertDialogFragment("No",
                    "Yes",
                    "Are you sure you want to logout?"
                ) {
                    // Order matters: logout() runs first, then finishAffinity finishes this
                    // activity and those below it in the task so back cannot return to a logged-in
                    // screen, and SplashActivity is started as the fresh entry point.
                    binding.container.closeDrawer(GravityCompat.END)
                    logout()
                    finishAffinity()
                    startActivity(Intent(this, SplashActivity::class.java))
                }.show(supportFragmentManager, "Logout")

            binding.drawerView.btnChangePassword -> {}

            binding.ibHomeSearch -> startActivity(Intent(this, SearchActivity::class.java))
        }
    }

    private fun moveToLoginScreen() {
        startActivity(Intent(this, LoginActivity::class.java))
    }

    //set unselected menu color
    private fun setUnSelectedMenuColor() {
        // The search button shows only on the home tab; for example position 3 (store) hides it.
        if (selectedTabPosition == 0) {
            binding.ibHomeSearch.visibility = View.VISIBLE
        } else {
            binding.ibHomeSearch.visibility = View.GONE
        }

        binding.ivHome.changeIconColor(R.color.colorFour)
        binding.ivStore.changeIconColor(R.color.colorFour)
        binding.ivHireProfessional.changeIconColor(R.color.colorFour)
        binding.ivProfile.changeIconColor(R.color.colorFour)

        // Resets every tab to colorFour, including the social button's tint, so the caller can
        // then highlight just one tab with colorOne.
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.fabSocial.backgroundTintList =
                ColorStateList.valueOf(getColor(R.color.colorFour))
            binding.tvHome.setTextColor(getColor(R.color.colorFour))
            binding.tvStore.setTextColor(getColor(R.color.colorFour))
            binding.tvHireProfessional.setTextColor(getColor(R.color.colorFour))
            binding.tvProfile.setTextColor(getColor(R.color.colorFour))
        } else {
            binding.tvHome.setTextColor(resources.getColor(R.color.colorFour))
            binding.tvStore.setTextColor(resources.getColor(R.color.colorFour))
            binding.tvHireProfessional.setTextColor(resources.getColor(R.color.colorFour))
            binding.tvProfile.setTextColor(resources.getColor(R.color.colorFour))
            binding.fabSocial.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.colorFour))
        }
    }

    /**
     * Each call site in onClick passes false, so switching tabs always hides rlCart.
     */
    private fun isCartShow(isCartShow: Boolean) {
        if (isCartShow) {
            binding.rlCart.visibility = View.VISIBLE
        } else {
            binding.rlCart.visibility = View.GONE
        }
    }

    //registerForActivityResult() must be called before the fragment or activity is created (that is, before it reaches the INITIALIZED Lifecycle.State).
    private val startActivityForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

        }

    //registerForActivityResult() must be called before the fragment or activity is created (that is, before it reaches the INITIALIZED Lifecycle.State).
    private val startSettingActivityForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null) {
                // Re-runs the location check after the launched screen returns, so a permission
                // changed there is picked up.
                checkPermission()
            }
        }

    override fun onStarted() {
        // The empty string is passed as the dialog's message.
        progressDialog.start("")
    }

    override fun onSuccess(message: String, type: String) {
        // Success and failure both just dismiss the progress dialog started in onStarted; message
        // and type are not used.
        progressDialog.stop()
    }

    override fun onFailure(message: String, type: String) {
        progressDialog.stop()
    }

    override fun onInternetInfo(message: String, type: String) {

        // Shows the message with a retry label; the button's action lambda is empty.
        showMessageDialog(message,
            getString(R.string.retry)) {
        }
    }

    /**
     * First press sets the flag and shows a toast; a second press within 1000 ms finishes the
     * whole task. For example, presses at 0 ms and 600 ms exit, while a press at 1200 ms finds the
     * flag reset and only shows the toast again.
     */
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            finishAffinity()
            return
        }

        doubleBackToExitPressedOnce = true
        this.toast("Press back again to exit")

        // The main-looper Handler clears the flag after 1000 ms, closing the window for the second
        // press.
        Handler(Looper.getMainLooper()).postDelayed({
            doubleBackToExitPressedOnce = false
        }, 1000)
    }
}
