/*
 * Drives the cart and checkout screens against the test backend. openCart seeds two cart rows for
 * a logged-in user and opens the cart from the shop home's cart button; the tests then change
 * quantities, refresh, or go on to checkout. The checkout tests fill the form through
 * fillContactAndAddress and check the resulting order, emptied cart and success message with
 * assertOrderPlaced. Both helpers and quantities read userID, which only openCart sets.
 */
package com.welmevio.marchit.shop

import android.view.View
import com.razorpay.PaymentData
import com.welmevio.marchit.BackendTest
import com.welmevio.marchit.R
import com.welmevio.marchit.databinding.ActivityCheckoutBinding
import com.welmevio.marchit.ui.activity.CartActivity
import com.welmevio.marchit.ui.activity.CheckoutActivity
import com.welmevio.marchit.ui.activity.CustomerHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Test

class CartTest : BackendTest() {
    /**
     * Set by openCart, so openCart must run before assertOrderPlaced or quantities.
     */
    private lateinit var userID: String

    /** A cart of one sofa and two pendant lamps, opened from the shop home's cart button. */
    private fun openCart(): CartActivity {
        userID = loggedInUser()
        // Line totals are 42999 × 1 and 5299 × 2 = 10598, so the cart total is 42999 + 10598 =
        // 53597.
        api("addtocart", "userID" to userID, "productID" to "1", "salePrice" to "42999", "totalPrice" to "42999", "totalQty" to "1")
        api("addtocart", "userID" to userID, "productID" to "3", "salePrice" to "5299", "totalPrice" to "10598", "totalQty" to "2")
        val home = start(CustomerHomeActivity::class.java).get()
        // The badge counts cart rows, 2, not the 3 units they hold.
        waitUntil { home.binding.tvCartCount.text == "2" }
        home.binding.rlCart.performClick()
        val cart = start(CartActivity::class.java, nextStarted(home)).get()
        waitUntil { cart.binding.rvCartItems.adapter != null }
        return cart
    }

    /** The checkout form's fields after the name, filled as a valid order. */
    private fun fillContactAndAddress(b: ActivityCheckoutBinding, note: String) {
        b.etMobile.setText("9876543210")
        b.etEmail.setText("ann@example.com")
        b.etAddresss.setText("12 MG Road")
        b.etCity.setText("Pune")
        b.etPinCode.setText("411001")
        b.etNote.setText(note)
    }

    /** The success message, an emptied cart, and the one order as the form filled it. */
    private fun assertOrderPlaced(paymentMode: String, note: String): JSONObject {
        assertEquals("Success", awaitMessage())
        assertEquals(0, api("getcartitem", "userID" to userID).getJSONArray("data").length())
        val order = api("getorder", "userID" to userID).getJSONArray("data").getJSONObject(0)
        assertEquals(paymentMode, order.getString("paymentmode"))
        assertEquals("12 MG Road,Pune,411001", order.getString("shippingAddress"))
        // The 53597 total as the server keeps it, written as a decimal string.
        assertEquals("53597.0", order.getString("totalamount"))
        assertEquals(note, order.getString("note"))
        return order
    }

