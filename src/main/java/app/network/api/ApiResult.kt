package app.network.api

/**
 * The state of one API request: Initial before it starts, then Success with the body, or Loading
 * carrying the error when the request failed.
 */
sealed class ApiResult<out T> {
    object Initial : ApiResult<Nothing>()
    data class Loading(val error: Exception) : ApiResult<Nothing>()
    data class Success<out T>(val data: T) : ApiResult<T>()
    data class Failure(val exception: Exception) : ApiResult<Nothing>()
}
