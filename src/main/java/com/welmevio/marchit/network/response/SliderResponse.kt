/*
 * Holds a nullable error flag, a message and a list of sliders.
 */
package com.welmevio.marchit.network.response

import com.welmevio.marchit.network.model.SliderModel

data class SliderResponse(
    val error: Boolean?,
    val message: String?,
    val data: ArrayList<SliderModel>?
)
