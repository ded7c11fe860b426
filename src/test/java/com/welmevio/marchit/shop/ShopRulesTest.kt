package com.welmevio.marchit.shop

import com.welmevio.marchit.BackendTest
import com.welmevio.marchit.utility.Constant
import com.welmevio.marchit.utility.ValidationsUtils
import org.junit.Assert.assertEquals
import org.junit.Test

class ShopRulesTest : BackendTest() {
    private fun order(name: String = "Ann", mobile: String = "9876543210", email: String = "ann@example.com",
                      address: String = "12 MG Road", city: String = "Pune", pin: String = "411001", payment: String = "COD") =
        ValidationsUtils.validatePlaceOrder(name = name, number = mobile, email = email, address = address, city = city,
            pinCode = pin, paymentType = payment)

    @Test
    fun placeOrderChecksEachFieldInTurn() {
        assertEquals(Pair(false, ""), order())
        assertEquals("Please add name.", order(name = " ", mobile = "").second)
        assertEquals("Please add mobile number.", order(mobile = "").second)
        assertEquals("Please add a valid 10 digit mobile number.", order(mobile = "98765432101").second)
        assertEquals("Please add a valid 10 digit mobile number.", order(mobile = "98765-4321").second)
        assertEquals("Please add active email id.", order(email = "").second)
        assertEquals("Please add a valid email id.", order(email = "ann@example").second)
        assertEquals("Please add an address.", order(address = "").second)
        assertEquals("Please add city.", order(city = "").second)
        assertEquals("Please add pin code.", order(pin = "").second)
        assertEquals("Please add a valid 6 digit pin code.", order(pin = "41100").second)
        assertEquals(Pair(true, "Please select payment type."), order(payment = ""))
    }

    @Test
    fun contactUsChecksNameEmailAndMessage() {
        assertEquals(Pair(false, ""), ValidationsUtils.validateContactUs("Ann", " ann@example.com ", "Hi"))
        assertEquals("Please add name.", ValidationsUtils.validateContactUs("", "", "").second)
        assertEquals("Please add active email id.", ValidationsUtils.validateContactUs("Ann", " ", "Hi").second)
        assertEquals("Please add a valid email id.", ValidationsUtils.validateContactUs("Ann", "ann.example.com", "Hi").second)
        assertEquals(Pair(true, "Please add message."), ValidationsUtils.validateContactUs("Ann", "ann@example.com", " "))
    }

    @Test
    fun amountsShowTwoDecimalsWithSeparators() {
        assertEquals("1,500.00", Constant.setAmount("1500.0"))
        assertEquals("42,999.00", Constant.setAmount("42999"))
        assertEquals("1,234,567.89", Constant.setAmount(" 1234567.891 "))
        assertEquals("0.50", Constant.setAmount("0.5"))
        assertEquals("null", Constant.setAmount("null"))
    }
}
