/*
 * Turns the outcome of a friend-list request into one ApiResult for callback: a 2xx body becomes
 * Success, and any HTTP error or transport failure becomes Loading wrapping an Exception.
 */
package app.dao

import app.network.api.ApiResult
import app.network.api.Callback
import com.zalvaria.data.api.model.GetFriendListResponses
import com.pristyn.exact.R
import retrofit2.Call
import retrofit2.Callback as RetrofitCallback
import retrofit2.Response

class FriendListCallback(
    val callback: Callback<ApiResult<GetFriendListResponses?>>,
    val repository: ProfileRepository
) : RetrofitCallback<GetFriendListResponses?> {

    override fun onResponse(
        call: Call<GetFriendListResponses?>,
        response: Response<GetFriendListResponses?>
    ) {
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
     * Retrofit lands here when no response could be processed. getErrorMessage maps a timeout (an
     * IOException) to "Network Error" and a NumberFormatException to "Data Parsing Error".
     */
    override fun onFailure(call: Call<GetFriendListResponses?>, t: Throwable) {
        callback.response(
            ApiResult.Loading(
                Exception(repository.getErrorMessage(t))
            )
        )
    }
}
