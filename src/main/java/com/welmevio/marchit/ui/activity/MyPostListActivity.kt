/*
 * Shows the signed-in user's own posts in a list and handles actions on each row: opening a
 * profile, comments, likes, sharing, deleting and viewing media. On creation the activity builds
 * the view model with its repository, registers itself as the AuthListener, attaches observers,
 * then requests posts for the user ID stored in preferences. Each post-list response replaces the
 * adapter, and each delete response requests the list again and shows the server message. Sharing
 * an image post downloads the picture on a coroutine and saves it to the media store before
 * opening a share chooser. The AuthListener callbacks switch between the progress bar, the list
 * and the no-record text.
 */
package com.welmevio.marchit.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.welmevio.marchit.databinding.ActivityMyPostListBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.model.PostModel
import com.welmevio.marchit.network.repository.SocialRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.adapter.MyPostListAdapter
import com.welmevio.marchit.ui.dialog.AlertDialogFragment
import com.welmevio.marchit.ui.dialog.CommentDialogFragment
import com.welmevio.marchit.ui.videoplayer.VideoPlayerActivity
import com.welmevio.marchit.ui.viewmodel.SocialViewModel
import com.welmevio.marchit.ui.viewmodelfactory.SocialViewModelFactory
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.Coroutines
import com.welmevio.marchit.utility.CustomProgressDialog
import com.welmevio.marchit.utility.showMessageDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Random

class MyPostListActivity : AppCompatActivity(), View.OnClickListener, AuthListener {

    lateinit var binding: ActivityMyPostListBinding
    private lateinit var socialViewModel: SocialViewModel
    /**
     * Built on first use, so only image shares that have an image name create this dialog.
     */
    internal val progressDialog: CustomProgressDialog by lazy { CustomProgressDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyPostListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        binding.toolbar.tvHeaderTitle.text = "My Post"
        initListener()

        val api = MyApi(NetworkConnectionInterceptor(this))
        val factory = SocialViewModelFactory(SocialRepository(api))
        // The provider is scoped to this activity, so an existing SocialViewModel is reused across
        // configuration changes and the factory is used only when none exists yet.
        socialViewModel = ViewModelProvider(this, factory)[SocialViewModel::class.java]
        // The listener is set before any request is made, so the start, success and failure
        // callbacks of the first load can reach this activity.
        socialViewModel.setAuthListener(this)
        // Observers are attached before the first request is sent.
        setObserver()

        val userData = PreferenceProvider(this) // Pass context to PreferenceProvider
        // The `!!` throws a NullPointerException if no "UserID" is stored. This value is only
        // logged; getPostByUserID reads it again.
        val userID = userData.getValueByPreference("UserID")!!

        Log.e("UserID - ", userID)
        getPostByUserID()
    }

    //Manage listener for views
    private fun initListener() {
        binding.toolbar.ibBack.setOnClickListener(this)

    }

    /**
     * Called when a delete is confirmed. The result arrives through the deletePostResponse
     * observer, which reloads the list.
     */
    internal fun deletePost(postID: String){
        socialViewModel.deletePost(postID)
    }

    override fun onClick(view: View?) {
        // The clicked view is compared with the back button, and clicks on any other view are
        // ignored.
        when (view) {
            binding.toolbar.ibBack -> {
                finish()
            }
        }
    }

    /**
     * Reads the stored user ID on every call, so a reload after a delete uses the current value.
     * It throws if the key is missing.
     */
    private fun getPostByUserID(){
        val userData = PreferenceProvider(this) // Pass context to PreferenceProvider
        val userID = userData.getValueByPreference("UserID")!!
        socialViewModel.getPostByUserID(userID)
    }

    /**
     * Set observers for repository responses
     */
    private fun setObserver() {
        // The observer is removed when this activity is destroyed, and each
        // emission builds a new adapter from the whole list, dropping any earlier row state.
        socialViewModel.getPostByUserIDResponse.observe(this) {
            it.apply {
                // The `!!` throws if a response carries no data list.
                initRecyclerView(it.data!!)
            }
        }

        socialViewModel.deletePostResponse.observe(this) {
            it.apply {
                // After a delete, the whole list is fetched again rather than the row being
                // removed locally. The `!!` on message throws if the server sends none.
                getPostByUserID()
                showMessageDialog(this@MyPostListActivity, it.message!!, "OK")
            }
        }
    }

