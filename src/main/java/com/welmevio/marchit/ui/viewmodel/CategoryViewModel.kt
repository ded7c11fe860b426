/*
 * Fetches categories, subcategories and brands from CategoryRepository and exposes each through
 * its own LiveData. All three loaders share one path. Each tells the listener it started, then
 * calls the repository inside Coroutines.main. It publishes the response and reports success only
 * when the error flag is false, and otherwise passes the response message to onFailure. An
 * ApiException also goes to onFailure, while NoInternetException and SocketTimeoutException go to
 * onInternetInfo. Each callback carries a tag naming its request, so one listener can serve all
 * three.
 */
package com.welmevio.marchit.ui.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.welmevio.marchit.network.repository.CategoryRepository
import com.welmevio.marchit.network.response.BrandResponse
import com.welmevio.marchit.network.response.CategoryResponse
import com.welmevio.marchit.network.response.SubCategoryResponse
import com.welmevio.marchit.preferences.PreferenceProvider
import com.welmevio.marchit.utility.AuthListener
import com.welmevio.marchit.utility.Coroutines
import com.welmevio.marchit.utility.NoInternetException
import com.welmevio.marchit.utility.ApiException

import java.net.SocketTimeoutException

class CategoryViewModel(
    private val repository: CategoryRepository,
    private val preferenceProvider: PreferenceProvider
) : ViewModel() {

    /**
     * Null until attached, and every callback goes through ?., so a load started before attaching
     * still runs but reports nothing.
     */
    var authListener: AuthListener? = null
    /**
     * The property already gives a JVM setter setAuthListener with the same parameter type, so
     * this function takes a different JVM name to avoid the clash.
     */
    @JvmName("attachAuthListener")
    fun setAuthListener(listener: AuthListener) { authListener = listener }

    /**
     * Written only on a successful response, so after a failure observers keep the last published
     * value.
     */
    var categoryResponse = MutableLiveData<CategoryResponse>()
    var subCategoryResponse = MutableLiveData<SubCategoryResponse>()
    var getBrandResponse = MutableLiveData<BrandResponse>()
    fun getCategory(userID:String) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val response =repository.getCategory(userID)
                Log.e("GetCategory",""+response)
                if (!response.error!!) {
                    categoryResponse.value = response
                    authListener?.onSuccess("Success","getcategory")
                } else {
                    authListener?.onFailure(response.message!!,"getcategory")
                }
            }catch (e: ApiException){
                authListener?.onFailure(e.message!!,"getcategory")
            }
            catch (e: NoInternetException){
                authListener?.onInternetInfo(e.message!!,"getcategory")
            }catch (e: SocketTimeoutException){
                authListener?.onInternetInfo(e.message!!,"getcategory")
            }
        }
    }

    fun getSubCategory() {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val response =repository.getSubCategory()
                Log.e("GetSubCategory","" + response)
                if (!response.error!!) {
                    subCategoryResponse.value = response
                    authListener?.onSuccess("Success","getsubcategory")
                } else {
                    authListener?.onFailure(response.message!!,"getsubcategory")
                }
            }catch (e: ApiException){
                authListener?.onFailure(e.message!!,"getsubcategory")
            }
            catch (e: NoInternetException){
                authListener?.onInternetInfo(e.message!!,"getsubcategory")
            }catch (e: SocketTimeoutException){
                authListener?.onInternetInfo(e.message!!,"getsubcategory")
            }
        }
    }

    fun getBrandList() {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val response =repository.getBrandList()
                Log.e("GetBrandList","" + response)
                if (!response.error!!) {
                    getBrandResponse.value = response
                    authListener?.onSuccess("Success","getbrand")
                } else {
                    // A response with error true leaves getBrandResponse untouched and reports
                    // under the tag "getbrand".
                    authListener?.onFailure(response.message!!,"getbrand")
                }
            }catch (e: ApiException){
                authListener?.onFailure(e.message!!,"getbrand")
            }
            catch (e: NoInternetException){
                authListener?.onInternetInfo(e.message!!,"getbrand")
            }catch (e: SocketTimeoutException){
                authListener?.onInternetInfo(e.message!!,"getbrand")
            }
        }
    }
}
