/*
 * Home screen fragment that builds a slider view model and a category view model, each over its
 * own API and repository instance, and registers itself as the AuthListener of both. After the
 * view is created it attaches LiveData observers and then requests subcategories, banners and
 * sponsors, and a swipe-to-refresh repeats the same requests. Each observed response fills one of
 * two image sliders or the category list, and tapping a category opens ProductListActivity. The
 * isRefreshActive flag decides whether loading is shown by the swipe spinner or by a progress
 * dialog.
 */
package com.welmevio.marchit.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.models.SlideModel
import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.FragmentHomeBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.model.SliderModel
import com.welmevio.marchit.network.model.SubCategoryModel
import com.welmevio.marchit.network.repository.CategoryRepository
import com.welmevio.marchit.network.repository.SliderRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.activity.ProductListActivity
import com.welmevio.marchit.ui.adapter.CategoryAdapter
import com.welmevio.marchit.ui.viewmodel.CategoryViewModel
import com.welmevio.marchit.ui.viewmodel.SliderViewModel
import com.welmevio.marchit.ui.viewmodelfactory.CategoryViewModelFactory
import com.welmevio.marchit.ui.viewmodelfactory.SliderViewModelFactory
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.CustomProgressDialog
import com.welmevio.marchit.utility.showMessageDialog

class HomeFragment : Fragment(), AuthListener {

    private lateinit var binding: FragmentHomeBinding
    private lateinit var sliderViewModel: SliderViewModel
    private lateinit var categoryViewModel: CategoryViewModel

    /**
     * Only the swipe refresh listener sets this to true, and each result callback resets it to
     * false.
     */
    private var isRefreshActive = false
    /**
     * Lazy creation defers requireContext until first use in onStarted, when the fragment is
     * attached.
     */
    private val progressDialog by lazy { CustomProgressDialog(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val api = MyApi(NetworkConnectionInterceptor(requireContext()))
        val repository = SliderRepository(api)
        val factory = SliderViewModelFactory(repository)

        // Scoping to the fragment keeps the view model across view recreation, and the factory
        // supplies its repository.
        sliderViewModel = ViewModelProvider(this, factory)[SliderViewModel::class.java]
        sliderViewModel.setAuthListener(this)

        val apiObject = MyApi(NetworkConnectionInterceptor(requireContext()))
        val repositoryObject = CategoryRepository(apiObject)
        val preferenceProvider = PreferenceProvider(requireContext())
        val categoryViewModelFactory =
            CategoryViewModelFactory(repositoryObject, preferenceProvider)

        categoryViewModel =
            ViewModelProvider(this, categoryViewModelFactory)[CategoryViewModel::class.java]
        categoryViewModel.setAuthListener(this)

        // The observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // added again on the next onViewCreated.
        setObserver()
        getDataFromServer()

        binding.swipeRefreshLayout.setOnRefreshListener {
            // Setting the flag before the requests makes onStarted skip the dialog, and the
            // callbacks stop the swipe spinner instead.
            isRefreshActive = true
            getDataFromServer()
        }

    }

    private fun getDataFromServer() {
        categoryViewModel.getSubCategory()
        sliderViewModel.getBanner("4")
        sliderViewModel.getSponsor("4")
    }

    private fun setObserver() {

        categoryViewModel.subCategoryResponse.observe(viewLifecycleOwner) {
            initCategoryRecyclerView(it.data!!)
        }

        sliderViewModel.bannerResponse.observe(viewLifecycleOwner) { response ->
            setBannerSliderData(response.data!!)
        }

        sliderViewModel.sponsorResponse.observe(viewLifecycleOwner) { response ->
            setSponsorSliderData(response.data!!)
        }
    }

    /**
     * Builds one SlideModel per item by appending banner_image to the slider image folder URL, so
     * "a.jpg" becomes .../slider/a.jpg, and an empty list gives the slider an empty image list.
     */
    private fun setBannerSliderData(arrayList: ArrayList<SliderModel>) {
        val imageList = ArrayList<SlideModel>()

        for (data in arrayList) {
            imageList.add(SlideModel("https://shop.example/public/images/slider/${data.banner_image}"))
        }

        binding.bannerSlider.setImageList(imageList, ScaleTypes.CENTER_CROP)
    }

    /**
     * Works like the banner method but reads sponser_image and uses the sponser folder.
     */
    private fun setSponsorSliderData(arrayList: ArrayList<SliderModel>) {
        val imageList = ArrayList<SlideModel>()

        for (data in arrayList) {
            imageList.add(SlideModel("https://shop.example/public/images/sponser/${data.sponser_image}"))
        }

        binding.sponsorSlider.setImageList(imageList, ScaleTypes.CENTER_CROP)
    }

    private fun initCategoryRecyclerView(arrayList: ArrayList<SubCategoryModel>) {
        val dataList = ArrayList<SubCategoryModel>()

        // Skip categories with menuId 3
        arrayList.filterTo(dataList) { it.menuId != 3 }

        // A new adapter is created on every response, so a refresh replaces the list rather than
        // appending to it.
        val categoryAdapter = CategoryAdapter()
        binding.rvCategoryList.adapter = categoryAdapter
        categoryAdapter.addItems(dataList)

        categoryAdapter.setListener { _, item, _ ->
            val intent = Intent(requireContext(), ProductListActivity::class.java)
            intent.putExtra("IsComingFrom", "Category")
            intent.putExtra("Type", item.subMenuName)
            // The id is passed as a string, so a subcategory id of 12 is sent as "12" next to its
            // subMenuName.
            intent.putExtra("SubCategoryID", item.id.toString())
            startActivity(intent)
        }
    }

    /**
     * The dialog is shown only for non-refresh loads, because the swipe layout already shows its
     * own spinner.
     */
    override fun onStarted() {
        if (!isRefreshActive) {
            progressDialog.start("")
        }
    }

    /**
     * Success and failure end loading in the same way: a refresh stops the spinner and clears the
     * flag, and any other load closes the dialog.
     */
    override fun onSuccess(message: String, type: String) {
        if (isRefreshActive) {
            binding.swipeRefreshLayout.isRefreshing = false
            isRefreshActive = false
        } else {
            progressDialog.stop()
        }
    }

    override fun onFailure(message: String, type: String) {
        if (isRefreshActive) {
            binding.swipeRefreshLayout.isRefreshing = false
            isRefreshActive = false
        } else {
            progressDialog.stop()
        }
    }

    override fun onInternetInfo(message: String, type: String) {
        if (isRefreshActive) {
            binding.swipeRefreshLayout.isRefreshing = false
            isRefreshActive = false
        } else {
            progressDialog.stop()
        }
        // After loading ends, the message is shown with a retry button whose action lambda is
        // empty.
        requireContext().showMessageDialog(message, getString(R.string.retry)) {}
    }
}
