/*
 * Gson maps category JSON onto this class using each SerializedName key. Every property is
 * nullable, so a missing key leaves that property null.
 */
package com.welmevio.marchit.network.model

import com.google.gson.annotations.SerializedName

data class CategoryModel(

    @SerializedName("id") var id: Int?,
    @SerializedName("menu_name") var menuName: String?,
    @SerializedName("slug") var slug: String?,
    @SerializedName("image_url") var imageUrl: String?,
    @SerializedName("status") var status: String?,
    @SerializedName("flag") var flag: Int?,
    @SerializedName("created_at") var createdAt: String?,
    @SerializedName("updated_at") var updatedAt: String?,

    )
