package app.dao

import android.app.Application
import androidx.lifecycle.t_2
import app.network.api.ApiResult
import app.network.api.Callback
import com.zalvaria.data.api.model.BaseModelResponse
import com.zalvaria.data.db.ZalvaRiaDatabase
import com.zalvaria.model.UserProfile
import com.pristyn.exact.R
import ob.b_2
import ob.d
import ob.x_2
import java.io.IOException

/**
 * Every network callback in this package reads its error strings and getErrorMessage through this
 * repository, so it must outlive any pending call.
 */
class ProfileRepository(val application: Application) {

    val dao: HealthDataDao =
        ZalvaRiaDatabase
            .getInstance(application).healthDataDao()

    /**
     * Built only for its side effects; the result is dropped right away.
     */
    init {
        // The instance is created but not kept.
        t_2<Any>()
    }

    fun postUserData(
        jsonObject: k9.n_2,
        callback: Callback<ApiResult<BaseModelResponse?>>
    ) {
        // Initial is sent before the request starts, so listeners can reset their state ahead of
        // any Success or Loading.
        callback.response(ApiResult.Initial)
        r7.d.j(application).postUserData(jsonObject)
            .E(ProfileRepository.BaseResponseCallback(callback, this))
    }

    /**
     * IOException maps to a network message and parse errors to a data message; any other
     * throwable yields its own message, or an empty string when it has none.
     */
    fun getErrorMessage(throwable: Throwable): String {
        return when (throwable) {
            is IOException -> "Network Error"  // No internet, timeout, etc.
            is IllegalStateException, is NumberFormatException -> "Data Parsing Error" // JSON conversion issues
            else -> throwable.message ?: ""
        }
    }

    class BaseResponseCallback(
        val callback: Callback<ApiResult<BaseModelResponse?>>,
        val repository: ProfileRepository
    ) : d<BaseModelResponse?> {

        /**
         * Any unsuccessful status is reported with the same generic string resource, and the
         * server error body is not read.
         */
        override fun b(call: b_2<BaseModelResponse?>, response: x_2<BaseModelResponse?>) {
            if (response.a()) {
                // A successful response with an empty body throws a NullPointerException here.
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
         * Transport failures are also delivered as Loading carrying an Exception, the same shape
         * as a failed status.
         */
        override fun a(call: b_2<BaseModelResponse?>, t: Throwable) {
            callback.response(
                ApiResult.Loading(
                    Exception(repository.getErrorMessage(t))
                )
            )
        }
    }

    fun getCachedProfile(userId: String): eb.b_2<UserProfile?> {
        return dao.getUserProfile(userId)
    }

    fun getAccessToken() = dao.getToken()
}
