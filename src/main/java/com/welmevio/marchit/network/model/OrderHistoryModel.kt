/*
 * Holds one past order as an immutable value that Java serialization can write and read.
 */
package com.welmevio.marchit.network.model

import java.io.Serializable

/**
 * Every field except id may be null, so readers must handle missing values, totalamount included.
 */
data class OrderHistoryModel(
    val id: Int,
    val userID: String?,
    val customerName: String?,
    val shippingAddress: String?,
    val customerMobile: String?,
    val customerEmail: String?,
    val note: String?,
    val totalamount: String?,
    val paymentmode: String?,
    val status: String?,
    val created_at: String?,
    val updated_at: String?
) : Serializable
