/*
 * Holds one product image; id is an Int, while product_id is a string.
 */
package com.welmevio.marchit.network.model

data class ProductImage(
    val id: Int?,
    val product_id: String?,
    val product_image: String?
)
