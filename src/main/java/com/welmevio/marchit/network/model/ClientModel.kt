/*
 * Immutable record of one client's details, with every field nullable.
 */
package com.welmevio.marchit.network.model

/**
 * profileimage and profileImage are two distinct properties, and the generated equals compares
 * each of them separately.
 */
data class ClientModel(
    val id: Int?,
    val name: String?,
    val email: String?,
    val mobile: String?,
    val profileimage: String?,
    val profileImage: String?,
    val address: String?,
    val city: String?,
    val pincode: String?,
    val bio: String?,
    val userType: String?,
    val referredBy: String?,
    val status: String?,
    val flag: String?,
    val created_at: String?
)
