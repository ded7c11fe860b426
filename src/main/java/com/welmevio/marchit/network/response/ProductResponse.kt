/*
 * Holds a nullable error flag, a message and a list of products.
 */
package com.welmevio.marchit.network.response

import com.welmevio.marchit.network.model.ProductModel

data class ProductResponse(
    val error: Boolean?,
    val message: String?,
    val data: ArrayList<ProductModel>?
)
