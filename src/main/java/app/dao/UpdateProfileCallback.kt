/*
 * Maps each outcome of an UpdateProfileResponse call onto an ApiResult for callback, with the same
 * rules as the other callbacks in app.dao: a 2xx body becomes Success, and everything else becomes
 * Loading.
 */
package app.dao

import app.network.api.ApiResult
import app.network.api.Callback
import com.zalvaria.data.api.model.UpdateProfileResponse
import com.pristyn.exact.R
import retrofit2.Call
import retrofit2.Callback as RetrofitCallback
import retrofit2.Response

class UpdateProfileCallback(
    val callback: Callback<ApiResult<UpdateProfileResponse?>>,
    val repository: ProfileRepository
) : RetrofitCallback<UpdateProfileResponse?> {

    override fun onResponse(call: Call<UpdateProfileResponse?>, response: Response<UpdateProfileResponse?>) {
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

    /**
     * Exceptions from the transport or from converting the body arrive here rather than in
     * onResponse, and become Loading with the short text from getErrorMessage.
     */
    override fun onFailure(call: Call<UpdateProfileResponse?>, t: Throwable) {
        callback.response(
            ApiResult.Loading(
                Exception(repository.getErrorMessage(t))
            )
        )
    }
}
