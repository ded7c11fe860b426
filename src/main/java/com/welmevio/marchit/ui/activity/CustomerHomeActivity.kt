/*
 * Runs the customer home screen, which shows banner and sponsor sliders, category and brand lists,
 * and the cart badge. It builds four network-backed view models plus a refresh view model, and
 * registers itself as each one's listener for request progress. initViewModel runs before initView
 * because initView fires the first requests, whose results arrive through the observers set up in
 * setObserver. Sliders, categories and brands load on create and on pull-to-refresh, and the
 * profile and cart items load on every resume while isLoggedIn() is true. The isRefreshActive flag
 * decides whether request progress shows as a progress dialog or as the swipe-refresh spinner.
 */
package com.welmevio.marchit.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.models.SlideModel
import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.ActivityCustomerHomeBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.model.BrandModel
import com.welmevio.marchit.network.model.SliderModel
import com.welmevio.marchit.network.model.SubCategoryModel
import com.welmevio.marchit.network.repository.CategoryRepository
import com.welmevio.marchit.network.repository.ShopRepository
import com.welmevio.marchit.network.repository.SliderRepository
import com.welmevio.marchit.network.repository.UserRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.adapter.BrandAdapter
import com.welmevio.marchit.ui.adapter.CategoryAdapter
import com.welmevio.marchit.ui.dialog.AlertDialogFragment
import com.welmevio.marchit.ui.dialog.ContactUsDialogFragment
import com.welmevio.marchit.ui.viewmodel.CategoryViewModel
import com.welmevio.marchit.ui.viewmodel.RefreshViewModel
import com.welmevio.marchit.ui.viewmodel.ShopViewModel
import com.welmevio.marchit.ui.viewmodel.SliderViewModel
import com.welmevio.marchit.ui.viewmodel.UserViewModel
import com.welmevio.marchit.ui.viewmodelfactory.CategoryViewModelFactory
import com.welmevio.marchit.ui.viewmodelfactory.RefreshViewModelFactory
import com.welmevio.marchit.ui.viewmodelfactory.ShopViewModelFactory
import com.welmevio.marchit.ui.viewmodelfactory.SliderViewModelFactory
import com.welmevio.marchit.ui.viewmodelfactory.UserViewModelFactory
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.CustomProgressDialog
import com.welmevio.marchit.utility.isLoggedIn
import com.welmevio.marchit.utility.showMessageDialog

