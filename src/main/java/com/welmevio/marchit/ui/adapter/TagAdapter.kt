/*
 * Shows a list of tag strings, binding each one as the text of tvTagName in a tag_item row.
 */
package com.welmevio.marchit.ui.adapter

import android.annotation.SuppressLint

import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.TagItemBinding
import com.welmevio.marchit.utility.BaseRecyclerViewAdapter

class TagAdapter : BaseRecyclerViewAdapter<String, TagItemBinding>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: BaseViewHolder<TagItemBinding>,
        position: Int
    ) {
        holder.binding.tvTagName.text = items[position]
    }

    /**
     * Every tag row is inflated from this layout.
     */
    override fun getLayout(): Int {
        return R.layout.tag_item
    }
}
