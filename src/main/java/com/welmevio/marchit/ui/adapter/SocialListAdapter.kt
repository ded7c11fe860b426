/*
 * Binds each PostModel in the adapter's items to one social_item_design row: author name, bio and
 * picture, message, date, counts, an optional image thumbnail with a play button for videos, and a
 * like toggle. Clicks on the picture, thumbnail, name, comment and share areas, and on the like
 * icons, each pass the clicked view, the post and its position to the base adapter's listener,
 * which can tell them apart by the view. Liking and unliking change the post's counts in place
 * before the listener runs, so the row shows the new state without waiting for a reload.
 */
package com.welmevio.marchit.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import com.bumptech.glide.Glide

import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.SocialItemDesignBinding
import com.welmevio.marchit.network.model.PostModel
import com.welmevio.marchit.utility.BaseRecyclerViewAdapter
import com.welmevio.marchit.utility.setImage
import com.welmevio.marchit.utility.setProfileImage
import com.welmevio.marchit.utility.setProgressColor
import com.welmevio.marchit.utility.formattedDateTime

class SocialListAdapter : BaseRecyclerViewAdapter<PostModel, SocialItemDesignBinding>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: BaseViewHolder<SocialItemDesignBinding>,
        position: Int
    ) {

        if (items[position].user != null) {
            holder.binding.tvName.text = items[position].user!!.name
        }

        holder.binding.tvMessage.text = items[position].message

        // Rows are recycled, so the bio branch sets visibility both ways: a null bio hides the
        // field instead of leaving earlier text on screen.
        if (items[position].user != null) {
            if (items[position].user!!.bio != null) {
                holder.binding.tvBio.text = items[position].user!!.bio.toString()
                holder.binding.tvBio.visibility = View.VISIBLE
            } else {
                holder.binding.tvBio.visibility = View.GONE
            }

            // The stored profileImage is joined to a fixed base path to form the full address,
            // which goes to setProfileImage together with pbProfile.
            if (items[position].user!!.profileImage != null) {
                holder.binding.rlThumbnail.visibility = View.GONE
                holder.binding.ivProfile.setProfileImage(
                    "https://app.example/public/images/profile/" + items[position].user!!.profileImage!!,
                    holder.binding.pbProfile
                )
            } else {
                // A recycled row must not keep, or still receive, the previous author's picture.
                Glide.with(holder.binding.ivProfile).clear(holder.binding.ivProfile)
                holder.binding.ivProfile.setImageResource(R.drawable.ic_profile)
            }
        }

        // A null type leaves the play button as it was, "Video" shows it, and any other value
        // hides it.
        items[position].type?.let {
            if (it == "Video") {
                holder.binding.ibPlay.visibility = View.VISIBLE
            } else {
                holder.binding.ibPlay.visibility = View.GONE
            }
        }

        // created_at is asserted non-null here, and turning it into text for tvCreatedAt is left
        // to the formattedDateTime extension.
        holder.binding.tvCreatedAt.formattedDateTime(
            items[position].created_at!!
        )

        // Counts arrive as strings and are shown as given; the like handlers below parse and
        // rewrite post_like_count.
        holder.binding.tvLikeCount.text = items[position].post_like_count
        holder.binding.tvCommentCount.text = items[position].post_comment_count
        holder.binding.pbThumbnail.setProgressColor()
        holder.binding.pbProfile.setProgressColor()

        // Thumbnail container visibility is settled here by whether the post has an image, after
        // the profile branch above has run.
        if (items[position].image != null) {
            holder.binding.rlThumbnail.visibility = View.VISIBLE
            holder.binding.ivPostThumbnail.setImage(
                items[position].image!!,
                holder.binding.pbThumbnail
            )
        } else {
            holder.binding.rlThumbnail.visibility = View.GONE
        }

        // Each click listener reads items[position] only when clicked, so it passes the post as
        // stored at that moment, including counts changed by the like handlers.
        holder.binding.ivProfile.setOnClickListener { view ->
            listener?.let {
                it(view, items[position], position)
            }
        }

        holder.binding.rlThumbnail.setOnClickListener { view ->
            listener?.let {
                it(view, items[position], position)
            }
        }

        holder.binding.tvName.setOnClickListener { view ->
            listener?.let {
                it(view, items[position], position)
            }
        }

        holder.binding.llComment.setOnClickListener { view ->
            listener?.let {
                it(view, items[position], position)
            }
        }

        holder.binding.llShare.setOnClickListener { view ->
            listener?.let {
                it(view, items[position], position)
            }
        }

        // A post_user_like_count of "1" means the current user likes the post, so the filled icon
        // shows and a tap on it unlikes; any other value shows the empty icon.
        if (items[position].post_user_like_count == "1") {
            holder.binding.ivFavorite.visibility = View.VISIBLE
            holder.binding.ivUnFavorite.visibility = View.GONE
        } else {
            holder.binding.ivFavorite.visibility = View.GONE
            holder.binding.ivUnFavorite.visibility = View.VISIBLE
        }

        // Unlike: decrement the count (never below zero) and notify the listener
        holder.binding.ivFavorite.setOnClickListener { view ->
            var count = items[position].post_like_count!!.toInt()
            // For example "5" becomes "4", while "0" stays "0" and only the like flag changes.
            if (count > 0) {
                --count
                items[position].post_like_count = count.toString()
            }
            items[position].post_user_like_count = "0"

            // notifyItemChanged rebinds this row from the updated post, so the icons and like
            // count follow the new values.
            notifyItemChanged(position)

            listener?.let {
                it(view, items[position], position)
            }

            holder.binding.ivFavorite.visibility = View.GONE
            holder.binding.ivUnFavorite.visibility = View.VISIBLE
        }

        // Like: increment the count and notify the listener
        holder.binding.ivUnFavorite.setOnClickListener { view ->
            var count = items[position].post_like_count!!.toInt()
            // For example "4" becomes "5"; toInt throws if the stored count is not plain integer
            // text.
            ++count
            items[position].post_like_count = count.toString()
            items[position].post_user_like_count = "1"

            notifyItemChanged(position)

            listener?.let {
                it(view, items[position], position)
            }

            holder.binding.ivFavorite.visibility = View.VISIBLE
            holder.binding.ivUnFavorite.visibility = View.GONE
        }
    }

    /**
     * Each row is inflated from this layout, which must match SocialItemDesignBinding.
     */
    override fun getLayout(): Int {
        return R.layout.social_item_design
    }
}
