package com.welmevio.marchit.utility

import java.io.IOException

/**
 * Thrown by SafeApiRequest for a response outside 2xx; the message carries the server's text and
 * the status code.
 */
class ApiException(message: String) : IOException(message)
