/*
 * Runs the user account operations (login, signup, account deletion, profile reads and updates,
 * contact messages, password changes and follow toggling) against UserRepository and reports each
 * outcome in two ways. Every public method follows the same sequence: it calls onStarted on the
 * listener, runs the repository call inside the block given to Coroutines.main, and checks the
 * response's error flag. On a false flag it stores the response in that operation's
 * MutableLiveData and then calls onSuccess; otherwise it calls onFailure. ApiException goes to
 * onFailure, while NoInternetException and SocketTimeoutException go to onInternetInfo. Only login
 * and signup write anything to PreferenceProvider.
 */
package com.welmevio.marchit.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welmevio.marchit.network.repository.UserRepository
import com.welmevio.marchit.network.response.BaseResponse
import com.welmevio.marchit.network.response.ProfileResponse
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.Coroutines
import com.welmevio.marchit.utility.NoInternetException
import com.welmevio.marchit.utility.ApiException
import java.net.SocketTimeoutException
import okhttp3.MultipartBody

//define all user functions
class UserViewModel(
    private val repository: UserRepository,
    private val preferenceProvider: PreferenceProvider
): ViewModel() {

    /**
     * Nullable, and every callback is made with a safe call. With no listener attached, successful
     * results still reach the LiveData fields, but failure and connectivity reports are dropped.
     * Attach the listener before calling any operation.
     */
    var authListener: AuthListener? = null
    /**
     * The property's own setter already has the JVM signature setAuthListener(AuthListener). The
     * explicit name gives this function a different JVM name so the two declarations do not clash,
     * and Java callers see it as attachAuthListener.
     */
    @JvmName("attachAuthListener")
    fun setAuthListener(listener: AuthListener) { authListener = listener }
    /**
     * Each LiveData field below is written only on the success branch of its matching method, by
     * assigning value directly. LiveData allows that assignment only on the main thread. A failed
     * call leaves the previous value in place.
     */
    var loginResponse = MutableLiveData<BaseResponse>()
    var signupResponse = MutableLiveData<BaseResponse>()
    /**
     * Filled by getProfile, which fetches the profile for a single userID.
     */
    var userProfileResponse = MutableLiveData<ProfileResponse>()
    /**
     * Filled by getUserProfile, which fetches a profile using both userID and toUserID. It is kept
     * apart from userProfileResponse so the two requests do not overwrite each other.
     */
    var getUserProfileResponse = MutableLiveData<ProfileResponse>()
    var contactUsResponse = MutableLiveData<BaseResponse>()
    var updateProfileResponse = MutableLiveData<BaseResponse>()
    var followUnfollowUserResponse = MutableLiveData<BaseResponse>()
    var changePasswordResponse = MutableLiveData<BaseResponse>()
    var forgotPasswordResponse = MutableLiveData<BaseResponse>()
    var deleteAccountResponse = MutableLiveData<BaseResponse>()

    /**
     * onStarted is called synchronously, before the coroutine block runs. A listener can therefore
     * show progress even if the request later fails.
     */
    fun userLogin(email: String,password: String){
        authListener?.onStarted()

        Coroutines.main {
            try {
                val authResponse = repository.userLogin(email,password)
                Log.e("Login","" +authResponse)
                // The response must carry a non-null error flag, and false means success. A null
                // flag throws a NullPointerException, which none of the catch blocks below handle.
                if(!authResponse.error!!){
                    // The session is written to preferences before the LiveData and listener are
                    // notified. Anything that reacts to a successful login can then already read
                    // UserID, UserType and isLoggedIn.
                    preferenceProvider.savedInPreference("UserID",authResponse.userID.toString())
                    // The user type is stored as an Int, so readers must fetch it with the
                    // matching integer getter under the "UserType" key.
                    preferenceProvider.saveIntToSF("UserType",(authResponse.userType!!.toInt()))
                    preferenceProvider.saveBooleanToSF("isLoggedIn",true)
                    // The LiveData is set before onSuccess. A listener handling onSuccess
                    // therefore sees loginResponse.value already holding this response.
                    loginResponse.value = authResponse
                    // The second argument is a fixed tag ("login" here, "signup" below, and so
                    // on). It lets one AuthListener tell apart which operation finished, so
                    // listener code must match these exact strings.
                    authListener?.onSuccess(authResponse.message!!,"login")
                }
                else{
                    authListener?.onFailure(authResponse.message!!,"login")
                }
            }
            catch (e: ApiException){
                // A server-side error raised as ApiException is reported through the same
                // onFailure path as a response whose error flag is true.
                authListener?.onFailure(e.message!!,"login")
            }
            catch (e: NoInternetException){
                // Connectivity problems are reported through onInternetInfo, not onFailure, so the
                // UI can treat them separately. Exceptions of any other type are not caught here.
                authListener?.onInternetInfo(e.message!!,"login")
            }
            catch ( e: SocketTimeoutException) {
                // A timeout is treated like having no connection and takes the same onInternetInfo
                // path.
                authListener?.onInternetInfo(e.message!!,"login")
            }
        }
    }

    /**
     * Signup saves only UserID. Unlike login it sets neither UserType nor isLoggedIn, so after
     * signup the preferences do not mark the user as logged in.
     */
    fun userSignup(userType: String,name: String,mobile: String,email: String,password: String){
        authListener?.onStarted()

        Coroutines.main {
            try {
                val authResponse = repository.userSignup(userType,name,mobile,email,password)
                Log.e("Signup","" +authResponse)
                if(!authResponse.error!!){
                    preferenceProvider.savedInPreference("UserID",authResponse.userID.toString())
                    signupResponse.value = authResponse
                    authListener?.onSuccess(authResponse.message!!,"signup")
                }
                else{
                    authListener?.onFailure(authResponse.message!!,"signup")
                }
            }
            catch (e: ApiException){
                authListener?.onFailure(e.message!!,"signup")
            }
            catch (e: NoInternetException){
                authListener?.onInternetInfo(e.message!!,"signup")
            }
            catch ( e: SocketTimeoutException) {
                authListener?.onInternetInfo(e.message!!,"signup")
            }
        }
    }

    /**
     * Deletion changes no preferences. Any stored UserID, UserType or isLoggedIn value stays until
     * other code clears it.
     */
    fun deleteAccount(userID: String){
        authListener?.onStarted()

        Coroutines.main {
            try {
                val authResponse = repository.deleteAccount(userID)
                Log.e("DeleteAccount","" +authResponse)
                if(!authResponse.error!!){
                    deleteAccountResponse.value = authResponse
                    authListener?.onSuccess(authResponse.message!!,"deleteuser")
                }
                else{
                    authListener?.onFailure(authResponse.message!!,"deleteuser")
                }
            }
            catch (e: ApiException){
                authListener?.onFailure(e.message!!,"deleteuser")
            }
            catch (e: NoInternetException){
                authListener?.onInternetInfo(e.message!!,"deleteuser")
            }
            catch ( e: SocketTimeoutException) {
                authListener?.onInternetInfo(e.message!!,"deleteuser")
            }
        }
    }

    /**
     * On success the listener receives the fixed text "Success", not the server message. The
     * response's message therefore only needs to be non-null on the error branch.
     */
    fun getProfile(userID: String){
        authListener?.onStarted()

        Coroutines.main {
            try {
                val authResponse = repository.getProfile(userID)
                Log.e("Profile","" +authResponse)
                if(!authResponse.error!!){
                    userProfileResponse.value = authResponse
                    // The tag "getprofile" separates this result from "getuserprofile", which
                    // getUserProfile sends.
                    authListener?.onSuccess("Success","getprofile")
                }
                else{
                    authListener?.onFailure(authResponse.message!!,"getprofile")
                }
            }
            catch (e: ApiException){
                authListener?.onFailure(e.message!!,"getprofile")
            }
            catch (e: NoInternetException){
                authListener?.onInternetInfo(e.message!!,"getprofile")
            }
            catch ( e: SocketTimeoutException) {
                authListener?.onInternetInfo(e.message!!,"getprofile")
            }
        }
    }

    /**
     * Takes the caller's userID and the target toUserID. On success it sends the fixed "Success"
     * text with the tag "getuserprofile".
     */
    fun getUserProfile(userID: String,toUserID: String){
        authListener?.onStarted()

        Coroutines.main {
            try {
                val authResponse = repository.getUserProfile(userID,toUserID)
                Log.e("getUserProfile","" +authResponse)
                if(!authResponse.error!!){
                    getUserProfileResponse.value = authResponse
                    authListener?.onSuccess("Success","getuserprofile")
                }
                else{
                    authListener?.onFailure(authResponse.message!!,"getuserprofile")
                }
            }
            catch (e: ApiException){
                authListener?.onFailure(e.message!!,"getuserprofile")
            }
            catch (e: NoInternetException){
                authListener?.onInternetInfo(e.message!!,"getuserprofile")
            }
            catch ( e: SocketTimeoutException) {
                authListener?.onInternetInfo(e.message!!,"getuserprofile")
            }
        }
    }

    /**
     * Sends the name, email and message unchanged to the repository. It needs no logged-in user
     * ID.
     */
    fun contactUs(name: String,email: String,message: String){
        authListener?.onStarted()

        Coroutines.main {
            try {
                val authResponse = repository.contactUs(name,email,message)
                Log.e("ContactUs","" +authResponse)
                if(!authResponse.error!!){
                    contactUsResponse.value = authResponse
                    authListener?.onSuccess(authResponse.message!!,"contact")
                }
                else{
                    authListener?.onFailure(authResponse.message!!,"contact")
                }
            }
            catch (e: ApiException){
                authListener?.onFailure(e.message!!,"contact")
            }
            catch (e: NoInternetException){
                authListener?.onInternetInfo(e.message!!,"contact")
            }
            catch ( e: SocketTimeoutException) {
                authListener?.onInternetInfo(e.message!!,"contact")
            }
        }
    }

    /**
     * The tag is "forgetpassword", spelled differently from the method name. A listener must
     * compare against that exact string.
     */
    fun forgotPassword(email: String){
        authListener?.onStarted()

        Coroutines.main {
            try {
                val authResponse = repository.forgotPassword(email)
                Log.e("ForgotPassword","" +authResponse)
                if(!authResponse.error!!){
                    forgotPasswordResponse.value = authResponse
                    // On success the server's message is passed to onSuccess, so a non-null
                    // message is required on both branches.
                    authListener?.onSuccess(authResponse.message!!,"forgetpassword")
                }
                else{
                    authListener?.onFailure(authResponse.message!!,"forgetpassword")
                }
            }
            catch (e: ApiException){
                authListener?.onFailure(e.message!!,"forgetpassword")
            }
            catch (e: NoInternetException){
                authListener?.onInternetInfo(e.message!!,"forgetpassword")
            }
            catch ( e: SocketTimeoutException) {
                authListener?.onInternetInfo(e.message!!,"forgetpassword")
            }
        }
    }

    /**
     * The old and new passwords go straight to the repository, so any comparison or validation
     * happens outside this method. No preference is changed on success.
     */
    fun changePassword(userID: String,oldPassword: String,newPassword: String){
        authListener?.onStarted()

        Coroutines.main {
            try {
                val authResponse = repository.changePassword(userID,oldPassword,newPassword)
                Log.e("ChangePassword","" +authResponse)
                if(!authResponse.error!!){
                    changePasswordResponse.value = authResponse
                    authListener?.onSuccess(authResponse.message!!,"changepassword")
                }
                else{
                    authListener?.onFailure(authResponse.message!!,"changepassword")
                }
            }
            catch (e: ApiException){
                authListener?.onFailure(e.message!!,"changepassword")
            }
            catch (e: NoInternetException){
                authListener?.onInternetInfo(e.message!!,"changepassword")
            }
            catch ( e: SocketTimeoutException) {
                authListener?.onInternetInfo(e.message!!,"changepassword")
            }
        }
    }

    /**
     * The profile image arrives as an already built MultipartBody.Part. The text fields are passed
     * through unchanged, and the caller prepares the upload body.
     */
    fun updateUserProfile(userID: String,name: String,bio: String,mobile: String,email: String,address: String,city: String,pinCode: String
    ,profileImage: MultipartBody.Part){
        authListener?.onStarted()

        Coroutines.main {
            try {
                val authResponse = repository.updateUserProfile(userID,name,bio,mobile,email,address,city,pinCode,profileImage)
                Log.e("updateProfile","" +authResponse)
                if(!authResponse.error!!){
                    updateProfileResponse.value = authResponse
                    // A successful update only stores the server response. Cached preferences are
                    // not refreshed, so screens that read them keep their old values.
                    authListener?.onSuccess(authResponse.message!!,"updateprofile")
                }
                else{
                    authListener?.onFailure(authResponse.message!!,"updateprofile")
                }
            }
            catch (e: ApiException){
                authListener?.onFailure(e.message!!,"updateprofile")
            }
            catch (e: NoInternetException){
                authListener?.onInternetInfo(e.message!!,"updateprofile")
            }
            catch ( e: SocketTimeoutException) {
                authListener?.onInternetInfo(e.message!!,"updateprofile")
            }
        }
    }

    /**
     * Both follow and unfollow use this one method and the single "follow" tag, so a listener
     * cannot tell from the tag alone which one happened.
     */
    fun followUnfollowUser(userID: String,toUserID: String){
        authListener?.onStarted()

        Coroutines.main {
            try {
                val authResponse = repository.followUnfollowUser(userID,toUserID)
                Log.e("followUnfollowUser","" +authResponse)
                if(!authResponse.error!!){
                    // followUnfollowUserResponse receives the server response, and observers must
                    // read that response to learn the resulting follow state.
                    followUnfollowUserResponse.value = authResponse
                    authListener?.onSuccess(authResponse.message!!,"follow")
                }
                else{
                    authListener?.onFailure(authResponse.message!!,"follow")
                }
            }
            catch (e: ApiException){
                authListener?.onFailure(e.message!!,"follow")
            }
            catch (e: NoInternetException){
                authListener?.onInternetInfo(e.message!!,"follow")
            }
            catch ( e: SocketTimeoutException) {
                authListener?.onInternetInfo(e.message!!,"follow")
            }
        }
    }
}
