package app.dao

import app.network.api.ApiResult
import app.network.api.Callback
import com.zalvaria.data.api.model.FriendRequestResponseModel
import com.pristyn.exact.R
import ob.b_2
import ob.d
import ob.x_2

/**
 * Turns the result of a friend request call into ApiResult updates on the given callback.
 */
class FriendRequestCallback(
    val callback: Callback<ApiResult<FriendRequestResponseModel?>>,
    val repository: ProfileRepository
) : d<FriendRequestResponseModel?> {

    override fun b(
        call: b_2<FriendRequestResponseModel?>,
        response: x_2<FriendRequestResponseModel?>
    ) {
        if (response.a()) {
            // A null body on success throws, so the server must send a body with every success.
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
     * Every failure is reported through Loading with text from getErrorMessage.
     */
    override fun a(call: b_2<FriendRequestResponseModel?>, t: Throwable) {
        callback.response(
            ApiResult.Loading(
                Exception(repository.getErrorMessage(t))
            )
        )
    }
}
