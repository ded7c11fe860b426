/*
 * Lists sub-categories by name with an optional image. A tap passes the view, the SubCategoryModel
 * and its position to the shared listener.
 */
package com.welmevio.marchit.ui.adapter

import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.CategoryItemBinding
import com.welmevio.marchit.network.model.SubCategoryModel
import com.welmevio.marchit.utility.BaseRecyclerViewAdapter
import com.welmevio.marchit.utility.setImage

class CategoryAdapter : BaseRecyclerViewAdapter<SubCategoryModel, CategoryItemBinding>() {
    override fun getLayout() = R.layout.category_item

    override fun onBindViewHolder(
        holder: BaseViewHolder<CategoryItemBinding>,
        position: Int
    ) {

        holder.binding.tvName.text = items[position].subMenuName
        // An image is requested only when imageUrl is neither null nor empty, so an empty value
        // never produces a bare sub_menu folder address. Otherwise no load starts for this bind.
        if (items[position].imageUrl != null) {
            if (items[position].imageUrl!!.length > 0)
                holder.binding.ivImage.setImage(
                    "https://shop.example/public/images/sub_menu/${items[position].imageUrl!!}",
                    holder.binding.pbImage
                )
        }
        holder.binding.root.setOnClickListener {
            listener?.invoke(
                it,
                items[position],
                position
            )
        }
    }
}
