/*
 * Collects a new listing through a form and submits it, with two cropped images as multipart
 * parts. onCreate builds the category and professional view models with this activity as their
 * AuthListener, requests sub-categories, then wires the observers and click handlers. Sub-category
 * results fill a spinner and two parallel lists whose indexes match spinner positions. Tags gather
 * in the shared companion list through a dialog, and each image comes from its own crop launcher.
 * On save, the form is read, checked field by field in a fixed order, and passed to
 * addRequirement, whose response message is shown before the activity finishes.
 */
package com.welmevio.marchit.ui.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.ActivityAddUpdateListingBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.repository.CategoryRepository
import com.welmevio.marchit.network.repository.ProfessionalRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.adapter.ItemTagAdapter
import com.welmevio.marchit.ui.dialog.AddTagDialogFragment
import com.welmevio.marchit.ui.viewmodel.CategoryViewModel
import com.welmevio.marchit.ui.viewmodel.ProfessionalViewModel
import com.welmevio.marchit.ui.viewmodelfactory.CategoryViewModelFactory
import com.welmevio.marchit.ui.viewmodelfactory.ProfessionalViewModelFactory
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.Constant
import com.welmevio.marchit.utility.CustomProgressDialog
import com.welmevio.marchit.utility.FileUtils
import com.welmevio.marchit.utility.showMessageDialog
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import java.io.File
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddUpdateListingActivity : AppCompatActivity(), AuthListener, View.OnClickListener {

    /**
     * Set only by a successful crop result. Null here leaves imageUrl empty in saveListing, so
     * validation asks for an image.
     */
    private var imageURI: Uri? = null
    /**
     * Same role as imageURI, but for the banner. It is filled by selectBannerImage and uploaded as
     * the "bannerImage" part.
     */
    private var bannerURI: Uri? = null
    lateinit var binding: ActivityAddUpdateListingBinding
    private lateinit var professionalViewModel: ProfessionalViewModel
    private lateinit var categoryViewModel: CategoryViewModel
    private var tagAdapter: ItemTagAdapter? = null
    private val progressDialog by lazy { CustomProgressDialog(this) }

    /**
     * These two lists are filled together, so spinner position i maps to subCategoryID[i].
     * saveListing relies on this when it turns the selected position into an ID.
     */
    var subCategoryName = ArrayList<String>()
    var subCategoryID = ArrayList<Int>()

    companion object {
        // Kept in the companion object, so AddTagDialogFragment can add to it. It is emptied
        // in onCreate, so each new form starts with no tags.
        var tagArrayList = arrayListOf<String>()
    }
    /**
     * Registered as a property initializer, so the launcher exists before the activity is started,
     * as registerForActivityResult requires. A failed or cancelled crop leaves any earlier image
     * in place.
     */
    private val selectImage = registerForActivityResult(CropImageContract()) { result: CropImageView.CropResult ->
        if (result.isSuccessful) {
            imageURI = result.uriContent
            binding.ivItemImage.setImageURI(imageURI)
        } else {
            // an error occurred
            val exception = result.error
        }
    }
    /**
     * Works like selectImage but writes bannerURI and the banner preview, so the two images never
     * overwrite each other.
     */
    private val selectBannerImage = registerForActivityResult(CropImageContract()) { result: CropImageView.CropResult ->
        if (result.isSuccessful) {
            bannerURI = result.uriContent
            binding.ivItemBanner.setImageURI(bannerURI)
        } else {
            // an error occurred
            val exception = result.error
        }
    }

    private fun getMultipartImage(name: String, selectedImageUri: Uri?): MultipartBody.Part {
        var image: MultipartBody.Part? = null
        try {
            val imagePath = FileUtils.getRealPathFromURI(selectedImageUri, this)
            val file = File(imagePath!!)
            // create RequestBody instance from file

            val requestFile: RequestBody =
                RequestBody.create(MediaType.parse("image/*"), file)

            // MultipartBody.Part is used to send also the actual file name
            image = MultipartBody.Part.createFormData(name, file.name, requestFile)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return image!!
    }



    /**
     * The order matters here. The view models must exist and have their listener before
     * getSubCategory runs, so that the progress and failure callbacks reach this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tagArrayList.clear()
        binding = ActivityAddUpdateListingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        binding.toolbar.tvHeaderTitle.text = "Add Listing"

        // CategoryViewModel and Factory to get sub category
        val factory = CategoryViewModelFactory(CategoryRepository(api = MyApi(NetworkConnectionInterceptor(this@AddUpdateListingActivity))), preferenceProvider = PreferenceProvider(this@AddUpdateListingActivity))
        // ViewModelProvider keys the instance to this activity, so the same view model is returned
        // across configuration changes instead of a new one.
        categoryViewModel = ViewModelProvider(this, factory).get(CategoryViewModel::class.java)
        categoryViewModel.setAuthListener(this)
        // Professional view model
        val professionalFactory = ProfessionalViewModelFactory(ProfessionalRepository(api = MyApi(NetworkConnectionInterceptor(this@AddUpdateListingActivity)), ), preferenceProvider = PreferenceProvider(this@AddUpdateListingActivity)
        )
        professionalViewModel = ViewModelProvider(this, professionalFactory).get(ProfessionalViewModel::class.java)
        professionalViewModel.setAuthListener(this)
        val userID = PreferenceProvider(this@AddUpdateListingActivity).getValueByPreference("UserID")!!
        // The result arrives through subCategoryResponse. LiveData hands the latest value to an
        // observer once it becomes active, so attaching the observer in setObserver just after
        // this call still receives the data.
        categoryViewModel.getSubCategory()
        setObserver()

        initViewAndListener()
    }

    private fun setObserver() {
        // Fill the sub category spinner
        categoryViewModel.subCategoryResponse.observe(this) { response->
            if (response.data!!.size > 0) {
                // Keeps only elements whose menuId is 3, appending each name and id together. For
                // example, menuIds [1, 3, 3] give two entries: spinner positions 0 and 1 map to
                // the second and third elements' ids.
                response.data!!.forEachIndexed { _, element ->
                    if(element.menuId == 3){
                        subCategoryName.add(element.subMenuName!!)
                        subCategoryID.add(element.id!!)

                    }
                }
                // The adapter is set only when data is non-empty. Otherwise the spinner has no
                // items, and its selectedItem stays null for saveListing's fallback.
                val subCategoryAdapter = ArrayAdapter(this, R.layout.spinner_item, subCategoryName)
                binding.spinnerSubCategory.setAdapter(subCategoryAdapter)
            }
        }
        // Show the result of adding the listing
        professionalViewModel.addRequirementResponse.observe(this) { response->
            showMessageDialog(this@AddUpdateListingActivity, response.message!!, "OK"){
                finish()
            }
        }
    }

    /**
     * Every clickable view shares this activity as its listener, and onClick tells them apart by
     * identity.
     */
    private fun initViewAndListener() {
        binding.toolbar.ibBack.setOnClickListener(this)
        binding.llAddImage.setOnClickListener(this)
        binding.llAddBanner.setOnClickListener(this)
        binding.btnAdd.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)

        binding.ibProfessionalCategory.setOnClickListener(this)
        binding.ibState.setOnClickListener(this)
        binding.ibCountry.setOnClickListener(this)

        setStateAndCountryData()
    }

    /**
     * validateItemFields treats a selection equal to "Select State" or "Select Country" as no
     * choice. Any placeholder entry in these lists must use exactly that text to be caught.
     */
    private fun setStateAndCountryData() {
        val state = Constant.state
        val country = Constant.country
        val state_adapter = ArrayAdapter(this, R.layout.spinner_item, state)
        binding.spinnerState.setAdapter(state_adapter)


        val country_adapter = ArrayAdapter(this, R.layout.spinner_item, country)
        binding.spinnerCountry.setAdapter(country_adapter)

    }

    /**
     * The callback runs when the dialog is dismissed. It redraws the tag list from tagArrayList,
     * which then holds whatever the dialog added.
     */
    private fun openTagDialog() {
        // Open dialog to add tag to the list
        var addTagDialogFragment = AddTagDialogFragment(dismissDialog = {

            setTagData()
        })
        addTagDialogFragment.show(supportFragmentManager, "AddTag")

    }

    /**
     * Builds a new Flexbox row layout and a new adapter on every call. The chips are always
     * redrawn from tagArrayList as a whole, never patched.
     */
    private fun setTagData() {
        // Set tag list
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.alignItems = AlignItems.CENTER
        binding.rvTags.layoutManager = layoutManager
        tagAdapter = ItemTagAdapter()
        binding.rvTags.adapter = tagAdapter
        tagAdapter!!.addItems(tagArrayList)
        // The position the adapter reports is used directly as an index into tagArrayList. This
        // holds because the adapter was loaded from that same list in the same order.
        tagAdapter!!.setListener { view, tag, position ->
            removeTag(position)
        }
    }

    /**
     * Removes from the shared list first, then reloads the adapter from it, so the view and the
     * list stay in step. For example, tags [a, b, c] with a tap at position 1 become [a, c].
     */
    private fun removeTag(position : Int){
        // Remove tag from the list and tell the adapter
        tagArrayList.removeAt(position)
        tagAdapter!!.removeItems()
        tagAdapter!!.addItems(tagArrayList)
        tagAdapter!!.notifyDataSetChanged()
    }

    override fun onClick(view: View?) {
        // Views that match no branch are ignored.
        when (view) {
            binding.toolbar.ibBack -> {
                finish()
            }
            binding.btnAdd -> {
                openTagDialog()
            }
            binding.llAddImage -> {
                // A null uri makes the cropper first ask for a source, offering both camera and
                // gallery here. The cropped result then comes back to selectImage.
                selectImage.launch(
                    CropImageContractOptions(
                        uri = null,
                        cropImageOptions = CropImageOptions(imageSourceIncludeCamera = true, imageSourceIncludeGallery = true, cropMenuCropButtonTitle = "OK")
                    )
                )
            }
            binding.llAddBanner -> {
                selectBannerImage.launch(
                    CropImageContractOptions(
                        uri = null,
                        cropImageOptions = CropImageOptions(imageSourceIncludeCamera = true, imageSourceIncludeGallery = true, cropMenuCropButtonTitle = "OK")
                    )
                )
            }
            binding.btnSave -> {
                // Save Listing Data
                saveListing()
            }
            binding.ibProfessionalCategory -> {
                // performClick opens the spinner's dropdown. It runs only when the spinner has a
                // selection, so the sub-category button does nothing until sub-categories have
                // loaded.
                if (binding.spinnerSubCategory.getSelectedItem() != null) {
                    binding.spinnerSubCategory.performClick()
                }
            }

            binding.ibState -> {
                if (binding.spinnerState.getSelectedItem() != null) {
                    binding.spinnerState.performClick()
                }
            }
            binding.ibCountry -> {
                if (binding.spinnerCountry.getSelectedItem() != null) {
                    binding.spinnerCountry.performClick()
                }
            }
        }
    }

    private fun saveListing() {
        // To add listing data
        // An empty spinner (sub-categories not loaded) gives "" and no ID, so validation asks
        // for a category.
        val category = binding.spinnerSubCategory.selectedItem?.toString() ?: ""
        // getOrNull gives null instead of throwing when the position is out of range, such as the
        // -1 an empty spinner reports. In that case category is also "", so validation stops at
        // the first check.
        val categoryID = subCategoryID.getOrNull(binding.spinnerSubCategory.selectedItemPosition)
        val title = binding.etTitle.text.toString()
        val description = binding.etDescription.text.toString()
        // Only whether these strings are empty matters, and only for validation. The upload itself
        // reads imageURI and bannerURI directly.
        val imageUrl = if (imageURI != null) imageURI.toString() else ""
        val bannerUrl = if (bannerURI != null) bannerURI.toString() else ""
        // Read without a null check. The state and country adapters are set in onCreate, before
        // any click can reach this method.
        val state = binding.spinnerState.selectedItem.toString()
        val country = binding.spinnerCountry.selectedItem.toString()
        val address = binding.etAddress.text.toString()
        val city = binding.etCity.text.toString()
        val pincode = binding.etPinCode.text.toString()
        val contactPerson = binding.etContactPerson.text.toString()
        val businessMobile = binding.etBusinessMobile.text.toString()
        val businessPhone = binding.etBusinessPhone.text.toString()
        val businessWebsite = binding.etBusinessWebsite.text.toString()
        val businessEmail = binding.etBusinessEmail.text.toString()
        val businessBranches = binding.etBusinessBranches.text.toString()
        // Checkbox states become 1 or 0, which are later sent as "1" or "0" strings. Neither is
        // checked by validation.
        val termsOfServices = if(binding.checkboxTermsOfService.isChecked) 1 else 0
        val privacyPolicy = if(binding.checkboxPrivacyPolicy.isChecked) 1 else 0

        // List.toString gives "[a, b]", and stripping the brackets leaves "a, b". With no tags the
        // string stays "", so validation asks for tags.
        var tagString = ""
        if (tagArrayList.size > 0){
            tagString = tagArrayList.toString()
                .replace("[", "")
                .replace("]", "")
                .trim()
        }


        // validateItemFields returns true when something is missing, and it has already shown the
        // message, so the save simply stops here.
        if(validateItemFields(category, title, description, tagString, imageUrl, bannerUrl, address, state, city, country, pincode, contactPerson, businessMobile, businessPhone, businessWebsite, businessEmail, businessBranches)) return

        // The !! casts hold here because validation rejected an empty imageUrl or bannerUrl, and
        // those are empty only when the matching URI is null.
        val image = getMultipartImage("image", imageURI!!)
        val banner = getMultipartImage("bannerImage", bannerURI!!)
        val userID = PreferenceProvider(this@AddUpdateListingActivity).getValueByPreference("UserID")!!
        // Arguments are positional, so their order must match addRequirement's parameters. Note
        // that privacyPolicy comes before termsOfServices. The response arrives through the
        // addRequirementResponse observer.
        professionalViewModel.addRequirement(userID, categoryID.toString(), title, description, address, state, city, country, pincode, contactPerson, businessMobile, businessPhone, businessWebsite, businessEmail, businessBranches, privacyPolicy.toString(), termsOfServices.toString(), tagString, image ,  banner)
    }
    /**
     * Checks the fields in the fixed order written below and shows only the first missing field's
     * message. For example, with title and description both empty, only "Please add Listing
     * title." appears. Returns true to mean stop, and false when every field is filled.
     */
    private fun validateItemFields(
        category: String, title: String, description: String, tags: String, imageUrl: String,
        bannerUrl: String, address: String, state: String, city: String, country: String,
        pincode: String, contactPerson: String, businessMobile: String,
        businessPhone: String, businessWebsite: String, businessEmail: String,
        businessBranches: String
    ) : Boolean {

        if (category.isEmpty()) {
            showMessageDialog(this, "Please select category.", "OK")
            return true
        } else if (title.isEmpty()) {
            showMessageDialog(this, "Please add Listing title.", "OK")
            return true
        } else if (description.isEmpty()) {
            showMessageDialog(this, "Please add description.", "OK")
            return true
        } else if (tags.isEmpty()) {
            showMessageDialog(this, "Please add tags.", "OK")
            return true
        } else if (imageUrl.isEmpty()) {
            showMessageDialog(this, "Please add an image of the listing.", "OK")
            return true
        } else if (bannerUrl.isEmpty()) {
            showMessageDialog(this, "Please add a banner image.", "OK")
            return true
        }else if (address.isEmpty()) {
            showMessageDialog(this, "Please add an address.", "OK")
            return true
        }else if (state == "Select State") {
            showMessageDialog(this, "Please select state.", "OK")
            return true
        }else if (city.isEmpty()) {
            showMessageDialog(this, "Please add city.", "OK")
            return true
        }else if (country == "Select Country") {
            showMessageDialog(this, "Please select country.", "OK")
            return true
        }else if (pincode.isEmpty()) {
            showMessageDialog(this, "Please add pin code.", "OK")
            return true
        }else if (contactPerson.isEmpty()) {
            showMessageDialog(this, "Please add contact person name.", "OK")
            return true
        }else if (businessMobile.isEmpty()) {
            showMessageDialog(this, "Please add business mobile number.", "OK")
            return true
        }else if (businessPhone.isEmpty()) {
            showMessageDialog(this, "Please add business phoen number.", "OK")
            return true
        }else if (businessWebsite.isEmpty()) {
            showMessageDialog(this, "Please add business website.", "OK")
            return true
        }else if (businessEmail.isEmpty()) {
            showMessageDialog(this, "Please add business email.", "OK")
            return true
        }else if (businessBranches.isEmpty()) {
            showMessageDialog(this, "Please add business branchs.", "OK")
            return true
        } else {
            return false
        }
    }

    /**
     * Called by either view model when a request begins. Any call ends in one of the three
     * callbacks below, each of which stops the same progress dialog.
     */
    override fun onStarted() {
        progressDialog.start("")
    }

    /**
     * Only hides the progress dialog. The add-listing message is shown by the
     * addRequirementResponse observer instead.
     */
    override fun onSuccess(message: String, type: String) {
        progressDialog.stop()
    }

    /**
     * Stops the progress dialog before showing the error, so the message is not left behind a
     * spinner.
     */
    override fun onFailure(message: String, type: String) {
        progressDialog.stop()
        showMessageDialog(this@AddUpdateListingActivity, message, "OK")
    }

    /**
     * Handled the same way as a failure: the progress dialog stops and the message is shown with
     * an OK button.
     */
    override fun onInternetInfo(message: String, type: String) {
        progressDialog.stop()
        showMessageDialog(this@AddUpdateListingActivity, message, "OK")
    }
}
