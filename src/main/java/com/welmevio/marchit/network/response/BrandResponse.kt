/*
 * Pairs a list of brands with an error flag and message, all nullable.
 */
package com.welmevio.marchit.network.response

import com.welmevio.marchit.network.model.BrandModel

data class BrandResponse (val error: Boolean?, val message: String?, val data : ArrayList<BrandModel>?)
