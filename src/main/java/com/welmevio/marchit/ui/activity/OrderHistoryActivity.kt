/*
 * Shows the signed-in user's order history as a list and opens a detail screen for a tapped order.
 * onCreate builds a ShopViewModel, registers this activity as its AuthListener, subscribes to the
 * order-history LiveData and only then asks for the data. Results arrive through that observer,
 * while the AuthListener callbacks only manage loading feedback. The isRefreshActive flag decides
 * whether that feedback is a modal progress dialog (first load) or the pull-to-refresh spinner.
 */
package com.welmevio.marchit.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.ActivityOrderHistoryBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.model.OrderHistoryModel
import com.welmevio.marchit.network.repository.ShopRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.adapter.OrderHistoryAdapter
import com.welmevio.marchit.ui.viewmodel.ShopViewModel
import com.welmevio.marchit.ui.viewmodelfactory.ShopViewModelFactory
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.CustomProgressDialog
import com.welmevio.marchit.utility.showMessageDialog

class OrderHistoryActivity : AppCompatActivity(), AuthListener, View.OnClickListener {

    lateinit var binding: ActivityOrderHistoryBinding

    /**
     * Lazy, so the dialog is built on first use rather than during field initialisation.
     */
    private val progressDialog by lazy { CustomProgressDialog(this) }

    private lateinit var shopViewModel: ShopViewModel

    /**
     * Set by the swipe listener and cleared by every terminal callback, so the next non-swipe load
     * shows the dialog again.
     */
    private var isRefreshActive = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        binding.toolbar.tvHeaderTitle.text = getString(R.string.order_history)

        val factory =
            ShopViewModelFactory(ShopRepository(MyApi(NetworkConnectionInterceptor(this))), PreferenceProvider(this))
        // The factory supplies the repository and preferences; ViewModelProvider keeps the same
        // instance across configuration changes.
        shopViewModel = ViewModelProvider(this, factory).get(ShopViewModel::class.java)
        // Registered before any request so that onStarted and the result callbacks reach this
        // activity.
        shopViewModel.setAuthListener(this)

        initListener()

        setObserver()

        getOrderHistory()

        // The flag is raised before the request so that onStarted skips the dialog, since the
        // swipe layout already shows its own spinner.
        binding.swipeRefreshLayout.setOnRefreshListener {
            isRefreshActive = true
            getOrderHistory()
        }
    }

    private fun getOrderHistory() {

        // Requires a stored "UserID" preference; if it is absent, the !! throws.
        val userID = PreferenceProvider(this).getValueByPreference("UserID")!!

        shopViewModel.getOrderHistory(userID)
    }

    private fun initListener() {
        binding.toolbar.ibBack.setOnClickListener(this)
    }

    private fun setObserver() {
        // Every emission builds a fresh adapter holding the full list, so a refresh replaces the
        // rows instead of appending to them.
        shopViewModel.getOrderHistory.observe(this) {

            initRecyclerView(it.data!!)
        }
    }

    private fun initRecyclerView(data: ArrayList<OrderHistoryModel>) {
        val mAdapter = OrderHistoryAdapter()
        binding.rvOrderHistory.adapter = mAdapter

        mAdapter.addItems(data)
        // The tapped model travels as the "OrderHistory" extra, so OrderDetailsActivity receives
        // the whole order rather than an ID.
        mAdapter.setListener { _, orderHistoryModel, position ->
            val intent = Intent(this, OrderDetailsActivity::class.java)
            intent.putExtra("OrderHistory", orderHistoryModel)
            startActivity(intent)
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.toolbar.ibBack)
            finish()
    }

    override fun onStarted() {
        // A pull-to-refresh already shows the swipe spinner, so the dialog is only started for a
        // normal load.
        if (!this.isRefreshActive) {
            progressDialog.start("")
        }
    }

    override fun onSuccess(message: String, type: String) {
        // Stops whichever indicator onStarted chose and resets the flag.
        if (this.isRefreshActive) {
            binding.swipeRefreshLayout.isRefreshing = false
            this.isRefreshActive = false
        } else {
            progressDialog.stop()
        }
    }

    override fun onFailure(message: String, type: String) {
        if (this.isRefreshActive) {
            binding.swipeRefreshLayout.isRefreshing = false
            this.isRefreshActive = false
        } else {
            progressDialog.stop()
        }
    }

    /**
     * Performs the same cleanup as onSuccess, then shows the message with a retry-labelled button.
     */
    override fun onInternetInfo(message: String, type: String) {
        if (this.isRefreshActive) {
            binding.swipeRefreshLayout.isRefreshing = false
            this.isRefreshActive = false
        } else {
            progressDialog.stop()
        }
        showMessageDialog(message, getString(R.string.retry)) {

        }
    }

}
