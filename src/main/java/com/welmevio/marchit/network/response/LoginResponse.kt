/*
 * Declares a class with no properties, so its instances carry no data.
 */
package com.welmevio.marchit.network.response

class LoginResponse(
)
