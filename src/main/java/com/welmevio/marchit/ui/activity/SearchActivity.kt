/*
 * Lets the user type a query, sends it to ShopViewModel when the keyboard's search action fires,
 * and lists the returned products; tapping a product opens ProductDetailsActivity. The view model
 * is built here from a repository and preferences. It reports each request's progress back through
 * the AuthListener callbacks, which switch between the progress dialog, the empty-state text and
 * the list. The results themselves arrive separately through the searchResponse LiveData observed
 * in setObserver. So the list's contents and its visibility are set by two different paths.
 */
package com.welmevio.marchit.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.ActivitySearchBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.model.ProductModel
import com.welmevio.marchit.network.repository.ShopRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.adapter.ProductListAdapter
import com.welmevio.marchit.ui.viewmodel.ShopViewModel
import com.welmevio.marchit.ui.viewmodelfactory.ShopViewModelFactory
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.CustomProgressDialog
import com.welmevio.marchit.utility.showMessageDialog

class SearchActivity : AppCompatActivity(), View.OnClickListener, AuthListener {
    lateinit var binding: ActivitySearchBinding

    private lateinit var shopViewModel: ShopViewModel
    /**
     * Lazy, so the dialog is built with this activity as its context only when a request first
     * starts.
     */
    private val progressDialog by lazy { CustomProgressDialog(this) }

    /**
     * Holds the last query submitted from the keyboard. Both search() and the retry action in
     * onInternetInfo read it, so a retry resends the query that failed rather than whatever is now
     * in the field.
     */
    private var searchText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        val factory = ShopViewModelFactory(
            ShopRepository(
                MyApi(NetworkConnectionInterceptor(this))
            ), PreferenceProvider(this)
        )
        shopViewModel = ViewModelProvider(this, factory).get(ShopViewModel::class.java)
        shopViewModel.setAuthListener(this)// receives the start/success/failure callbacks of requests

        initListener()
        setObserver()

        // Only IME_ACTION_SEARCH is handled. Returning true consumes that action, while returning
        // false for any other action leaves the default handling in place.
        binding.searchView.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchText = binding.searchView.etSearch.text.toString()
                search()
                return@OnEditorActionListener true
            }
            false
        })
    }

    private fun initListener() {
        binding.ibBack.setOnClickListener(this)
    }

    private fun search() {
        // An empty query, such as pressing search on a blank field, never reaches the view model.
        // Whitespace-only text is not empty, so it is sent.
        if (searchText.isNotEmpty()) {
            shopViewModel.search(searchText)
        } else {
            showMessageDialog(this@SearchActivity, "Please add search text.")
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.ibBack) {
            finish()
        }
    }

    private fun setObserver() {
        // Observing with this activity as owner delivers results only while it is started. The !!
        // means a response whose data is null throws a NullPointerException rather than clearing
        // the list.
        shopViewModel.searchResponse.observe(this) {
            initRecyclerView(it.data!!)
        }
    }

    private fun initRecyclerView(arrayList: ArrayList<ProductModel>) {
        // A new adapter is created for each response, so new results replace the previous list
        // instead of being appended to it.
        val adapter = ProductListAdapter()
        binding.rvSearchItemsList.adapter = adapter
        adapter.addItems(arrayList)
        adapter.setListener { view, item, position ->
            val intent = Intent(this@SearchActivity, ProductDetailsActivity::class.java)
            // The id is passed as a String under the key ProductID, so the receiving screen must
            // read it with that key and type.
            intent.putExtra("ProductID", item.id.toString())
            startActivity(intent)
        }
    }

    override fun onStarted() {
        progressDialog.start("")
    }

    override fun onSuccess(message: String, type: String) {
        // Success only changes visibility. The items themselves are set by the searchResponse
        // observer.
        binding.tvNoRecordFound.visibility = View.GONE
        binding.rvSearchItemsList.visibility = View.VISIBLE
        progressDialog.stop()
    }

    override fun onFailure(message: String, type: String) {
        progressDialog.stop()
        binding.tvNoRecordFound.visibility = View.VISIBLE
        // On failure the server's message takes the list's place as the empty-state text.
        binding.tvNoRecordFound.text = message
        binding.rvSearchItemsList.visibility = View.GONE
    }

    override fun onInternetInfo(message: String, type: String) {
        progressDialog.stop()
        // The retry button runs search() again with the stored searchText.
        showMessageDialog(this@SearchActivity, message, getString(R.string.retry)) {
            search()
        }
    }
}
