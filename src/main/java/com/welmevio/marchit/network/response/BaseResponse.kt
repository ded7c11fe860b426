/*
 * Carries an error flag, a message, a user ID and a user type, and every field is nullable.
 */
package com.welmevio.marchit.network.response

data class BaseResponse(val error: Boolean?, val message: String?, val userID :  Int?, val userType : String?)
