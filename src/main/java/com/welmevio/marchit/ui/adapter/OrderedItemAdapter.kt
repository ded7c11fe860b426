/*
 * Binds each item of an order to its row: name, unit sale price, line total, quantity and product
 * image. Both prices go through Constant.setAmount with a rupee sign in front. The image is loaded
 * from a fixed product base path while its progress bar shows. Tapping the row forwards the view,
 * item and position to the listener.
 */
package com.welmevio.marchit.ui.adapter

import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.OrderedItemBinding
import com.welmevio.marchit.network.model.CartItemModel
import com.welmevio.marchit.utility.BaseRecyclerViewAdapter
import com.welmevio.marchit.utility.Constant
import com.welmevio.marchit.utility.setImage
import com.welmevio.marchit.utility.setProgressColor

class OrderedItemAdapter :
    BaseRecyclerViewAdapter<CartItemModel, OrderedItemBinding>() {

    override fun getLayout(): Int = R.layout.ordered_item

    override fun onBindViewHolder(
        holder: BaseViewHolder<OrderedItemBinding>,
        position: Int
    ) {

        holder.binding.tvItemName.text = items.get(position).name
        // The unit sale price and the line total are formatted the same way, so they read
        // consistently side by side.
        holder.binding.tvPrice.text = "₹" + Constant.setAmount(items.get(position).salePrice.toString())
        holder.binding.tvTotalAmount.text = "₹" + Constant.setAmount(items.get(position).totalPrice.toString())
        holder.binding.tvQuantity.text = items.get(position).totalQty.toString()

        // The progress bar is coloured before the image load starts, because that load uses this
        // bar.
        holder.binding.pbItemImage.setProgressColor()
        holder.binding.ivItemImage.setImage(
            "https://media-host.example/public/images/product/" + items.get(position).product_image!!,
            holder.binding.pbItemImage
        )

        holder.binding.root.setOnClickListener { listener?.invoke(it, items[position], position) }

    }
}
