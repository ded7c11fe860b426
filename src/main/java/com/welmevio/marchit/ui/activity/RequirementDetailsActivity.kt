/*
 * Displays one listing passed in as a Serializable "Item" extra, with its images, text fields and
 * tags, and opens an enquiry dialog on request. onCreate reads the extra, using the typed lookup
 * on API 33 and later and a cast below that. initListener then wires the clicks and fills the
 * views. Every later access uses !!, so a missing extra fails as soon as the views are filled.
 * Tapping either thumbnail swaps the large image between the lead image and the banner. All three
 * image loads share one progress bar.
 */
package com.welmevio.marchit.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.welmevio.marchit.databinding.ActivityRequirementDetailsBinding
import com.welmevio.marchit.network.model.ListingModel
import com.welmevio.marchit.ui.adapter.TagAdapter
import com.welmevio.marchit.ui.dialog.EnquiryDialogFragment
import com.welmevio.marchit.utility.setImage

class RequirementDetailsActivity : AppCompatActivity(),View.OnClickListener {
    lateinit var binding: ActivityRequirementDetailsBinding
    /**
     * Null until onCreate reads the extra, and read only after that.
     */
    private var listingModel: ListingModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRequirementDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        binding.toolbar.tvHeaderTitle.text = "Listing Details"
        // The typed getSerializable overload exists only from API 33. Older versions use the
        // untyped call and a nullable cast.
        listingModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getSerializable("Item", ListingModel::class.java)
        } else {
            intent.extras?.getSerializable("Item") as ListingModel?
        }
        initListener()
    }

    private fun initListener(){
        binding.toolbar.ibBack.setOnClickListener(this)
        binding.ivImageThumbnail.setOnClickListener(this)
        binding.ivBannerThumbnail.setOnClickListener(this)
        binding.btnAskForDetails.setOnClickListener(this)
        setDataOnView()
    }

    private fun setDataOnView(){
        // The large view and the first thumbnail both start with the lead image.
        var imageURL: String = "https://app-host.example/public/images/lead/"+listingModel!!.image
        setImage(binding.ivListingImage,imageURL,binding.pbImage)
        imageURL = "https://app-host.example/public/images/lead/"+listingModel!!.image
        setImage(binding.ivImageThumbnail,imageURL,binding.pbImage)
        // The banner comes from the banner subfolder of the lead image path.
        imageURL = "https://app-host.example/public/images/lead/banner/"+listingModel!!.bannerImage
        setImage(binding.ivBannerThumbnail,imageURL,binding.pbImage)
        with(binding){
            tvTitle.text = listingModel!!.title
            tvDescription.text = listingModel!!.desciption
            // Example: address "A", city "B", state "C", country "D" and pincode "E" give "A B, C,
            // D, E". A null field prints as "null" in a string template.
            val address = "${listingModel!!.address} ${listingModel!!.city}, ${listingModel!!.state}, ${listingModel!!.country}, ${listingModel!!.pincode}"
            tvAddress.text = address
            tvContactPerson.text = "Contact Person: ${listingModel!!.cPerson}"
            tvBusinessMobile.text = "Business Mobile: ${listingModel!!.bussinessMobile}"
            tvBusinessPhone.text = "Business Phone: ${listingModel!!.bussinessPhone}"
            tvBusinessEmail.text = "Business Email: ${listingModel!!.bussinessEmail}"
            tvBusinessWebsite.text = "Business Website: ${listingModel!!.bussinessWebsite}"
            tvBusinessBranches.text = "Business Branches: ${listingModel!!.Branches}"
        }
        // An empty tag string leaves rvTags without an adapter. Example: "x,y" gives two tags.
        // Spaces are kept, so "x, y" gives " y".
        if(listingModel!!.tag.isNotEmpty()) {
            val tagList = listingModel!!.tag.split(",")
            val adapter = TagAdapter()
            adapter.addItems(tagList)
            binding.rvTags.adapter = adapter
        }

    }

    override fun onClick(p0: View?) {
        if (p0==binding.toolbar.ibBack){
            finish()
        }else if(p0==binding.ivImageThumbnail){
            val imageURL = "https://app-host.example/public/images/lead/"+listingModel!!.image
            setImage(binding.ivListingImage,imageURL,binding.pbImage)
        }else if(p0==binding.ivBannerThumbnail){
            val imageURL = "https://app-host.example/public/images/lead/banner/"+listingModel!!.bannerImage
            setImage(binding.ivListingImage,imageURL,binding.pbImage)
        }else if(p0==binding.btnAskForDetails){
            // The dialog is created with no arguments and knows nothing of the current listing.
            val enquiryDialog = EnquiryDialogFragment()

            enquiryDialog.show(supportFragmentManager,"EnquiryDialog")
        }
    }
}
