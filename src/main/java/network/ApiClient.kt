package network

import android.app.Application
import android.content.Context
import app.network.api.ApiService
import app.network.api.TokenAuthenticator
import com.pristyn.exact.R
import okhttp3.OkHttpClient
import persistence.PersistenceDataSource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the one ApiService: the base URL comes from the base_url setting, every request carries
 * the saved bearer token, and a 401 goes to TokenAuthenticator, which refreshes the token through
 * a client of its own without an authenticator (so a refused refresh is not refreshed again).
 */
class ApiClient private constructor(val application: Application, authenticated: Boolean = true) {

    val apiService: ApiService = Retrofit.Builder()
        .baseUrl(application.getString(R.string.base_url))
        .client(
            OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val token = PersistenceDataSource.getInstance(application).getAccessToken()
                    // The token is read on every request, so a refreshed token is used without
                    // rebuilding the client.
                    val request = chain.request().newBuilder()
                    // With no saved token, the request goes out without an Authorization header.
                    if (token.isNotEmpty()) request.header("Authorization", "Bearer $token")
                    chain.proceed(request.build())
                }
                .apply { if (authenticated) authenticator(TokenAuthenticator(ApiClient(application, false), application)) }
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)

    companion object {
        @Volatile
        private var instance: ApiClient? = null

        @JvmStatic
        fun getApiService(context: Context): ApiService =
            synchronized(this) {
                // A different application context gets a new client. That context must be an
                // Application, or the cast fails.
                instance?.takeIf { it.application === context.applicationContext }
                    ?: ApiClient(context.applicationContext as Application).also { instance = it }
            }.apiService
    }
}
