/*
 * Shows one client's media counts by type and opens screens for viewing details, adding project
 * details and adding media of a chosen type. The client id comes from the launching intent and is
 * passed to both dialogs and to AddClientMediaActivity. Each onResume asks ProfessionalViewModel
 * for the client's details. The observer set in onCreate counts the first record's media items per
 * type and writes each count, in parentheses, into its label. The view model reports request
 * progress through the AuthListener callbacks, which toggle the progress bar and show a message on
 * failure or connectivity trouble.
 */
package com.welmevio.marchit.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.welmevio.marchit.databinding.ActivityClientDetailsBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.repository.ProfessionalRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.dialog.AddProjectDetailsDialog
import com.welmevio.marchit.ui.dialog.ClientDetailsDialog
import com.welmevio.marchit.ui.viewmodel.ProfessionalViewModel
import com.welmevio.marchit.ui.viewmodelfactory.ProfessionalViewModelFactory
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.showMessageDialog

class ClientDetailsActivity : AppCompatActivity(), View.OnClickListener, AuthListener {

    lateinit var binding: ActivityClientDetailsBinding

    private lateinit var professionalViewModel: ProfessionalViewModel

    /**
     * Read once in onCreate and used for every fetch and every screen opened from here. It stays
     * empty if the extras lack ClientID.
     */
    private var clientID=""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClientDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        val extras = intent.extras
        // The extras bundle itself must exist, or the !! throws; a missing ClientID key falls back
        // to an empty string.
        clientID = extras!!.getString("ClientID","")


        binding.toolbar.tvHeaderTitle.text="Client Details"

        // The click handlers only open dialogs and activities, so they can be set before the view
        // model exists.
        initListener()

        val factory = ProfessionalViewModelFactory(
            ProfessionalRepository(MyApi(NetworkConnectionInterceptor(this))),
            PreferenceProvider(this)
        )
        professionalViewModel = ViewModelProvider(this, factory).get(ProfessionalViewModel::class.java)
        // Registered before the first fetch, which happens only in onResume after onCreate
        // returns.
        professionalViewModel.setAuthListener(this)


        // Bound to this activity's lifecycle: a result that arrives while it is stopped is handled
        // when it starts again, and the observer is removed when it is destroyed.
        professionalViewModel.getClientDetailsResponse.observe(this) {
            try {

                // Only the first entry of data is read. An empty media list leaves the labels as
                // they were. A null or empty data list, or a null media list, throws and is
                // swallowed by the catch, which also leaves the labels unchanged.
                if (it.data!![0].get_client_media!!.size > 0) {
                    var pictureCount = 0
                    var imageCount = 0
                    var view3dCount = 0
                    var videoCount = 0
                    var walkCount = 0
                    var descriptionCount = 0
                    var locationCount = 0
                    // Each item adds to the counter for its type, and types outside these seven
                    // labels are ignored. For example, Picture, Picture, Videos gives a picture
                    // count of 2, a video count of 1, and 0 for the rest.
                    for (media in it.data!![0].get_client_media!!) {
                        // Each item's type is logged at error level under two tags, the first with
                        // an empty message.
                        Log.e("MediaType - L", "")
                        Log.e("MediaType - S", media.mediaType.toString())
                        // A null mediaType throws here and ends the loop before any label is
                        // written.
                        when (media.mediaType!!) {
                            "Picture" -> {
                                pictureCount++
                            }
                            "Image" -> {
                                imageCount++
                            }
                            "View3D" -> {
                                view3dCount++
                            }
                            "Videos" -> {
                                videoCount++
                            }
                            "Walkthrough" -> {
                                walkCount++
                            }
                            "Description" -> {
                                descriptionCount++
                            }
                            "Location" -> {
                                locationCount++
                            }
                        }
                    }

                    // The labels are written only after the whole list is counted; for example, a
                    // picture count of 2 shows as (2).
                    binding.tvPictureCount.text="("+pictureCount.toString()+")"
                    binding.tvImageCount.text="("+imageCount.toString()+")"
                    binding.tv3DViewCount.text="("+view3dCount.toString()+")"
                    binding.tvVideoCount.text="("+videoCount.toString()+")"
                    binding.tvWalkthroughCount.text="("+walkCount.toString()+")"
                    binding.tvDescriptionCount.text="("+descriptionCount.toString()+")"
                    binding.tvLocationCount.text="("+locationCount.toString()+")"
                }
            }
            catch (e: Exception) {
                // Any failure while reading the response is only printed, and no message reaches
                // the user.
                e.printStackTrace()
            }

        }

    }

     private fun initListener(){
        binding.toolbar.ibBack.setOnClickListener(this)

        binding.btnViewDetails.setOnClickListener(this)
        binding.btnAddProjectDetails.setOnClickListener(this)

        binding.llPicture.setOnClickListener(this)
        binding.llImage.setOnClickListener(this)
        binding.ll3DView.setOnClickListener(this)
        binding.llVideos.setOnClickListener(this)
        binding.llWalkthrough.setOnClickListener(this)
        binding.llDescription.setOnClickListener(this)
        binding.llLocation.setOnClickListener(this)

    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to this screen, such as coming back from
        // AddClientMediaActivity, so the counts are fetched again after media may have been added
        // there.
        professionalViewModel.getClientDetails(clientID)
    }

     /**
      * Views are matched by reference. Each media row opens AddClientMediaActivity with the same
      * type label that the observer counts.
      */
     override fun onClick(v: View?) {
        if (v == binding.toolbar.ibBack) {
            finish()
        }
        else if (v==binding.btnViewDetails){
            // Both dialogs receive the client id and are shown through the activity's fragment
            // manager.
            val clientDetailsDialog = ClientDetailsDialog(clientID)
            clientDetailsDialog.show(supportFragmentManager, "ClientDetails")
        }
        else if (v==binding.btnAddProjectDetails){
            val addProjectDetailsDialog = AddProjectDetailsDialog(clientID)
            addProjectDetailsDialog.show(supportFragmentManager, "ClientDetails")
        } else if (v == binding.llPicture) {
            startAddClientMediaActivity("Picture")
        } else if (v == binding.llImage) {
            startAddClientMediaActivity("Image")
        } else if (v == binding.ll3DView) {
            startAddClientMediaActivity("View3D")
        } else if (v == binding.llVideos) {
            startAddClientMediaActivity("Videos")
        } else if (v == binding.llWalkthrough) {
            startAddClientMediaActivity("Walkthrough")
        } else if (v == binding.llDescription) {
            startAddClientMediaActivity("Description")
        } else if (v == binding.llLocation) {
            startAddClientMediaActivity("Location")
        }
    }

     /**
      * MediaType and ClientID are the extras the started activity receives. The type is one of the
      * seven labels passed from onClick.
      */
     private fun startAddClientMediaActivity(mediaType: String) {
        val intent = Intent(this, AddClientMediaActivity::class.java)
        intent.putExtra("MediaType", mediaType)
        intent.putExtra("ClientID", clientID)
        startActivity(intent)
    }

    override fun onStarted() {
        binding.progressBar.visibility= View.VISIBLE
    }

    override fun onSuccess(message: String, type: String) {
        // Success only hides the progress bar, and the details themselves arrive through the
        // observer.
        binding.progressBar.visibility= View.GONE
    }

    override fun onFailure(message: String, type: String) {
        binding.progressBar.visibility= View.GONE
        showMessageDialog(this, message,"OK")
    }

    override fun onInternetInfo(message: String, type: String) {
        binding.progressBar.visibility= View.GONE
        // No retry action is offered here; the details are fetched again on the next onResume.
        showMessageDialog(this, message,"OK")
    }
}
