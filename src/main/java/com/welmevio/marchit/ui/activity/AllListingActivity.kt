/*
 * Shows a list of requirement listings fetched through ProfessionalViewModel: either every listing
 * or only those of one subcategory, as chosen by the launching intent. onCreate reads the "Type"
 * and "SubCategoryID" extras and builds the interceptor, API, repository and factory chain by
 * hand. It registers itself as the view model's AuthListener, then observes and fetches. Results
 * arrive through LiveData and rebuild the RecyclerView. The AuthListener callbacks switch which of
 * the progress bar, list, empty message and no-internet frame is visible, and tapping an item
 * opens RequirementDetailsActivity with that item.
 */
package com.welmevio.marchit.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.welmevio.marchit.databinding.ActivityAllListingBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.model.ListingModel
import com.welmevio.marchit.network.repository.ProfessionalRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.adapter.RequirementListAdapter
import com.welmevio.marchit.ui.viewmodel.ProfessionalViewModel
import com.welmevio.marchit.ui.viewmodelfactory.ProfessionalViewModelFactory
import com.welmevio.marchit.utility.AuthListener

class AllListingActivity : AppCompatActivity(), AuthListener, View.OnClickListener {

    lateinit var binding: ActivityAllListingBinding
    private lateinit var professionalViewModel: ProfessionalViewModel
    var type: String = ""
    var categoryID: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllListingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.supportActionBar?.hide()

        // intent.extras!! throws if the activity is started without extras; a missing key falls
        // back to an empty string.
        type = intent.extras!!.getString("Type","")
        categoryID = intent.extras!!.getString("SubCategoryID","")

        // The header shows the raw Type value as passed, for example "All".
        binding.toolbar.tvHeaderTitle.text = type

        val networkConnectionInterceptor = NetworkConnectionInterceptor(this)
        val api = MyApi(networkConnectionInterceptor)
        val repository = ProfessionalRepository(api)
        val preferences = PreferenceProvider(this)
        val factory = ProfessionalViewModelFactory(repository, preferences)

        professionalViewModel =
                ViewModelProvider(this, factory).get(ProfessionalViewModel::class.java)
        professionalViewModel.setAuthListener(this)

        initListener()
        setObserver()
        getListing()
    }

    /**
     * Only the exact string "All" loads every requirement; any other Type, including an empty one,
     * filters by categoryID, which may itself be empty.
     */
    private fun getListing(){
        if(type == "All"){
            professionalViewModel.getRequirement()
        }else{
            professionalViewModel.getRequirementByCategoryID(categoryID)
        }
    }

    private fun initListener() {
        binding.toolbar.ibBack.setOnClickListener(this)
    }

    private fun setObserver() {
        // Each emission's data is force-unwrapped, so a response with null data throws; both
        // observers feed the same list builder.
        professionalViewModel.getRequirementResponse.observe(this) {
            initRecyclerView(it.data!!)
        }
        professionalViewModel.getRequirementByCategoryIDResponse.observe(this) {
            initRecyclerView(it.data!!)
        }
    }

    /**
     * A new adapter is created and attached on every emission, so each result replaces the shown
     * list rather than adding to it.
     */
    private fun initRecyclerView(arrayList: ArrayList<ListingModel>) {
        val adapter = RequirementListAdapter()
        binding.rvRequirementList.adapter = adapter
        adapter.addItems(arrayList)
        // The clicked item is passed as the "Item" extra; the view and position arguments are not
        // used.
        adapter.setListener { view, item, i ->
            startActivity(
                Intent(this,RequirementDetailsActivity::class.java)
                    .putExtra("Item",item)
            )
        }
    }

    override fun onStarted() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * The message and type arguments are not used; success only reveals the list and hides the
     * other states.
     */
    override fun onSuccess(message: String, type: String) {
        binding.progressBar.visibility = View.GONE
        binding.tvNoRecordFound.visibility = View.GONE
        binding.rvRequirementList.visibility = View.VISIBLE
        binding.flNoInternetFound.visibility = View.GONE
    }

    /**
     * The failure message is shown in the empty-state text in place of the list.
     */
    override fun onFailure(message: String, type: String) {
        binding.progressBar.visibility = View.GONE
        binding.rvRequirementList.visibility = View.GONE
        binding.tvNoRecordFound.visibility = View.VISIBLE
        binding.flNoInternetFound.visibility = View.GONE
        binding.tvNoRecordFound.text = message
    }

    /**
     * Only the no-internet frame stays visible; the message is not displayed.
     */
    override fun onInternetInfo(message: String, type: String) {
        binding.progressBar.visibility = View.GONE
        binding.rvRequirementList.visibility = View.GONE
        binding.tvNoRecordFound.visibility = View.GONE
        binding.flNoInternetFound.visibility = View.VISIBLE
    }

    /**
     * Only the toolbar back button is handled, and it closes this activity.
     */
    override fun onClick(view: View?) {
        if (view == binding.toolbar.ibBack){
            finish()
        }
    }
}
