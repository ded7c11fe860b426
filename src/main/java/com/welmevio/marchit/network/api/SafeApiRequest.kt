/*
 * Turns a Retrofit Response into its body or an ApiException; exceptions thrown by call itself,
 * such as NoInternetException from the interceptor, pass through unchanged.
 */
package com.welmevio.marchit.network.api

import android.util.Log
import com.welmevio.marchit.utility.ApiException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

abstract class SafeApiRequest {
    suspend fun <T : Any> apiRequest(call: suspend () -> Response<T>): T {

        val response = call.invoke()
        if (response.isSuccessful) {
            return response.body()!!
        } else {
            val error = response.errorBody()?.string()
            Log.e("Response-Error", "$error")
            // Example: code 401 with {"message":"Bad login"} gives "Bad login\nError Code: 401"; a
            // body that is not JSON, or lacks message, still adds the newline, giving "\nError
            // Code: 401".
            val message = StringBuilder()
            error?.let {
                try {
                    message.append(JSONObject(it).getString("message"))
                } catch (e: JSONException) {
                }
                message.append("\n")
            }
            message.append("Error Code: ${response.code()}")
            throw ApiException(message.toString())
        }
    }
}
