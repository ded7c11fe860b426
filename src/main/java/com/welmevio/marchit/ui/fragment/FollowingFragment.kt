/*
 * Shows a feed of social posts for the signed-in user and handles taps on them. onViewCreated
 * builds a SocialViewModel over a repository and API, registers this fragment as its AuthListener,
 * observes the post response and requests the first page. Each response rebuilds the list with a
 * new SocialListAdapter. The AuthListener callbacks and the swipe-to-refresh listener share the
 * isRefreshActive flag, which decides whether the progress dialog or the refresh spinner shows
 * loading. Taps are routed by view tag to profiles, comments, like calls or sharing.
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
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.welmevio.marchit.databinding.FragmentFollowingBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.model.PostModel
import com.welmevio.marchit.network.repository.SocialRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.activity.ProfileActivity
import com.welmevio.marchit.ui.adapter.SocialListAdapter
import com.welmevio.marchit.ui.dialog.CommentDialogFragment
import com.welmevio.marchit.ui.viewmodel.SocialViewModel
import com.welmevio.marchit.ui.viewmodelfactory.SocialViewModelFactory
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.Coroutines
import com.welmevio.marchit.utility.CustomProgressDialog
import com.welmevio.marchit.utility.showMessageDialog
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FollowingFragment : Fragment(), AuthListener {

    lateinit var binding: FragmentFollowingBinding
    private lateinit var socialViewModel: SocialViewModel
    /**
     * Set by a swipe and cleared by whichever callback ends the request; while it is true,
     * onStarted skips the progress dialog and the callbacks stop the refresh spinner instead.
     */
    private var isRefreshActive = false
    /**
     * getPost sends startFrom and limit as strings, and nothing in the class changes them, so
     * every request, a refresh included, asks for offset 0 with 50 items.
     */
    private var startFrom = 0
    private var limit = 50 // DEFAULT 50
    /**
     * Built on first use from requireContext, so the first start or stop must happen while the
     * fragment is attached.
     */
    internal val progressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentFollowingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new API, repository and factory are built for each view, but ViewModelProvider keyed
        // on this fragment returns a stored SocialViewModel if one exists, so the factory is used
        // only the first time.
        val api = MyApi(NetworkConnectionInterceptor(requireContext()))
        val repository = SocialRepository(api)
        val factory = SocialViewModelFactory(
            repository
        )
        socialViewModel = ViewModelProvider(this, factory).get(SocialViewModel::class.java)
        socialViewModel.setAuthListener(this)

        setObserver()
        // The !! requires a stored UserID; without one the fragment throws here before any request
        // is made.
        val userID = PreferenceProvider(requireContext()).getValueByPreference("UserID")!!
        Log.e("UserID - ", userID)

        // GET POST DATA
        getPost()

        // A pull marks the request as a refresh and repeats the same first-page request.
        binding.swipeRefreshLayout.setOnRefreshListener {
            isRefreshActive = true
            getPost()
        }
    }

    private fun getPost() {
        val userId = PreferenceProvider(requireContext()).getValueByPreference("UserID")!!
        socialViewModel.getSocialPost(userId, startFrom.toString(), limit.toString())
    }

    private fun setObserver() {

        // Bound to viewLifecycleOwner so updates stop when the view is destroyed; data!! requires
        // each response to carry a list.
        socialViewModel.getSocialPostResponse.observe(viewLifecycleOwner) {
            initRecyclerView(it.data!!)
        }
    }

    /**
     * Each call creates a new adapter, so a refresh replaces the whole list rather than appending
     * to it.
     */
    private fun initRecyclerView(arrayList: ArrayList<PostModel>) {
        val adapter = SocialListAdapter()

        binding.rvFollowingList.apply {
            this.adapter = adapter

        }
        adapter.addItems(arrayList)
        binding.rvFollowingList.setHasFixedSize(true)

        // CLICK LISTENER
        adapter.setListener { view, postModel, position ->
            if (view.tag == "UserProfile" || view.tag == "UserName") {
                // Profile and name taps open ProfileActivity with the post author's id as the
                // string extra "ToUserID"; a post without a user or id throws on !!.
                startActivity(
                    Intent(requireContext(), ProfileActivity::class.java).putExtra(
                        "ToUserID",
                        "" + postModel.user!!.id!!
                    )
                )
            } else if (view.tag == "Comment") {

                val postId = postModel.id!!.toString()
                // The dialog's callback passes the new comment count, which is written onto the
                // post as a string before only that row is redrawn, e.g. a count of 3 becomes "3".
                CommentDialogFragment(postId) {
                    postModel.post_comment_count = it.toString()
                    adapter.notifyItemChanged(position)
                }.show(childFragmentManager, "Comment")

            } else if (view.tag == "Favorite") {

                val postId = postModel.id!!.toString()
                val userId = PreferenceProvider(requireContext()).getValueByPreference("UserID")!!
                // Favorite and UnFavorite send the same likeUnlikePost call with the post and user
                // ids; the row itself is not updated here.
                socialViewModel.likeUnlikePost(postId, userId)

            } else if (view.tag == "UnFavorite") {

                val postId = postModel.id!!.toString()
                val userId = PreferenceProvider(requireContext()).getValueByPreference("UserID")!!
                socialViewModel.likeUnlikePost(postId, userId)

            } else if (view.tag == "Share") {

                val image = postModel.image
                val message = postModel.message!!
                val postType = postModel.type!!
                // message and type must be non-null, while image may be null and selects the path
                // inside sharePost.
                sharePost(image, message, postType)

            }
        }
    }

    /**
     * An Image post with a URL shares the downloaded picture together with the text, and an Image
     * post without a URL shares only the text. Any other type shares the text followed by the URL
     * as plain text. Exceptions thrown while setting up a share are caught and printed.
     */
    private fun sharePost(imageURL: String?, text: String, type: String) {
        try {

            if (type == "Image") {
                if (!imageURL.isNullOrEmpty()) {
                    progressDialog.start("")
                    // The download runs inside a coroutine, so the catch around sharePost does not
                    // cover it; each network step catches its own IOException and turns it into
                    // null instead.
                    Coroutines.io {
                        val url: URL? = try {
                            URL(imageURL)
                        } catch (e: MalformedURLException) {
                            e.printStackTrace()
                            null
                        }
                        val conn: HttpURLConnection? = try {
                            withContext(Dispatchers.IO) {
                                url?.openConnection()
                            } as HttpURLConnection?
                        } catch (e: IOException) {
                            e.printStackTrace()
                            null
                        }
                        // Every step uses safe calls, so a bad URL or failed connection passes
                        // through as null until the bitmap check below.
                        conn?.doInput = true
                        try {
                            withContext(Dispatchers.IO) {
                                conn?.connect()
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        val input = try {
                            conn?.inputStream
                        } catch (e: IOException) {
                            e.printStackTrace()
                            null
                        }
                        val bm = input?.let { BitmapFactory.decodeStream(it) }
                        input?.close()
                        conn?.disconnect()
                        // Without a picture nothing is shared, and the progress dialog closes.
                        if (bm == null) {
                            progressDialog.stop()
                            return@io
                        }
                        // The title is "IMG:" followed by a number from 0 to 99999, e.g.
                        // "IMG:4821".
                        val randomNo = Random().nextInt(100000)
                        // insertImage stores the bitmap in the shared image collection and returns
                        // a content URI string that the receiving app is granted to read.
                        val bmpUri = Uri.parse(
                            MediaStore.Images.Media.insertImage(
                                requireActivity().contentResolver, bm, "IMG:" + randomNo, null
                            )
                        )
                        progressDialog.stop()

                        val shareIntent = Intent().apply {
                            action = Intent.ACTION_SEND
                        }

                        // The new-task flag is assigned before the read-grant flag is added,
                        // because assigning flags replaces any flags set earlier.
                        shareIntent.apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            putExtra(
                                Intent.EXTRA_STREAM,
                                bmpUri
                            )
                            this.type = "image/jpeg"
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            putExtra(Intent.EXTRA_TEXT, text)
                        }

                        startActivity(Intent.createChooser(shareIntent, "Share with"))
                    }
                } else {
                    val shareIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                    }

                    shareIntent.apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        this.type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, text)
                    }

                    startActivity(Intent.createChooser(shareIntent, "Share with"))
                }
            } else {

                // For example, the text "Hello" with a null URL gives "Hello \n ", and with a URL
                // the URL follows that separator.
                val str =
                    text + " \n " + imageURL.orEmpty()
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    this.type = "text/plain"
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(Intent.EXTRA_TEXT, str)
                }

                startActivity(Intent.createChooser(shareIntent, "Share with"))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A refresh already shows the swipe spinner, so the blocking dialog is shown only for requests
     * that are not refreshes.
     */
    override fun onStarted() {
        if (!isRefreshActive)
            progressDialog.start("")
    }

    /**
     * Ends whichever loading indicator onStarted chose, then shows the list; the message is
     * written to the empty-state text even though that view is hidden.
     */
    override fun onSuccess(message: String, type: String) {
        if (isRefreshActive) {
            //REFRESH LIST
            binding.swipeRefreshLayout.isRefreshing = false
            isRefreshActive = false
        } else {
            progressDialog.stop()
        }

        binding.tvNoRecordFound.text = message
        binding.tvNoRecordFound.visibility = View.GONE
        binding.rvFollowingList.visibility = View.VISIBLE
    }

    /**
     * Handles the loading indicator as onSuccess does. The message replaces the list unless it
     * mentions "timeout", in which case a dialog appears and the current list stays visible.
     */
    override fun onFailure(message: String, type: String) {
        if (isRefreshActive) {
            //REFRESH LIST
            binding.swipeRefreshLayout.isRefreshing = false
            isRefreshActive = false
        } else {
            progressDialog.stop()
        }
        if (!message.contains("timeout")) {
            binding.tvNoRecordFound.text = message
            binding.tvNoRecordFound.visibility = View.VISIBLE
            binding.rvFollowingList.visibility = View.GONE
        } else {
            requireContext().showMessageDialog(
                "Server not responding. Please try again!!", "OK"
            )
        }
    }

    /**
     * Handles the connectivity callback exactly like onFailure, including the timeout check on the
     * message.
     */
    override fun onInternetInfo(message: String, type: String) {
        if (isRefreshActive) {
            //REFRESH LIST
            binding.swipeRefreshLayout.isRefreshing = false
            isRefreshActive = false
        } else {
            progressDialog.stop()
        }
        if (!message.contains("timeout")) {
            binding.tvNoRecordFound.text = message
            binding.tvNoRecordFound.visibility = View.VISIBLE
            binding.rvFollowingList.visibility = View.GONE
        } else {
            requireContext().showMessageDialog(
                "Server not responding. Please try again!!", "OK"
            )
        }
    }

}
