/*
 * Holds a nullable error flag, a message and a list of order history entries.
 */
package com.welmevio.marchit.network.response

import com.welmevio.marchit.network.model.OrderHistoryModel

data class OrderHistoryResponse(
    val error: Boolean?,
    val message: String?,
    val data: ArrayList<OrderHistoryModel>?
)
