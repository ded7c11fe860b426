/*
 * Shows a social feed and a composer for text, image or video posts. When the view is created it
 * builds a SocialViewModel with this fragment as its AuthListener, observes the post list and
 * requests posts; swipe-to-refresh repeats the request. Picking a cropped image or a video sets
 * postType and a local URI. Pressing Post either uploads the media to Firebase Storage, stores the
 * download URL in postURL and then calls addPost, or calls addPost directly for a text post. The
 * AuthListener callbacks close whichever progress indicator is active, and a success of type
 * "social" clears the composer and reloads the feed.
 */
package com.welmevio.marchit.ui.fragment

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.ExoPlayer
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.welmevio.marchit.databinding.FragmentForYouBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.model.PostModel
import com.welmevio.marchit.network.repository.SocialRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.activity.ProfileActivity
import com.welmevio.marchit.ui.activity.ShowFullImageActivity
import com.welmevio.marchit.ui.adapter.SocialListAdapter
import com.welmevio.marchit.ui.dialog.CommentDialogFragment
import com.welmevio.marchit.ui.videoplayer.VideoPlayerActivity
import com.welmevio.marchit.ui.viewmodel.SocialViewModel
import com.welmevio.marchit.ui.viewmodel.VideoPlayerViewModel
import com.welmevio.marchit.ui.viewmodelfactory.SocialViewModelFactory
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.Coroutines
import com.welmevio.marchit.utility.CustomProgressDialog
import com.welmevio.marchit.utility.FileUtils
import com.welmevio.marchit.utility.showMessageDialog
import com.google.android.gms.tasks.Task
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Random

/**
 * Acts as click listener for the three composer controls and as AuthListener, so the view model's
 * start, success, failure and connectivity reports land in this UI.
 */
class ForYouFragment : Fragment(), View.OnClickListener, AuthListener {

    lateinit var binding: FragmentForYouBinding
    private lateinit var socialViewModel: SocialViewModel
    /**
     * Set only by the swipe listener. While true, onStarted skips the dialog and each result
     * callback stops the swipe spinner instead of the dialog, then resets the flag to false.
     */
    private var isRefreshActive = false
    /**
     * Created lazily on first use, because requireContext() only works once the fragment is
     * attached.
     */
    internal val progressDialog: CustomProgressDialog by lazy { CustomProgressDialog(requireContext()) }

