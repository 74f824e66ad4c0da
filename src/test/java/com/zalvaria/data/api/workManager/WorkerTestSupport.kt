package com.zalvaria.data.api.workManager

import android.os.Looper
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
    val executor = Executors.newSingleThreadExecutor()
    return WorkerParameters(
        UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
        executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
        { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() }
    )
}

/** The app's singletons outlive a test's application: drop them so each test starts afresh. */
fun resetSingletons() {
    for (name in listOf("com.zalvaria.data.db.ZalvaRiaDatabase", "persistence.PersistenceDataSource", "network.ApiClient")) {
        Class.forName(name).getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
}

/** Runs posted main-looper work and waits, up to a bound, until check holds. */
fun waitUntil(check: () -> Boolean): Boolean {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (check()) return true
        Thread.sleep(25)
    }
    return false
}
