/*
 * Shows one order passed in the launching intent and loads its ordered items through ShopViewModel
 * into a RecyclerView. onCreate reads the order, builds the view model, fills the header fields
 * and then requests the items by order ID. The activity registers itself as the view model's
 * AuthListener, and the isRefreshActive flag decides whether those callbacks clear a progress
 * dialog or the swipe-refresh spinner. Pulling to refresh repeats the same request.
 */
package com.welmevio.marchit.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.ActivityOrderDetailsBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.model.CartItemModel
import com.welmevio.marchit.network.model.OrderHistoryModel
import com.welmevio.marchit.network.repository.ShopRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.adapter.OrderedItemAdapter
import com.welmevio.marchit.ui.viewmodel.ShopViewModel
import com.welmevio.marchit.ui.viewmodelfactory.ShopViewModelFactory
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.Constant
import com.welmevio.marchit.utility.CustomProgressDialog
import com.welmevio.marchit.utility.showMessageDialog

class OrderDetailsActivity : AppCompatActivity(), AuthListener, View.OnClickListener {
    lateinit var binding: ActivityOrderDetailsBinding
    private lateinit var shopViewModel: ShopViewModel
    private val progressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(this)
    }

    /**
     * True only while a swipe started the current request, so the callbacks clear the swipe
     * spinner instead of the dialog.
     */
    private var isRefreshActive = false
    private var orderHistory: OrderHistoryModel? = null
    /**
     * Starts empty and is filled in setOrderDetailsOnView, which runs before getOrderDetails so
     * the request carries the real ID.
     */
    private var orderID = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        binding.toolbar.tvHeaderTitle.text = getString(R.string.order_details)

        // From Android 13 the typed getSerializable overload is used, and older versions use the
        // untyped call with a cast.
        orderHistory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getSerializable("OrderHistory", OrderHistoryModel::class.java)
        } else {
            intent.extras?.getSerializable("OrderHistory") as OrderHistoryModel?
        }

        val api = MyApi(NetworkConnectionInterceptor(this))
        val preferenceProvider = PreferenceProvider(this)
        val shopRepository = ShopRepository(api)
        val factory = ShopViewModelFactory(shopRepository, preferenceProvider)
        // ViewModelProvider returns the same ShopViewModel instance across configuration changes,
        // built by the factory only the first time.
        shopViewModel = ViewModelProvider(this, factory)[ShopViewModel::class.java]
        shopViewModel.setAuthListener(this)

        // The order matters here: orderID is set first, then the observer is attached, then the
        // fetch runs.
        initListener()
        setOrderDetailsOnView()
        setObserver()
        getOrderDetails()

        with(binding) {
            swipeRefreshLayout.setOnRefreshListener {
                // The flag is set before the fetch so that onStarted skips the progress dialog.
                isRefreshActive = true
                getOrderDetails()
            }
        }

    }

    private fun setOrderDetailsOnView() {
        orderHistory?.let {
            orderID = it.id.toString()
        }
        binding.tvOrderID.text = "Order ID:" + orderHistory!!.id
        // Prefixes the rupee sign to the amount as formatted by Constant.setAmount.
        binding.tvAmount.text =
            "\u20B9" + Constant.setAmount(orderHistory!!.totalamount.toString())
        binding.tvName.text = orderHistory!!.customerName
        binding.tvStatus.text = orderHistory!!.status
        binding.tvMobile.text = orderHistory!!.customerMobile
        binding.tvShippingAddress.text = orderHistory!!.shippingAddress
        binding.tvOrderDate.text = orderHistory!!.updated_at
    }

    private fun getOrderDetails() {
        shopViewModel.getOrderDetails(orderID)
    }

    private fun initListener() {
        binding.toolbar.ibBack.setOnClickListener(this)
    }

    private fun setObserver() {
        // Each emission rebuilds the list from response.data.
        shopViewModel.getOrderDetails.observe(this) { response ->
            initRecyclerView(response.data!!)
        }
    }

    private fun initRecyclerView(arrayList: ArrayList<CartItemModel>) {
        // A new adapter is created on every response, so a refresh replaces the old list rather
        // than appending to it.
        val adapter = OrderedItemAdapter()
        binding.rvOrderedItems.adapter = adapter
        adapter.addItems(arrayList)

        adapter.setListener { v, item, position -> }
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.toolbar.ibBack -> {
                finish()
            }
        }
    }

    override fun onStarted() {
        // A swipe refresh already shows its own spinner, so the dialog is started only for
        // non-swipe loads.
        if (!isRefreshActive) progressDialog.start("")
    }

    override fun onSuccess(message: String, type: String) {
        // Clears whichever indicator onStarted chose and resets the flag, so the next request
        // defaults to the dialog.
        if (isRefreshActive) {
            binding.swipeRefreshLayout.isRefreshing = false
            isRefreshActive = false
        } else {
            progressDialog.stop()
        }

    }

    override fun onFailure(message: String, type: String) {
        // Same indicator cleanup as in onSuccess, with no message shown on failure.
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

        // After the indicator is cleared, the message is shown in a dialog with a retry label.
        showMessageDialog(this, message, getString(R.string.retry)) {

        }
    }
}
