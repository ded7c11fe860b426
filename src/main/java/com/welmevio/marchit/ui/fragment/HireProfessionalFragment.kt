/*
 * Shows the signed-in user's listings, their clients and a filtered set of subcategories, each
 * loaded through one of two ViewModels. onViewCreated builds both ViewModels, registers this
 * fragment as their AuthListener, attaches the LiveData observers and then requests subcategories.
 * onResume requests requirements and clients again every time the fragment resumes. Each response
 * rebuilds its RecyclerView with a new adapter, and taps open other activities with IDs passed as
 * string extras. The AuthListener callbacks from both ViewModels toggle the same progress bar,
 * empty-state text and no-internet layout.
 */
package com.welmevio.marchit.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.welmevio.marchit.databinding.FragmentHireProfessionalBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.model.ClientModel
import com.welmevio.marchit.network.model.ListingModel
import com.welmevio.marchit.network.model.SubCategoryModel
import com.welmevio.marchit.network.repository.CategoryRepository
import com.welmevio.marchit.network.repository.ProfessionalRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.activity.AddClientActivity
import com.welmevio.marchit.ui.activity.AddUpdateListingActivity
import com.welmevio.marchit.ui.activity.AllListingActivity
import com.welmevio.marchit.ui.activity.ClientDetailsActivity
import com.welmevio.marchit.ui.activity.RequirementDetailsActivity
import com.welmevio.marchit.ui.adapter.CategoryAdapter
import com.welmevio.marchit.ui.adapter.ClientAdapter
import com.welmevio.marchit.ui.adapter.RequirementListAdapter
import com.welmevio.marchit.ui.viewmodel.CategoryViewModel
import com.welmevio.marchit.ui.viewmodel.ProfessionalViewModel
import com.welmevio.marchit.ui.viewmodelfactory.CategoryViewModelFactory
import com.welmevio.marchit.ui.viewmodelfactory.ProfessionalViewModelFactory
import com.welmevio.marchit.utility.AuthListener

/**
 * Acts as the AuthListener for both ViewModels and as the one click handler for the three buttons
 * wired in initListener.
 */
class HireProfessionalFragment : Fragment(), AuthListener, View.OnClickListener {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHireProfessionalBinding
    private lateinit var professionalViewModel: ProfessionalViewModel
    private lateinit var categoryViewModel: CategoryViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHireProfessionalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Category
        val api = MyApi(NetworkConnectionInterceptor(requireContext()))
        val repository = CategoryRepository(api)
        val preferenceProvider = PreferenceProvider(requireContext())
        val factory = CategoryViewModelFactory(repository, preferenceProvider)
        // The provider is scoped to this fragment, so an existing CategoryViewModel is reused
        // across configuration changes and the factory only runs when none exists.
        categoryViewModel = ViewModelProvider(this, factory).get(CategoryViewModel::class.java)
        categoryViewModel.setAuthListener(this)

