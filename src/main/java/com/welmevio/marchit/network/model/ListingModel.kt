/*
 * Holds one listing record as an immutable value whose every field must be supplied, since none is
 * nullable or has a default.
 */
package com.welmevio.marchit.network.model

import java.io.Serializable

/**
 * Serializing an instance also serializes addressLine and slug, so their runtime values must
 * themselves be Serializable or writing fails.
 */
data class ListingModel(
 val Branches: String,
 val address: String,
 val addressLine: Any,
 val bannerImage: String,
 val bussinessEmail: String,
 val bussinessMobile: String,
 val bussinessPhone: String,
 val bussinessWebsite: String,
 val cPerson: String,
 val city: String,
 val country: String,
 val created_at: String,
 val desciption: String,
 val flag: Int,
 val id: Int,
 val image: String,
 val pincode: Int,
 val pp: Int,
 val slug: Any,
 val state: String,
 val status: String,
 val submenu_id: Int,
 val tag: String,
 val title: String,
 val ts: Int,
 val updated_at: String,
 val userID: Int
): Serializable
