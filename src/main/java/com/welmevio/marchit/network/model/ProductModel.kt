/*
 * Holds one product; prices stay strings, and productimage is a nullable list of ProductImage
 * entries.
 */
package com.welmevio.marchit.network.model

data class ProductModel(
    val id: Int?,
    val name: String?,
    val sku_no: String?,
    val mrp_price: String?,
    val sale_price: String?,
    val product_details: String?,
    val description: String?,
    val productimage:ArrayList<ProductImage>?
)
