/*
 * Holds cart items along with an error flag and message, and any field may be null.
 */
package com.welmevio.marchit.network.response

import com.welmevio.marchit.network.model.CartItemModel

data class CartResponse(val error: Boolean?, val message: String?, val data: ArrayList<CartItemModel>?)
