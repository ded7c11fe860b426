/*
 * Binds each product to a grid or list cell showing its name, formatted sale price and first
 * product image. Tapping the cell sends the view, product and position to the base adapter's
 * listener.
 */
package com.welmevio.marchit.ui.adapter

import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.ProductItemBinding
import com.welmevio.marchit.network.model.ProductModel
import com.welmevio.marchit.utility.BaseRecyclerViewAdapter
import com.welmevio.marchit.utility.Constant
import com.welmevio.marchit.utility.setImage
import com.welmevio.marchit.utility.setProgressColor

class ProductListAdapter :
    BaseRecyclerViewAdapter<ProductModel, ProductItemBinding>() {

    override fun getLayout(): Int = R.layout.product_item
    override fun onBindViewHolder(
        holder: BaseViewHolder<ProductItemBinding>,
        position: Int
    ) {
        holder.binding.tvProductName.text = items.get(position).name
        // The sale price is formatted by Constant.setAmount but shown without a currency sign.
        holder.binding.tvSalePrice.text = Constant.setAmount(items.get(position).sale_price.toString())

        holder.binding.pbItemImage.setProgressColor()
        holder.binding.ivProductThumbnail.setImage(
            "https://media-host.example/public/images/product/" + items.get(position).productimage!!.get(0).product_image!!,
            holder.binding.pbItemImage
        )

        holder.binding.root.setOnClickListener { listener?.invoke(it, items[position], position) }


    }
}
