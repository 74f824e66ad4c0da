package app.dao

import app.network.api.ApiResult
import app.network.api.Callback
import com.zalvaria.data.api.model.GetFriendListResponses
import com.pristyn.exact.R
import ob.b_2
import ob.d
import ob.x_2

/**
 * Wraps a call returning GetFriendListResponses into ApiResult updates on the given callback.
 */
class FriendListCallback(
    val callback: Callback<ApiResult<GetFriendListResponses?>>,
    val repository: ProfileRepository
) : d<GetFriendListResponses?> {

    override fun b(
        call: b_2<GetFriendListResponses?>,
        response: x_2<GetFriendListResponses?>
    ) {
        if (response.a()) {
            // An empty body on success throws a NullPointerException before the callback is
            // reached.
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
     * The message depends on the throwable type, using the mapping in
     * ProfileRepository.getErrorMessage.
     */
    override fun a(call: b_2<GetFriendListResponses?>, t: Throwable) {
        callback.response(
            ApiResult.Loading(
                Exception(repository.getErrorMessage(t))
            )
        )
    }
}
