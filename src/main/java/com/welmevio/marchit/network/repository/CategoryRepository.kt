/*
 * Fetches category, subcategory and brand data through MyApi. Each method shifts to the IO
 * dispatcher, then hands the api call to the inherited apiRequest and returns its typed response.
 */
package com.welmevio.marchit.network.repository

import com.welmevio.marchit.network.api.MyApi
import com.welmevio.marchit.network.api.SafeApiRequest
import com.welmevio.marchit.network.response.BrandResponse
import com.welmevio.marchit.network.response.CategoryResponse
import com.welmevio.marchit.network.response.SubCategoryResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CategoryRepository(private val api: MyApi) : SafeApiRequest() {

    /**
     * userID may be null and goes to api.getCategory unchanged.
     */
    suspend fun getCategory(
        userID: String?
    ): CategoryResponse {
        // withContext suspends the caller until the request finishes, keeping network work off the
        // calling thread.
        return withContext(Dispatchers.IO) {
            apiRequest {
                api.getCategory(userID)
            }
        }
    }

    suspend fun getSubCategory(): SubCategoryResponse {
        return withContext(Dispatchers.IO) {
            apiRequest {
                api.getSubCategory()
            }
        }
    }

    suspend fun getBrandList(): BrandResponse {
        return withContext(Dispatchers.IO) {
            apiRequest {
                api.getBrandList()
            }
        }
    }
}
