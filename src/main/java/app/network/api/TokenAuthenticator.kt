/*
 * An OkHttp authenticator that retries a request rejected for authentication with a fresh bearer
 * token. It counts earlier responses to stop after repeated failures. Under a lock, it either
 * reuses an access token another thread has already stored or calls the refresh endpoint
 * synchronously through ApiClient's ApiService. A successful refresh stores both new tokens and
 * retries the request. A failed refresh clears the login state, restarts MainActivity and gives up
 * on the request.
 */
package app.network.api

import android.app.Application
import android.content.Intent
import android.util.Log
import network.ApiClient
import persistence.PersistenceDataSource
import com.zalvaria.data.api.model.RefreshTokenRequest
import com.zalvaria.ui.MainActivity
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(
    var retrofit: ApiClient?, var application: Application
) : Authenticator {

    private val sessionHolder: Lazy<PersistenceDataSource> = lazy {
        PersistenceDataSource.getInstance(this.application)
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // Counts the responses that came before this one. The first 401 counts 0, a retried 401
        // counts 1, and a third counts 2, which stops the retries.
        var attemptCount = 0
        var r = response.priorResponse
        while (r != null) {
            attemptCount++
            r = r.priorResponse
        }

        if (attemptCount >= 2) {
            // Too many retry attempts
            return null
        }

        // Locks on this authenticator so concurrent failures refresh one at a time, and later
        // threads find the updated token in the check below.
        synchronized(this) {
            // If another request already refreshed, retry with the stored access token
            val storedAccessToken = getSession().getAccessToken()
            // Retries only when the stored token differs from the one the failed request sent, so
            // a token that was just rejected is not sent again.
            if (storedAccessToken.isNotEmpty() &&
                response.request.header("Authorization") != "Bearer $storedAccessToken"
            ) {
                return response.request.newBuilder()
                    .header("Authorization", "Bearer $storedAccessToken")
                    .build()
            }

            // Current stored refresh token
            val currentRefreshToken = getSession().getString(
                "refresh_token",
                ""
            )

            // A missing refresh token becomes an empty string and is still sent.
            val request = RefreshTokenRequest(refreshToken = currentRefreshToken ?: "")

            try {
                // Synchronous call to get new tokens
                val apiService = retrofit!!.apiService
                val refreshResponse = apiService.refreshToken(request).execute()

                return if (refreshResponse.isSuccessful) {
                    // The !! throws on an empty body, and the catch below turns that into a null
                    // result.
                    val tokenResponse = refreshResponse.body()!!
                    // Save new tokens
                    getSession().putString(
                        "refresh_token",
                        tokenResponse.result?.refreshToken ?: ""
                    )

                    Log.e("accesstokensave", "token")
                    getSession().putString(
                        "bearer_token",
                        tokenResponse.result?.accessToken ?: ""
                    )

                    // Retry original request with new access token
                    response.request.newBuilder()
                        .header("Authorization", "Bearer " + (tokenResponse.result?.accessToken ?: ""))
                        .build()
                } else {
                    // Refresh failed - log out and restart MainActivity
                    getSession().putString(
                        "mac_address",
                        ""
                    )
                    getSession().putBoolean(
                        "is_logged_in",
                        false
                    )


                    // NEW_TASK combined with CLEAR_TASK clears the existing task, so MainActivity
                    // starts as its only activity.
                    val intent = Intent(retrofit!!.application, MainActivity::class.java)
                    intent.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                    retrofit!!.application.startActivity(intent)

                    // Returning null makes OkHttp give the failed response back to the caller.
                    null
                }
            } catch (e: Exception) {
                // Network error or other issue
                return null
            }
        }
    }

    /**
     * Builds the session store from the constructor's application on the first call.
     */
    fun getSession(): PersistenceDataSource {
        return sessionHolder.value
    }

}
