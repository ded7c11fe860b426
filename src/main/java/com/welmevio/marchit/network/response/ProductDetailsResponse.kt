/*
 * Holds a nullable error flag, a message and one product rather than a list.
 */
package com.welmevio.marchit.network.response

import com.welmevio.marchit.network.model.ProductModel

data class ProductDetailsResponse(
    val error: Boolean?,
    val message: String?,
    val data: ProductModel?
)
