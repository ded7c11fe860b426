/*
 * Renders cart lines: name, unit sale price, quantity and product image. A total line appears only
 * when more than one unit is in the cart. Every tappable part of a row (row, delete, image, plus
 * and minus) calls the same listener with the tapped view, the CartItemModel and its position, so
 * the caller tells actions apart by the view it receives.
 */
package com.welmevio.marchit.ui.adapter

import android.view.View
import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.CartItemDesignBinding
import com.welmevio.marchit.network.model.CartItemModel
import com.welmevio.marchit.utility.BaseRecyclerViewAdapter
import com.welmevio.marchit.utility.Constant
import com.welmevio.marchit.utility.setImage
import com.welmevio.marchit.utility.setProgressColor

class CartAdapter : BaseRecyclerViewAdapter<CartItemModel, CartItemDesignBinding>() {
    override fun getLayout() = R.layout.cart_item_design

    override fun onBindViewHolder(
        holder: BaseViewHolder<CartItemDesignBinding>,
        position: Int
    ) {

        holder.binding.tvItemName.text = items[position].name
        // Prices are shown as the rupee sign followed by Constant.setAmount applied to the value's
        // string form.
        holder.binding.tvPrice.text =
            "\u20B9" + Constant.setAmount(items[position].salePrice.toString())
        holder.binding.tvQuantity.text = items[position].totalQty
        holder.binding.pbItemImage.setProgressColor()

        // totalQty is a string. "3" gives 3 > 1, so the total shows, while "1" hides it. A null or
        // non-numeric value throws here.
        if (items[position].totalQty!!.toInt() > 1) {
            holder.binding.llFinalPrice.visibility = View.VISIBLE
            holder.binding.tvFinalPrice.text =
                "\u20B9" + Constant.setAmount(items[position].totalPrice.toString())
        } else
            holder.binding.llFinalPrice.visibility = View.GONE

        holder.binding.ivItemImage.setImage(
            "https://shop.example/public/images/product/${items[position].product_image!!}",
            holder.binding.pbItemImage
        )

        holder.binding.root.setOnClickListener {
            listener?.invoke(
                it,
                items[position],
                position
            )
        }
        holder.binding.ibDelete.setOnClickListener {
            listener?.invoke(
                it,
                items[position],
                position
            )
        }
        holder.binding.ivItemImage.setOnClickListener {
            listener?.invoke(
                it,
                items[position],
                position
            )
        }
        // Plus and minus only report the tap. The adapter itself changes no quantity, so the
        // caller must act on it.
        holder.binding.ibPlus.setOnClickListener {
            listener?.invoke(
                it,
                items[position],
                position
            )
        }
        holder.binding.ibMinus.setOnClickListener {
            listener?.invoke(
                it,
                items[position],
                position
            )
        }
    }
}
