/*
 * Holds a list of clients plus an error flag and message, and any field may be null.
 */
package com.welmevio.marchit.network.response

import com.welmevio.marchit.network.model.ClientModel

data class ClientResponse(val error: Boolean?, val message: String?, val data : ArrayList<ClientModel>?)
