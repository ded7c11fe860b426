/*
 * Lets the user upload a photo or a video for one client and shows that client's media of the same
 * type. The upload button opens either a crop-capable image picker or a video picker, depending on
 * mediaType. The chosen file goes to Firebase Storage. Its download URL is stored in mediaURL and
 * passed to ProfessionalViewModel through addClientMedia. The ViewModel reports back through the
 * AuthListener callbacks, and isRefreshActive tells them whether to clear the swipe indicator or
 * the progress bar. After a successful "addclientmedia" result, closing the dialog fetches the
 * client details again, and the observer rebuilds the list.
 */
package com.welmevio.marchit.ui.activity

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.welmevio.marchit.databinding.ActivityAddClientMediaBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.model.ClientMedia
import com.welmevio.marchit.network.repository.ProfessionalRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.adapter.MediaListAdapter
import com.welmevio.marchit.ui.viewmodel.ProfessionalViewModel
import com.welmevio.marchit.ui.viewmodelfactory.ProfessionalViewModelFactory
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.CustomProgressDialog
import com.welmevio.marchit.utility.showMessageDialog
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference

class AddClientMediaActivity : AppCompatActivity(), View.OnClickListener,
    AuthListener{

    lateinit var binding : ActivityAddClientMediaBinding

    private lateinit var professionalViewModel : ProfessionalViewModel
    /**
     * Created lazily on first access. It is started by the picker result callbacks and stopped in
     * every success or failure branch of the upload methods.
     */
    internal val  progressDialog : CustomProgressDialog by lazy { CustomProgressDialog(this) }
    /**
     * Set once in onCreate from the intent extras. Every details fetch and every upload uses it.
     */
    private var clientID : String =""
    private var mediaType : String = ""
    /**
     * Holds the download URL of the latest upload. It must be written before addClientMedia runs,
     * because that method reads this field rather than taking a parameter.
     */
    var mediaURL : String = ""
    /**
     * True only from a swipe-refresh until the next ViewModel callback. It decides whether that
     * callback clears the swipe indicator or hides progressBar.
     */
    private var isRefreshActive : Boolean = false

    /*Image Crop*/
    private var imageURI: Uri? = null
    /**
     * Registered as a property initializer, so it exists before the activity is started, as
     * registerForActivityResult requires. A failed or cancelled crop leaves the screen unchanged.
     */
    private val selectImage = registerForActivityResult(CropImageContract()
    ) { result ->
        if (result.isSuccessful) {
            // use the returned uri
            imageURI = result.uriContent
            progressDialog.start("")
            uploadClientPhoto(imageURI!!)
        } else {
            // an error occurred
            val exception = result.error
        }
    }
    private var videoURI: Uri? = null
    /**
     * The MIME filter is supplied at launch time. A null uri means nothing was picked, so no
     * upload starts.
     */
    private val selectVideo: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            // Handle the selected video URI
            videoURI = uri
            progressDialog.start("")
            uploadClientVideo(videoURI!!)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddClientMediaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // hide action bar
        supportActionBar?.hide()

        // Requires an extras bundle, or the `!!` throws. A missing key inside an existing bundle
        // yields the default "".
        clientID= intent.extras?.getString("ClientID","")!!
        mediaType = intent.extras?.getString("MediaType","")!!
        // For example, MediaType "Videos" gives the header "Upload Videos".
        binding.toolbar.tvHeaderTitle.text = "Upload $mediaType"

        initListener()

        /*Professional Viewmodel*/
        professionalViewModel = ViewModelProvider(
            this,
            ProfessionalViewModelFactory(
                ProfessionalRepository(
                    MyApi(NetworkConnectionInterceptor(this))
                ),
                PreferenceProvider(this)
            )
        ).get(ProfessionalViewModel::class.java)

        // The listener is attached before the first fetch, so the callbacks triggered by that
        // fetch reach this activity.
        professionalViewModel.setAuthListener(this)
        professionalViewModel.getClientDetails(clientID)

        // Sets the flag before fetching so that onStarted keeps progressBar hidden while the swipe
        // indicator is showing.
        binding.swipeRefreshLayout.setOnRefreshListener {
            isRefreshActive = true
            professionalViewModel.getClientDetails(clientID)
        }

        // ****************** observe client details ******************
        professionalViewModel.getClientDetailsResponse.observe(this) {
            // ****************** media list  ******************
            val clientMediaArray : ArrayList<ClientMedia> = arrayListOf()

            // ****************** get media list  ******************
            if(it.data!![0].get_client_media!!.isNotEmpty()){
                binding.tvMediaTitle.visibility = View.VISIBLE
                binding.tvMediaTitle.text = "Uploaded $mediaType"

                // keep only the media of the current type
                for(clientMedia in it.data!![0].get_client_media!!){
                    Log.e("MediaType - L",mediaType)
                    Log.e("MediaType - S",clientMedia.mediaType.toString())
                    // Exact string match. With mediaType "Photos", only entries whose mediaType is
                    // "Photos" are kept. If the client has media but none of this type, the title
                    // stays visible above an empty list.
                    if(mediaType ==clientMedia.mediaType!!){
                        clientMediaArray.add(clientMedia)
                    }
                }
            }
            else{
                // The title is hidden only when the first client record has no media of any type.
                binding.tvMediaTitle.visibility = View.GONE
            }

            // ****************** set media data  ******************
            initRecyclerView(clientMediaArray)
        }
    }

    private fun initListener(){
        binding.toolbar.ibBack.setOnClickListener(this)
        binding.btnUpload.setOnClickListener(this)
    }
    /**
     * Builds a fresh adapter on each call and replaces the old one, so every observer emission
     * shows only the latest filtered list. Item taps do nothing.
     */
    private fun initRecyclerView(mediaList: ArrayList<ClientMedia>) {
        val mAdapter = MediaListAdapter()
        binding.rvMediaList.adapter = mAdapter
        mAdapter.addItems(mediaList)
        mAdapter.setListener { view, item, position ->
        }

    }
    /**
     * Uploads in two asynchronous steps: putFile, then a downloadUrl request on the same child
     * reference. The file name joins clientID and the current millisecond time, for example
     * clientID "42" at 1234 gives "42_1234.jpg", so repeated uploads for one client do not share a
     * name.
     */
    private fun uploadClientPhoto(uri: Uri) {
        val userID = PreferenceProvider(this).getValueByPreference("UserID")!!
        Log.e("UserID - ",userID)
        val ts = System.currentTimeMillis()
        val fileName = "${clientID}_$ts.jpg"

        /*FireBase*/
        val storage : FirebaseStorage = FirebaseStorage.getInstance("gs://media-bucket.example")
        val storageRef: StorageReference = storage.reference

        lateinit var imageRef : StorageReference
        // All photo uploads share this folder. Files are told apart only by their file names.
        imageRef = storageRef.child("Photos/InteriorPhotos") // folder name

        /*Putting data in firebase*/
        val uploadTask = imageRef.child(fileName).putFile(uri)

        // Listen for progress, completion and errors of the upload
        uploadTask.addOnProgressListener { taskSnapshot ->
            val progress = (100.0 * taskSnapshot.bytesTransferred) / taskSnapshot.totalByteCount
        }.addOnSuccessListener {
            var imageUrl :String ?= null
            // The URL is requested only after putFile succeeds, because the object does not exist
            // in storage before that.
            imageRef.child(fileName).downloadUrl.addOnSuccessListener { uri ->
                imageUrl = uri.toString()
                Log.e("DownloadComplete - ",imageUrl!!)

                // Assigned before addClientMedia because that call reads mediaURL.
                mediaURL = imageUrl as String

                addClientMedia()

                // The dialog is stopped once the media record request has been handed to the
                // ViewModel. From here on, the ViewModel callbacks drive progressBar.
                progressDialog.stop()
                Log.e("Firebase","download passed")
            }.addOnFailureListener {
                progressDialog.stop()
                Log.e("Firebase","Failed in downloading")
                showMessageDialog(this,"Item image uploading failed. Please try again.","OK")
            }

        }.addOnFailureListener {
            progressDialog.stop()
            showMessageDialog(this,"Item image uploading failed. Please try again.","OK")
        }
    }
    /**
     * Follows the same flow as uploadClientPhoto, but with an ".mp4" name and a separate storage
     * folder.
     */
    private fun uploadClientVideo(uri: Uri) {
        val userID = PreferenceProvider(this).getValueByPreference("UserID")!!
        Log.e("UserID - ",userID)
        val ts = System.currentTimeMillis()
        val fileName = "${clientID}_$ts.mp4"

        /*FireBase*/
        val storage : FirebaseStorage = FirebaseStorage.getInstance("gs://media-bucket.example")
        val storageRef: StorageReference = storage.reference

        lateinit var videoRef : StorageReference
        videoRef = storageRef.child("Photos/InteriorVideos") // folder name

        /*Putting data in firebase*/
        val uploadTask = videoRef.child(fileName).putFile(uri)

        // Listen for progress, completion and errors of the upload
        uploadTask.addOnProgressListener { taskSnapshot ->
            val progress = (100.0 * taskSnapshot.bytesTransferred) / taskSnapshot.totalByteCount
        }.addOnSuccessListener {
            var videoUrl :String ?= null
            videoRef.child(fileName).downloadUrl.addOnSuccessListener { uri ->
                videoUrl = uri.toString()
                Log.e("DownloadComplete - ",videoUrl!!)

                // Set before addClientMedia for the same reason as in the photo path.
                mediaURL = videoUrl as String

                addClientMedia()

                progressDialog.stop()
                Log.e("Firebase","download passed")
            }.addOnFailureListener {
                progressDialog.stop()
                Log.e("Firebase","Failed in downloading")
                showMessageDialog(this,"Post image uploading failed. Please try again.","OK")
            }

        }.addOnFailureListener {
            progressDialog.stop()
            showMessageDialog(this,"Post image uploading failed. Please try again.","OK")
        }
    }

    // ****************** Functions  ******************
    internal fun addClientMedia() {
        // Sends the current values of the three fields. The only callers are the upload success
        // handlers, which set mediaURL just before calling.
        professionalViewModel.addClientMedia(
            clientID,
            mediaType,
            mediaURL
        )
    }

    /**
     * Matches on view identity against the binding's views. Clicks from any other view are
     * ignored.
     */
    override fun onClick(v: View?) {
        when(v){
            binding.toolbar.ibBack -> finish()
            binding.btnUpload -> {
                // Only the exact value "Videos" opens the video picker. Any other mediaType,
                // including "", opens the image cropper with both gallery and camera sources.
                if(mediaType == "Videos"){
                    selectVideo.launch("video/*")
                }
                else{
                    selectImage.launch(
                        CropImageContractOptions(
                            null, CropImageOptions(
                                imageSourceIncludeGallery = true,
                                imageSourceIncludeCamera = true,
                                cropMenuCropButtonTitle = "OK"
                            )
                        )
                    )
                }
            }
        }
    }

    /*View Models Callback*/
    override fun onStarted() {
        // During a swipe-refresh the layout shows its own indicator, so progressBar is shown only
        // for other requests.
        if(!isRefreshActive){
            binding.progressBar.visibility=View.VISIBLE
        }
    }

    override fun onSuccess(message: String, type: String) {
        // Resetting the flag here means the next request, such as the re-fetch below, uses
        // progressBar again.
        if(isRefreshActive){
            binding.swipeRefreshLayout.isRefreshing=false
            isRefreshActive=false
        }
        else{
            binding.progressBar.visibility=View.GONE
        }

        /*Type wise method calling*/
        if(type == "addclientmedia"){
            // Only the "addclientmedia" result shows a dialog, and closing it reloads the client
            // so the new item appears. Any other success only clears the indicator; list updates
            // come from the observer.
            showMessageDialog(this,message,"OK"){
                professionalViewModel.getClientDetails(clientID)
            }
        }
    }

    /**
     * Clears whichever indicator is active, as onSuccess does, then always shows the message.
     */
    override fun onFailure(message: String, type: String) {
        if(isRefreshActive){
            binding.swipeRefreshLayout.isRefreshing=false
            isRefreshActive=false
        }
        else{
            binding.progressBar.visibility=View.GONE
        }
        showMessageDialog(this,message,"OK")
    }

    /**
     * Handled the same way as onFailure. Both the message and the type come from the ViewModel.
     */
    override fun onInternetInfo(message: String, type: String) {
        if(isRefreshActive){
            binding.swipeRefreshLayout.isRefreshing=false
            isRefreshActive=false
        }
        else{
            binding.progressBar.visibility=View.GONE
        }
        showMessageDialog(this,message,"OK")
    }
}
