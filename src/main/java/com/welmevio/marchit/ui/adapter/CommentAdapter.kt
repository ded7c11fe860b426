/*
 * Shows comments with author details, creation time and text. Delete is offered only on comments
 * whose userID equals the "UserID" stored in preferences. Taps on the delete icon, profile picture
 * or name all go to one listener with the tapped view, the CommentModel and its position, so the
 * caller picks the action by the view.
 */
package com.welmevio.marchit.ui.adapter

import android.view.View
import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.CommentItemBinding
import com.welmevio.marchit.network.model.CommentModel
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.utility.BaseRecyclerViewAdapter
import com.welmevio.marchit.utility.formattedDateTime
import com.welmevio.marchit.utility.setProfileImage

class CommentAdapter : BaseRecyclerViewAdapter<CommentModel, CommentItemBinding>() {
    override fun getLayout() = R.layout.comment_item

    override fun onBindViewHolder(
        holder: BaseViewHolder<CommentItemBinding>,
        position: Int
    ) {

        // When user is null, the name, picture and bio views are not touched in this bind.
        if (items[position].user != null) {
            holder.binding.apply {
                tvName.text = items[position].user!!.name
                ivProfile.setProfileImage(
                    "https://shop.example/public/images/profile/${items[position].user!!.profileImage}",
                    pbProfile
                )
                // Bio visibility is set in both branches, so a reused row never keeps the bio of
                // an earlier author.
                if (items[position].user!!.bio != null) {
                    tvBio.text = items[position].user!!.bio.toString()
                    tvBio.visibility = View.VISIBLE
                } else {
                    tvBio.visibility = View.GONE
                }
            }
        }

        // created_at is handed to the formattedDateTime extension on tvCreatedAt; a null value
        // throws here.
        holder.binding.tvCreatedAt.formattedDateTime(items[position].created_at!!)
        holder.binding.tvComment.text = items[position].comment

        // The stored user id is read again on every bind. A missing preference value throws
        // because of !!.
        val userID = PreferenceProvider(holder.binding.root.context).getValueByPreference(
            "UserID"
        )!!

        // Only the author of the comment may delete it
        if (userID == items[position].userID)
            holder.binding.ivDelete.visibility = View.VISIBLE
        else
            holder.binding.ivDelete.visibility = View.GONE

        holder.binding.ivDelete.setOnClickListener {
            listener?.invoke(
                it,
                items[position],
                position
            )
        }

        holder.binding.ivProfile.setOnClickListener {
            listener?.invoke(
                it,
                items[position],
                position
            )
        }

        holder.binding.tvName.setOnClickListener {
            listener?.invoke(
                it,
                items[position],
                position
            )
        }

    }
}
