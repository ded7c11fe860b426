/*
 * Holds a nullable error flag, a message and a list of subcategories.
 */
package com.welmevio.marchit.network.response

import com.welmevio.marchit.network.model.SubCategoryModel

data class SubCategoryResponse(
    val error: Boolean?,
    val message: String?,
    val data: ArrayList<SubCategoryModel>?
)
