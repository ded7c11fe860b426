/*
 * Checks the order history list and the order details screen against orders placed straight
 * through the api. order fills the cart with product and quantity pairs and places one
 * cash-on-delivery order; each test then opens the history, waits for its adapter and compares row
 * texts.
 */
package com.welmevio.marchit.shop

import com.welmevio.marchit.BackendTest
import com.welmevio.marchit.R
import com.welmevio.marchit.ui.activity.OrderDetailsActivity
import com.welmevio.marchit.ui.activity.OrderHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class OrderTest : BackendTest() {
    /**
     * Sends no prices, so every amount shown comes from the server's own data; the customer fields
     * are fixed and reappear on the details screen.
     */
    private fun order(userID: String, vararg items: Pair<String, String>) {
        for ((product, qty) in items) api("addtocart", "userID" to userID, "productID" to product, "totalQty" to qty)
        api("placeorder", "userID" to userID, "customerName" to "Ann", "customerMobile" to "9876543210",
            "customerEmail" to "ann@example.com", "shippingAddress" to "12 MG Road,Pune,411001", "paymentmode" to "COD", "note" to "")
    }

    @Test
    fun historyListsTheOrdersAndRefreshes() {
        val userID = loggedInUser()
        // One unit of product 2, shown as 12,499.00, and the first order is numbered 1.
        order(userID, "2" to "1")
        val history = start(OrderHistoryActivity::class.java).get()
        val b = history.binding
        waitUntil { b.rvOrderHistory.adapter != null }
        assertEquals(listOf("Order ID:1"), b.rvOrderHistory.texts(R.id.tvOrderID))
        assertEquals(listOf("₹12,499.00"), b.rvOrderHistory.texts(R.id.tvAmount))
        assertEquals(listOf("Pending"), b.rvOrderHistory.texts(R.id.tvStatus))
        // The shown date must be the server's updated_at string unchanged.
        val date = api("getorder", "userID" to userID).getJSONArray("data").getJSONObject(0).getString("updated_at")
        assertEquals(listOf(date), b.rvOrderHistory.texts(R.id.tvOrderDate))

        // A second order placed after the screen opened appears only after a refresh, listed above
        // the first.
        order(userID, "4" to "2")
        b.swipeRefreshLayout.pull()
        waitUntil { !b.swipeRefreshLayout.isRefreshing }
        assertEquals(listOf("Order ID:2", "Order ID:1"), b.rvOrderHistory.texts(R.id.tvOrderID))
    }

    @Test
    fun orderDetailsShowTheHeaderAndTheOrderedItems() {
        val userID = loggedInUser()
        order(userID, "3" to "2", "6" to "1")
        val history = start(OrderHistoryActivity::class.java).get()
        waitUntil { history.binding.rvOrderHistory.adapter != null }
        history.binding.rvOrderHistory.rows()[0].performClick()
        val details = start(OrderDetailsActivity::class.java, nextStarted(history)).get()
        val b = details.binding
        assertEquals("Order ID:1", b.tvOrderID.text.toString())
        // Two lamps at 5,299 (10,598) plus one tile at 1,099 gives 11,697.
        assertEquals("₹11,697.00", b.tvAmount.text.toString())
        assertEquals("Ann", b.tvName.text.toString())
        assertEquals("Pending", b.tvStatus.text.toString())
        assertEquals("9876543210", b.tvMobile.text.toString())
        assertEquals("12 MG Road,Pune,411001", b.tvShippingAddress.text.toString())
        waitUntil { b.rvOrderedItems.adapter != null }
        assertEquals(listOf("Brass Pendant Lamp", "Terracotta Wall Tile"), b.rvOrderedItems.texts(R.id.tvItemName))
        assertEquals(listOf("2", "1"), b.rvOrderedItems.texts(R.id.tvQuantity))
        assertEquals(listOf("₹10,598.00", "₹1,099.00"), b.rvOrderedItems.texts(R.id.tvTotalAmount))
    }
}