    /**
     * Creates a new adapter on each call, so scroll position and row state from an earlier list
     * are lost.
     */
    private fun initRecyclerView(postList : ArrayList<PostModel>){
        val myPostListAdapter = MyPostListAdapter()
        binding.rvMyPostList.adapter = myPostListAdapter
        myPostListAdapter.addItems(postList)
        binding.rvMyPostList.setHasFixedSize(true)

        // Each action is chosen by the string tag of the clicked view; tags that match no branch
        // do nothing.
        myPostListAdapter.setListener { view, post, position ->
            when (view.tag) {
                "UserProfile", "UserName" -> {
                    val user = post.user!!
                    // Prefixing with "" turns the numeric ID into a string; the `!!` throws if the
                    // post has no user or the user has no ID.
                    startActivity(Intent(this, ProfileActivity::class.java).putExtra(
                        "ToUserID", ""+user.id!!
                    ))
                }
                "Comment" -> {
                        val postID = post.id!!.toString()
                        // The callback writes the new count into the post object and redraws only
                        // that row; for example, a count of 5 is stored as "5".
                        val commentDialog = CommentDialogFragment(postID) { commentCount ->
                            post.post_comment_count = commentCount.toString()
                            myPostListAdapter.notifyItemChanged(position)
                        }
                        commentDialog.show(supportFragmentManager, "Comment")
                }
                "Favorite", "UnFavorite" -> {
                    val postID = post.id!!.toString()
                    val userData = PreferenceProvider(this) // Pass context to PreferenceProvider
                    val userID = userData.getValueByPreference("UserID")!!
                    // Both tags make the same call with the post ID and the stored user ID.
                    socialViewModel.likeUnlikePost(postID, userID)
                }
                "Share" -> {
                    // The `!!` on message and type runs before sharePost's try block, so a null
                    // value throws here.
                    sharePost(post.image, post.message!!, post.type!!)
                }
                "Delete" -> {
                    val confirmationDialog = AlertDialogFragment(
                        "No",
                        "Yes",
                        "Are you sure you want to delete?"
                    ) {
                        // Runs only when the confirming button is pressed.
                        deletePost(post.id.toString())
                    }
                    confirmationDialog.show(supportFragmentManager, "DeletePost")
                }
                "ImageRoot" -> {
                    // Only the type "Video" opens the player, with the image field passed as the
                    // video URL; every other type opens the full-image screen.
                    if (post.type == "Video"){
                        val intent = Intent(this, VideoPlayerActivity::class.java)
                        intent.putExtra("VideoURL", post.image)
                        startActivity(intent)
                    } else {
                        val intent = Intent(this, ShowFullImageActivity::class.java)
                        intent.putExtra("ImageUrl", post.image)
                        startActivity(intent)
                    }

                }
            }
        }
    }

