/*
 * Declares the app's backend endpoints as Retrofit suspend functions and builds the client that
 * implements them. Callers get an instance through the companion's invoke, which puts a
 * NetworkConnectionInterceptor into an OkHttp client, so every request passes the connectivity
 * checks before it leaves the device. Each function returns a Retrofit Response rather than the
 * bare body, so HTTP errors arrive as values; SafeApiRequest.apiRequest is the shown place that
 * turns them into a body or an ApiException. Most parameters travel in the query string, even on
 * POST; only passwords and multipart images go in the request body.
 */
package com.welmevio.marchit.network.api

import com.welmevio.marchit.network.response.BaseResponse
import com.welmevio.marchit.network.response.BrandResponse
import com.welmevio.marchit.network.response.CartResponse
import com.welmevio.marchit.network.response.CategoryResponse
import com.welmevio.marchit.network.response.ClientDetailsResponse
import com.welmevio.marchit.network.response.ClientResponse
import com.welmevio.marchit.network.response.CommentResponse
import com.welmevio.marchit.network.response.OrderHistoryResponse
import com.welmevio.marchit.network.response.ProductDetailsResponse
import com.welmevio.marchit.network.response.ProductResponse
import com.welmevio.marchit.network.response.ProfileResponse
import com.welmevio.marchit.network.response.RequirementResponse
import com.welmevio.marchit.network.response.SliderResponse
import com.welmevio.marchit.network.response.SocialPostResponse
import com.welmevio.marchit.network.response.SubCategoryResponse
import com.google.gson.GsonBuilder
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

/**
 * Every parameter is nullable; Retrofit leaves out a query parameter or form field whose value is
 * null, so passing null drops that key from the request instead of sending an empty value.
 */
interface MyApi {

    @FormUrlEncoded
    @POST("login")
    suspend fun userLogin(
        @Query("email") email: String?,
        @Field("password") password: String?
    ): Response<BaseResponse>

    /**
     * Same split as login: the four identity values go in the query, and the password alone is
     * form-encoded in the body.
     */
    @FormUrlEncoded
    @POST("signup")
    suspend fun userSignup(
        @Query("userType") type: String?,
        @Query("name") name: String?,
        @Query("mobile") mobile: String?,
        @Query("email") email: String?,
        @Field("password") password: String?
    ): Response<BaseResponse>

    @GET("getbanner")
    suspend fun getBanner(
        @Query("banner_type") bannerType: String?
    ): Response<SliderResponse>

    @GET("getcategory")
    suspend fun getCategory(
        @Query("id") id: String?
    ): Response<CategoryResponse>

    @GET("getsubcategory")
    suspend fun getSubCategory(): Response<SubCategoryResponse>

    @GET("getallproductbysubcategory")
    suspend fun getProductByCategory(
        @Query("subcategoryID") subCategoryID: String?
    ): Response<ProductResponse>

    /**
     * Parses into the same SliderResponse shape as getBanner; the server sees only the key
     * sponser_type as written in the annotation, whatever the Kotlin parameter is called.
     */
    @GET("getsponser")
    suspend fun getSponsor(
        @Query("sponser_type") sponsorType: String?,
    ): Response<SliderResponse>

    @GET("getbrand")
    suspend fun getBrandList(): Response<BrandResponse>

    @GET("getproductbybrand")
    suspend fun getProductByBrand(
        @Query("brandName") brandName: String?
    ): Response<ProductResponse>

    @GET("getallproduct")
    suspend fun getAllProduct(): Response<ProductResponse>

    @GET("getproductdetails")
    suspend fun getProductDetails(
        @Query("productID") productID: String?
    ): Response<ProductDetailsResponse>

    /**
     * Prices and quantity are sent as strings exactly as the caller formats them; nothing is
     * computed here, so totalPrice arrives at the server as the caller passed it.
     */
    @POST("addtocart")
    suspend fun addItemToCart(
        @Query("userID") userID: String?,
        @Query("productID") productID: String?,
        @Query("salePrice") salePrice: String?,
        @Query("totalPrice") totalPrice: String?,
        @Query("totalQty") quantity: String?
    ): Response<BaseResponse>

    /**
     * The request carries only the user, contact details, address, total, payment mode and note;
     * no item list is part of this call.
     */
    @POST("placeorder")
    suspend fun placeOrder(
        @Query("userID") userID: String?,
        @Query("customerName") customerName: String?,
        @Query("customerMobile") customerMobile: String?,
        @Query("customerEmail") customerEmail: String?,
        @Query("shippingAddress") shippingAddress: String?,
        @Query("totalamount") totalAmount: String?,
        @Query("paymentmode") paymentMode: String?,
        @Query("note") note: String?
    ): Response<BaseResponse>

