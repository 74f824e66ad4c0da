package app.dao

import app.network.api.ApiResult
import app.network.api.Callback
import com.zalvaria.data.api.model.FriendListResponseX
import com.pristyn.exact.R
import ob.b_2
import ob.d
import ob.x_2

/**
 * Same pattern as FriendListCallback, typed for FriendListResponseX.
 */
class FriendListResponseCallback(
    val callback: Callback<ApiResult<FriendListResponseX?>>,
    val repository: ProfileRepository
) : d<FriendListResponseX?> {

    override fun b(
        call: b_2<FriendListResponseX?>,
        response: x_2<FriendListResponseX?>
    ) {
        if (response.a()) {
            // The !! makes a successful empty body crash instead of reporting Success.
            callback.response(ApiResult.Success(response.b!!))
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
     * Network and parse failures arrive here and are reported as Loading with a fixed message.
     */
    override fun a(call: b_2<FriendListResponseX?>, t: Throwable) {
        callback.response(
            ApiResult.Loading(
                Exception(repository.getErrorMessage(t))
            )
        )
    }
}
