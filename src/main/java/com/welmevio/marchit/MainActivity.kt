/*
 * Hosts the main screen: a bottom bar of three tabs that swap fragments into one container, and an
 * end-side drawer whose buttons open other activities, web pages, logout or account deletion.
 * onCreate wires the clicks and builds the UserViewModel from a repository, API and preference
 * chain. It then starts a permission chain that asks for notifications first and location second,
 * and finally shows the social tab. Every tap goes through the single onClick, which recolours the
 * tabs by resetting all of them and then highlighting the chosen one. Account deletion runs
 * through the view model, whose AuthListener callbacks drive the progress dialog and, on success,
 * the logout path.
 */
package com.welmevio.marchit

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.welmevio.marchit.databinding.ActivityMainBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.repository.UserRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.activity.ChangePasswordActivity
import com.welmevio.marchit.ui.activity.CustomerHomeActivity
import com.welmevio.marchit.ui.activity.LoginActivity
import com.welmevio.marchit.ui.activity.OrderHistoryActivity
import com.welmevio.marchit.ui.activity.SplashActivity
import com.welmevio.marchit.ui.dialog.AlertDialogFragment
import com.welmevio.marchit.ui.fragment.HireProfessionalFragment
import com.welmevio.marchit.ui.fragment.ProfileFragment
import com.welmevio.marchit.ui.fragment.SocialFragment
import com.welmevio.marchit.ui.viewmodel.UserViewModel
import com.welmevio.marchit.ui.viewmodelfactory.UserViewModelFactory
import com.welmevio.marchit.ui.webview.WebViewActivity
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.Constant
import com.welmevio.marchit.utility.CustomProgressDialog
import com.welmevio.marchit.utility.changeIconColor
import com.welmevio.marchit.utility.isLoggedIn
import com.welmevio.marchit.utility.logout
import com.welmevio.marchit.utility.showMessageDialog
import com.welmevio.marchit.utility.toast

/**
 * Acts as the click listener for every tab and drawer view, and as the AuthListener the view model
 * reports to, so both UI events and request results arrive in this one object.
 */
class MainActivity : AppCompatActivity(), View.OnClickListener, AuthListener {
    private lateinit var binding: ActivityMainBinding
    // 1 = listing, 2 = social, 3 = profile
    private var selectedTabPosition = 2
    /**
     * Set by the first back press and cleared by a delayed task one second later; onBackPressed
     * exits only while it is true.
     */
    private var doubleBackToExitPressedOnce: Boolean = false

