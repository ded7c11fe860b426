/*
 * Blocks outgoing OkHttp requests when the device has no usable connection. For each call,
 * intercept first asks ConnectivityManager whether the active network uses a cellular or Wi-Fi
 * transport, then opens a short TCP connection to a probe address. Failing either check throws
 * NoInternetException with a distinct message; only when both pass does the request proceed.
 */
package com.welmevio.marchit.network.api

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.welmevio.marchit.utility.NoInternetException
import okhttp3.Interceptor
import okhttp3.Response
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketAddress

class NetworkConnectionInterceptor(context: Context) : Interceptor {

    private val applicationContext = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isInternetAvailable())
            throw NoInternetException("No network available, please check your WiFi or Data connection")
        if (!isInternetAccessible())
            throw NoInternetException("No internet available, please check your connected WIFi or Data")

        return chain.proceed(chain.request())
    }

    /**
     * Returns false when the service is missing, there is no active network or its capabilities
     * are null; an active network on any other transport, such as Ethernet, also counts as
     * unavailable.
     */
    private fun isInternetAvailable(): Boolean {
        var result = false
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        connectivityManager?.let {
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            capabilities?.let {
                result = when {
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    else -> false
                }
            }
        }
        return result
    }

    // Probes a public DNS server to check that the connected network actually reaches the internet
    private fun isInternetAccessible(): Boolean {
        return try {
            val sock = Socket()
            // The marchit.probe value is split at its last colon into host and port; a non-numeric
            // port throws inside the try and yields false.
            val sockaddr: SocketAddress = System.getProperty("marchit.probe", "8.8.8.8:53").let { InetSocketAddress(it.substringBeforeLast(":"), it.substringAfterLast(":").toInt()) }
            // A network that drops the probe's packets fails after 1.5 s instead of the system's
            // connect timeout, and the socket is closed either way.
            sock.use { it.connect(sockaddr, 1500) }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
