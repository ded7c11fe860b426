/*
 * Runs the social-feed network calls for posts, likes and comments, and reports each result two
 * ways: through a shared AuthListener and through one MutableLiveData per operation. Every public
 * method follows the same path. It calls onStarted, launches a block through Coroutines.main and
 * calls the matching SocialRepository method. When the response's error flag is false, it stores
 * the response in that operation's LiveData and then calls onSuccess; otherwise it calls onFailure
 * with the server message. ApiException goes to onFailure, while NoInternetException and
 * SocketTimeoutException go to onInternetInfo, and each callback carries a fixed tag naming the
 * operation.
 */
package com.welmevio.marchit.ui.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.welmevio.marchit.network.repository.SocialRepository
import com.welmevio.marchit.network.response.BaseResponse
import com.welmevio.marchit.network.response.CommentResponse
import com.welmevio.marchit.network.response.SocialPostResponse
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.Coroutines
import com.welmevio.marchit.utility.NoInternetException
import com.welmevio.marchit.utility.ApiException

import java.net.SocketTimeoutException

/**
 * The repository is the only data source; apart from the listener and the LiveData fields, the
 * view model keeps no state between calls.
 */
class SocialViewModel(private val repository: SocialRepository) : ViewModel() {

    /**
     * While this is null, requests still run and successful responses still reach the LiveData
     * fields, but no callbacks fire, because every call on it is null-safe.
     */
    var authListener: AuthListener? = null
    /**
     * The property authListener already generates a JVM setter named setAuthListener, so this
     * function needs a different JVM name to avoid a platform declaration clash.
     */
    @JvmName("attachAuthListener")
    fun setAuthListener(listener: AuthListener) { authListener = listener }
    /**
     * Only successful responses are written here; a failed call leaves the previous value in
     * place, so observers see the last success rather than the latest attempt.
     */
    var addPostResponse: MutableLiveData<BaseResponse> = MutableLiveData()
    /**
     * The three SocialPostResponse fields are fed by getSocialPost, getAllSocialPost and
     * getPostByUserID respectively, so an observer must watch the field matching the call it made.
     */
    var getSocialPostResponse: MutableLiveData<SocialPostResponse> = MutableLiveData()
    var getAllSocialPostResponse: MutableLiveData<SocialPostResponse> = MutableLiveData()
    var getPostByUserIDResponse: MutableLiveData<SocialPostResponse> = MutableLiveData()
    /**
     * One field serves both liking and unliking, because a single repository call handles the
     * toggle.
     */
    var likeUnlikeResponse: MutableLiveData<BaseResponse> = MutableLiveData()
    var addCommentResponse: MutableLiveData<BaseResponse> = MutableLiveData()
    var getCommentsResponse: MutableLiveData<CommentResponse> = MutableLiveData()
    var deletePostResponse: MutableLiveData<BaseResponse> = MutableLiveData()
    var deleteCommentResponse: MutableLiveData<BaseResponse> = MutableLiveData()



    /**
     * This is the only method whose onSuccess message comes from the server response; most of the
     * others pass fixed text. Its tag is "social".
     */
    fun addPost(userID: String, type: String, message: String, image: String){

        authListener?.onStarted()
        Coroutines.main {
            try {
                // The repository call runs inside the launched block, so addPost returns to its
                // caller before any result or callback arrives.
                val baseResponse = repository.addPost(userID,type,message,image)
                // Each method logs the full response at error level under its own tag, whatever
                // the outcome.
                Log.e("AddPost",""+baseResponse)
                // The server's error flag, not an exception, decides success here: a response with
                // error true still arrives normally and is routed to onFailure.
                if (!baseResponse.error!!){
                    addPostResponse.value = baseResponse
                    authListener?.onSuccess(baseResponse.message!!,"social")
                } else {
                    authListener?.onFailure(baseResponse.message!!,"social")
                }

            }catch (e: ApiException){
                authListener?.onFailure(e.message!!,"social")
            }catch (e: NoInternetException){
                // No-internet and timeout failures share onInternetInfo, so a listener can tell
                // them apart only by the message text.
                authListener?.onInternetInfo(e.message!!,"social")
            }catch (e: SocketTimeoutException){
                authListener?.onInternetInfo(e.message!!,"social")
            }
        }


    }


