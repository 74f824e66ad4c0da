/*
 * Bridges a Retrofit call for FriendRequestResponseModel to the app's Callback, so callers see one
 * ApiResult per request: Success for a 2xx body, Loading with an Exception otherwise.
 */
package app.dao

import app.network.api.ApiResult
import app.network.api.Callback
import com.zalvaria.data.api.model.FriendRequestResponseModel
import com.pristyn.exact.R
import retrofit2.Call
import retrofit2.Callback as RetrofitCallback
import retrofit2.Response

class FriendRequestCallback(
    val callback: Callback<ApiResult<FriendRequestResponseModel?>>,
    val repository: ProfileRepository
) : RetrofitCallback<FriendRequestResponseModel?> {

    override fun onResponse(
        call: Call<FriendRequestResponseModel?>,
        response: Response<FriendRequestResponseModel?>
    ) {
        if (response.isSuccessful) {
            callback.response(ApiResult.Success(response.body()!!))

        } else {
            // Non-2xx codes drop the server's error body and report the generic localized
            // something_went_wrong string, so a 401 and a 500 read the same.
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

    override fun onFailure(call: Call<FriendRequestResponseModel?>, t: Throwable) {
        callback.response(
            ApiResult.Loading(
                Exception(repository.getErrorMessage(t))
            )
        )
    }
}
