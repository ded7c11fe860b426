/*
 * Holds a nullable error flag, a message and a list of listings.
 */
package com.welmevio.marchit.network.response

import com.welmevio.marchit.network.model.ListingModel

data class RequirementResponse(
    val error: Boolean?,
    val message: String?,
    val data: ArrayList<ListingModel>?
)
