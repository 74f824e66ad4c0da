/*
 * Fronts the profile and friend endpoints and the local health database. Each network method first
 * reports ApiResult.Initial to its callback, then enqueues a Retrofit call whose outcome arrives
 * later as Success or Loading. postUserData does this through BaseResponseCallback, and the others
 * go through the shared generic enqueue. Local reads (profile, token) go straight to the DAO taken
 * from ZalvaRiaDatabase.
 */
package app.dao

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiResult
import app.network.api.Callback
import com.google.gson.JsonObject
import com.zalvaria.data.api.model.BaseModelResponse
import com.zalvaria.data.api.model.GetFriendListResponses
import com.zalvaria.data.api.model.SendOtpRequest
import com.zalvaria.data.api.model.SendOtpResponse
import com.zalvaria.data.api.model.UpdateProfileRequest
import com.zalvaria.data.api.model.UpdateProfileResponse
import com.zalvaria.data.api.model.VerifyOtpRequest
import com.zalvaria.data.api.model.VerifyOtpResponse
import com.zalvaria.data.db.ZalvaRiaDatabase
import com.zalvaria.model.GetVersionConfigResponse
import com.zalvaria.model.UserProfile
import com.pristyn.exact.R
import retrofit2.Call
import retrofit2.Callback as RetrofitCallback
import retrofit2.Response
import kotlinx.coroutines.flow.Flow
import network.ApiClient
import java.io.IOException

class ProfileRepository(val application: Application) {

    /**
     * Fetched once, when the repository is built, and reused by every local read.
     */
    val dao: HealthDataDao =
        ZalvaRiaDatabase
            .getInstance(application).healthDataDao()

    init {
        // The instance is created but not kept.
        MutableLiveData<Any>()
    }

    fun postUserData(
        jsonObject: JsonObject,
        callback: Callback<ApiResult<BaseModelResponse?>>
    ) {
        // Initial goes out synchronously, before the call is even queued, so the caller can show
        // progress first.
        callback.response(ApiResult.Initial)
        ApiClient.getApiService(application).updateFriendRequest(jsonObject)
            .enqueue(ProfileRepository.BaseResponseCallback(callback, this))
    }

    /**
     * Every failure path in this package uses this. A Throwable of any other type yields its own
     * message, or an empty string when that message is null.
     */
    fun getErrorMessage(throwable: Throwable): String {
        return when (throwable) {
            is IOException -> "Network Error"  // No internet, timeout, etc.
            is IllegalStateException, is NumberFormatException -> "Data Parsing Error" // JSON conversion issues
            else -> throwable.message ?: ""
        }
    }

    /**
     * Uses the same mapping as the generic enqueue, kept as a named class for postUserData. It
     * reads resources and error text through repository.
     */
    class BaseResponseCallback(
        val callback: Callback<ApiResult<BaseModelResponse?>>,
        val repository: ProfileRepository
    ) : RetrofitCallback<BaseModelResponse?> {

        override fun onResponse(call: Call<BaseModelResponse?>, response: Response<BaseModelResponse?>) {
            if (response.isSuccessful) {
                callback.response(ApiResult.Success(response.body()!!))
            } else {
                callback.response(
                    ApiResult.Loading(
                        Exception(
                            repository.application.resources.getString(
                                R.string.something_went_wrong
                            )
                        )
                    )
                )
            }
        }

        override fun onFailure(call: Call<BaseModelResponse?>, t: Throwable) {
            callback.response(
                ApiResult.Loading(
                    Exception(repository.getErrorMessage(t))
                )
            )
        }
    }

    /**
     * Emits the cached profile for this id and emits again whenever the stored row changes, per
     * the DAO's Flow contract.
     */
    fun getCachedProfile(userId: String): Flow<UserProfile?> {
        return dao.getUserProfile(userId)
    }

    /**
     * Returns the DAO's getToken result synchronously on the calling thread, unlike the Flow from
     * getCachedProfile.
     */
    fun getAccessToken() = dao.getToken()

    /**
     * This is a getter, so getApiService runs again on every network method rather than once.
     */
    private val api get() = ApiClient.getApiService(application)

    fun sendOtp(request: SendOtpRequest, callback: Callback<ApiResult<SendOtpResponse>>) =
        enqueue(api.sendOtp(request), callback)

    fun verifyOtp(request: VerifyOtpRequest, callback: Callback<ApiResult<VerifyOtpResponse>>) =
        enqueue(api.verifyOtp(request), callback)

    fun createProfileToServer(request: UpdateProfileRequest, callback: Callback<ApiResult<UpdateProfileResponse>>) =
        enqueue(api.updateProfile(request), callback)

    fun updateProfileToServer(request: UpdateProfileRequest, callback: Callback<ApiResult<UpdateProfileResponse>>) =
        enqueue(api.updateProfilePut(request), callback)

    fun getFriendList(callback: Callback<ApiResult<GetFriendListResponses>>) =
        enqueue(api.getFriendList(), callback)

    fun sendFriendRequest(jsonObject: JsonObject, callback: Callback<ApiResult<BaseModelResponse>>) =
        enqueue(api.sendFriendRequest(jsonObject), callback)

    fun acceptreject_request(jsonObject: JsonObject, callback: Callback<ApiResult<BaseModelResponse>>) =
        enqueue(api.updateFriendRequest(jsonObject), callback)

    fun deleteFriend(userId: String, callback: Callback<ApiResult<BaseModelResponse>>) =
        enqueue(api.removeFriend(userId), callback)

    /**
     * key selects which version config the server returns and is passed through unchanged.
     */
    fun getVersionConfig(key: String, callback: Callback<ApiResult<GetVersionConfigResponse>>) =
        enqueue(api.getVersionConfig(key), callback)

    /**
     * Sends Initial, then Success with the body, or Loading with the error, as the callbacks in
     * this package do.
     */
    private fun <T> enqueue(call: Call<T>, callback: Callback<ApiResult<T>>) {
        callback.response(ApiResult.Initial)
        // Non-2xx codes and transport failures both end as Loading, so callers can tell them apart
        // only by the message.
        call.enqueue(object : RetrofitCallback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (response.isSuccessful) {
                    // A 2xx response with a null body throws here instead of notifying callback.
                    callback.response(ApiResult.Success(response.body()!!))
                } else {
                    callback.response(ApiResult.Loading(Exception(application.resources.getString(R.string.something_went_wrong))))
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                callback.response(ApiResult.Loading(Exception(getErrorMessage(t))))
            }
        })
    }
}
