/*
 * Carries a list of client details with an error flag and message, every field nullable.
 */
package com.welmevio.marchit.network.response

import com.welmevio.marchit.network.model.ClientDetails

data class ClientDetailsResponse (val error: Boolean?, val message: String?, val data : ArrayList<ClientDetails>?)
