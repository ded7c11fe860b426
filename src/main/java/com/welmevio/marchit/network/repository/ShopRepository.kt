/*
 * Wraps each shop call on MyApi in a suspend function that switches to Dispatchers.IO and runs the
 * call through the inherited apiRequest, returning its typed response to the caller. The only
 * state is the injected api. No method caches or combines results, so each call reaches the API
 * afresh. The methods cover products, the cart and orders, and no call order is enforced here.
 */
package com.welmevio.marchit.network.repository

import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.SafeApiRequest
import com.welmevio.marchit.network.response.BaseResponse
import com.welmevio.marchit.network.response.CartResponse
import com.welmevio.marchit.network.response.OrderHistoryResponse
import com.welmevio.marchit.network.response.ProductDetailsResponse
import com.welmevio.marchit.network.response.ProductResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Extends SafeApiRequest only to reach apiRequest; the api passed in is held privately and never
 * replaced.
 */
class ShopRepository(
    private val api: MyApi
) : SafeApiRequest(){

    suspend fun getAllProduct(): ProductResponse {
        // withContext suspends the caller while the request runs on the IO pool, then resumes it
        // with apiRequest's result, so a caller on the main thread is not blocked.
        return withContext(Dispatchers.IO){
            apiRequest { api.getAllProduct() }
        }
    }

    suspend fun search(text: String): ProductResponse {
        return withContext(Dispatchers.IO){
            apiRequest { api.search(text) }
        }
    }


    suspend fun getProductByCategory(subCategoryID: String): ProductResponse {
        return withContext(Dispatchers.IO){
            apiRequest { api.getProductByCategory(subCategoryID) }
        }
    }

    suspend fun getProductByBrand(brandName: String): ProductResponse {
        return withContext(Dispatchers.IO){
            apiRequest { api.getProductByBrand(brandName) }
        }
    }

    suspend fun getProductDetails(productID: String): ProductDetailsResponse {
        return withContext(Dispatchers.IO){
            apiRequest { api.getProductDetails(productID) }
        }
    }

    /**
     * Prices and quantity travel as strings exactly as given; nothing here parses them or checks
     * that totalPrice matches salePrice times quantity.
     */
    suspend fun addItemToCart(
        userID: String,
        productID: String,
        salePrice: String,
        totalPrice: String,
        quantity: String
    ): BaseResponse {
        return withContext(Dispatchers.IO) {
            apiRequest { api.addItemToCart(userID, productID, salePrice, totalPrice, quantity) }
        }
    }

    suspend fun deleteCartItem(
        cartID: String,
        productID: String
    ): BaseResponse {
        return withContext(Dispatchers.IO) {
            apiRequest { api.deleteCartItem(cartID, productID) }
        }
    }

    suspend fun getCartItems(
        userID: String
    ): CartResponse {
        return withContext(Dispatchers.IO) {
            apiRequest { api.getCartItems(userID) }
        }
    }

    suspend fun placeOrder(
        userID: String,
        customerName: String,
        customerMobile: String,
        customerEmail: String,
        shippingAddress: String,
        totalAmount: String,
        paymentMode: String,
        note: String
    ):BaseResponse{
        return withContext(Dispatchers.IO) {
            apiRequest {
                // Arguments are positional, so their order must match MyApi.placeOrder's
                // parameters; swapping two of these strings would still compile but send the wrong
                // field.
                api.placeOrder(
                    userID,
                    customerName,
                    customerMobile,
                    customerEmail,
                    shippingAddress,
                    totalAmount,
                    paymentMode,
                    note
                )
            }
        }
    }


    suspend fun getOrderHistory(
        userID: String
    ): OrderHistoryResponse {
        return withContext(Dispatchers.IO) {
            apiRequest { api.getOrderHistory(userID) }
        }
    }


    /**
     * Order details come back as CartResponse, the same type getCartItems uses, so a change to
     * that type affects both methods.
     */
    suspend fun getOrderDetails(
        orderID: String
    ): CartResponse {
        return withContext(Dispatchers.IO) {
            apiRequest { api.getOrderDetails(orderID) }
        }
    }
}
