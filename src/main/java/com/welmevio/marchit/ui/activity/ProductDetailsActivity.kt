/*
 * Shows one product, chosen by the "ProductID" intent extra, and lets the user add it to the cart.
 * onCreate attaches the observer, then requests the product details through ShopViewModel. The
 * observer fills the views and also stores salePrice, which addItemToCart later sends. The
 * AuthListener callbacks switch between the progress bar, the content root and the no-internet
 * panel. Their type argument "addtocart" tells the cart request apart from the details load, so
 * the two outcomes can be handled differently.
 */
package com.welmevio.marchit.ui.activity

import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.models.SlideModel
import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.ActivityProductDetailsBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.model.ProductModel
import com.welmevio.marchit.network.repository.ShopRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.viewmodel.RefreshViewModel
import com.welmevio.marchit.ui.viewmodel.ShopViewModel
import com.welmevio.marchit.ui.viewmodelfactory.RefreshViewModelFactory
import com.welmevio.marchit.ui.viewmodelfactory.ShopViewModelFactory
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.Constant
import com.welmevio.marchit.utility.showMessageDialog

class ProductDetailsActivity : AppCompatActivity(), View.OnClickListener, AuthListener {

    lateinit var binding: ActivityProductDetailsBinding

    /**
     * Read once from the intent and reused for both the details request and the cart request.
     */
    private var productID = ""

    private var refreshViewModel: RefreshViewModel? = null

    private lateinit var shopViewModel: ShopViewModel

    /**
     * Filled from the "UserType" preference in initListener.
     */
    private var userType: Int? = null

    private var type = ""
    /**
     * Empty until setDataOnView runs; addItemToCart reads it, so a cart request only carries a
     * price after the details have loaded.
     */
    private var salePrice = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        // Requires the "ProductID" extra; if it is missing, the !! throws.
        productID = intent.extras?.getString("ProductID")!!

        binding.toolbar.tvHeaderTitle.text = "Product Details"

        val factory = ShopViewModelFactory(
            ShopRepository(
                MyApi(NetworkConnectionInterceptor(this))
            ), PreferenceProvider(this)
        )
        shopViewModel = ViewModelProvider(this, factory).get(ShopViewModel::class.java)
        shopViewModel.setAuthListener(this)

        // The observer is attached before the request so the details result is delivered to
        // setDataOnView.
        setObserver()

        shopViewModel.getProductDetails(productID = productID)

        refreshViewModel = ViewModelProvider(this, RefreshViewModelFactory()).get(RefreshViewModel::class.java)

        initListener()
    }

    private fun initListener() {
        binding.toolbar.ibBack.setOnClickListener(this)
        binding.btnAskForDetails.setOnClickListener(this)

        val preferenceProvider = PreferenceProvider(this)
        userType = preferenceProvider.getIntToSF("UserType")
        // The button named for asking details is relabelled as add-to-cart, and onClick sends its
        // clicks to addItemToCart.
        binding.btnAskForDetails.text = getString(R.string.add_to_cart)
    }

    private fun setObserver() {
        shopViewModel.productDetailsResponse.observe(this) {
            setDataOnView(it.data!!)
        }
    }

    private fun setDataOnView(data: ProductModel) {

        val imageList = ArrayList<SlideModel>()

        // Kept for the cart request; the !! requires the response to carry a sale price.
        salePrice = data.sale_price!!

        // Each image file name is appended to a fixed image path, giving one slide per image in
        // response order.
        for (productImage in data.productimage!!) {
            imageList.add(SlideModel("https://shop-host.example/public/images/product/${productImage.product_image}"))
        }

        binding.productImageSlider.setImageList(imageList, ScaleTypes.CENTER_CROP)

        binding.tvTitle.text = data.name

        // The OR keeps the existing paint flags and adds strike-through, so the MRP shows as the
        // crossed-out original price beside the sale price.
        binding.tvPrice.paintFlags = binding.tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        binding.tvSalePrice.text = "₹" + Constant.setAmount(data.sale_price.toString())
        binding.tvPrice.text = "₹" + Constant.setAmount(data.mrp_price.toString())

        val description = data.description
        // Empty HTML fields are skipped, leaving the layout's text unchanged; from API 24 (N) the
        // flagged fromHtml overload is used, and older devices fall back to the single-argument
        // form.
        if (!description.isNullOrEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvDescription.text = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.tvDescription.text = Html.fromHtml(description)
            }
        }
        val productDetails = data.product_details
        if (!productDetails.isNullOrEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvProductDetails.text = Html.fromHtml(productDetails, Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.tvProductDetails.text = Html.fromHtml(productDetails)
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.toolbar.ibBack)
            finish()
        else if (v == binding.btnAskForDetails) {
            addItemToCart()
        }
    }

    private fun addItemToCart() {
        val userID = PreferenceProvider(this).getValueByPreference("UserID")!!
        // The sale price fills both price arguments and the quantity is fixed at "1"; for a
        // sale_price of "499" the call becomes addItemToCart(userID, productID, "499", "499",
        // "1").
        shopViewModel.addItemToCart(userID, productID, salePrice, salePrice, "1")
    }

    /**
     * Called for both the details load and the cart request, so either one shows the same progress
     * bar.
     */
    override fun onStarted() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onSuccess(message: String, type: String) {
        binding.progressBar.visibility = View.GONE
        binding.llRoot.visibility = View.VISIBLE
        binding.flNoInternetFound.visibility = View.GONE

        // Only the cart result gets a dialog; a successful details load shows itself through the
        // observer.
        if (type == "addtocart")
            showMessageDialog(message, "OK")
    }

    override fun onFailure(message: String, type: String) {
        binding.progressBar.visibility = View.GONE
        // A failed cart request keeps the loaded product visible, while a failed details load
        // hides the root because there is nothing to show.
        if (type == "addtocart")
            binding.llRoot.visibility = View.VISIBLE
        else
            binding.llRoot.visibility = View.GONE
        binding.flNoInternetFound.visibility = View.GONE
        showMessageDialog(message, "OK")
    }

    /**
     * Either request type hides the content and shows the no-internet panel, with no dialog.
     */
    override fun onInternetInfo(message: String, type: String) {
        binding.progressBar.visibility = View.GONE
        binding.llRoot.visibility = View.GONE
        binding.flNoInternetFound.visibility = View.VISIBLE
    }
}