    /**
     * startFrom and limit are strings passed through unchanged, for example "20" and "10"; there
     * is no parsing or range check at this level.
     */
    fun getSocialPost(userID: String, startFrom: String, limit: String){

        authListener?.onStarted()
        Coroutines.main {
            try {
                val baseResponse = repository.getSocialPost(userID,startFrom,limit)
                Log.e("GetSocialPost",""+baseResponse)
                if (!baseResponse.error!!){
                    getSocialPostResponse.value = baseResponse
                    authListener?.onSuccess("Success","getsocial")
                } else {
                    authListener?.onFailure(baseResponse.message!!,"getsocial")
                }

            }catch (e: ApiException){
                authListener?.onFailure(e.message!!,"getsocial")
            }catch (e: NoInternetException){
                authListener?.onInternetInfo(e.message!!,"getsocial")
            }catch (e: SocketTimeoutException){
                authListener?.onInternetInfo(e.message!!,"getsocial")
            }
        }


    }

    /**
     * Same flow as getSocialPost but with a different repository call, the tag "getallsocial" and
     * its own LiveData field, so the two feeds never overwrite each other.
     */
    fun getAllSocialPost(userID: String, startFrom: String, limit: String){

        authListener?.onStarted()
        Coroutines.main {
            try {
                val baseResponse = repository.getAllSocialPost(userID,startFrom,limit)
                Log.e("GetAllSocialPost",""+baseResponse)
                if (!baseResponse.error!!){
                    getAllSocialPostResponse.value = baseResponse
                    authListener?.onSuccess("Success","getallsocial")
                } else {
                    authListener?.onFailure(baseResponse.message!!,"getallsocial")
                }

            }catch (e: ApiException){
                authListener?.onFailure(e.message!!,"getallsocial")
            }catch (e: NoInternetException){
                authListener?.onInternetInfo(e.message!!,"getallsocial")
            }catch (e: SocketTimeoutException){
                authListener?.onInternetInfo(e.message!!,"getallsocial")
            }
        }


    }

    /**
     * No local like state is kept; what the call did is known only from the response delivered
     * through likeUnlikeResponse and the "likeunlike" tag.
     */
    fun likeUnlikePost(postID: String, userID: String){

        authListener?.onStarted()
        Coroutines.main {
            try {
                val baseResponse = repository.likeUnlikePost(postID,userID)
                Log.e("likeUnlikePost",""+baseResponse)
                if (!baseResponse.error!!){
                    likeUnlikeResponse.value = baseResponse
                    authListener?.onSuccess("Success","likeunlike")
                } else {
                    authListener?.onFailure(baseResponse.message!!,"likeunlike")
                }

            }catch (e: ApiException){
                authListener?.onFailure(e.message!!,"likeunlike")
            }catch (e: NoInternetException){
                authListener?.onInternetInfo(e.message!!,"likeunlike")
            }catch (e: SocketTimeoutException){
                authListener?.onInternetInfo(e.message!!,"likeunlike")
            }
        }


    }

    /**
     * Unlike the two feed methods, this takes no paging arguments and passes only the user ID to
     * the repository.
     */
    fun getPostByUserID(userID: String){

        authListener?.onStarted()
        Coroutines.main {
            try {
                val baseResponse = repository.getPostByUserID(userID)
                Log.e("GetPostByUserID",""+baseResponse)
                if (!baseResponse.error!!){
                    getPostByUserIDResponse.value = baseResponse
                    authListener?.onSuccess("Success","getpostbyuserid")
                } else {
                    authListener?.onFailure(baseResponse.message!!,"getpostbyuserid")
                }

            }catch (e: ApiException){
                authListener?.onFailure(e.message!!,"getpostbyuserid")
            }catch (e: NoInternetException){
                authListener?.onInternetInfo(e.message!!,"getpostbyuserid")
            }catch (e: SocketTimeoutException){
                authListener?.onInternetInfo(e.message!!,"getpostbyuserid")
            }
        }


    }

