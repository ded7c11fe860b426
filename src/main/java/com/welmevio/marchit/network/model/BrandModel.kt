/*
 * Holds one brand record as nullable text fields, compared by value.
 */
package com.welmevio.marchit.network.model

data class BrandModel(
    val brandName: String?,
    val id: String?,
    val brand_name: String?,
    val slug: String?,
    val image_url: String?,
    val flag: String?
)
