package com.welmevio.marchit.utility

/**
 * Progress and outcome of a view model request. type names the request, such as "login".
 */
interface AuthListener {
    fun onStarted()
    fun onSuccess(message: String, type: String)
    fun onFailure(message: String, type: String)
    fun onInternetInfo(message: String, type: String)
}
