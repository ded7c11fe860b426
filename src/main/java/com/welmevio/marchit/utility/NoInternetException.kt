package com.welmevio.marchit.utility

import java.io.IOException

/**
 * Thrown by NetworkConnectionInterceptor. It is an IOException, so OkHttp hands it to the caller
 * of the request instead of failing its own thread.
 */
class NoInternetException(message: String) : IOException(message)
