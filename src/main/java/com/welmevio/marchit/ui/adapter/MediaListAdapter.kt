/*
 * Shows client media images under a fixed "Uploaded By: You" label. Row taps are passed to the
 * listener with the ClientMedia and its position.
 */
package com.welmevio.marchit.ui.adapter

import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.MediaItemDesignBinding
import com.welmevio.marchit.network.model.ClientMedia
import com.welmevio.marchit.utility.BaseRecyclerViewAdapter
import com.welmevio.marchit.utility.setImage

class MediaListAdapter : BaseRecyclerViewAdapter<ClientMedia, MediaItemDesignBinding>() {
    override fun getLayout() = R.layout.media_item_design
    override fun onBindViewHolder(
        holder: BaseViewHolder<MediaItemDesignBinding>,
        position: Int
    ) {
        holder.binding.tvUploadedBy.text = "Uploaded By: You"
        // Unlike the other adapters, mediaURL is loaded as given with no base path added, so it
        // must already be a complete address. A null value throws.
        holder.binding.ivImage.setImage(items[position].mediaURL!!, holder.binding.pbImage)
        holder.binding.root.setOnClickListener {
            listener?.invoke(
                it,
                items[position],
                position
            )
        }
    }
}
