/*
 * Wraps each user-account call on MyApi in a suspend function that moves to Dispatchers.IO and
 * runs the call through the inherited apiRequest helper. Each method forwards its arguments
 * unchanged and in the same order to the matching MyApi method, and returns whatever apiRequest
 * yields. The methods share only the injected api, so they keep no state between calls and can be
 * called in any order.
 */
package com.welmevio.marchit.network.repository

import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.SafeApiRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

/**
 * Extending SafeApiRequest is what makes apiRequest available to every method here.
 */
class UserRepository(
    private val api: MyApi
) : SafeApiRequest() {

    /**
     * Both credentials are nullable and are passed as given, with no null or empty check before
     * the call.
     */
    suspend fun userLogin(
        email:String?,
        password:String?
    ) = withContext(Dispatchers.IO) {
        // withContext suspends the caller until apiRequest finishes on the IO dispatcher, and that
        // result becomes this function's inferred return value.
        apiRequest {
            api.userLogin(
                email,
                password
            )
        }
    }

    suspend fun userSignup(
        userType:String?,
        name:String?,
        mobile:String?,
        email:String?,
        password:String?
    ) = withContext(Dispatchers.IO) {
        apiRequest {
            api.userSignup(
                userType,
                name,
                mobile,
                email,
                password
            )
        }
    }

    suspend fun deleteAccount(
        userID:String?
    ) = withContext(Dispatchers.IO) {
        apiRequest {
            api.deleteAccount(
                userID
            )
        }
    }

    suspend fun getProfile(
        userID:String?
    ) = withContext(Dispatchers.IO) {
        apiRequest {
            api.getProfile(
                userID
            )
        }
    }

    /**
     * Unlike getProfile, this takes two ids and passes userID first, then toUserID, so swapping
     * them changes which id the api receives in each position.
     */
    suspend fun getUserProfile(
        userID:String?,
        toUserID:String?
    ) = withContext(Dispatchers.IO) {
        apiRequest {
            api.getUserProfile(
                userID,
                toUserID
            )
        }
    }

    suspend fun contactUs(
        name:String?,email:String?,message:String?
    ) = withContext(Dispatchers.IO) {
        apiRequest {
            api.contactUs(name,
                email, message)
        }
    }

    suspend fun changePassword(
        userID:String?, oldPassword:String?,
        newPassword:String?
    ) = withContext(Dispatchers.IO) {
        apiRequest {
            api.changePassword(
                userID, oldPassword,
                newPassword
            )
        }
    }

    suspend fun forgotPassword(
        email:String?
    ) = withContext(Dispatchers.IO) {
        apiRequest {
            api.forgotPassword(
                email
            )
        }
    }

    /**
     * profileImage may be null and is forwarded as is, so the call is made with or without an
     * image part.
     */
    suspend fun updateUserProfile(userID:String?,
                                  name:String?,
                                  bio:String?,
                                  mobile:String?,
                                  email:String?,
                                  address:String?,
                                  city:String?,
                                  pinCode:String?,
                                  profileImage:MultipartBody.Part?
        ) = withContext(Dispatchers.IO) {
        apiRequest {
            api.updateUserProfile(userID,
            name,
            bio,
            mobile,
            email,
            address,
            city,
            pinCode, profileImage
            )
        }
    }

    /**
     * No argument selects follow or unfollow here, because only the two ids are sent.
     */
    suspend fun followUnfollowUser(
        userID:String?, toUserID:String?
    ) = withContext(Dispatchers.IO){
        apiRequest {
            api.followUnfollowUser(
                userID,
            toUserID
            )
        }
    }
}
