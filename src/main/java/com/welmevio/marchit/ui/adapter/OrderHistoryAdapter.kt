/*
 * Binds each order history entry to its row, showing the order id with a label, the total amount
 * with a rupee sign, the last update time and the status. Tapping the whole row sends the view,
 * order and position to the base adapter's listener.
 */
package com.welmevio.marchit.ui.adapter

import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.OrderHistoryItemBinding
import com.welmevio.marchit.network.model.OrderHistoryModel
import com.welmevio.marchit.utility.BaseRecyclerViewAdapter
import com.welmevio.marchit.utility.Constant

class OrderHistoryAdapter : BaseRecyclerViewAdapter<OrderHistoryModel,OrderHistoryItemBinding>() {
    override fun getLayout(): Int = R.layout.order_history_item

    override fun onBindViewHolder(
        holder: BaseViewHolder<OrderHistoryItemBinding>,
        position: Int
    ) {

        holder.binding.tvOrderID.text = "Order ID:" + items.get(position).id.toString()
        // The total is turned into a string first and then formatted by Constant.setAmount before
        // the rupee sign is prepended.
        holder.binding.tvAmount.text = "₹" + Constant.setAmount(items.get(position).totalamount.toString())
        // updated_at is shown as its plain string form, with no date formatting.
        holder.binding.tvOrderDate.text = items.get(position).updated_at.toString()
        holder.binding.tvStatus.text = items.get(position).status

        holder.binding.root.setOnClickListener { listener?.invoke(it, items[position], position) }

    }
}
