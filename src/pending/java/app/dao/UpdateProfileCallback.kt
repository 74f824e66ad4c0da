package app.dao

import app.network.api.ApiResult
import app.network.api.Callback
import com.zalvaria.data.api.model.UpdateProfileResponse
import com.pristyn.exact.R
import ob.b_2
import ob.d
import ob.x_2

/**
 * Matches BaseResponseCallback in shape, typed for UpdateProfileResponse.
 */
class UpdateProfileCallback(
    val callback: Callback<ApiResult<UpdateProfileResponse?>>,
    val repository: ProfileRepository
) : d<UpdateProfileResponse?> {

    override fun b(call: b_2<UpdateProfileResponse?>, response: x_2<UpdateProfileResponse?>) {
        if (response.a()) {
            // The !! throws if a successful response carries no body.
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
     * The message comes from getErrorMessage, so IO and parse failures become short fixed texts.
     */
    override fun a(call: b_2<UpdateProfileResponse?>, t: Throwable) {
        callback.response(
            ApiResult.Loading(
                Exception(repository.getErrorMessage(t))
            )
        )
    }
}
