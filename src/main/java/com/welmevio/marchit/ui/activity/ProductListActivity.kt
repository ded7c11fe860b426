/*
 * Shows a list of products chosen either by category or by brand, based on the extras the screen
 * was opened with. onCreate reads those extras, builds the ShopViewModel through its factory,
 * registers this activity as the view model's AuthListener, attaches click listeners and LiveData
 * observers, then starts one product request. Each observed response replaces the RecyclerView
 * adapter with a fresh one. The AuthListener callbacks switch which of the progress bar, list,
 * no-record text and no-internet frame is visible. Tapping a product opens ProductDetailsActivity
 * with that product's id.
 */
package com.welmevio.marchit.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.welmevio.marchit.databinding.ActivityProductListBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.model.ProductModel
import com.welmevio.marchit.network.repository.ShopRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.adapter.ProductListAdapter
import com.welmevio.marchit.ui.dialog.SortDialogFragment
import com.welmevio.marchit.ui.viewmodel.ShopViewModel
import com.welmevio.marchit.ui.viewmodelfactory.ShopViewModelFactory
import com.welmevio.marchit.utility.AuthListener

class ProductListActivity : AppCompatActivity() , View.OnClickListener, AuthListener {

    lateinit var binding: ActivityProductListBinding

    /**
     * Used both as the toolbar title and as the selector for the request: "All" or a brand name.
     */
    private var type = ""
    private var subCategoryID = ""
    private var isComingFrom = ""
    private lateinit var shopViewModel: ShopViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // The second argument is returned when the key is absent, so a missing key yields an empty
        // string.
        isComingFrom = intent.extras?.getString("IsComingFrom","")!!
        type = intent.extras?.getString("Type","")!!
        subCategoryID = intent.extras?.getString("SubCategoryID","")!!

        //set title name
        binding.toolbar.tvHeaderTitle.text = type

        binding.toolbar.ibMenu.visibility = View.VISIBLE

        /* init api and repository : start */
        val factory =
            ShopViewModelFactory(ShopRepository(MyApi(NetworkConnectionInterceptor(this))), PreferenceProvider(this))

        /* init view model : start */
        shopViewModel = ViewModelProvider(this, factory).get(ShopViewModel::class.java)

        /* auth : start */
        shopViewModel.setAuthListener(this)
        // Listeners and observers are attached before any request below is started.
        initListener()
        setObserver()

        /* hit api on the basis of clicking subcategory */
        if (isComingFrom == "Category") {
            // Example: IsComingFrom "Category" with Type "All" loads every product; with Type
            // "Shoes" it loads by subCategoryID; any other IsComingFrom value queries by brand,
            // passing Type as the brand.
            if (type == "All") {
                shopViewModel.getAllProduct()
            }else {
                shopViewModel.getProductByCategory(subCategoryID)
            }
        } else {
            shopViewModel.getProductByBrand(type)
        }
    }

    private fun initListener() {
        binding.toolbar.ibBack.setOnClickListener(this)
        binding.toolbar.ibMenu.setOnClickListener(this)
    }

    private fun setObserver() {
        /* fetch product list by category|subcategory */
        shopViewModel.getProductByCategoryResponse.observe(this) { response ->
            initRecyclerView(response.data!!)

        }
        /* fetch all product list */
        shopViewModel.getAllProductResponse.observe(this) { response ->
            initRecyclerView(response.data!!)
        }

    }

    /**
     * A new adapter is created on every response, so the previous list is replaced rather than
     * appended to.
     */
    private fun initRecyclerView(arrayList: ArrayList<ProductModel>) {
        /* init adapter */
        val productListAdapter = ProductListAdapter()
        binding.rvProductList.adapter = productListAdapter
        productListAdapter.addItems(arrayList)

        /* product item click listener */
        productListAdapter.setListener { view, data, position ->
            /* open product details screen/activity */
            val startActivityIntent = Intent(this, ProductDetailsActivity::class.java)
            // The id is sent as a string under "ProductID", so the details screen must read it as
            // a string.
            startActivityIntent.putExtra("ProductID", data.id.toString())
            startActivity(startActivityIntent)
        }
    }

    override fun onClick(element: View?) {
        //handle all clicks
        when (element) {
            // Matches by view identity against the toolbar buttons; any other view is ignored.
            binding.toolbar.ibBack -> {
                finish()
            }

            binding.toolbar.ibMenu -> {

                SortDialogFragment({

                }).show(supportFragmentManager, "SortDialog")
            }

        }
    }

    override fun onStarted() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Shows the list and hides every other state view; message and type are not used here.
     */
    override fun onSuccess(message: String, type: String) {
        binding.progressBar.visibility = View.GONE
        binding.tvNoRecordFound.visibility = View.GONE
        binding.rvProductList.visibility = View.VISIBLE
        binding.flNoInternetFound.visibility = View.GONE
    }

    /**
     * Hides the list and puts the failure message into the no-record text.
     */
    override fun onFailure(message: String, type: String) {
        binding.progressBar.visibility = View.GONE
        binding.rvProductList.visibility = View.GONE
        binding.tvNoRecordFound.visibility = View.VISIBLE
        binding.flNoInternetFound.visibility = View.GONE
        binding.tvNoRecordFound.text = message
    }

    /**
     * Shows only the no-internet frame; the message is not displayed.
     */
    override fun onInternetInfo(message: String, type: String) {
        binding.progressBar.visibility = View.GONE
        binding.rvProductList.visibility = View.GONE
        binding.tvNoRecordFound.visibility = View.GONE
        binding.flNoInternetFound.visibility = View.VISIBLE
    }

}
