/*
 * Shows the signed-in user's cart, totals the item prices, lets the user change quantities or
 * delete items, and opens checkout with the total. onCreate builds the ShopViewModel, registers
 * this activity as its AuthListener, starts observing cart results and then makes the first load,
 * so the first request's callbacks and data already have a receiver. Each load result goes to
 * initRecyclerView, which adds item totals into totalPrice and rebuilds the adapter. The
 * AuthListener callbacks hide either the swipe spinner or the progress dialog, depending on
 * isRefreshActive. A successful quantity change or delete triggers a reload, which refreshes both
 * the list and the total.
 */
package com.welmevio.marchit.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.ActivityCartBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.model.CartItemModel
import com.welmevio.marchit.network.repository.ShopRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.adapter.CartAdapter
import com.welmevio.marchit.ui.viewmodel.ShopViewModel
import com.welmevio.marchit.ui.viewmodelfactory.ShopViewModelFactory
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.Constant
import com.welmevio.marchit.utility.CustomProgressDialog
import com.welmevio.marchit.utility.showMessageDialog
import com.welmevio.marchit.utility.toast

class CartActivity : AppCompatActivity(),AuthListener,View.OnClickListener {

    lateinit var binding:ActivityCartBinding
    private lateinit var shopViewModel: ShopViewModel
    /**
     * Built lazily on first use, so no dialog is created until a request starts.
     */
    private val progressDialog: CustomProgressDialog by lazy { CustomProgressDialog(this) }
    /**
     * Set only by a swipe refresh and cleared by whichever finishing callback runs first. It
     * decides whether the dialog or the swipe spinner is shown and hidden.
     */
    private var isRefreshActive:Boolean=false
    /**
     * This is a running sum that initRecyclerView adds to, so it must be zeroed before each call
     * or a reload would double it. The same value is sent to checkout.
     */
    var totalPrice:Double=0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityCartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (supportActionBar != null) {
            supportActionBar!!.hide()
        }
        binding.toolbar.tvHeaderTitle.text=getString(R.string.cart)

        val factory = ShopViewModelFactory(
            ShopRepository(
                MyApi(NetworkConnectionInterceptor(this))),PreferenceProvider(this)
        )
        shopViewModel = ViewModelProvider(
            this,
            factory
        ).get(ShopViewModel::class.java)
        // Registered before getCartItem so the first load's onStarted already reaches this
        // activity.
        shopViewModel.setAuthListener(this)
        initListener()
        setObserver()
        getCartItem()
        binding.swipeRefreshLayout.setOnRefreshListener {
            totalPrice=0.0
            isRefreshActive=true
            getCartItem()
        }
    }

    private fun getCartItem() {
        // Assumes a stored UserID; the !! throws if it is missing.
        val userID= PreferenceProvider(this).getValueByPreference("UserID")!!
        shopViewModel.getCartItems(userID)
    }

    private fun initListener() {
        binding.toolbar.ibBack.setOnClickListener(this)
        binding.toolbar.ibMenu.setOnClickListener(this)
        binding.llCheckout.setOnClickListener(this)
    }

    private fun setObserver() {
        shopViewModel.getCartItemsResponse.observe(this) {
            // A null error flag throws here. On error the list is cleared, so the total and price
            // label both become zero.
            if(!it.error!!){
                totalPrice=0.0
                binding.rvCartItems.visibility= View.VISIBLE
                initRecyclerView(it.data!!)
            }else{
                totalPrice=0.0
                binding.rvCartItems.visibility= View.GONE
                initRecyclerView(arrayListOf())
            }
        }
    }

    private fun initRecyclerView(arrayList: ArrayList<CartItemModel>) {
        // For example, items with totalPrice "100" and "50.5" add up to 150.5 in totalPrice.
        for(model in arrayList){
            totalPrice+=model.totalPrice!!.toDouble()
        }
        binding.tvPrice.text="₹"+Constant.setAmount(totalPrice.toString())
        val adapter=CartAdapter()
        binding.rvCartItems.adapter=adapter
        adapter.addItems(arrayList)
        // The clicked view's tag picks the action; any other tag does nothing.
        adapter.setListener { view, item, position ->
            if(view.tag=="IBPlus"){
                val userID= PreferenceProvider(this).getValueByPreference("UserID")!!
                // The full new quantity is sent, not a change of one. For example, with qty "2"
                // and salePrice "40", qty becomes 3 and amount "120.0".
                val qty=item.totalQty!!.toInt() +1
                val amount=item.salePrice!!.toDouble() * qty
                shopViewModel.addItemToCart(userID,item.productID!!, item.salePrice, amount.toString(), qty.toString())
            }
            else if(view.tag=="IBMinus"){
                val userID= PreferenceProvider(this).getValueByPreference("UserID")!!
                val qty=item.totalQty!!.toInt() -1
                // At quantity 1, minus sends nothing; only Delete removes the item.
                if(qty>0) {
                    val amount = item.salePrice!!.toDouble() * qty
                    shopViewModel.addItemToCart(userID,item.productID!!, item.salePrice, amount.toString(), qty.toString())
                }
            }
            else if(view.tag=="IVItemImage"){
                toast(this,"Image")
            }
            else if(view.tag=="Delete"){
                val userID= PreferenceProvider(this).getValueByPreference("UserID")!!
                shopViewModel.deleteCartItem(item.id.toString(),item.productID!!)
            }
        }

    }

    override fun onClick(v: View?) {
        if(v==binding.toolbar.ibBack){
            this.finish()
        }
        else if(v==binding.llCheckout){
            val intent=Intent(this,CheckoutActivity::class.java)
            intent.putExtra("TotalAmount",totalPrice.toString())
            startActivity(intent)
        }
    }

    override fun onStarted() {
        if(!isRefreshActive) {
            progressDialog.start("")
        }
    }

    override fun onSuccess(message: String, type: String,) {
        if(isRefreshActive){
            binding.swipeRefreshLayout.isRefreshing=false
            isRefreshActive=false
        }
        else {
            progressDialog.stop()
        }
        // The reload goes through the observer, so the list and total show the server's state
        // after the change.
        if(type=="addtocart" || type=="deleteCartItem"){
            getCartItem()
        }
    }

    override fun onFailure(message: String, type: String) {
        if(isRefreshActive){
            binding.swipeRefreshLayout.isRefreshing=false
            isRefreshActive=false
        }
        else {
            progressDialog.stop()
        }
        // Only a failed add-to-cart reloads the list; a failed delete leaves it as shown.
        if(type=="addtocart"){
            getCartItem()
        }
    }

    override fun onInternetInfo(message: String, type: String) {
        if(isRefreshActive){
            binding.swipeRefreshLayout.isRefreshing=false
            isRefreshActive=false
        }
        else {
            progressDialog.stop()
        }
        // The lambda for the retry button is empty, so tapping it starts no reload.
        showMessageDialog(this, message, getString(R.string.retry), {

        })
    }
}
