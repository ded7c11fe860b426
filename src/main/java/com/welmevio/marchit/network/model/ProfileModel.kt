/*
 * Holds one user's profile with every field nullable and pincode as a string; PostModel nests it
 * as user.
 */
package com.welmevio.marchit.network.model

data class ProfileModel (
    val id: Int?,
    val name: String?,
    val bio: String?,
    val email: String?,
    val mobile: String?,
    val address: String?,
    val city: String?,
    val pincode: String?,
    val profileImage: String?,
    val userType: String?,
    val companyName: String?,
    val status:String?
)