    /**
     * On success the listener gets fixed confirmation text instead of the server message, tagged
     * "deletepost".
     */
    fun deletePost(postID: String){

        authListener?.onStarted()
        Coroutines.main {
            try {
                val baseResponse = repository.deletePost(postID)
                Log.e("DeletePost",""+baseResponse)
                if (!baseResponse.error!!){
                    deletePostResponse.value = baseResponse
                    authListener?.onSuccess("Yoy have Successfully deleted your post.","deletepost")
                } else {
                    authListener?.onFailure(baseResponse.message!!,"deletepost")
                }

            }catch (e: ApiException){
                authListener?.onFailure(e.message!!,"deletepost")
            }catch (e: NoInternetException){
                authListener?.onInternetInfo(e.message!!,"deletepost")
            }catch (e: SocketTimeoutException){
                authListener?.onInternetInfo(e.message!!,"deletepost")
            }
        }


    }

    /**
     * Mirrors deletePost for comments, writing to deleteCommentResponse and reporting under the
     * tag "deletecomment".
     */
    fun deleteComment(commentID: String){

        authListener?.onStarted()
        Coroutines.main {
            try {
                val baseResponse = repository.deleteComment(commentID)
                Log.e("DeleteComment",""+baseResponse)
                if (!baseResponse.error!!){
                    deleteCommentResponse.value = baseResponse
                    authListener?.onSuccess("Yoy have Successfully deleted your comment.","deletecomment")
                } else {
                    authListener?.onFailure(baseResponse.message!!,"deletecomment")
                }

            }catch (e: ApiException){
                authListener?.onFailure(e.message!!,"deletecomment")
            }catch (e: NoInternetException){
                authListener?.onInternetInfo(e.message!!,"deletecomment")
            }catch (e: SocketTimeoutException){
                authListener?.onInternetInfo(e.message!!,"deletecomment")
            }
        }


    }

    /**
     * Its tag is "comment", not "addcomment", so a listener switching on tags must match this
     * exact string.
     */
    fun addComment(postID: String, userID: String, comment: String){

        authListener?.onStarted()
        Coroutines.main {
            try {
                val baseResponse = repository.addComment(postID,userID,comment)
                Log.e("addComment",""+baseResponse)
                if (!baseResponse.error!!){
                    addCommentResponse.value = baseResponse
                    authListener?.onSuccess("Success","comment")
                } else {
                    authListener?.onFailure(baseResponse.message!!,"comment")
                }

            }catch (e: ApiException){
                authListener?.onFailure(e.message!!,"comment")
            }catch (e: NoInternetException){
                authListener?.onInternetInfo(e.message!!,"comment")
            }catch (e: SocketTimeoutException){
                authListener?.onInternetInfo(e.message!!,"comment")
            }
        }


    }

    /**
     * The only method that yields a CommentResponse; the result goes to getCommentsResponse and
     * callbacks use the tag "getcomment", which differs from addComment's "comment".
     */
    fun getComments(postID: String){

        authListener?.onStarted()
        Coroutines.main {
            try {
                val baseResponse = repository.getComments(postID)
                Log.e("getComments",""+baseResponse)
                if (!baseResponse.error!!){
                    getCommentsResponse.value = baseResponse
                    authListener?.onSuccess("Success","getcomment")
                } else {
                    authListener?.onFailure(baseResponse.message!!,"getcomment")
                }

            }catch (e: ApiException){
                authListener?.onFailure(e.message!!,"getcomment")
            }catch (e: NoInternetException){
                authListener?.onInternetInfo(e.message!!,"getcomment")
            }catch (e: SocketTimeoutException){
                authListener?.onInternetInfo(e.message!!,"getcomment")
            }
        }


    }

}
