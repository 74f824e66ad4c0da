package app.dao

import app.network.api.ApiResult
import app.network.api.Callback
import com.zalvaria.data.api.model.BaseModelResponse
import com.pristyn.exact.R
import ob.b_2
import ob.d
import ob.x_2

/**
 * The same handling as ProfileRepository.BaseResponseCallback, as a top-level class.
 */
class BaseModelCallback(
    val callback: Callback<ApiResult<BaseModelResponse?>>,
    val repository: ProfileRepository
) : d<BaseModelResponse?> {
    override fun b(call: b_2<BaseModelResponse?>, response: x_2<BaseModelResponse?>) {
        if (response.a()) {
            // A success with a null body throws here instead of reporting Success(null).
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
     * The failure is delivered as Loading with a mapped message, never as Success.
     */
    override fun a(call: b_2<BaseModelResponse?>, t: Throwable) {
        callback.response(
            ApiResult.Loading(
                Exception(repository.getErrorMessage(t))
            )
        )
    }
}
