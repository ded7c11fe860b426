/*
 * Groups one client's contact fields with nullable lists of ClientMedia and ClientDetail entries.
 */
package com.welmevio.marchit.network.model

data class ClientDetails(
    val id: Int?,
    val name: String?,
    val mobile: String?,
    val email: String?,
    val get_client_media: ArrayList<ClientMedia>?,
    val get_client_details: ArrayList<ClientDetail>?
)
