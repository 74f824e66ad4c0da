package com.zalvaria.data.api.workManager

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.Data
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.Executors

/** Parameters for running a worker's doWork directly in a test. */
fun workerParameters(): WorkerParameters {
    // One thread serves both as the background executor and as the task executor.
    val executor = Executors.newSingleThreadExecutor()
    // The progress and foreground updaters return futures that never complete, so a worker that
    // waited on them would hang.
    return WorkerParameters(
        UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
        executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
        { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() }
    )
}

/** The app's singletons outlive a test's application: drop them so each test starts afresh. */
fun resetSingletons() {
    for (name in listOf("com.zalvaria.data.db.ZalvaRiaDatabase", "persistence.PersistenceDataSource", "network.ApiClient")) {
        // Each listed class must keep a static field named instance, or the lookup throws.
        Class.forName(name).getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
    // Set directly, so this field must stay writable from tests.
    app.events.ViewModelFactory.instance = null
}

/** Runs posted main-looper work and waits, up to a bound, until check holds. */
fun waitUntil(check: () -> Boolean): Boolean {
    // At most 200 rounds of 25 ms, about 5 s.
    repeat(200) {
        // Posted main-thread work runs before each check.
        shadowOf(Looper.getMainLooper()).idle()
        if (check()) return true
        Thread.sleep(25)
    }
    return false
}

/** Logs mobile in on the stand-in server through the app's ApiService, saves the tokens as the app does,
 *  and creates the profile; returns the server's user id. */
fun loginOnServer(server: stubserver.StubServer, context: android.content.Context, mobile: String): String {
    val api = network.ApiClient.getApiService(context)
    val prefs = persistence.PersistenceDataSource.getInstance(context)
    api.sendOtp(com.zalvaria.data.api.model.SendOtpRequest(mobile)).execute()
    // The OTP is read from the server, not from a message.
    val login = api.verifyOtp(com.zalvaria.data.api.model.VerifyOtpRequest(mobile, server.otpFor(mobile))).execute().body()!!.result!!
    prefs.putString("bearer_token", login.jwtToken!!)
    prefs.putString("refresh_token", login.refreshToken!!)
    prefs.putString("mobile", mobile)
    prefs.putBoolean("is_logged_in", true)
    // Creates the profile, so getProfile returns a user id.
    api.updateProfile(com.zalvaria.data.api.model.UpdateProfileRequest(30, "male", 170.0, "Asha", 8, 8000, 65)).execute()
    return api.getProfile().execute().body()!!.result!!.userId!!
}

/** The texts shown in [view] and its children, in layout order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