    /**
     * Picks one of three paths: text only for an image post with no image name, a downloaded
     * picture for an image post with a name, and message text plus the name for any other type.
     */
    private fun sharePost(imageName: String?, message: String, type: String) {
        try {
            if (type == "Image"){
                if (imageName == null || imageName.isEmpty()){
                    /* Image not available to share */

                    val sharingIntent = Intent(Intent.ACTION_SEND)
                    sharingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    sharingIntent.type = "text/plain"
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, message)
                    startActivity(Intent.createChooser(sharingIntent, "Share with"))
                } else {
                    /* Image available to share */

                    progressDialog.start("")
                    // Everything in this block runs later on a coroutine, so exceptions thrown
                    // here are not caught by the surrounding try.
                    Coroutines.io {
                        // A malformed address leaves url null; the later safe calls then skip each
                        // step, and the bitmap ends up null.
                        val url: URL? = try {
                            URL(imageName)
                        } catch (e: MalformedURLException) {
                            e.printStackTrace()
                            null
                        }

                        var connection: HttpURLConnection? = null
                        try {
                            // An IOException while opening the connection leaves connection null,
                            // so the connect and read steps below are skipped.
                            connection = withContext(Dispatchers.IO){
                                url?.openConnection()
                            } as HttpURLConnection?
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        connection?.doInput = true
                        try {
                            withContext(Dispatchers.IO){
                                connection?.connect()
                            }
                        } catch (e: IOException) {
                            e.printStackTrace();
                        }
                        // If the stream cannot be opened, input stays null and no bitmap is
                        // decoded.
                        val input: InputStream? = try {
                            connection?.inputStream
                        } catch (e: IOException) {
                            e.printStackTrace()
                            null
                        }

                        // decodeStream returns null when the bytes are not a decodable image,
                        // which ends the share at the check below.
                        val imageBitmap: Bitmap? = input?.let { BitmapFactory.decodeStream(it) }
                        input?.close()
                        connection?.disconnect()
                        // Without a picture nothing is shared, and the progress dialog closes.
                        if (imageBitmap == null) {
                            progressDialog.stop()
                            return@io
                        }

                        // The number falls in the range 0 to 99999 and only labels the stored
                        // image; for example, 4217 gives the title "IMG:4217". Two shares can draw
                        // the same number.
                        val randomNumber = Random().nextInt(100000)
                        // Writes the bitmap into the shared media store and returns its content
                        // URI as a string.
                        val stringPath = MediaStore.Images.Media.insertImage(
                            contentResolver,
                            imageBitmap,
                            "IMG:$randomNumber", null
                        )
                        val imageURI = Uri.parse(stringPath)

                    progressDialog.stop()

                    val sharingIntent = Intent(Intent.ACTION_SEND)
                    sharingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    sharingIntent.putExtra(Intent.EXTRA_STREAM, imageURI)
                    sharingIntent.type = "image/jpeg";
                    // The receiving app needs read permission on the content URI to open the
                    // stored image.
                    sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, message)
                    startActivity(Intent.createChooser(sharingIntent, "Share with"));
                    }
                }
            }else{
                // For example, the message "Hi" and the name "a.mp4" give "Hi \n a.mp4"; a null
                // name leaves the text after the line break empty.
                val sharingURL = "$message \n ${imageName.orEmpty()}"

                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_TEXT, sharingURL)
                startActivity(Intent.createChooser(sharingIntent, "Share with"))
            }


        } catch (e: Exception) {
            // Only errors thrown while choosing a path or launching a text share reach this catch;
            // they are logged and nothing is shown to the user.
            e.printStackTrace()
        }
    }

    /**
     * show progress bar on process start
     */
    override fun onStarted() {
        // Only the progress bar is changed; the list and the no-record text keep their current
        // visibility.
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * hide progress and show the post list on process success
     */
    override fun onSuccess(message: String, type: String) {
        binding.progressBar.visibility = View.GONE
        // The message is written into the no-record text even though that view is hidden on the
        // next line.
        binding.tvNoRecordFound.text = message
        binding.tvNoRecordFound.visibility = View.GONE
        binding.rvMyPostList.visibility = View.VISIBLE
    }

    /**
     * show failure message on process failure
     */
    override fun onFailure(message: String, type: String) {
        binding.progressBar.visibility = View.GONE
        // The check is case-sensitive. A message such as "connect timeout" leaves the list as it
        // is and shows a dialog, while any other message replaces the list with the message text.
        if(!message.contains("timeout")){
            binding.tvNoRecordFound.text = message
            binding.tvNoRecordFound.visibility = View.VISIBLE
            binding.rvMyPostList.visibility = View.GONE
        } else {
            showMessageDialog(
                this,
                "Server not responding. Please try again!!",
                "OK"
            )
        }

    }

    /**
     * show alert message
     */
    override fun onInternetInfo(message: String, type: String) {
        // Hides the progress bar but leaves the list and the no-record text as they were.
        binding.progressBar.visibility = View.GONE
        showMessageDialog(this, message, "OK")
    }


}
