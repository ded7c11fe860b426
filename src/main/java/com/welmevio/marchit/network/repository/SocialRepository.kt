/*
 * Wraps social-feed endpoints of MyApi as suspend functions: each method switches to
 * Dispatchers.IO, passes its MyApi call as a lambda to the inherited apiRequest, and returns that
 * result as the endpoint's response type. Arguments, nulls included, pass through unchanged.
 */
package com.welmevio.marchit.network.repository

import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.SafeApiRequest
import com.welmevio.marchit.network.response.BaseResponse
import com.welmevio.marchit.network.response.CommentResponse
import com.welmevio.marchit.network.response.SocialPostResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds only the injected api, so the methods share no other state and need no particular call
 * order.
 */
class SocialRepository(private val api: MyApi): SafeApiRequest() {

    suspend fun addPost(userID: String?, type: String?, message: String?, image: String?): BaseResponse {
        // withContext moves the request off the caller's dispatcher, and the lambda lets
        // apiRequest decide when and how the call runs.
        return withContext(Dispatchers.IO) { apiRequest {  api.addPost(userID, type, message, image) } }
    }

    suspend fun getSocialPost(userID: String?, startFrom: String?, limit: String?): SocialPostResponse {
        // The paging values startFrom and limit are strings, so callers convert numbers
        // themselves.
        return withContext(Dispatchers.IO) { apiRequest {  api.getSocialPost(userID, startFrom, limit) } }
    }

    suspend fun getAllSocialPost(userID: String?, startFrom: String?, limit: String?): SocialPostResponse {
        // Takes the same paging arguments as getSocialPost but calls a different endpoint.
        return withContext(Dispatchers.IO) { apiRequest {  api.getAllSocialPost(userID, startFrom, limit) } }
    }

    suspend fun getPostByUserID(userID: String?): SocialPostResponse {
        return withContext(Dispatchers.IO) { apiRequest {  api.getPostByUserID(userID) } }
    }

    suspend fun deletePost(postID: String?): BaseResponse {
        return withContext(Dispatchers.IO) { apiRequest {  api.deletePost(postID) } }
    }
    suspend fun deleteComment(commentID: String?): BaseResponse {
        return withContext(Dispatchers.IO) { apiRequest {  api.deleteComment(commentID) } }
    }

    suspend fun likeUnlikePost(postID: String?, userID: String?): BaseResponse {
        return withContext(Dispatchers.IO) { apiRequest {  api.likeUnlikePost(postID, userID) } }
    }

    suspend fun addComment(postID: String?, userID: String?, comment: String?): BaseResponse {
        return withContext(Dispatchers.IO) { apiRequest {  api.addComment(postID, userID, comment) } }
    }

    suspend fun getComments(postID: String?): CommentResponse {
        return withContext(Dispatchers.IO) { apiRequest {  api.getComments(postID) } }
    }
}
