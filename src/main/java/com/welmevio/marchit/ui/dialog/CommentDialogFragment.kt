/*
 * Shows the comments on one post in a bottom sheet, lets the user add a comment or delete one, and
 * passes the last known comment count back to the caller. onViewCreated builds the view model,
 * sets this fragment as its listener, wires the buttons and observers, and then asks for the
 * comments. Each loaded list rebuilds the adapter and sets commentCount. A delete result resets
 * the count and reloads the list, and a successful add of type "comment" clears the input and
 * reloads. The AuthListener callbacks switch between the progress bar, the list and the
 * empty-state text.
 */
package com.welmevio.marchit.ui.dialog

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.welmevio.marchit.databinding.FragmentCommentDialogBinding
import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.NetworkConnectionInterceptor
import com.welmevio.marchit.network.model.CommentModel
import com.welmevio.marchit.network.repository.SocialRepository
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.ui.activity.ProfileActivity
import com.welmevio.marchit.ui.adapter.CommentAdapter
import com.welmevio.marchit.ui.viewmodel.SocialViewModel
import com.welmevio.marchit.ui.viewmodelfactory.SocialViewModelFactory
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.showMessageDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * postID picks the post whose comments are loaded and posted to; dismissDialog is optional and
 * receives commentCount.
 */
class CommentDialogFragment(var postID: String, private val dismissDialog: ((commentCount: Int) -> Unit)? = null) : BottomSheetDialogFragment(),
    View.OnClickListener, AuthListener {
    private lateinit var binding: FragmentCommentDialogBinding
    /**
     * Size of the last loaded list; it is zero before the first load and after a delete until the
     * reload arrives.
     */
    private var commentCount = 0
    private lateinit var socialViewModel: SocialViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommentDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The API, repository and factory are built here because requireContext needs the fragment
        // to be attached.
        val api = MyApi(NetworkConnectionInterceptor(requireContext()))
        val repository: SocialRepository = SocialRepository(api)
        val factory = SocialViewModelFactory(repository)
        socialViewModel = ViewModelProvider(this, factory)[SocialViewModel::class.java]
        socialViewModel.authListener = this

        initListener()
        setObserver()
        socialViewModel.getComments(postID)
    }

    fun initListener() {
        binding.ibClose.setOnClickListener(this)
        binding.ibCommentSend.setOnClickListener(this)
    }

    private fun setObserver() {
        // Each emission replaces the whole list with a new adapter, and data is asserted non-null.
        socialViewModel.getCommentsResponse.observeForever {
            initRecyclerView(it.data!!)
        }
        socialViewModel.deleteCommentResponse.observeForever {
            // Reset so the count handed back on close is not the pre-delete size while the reload
            // is pending.
            commentCount = 0
            socialViewModel.getComments(postID)
            showMessageDialog(requireContext(), it.message!!, "OK")
        }
    }

    private fun initRecyclerView(arrayList: ArrayList<CommentModel>) {
        val adapter = CommentAdapter()
        commentCount = arrayList.size
        binding.rvComments.adapter = adapter
        adapter.addItems(arrayList)

        binding.rvComments.setHasFixedSize(true)

        // The tag of the tapped view chooses the action: the picture or name opens ProfileActivity
        // with the author's id, "Delete" asks for confirmation first, and any other tag does
        // nothing.
        adapter.setListener { view: View, data: CommentModel, _: Int ->
            if (view.tag == "UserProfile" || view.tag == "UserName") {
                startActivity(
                    Intent(requireContext(), ProfileActivity::class.java).putExtra(
                        "ToUserID",
                        "" + data.user!!.id!!
                    )
                )
            } else if (view.tag == "Delete") {
                // Only the confirm lambda deletes; its result then comes back through
                // deleteCommentResponse.
                val newDialogFragment =
                    AlertDialogFragment("No", "Yes", "Are you sure you want to delete?") {
                        deleteComment(data.id.toString())
                    }
                newDialogFragment.show(childFragmentManager, "DeleteComment")
            }
        }

    }

    private fun deleteComment(commentID: String) {
        socialViewModel.deleteComment(commentID)
    }

    private fun addComment() {
        // Input made only of spaces is ignored, but the text is sent untrimmed, so "  hi " is
        // posted as "  hi ".
        if (binding.etComment.text.trim().isNotEmpty()) {
            val userID =
                PreferenceProvider(requireContext()).getValueByPreference("UserID")!!
            val comment = binding.etComment.text.toString()
            socialViewModel.addComment(postID, userID, comment)
        }
    }

    /**
     * Runs on every dismissal, including a swipe down or a tap outside the sheet, so the caller
     * gets the count however the sheet closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissDialog?.invoke(commentCount)
    }

    override fun onClick(view: View?) {
        if (view == binding.ibClose) {
            dismissDialog?.invoke(commentCount)
            dismiss()
        } else if (view == binding.ibCommentSend) {
            addComment()
        }
    }

    override fun onStarted() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * The type "comment" marks the result of addComment; for it the field is cleared and the list
     * is reloaded, which updates commentCount.
     */
    override fun onSuccess(message: String, type: String) {
        binding.progressBar.visibility = View.GONE
        binding.tvNoRecordFound.text = message
        binding.tvNoRecordFound.visibility = View.GONE
        binding.rvComments.visibility = View.VISIBLE
        if (type == "comment") {
            binding.etComment.setText("")
            socialViewModel.getComments(postID)
        }
    }

    /**
     * Any failure hides the list and shows the message as the empty-state text; a failed comment
     * also shows a dialog.
     */
    override fun onFailure(message: String, type: String) {
        binding.progressBar.visibility = View.GONE
        binding.tvNoRecordFound.text = message
        binding.tvNoRecordFound.visibility = View.VISIBLE
        binding.rvComments.visibility = View.GONE
        if (type == "comment") {
            showMessageDialog(requireContext(), message, "OK")
        }
    }

    /**
     * Connectivity messages are shown the same way as failures.
     */
    override fun onInternetInfo(message: String, type: String) {
        binding.progressBar.visibility = View.GONE
        binding.tvNoRecordFound.text = message
        binding.tvNoRecordFound.visibility = View.VISIBLE
        binding.rvComments.visibility = View.GONE
        if (type == "comment") {
            showMessageDialog(requireContext(), message, "OK")
        }
    }
}
