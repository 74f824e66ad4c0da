package app.dao

import app.network.api.ApiResult
import app.network.api.Callback
import com.zalvaria.data.api.model.ProfileResponse
import com.pristyn.exact.R
import ob.b_2
import ob.d
import ob.x_2

/**
 * Wraps a call returning ProfileResponse using the shared success and failure mapping.
 */
class ProfileCallback(
    val callback: Callback<ApiResult<ProfileResponse?>>,
    val repository: ProfileRepository
) : d<ProfileResponse?> {

    override fun b(
        call: b_2<ProfileResponse?>,
        response: x_2<ProfileResponse?>
    ) {
        if (response.a()) {
            // Throws if a successful response has no body.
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
     * Failures are mapped to short messages by the repository before being delivered.
     */
    override fun a(call: b_2<ProfileResponse?>, t: Throwable) {
        callback.response(
            ApiResult.Loading(
                Exception(repository.getErrorMessage(t))
            )
        )
    }
}
