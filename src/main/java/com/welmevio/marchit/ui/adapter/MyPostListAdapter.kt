/*
 * Binds each post in the list to its row: author name, bio and profile picture, message, creation
 * time, like and comment counts, an optional image thumbnail, and a play button for video posts.
 * Taps on several controls go to the base adapter's listener along with the tapped view, item and
 * position, so one callback serves every control. Tapping the favourite icons changes the item's
 * like fields in place and calls notifyItemChanged so the row redraws from the new values. Only
 * after that is the listener told.
 */
package com.welmevio.marchit.ui.adapter

import android.view.View
import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.MyPostListItemBinding
import com.welmevio.marchit.network.model.PostModel
import com.welmevio.marchit.utility.BaseRecyclerViewAdapter
import com.welmevio.marchit.utility.formattedDateTime
import com.welmevio.marchit.utility.setImage
import com.welmevio.marchit.utility.setProfileImage
import com.welmevio.marchit.utility.setProgressColor

class MyPostListAdapter : BaseRecyclerViewAdapter<PostModel, MyPostListItemBinding>() {
    override fun getLayout(): Int = R.layout.my_post_list_item
    override fun onBindViewHolder(
        holder: BaseViewHolder<MyPostListItemBinding>,
        position: Int
    ) {

        val currentItem = items[position]
        val user = currentItem.user
        user?.let { holder.binding.tvName.text = it.name }
        holder.binding.tvMessage.text = currentItem.message
        user?.let {
            when {
                // Only a null bio hides the text view, so an empty bio still shows as a visible
                // blank line.
                it.bio != null -> {
                    holder.binding.tvBio.text = it.bio.toString()
                    holder.binding.tvBio.visibility = View.VISIBLE
                }
                else -> {
                    holder.binding.tvBio.visibility = View.GONE
                }
            }
            // The profile image name is appended to a fixed base path. rlThumbnail is hidden here,
            // but the image check further down runs later and decides its final visibility.
            it.profileImage?.let {
                holder.binding.rlThumbnail.visibility = View.GONE
                holder.binding.ivProfile.setProfileImage(
                    "https://media-host.example/public/images/profile/" + it,
                    holder.binding.pbProfile
                )
            }

        }

        currentItem.type?.let {
            // The match is exact and case-sensitive, so "video" hides the play button. A null type
            // skips this block and leaves the button as it is.
            when (it) {
                "Video" -> {
                    holder.binding.ibPlay.visibility = View.VISIBLE
                }
                else -> {
                    holder.binding.ibPlay.visibility = View.GONE
                }
            }
        }

        // created_at must not be null, or the non-null assertion throws.
        holder.binding.tvCreatedAt.formattedDateTime(currentItem.created_at!!)

        // The counts are strings on the model and are shown exactly as stored.
        holder.binding.tvLikeCount.text = currentItem.post_like_count
        holder.binding.tvCommentCount.text = currentItem.post_comment_count


        //progressbar
        holder.binding.pbThumbnail.setProgressColor()
        holder.binding.pbProfile.setProgressColor()

        // A non-null image shows the thumbnail container and loads the image into it. A null image
        // hides the container.
        currentItem.image?.let {
            holder.binding.rlThumbnail.visibility = View.VISIBLE
            holder.binding.ivPostThumbnail.setImage(it, holder.binding.pbThumbnail)
        } ?: kotlin.run { holder.binding.rlThumbnail.visibility = View.GONE }


        holder.binding.ivProfile.setOnClickListener { listener?.invoke(it, items[position], position) }
        holder.binding.ivDelete.setOnClickListener { listener?.invoke(it, items[position], position) }
        holder.binding.rlThumbnail.setOnClickListener {
            listener?.invoke(
                it,
                items[position],
                position
            )
        }
        holder.binding.tvName.setOnClickListener { listener?.invoke(it, items[position], position) }
        holder.binding.llComment.setOnClickListener {
            listener?.invoke(
                it,
                items[position],
                position
            )
        }
        holder.binding.ivDelete.setOnClickListener { listener?.invoke(it, items[position], position) }
        holder.binding.llShare.setOnClickListener { listener?.invoke(it, items[position], position) }

        items.get(position).let {
            // Only the exact string "1" shows the filled favourite icon. Any other value, null
            // included, shows the unfilled one.
            if (it.post_user_like_count == "1") {
                holder.binding.ivFavorite.visibility = View.VISIBLE
                holder.binding.ivUnFavorite.visibility = View.GONE
            } else {
                holder.binding.ivFavorite.visibility = View.GONE
                holder.binding.ivUnFavorite.visibility = View.VISIBLE

            }
        }

        holder.binding.ivFavorite.setOnClickListener {
            // post_like_count is parsed with toInt(), so a null or non-numeric count throws here.
            val likeCount = items.get(position)?.post_like_count?.toInt()
            // The count only goes down while it is above zero. For example "3" becomes "2", and
            // "0" stays "0".
            if (likeCount!! > 0) {
                items[position]?.post_like_count = (likeCount - 1).toString()
            }
            items[position]?.post_user_like_count = "0"
            // The model is updated before the redraw and before the listener call, so both see the
            // new count and flag.
            notifyItemChanged(position)
            listener?.invoke(it, items[position], position)
            holder.binding.ivFavorite.visibility = View.GONE
            holder.binding.ivUnFavorite.visibility = View.VISIBLE

        }
        holder.binding.ivUnFavorite.setOnClickListener {
            val likeCount = items.get(position)?.post_like_count?.toInt()
            // The count has no upper check. For example "3" becomes "4", and the user flag is set
            // to "1".
            val count = likeCount!! + 1
            items[position]?.post_like_count = count.toString()
            items[position]?.post_user_like_count = "1"
            notifyItemChanged(position)
            listener?.invoke(it, items[position], position)
            holder.binding.ivFavorite.visibility = View.VISIBLE
            holder.binding.ivUnFavorite.visibility = View.GONE


        }

    }
}
