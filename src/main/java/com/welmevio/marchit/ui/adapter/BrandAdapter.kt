/*
 * Fills recycler rows with brand images. Each row loads the brand image path plus image_url, with
 * a progress bar shown while it loads. A row tap hands the view, the BrandModel and its position
 * to the listener inherited from BaseRecyclerViewAdapter.
 */
package com.welmevio.marchit.ui.adapter

import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.BrandItemBinding
import com.welmevio.marchit.network.model.BrandModel
import com.welmevio.marchit.utility.BaseRecyclerViewAdapter
import com.welmevio.marchit.utility.setImage

class BrandAdapter : BaseRecyclerViewAdapter<BrandModel, BrandItemBinding>() {
    override fun getLayout() = R.layout.brand_item

    override fun onBindViewHolder(
        holder: BaseViewHolder<BrandItemBinding>,
        position: Int
    ) {

        // Because of !!, a brand whose image_url is null throws when it is bound.
        holder.binding.ivBrandImage.setImage(
            "https://shop.example/public/images/brand/${items[position].image_url!!}",
            holder.binding.pbBrandImage,
        )

        holder.binding.root.setOnClickListener {
            listener?.invoke(
                it,
                items[position],
                position
            )
        }

    }
}
