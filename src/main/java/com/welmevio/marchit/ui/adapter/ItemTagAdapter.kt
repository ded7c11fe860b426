/*
 * Shows each string as a tag with a close view (mcvClose). Tapping it passes the tag text and its
 * position to the listener; the row itself has no click handler.
 */
package com.welmevio.marchit.ui.adapter

import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.ItemTagDesignBinding
import com.welmevio.marchit.utility.BaseRecyclerViewAdapter

class ItemTagAdapter : BaseRecyclerViewAdapter<String, ItemTagDesignBinding>() {
    override fun getLayout() = R.layout.item_tag_design
    override fun onBindViewHolder(holder: BaseViewHolder<ItemTagDesignBinding>, position: Int) {

        holder.binding.tvTitle.text = items[position]
        holder.binding.mcvClose.setOnClickListener {
            listener?.invoke(
                it,
                items[position],
                position
            )
        }
    }
}
