/*
 * Pairs an error flag with a message describing a validation outcome.
 */
package com.welmevio.marchit.network.model

data class ValidationStatus (val error: Boolean, val message: String)
