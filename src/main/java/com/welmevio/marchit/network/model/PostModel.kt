/*
 * Holds one post with every field nullable; its counts are strings, and user nests a ProfileModel.
 */
package com.welmevio.marchit.network.model

data class PostModel(
    val id: Int?,
    var userID: String?,
    var type: String?,
    var image: String?,
    val message: String?,
    val status: String?,
    val created_at: String?,
    val updated_at: String?,
    var post_comment_count: String?,
    var post_like_count: String?,
    var post_user_like_count: String?,
    val user: ProfileModel?
)
