/*
 * Starts reads from the wearable through YCBTClient and stores what comes back, without waiting
 * for any of it before reporting success. insertData registers the real-time observer and
 * callback, then requests six history sets, each handled by a handler that holds this worker and
 * an index. The insert methods return cold flows: nothing is stored until a flow is collected, and
 * each flow posts an EventReturn tag on EventBus after its batch. doWork publishes the worker on
 * the application before any request starts, so the jobs can reach it there.
 */
package com.zalvaria.data.api.workManager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.dao.ProfileRepository
import app.sync.EventReturn
import app.sync.HealthHistoryResponseHandler
import app.sync.VitalsResponseHandler
import app.sync.insertBloodOxygenSuspend
import app.sync.insertBloodPressureSuspend
import app.sync.insertSleep
import com.zalvaria.ZalvaRiaApplication
import com.zalvaria.model.BloodOxygen
import com.zalvaria.model.BloodPressure
import com.zalvaria.model.HeartRate
import com.zalvaria.model.Respiratory
import com.zalvaria.model.Sleep
import com.zalvaria.model.Steps
import com.zalvaria.model.StepsHistory
import com.zalvaria.model.Temperature
import com.yucheng.ycbtsdk.YCBTClient
import device.MyDeviceObservers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import persistence.PersistenceDataSource
import kotlin.jvm.internal.Ref

class FetchDataWorker(
    val context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    /**
     * The lazy cast runs on first use and throws ClassCastException if the application object is
     * not a ZalvaRiaApplication.
     */
    private val application by lazy { context.applicationContext as ZalvaRiaApplication }
    val repository by lazy { ProfileRepository(application) }
    val settings by lazy { PersistenceDataSource.getInstance(application) }
    /**
     * Computed once, on first read, from repository.getAccessToken(); later changes to the stored
     * token are not seen by this worker.
     */
    val deviceId by lazy {
         repository.getAccessToken()

    }



    /**
     * Returns success right away; the history requests started by insertData store their records
     * and post their events later.
     */
    override suspend fun doWork(): Result {


        // Stored so the fetch's jobs can reach this
        // worker through the application.
        application.fetchDataWorker = this
        insertData()


        return Result.success()
    }
    fun insertData(){
        val realDataObserver = MyDeviceObservers
        YCBTClient.appRealDataFromDevice(1, 0, realDataObserver)

        // Each task runs in its own scope on the same dispatcher
        val dispatcher = Dispatchers.IO

        // Each CoroutineScope here has its own Job with no parent, so cancelling this worker does
        // not cancel these launches, and they may start in any order.
        CoroutineScope(dispatcher).launch {
            YCBTClient.appRegisterRealDataCallBack(VitalsResponseHandler(this@FetchDataWorker, 0))
        }
        CoroutineScope(dispatcher).launch {
            // The numeric codes are passed through unchanged; each handler type is given indices
            // 0, 1 and 2 across these calls.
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

    /** Stores the readings newer than the last stored one, then posts "heartRateData". */
    fun insertHeartRate(heartRates: ArrayList<HeartRate>): Flow<Unit> = flow {
        // The job gets the list through an ObjectRef and also as the only element of a new list.
        // Running it inside coroutineScope makes the flow finish only after the job and any
        // children it launched finish.
        val heartRatesRef = Ref.ObjectRef<ArrayList<HeartRate>>().apply { element = heartRates }
        coroutineScope { HeartRateInsertJob(this@FetchDataWorker, heartRatesRef, arrayListOf(heartRates))(this) }
    }

    /** Stores the readings newer than the last stored one, then posts "respiratoryData". */
    fun insertRespiratory(respiratories: ArrayList<Respiratory>): Flow<Unit> = flow {
        coroutineScope { RespiratoryInsertJob(this@FetchDataWorker, respiratories, arrayListOf(respiratories))(this) }
    }

    /** Stores the readings newer than the last stored one, then posts "temperatureData". */
    fun insertTemperature(temperatures: ArrayList<Temperature>): Flow<Unit> = flow {
        coroutineScope { TemperatureInsertJob2(this@FetchDataWorker, temperatures, arrayListOf(temperatures))(this) }
    }

    /**
     * The outer flow emits nothing itself; the history task's values go to StepsHistoryCollector,
     * which posts the event.
     */
    fun insertStepsHistory(history: ArrayList<StepsHistory>): Flow<Unit> = flow {
        StepsHistoryTask(this@FetchDataWorker, history).toFlow().collect(StepsHistoryCollector(history))
    }

    /**
     * run is called inside the flow body, so the steps are stored only when the returned flow is
     * collected.
     */
    fun insertSteps(steps: ArrayList<Steps>): Flow<Unit> = flow {
        StepsInsertTask(this@FetchDataWorker, steps).run()
    }

    fun insertSleep(sleeps: ArrayList<Sleep>): Flow<Int> = flow {
        // This calls the imported two-argument insertSleep, not this one-argument member. The
        // event is posted only if the call returns without throwing.
        insertSleep(this@FetchDataWorker, sleeps)
        EventBus.getDefault().post(EventReturn("sleepData"))
    }

    fun insertBloodPressure(bloodPressures: ArrayList<BloodPressure>): Flow<Int> = flow {
        // The flow's own collector is passed in, so the helper can emit into the returned
        // Flow<Int>.
        insertBloodPressureSuspend(this, this@FetchDataWorker, bloodPressures)
        EventBus.getDefault().post(EventReturn("bloodPressure"))
    }

    fun insertBloodOxygen(bloodOxygens: ArrayList<BloodOxygen>): Flow<Int> = flow {
        insertBloodOxygenSuspend(this, this@FetchDataWorker, bloodOxygens)
        EventBus.getDefault().post(EventReturn("bloodOxygenData"))
    }
}
