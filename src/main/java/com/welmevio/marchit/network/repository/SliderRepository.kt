/*
 * Fetches banner and sponsor slider data through MyApi; each call goes through the inherited
 * apiRequest wrapper and runs on the IO dispatcher.
 */
package com.welmevio.marchit.network.repository

import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.SafeApiRequest
import com.welmevio.marchit.network.response.SliderResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SliderRepository(private val api: MyApi) :SafeApiRequest(){

    suspend fun getBanner(bannerType: String?) : SliderResponse{
        // withContext moves the request onto Dispatchers.IO, so a caller on the main thread is not
        // held up while it runs.
        return  withContext(Dispatchers.IO){
            apiRequest {  api.getBanner(bannerType)}
        }
    }
    suspend fun getSponsor(sponsorType: String?) : SliderResponse{
        return  withContext(Dispatchers.IO){
            apiRequest {  api.getSponsor(sponsorType)}
        }
    }
}
