/*
 * Delivers the outcome of a FriendListResponseX request to callback as an ApiResult, using the
 * repository for the error text.
 */
package app.dao

import app.network.api.ApiResult
import app.network.api.Callback
import com.zalvaria.data.api.model.FriendListResponseX
import com.pristyn.exact.R
import retrofit2.Call
import retrofit2.Callback as RetrofitCallback
import retrofit2.Response

class FriendListResponseCallback(
    val callback: Callback<ApiResult<FriendListResponseX>>,
    val repository: ProfileRepository
) : RetrofitCallback<FriendListResponseX?> {

    override fun onResponse(
        call: Call<FriendListResponseX?>,
        response: Response<FriendListResponseX?>
    ) {
        // The Retrofit side is typed nullable but callback wants a non-null FriendListResponseX,
        // so body()!! bridges the two. A 2xx response with no body throws here instead of reaching
        // callback.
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
     * The failure text comes from ProfileRepository.getErrorMessage.
     */
    override fun onFailure(call: Call<FriendListResponseX?>, t: Throwable) {
        callback.response(
            ApiResult.Loading(
                Exception(repository.getErrorMessage(t))
            )
        )
    }
}
