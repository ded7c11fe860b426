/*
 * Holds one cart line; only id is non-null, and prices and quantity are strings.
 */
package com.welmevio.marchit.network.model

data class CartItemModel(
    val id: Int,
    val name: String?,
    val productID: String?,
    val product_image: String?,
    val salePrice: String?,
    val totalPrice: String?,
    val totalQty: String?,
    val userID: String?
)
