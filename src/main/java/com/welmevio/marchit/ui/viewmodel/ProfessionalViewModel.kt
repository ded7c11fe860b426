/*
 * Sends requirement and client requests through ProfessionalRepository and reports each outcome in
 * two ways: a successful response is stored in the matching MutableLiveData, and every outcome
 * also goes to the shared authListener with a tag string naming the call. Each public method
 * follows the same steps. It calls onStarted, runs the repository call inside Coroutines.main,
 * logs the response, then branches on the response's error flag. Server-side failures and
 * ApiException go to onFailure, while NoInternetException and SocketTimeoutException go to
 * onInternetInfo. Attach a listener before calling any method, because callbacks made while it is
 * null are dropped even though the request still runs.
 */
package com.welmevio.marchit.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welmevio.marchit.network.repository.ProfessionalRepository
import com.welmevio.marchit.network.response.BaseResponse
import com.welmevio.marchit.network.response.ClientDetailsResponse
import com.welmevio.marchit.network.response.ClientResponse
import com.welmevio.marchit.network.response.RequirementResponse
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.Coroutines
import com.welmevio.marchit.utility.NoInternetException
import com.welmevio.marchit.utility.ApiException
import java.net.SocketTimeoutException
import okhttp3.MultipartBody

/**
 * Both dependencies come in through the constructor, so creating this ViewModel needs a factory or
 * injector that supplies the repository and the preference provider.
 */