    @GET("getcartitem")
    suspend fun getCartItems(
        @Query("userID") userID: String?
    ): Response<CartResponse>

    @GET("getprofile")
    suspend fun getProfile(
        @Query("id") id: String?
    ): Response<ProfileResponse>

    @POST("forgetpassword")
    suspend fun forgotPassword(
        @Query("email") email: String?
    ): Response<BaseResponse>

    @GET("getsearch")
    suspend fun search(
        @Query("search") text: String?
    ): Response<ProductResponse>

    @POST("contact")
    suspend fun contactUs(
        @Query("name") name: String?,
        @Query("email") email: String?,
        @Query("message") message: String?
    ): Response<BaseResponse>

    /**
     * userID in the query names the account, while both old and new passwords go in the form body.
     */
    @FormUrlEncoded
    @POST("changepassword")
    suspend fun changePassword(
        @Query("userID") userID: String?,
        @Field("oldPassword") oldPassword: String?,
        @Field("newPassword") newPassword: String?
    ): Response<BaseResponse>

    @GET("getorder")
    suspend fun getOrderHistory(
        @Query("userID") userID: String?
    ): Response<OrderHistoryResponse>

    /**
     * Order lines are parsed with the same CartResponse type as getCartItems, so a change to that
     * class affects both endpoints.
     */
    @GET("getorderdetail")
    suspend fun getOrderDetails(
        @Query("orderID") orderID: String?
    ): Response<CartResponse>

    @POST("deleteuser")
    suspend fun deleteAccount(
        @Query("userID") userID: String?
    ): Response<BaseResponse>

    @POST("deleteCartItem")
    suspend fun deleteCartItem(
        @Query("cartID") cartID: String?,
        @Query("productID") productID: String?
    ): Response<BaseResponse>

    /**
     * The profile image is the only multipart body part; every text value is sent in the query
     * string.
     */
    @Multipart
    @POST("updateprofile")
    suspend fun updateUserProfile(
        @Query("id") userID: String?,
        @Query("name") name: String?,
        @Query("bio") bio: String?,
        @Query("mobile") mobile: String?,
        @Query("email") email: String?,
        @Query("address") address: String?,
        @Query("city") city: String?,
        @Query("pincode") pinCode: String?,
        @Part profileimage: MultipartBody.Part?
    ): Response<BaseResponse>

    @GET("getclient")
    suspend fun getClients(
        @Query("userID") userID: String?
    ): Response<ClientResponse>

    @GET("getclientdetails")
    suspend fun getClientDetails(
        @Query("clientID") clientID: String?
    ): Response<ClientDetailsResponse>

    @POST("addclient")
    suspend fun addClient(
        @Query("userType") type: String?,
        @Query("name") name: String?,
        @Query("mobile") mobile: String?,
        @Query("email") email: String?,
        @Query("referredBy") referredBy: String?
    ): Response<BaseResponse>

    /**
     * Kotlin names differ from the wire keys: projectTitle is sent as extraField1, area as details
     * and clientType as location.
     */
    @POST("addclientdetails")
    suspend fun addClientDetails(
        @Query("clientID") clientID: String?,
        @Query("extraField1") projectTitle: String?,
        @Query("details") area: String?,
        @Query("location") clientType: String?,
        @Query("description") description: String?
    ): Response<BaseResponse>

    /**
     * Media are referenced by the mediaURL string; no file is uploaded by this call.
     */
    @POST("addclientmedia")
    suspend fun addClientMedia(
        @Query("clientID") clientID: String?,
        @Query("mediaType") mediaType: String?,
        @Query("mediaURL") mediaURL: String?
    ): Response<BaseResponse>

    /**
     * The acting user goes out as userID and the other user as followerUserID.
     */
    @POST("follow")
    suspend fun followUnfollowUser(
        @Query("userID") userID: String?,
        @Query("followerUserID") toUserID: String?
    ): Response<BaseResponse>

    @POST("social")
    suspend fun addPost(
        @Query("userID") userID: String?,
        @Query("type") type: String?,
        @Query("message") message: String?,
        @Query("image") image: String?
    ): Response<BaseResponse>

