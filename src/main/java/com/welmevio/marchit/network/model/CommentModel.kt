/*
 * Immutable record of one comment, with its author nested as a nullable ProfileModel.
 */
package com.welmevio.marchit.network.model

data class CommentModel(
    val id: Int?,
    val postID: String?,
    val userID: String?,
    val comment: String?,
    val created_at: String?,
    val user: ProfileModel?
)
