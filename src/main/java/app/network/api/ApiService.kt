/*
 * A Retrofit interface declaring the backend endpoints for the profile, friends, friend requests,
 * per-user data, version config, OTP login and token refresh. Each method returns a Call that has
 * not been run yet, and callers run it with execute or enqueue. TokenAuthenticator runs the
 * refresh call synchronously. Paths without a leading slash resolve against the base URL's path,
 * while paths starting with "/" resolve from the host root, so the two groups reach different URLs
 * whenever the base URL has a path.
 */
package app.network.api

import com.zalvaria.data.api.model.BaseModelResponse
import com.zalvaria.data.api.model.FriendListResponseX
import com.zalvaria.data.api.model.FriendRequestResponseModel
import com.zalvaria.data.api.model.GetFriendListResponses
import com.zalvaria.data.api.model.ProfileResponse
import com.zalvaria.data.api.model.RefreshTokenRequest
import com.zalvaria.data.api.model.RefreshTokenResponse
import com.zalvaria.data.api.model.SendOtpRequest
import com.zalvaria.data.api.model.SendOtpResponse
import com.zalvaria.data.api.model.UpdateProfileRequest
import com.zalvaria.data.api.model.UpdateProfileResponse
import com.zalvaria.data.api.model.VerifyOtpRequest
import com.zalvaria.data.api.model.VerifyOtpResponse
import com.zalvaria.model.GetVersionConfigResponse
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    @GET("metrics/api/v1/users/profile")
    fun getProfile(): Call<ProfileResponse>

    /**
     * Uses the same path as updateProfilePut below, but with POST instead of PUT.
     */
    @POST("metrics/api/v1/users/profile")
    fun updateProfile(@Body request: UpdateProfileRequest): Call<UpdateProfileResponse>

    @GET("metrics/api/v1/friends")
    fun getFriendList(): Call<GetFriendListResponses>

    /**
     * The body is a raw JsonObject, so its field names are not type-checked here.
     */
    @POST("metrics/api/v1/friends/request")
    fun sendFriendRequest(@Body body: JsonObject): Call<BaseModelResponse>

    /**
     * Sends the friend's id as the friendUserId query parameter, with no request body.
     */
    @DELETE("metrics/api/v1/friends")
    fun removeFriend(@Query("friendUserId")friendUserId: String): Call<BaseModelResponse>

    @GET("metrics/api/v1/friends/request")
    fun getFriendRequests(

    ): Call<FriendRequestResponseModel>

    @PUT("metrics/api/v1/friends/request")
    fun updateFriendRequest(@Body body: JsonObject): Call<BaseModelResponse>

    /**
     * Both the body and the response are untyped JsonObject values.
     */
    @PUT("metrics/api/v1/data")
    fun updateUserData(@Body body: JsonObject): Call<JsonObject>

    /**
     * Uses the same path as updateUserData but from the host root, with friendId added as a query
     * parameter.
     */
    @GET("/metrics/api/v1/data")
    fun getFriendData(@Query("friendId") friendId: String): Call<FriendListResponseX>

    @GET("/metrics/exposed/appVersionConfig")
    fun getVersionConfig(@Query("Key") key: String): Call<GetVersionConfigResponse>

    @POST("/metrics/auth/otp")
    fun sendOtp(
        @Body request: SendOtpRequest
    ): Call<SendOtpResponse>

    @POST("/metrics/auth/verifyOtp")
    fun verifyOtp(
        @Body request: VerifyOtpRequest
    ): Call<VerifyOtpResponse>

    @PUT("metrics/api/v1/users/profile")
    fun updateProfilePut(@Body request: UpdateProfileRequest): Call<UpdateProfileResponse>


    /**
     * userId fills the {userId} path segment, while watchName and daysBefore become query
     * parameters, and the day count is passed as a String.
     */
    @GET("/metrics/api/v1/data/{userId}")
    fun getUserData(
        @Path("userId") userId: String,
        @Query("watchName") watchName: String,
        @Query("daysBefore") days: String
    ): Call<FriendListResponseX>

    /**
     * Returns a new access token and refresh token pair, wrapped in the response's result.
     */
    @POST("metrics/auth/refreshToken")
    fun refreshToken(@Body request: RefreshTokenRequest): Call<RefreshTokenResponse>


}