    /**
     * Paging values are strings passed through unchanged; getAllSocialPost takes the same
     * startFrom and limit pair.
     */
    @GET("getsocial")
    suspend fun getSocialPost(
        @Query("userID") userID: String?,
        @Query("startFrom") startFrom: String?,
        @Query("limit") limit: String?
    ): Response<SocialPostResponse>

    @GET("getallsocial")
    suspend fun getAllSocialPost(
        @Query("userID") userID: String?,
        @Query("startFrom") startFrom: String?,
        @Query("limit") limit: String?
    ): Response<SocialPostResponse>

    /**
     * The Kotlin userID parameter is sent under the key likeUserID.
     */
    @POST("likeunlike")
    suspend fun likeUnlikePost(
        @Query("postID") postID: String?,
        @Query("likeUserID") userID: String?
    ): Response<BaseResponse>

    @GET("getuserprofile")
    suspend fun getUserProfile(
        @Query("userID") userID: String?,
        @Query("followerUserID") followerUserID: String?
    ): Response<ProfileResponse>

    @GET("getpostbyuserid")
    suspend fun getPostByUserID(
        @Query("userID") userID: String?
    ): Response<SocialPostResponse>

    @POST("comment")
    suspend fun addComment(
        @Query("postID") postID: String?,
        @Query("userID") userID: String?,
        @Query("comment") comment: String?
    ): Response<BaseResponse>

    @GET("getcomment")
    suspend fun getComments(
        @Query("postID") postID: String?
    ): Response<CommentResponse>

    @POST("deletepost")
    suspend fun deletePost(
        @Query("postID") postID: String?
    ): Response<BaseResponse>

    @POST("deletecomment")
    suspend fun deleteComment(
        @Query("commentID") commentID: String?
    ): Response<BaseResponse>

    @GET("getRequirment")
    suspend fun getRequirement(): Response<RequirementResponse>

    /**
     * All text values, including description under the key desciption, go in the query; image and
     * bannerImage are the two body parts.
     */
    @Multipart
    @POST("addRequirment")
    suspend fun addRequirement(
        @Query("userID") userID: String?,
        @Query("submenu_id") submenu_id: String?,
        @Query("title") title: String?,
        @Query("desciption") description: String?,
        @Query("address") address: String?,
        @Query("state") state: String?,
        @Query("city") city: String?,
        @Query("country") country: String?,
        @Query("pincode") pincode: String?,
        @Query("cPerson") cPerson: String?,
        @Query("bussinessMobile") bussinessMobile: String?,
        @Query("bussinessPhone") bussinessPhone: String?,
        @Query("bussinessWebsite") bussinessWebsite: String?,
        @Query("bussinessEmail") bussinessEmail: String?,
        @Query("Branches") branches: String?,
        @Query("pp") pp: String?,
        @Query("ts") ts: String?,
        @Query("tag") tag: String?,
        @Part image: MultipartBody.Part?,
        @Part bannerImage: MultipartBody.Part?
    ): Response<BaseResponse>

    @GET("getRequirmentByUserID")
    suspend fun getRequirementByUserID(
        @Query("userID") userID: String?
    ): Response<RequirementResponse>

    /**
     * A subcategory ID, not a category ID, is sent under subcategoryID.
     */
    @GET("getRequirmentByCategoryID")
    suspend fun getRequirementByCategoryID(
        @Query("subcategoryID") subCategoryID: String?
    ): Response<RequirementResponse>

    companion object {

        // As an operator invoke, this lets callers write MyApi(interceptor); each call builds a
        // fresh OkHttpClient and Retrofit, so requests share a client only if the caller keeps one
        // instance.
        operator fun invoke(connectionInterceptor: NetworkConnectionInterceptor): MyApi {

            // Added as an application interceptor, the connectivity check runs once per call
            // before OkHttp opens a connection; a stalled call waits up to three minutes in each
            // of the connect, read and write phases before OkHttp fails it.
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(connectionInterceptor)
                .connectTimeout(3, TimeUnit.MINUTES)
                .readTimeout(3, TimeUnit.MINUTES)
                .writeTimeout(3, TimeUnit.MINUTES)
                .build()

            // Lenient parsing lets Gson accept slightly malformed JSON, such as unquoted names,
            // instead of throwing.
            val gson = GsonBuilder()
                .setLenient()
                .create()

            // The base URL comes from the marchit.api.url system property, with a built-in
            // default; Retrofit throws at build time unless it ends in '/', and relative paths
            // such as login resolve against it.
            return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(System.getProperty("marchit.api.url", "https://shop-backend.example/public/api/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(MyApi::class.java)

        }
    }
}
