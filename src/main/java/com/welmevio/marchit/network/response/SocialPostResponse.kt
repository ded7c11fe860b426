/*
 * Holds a nullable error flag, a message and a list of posts.
 */
package com.welmevio.marchit.network.response

import com.welmevio.marchit.network.model.PostModel

data class SocialPostResponse(
    val error: Boolean?,
    val message: String?,
    val data: ArrayList<PostModel>?
)