    /* Manage Social photos and video post*/
    private var imageURI: Uri? = null
    private var videoURI: Uri? = null
    /**
     * limit and startFrom never change here, so every request asks for posts from "0" with a limit
     * of "100", sent as strings.
     */
    private var limit: Int = 100
    private var startFrom = 0
    private lateinit var videoPlayerViewModel: VideoPlayerViewModel
    private lateinit var exoPlayer: ExoPlayer
    /**
     * "" means a text-only post, and "Image" or "Video" is set after a successful pick. It selects
     * the upload path in onClick and is sent with the post.
     */
    private var postType = ""
    /**
     * Stays empty until an upload's download URL arrives. addPost sends it as the media link and
     * clearPostData empties it again.
     */
    internal var postURL = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentForYouBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListener()
        val api = MyApi(NetworkConnectionInterceptor(requireContext()))
        val repository = SocialRepository(api)
        val factory = SocialViewModelFactory(repository)
        // The ViewModelProvider is scoped to this fragment, so the factory builds a
        // SocialViewModel only when none exists yet for it. The listener and observer are attached
        // before the first getPost, so its results have a receiver.
        socialViewModel = ViewModelProvider(this, factory).get(SocialViewModel::class.java)
        socialViewModel.setAuthListener(this)
        setObserver()
        getPost()

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The flag is set before the request so that onStarted already sees a refresh in
            // progress.
            isRefreshActive = true
            getPost()
        }
    }

    /* Get Posts */
    private fun getPost() {
        // Requires a stored "UserID". The !! throws NullPointerException if the preference gives
        // null.
        val userID = PreferenceProvider(requireContext()).getValueByPreference("UserID")!!
        socialViewModel.getAllSocialPost(userID, startFrom.toString(), limit.toString())
    }

    private fun initListener() {
        binding.ivAddImage.setOnClickListener(this)
        binding.ivAddVideo.setOnClickListener(this)
        binding.btnPost.setOnClickListener(this)
    }

    private fun setObserver() {
        // Each emission goes to initRecyclerView, which builds a new adapter, so the whole list is
        // replaced. response.data must be non-null.
        socialViewModel.getAllSocialPostResponse.observe(viewLifecycleOwner) { response ->
            initRecyclerView(response.data!!)
        }
    }

    /* Video Player initialization */
    private fun init(url: String) {
        // Called after each video pick. It takes the player from the fragment-scoped
        // VideoPlayerViewModel, registers a playback state listener, binds the player to
        // playerView and then passes it the picked URI as a string.
        videoPlayerViewModel = ViewModelProvider(this).get(VideoPlayerViewModel::class.java)
        exoPlayer = videoPlayerViewModel.mediaPlayer.getPlayer(requireContext())
        videoPlayerViewModel.setPlaybackStateListener(exoPlayer)
        binding.playerView.player = exoPlayer
        videoPlayerViewModel.setMediaURL(url)
    }

    /* Get Video media from local memory*/
    private val selectVideo = registerForActivityResult(ActivityResultContracts.GetContent()) { result ->
        if (result != null) {
            // GetContent yields null when the user backs out. In that case postType falls back to
            // "", so Post sends a text post.
            videoURI = result
            postType = "Video"
            binding.playerView.visibility = View.VISIBLE
            binding.ivImage.visibility = View.GONE
            init(result.toString())
        } else {
            postType = ""
        }
    }

    /* Extended image crop functionality */
    private val selectImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            // uriContent is the cropped result. Showing the image view and hiding the player keeps
            // only one preview visible.
            imageURI = result.uriContent
            binding.ivImage.setImageURI(imageURI)
            binding.playerView.visibility = View.GONE
            binding.ivImage.visibility = View.VISIBLE
            postType = "Image"
        } else {
            postType = ""
            val exception = result.error
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.ivAddImage -> {
                // Both gallery and camera are enabled. With a null URI in
                // CropImageContractOptions, the library asks the user to choose a source before
                // cropping.
                val cropImageOptions = CropImageOptions()
                cropImageOptions.imageSourceIncludeGallery = true
                cropImageOptions.imageSourceIncludeCamera = true
                cropImageOptions.cropMenuCropButtonTitle = "OK"
                selectImage.launch(CropImageContractOptions(null, cropImageOptions))
            }
            binding.ivAddVideo -> {
                selectVideo.launch("video/*")
            }
            binding.btnPost -> {
                // The bar is shown before the message check and hidden again if the message is
                // empty. During uploads the progress listeners fill it with a percentage.
                binding.horizontalProgressBar.visibility = View.VISIBLE
                if (binding.etMessage.text.toString().isNotEmpty()) {
                    // Media posts upload first and post from the upload callback. The !! relies on
                    // the URI that the pick callbacks set together with postType. A message is
                    // required even when media is attached.
                    when (postType) {
                        "Image" -> uploadSocialPhoto(imageURI!!)
                        "Video" -> uploadSocialVideo(videoURI!!)
                        else -> {
                            addPost()
                        }
                    }
                } else {
                    binding.horizontalProgressBar.visibility = View.GONE
                    showMessageDialog(requireContext(), "Message filed is required please write something.", "OK")
                }
            }
            else ->{}
        }
    }

    /* Add Post */
    internal fun addPost() {
        val userID = PreferenceProvider(requireContext()).getValueByPreference("UserID")!!
        Log.e("UserID - ", userID)

        val txtMessage = binding.etMessage.text.toString()
        // onClick only gets here with a non-empty message, so the guard passes then. Example: "Hi"
        // with no media sends postType "" and postURL "".
        if (txtMessage.isNotEmpty() || postURL.isNotEmpty()) {
            socialViewModel.addPost(userID, postType, txtMessage, postURL)
        }
    }

    /* Share Post */
    private fun sharePost(imageURL: String?, postMessage: String, postType: String) {
        // Follows one of three paths. An image post with a URL downloads the bitmap, saves it to
        // MediaStore and shares it with the message. An image post without a URL shares only the
        // message. Any other type shares the message followed by the URL as text.
        try {
            if (postType == "Image") {
                if (!imageURL.isNullOrEmpty()) {
                    progressDialog.start("")
                    Coroutines.io {
                        // Each step catches its own failure and yields null. Later steps then run
                        // on nulls until myBitmap is null and the dialog is stopped.
                        val url: URL? = try {
                            URL(imageURL)
                        } catch (e: MalformedURLException) {
                            e.printStackTrace()
                            null
                        }

                        val connection = try {
                            withContext(Dispatchers.IO) { url?.openConnection() as HttpURLConnection? }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            null
                        }

                        connection?.doInput = true
                        try {
                            withContext(Dispatchers.IO) { connection?.connect() }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                        val inputStream = try {
                            connection?.inputStream
                        } catch (e: IOException) {
                            e.printStackTrace()
                            null
                        }

                        // BitmapFactory.decodeStream returns null for data it cannot decode, which
                        // leads to the early return below.
                        val myBitmap = inputStream?.let { BitmapFactory.decodeStream(it) }
                        inputStream?.close()
                        connection?.disconnect()
                        // Without a picture nothing is shared, and the progress dialog closes.
                        if (myBitmap == null) {
                            progressDialog.stop()
                            return@io
                        }

                        // nextInt(100000) yields 0..99999, used only in the gallery title, for
                        // example "IMG:4821".
                        val sendImageRandomName = Random().nextInt(100000)

                        // insertImage writes the bitmap into the shared images collection and
                        // returns its content URI as a string, which becomes EXTRA_STREAM.
                        val path: String = MediaStore.Images.Media.insertImage(requireActivity().contentResolver, myBitmap, "IMG:$sendImageRandomName", null)
                        val myUri: Uri = Uri.parse(path)
                        progressDialog.stop()
                        val share = Intent(Intent.ACTION_SEND)
                        share.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
                        share.putExtra(Intent.EXTRA_STREAM, myUri)
                        share.type = "image/jpeg"
                        // Lets the receiving app read the MediaStore URI it is handed.
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        share.putExtra(Intent.EXTRA_TEXT, postMessage)
                        startActivity(Intent.createChooser(share, "Share with"))
                    }
                } else {
                    val share = Intent(Intent.ACTION_SEND)
                    share.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
                    share.type = "text/plain"
                    share.putExtra(Intent.EXTRA_TEXT, postMessage)
                    startActivity(Intent.createChooser(share, "Share with"))
                }
            } else {
                // Example: message "Trip" with a video URL shares "Trip", a space, a newline, a
                // space and then the URL. A null URL leaves only the message and that padding.
                val shareMessage = "$postMessage \n ${imageURL.orEmpty()}"
                val share = Intent(Intent.ACTION_SEND)
                share.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
                share.type = "text/plain"
                share.putExtra(Intent.EXTRA_TEXT, shareMessage)
                startActivity(Intent.createChooser(share, "Share with"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /* InitRecyclerView */
    private fun initRecyclerView(postList: ArrayList<PostModel>) {
        // A fresh adapter is made on every call. setHasFixedSize(true) tells the RecyclerView that
        // adapter changes do not alter its own size.
        val adapter = SocialListAdapter()
        binding.rvForYouList.apply {
            this.adapter = adapter
            adapter.addItems(postList)
            setHasFixedSize(true)
        }

        /* Item click Listener */
        adapter.setListener { view, postModel, position ->
            when (view.tag) {
                "UserProfile", "UserName" -> {
                    // Requires postModel.user and its id to be non-null. The id is passed as a
                    // string under "ToUserID".
                    startActivity(Intent(requireContext(), ProfileActivity::class.java).putExtra("ToUserID", postModel.user!!.id!!.toString()))
                }
                "Comment" -> {
                    // The dialog's callback passes the new comment count. It is stored as a string
                    // on the model and only this row is redrawn, by its position.
                    CommentDialogFragment(postModel.id!!.toString()) {
                        postModel.post_comment_count = it.toString()
                        adapter.notifyItemChanged(position)
                    }.show(childFragmentManager, "Comment")
                }
                "Favorite" -> {
                    // "Favorite" and "UnFavorite" send the same request with the post id and the
                    // current user id. Nothing here updates the model or redraws the row.
                    socialViewModel.likeUnlikePost(postModel.id!!.toString(), PreferenceProvider(requireContext()).getValueByPreference("UserID")!!)
                }
                "UnFavorite" -> {
                    socialViewModel.likeUnlikePost(postModel.id!!.toString(), PreferenceProvider(requireContext()).getValueByPreference("UserID")!!)
                }
                "Share" -> {
                    // For videos, the image field holds the video URL, as the "ImageRoot" case
                    // shows. message and type must be non-null.
                    sharePost(postModel.image, postModel.message!!, postModel.type!!)
                }
                "ImageRoot" -> {
                    // Video posts open VideoPlayerActivity and every other type opens
                    // ShowFullImageActivity. Both receive postModel.image.
                    if (postModel.type == "Video") {
                        val intent = Intent(requireContext(), VideoPlayerActivity::class.java)
                        intent.putExtra("VideoURL", postModel.image)
                        startActivity(intent)
                    } else {
                        val intent = Intent(requireContext(), ShowFullImageActivity::class.java)
                        intent.putExtra("ImageUrl", postModel.image)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /* Upload social features */
    private fun uploadSocialPhoto(uri: Uri) {
        val userID = PreferenceProvider(requireContext()).getValueByPreference("UserID")!!
        Log.e("UserID - ", userID)
        // Example: user "42" at millisecond time 1234567890123 gives "42_1234567890123.jpg",
        // stored under Photos/SocialPhotos.
        val imageName = userID + "_" + System.currentTimeMillis() + ".jpg"
        val mStorage: FirebaseStorage = FirebaseStorage.getInstance("gs://YOUR_STORAGE_BUCKET.appspot.com")
        val mStorageReference: StorageReference = mStorage.reference
        val mStorageRef = mStorageReference.child("Photos/SocialPhotos")

        val uploadTask = mStorageRef.child(imageName).putFile(uri)
        uploadTask.addOnProgressListener {
            // Double division: 512 of 2048 bytes gives 25.0, shown as 25. A zero total gives NaN,
            // and toInt turns that into 0.
            val progress: Double = it.bytesTransferred * 100.0 / it.totalByteCount
            binding.horizontalProgressBar.progress = progress.toInt()
        }.addOnSuccessListener {
            // After the upload completes, a second task fetches the download URL for the same
            // reference. Only when it succeeds is postURL set, and that happens before addPost
            // reads it.
            val task: Task<Uri> = mStorageRef.child(imageName).downloadUrl
            task.addOnSuccessListener { downloadUri ->
                // A fragment that was left during the upload has no context to post from.
                if (!isAdded) return@addOnSuccessListener
                binding.horizontalProgressBar.visibility = View.GONE
                Log.e("DownloadComplete - ", downloadUri.toString())
                postURL = downloadUri.toString()
                addPost()
                Log.e("Firebase", "download passed")
            }.addOnFailureListener {
                Log.e("Firebase", "Failed in downloading")
                showUploadFailure("Item image uploading failed. Please try again.")
            }
        }.addOnFailureListener {
            showUploadFailure("Item image uploading failed. Please try again.")
        }

    }

    private fun uploadSocialVideo(uri: Uri) {
        val userID = PreferenceProvider(requireContext()).getValueByPreference("UserID")!!
        Log.e("UserID - ", userID)
        // Same naming as photos but ending in ".mp4", for example "42_1234567890123.mp4", stored
        // under Photos/SocialVideos.
        val videoName = userID + "_" + System.currentTimeMillis() + ".mp4"
        val mStorage: FirebaseStorage = FirebaseStorage.getInstance("gs://YOUR_STORAGE_BUCKET.appspot.com")
        val mStorageReference: StorageReference = mStorage.reference
        val mStorageRef = mStorageReference.child("Photos/SocialVideos")

        val uploadTask = mStorageRef.child(videoName).putFile(uri)
        uploadTask.addOnProgressListener {
            // Same percentage calculation as the photo upload, driving the same bar.
            val progress: Double = it.bytesTransferred * 100.0 / it.totalByteCount
            binding.horizontalProgressBar.progress = progress.toInt()
        }.addOnSuccessListener {
            // The post is only sent once the download URL resolves, so postURL holds the video
            // link when addPost runs.
            val task: Task<Uri> = mStorageRef.child(videoName).downloadUrl
            task.addOnSuccessListener { downloadUri ->
                if (!isAdded) return@addOnSuccessListener
                binding.horizontalProgressBar.visibility = View.GONE
                Log.e("DownloadComplete - ", downloadUri.toString())
                postURL = downloadUri.toString()
                addPost()
                Log.e("Firebase", "download passed")
            }.addOnFailureListener {
                Log.e("Firebase", "Failed in downloading")
                showUploadFailure("Post image uploading failed. Please try again.")
            }
        }.addOnFailureListener {
            showUploadFailure("Post image uploading failed. Please try again.")
        }

    }

    /* Extra functions */
    private fun showUploadFailure(message: String) {
        // A fragment that was left during the upload has no context to show the message in.
        if (!isAdded) return
        // Shared by both upload failures and both download URL failures. It hides the bar that
        // onClick showed before the dialog appears.
        binding.horizontalProgressBar.visibility = View.GONE
        showMessageDialog(requireContext(), message, "OK")
    }

    private fun getMultipartImage(partName: String?, fileUri: Uri): MultipartBody.Part {
        var filePart: MultipartBody.Part? = null
        try {
            val originalFile = File(FileUtils.getRealPathFromURI(fileUri, requireContext())!!)
            val fileBody: RequestBody = RequestBody.create(MediaType.parse("image/*"), originalFile)
            filePart = MultipartBody.Part.createFormData(partName, originalFile.name, fileBody)

        } catch (e: IOException) {
            e.printStackTrace()
        }
        return filePart!!
    }

    /* Clear Post Data */
    private fun clearPostData() {
        // Returns the composer to a text-only state with no previews. It is called only after a
        // "social" success in onSuccess.
        binding.etMessage.setText("")
        imageURI = null
        videoURI = null
        postType = ""
        postURL = ""
        binding.ivImage.visibility = View.GONE
        binding.playerView.visibility = View.GONE
    }

    /* Override functions */
    override fun onStarted() {
        // The swipe layout already shows its own spinner during a refresh, so the dialog is shown
        // only for other requests.
        if (!isRefreshActive) {
            progressDialog.start("")
        }
    }

    override fun onSuccess(message: String, type: String) {
        // Stops whichever indicator onStarted chose. This same branch repeats in onFailure and
        // onInternetInfo.
        if (isRefreshActive) {
            binding.swipeRefreshLayout.isRefreshing = false
            isRefreshActive = false
        } else {
            progressDialog.stop()
        }

        // The message is written to tvNoRecordFound but the view stays hidden, and the list is
        // shown.
        binding.tvNoRecordFound.text = message
        binding.tvNoRecordFound.visibility = View.GONE
        binding.rvForYouList.visibility = View.VISIBLE
        // Only a "social" result clears the composer and reloads the feed, so a newly added post
        // appears.
        if (type == "social") {
            clearPostData()
            val userID = PreferenceProvider(requireContext()).getValueByPreference("UserID")!!
            Log.e("UserID - ", userID)
            getPost()
        }
    }

    override fun onFailure(message: String, type: String) {
        if (isRefreshActive) {
            binding.swipeRefreshLayout.isRefreshing = false
            isRefreshActive = false
        } else {
            progressDialog.stop()
        }

        // Messages containing "timeout" get a dialog and leave the list as it is. Any other
        // message replaces the list with its text.
        if (!message.contains("timeout")) {
            binding.tvNoRecordFound.text = message
            binding.tvNoRecordFound.visibility = View.VISIBLE
            binding.rvForYouList.visibility = View.GONE
        } else {
            showMessageDialog(requireContext(), "Server not responding. Please try again!!", "OK")
        }
    }

    override fun onInternetInfo(message: String, type: String) {
        if (isRefreshActive) {
            binding.swipeRefreshLayout.isRefreshing = false
            isRefreshActive = false
        } else {
            progressDialog.stop()
        }

        // Handled the same way as onFailure: timeouts get a dialog, and other messages take the
        // list's place.
        if (!message.contains("timeout")) {
            binding.tvNoRecordFound.text = message
            binding.tvNoRecordFound.visibility = View.VISIBLE
            binding.rvForYouList.visibility = View.GONE
        } else {
            showMessageDialog(requireContext(), "Server not responding. Please try again!!", "OK")
        }
    }

}
