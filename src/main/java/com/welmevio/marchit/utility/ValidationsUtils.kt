/*
 * Validates the fields of four forms (password change, order placement, contact and project
 * details), each with one when whose first matching branch gives the result. For fields with a
 * format rule, the blank check comes before the format check, so a blank field gets its "Please
 * add" message and never the "valid" one.
 */
package com.welmevio.marchit.utility

import android.util.Patterns

/**
 * Form checks. Each returns (invalid, message): first is true when a field is rejected, and second
 * is then the message to show. Checks run in field order and only the first failure is reported.
 */
object ValidationsUtils {

    /**
     * Anchored to the whole string, so exactly ten digits: "98765 43210" or an eleven-digit number
     * fail, while callers trim first, so " 9876543210 " passes.
     */
    private val MOBILE_NUMBER = Regex("^[0-9]{10}$")
    /**
     * Exactly six digits after trimming: "56001" and "5600011" both fail.
     */
    private val PIN_CODE = Regex("^[0-9]{6}$")

    /**
     * Trims first, so spaces around an otherwise valid address do not reject it.
     */
    private fun isEmail(email: String) = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    fun validateChangePassword(
        oldPassword: String,
        newPassword: String,
        confirmPassword: String
    ): Pair<Boolean, String> {
        return when {
            oldPassword.isBlank() -> Pair(true, "Please add old password.")
            newPassword.isBlank() -> Pair(true, "Please add new password.")
            confirmPassword.isBlank() -> Pair(true, "Please add confirm password.")
            // Compared untrimmed and case-sensitive, so "abc1 " and "abc1" count as different even
            // though the blank checks above ignore whitespace.
            newPassword != confirmPassword ->
                Pair(true, "New password and confirm password should be same.")
            else -> Pair(false, "")
        }
    }

    fun validatePlaceOrder(
        name: String,
        number: String,
        email: String,
        address: String,
        city: String,
        pinCode: String,
        paymentType: String
    ): Pair<Boolean, String> {
        return when {
            name.isBlank() -> Pair(true, "Please add name.")
            number.isBlank() -> Pair(true, "Please add mobile number.")
            !MOBILE_NUMBER.matches(number.trim()) ->
                Pair(true, "Please add a valid 10 digit mobile number.")
            email.isBlank() -> Pair(true, "Please add active email id.")
            !isEmail(email) -> Pair(true, "Please add a valid email id.")
            address.isBlank() -> Pair(true, "Please add an address.")
            city.isBlank() -> Pair(true, "Please add city.")
            pinCode.isBlank() -> Pair(true, "Please add pin code.")
            !PIN_CODE.matches(pinCode.trim()) -> Pair(true, "Please add a valid 6 digit pin code.")
            paymentType.isBlank() -> Pair(true, "Please select payment type.")
            else -> Pair(false, "")
        }
    }

    fun validateContactUs(name: String, email: String, message: String): Pair<Boolean, String> {
        return when {
            name.isBlank() -> Pair(true, "Please add name.")
            email.isBlank() -> Pair(true, "Please add active email id.")
            !isEmail(email) -> Pair(true, "Please add a valid email id.")
            message.isBlank() -> Pair(true, "Please add message.")
            else -> Pair(false, "")
        }
    }

    fun validateProjectDetails(
        title: String,
        area: String,
        type: String,
        description: String
    ): Pair<Boolean, String> {
        return when {
            title.isBlank() -> Pair(true, "Please add project title.")
            area.isBlank() -> Pair(true, "Please add area.")
            // The exact text "Select Type" is rejected like a blank value; any other spelling or
            // case passes as a chosen type.
            type.isBlank() || type == "Select Type" -> Pair(true, "Please select project type.")
            description.isBlank() -> Pair(true, "Please add description.")
            else -> Pair(false, "")
        }
    }
}
