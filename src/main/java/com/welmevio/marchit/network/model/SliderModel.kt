/*
 * Holds one slider entry pairing banner_title and banner_image with sponser_title and
 * sponser_image, all nullable.
 */
package com.welmevio.marchit.network.model

data class SliderModel(
	val id: Int?,
	val banner_title: String?,
	val banner_image: String?,
	val sponser_title: String?,
	val sponser_image: String?
)
