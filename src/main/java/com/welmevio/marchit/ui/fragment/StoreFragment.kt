/*
 * Shows a store screen that loads sub-categories and all products from two view models and renders
 * each into its own RecyclerView. The fragment creates both view models, registers itself as their
 * AuthListener, attaches LiveData observers and only then requests the data. Both view models
 * report progress, success, failure and connectivity through the same four callbacks, so whichever
 * call fires last decides which of the progress bar, list, message and no-internet views are
 * visible. Taps on a sub-category, a product or "view all" open ProductListActivity or
 * ProductDetailsActivity, passing string extras.
 */
package com.welmevio.marchit.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.welmevio.marchit.databinding.FragmentStoreBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.model.ProductModel
import com.welmevio.marchit.network.model.SubCategoryModel
import com.welmevio.marchit.network.repository.CategoryRepository
import com.welmevio.marchit.network.repository.ShopRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.activity.ProductDetailsActivity
import com.welmevio.marchit.ui.activity.ProductListActivity
import com.welmevio.marchit.ui.adapter.CategoryAdapter
import com.welmevio.marchit.ui.adapter.ProductListAdapter
import com.welmevio.marchit.ui.viewmodel.CategoryViewModel
import com.welmevio.marchit.ui.viewmodel.ShopViewModel
import com.welmevio.marchit.ui.viewmodelfactory.CategoryViewModelFactory
import com.welmevio.marchit.ui.viewmodelfactory.ShopViewModelFactory
import com.welmevio.marchit.utility.AuthListener

class StoreFragment : Fragment(), AuthListener, View.OnClickListener {
    /**
     * Assigned in onCreateView, so it is only valid between view creation and view destruction.
     */
    lateinit var binding: FragmentStoreBinding
    private lateinit var categoryViewModel: CategoryViewModel
    private lateinit var shopViewModel: ShopViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each view model gets its own MyApi and interceptor; requireContext is safe here because
        // onViewCreated only runs while the fragment is attached.
        val api = MyApi(NetworkConnectionInterceptor(requireContext()))
        val repository = CategoryRepository(api)
        val preferenceProvider = PreferenceProvider(requireContext())
        val categoryViewModelFactory =
            CategoryViewModelFactory(
                repository,
                preferenceProvider
            )
        // Scoped to this fragment, so the provider reuses an existing CategoryViewModel across
        // configuration changes and only uses the factory on first creation.
        categoryViewModel = ViewModelProvider(
            this,
            categoryViewModelFactory
        ).get(CategoryViewModel::class.java)
        categoryViewModel.setAuthListener(this)

        val shopApi = MyApi(NetworkConnectionInterceptor(requireContext()))
        val shopRepository = ShopRepository(shopApi)
        val shopPreferenceProvider = PreferenceProvider(requireContext())
        val shopViewModelFactory = ShopViewModelFactory(shopRepository, shopPreferenceProvider)
        shopViewModel =
            ViewModelProvider(this, shopViewModelFactory).get(ShopViewModel::class.java)
        shopViewModel.setAuthListener(this)
        // Observers are attached before the two fetches below are started.
        setObserver()

        categoryViewModel.getSubCategory()
        shopViewModel.getAllProduct()
        initListener()
    }

    private fun initListener() {
        binding.tvViewAll.setOnClickListener(this)
    }

    private fun setObserver() {
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed and never reach a
        // stale binding.
        categoryViewModel.subCategoryResponse.observe(viewLifecycleOwner) {
            initCategoryRecyclerView(it.data!!)
        }
        shopViewModel.getAllProductResponse.observe(viewLifecycleOwner) {
            initRecyclerView(it.data!!)
        }
    }

    /**
     * Builds a new adapter on every emission, replacing whatever the list showed before.
     */
    private fun initCategoryRecyclerView(arrayList: ArrayList<SubCategoryModel>) {
        val mSubCategoryList = ArrayList<SubCategoryModel>()
        // Sub categories of menu 3 are left out of the store list
        arrayList.forEach {
            // For input menuIds [1, 3, 2], two items (1 and 2) reach the adapter.
            if (it.menuId != 3){
                mSubCategoryList.add(it)
            }
        }

        val categoryAdapter = CategoryAdapter()
        binding.rvCategoryList.adapter = categoryAdapter
        categoryAdapter.addItems(mSubCategoryList)
        categoryAdapter.setListener { view, model, pos ->
            val intent = Intent(requireContext(), ProductListActivity::class.java)
            intent.putExtra("IsComingFrom", "Category")
            intent.putExtra("Type", model.subMenuName)
            // The id travels as a String, so the receiving activity must read it with
            // getStringExtra.
            intent.putExtra("SubCategoryID", model.id.toString())
            startActivity(intent)
        }
    }

    private fun initRecyclerView(arrayList: ArrayList<ProductModel>) {
        val productListAdapter = ProductListAdapter()
        binding.rvProductList.adapter = productListAdapter
        productListAdapter.addItems(arrayList)
        productListAdapter.setListener { view, model, pos ->
            val intent = Intent(requireContext(), ProductDetailsActivity::class.java)
            intent.putExtra("ProductID", model.id.toString())
            startActivity(intent)
        }
    }

    override fun onStarted() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Shared by both view models; it does not touch rvCategoryList, which keeps its own
     * visibility.
     */
    override fun onSuccess(message: String, type: String) {
        binding.nsvRoot.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.tvNoRecordFound.visibility = View.GONE
        binding.rvProductList.visibility = View.VISIBLE
        binding.flNoInternetFound.visibility = View.GONE
    }

    /**
     * Leaves nsvRoot unchanged and shows the message text in place of the product list.
     */
    override fun onFailure(message: String, type: String) {
        binding.progressBar.visibility = View.GONE
        binding.rvProductList.visibility = View.GONE
        binding.tvNoRecordFound.visibility = View.VISIBLE
        binding.flNoInternetFound.visibility = View.GONE
        binding.tvNoRecordFound.text = message
    }

    override fun onInternetInfo(message: String, type: String) {
        binding.progressBar.visibility = View.GONE
        binding.rvProductList.visibility = View.GONE
        binding.tvNoRecordFound.visibility = View.GONE
        binding.flNoInternetFound.visibility = View.VISIBLE
    }

    override fun onClick(v: View?) {
        // Matches by view reference; only tvViewAll is registered in initListener, so other views
        // fall through with no action.
        when(v){
            binding.tvViewAll -> {
                val intent = Intent(requireContext(), ProductListActivity::class.java)
                intent.putExtra("IsComingFrom", "Category")
                // Uses the same extra keys as a category tap, with "All" and "0" in place of a
                // real sub-category name and id.
                intent.putExtra("Type", "All")
                intent.putExtra("SubCategoryID", "0")
                startActivity(intent)
            }
        }
    }
}