class CustomerHomeActivity : AppCompatActivity(), View.OnClickListener, AuthListener {
    lateinit var binding: ActivityCustomerHomeBinding
    private lateinit var sliderViewModel: SliderViewModel
    private lateinit var categoryViewModel: CategoryViewModel
    private lateinit var shopViewModel: ShopViewModel
    private lateinit var userViewModel: UserViewModel
    /**
     * Holds the size of the latest cart items response. A cart tap opens the cart only when this
     * is above zero, so it stays 0 until that response arrives.
     */
    private var cartCount = 0
    /**
     * Set by a swipe refresh and cleared by the first onSuccess, onFailure or onInternetInfo call.
     * Callbacks from the remaining refresh requests then take the progress-dialog branch.
     */
    private var isRefreshActive = false
    private lateinit var refreshViewModel: RefreshViewModel
    /**
     * Lazy, so the dialog is created the first time it is needed rather than while the activity is
     * being constructed.
     */
    private val progressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomerHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // Must come before initView so the observers exist before any request is made.
        initViewModel()
        initView()
    }

    private fun initViewModel() {
        val sliderFactory = SliderViewModelFactory(
            SliderRepository(
                MyApi(
                    NetworkConnectionInterceptor(this)
                )
            )
        )
        // ViewModelProvider returns the existing instance for this activity if there is one, so
        // the factory is used only when none exists yet.
        sliderViewModel = ViewModelProvider(this, sliderFactory)[SliderViewModel::class.java]
        sliderViewModel.setAuthListener(this)

        val categoryFactory = CategoryViewModelFactory(
            CategoryRepository(MyApi(NetworkConnectionInterceptor(this))),
            PreferenceProvider(this)
        )
        categoryViewModel = ViewModelProvider(this, categoryFactory)[CategoryViewModel::class.java]
        categoryViewModel.setAuthListener(this)

        val shopFactory = ShopViewModelFactory(
            ShopRepository(MyApi(NetworkConnectionInterceptor(this))),
            PreferenceProvider(this)
        )
        shopViewModel = ViewModelProvider(this, shopFactory)[ShopViewModel::class.java]
        shopViewModel.setAuthListener(this)

        val userFactory = UserViewModelFactory(
            UserRepository(MyApi(NetworkConnectionInterceptor(this))),
            PreferenceProvider(this)
        )
        userViewModel = ViewModelProvider(this, userFactory)[UserViewModel::class.java]
        userViewModel.setAuthListener(this)

        refreshViewModel = ViewModelProvider(this, RefreshViewModelFactory())[RefreshViewModel::class.java]
            ?: throw Exception("Invalid Activity")
        setObserver()
    }

    private fun setObserver(){
        // Each observer is bound to this activity's lifecycle and rebuilds its list or slider from
        // the response data.
        categoryViewModel.subCategoryResponse.observe(this) { it ->
            initCategoryRecyclerView(it.data!!)
        }

        categoryViewModel.getBrandResponse.observe(this) {
            initBrandRecyclerView(it.data!!)
        }

        sliderViewModel.bannerResponse.observe(this) {
            setBannerSliderData(it.data!!)
        }

        sliderViewModel.sponsorResponse.observe(this) {
            setSponsorSliderData(it.data!!)
        }

        refreshViewModel.updateCartCount.observe(this) {
        }

        shopViewModel.getCartItemsResponse.observe(this) {
            // The count and the badge both come from the list size, so a response with 3 items
            // shows "3" and lets a cart tap open the cart.
            cartCount = it.data!!.size
            binding.tvCartCount.text = it.data!!.size.toString()
        }

        userViewModel.userProfileResponse.observe(this) {
        }
    }

    private fun initView(){
        binding.ibHomeSearch.setOnClickListener(this)
        binding.rlCart.setOnClickListener(this)
        binding.btnConnect.setOnClickListener(this)
        binding.ibHomeMenu.setOnClickListener(this)

        getDataFromServer()

        // The flag is set before the requests so that their callbacks stop the spinner instead of
        // opening the progress dialog.
        binding.swipeRefreshLayout.setOnRefreshListener {
            isRefreshActive = true
            getDataFromServer()
        }

    }

    /**
     * Fires the four home-screen requests, and each reports back through the listener callbacks
     * below. Banner and sponsor both pass the same argument.
     */
    private fun getDataFromServer(){
        categoryViewModel.getSubCategory()
        sliderViewModel.getBanner("4")
        sliderViewModel.getSponsor("4")
        categoryViewModel.getBrandList()
    }

    /**
     * Reads the stored "UserID" value. It is called only from onResume after isLoggedIn() returns
     * true.
     */
    private fun getUserProfile(){
        val userID = PreferenceProvider(this).getValueByPreference(
            "UserID")
        userViewModel.getProfile(userID!!)
    }

    private fun getCartCount(){
        val userID = PreferenceProvider(this).getValueByPreference(
            "UserID")
        shopViewModel.getCartItems( userID!!)
    }

    /**
     * Builds each slide's image address by appending banner_image to the slider images folder
     * path. The whole slider list is then replaced.
     */
    private fun setBannerSliderData(bannerList: ArrayList<SliderModel>){
        val itemList = ArrayList<SlideModel>()
        for(item in bannerList){
            val image = "https://storefront.example/public/images/slider/" + item.banner_image
            itemList.add(
                SlideModel(image)
            )
        }
        binding.bannerSlider.setImageList(
            itemList, ScaleTypes.CENTER_CROP
        )
    }

    /**
     * Same as the banner slider but uses sponser_image and the sponser folder path.
     */
    private fun setSponsorSliderData(sponsorList: ArrayList<SliderModel>){
        val itemList = ArrayList<SlideModel>()
        for(item in sponsorList){
            val image = "https://storefront.example/public/images/sponser/" + item.sponser_image
            itemList.add(
                SlideModel(image)
            )
        }
        binding.sponsorSlider.setImageList(
            itemList, ScaleTypes.CENTER_CROP
        )
    }

    /**
     * A new adapter is made on each response, so a refresh replaces the list instead of adding to
     * it.
     */
    private fun initBrandRecyclerView(brandList: ArrayList<BrandModel>){
        val adapter = BrandAdapter()
        binding.rvBrandList.adapter = adapter
        adapter.addItems(brandList)
        // A brand tap opens ProductListActivity with "Brand" as the source, the brand name as Type
        // and the brand id sent under the SubCategoryID key.
        adapter.setListener { _, brand ,_ ->
            val intent = Intent( this, ProductListActivity::class.java)
            intent.putExtra("IsComingFrom", "Brand")
            intent.putExtra("Type", brand.brand_name)
            intent.putExtra("SubCategoryID", brand.id.toString())
            startActivity(intent)
        }
    }

    private fun initCategoryRecyclerView(categoryList: ArrayList<SubCategoryModel>){
        // menu id 3 holds the professional categories, shown in their own list
        val menuList = ArrayList<SubCategoryModel>()
        // This pass and the one below split the list by menuId, so each sub-category lands in
        // exactly one list. For example, menuIds [1, 3, 2] give 1 and 2 to the menu list and 3 to
        // the professional list.
        for( item in categoryList)
            if( item.menuId  != 3)
                menuList.add(item)

        val menuAdapter = CategoryAdapter()
        binding.rvCategoryList.adapter = menuAdapter
        menuAdapter.addItems(menuList)
        // A tap opens ProductListActivity with "Category" as the source, the sub-menu name and the
        // sub-category id.
        menuAdapter.setListener{  _, subCategory, _ ->
            val intent = Intent( this, ProductListActivity::class.java)
            intent.putExtra("IsComingFrom", "Category")
            intent.putExtra("Type", subCategory.subMenuName)
            intent.putExtra("SubCategoryID", subCategory.id.toString())
            startActivity(intent)
        }


        val professionalList = ArrayList<SubCategoryModel>()
        for( item in categoryList)
            if( item.menuId  == 3)
                professionalList.add(item)

        val adapter = CategoryAdapter()
        binding.rvProfessionalCategory.adapter = adapter
        adapter.addItems(professionalList)
        // Professional categories open AllListingActivity instead and send no IsComingFrom extra.
        adapter.setListener{  _, subCategory, _ ->
            val intent = Intent( this, AllListingActivity::class.java)
            intent.putExtra("Type", subCategory.subMenuName)
            intent.putExtra("SubCategoryID", subCategory.id.toString())
            startActivity(intent)
        }
    }

    /**
     * onResume also runs when returning from the cart or login screens, so the profile and cart
     * count reload each time while logged in.
     */
    override fun onResume() {
        super.onResume()
        if(this.isLoggedIn()){
            getUserProfile()
            getCartCount()
        }
    }

    override fun onClick(view: View?) {
        // The clicked view is matched by reference against the bound views; any other view does
        // nothing.
        if(view == binding.ibHomeSearch)
            startActivity(Intent(
                this@CustomerHomeActivity, SearchActivity::class.java))

        else if(view == binding.rlCart){
            // A logged-out user gets a login prompt instead, whose positive action opens
            // LoginActivity.
            if(this.isLoggedIn()) {
                if(cartCount > 0)
                    startActivity(Intent(this, CartActivity::class.java))
                else
                    showMessageDialog(
                        this, getString(R.string.your_cart_is_empty), "OK")
            }else
                AlertDialogFragment(
                    getString(R.string.cancel),
                    getString(R.string.login),
                    getString(R.string.you_need_to_login_first), { moveToLoginScreen() }
                ).show(supportFragmentManager, "LoginAlert")

        }else if(view == binding.btnConnect){
            // The dialog's tag is the text form of its class.
            ContactUsDialogFragment().show(supportFragmentManager, ContactUsDialogFragment().javaClass.toString())

        }else if(view == binding.ibHomeMenu)
            // The menu button closes this screen rather than opening a menu.
            finish()
    }

    private fun moveToLoginScreen(){
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
    }

    /**
     * During a swipe refresh the spinner is already showing, so no dialog is started.
     */
    override fun onStarted() {
        if(!isRefreshActive)
            progressDialog.start(message = "")
    }

    /**
     * Ends whichever indicator the matching onStarted used, and clears the refresh flag so later
     * requests use the dialog again.
     */
    override fun onSuccess(message: String, type: String) {
        if(isRefreshActive){
            binding.swipeRefreshLayout.isRefreshing = false
            isRefreshActive = false
        }else progressDialog.stop()
    }

    /**
     * Handles failure the same way as success; no message is shown here.
     */
    override fun onFailure(message: String, type: String) {
        if(isRefreshActive){
            binding.swipeRefreshLayout.isRefreshing = false
            isRefreshActive = false
        }else progressDialog.stop()
    }

    /**
     * Ends the progress indicator the same way, then shows the message with a retry-labelled
     * button.
     */
    override fun onInternetInfo(message: String, type: String) {
        if(isRefreshActive){
            binding.swipeRefreshLayout.isRefreshing = false
            isRefreshActive = false
        }else progressDialog.stop()
        showMessageDialog(this, message, getString(R.string.retry)) {
        }
    }
}