class ProfessionalViewModel(
    private val repository: ProfessionalRepository,
    private val preferenceProvider: PreferenceProvider
) :
    ViewModel() {

    /**
     * Every method calls the listener through ?., so with no listener attached a successful call
     * still fills its LiveData but sends no callbacks.
     */
    var authListener: AuthListener? = null
    /**
     * The property already compiles to a JVM setter named setAuthListener, and nullability is
     * erased on the JVM, so this function is given a different JVM name to avoid a signature
     * clash; Kotlin callers still use setAuthListener.
     */
    @JvmName("attachAuthListener")
    fun setAuthListener(listener: AuthListener) { authListener = listener }

    /**
     * Each holder is written only when its method gets error=false and keeps its previous value on
     * any failure, so observers see only successful results and errors arrive through authListener
     * alone; these are var, so replacing a holder after observers attach leaves those observers on
     * the old instance.
     */
    var addRequirementResponse = MutableLiveData<BaseResponse>()
    /**
     * The three requirement holders share RequirementResponse but are fed by different calls, so
     * an observer of one never receives another's results.
     */
    var getRequirementByUserIDResponse = MutableLiveData<RequirementResponse>()
    var getRequirementResponse = MutableLiveData<RequirementResponse>()
    var getRequirementByCategoryIDResponse = MutableLiveData<RequirementResponse>()
    var getClientsResponse = MutableLiveData<ClientResponse>()
    var addClientResponse = MutableLiveData<BaseResponse>()
    var addClientDetailsResponse = MutableLiveData<BaseResponse>()
    var addClientMediaResponse = MutableLiveData<BaseResponse>()
    var getClientDetailsResponse = MutableLiveData<ClientDetailsResponse>()

    /**
     * All twenty arguments are forwarded to the repository in this exact order, including the two
     * multipart parts; most are plain String, so swapping two positions still compiles and sends
     * wrong fields.
     */
    fun addRequirement(
        userID: String,
        submenu_id: String,
        title: String,
        description: String,
        address: String,
        state: String,
        city: String,
        country: String,
        pincode: String,
        cPerson: String,
        bussinessMobile: String,
        bussinessPhone: String,
        bussinessWebsite: String,
        bussinessEmail: String,
        Branches: String,
        pp: String,
        ts: String,
        tag: String,
        image: MultipartBody.Part,
        bannerImage: MultipartBody.Part
    ) {
        // Called before the coroutine block, so the listener gets onStarted even when the request
        // later fails.
        authListener?.onStarted()
        // LiveData.value is assigned inside this block, and LiveData accepts direct value
        // assignment only on the main thread, so this block must run there.
        Coroutines.main {
            // Only the three exception types below are caught; any other exception, including a
            // NullPointerException from the !! checks, escapes this block.
            try {
                val serviceResponse = repository.addRequirement(
                    userID,
                    submenu_id,
                    title,
                    description,
                    address,
                    state,
                    city,
                    country,
                    pincode,
                    cPerson,
                    bussinessMobile,
                    bussinessPhone,
                    bussinessWebsite,
                    bussinessEmail,
                    Branches,
                    pp,
                    ts,
                    tag,
                    image,
                    bannerImage
                )
                // Every response is logged at error level, success or not, under a tag per method;
                // the string concatenation turns the response into text via toString.
                Log.e("addRequirement", "" + serviceResponse)
                // The error flag must be non-null; false means success and true means the server
                // rejected the request.
                if (!serviceResponse.error!!) {
                    addRequirementResponse.value = serviceResponse
                    // The fixed text Success is sent rather than the server's message, and the tag
                    // lets one listener tell which of the methods finished.
                    authListener?.onSuccess("Success", "addRequirment")
                } else {
                    // On error=true the LiveData is left untouched, and the server's message,
                    // which must be non-null here, goes to onFailure.
                    authListener?.onFailure(serviceResponse.message!!, "addRequirment")
                }
            } catch (e: ApiException) {
                // ApiException is reported in the same way as a server-side rejection, through
                // onFailure with this method's tag.
                authListener?.onFailure(e.message!!, "addRequirment")
            } catch (e: NoInternetException) {
                // Connectivity problems and timeouts go to onInternetInfo rather than onFailure,
                // so the listener can tell network trouble apart from rejected requests.
                authListener?.onInternetInfo(e.message!!, "addRequirment")
            } catch (e: SocketTimeoutException) {
                authListener?.onInternetInfo(e.message!!, "addRequirment")
            }
        }
    }

    /**
     * For example, error=false stores the response in getRequirementByUserIDResponse and calls
     * onSuccess("Success", "getRequirmentByUserID").
     */
    fun getRequirementByUserID(userID: String) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val serviceResponse = repository.getRequirementByUserID(userID)
                Log.e("getRequirementByUserID", "" + serviceResponse)
                if (!serviceResponse.error!!) {
                    getRequirementByUserIDResponse.value = serviceResponse
                    authListener?.onSuccess("Success", "getRequirmentByUserID")
                } else {
                    authListener?.onFailure(serviceResponse.message!!, "getRequirmentByUserID")
                }
            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!, "getRequirmentByUserID")
            } catch (e: NoInternetException) {
                authListener?.onInternetInfo(e.message!!, "getRequirmentByUserID")
            } catch (e: SocketTimeoutException) {
                authListener?.onInternetInfo(e.message!!, "getRequirmentByUserID")
            }
        }
    }

    /**
     * Takes no arguments, so the repository alone decides what is fetched; results go to
     * getRequirementResponse, separate from the per-user and per-category holders.
     */
    fun getRequirement() {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val serviceResponse = repository.getRequirement()
                Log.e("getRequirement", "" + serviceResponse)
                if (!serviceResponse.error!!) {
                    getRequirementResponse.value = serviceResponse
                    authListener?.onSuccess("Success", "getRequirment")
                } else {
                    authListener?.onFailure(serviceResponse.message!!, "getRequirment")
                }
            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!, "getRequirment")
            } catch (e: NoInternetException) {
                authListener?.onInternetInfo(e.message!!, "getRequirment")
            } catch (e: SocketTimeoutException) {
                authListener?.onInternetInfo(e.message!!, "getRequirment")
            }
        }
    }

    /**
     * subCategoryID is passed on unchanged, and each successful response replaces the earlier
     * value in getRequirementByCategoryIDResponse, so observers see only the latest list.
     */
    fun getRequirementByCategoryID(subCategoryID: String) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val serviceResponse = repository.getRequirementByCategoryID(subCategoryID)
                Log.e("RequirementByCategoryID", "" + serviceResponse)
                if (!serviceResponse.error!!) {
                    getRequirementByCategoryIDResponse.value = serviceResponse
                    authListener?.onSuccess("Success", "getRequirmentByCategoryID")
                } else {
                    authListener?.onFailure(serviceResponse.message!!, "getRequirmentByCategoryID")
                }
            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!, "getRequirmentByCategoryID")
            } catch (e: NoInternetException) {
                authListener?.onInternetInfo(e.message!!, "getRequirmentByCategoryID")
            } catch (e: SocketTimeoutException) {
                authListener?.onInternetInfo(e.message!!, "getRequirmentByCategoryID")
            }
        }
    }

    /**
     * For example, a response with error=true and message M calls onFailure(M, "getclient") and
     * leaves getClientsResponse holding its previous value, if any.
     */
    fun getClients(userID: String) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val serviceResponse = repository.getClients(userID)
                Log.e("GetClients", "" + serviceResponse)
                if (!serviceResponse.error!!) {
                    getClientsResponse.value = serviceResponse
                    authListener?.onSuccess("Success", "getclient")
                } else {
                    authListener?.onFailure(serviceResponse.message!!, "getclient")
                }
            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!, "getclient")
            } catch (e: NoInternetException) {
                authListener?.onInternetInfo(e.message!!, "getclient")
            } catch (e: SocketTimeoutException) {
                authListener?.onInternetInfo(e.message!!, "getclient")
            }
        }
    }

    /**
     * Fetches one client by clientID and publishes the ClientDetailsResponse to
     * getClientDetailsResponse under the tag getclientdetails.
     */
    fun getClientDetails(clientID: String) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val serviceResponse = repository.getClientDetails(clientID)
                Log.e("GetClientDetails", "" + serviceResponse)
                if (!serviceResponse.error!!) {
                    getClientDetailsResponse.value = serviceResponse
                    authListener?.onSuccess("Success", "getclientdetails")
                } else {
                    authListener?.onFailure(serviceResponse.message!!, "getclientdetails")
                }
            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!, "getclientdetails")
            } catch (e: NoInternetException) {
                authListener?.onInternetInfo(e.message!!, "getclientdetails")
            } catch (e: SocketTimeoutException) {
                authListener?.onInternetInfo(e.message!!, "getclientdetails")
            }
        }
    }

    /**
     * The five strings go to the repository in this order, from userType to referredBy; since all
     * are String, a reordering would compile without complaint.
     */
    fun addClient(
        userType: String,
        name: String,
        mobile: String,
        email: String,
        referredBy: String
    ) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val serviceResponse =
                    repository.addClient(userType, name, mobile, email, referredBy)
                Log.e("AddClient", "" + serviceResponse)
                if (!serviceResponse.error!!) {
                    addClientResponse.value = serviceResponse
                    authListener?.onSuccess("Success", "addclient")
                } else {
                    authListener?.onFailure(serviceResponse.message!!, "addclient")
                }
            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!, "addclient")
            } catch (e: NoInternetException) {
                authListener?.onInternetInfo(e.message!!, "addclient")
            } catch (e: SocketTimeoutException) {
                authListener?.onInternetInfo(e.message!!, "addclient")
            }
        }
    }

    fun addClientDetails(
        clientID: String,
        title: String,
        area: String,
        clientType: String,
        description: String
    ) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val serviceResponse =
                    repository.addClientDetails(clientID, title, area, clientType, description)
                Log.e("AddClientDetails", "" + serviceResponse)
                if (!serviceResponse.error!!) {
                    addClientDetailsResponse.value = serviceResponse
                    // Unlike the other methods, success here forwards the server's own message
                    // instead of the fixed text Success, so the message must also be non-null when
                    // error is false.
                    authListener?.onSuccess(serviceResponse.message!!, "addclientdetails")
                } else {
                    authListener?.onFailure(serviceResponse.message!!, "addclientdetails")
                }
            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!, "addclientdetails")
            } catch (e: NoInternetException) {
                authListener?.onInternetInfo(e.message!!, "addclientdetails")
            } catch (e: SocketTimeoutException) {
                authListener?.onInternetInfo(e.message!!, "addclientdetails")
            }
        }
    }

    /**
     * Media is sent as a type and a URL string, not as a multipart file part like the images in
     * addRequirement.
     */
    fun addClientMedia(
        clientID: String,
        mediaType: String,
        mediaURL: String
    ) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val serviceResponse =
                    repository.addClientMedia(clientID, mediaType, mediaURL)
                Log.e("AddClientMedia", "" + serviceResponse)
                if (!serviceResponse.error!!) {
                    addClientMediaResponse.value = serviceResponse
                    authListener?.onSuccess("Success", "addclientmedia")
                } else {
                    authListener?.onFailure(serviceResponse.message!!, "addclientmedia")
                }
            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!, "addclientmedia")
            } catch (e: NoInternetException) {
                authListener?.onInternetInfo(e.message!!, "addclientmedia")
            } catch (e: SocketTimeoutException) {
                // A timeout is reported with the exception's own message, which must be non-null
                // for this call to proceed.
                authListener?.onInternetInfo(e.message!!, "addclientmedia")
            }
        }
    }
}