    /**
     * The server-side quantity of each cart row, in the order the server returns them.
     */
    private fun quantities() = api("getcartitem", "userID" to userID).getJSONArray("data").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("totalQty") } }

    @Test
    fun cartShowsRowsAndTotalAndChangesQuantities() {
        val cart = openCart()
        val b = cart.binding
        assertEquals(listOf("Teak Wood Three-Seater Sofa", "Brass Pendant Lamp"), b.rvCartItems.texts(R.id.tvItemName))
        assertEquals(listOf("₹42,999.00", "₹5,299.00"), b.rvCartItems.texts(R.id.tvPrice))
        assertEquals(listOf("1", "2"), b.rvCartItems.texts(R.id.tvQuantity))
        // The sofa at quantity 1 hides its line-total row; the lamps at quantity 2 show it, at
        // 10,598.00.
        val lines = b.rvCartItems.rows().map { it.findViewById<View>(R.id.llFinalPrice)!!.visibility }
        assertEquals(listOf(View.GONE, View.VISIBLE), lines)
        assertEquals("₹10,598.00", b.rvCartItems.texts(R.id.tvFinalPrice)[1])
        assertEquals("₹53,597.00", b.tvPrice.text.toString())

        // Plus on the sofa gives 2 × 42999 + 10598 = 96596, and the server quantities follow.
        b.rvCartItems.rows()[0].findViewById<View>(R.id.ibPlus)!!.performClick()
        waitUntil { b.tvPrice.text == "₹96,596.00" }
        assertEquals(listOf("2", "2"), b.rvCartItems.texts(R.id.tvQuantity))
        assertEquals(listOf("2", "2"), quantities())

        // Minus on the lamps gives 85998 + 5299 = 91297.
        b.rvCartItems.rows()[1].findViewById<View>(R.id.ibMinus)!!.performClick()
        waitUntil { b.tvPrice.text == "₹91,297.00" }
        // A second minus at quantity 1 brings up no dialog and leaves the lamps at 1.
        b.rvCartItems.rows()[1].findViewById<View>(R.id.ibMinus)!!.performClick()
        assertNull("minus at quantity 1 sends nothing", showingDialog())
        assertEquals(listOf("2", "1"), b.rvCartItems.texts(R.id.tvQuantity))

        // Deleting the sofa row leaves only the lamp at 5,299.00; deleting that row empties the
        // cart to 0.00.
        b.rvCartItems.rows()[0].findViewById<View>(R.id.ibDelete)!!.performClick()
        waitUntil { b.tvPrice.text == "₹5,299.00" }
        assertEquals(listOf("Brass Pendant Lamp"), b.rvCartItems.texts(R.id.tvItemName))
        b.rvCartItems.rows()[0].findViewById<View>(R.id.ibDelete)!!.performClick()
        waitUntil { b.tvPrice.text == "₹0.00" }
        assertEquals(0, b.rvCartItems.rows().size)
    }

    @Test
    fun refreshKeepsTheTotalAndCheckoutGetsIt() {
        val cart = openCart()
        // A pull-to-refresh must not change the total, and checkout receives it as the raw number
        // 53597.0 rather than the formatted price.
        cart.binding.swipeRefreshLayout.pull()
        waitUntil { !cart.binding.swipeRefreshLayout.isRefreshing }
        assertEquals("₹53,597.00", cart.binding.tvPrice.text.toString())
        cart.binding.llCheckout.performClick()
        val checkout = start(CheckoutActivity::class.java, nextStarted(cart)).get()
        assertEquals("53597.0", checkout.binding.tvFinalPrice.text.toString())
    }

    @Test
    fun cashOnDeliveryChecksTheFieldsAndPlacesTheOrder() {
        val cart = openCart()
        cart.binding.llCheckout.performClick()
        val checkout = start(CheckoutActivity::class.java, nextStarted(cart)).get()
        val b = checkout.binding
        // The checks report one gap at a time in order: name, then mobile ("98765" has 5 digits,
        // not 10), then payment type.
        b.btnOrderPlace.performClick()
        assertEquals("Please add name.", awaitMessage())
        pressMessageButton()
        b.etName.setText("Ann")
        b.etMobile.setText("98765")
        b.btnOrderPlace.performClick()
        assertEquals("Please add a valid 10 digit mobile number.", awaitMessage())
        pressMessageButton()
        fillContactAndAddress(b, "Ring twice")
        b.btnOrderPlace.performClick()
        assertEquals("Please select payment type.", awaitMessage())
        pressMessageButton()
        b.rbCOD.performClick()
        b.btnOrderPlace.performClick()
        assertOrderPlaced("COD", "Ring twice")
    }

    @Test
    fun onlinePaymentShowsTheUnpaidAnswerAndAPaidAnswerPlacesTheOrder() {
        val cart = openCart()
        cart.binding.llCheckout.performClick()
        val checkout = start(CheckoutActivity::class.java, nextStarted(cart)).get()
        val b = checkout.binding
        b.etName.setText("Ann")
        fillContactAndAddress(b, "Leave at the door")
        b.rbOnline.performClick()
        b.btnOrderPlace.performClick()
        // Online payment ends in the cancellation message here; no order exists and the cart still
        // holds 1 and 2.
        assertEquals("Payment cancelled: online payment is not available", awaitMessage())
        pressMessageButton()
        assertTrue(api("getorder", "userID" to userID).getBoolean("error"))
        assertEquals(listOf("1", "2"), quantities())

        checkout.onPaymentSuccess("pay_test", PaymentData()) // the payment service's paid answer
        // A paid answer places the order with mode Online and the name typed into the form.
        val order = assertOrderPlaced("Online", "Leave at the door")
        assertEquals("Ann", order.getString("customerName"))
    }
}
