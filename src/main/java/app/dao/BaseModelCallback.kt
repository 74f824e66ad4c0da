/*
 * Adapts a Retrofit call for BaseModelResponse to the app's Callback: each outcome becomes one
 * ApiResult handed to callback. The repository supplies the application resources and the
 * error-message mapping.
 */
package app.dao

import app.network.api.ApiResult
import app.network.api.Callback
import com.zalvaria.data.api.model.BaseModelResponse
import com.pristyn.exact.R
import retrofit2.Call
import retrofit2.Callback as RetrofitCallback
import retrofit2.Response

class BaseModelCallback(
    val callback: Callback<ApiResult<BaseModelResponse?>>,
    val repository: ProfileRepository
) : RetrofitCallback<BaseModelResponse?> {
    override fun onResponse(call: Call<BaseModelResponse?>, response: Response<BaseModelResponse?>) {
        // Only 2xx codes count, and a successful response must carry a body, since a null body
        // throws here. A 404, for example, reports the localized something_went_wrong text inside
        // ApiResult.Loading.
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
