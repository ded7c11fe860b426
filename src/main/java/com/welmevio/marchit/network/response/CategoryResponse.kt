/*
 * Wraps a list of categories with an error flag and message, all nullable.
 */
package com.welmevio.marchit.network.response

import com.welmevio.marchit.network.model.CategoryModel

data class CategoryResponse(val error: Boolean?, val message: String?, val data : ArrayList<CategoryModel>?)
