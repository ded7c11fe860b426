/*
 * Holds a nullable error flag, a message, an isfollow string, a company name and one profile.
 */
package com.welmevio.marchit.network.response

import com.welmevio.marchit.network.model.ProfileModel

data class ProfileResponse(
    val error: Boolean?,
    val message: String?,
    val isfollow: String?,
    val companyName: String?,
    val data: ProfileModel?
)
