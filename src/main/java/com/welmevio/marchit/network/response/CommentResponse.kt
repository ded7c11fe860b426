/*
 * Holds a nullable error flag, a message and a list of comments.
 */
package com.welmevio.marchit.network.response

import com.welmevio.marchit.network.model.CommentModel

data class CommentResponse(
    val error: Boolean?,
    val message: String?,
    val data: ArrayList<CommentModel>?,
)
