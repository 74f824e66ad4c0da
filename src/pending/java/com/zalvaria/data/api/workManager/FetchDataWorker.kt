package com.zalvaria.data.api.workManager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.dao.ProfileRepository
import app.sync.EventReturn
import app.sync.HealthHistoryResponseHandler
import app.sync.VitalsResponseHandler
import bb.j0_2
import com.zalvaria.ZalvaRiaApplication
import com.yucheng.ycbtsdk.YCBTClient
import device.MyDeviceObservers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import persistence.PersistenceDataSource

class FetchDataWorker(
    val context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    private val application by lazy { context.applicationContext as ZalvaRiaApplication }
    private val repository by lazy { ProfileRepository(application) }
    private val settings by lazy { PersistenceDataSource.getInstance(application) }
    private val deviceId by lazy {
         repository.getAccessToken()

    }



    /**
     * Returns success right away; fetching happens later, when something handling
     * "fetchInitialize" calls insertData on the worker stored here.
     */
    override suspend fun doWork(): Result {


        // Stored before the event is posted so a handler of "fetchInitialize" can reach this
        // worker through the application.
        application.fetchDataWorker = this
        EventBus.getDefault().post(
            EventReturn("fetchInitialize")
        )


        return Result.success()
    }
    /**
     * Registers the observer and callbacks, then starts one history request per code. Nothing here
     * waits for any of them.
     */
    fun insertData(){
        val realDataObserver = MyDeviceObservers
        YCBTClient.appRealDataFromDevice(1, 0, realDataObserver)

        // Each task runs in its own scope on the same dispatcher
        val dispatcher = j0_2.a

        // These scopes are not tied to the worker's lifecycle, so the launched calls can outlive
        // doWork. A failure in one launch does not cancel the others.
        CoroutineScope(dispatcher).launch {
            YCBTClient.appRegisterRealDataCallBack(VitalsResponseHandler(this@FetchDataWorker, 0))
        }
        CoroutineScope(dispatcher).launch {
            YCBTClient.healthHistoryData(1282, HealthHistoryResponseHandler(this@FetchDataWorker, 0))
        }
        CoroutineScope(dispatcher).launch {
            YCBTClient.healthHistoryData(1288, VitalsResponseHandler(this@FetchDataWorker, 1))
        }
        CoroutineScope(dispatcher).launch {
            YCBTClient.healthHistoryData(1284, HealthHistoryResponseHandler(this@FetchDataWorker, 1))
        }
        CoroutineScope(dispatcher).launch {
            YCBTClient.healthHistoryData(1289, VitalsResponseHandler(this@FetchDataWorker, 2))
        }
        CoroutineScope(dispatcher).launch {
            YCBTClient.healthHistoryData(1286, HealthHistoryResponseHandler(this@FetchDataWorker, 2))
        }

    }
}