        // A second MyApi is built the same way as the first, so the two repositories do not share
        // an instance.
        val apiService = MyApi(NetworkConnectionInterceptor(requireContext()))
        val professionalRepository = ProfessionalRepository(apiService)
        val prefProvider = PreferenceProvider(requireContext())
        val factoryProfessional =
            ProfessionalViewModelFactory(professionalRepository, prefProvider)
        professionalViewModel = ViewModelProvider(this, factoryProfessional)
            .get(ProfessionalViewModel::class.java)
        professionalViewModel.setAuthListener(this)
        // Observers are attached before getSubCategory runs, so its result reaches
        // initCategoryRecyclerView.
        setObserver()
        categoryViewModel.getSubCategory()
        initListener()
    }
    private fun initListener() {
        binding.tvViewAll.setOnClickListener(this)
        binding.btnListYourBusiness.setOnClickListener(this)
        binding.btnAddClient.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        PreferenceProvider(requireContext()).getIntToSF("UserType")
        val userID: String? = PreferenceProvider(requireContext()).getValueByPreference("UserID")

        // The `!!` throws NullPointerException if no "UserID" is stored. Because this runs on
        // every resume, the lists refresh after returning from the add screens.
        professionalViewModel.getRequirementByUserID(userID!!)
        val customerID: String? = PreferenceProvider(requireContext()).getValueByPreference("UserID")
        // Clients are requested with the same "UserID" preference value as the requirements.
        professionalViewModel.getClients(customerID!!)
    }

    private fun setObserver() {
        // Both requirement responses feed initRecyclerView; only this one also reveals llCategory.
        // `it.data!!` throws if a response carries null data.
        professionalViewModel.getRequirementResponse.observe(viewLifecycleOwner) {
            binding.llCategory.visibility = View.VISIBLE
            initRecyclerView(it.data!!)
        }
        professionalViewModel.getRequirementByUserIDResponse.observe(viewLifecycleOwner) {
            initRecyclerView(it.data!!)
        }
        professionalViewModel.getClientsResponse.observe(viewLifecycleOwner) {
            initClientRecyclerView(it.data!!)
        }
        categoryViewModel.subCategoryResponse.observe(viewLifecycleOwner) {
            initCategoryRecyclerView(it.data!!)
        }
    }

    /**
     * Keeps only subcategories whose menuId is 3. For example, menuIds [1, 3, 3, 2] leave two
     * items, in their original order.
     */
    private fun initCategoryRecyclerView(arrayList: ArrayList<SubCategoryModel>) {
        val categoryList: ArrayList<SubCategoryModel> = ArrayList<SubCategoryModel>()
        for (category in arrayList) {
            if (category.menuId == 3) {
                categoryList.add(category)
            }
        }
        val adapter = CategoryAdapter()
        binding.rvCategoryList.adapter = adapter
        adapter.addItems(categoryList)
        // A tap opens AllListingActivity filtered by this subcategory, with its name as "Type" and
        // its id converted to a string.
        adapter.setListener { view, item, position ->
            val intent = Intent(requireContext(), AllListingActivity::class.java)
            intent.putExtra("Type", item.subMenuName)
            intent.putExtra("SubCategoryID", item.id.toString())
            startActivity(intent)
        }
    }

    private fun initRecyclerView(arrayList: ArrayList<ListingModel>) {
        // The heading is shown only for a non-empty list. An empty list hides it but still
        // installs an empty adapter, which clears any earlier rows.
        if (arrayList.size > 0)
            binding.tvYourBusinessListing.visibility = View.VISIBLE
        else
            binding.tvYourBusinessListing.visibility = View.GONE
        // A new adapter is created on every response, so the rows are replaced rather than
        // appended.
        val adapter = RequirementListAdapter()
        binding.rvRequirementList.adapter = adapter
        adapter.addItems(arrayList)
        adapter.setListener { view, item, position ->
            val intent = Intent(requireContext(), RequirementDetailsActivity::class.java)
            // The whole item is passed as a Serializable extra, so ListingModel must implement
            // Serializable.
            intent.putExtra("Item", item)
            startActivity(intent)
        }
    }

    private fun initClientRecyclerView(arrayList: ArrayList<ClientModel>) {
        if (arrayList.size > 0)
            binding.tvYourClientListing.visibility = View.VISIBLE
        else
            binding.tvYourClientListing.visibility = View.GONE
        val adapter = ClientAdapter()
        binding.rvClientList.adapter = adapter
        adapter.addItems(arrayList)
        adapter.setListener { view, item, position ->
            val intent = Intent(requireContext(), ClientDetailsActivity::class.java)
            // Passes the client id converted to a string under "ClientID".
            intent.putExtra("ClientID", item.id.toString())
            startActivity(intent)
        }
    }

    override fun onClick(view: View?) {
        // Compares view references to decide which of the three registered views was clicked.
        if (view == binding.tvViewAll) {
            val intent = Intent(requireContext(), AllListingActivity::class.java)
            // "All" with SubCategoryID "0" opens the unfiltered list, unlike a category tap, which
            // passes a real id.
            intent.putExtra("Type", "All")
            intent.putExtra("SubCategoryID", "0")
            startActivity(intent)
        } else if (view == binding.btnListYourBusiness) {
            val intent = Intent(requireContext(), AddUpdateListingActivity::class.java)
            startActivity(intent)
        } else if (view == binding.btnAddClient) {
            val intent = Intent(requireContext(), AddClientActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onStarted() {
        // Only shows the spinner; the success, failure and internet callbacks hide it again.
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onSuccess(message: String, type: String) {
        // Any success from either ViewModel reveals the root scroll view and the requirement list,
        // even when the success came from the subcategory request.
        binding.nsvRoot.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.tvNoRecordFound.visibility = View.GONE
        binding.rvRequirementList.visibility = View.VISIBLE
        binding.flNoInternetFound.visibility = View.GONE
    }

    override fun onFailure(message: String, type: String) {
        binding.progressBar.visibility = View.GONE
        binding.rvRequirementList.visibility = View.GONE
        binding.tvNoRecordFound.visibility = View.VISIBLE
        binding.flNoInternetFound.visibility = View.GONE
        // The failure message replaces the empty-state text, and the requirement list is hidden
        // until a later success shows it again.
        binding.tvNoRecordFound.setText(message)
    }

    override fun onInternetInfo(message: String, type: String) {
        binding.progressBar.visibility = View.GONE
        binding.rvRequirementList.visibility = View.GONE
        binding.tvNoRecordFound.visibility = View.GONE
        // The message is not shown; only the no-internet layout becomes visible, and the
        // requirement list stays hidden.
        binding.flNoInternetFound.visibility = View.VISIBLE
    }
}
