/*
 * Fills each client row with name, mobile, email and creation time as plain text. Row taps are
 * forwarded to the listener with the ClientModel and its position.
 */
package com.welmevio.marchit.ui.adapter

import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.ClientItemDesignBinding
import com.welmevio.marchit.network.model.ClientModel
import com.welmevio.marchit.utility.BaseRecyclerViewAdapter

class ClientAdapter : BaseRecyclerViewAdapter<ClientModel, ClientItemDesignBinding>() {
    override fun getLayout() = R.layout.client_item_design

    override fun onBindViewHolder(
        holder: BaseViewHolder<ClientItemDesignBinding>,
        position: Int
    ) {

        holder.binding.tvName.text = items[position].name
        holder.binding.tvMobile.text = items[position].mobile
        holder.binding.tvEmail.text = items[position].email
        // created_at is shown exactly as received, without the formattedDateTime treatment used
        // for comments.
        holder.binding.tvCreatedDate.text = items[position].created_at

        holder.binding.root.setOnClickListener {
            listener?.invoke(
                it,
                items[position],
                position
            )
        }
    }
}
