/*
 * Converts the result of a ProfileResponse request into an ApiResult for callback. The repository
 * reference is held only for its Application resources and getErrorMessage.
 */
package app.dao

import app.network.api.ApiResult
import app.network.api.Callback
import com.zalvaria.data.api.model.ProfileResponse
import com.pristyn.exact.R
import retrofit2.Call
import retrofit2.Callback as RetrofitCallback
import retrofit2.Response

class ProfileCallback(
    val callback: Callback<ApiResult<ProfileResponse?>>,
    val repository: ProfileRepository
) : RetrofitCallback<ProfileResponse?> {

    override fun onResponse(
        call: Call<ProfileResponse?>,
        response: Response<ProfileResponse?>
    ) {
        // isSuccessful means a 200–299 code, and a null body there throws before callback runs.
        // Any other code yields ApiResult.Loading with the localized something_went_wrong message.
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

    override fun onFailure(call: Call<ProfileResponse?>, t: Throwable) {
        callback.response(
            ApiResult.Loading(
                Exception(repository.getErrorMessage(t))
            )
        )
    }
}
