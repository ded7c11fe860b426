/*
 * Exposes the shop's product, cart, order and search requests to the UI as one ViewModel that runs
 * each request through ShopRepository and reports progress through an AuthListener. Every public
 * operation follows the same path: it calls onStarted, launches a block through Coroutines.main,
 * awaits the repository, then either publishes the response into a MutableLiveData field and calls
 * onSuccess, or calls onFailure or onInternetInfo. Each callback carries a fixed tag string naming
 * the operation, so one listener shared by a screen can tell which request finished. A listener
 * must be attached before a call for that call's start to be reported.
 */
package com.welmevio.marchit.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welmevio.marchit.network.repository.ShopRepository
import com.welmevio.marchit.network.response.BaseResponse
import com.welmevio.marchit.network.response.CartResponse
import com.welmevio.marchit.network.response.OrderHistoryResponse
import com.welmevio.marchit.network.response.ProductDetailsResponse
import com.welmevio.marchit.network.response.ProductResponse
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.Coroutines
import com.welmevio.marchit.utility.NoInternetException
import com.welmevio.marchit.utility.ApiException
import java.net.SocketTimeoutException

/**
 * The repository performs every request; the only state shared between operations is the LiveData
 * fields and the single listener reference.
 */
class ShopViewModel(
    private val repository: ShopRepository,
    private val preferenceProvider: PreferenceProvider
) : ViewModel() {

    /**
     * Every callback goes through a safe call, so with no listener attached requests still run and
     * LiveData still updates, but nothing is reported. Assigning a new listener redirects later
     * callbacks, including those of requests already in flight.
     */
    var authListener: AuthListener? = null
    /**
     * The property's generated JVM setter would also be setAuthListener(AuthListener) and clash
     * with this function, so this one is renamed attachAuthListener on the JVM; Kotlin callers
     * still write setAuthListener(listener).
     */
    @JvmName("attachAuthListener")
    fun setAuthListener(listener: AuthListener) { authListener = listener }

    /**
     * Result holders observed by the UI. Each is written only after a response whose error flag is
     * false, so a failed request leaves the previous value in place and observers are not
     * notified. Because they are vars, replacing one with a new instance would leave observers of
     * the old instance without updates.
     */
    var getAllProductResponse: MutableLiveData<ProductResponse> = MutableLiveData()
    var getProductByCategoryResponse: MutableLiveData<ProductResponse> = MutableLiveData()
    var getProductByBrandResponse: MutableLiveData<ProductResponse> = MutableLiveData()
    var productDetailsResponse: MutableLiveData<ProductDetailsResponse> = MutableLiveData()
    /**
     * Cart changes and order placement report a plain BaseResponse, while cart contents and order
     * details share CartResponse.
     */
    var addToCartResponse: MutableLiveData<BaseResponse> = MutableLiveData()
    var deleteCartItemResponse: MutableLiveData<BaseResponse> = MutableLiveData()
    var getCartItemsResponse: MutableLiveData<CartResponse> = MutableLiveData()
    var getOrderDetails: MutableLiveData<CartResponse> = MutableLiveData()
    var placeOrderResponse: MutableLiveData<BaseResponse> = MutableLiveData()
    var getOrderHistory: MutableLiveData<OrderHistoryResponse> = MutableLiveData()
    var searchResponse: MutableLiveData<ProductResponse> = MutableLiveData()

    /*
   * getAllProduct
   * */
    fun getAllProduct() {

        // Called synchronously, before the request is launched, so the UI can show progress as
        // soon as this method returns.
        authListener?.onStarted()
        // The request and all callbacks run inside this block; the assignments to LiveData.value
        // below need it to run on the main thread, because setValue may only be called there.
        Coroutines.main {
            try {
                // Suspends until the repository returns; failures the repository raises arrive at
                // the catch clauses below rather than as a response.
                val getAllProduct: ProductResponse = repository.getAllProduct()
                Log.e("getAllProduct", "" + getAllProduct)
                // The server's error flag decides the outcome. The flag, and on failure the
                // message, must be non-null: the !! throws NullPointerException, which none of the
                // catch clauses below handle.
                if (!getAllProduct.error!!) {
                    // Example: error=false sets this field, then calls onSuccess("Success",
                    // "getallproduct"); error=true with message "Out of stock" leaves the field
                    // untouched and calls onFailure("Out of stock", "getallproduct"). Active
                    // observers see the new value before onSuccess runs.
                    getAllProductResponse.value = getAllProduct
                    authListener?.onSuccess("Success", "getallproduct")

                } else {
                    authListener?.onFailure(getAllProduct.message!!, "getallproduct")
                }

            } catch (e: ApiException) {
                // ApiException is handled like a server-side refusal and goes to onFailure; the
                // two network exceptions below go to onInternetInfo, so the UI can show a
                // connectivity message instead. Any other exception type is not caught and leaves
                // the block.
                authListener?.onFailure(e.message!!, "getallproduct")
            } catch (e: NoInternetException) {
                authListener?.onInternetInfo(e.message!!, "getallproduct")
            } catch (e: SocketTimeoutException) {
                // A timeout is reported through the same callback as having no connection, under
                // the same tag.
                authListener?.onInternetInfo(e.message!!, "getallproduct")
            }
        }

    }


    /*
  * getProductByCategory
  * */
    fun getProductByCategory(subCategoryID: String) {

        authListener?.onStarted()
        Coroutines.main {
            try {
                // subCategoryID is passed through unchanged; the tag for this request is
                // getallproductbysubcategory.
                val response: ProductResponse = repository.getProductByCategory(subCategoryID)
                Log.e("getProductByCategory", "" + response)
                if (!response.error!!) {
                    getProductByCategoryResponse.value = response
                    authListener?.onSuccess("Success", "getallproductbysubcategory")

                } else {
                    authListener?.onFailure(response.message!!, "getallproductbysubcategory")
                }
            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!, "getallproductbysubcategory")
            } catch (e: NoInternetException) {
                authListener?.onInternetInfo(e.message!!, "getallproductbysubcategory")
            } catch (e: SocketTimeoutException) {
                authListener?.onInternetInfo(e.message!!, "getallproductbysubcategory")
            }
        }

    }

    /*
  * getProductByBrand
  * */
    fun getProductByBrand(brandName: String) {

        authListener?.onStarted()
        Coroutines.main {
            try {
                // Same flow as getAllProduct, with brandName as the only filter sent to the
                // repository.
                val response: ProductResponse = repository.getProductByBrand(brandName)
                Log.e("getProductByBrand", "" + response)
                if (!response.error!!) {
                    getProductByCategoryResponse.value = response
                    authListener?.onSuccess("Success", "getproductbybrand")

                } else {
                    authListener?.onFailure(response.message!!, "getproductbybrand")
                }
            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!, "getproductbybrand")
            } catch (e: NoInternetException) {
                authListener?.onInternetInfo(e.message!!, "getproductbybrand")
            } catch (e: SocketTimeoutException) {
                authListener?.onInternetInfo(e.message!!, "getproductbybrand")
            }
        }

    }

    /*
  * getProductDetails
  * */
    fun getProductDetails(productID: String) {

        authListener?.onStarted()
        Coroutines.main {
            try {
                // The detail request uses its own response type and LiveData, so a details screen
                // is not affected by list results.
                val response: ProductDetailsResponse = repository.getProductDetails(productID)
                Log.e("getProductDetails", "" + response)
                if (!response.error!!) {
                    productDetailsResponse.value = response
                    authListener?.onSuccess("Success", "getproductdetails")

                } else {
                    authListener?.onFailure(response.message!!, "getproductdetails")
                }
            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!, "getproductdetails")
            } catch (e: NoInternetException) {
                authListener?.onInternetInfo(e.message!!, "getproductdetails")
            } catch (e: SocketTimeoutException) {
                authListener?.onInternetInfo(e.message!!, "getproductdetails")
            }
        }

    }

    /*
    * AddToCart*/
    fun addItemToCart(
        userID: String,
        productID: String,
        salePrice: String,
        totalPrice: String,
        quantity: String
    ) {

        authListener?.onStarted()
        Coroutines.main {
            try {
                // The request's inputs are forwarded as strings exactly as given; this method does
                // no parsing or checking of prices or quantity.
                val addToCartResponse: BaseResponse = repository.addItemToCart(
                    userID,
                    productID,
                    salePrice,
                    totalPrice,
                    quantity
                )
                Log.e("addToCartItem", "" + addToCartResponse)
                if (!addToCartResponse.error!!) {
                    // The local value shadows the property of the same name, so this. is needed to
                    // reach the LiveData field; without it the assignment would target the local
                    // val and not compile.
                    this.addToCartResponse.value = addToCartResponse
                    // Unlike the read operations, adding to the cart passes the server's own
                    // message to onSuccess instead of the fixed word Success, so the UI can show
                    // it directly.
                    authListener?.onSuccess(addToCartResponse.message!!, "addtocart")

                } else {
                    authListener?.onFailure(addToCartResponse.message!!, "addtocart")
                }
            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!, "addtocart")
            } catch (e: NoInternetException) {
                authListener?.onInternetInfo(e.message!!, "addtocart")
            } catch (e: SocketTimeoutException) {
                authListener?.onInternetInfo(e.message!!, "addtocart")
            }
        }

    }

    /*
    * DeleteFromCart*/
    fun deleteCartItem(
        cartID: String,
        productID: String
    ) {

        authListener?.onStarted()
        Coroutines.main {
            try {
                // Both identifiers are needed by the repository; the cart item is named by cartID
                // and productID together.
                val deleteCartItemResponse: BaseResponse = repository.deleteCartItem(
                    cartID,
                    productID
                )
                Log.e("DeleteCartItem", "" + deleteCartItemResponse)
                if (!deleteCartItemResponse.error!!) {
                    this.deleteCartItemResponse.value = deleteCartItemResponse
                    // As with adding, the server's message is passed to onSuccess, and the tag
                    // here keeps its mixed case, deleteCartItem.
                    authListener?.onSuccess(deleteCartItemResponse.message!!, "deleteCartItem")

                } else {
                    authListener?.onFailure(deleteCartItemResponse.message!!, "deleteCartItem")
                }
            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!, "deleteCartItem")
            } catch (e: NoInternetException) {
                authListener?.onInternetInfo(e.message!!, "deleteCartItem")
            } catch (e: SocketTimeoutException) {
                authListener?.onInternetInfo(e.message!!, "deleteCartItem")
            }
        }

    }

    /*
    * getCartItems*/
    fun getCartItems(userID: String) {

        authListener?.onStarted()
        Coroutines.main {
            try {
                // Cart contents are fetched per user; the result replaces the whole value in
                // getCartItemsResponse rather than merging with the earlier list.
                val response: CartResponse = repository.getCartItems(userID)
                Log.e("getCartItems", "" + response)
                if (!response.error!!) {
                    getCartItemsResponse.value = response
                    authListener?.onSuccess("Success", "getcartitem")

                } else {
                    authListener?.onFailure(response.message!!, "getcartitem")
                }
            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!, "getcartitem")
            } catch (e: NoInternetException) {
                authListener?.onInternetInfo(e.message!!, "getcartitem")
            } catch (e: SocketTimeoutException) {
                authListener?.onInternetInfo(e.message!!, "getcartitem")
            }
        }

    }

    /*
    * PlaceOrder*/
    fun placeOrder(
        userID: String,
        customerName: String,
        customerMobile: String,
        customerEmail: String,
        shippingAddress: String,
        totalAmount: String,
        paymentMode: String,
        note: String
    ) {

        authListener?.onStarted()
        Coroutines.main {
            try {
                // All eight values go to the repository as strings in this order; amount, phone
                // and email are forwarded without validation or formatting here.
                val placeOrderResponse: BaseResponse = repository.placeOrder(
                    userID,
                    customerName,
                    customerMobile,
                    customerEmail,
                    shippingAddress,
                    totalAmount,
                    paymentMode,
                    note
                )
                Log.e("PlaceOrder", "" + placeOrderResponse)
                if (!placeOrderResponse.error!!) {
                    this.placeOrderResponse.value = placeOrderResponse
                    // Placing an order reports the fixed word Success, not the server message,
                    // unlike the two cart changes above.
                    authListener?.onSuccess("Success", "placeorder")

                } else {
                    authListener?.onFailure(placeOrderResponse.message!!, "placeorder")
                }
            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!, "placeorder")
            } catch (e: NoInternetException) {
                authListener?.onInternetInfo(e.message!!, "placeorder")
            } catch (e: SocketTimeoutException) {
                authListener?.onInternetInfo(e.message!!, "placeorder")
            }
        }

    }

    /*
    * getOrderHistory*/
    fun getOrderHistory(userID: String) {

        authListener?.onStarted()
        Coroutines.main {
            try {
                // The LiveData field shares this method's name; this. on the assignment makes
                // clear the property is meant.
                val getOrderHistoryResponse: OrderHistoryResponse = repository.getOrderHistory(
                    userID
                )
                Log.e("GetOrderHistory", "" + getOrderHistoryResponse)
                if (!getOrderHistoryResponse.error!!) {
                    this.getOrderHistory.value = getOrderHistoryResponse
                    authListener?.onSuccess("Success", "getorder")

                } else {
                    authListener?.onFailure(getOrderHistoryResponse.message!!, "getorder")
                }
            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!, "getorder")
            } catch (e: NoInternetException) {
                authListener?.onInternetInfo(e.message!!, "getorder")
            } catch (e: SocketTimeoutException) {
                authListener?.onInternetInfo(e.message!!, "getorder")
            }
        }

    }

    /*
    * getOrderDetails*/
    fun getOrderDetails(orderID: String) {

        authListener?.onStarted()
        Coroutines.main {
            try {
                // Order details come back as a CartResponse, so the UI can reuse its cart item
                // handling for an order's lines.
                val getOrderDetailsResponse: CartResponse = repository.getOrderDetails(
                    orderID
                )
                Log.e("GetOrderDetails", "" + getOrderDetailsResponse)
                if (!getOrderDetailsResponse.error!!) {
                    this.getOrderDetails.value = getOrderDetailsResponse
                    authListener?.onSuccess("Success", "getorderdetail")

                } else {
                    authListener?.onFailure(getOrderDetailsResponse.message!!, "getorderdetail")
                }
            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!, "getorderdetail")
            } catch (e: NoInternetException) {
                authListener?.onInternetInfo(e.message!!, "getorderdetail")
            } catch (e: SocketTimeoutException) {
                authListener?.onInternetInfo(e.message!!, "getorderdetail")
            }
        }

    }

    /*
    * Search*/
    fun search(
        text: String
    ) {

        authListener?.onStarted()
        Coroutines.main {
            try {
                // Every call sends a new request and earlier searches are not cancelled, so when
                // several overlap the response that finishes last sets searchResponse.
                val getSearchResponse: ProductResponse = repository.search(
                    text
                )
                Log.e("Search", "" + getSearchResponse)
                if (!getSearchResponse.error!!) {
                    // Only results with a false error flag replace the shown search list; a failed
                    // search keeps the previous results visible.
                    searchResponse.value = getSearchResponse
                    authListener?.onSuccess("Success", "getsearch")
                } else {
                    authListener?.onFailure(getSearchResponse.message!!, "getsearch")
                }
            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!, "getsearch")
            } catch (e: NoInternetException) {
                authListener?.onInternetInfo(e.message!!, "getsearch")
            } catch (e: SocketTimeoutException) {
                authListener?.onInternetInfo(e.message!!, "getsearch")
            }
        }

    }
}
