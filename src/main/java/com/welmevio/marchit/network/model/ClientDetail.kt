/*
 * Holds one client detail entry; unlike its sibling models, every field is non-null text.
 */
package com.welmevio.marchit.network.model

data class ClientDetail(
    val clientID: String,
    val description: String,
    val location: String,
    val details: String,
    val extraField1: String,
    val extraField2: String
)
