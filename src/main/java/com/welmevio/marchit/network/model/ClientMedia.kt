/*
 * Describes one media item for a client; every field is nullable.
 */
package com.welmevio.marchit.network.model

data class ClientMedia(
    val id: Int?, val clientID: String?, val mediaType: String?, val mediaURL: String?,
    val created_at: String?
)
