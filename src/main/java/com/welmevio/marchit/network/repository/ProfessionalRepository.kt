/*
 * Wraps remote calls on MyApi in suspend functions that each move the work to Dispatchers.IO and
 * run it through the inherited apiRequest helper. Callers in any coroutine get a typed response
 * back. The add operations return BaseResponse, while the reads return RequirementResponse,
 * ClientResponse or ClientDetailsResponse. The only state kept is the api instance, so the calls
 * need no order among themselves. Every argument is nullable and is forwarded unchanged.
 */
package com.welmevio.marchit.network.repository

import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.SafeApiRequest
import com.welmevio.marchit.network.response.BaseResponse
import com.welmevio.marchit.network.response.ClientDetailsResponse
import com.welmevio.marchit.network.response.ClientResponse
import com.welmevio.marchit.network.response.RequirementResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

/**
 * The api is supplied by the caller, and apiRequest comes from SafeApiRequest.
 */
class ProfessionalRepository(
    private val api: MyApi
) : SafeApiRequest() {

    /**
     * Forwards all twenty values by position, so the argument order here must match
     * api.addRequirement exactly. Swapping two adjacent String? parameters would still compile.
     */
    suspend fun addRequirement(
        userID: String?,
        submenu_id: String?,
        title: String?,
        description: String?,
        address: String?,
        state: String?,
        city: String?,
        country: String?,
        pincode: String?,
        cPerson: String?,
        bussinessMobile: String?,
        bussinessPhone: String?,
        bussinessWebsite: String?,
        bussinessEmail: String?,
        Branches: String?,
        pp: String?,
        ts: String?,
        tag: String?,
        image: MultipartBody.Part?,
        bannerImage: MultipartBody.Part?
    ) : BaseResponse {
        // withContext suspends the caller until the IO block finishes and returns that block's
        // result as the function's value.
        return withContext(Dispatchers.IO){
            apiRequest { api.addRequirement(userID, submenu_id, title, description, address, state, city, country, pincode, cPerson, bussinessMobile, bussinessPhone, bussinessWebsite, bussinessEmail, Branches, pp, ts, tag, image, bannerImage) }
        }

    }

    suspend fun getRequirementByUserID(userID: String?) : RequirementResponse {
        return withContext(Dispatchers.IO){
            apiRequest { api.getRequirementByUserID(userID) }
        }
    }

    /**
     * Takes no filter, unlike the by-user and by-category variants around it, which return the
     * same response type.
     */
    suspend fun getRequirement() : RequirementResponse {
        return withContext(Dispatchers.IO){
            apiRequest { api.getRequirement() }
        }
    }

    suspend fun getRequirementByCategoryID(subCategoryID: String?) : RequirementResponse {
        return withContext(Dispatchers.IO){
            apiRequest { api.getRequirementByCategoryID(subCategoryID) }
        }
    }

    suspend fun getClients(userID: String?) : ClientResponse {
        return withContext(Dispatchers.IO){
            apiRequest { api.getClients(userID) }
        }
    }

    suspend fun getClientDetails(clientID: String?) : ClientDetailsResponse {
        return withContext(Dispatchers.IO){
            apiRequest { api.getClientDetails(clientID) }
        }
    }

    suspend fun addClient( userType: String?,
                           name: String?,
                           mobile: String?,
                           email: String?,
    referredBy: String?) : BaseResponse {
        return withContext(Dispatchers.IO){
            apiRequest { api.addClient(userType, name, mobile, email, referredBy ) }
        }
    }

    suspend fun addClientDetails( clientID: String?,
                           projectTitle: String?,
                           area: String?,
                           clientType: String?,
    description: String?) : BaseResponse {
        return withContext(Dispatchers.IO){
            apiRequest { api.addClientDetails(clientID, projectTitle, area, clientType, description ) }
        }
    }

    /**
     * The media is sent as a type and URL string, not as a multipart file like the images in
     * addRequirement.
     */
    suspend fun addClientMedia(
        clientID: String?,
        mediaType: String?,
        mediaURL: String?,
        ) : BaseResponse {
        return withContext(Dispatchers.IO){
            apiRequest { api.addClientMedia(clientID, mediaType, mediaURL ) }
        }
    }

}
