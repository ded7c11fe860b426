package com.welmevio.marchit.utility

import android.Manifest
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object Constant {

    val LOCATION_PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Spinner items; the first entry is the placeholder that the listing form refuses.
     */
    val state = arrayOf(
        "Select State",
        "Andhra Pradesh", "Arunachal Pradesh", "Assam", "Bihar", "Chhattisgarh", "Goa", "Gujarat",
        "Haryana", "Himachal Pradesh", "Jharkhand", "Karnataka", "Kerala", "Madhya Pradesh",
        "Maharashtra", "Manipur", "Meghalaya", "Mizoram", "Nagaland", "Odisha", "Punjab",
        "Rajasthan", "Sikkim", "Tamil Nadu", "Telangana", "Tripura", "Uttar Pradesh",
        "Uttarakhand", "West Bengal", "Andaman and Nicobar Islands", "Chandigarh",
        "Dadra and Nagar Haveli and Daman and Diu", "Delhi", "Jammu and Kashmir", "Ladakh",
        "Lakshadweep", "Puducherry"
    )

    /**
     * Spinner items; the first entry is the placeholder that the listing form refuses.
     */
    val country = arrayOf(
        "Select Country",
        "India", "Bangladesh", "Bhutan", "Nepal", "Sri Lanka", "United Arab Emirates"
    )

    /**
     * A price for display with two decimals and thousands separators: "1500.0" gives "1,500.00".
     * Text that is not a number, such as "null", is returned as it is.
     */
    fun setAmount(amount: String): String {
        val value = amount.trim().toDoubleOrNull() ?: return amount
        return DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US)).format(value)
    }
}