    /**
     * Built on first use, which is the first onStarted call; onSuccess, onFailure and
     * onInternetInfo each stop it.
     */
    private val progressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(this)
    }

    private lateinit var viewModel: UserViewModel

    /**
     * Registered as a property so that registration happens before the activity is started, which
     * the Activity Result API requires. Whatever the answer, the callback moves on to the location
     * check; a denial first shows a dialog about notifications not appearing.
     */
    private val requestNotificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                showMessageDialog(
                    this,
                    getString(R.string.notification_want_appears_if_you_dont_grant_permission),
                    "OK"
                ) {}
            }
            checkPermission()
        }
    /**
     * The results are only logged, so a location denial changes nothing else on this screen.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions())
        { permissions ->
            permissions.entries.forEach {
                Log.e("DEBUG", "${it.key} = ${it.value}")
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        initView()

        // The factory hands the view model its repository, an API client with a connection
        // interceptor, and the preference store, so ViewModelProvider can build it or return the
        // instance kept across configuration changes.
        val factory = UserViewModelFactory(
            repository = UserRepository(
                api = MyApi(
                    connectionInterceptor = NetworkConnectionInterceptor(
                        this
                    )
                )
            ), preferenceProvider = PreferenceProvider(this)
        )
        viewModel = ViewModelProvider(this, factory)[UserViewModel::class.java]
        // Routes the view model's request callbacks to this activity's onStarted, onSuccess,
        // onFailure and onInternetInfo.
        viewModel.setAuthListener(this)
        // Location is asked once the notification answer is in: only one request can be pending.
        checkNotificationPermission()

        // The social tab is the starting tab, matching the initial selectedTabPosition of 2.
        attachSocialFragment()
    }

    private fun initView() {
        binding.ibHomeDrawer.setOnClickListener {
            binding.container.openDrawer(Gravity.END)
        }
        binding.drawerView.ibHomeDrawerClose.setOnClickListener {
            binding.container.closeDrawer(Gravity.END)
        }
        binding.btnShop.setOnClickListener(this)
        binding.llListing.setOnClickListener(this)
        binding.fabSocial.setOnClickListener(this)
        binding.llProfile.setOnClickListener(this)

        binding.drawerView.btnOrderHistory.setOnClickListener(this)
        binding.drawerView.btnChangePassword.setOnClickListener(this)
        binding.drawerView.btnCustomerService.setOnClickListener(this)
        binding.drawerView.btnSupportCenter.setOnClickListener(this)
        binding.drawerView.btnHowItWork.setOnClickListener(this)
        binding.drawerView.btnPrivacyPolicy.setOnClickListener(this)
        binding.drawerView.btnLogout.setOnClickListener(this)
        binding.drawerView.btnDeleteAccount.setOnClickListener(this)
    }

    /**
     * Asks for location only when neither fine nor coarse access is held. If coarse alone was
     * granted, the condition is false and nothing is requested.
     */
    private fun checkPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED){
            requestMultiplePermissions.launch(
                Constant.LOCATION_PERMISSIONS
            )
        }
    }

    private fun checkNotificationPermission() {
        // Below API 33 the version check fails, so the notification request is skipped and the
        // flow goes straight to checkPermission. On 33 and up, a missing grant launches the
        // request, and checkPermission runs later from its callback instead.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermission.launch(
                Manifest.permission.POST_NOTIFICATIONS
            )
        } else checkPermission()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so after a login in another activity the
        // account-only drawer buttons appear without recreating this one.
        if (isLoggedIn(this)) {
            binding.drawerView.btnChangePassword.visibility = View.VISIBLE
            binding.drawerView.btnLogout.visibility = View.VISIBLE
            binding.drawerView.btnDeleteAccount.visibility = View.VISIBLE
        }
    }

    /**
     * Mirrors the fabSocial branch of onClick, so the first screen looks as if the social button
     * had been tapped.
     */
    private fun attachSocialFragment() {
        selectedTabPosition = 2
        setUnSelectedMenuColor()
        // Context.getColor exists from API 23; older devices fall back to Resources.getColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.fabSocial.backgroundTintList = ColorStateList.valueOf(getColor(R.color.colorOne))
        } else {
            binding.fabSocial.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.colorOne))
        }
        // Keeps the icon white on the highlighted button.
        binding.fabSocial.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.white
            ), android.graphics.PorterDuff.Mode.SRC_IN
        )
        attachFragmentToView(SocialFragment())
    }

    private fun attachFragmentToView(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // replace removes whatever fragment the container holds. Because each tab tap passes a new
        // instance, a tab's fragment state is not kept when switching away and back. commit
        // schedules the change rather than running it at once.
        transaction.replace(R.id.nav_host_fragment_activity_home, fragment)
        transaction.commit()
    }

    override fun onClick(view: View?) {
        // Views are matched against the binding's views; a view that matches no branch is ignored.
        if (view == binding.llListing) {
            selectedTabPosition = 1
            // The reset must come before the highlight, or setUnSelectedMenuColor would paint the
            // chosen tab back to colorFour.
            setUnSelectedMenuColor()
            attachFragmentToView(HireProfessionalFragment())
            binding.ivListing.changeIconColor(R.color.colorOne)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.tvListing.setTextColor(getColor(R.color.colorOne))
            } else {
                binding.tvListing.setTextColor(resources.getColor(R.color.colorOne))
            }
        } else if (view == binding.fabSocial) {
            selectedTabPosition = 2
            setUnSelectedMenuColor()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.fabSocial.backgroundTintList =
                    ColorStateList.valueOf(getColor(R.color.colorOne))
            } else {
                binding.fabSocial.backgroundTintList =
                    ColorStateList.valueOf(resources.getColor(R.color.colorOne))
            }
            binding.fabSocial.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.white
                ), android.graphics.PorterDuff.Mode.SRC_IN
            )
            attachFragmentToView(SocialFragment())
        } else if (view == binding.llProfile) {
            // Profile is guarded by login. When logged out, the current tab and fragment stay as
            // they were, and the dialog's positive action opens LoginActivity.
            if (isLoggedIn(this)) {
                selectedTabPosition = 3
                setUnSelectedMenuColor()
                attachFragmentToView(ProfileFragment())
                binding.ivProfile.changeIconColor(R.color.colorOne)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.tvProfile.setTextColor(getColor(R.color.colorOne))
                } else {
                    binding.tvProfile.setTextColor(resources.getColor(R.color.colorOne))
                }
            } else {
                AlertDialogFragment(
                    "Cancel", getString(R.string.login),
                    getString(R.string.you_need_to_login_first),
                    { moveToLoginScreen() }).show(
                    supportFragmentManager,
                    "LoginAlert"
                )
            }
        } else if (view == binding.drawerView.btnLogout) {
            // On confirm, the drawer closes, logout is called, every activity in this task is
            // finished, and SplashActivity starts the app over.
            AlertDialogFragment("No", "Yes", "Are you sure you want to logout?",
                {
                    binding.container.closeDrawer(Gravity.END)
                    logout(this)
                    finishAffinity()
                    val intent = Intent(this, SplashActivity::class.java)
                    startActivity(intent)
                }).show(
                supportFragmentManager,
                "Logout"
            )
        } else if (view == binding.drawerView.btnChangePassword) {
            startActivity(Intent(this, ChangePasswordActivity::class.java))
        } else if (view == binding.drawerView.btnCustomerService) {
            // Each help and policy button opens WebViewActivity with a fixed page address in the
            // URL extra.
            startActivity(Intent(this, WebViewActivity::class.java)
                .putExtra("URL", "https://app.example/public/customer-service"))
        } else if (view == binding.drawerView.btnSupportCenter) {
            startActivity(Intent(this, WebViewActivity::class.java)
                .putExtra("URL", "https://app.example/public/support-center"))
        } else if (view == binding.drawerView.btnHowItWork) {
            startActivity(Intent(this, WebViewActivity::class.java)
                .putExtra("URL", "https://app.example/public/how-it-works"))
        } else if (view == binding.drawerView.btnPrivacyPolicy) {
            startActivity(Intent(this, WebViewActivity::class.java)
                .putExtra("URL", "https://app.example/public/privacy-policy"))
        } else if (view == binding.drawerView.btnOrderHistory) {
            startActivity(Intent(this, OrderHistoryActivity::class.java))
        } else if (view == binding.drawerView.btnDeleteAccount) {
            AlertDialogFragment(getString(R.string.no), getString(R.string.yes),
                getString(R.string.are_you_sure_you_want_to_delete),
                {
                    // This needs a stored "UserID". The button is shown only when logged in.
                    val userID = PreferenceProvider(this).getValueByPreference("UserID")!!
                    // The result comes back through the AuthListener methods; only onSuccess with
                    // type deleteuser goes on to log out.
                    viewModel.deleteAccount(userID)
                }).show(
                supportFragmentManager,
                "LoginAlert"
            )
        } else if (view == binding.btnShop) {
            startActivity(Intent(this, CustomerHomeActivity::class.java))
        }
    }

    private fun moveToLoginScreen() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
    }

    /**
     * Puts all three tabs in the unselected look: both icons and labels in colorFour and the
     * social button tinted colorFour. Callers then highlight one tab.
     */
    private fun setUnSelectedMenuColor() {
        binding.ivListing.changeIconColor(R.color.colorFour)
        binding.ivProfile.changeIconColor(R.color.colorFour)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.fabSocial.backgroundTintList =
                ColorStateList.valueOf(getColor(R.color.colorFour))
            binding.tvListing.setTextColor(getColor(R.color.colorFour))
            binding.tvProfile.setTextColor(getColor(R.color.colorFour))
        } else {
            binding.tvListing.setTextColor(resources.getColor(R.color.colorFour))
            binding.tvProfile.setTextColor(resources.getColor(R.color.colorFour))
            binding.fabSocial.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.colorFour))
        }
    }

    override fun onStarted() {
        // Shown with an empty message while a view model request runs.
        progressDialog.start("")
    }

    override fun onSuccess(message: String, type: String) {
        progressDialog.stop()
        // Any other success type only dismisses the progress dialog.
        if (type == "deleteuser") {
            binding.container.closeDrawer(Gravity.END)
            // Logout and restart are placed in the dialog's action, so the message is shown before
            // the task is cleared.
            showMessageDialog(this, message, getString(R.string.ok)) {
                logout(this)
                finishAffinity()
                val intent = Intent(this, SplashActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onFailure(message: String, type: String) {
        progressDialog.stop()
        showMessageDialog(this, message, getString(R.string.ok))
    }

    override fun onInternetInfo(message: String, type: String) {
        progressDialog.stop()
        showMessageDialog(this, message, getString(R.string.retry)) {}
    }

    // A second back press within one second closes the app
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            finishAffinity()
            return
        }
        // Example: a press at 0 ms sets the flag and shows the toast. A second press at 600 ms
        // finds it true and exits. A press at 1200 ms finds it cleared and only shows the toast
        // again.
        this.doubleBackToExitPressedOnce = true
        toast(this, "Press back again to exit")
        // Posted to the main looper, so the reset runs on the UI thread after 1000 ms.
        Handler(Looper.getMainLooper()).postDelayed(
            { doubleBackToExitPressedOnce = false }, 1000
        )
    }
}
