/*
 * Binds each requirement listing to its row: title, description and city, plus an image loaded
 * from a fixed lead-image base path. Tapping the row forwards the view, listing and position to
 * the base adapter's listener.
 */
package com.welmevio.marchit.ui.adapter

import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.RequirementListItemBinding
import com.welmevio.marchit.network.model.ListingModel
import com.welmevio.marchit.utility.BaseRecyclerViewAdapter
import com.welmevio.marchit.utility.setImage
import com.welmevio.marchit.utility.setProgressColor

class RequirementListAdapter :
    BaseRecyclerViewAdapter<ListingModel,RequirementListItemBinding>() {

    override fun getLayout(): Int = R.layout.requirement_list_item

    override fun onBindViewHolder(
        holder: BaseViewHolder<RequirementListItemBinding>,
        position: Int
    ) {

        holder.binding.tvListingTitle.text = items.get(position).title
        // The field is read under its model name, desciption, exactly as spelled.
        holder.binding.tvListingDescription.text = items.get(position).desciption
        // Only the city is shown in the address view.
        holder.binding.tvListingAddress.text = items.get(position).city

        holder.binding.pbListingImage.setProgressColor()
        holder.binding.ivListingImage.setImage(
            "https://media-host.example/public/images/lead/" + items.get(position).image,
            holder.binding.pbListingImage
        )

        holder.binding.root.setOnClickListener { listener?.invoke(it, items[position], position) }

    }
}
