package com.zalvaria.data.api.workManager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.dao.HealthDataDao
import app.sync.EcgUploadJob
import app.sync.HeartRateUploadJob
import app.sync.RespiratoryUploadJob
import app.sync.SleepUploadJob
import app.sync.SyncBloodOxygenCoroutine
import app.sync.SyncBloodPressureCoroutine
import app.sync.SyncSportsDataCoroutine
import app.sync.SyncStepsCoroutine
import app.sync.SyncStepsHistoryCoroutine
import app.sync.TemperatureUploadJob
import bb.j0_2
import com.zalvaria.ZalvaRiaApplication
import com.zalvaria.data.db.ZalvaRiaDatabase
import com.zalvaria.model.BloodOxygen
import com.zalvaria.model.BloodPressure
import com.zalvaria.model.ECGData
import com.zalvaria.model.HeartRate
import com.zalvaria.model.Respiratory
import com.zalvaria.model.Sleep
import com.zalvaria.model.SportsData
import com.zalvaria.model.Steps
import com.zalvaria.model.StepsHistory
import com.zalvaria.model.Temperature
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.getApiService
import retrofit2.Call

class SyncWorker(
    var context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    var steps: MutableList<Steps>? = null
    var stepsHistory: MutableList<StepsHistory>? = null
    var bloodPressures: MutableList<BloodPressure>? = null
    var bloodOxygens: MutableList<BloodOxygen>? = null
    var heartRates: MutableList<HeartRate>? = null
    var ecgData: MutableList<ECGData>? = null
    var sleeps: MutableList<Sleep>? = null
    var respiratoryRates: MutableList<Respiratory>? = null
    var temperatures: MutableList<Temperature>? = null
    var sportsData: MutableList<SportsData>? = null

    /**
     * Returns success without waiting for the launched jobs or the upload, so the result never
     * reflects whether the sync worked.
     */
    override fun doWork(): Result {
        val application = context.applicationContext as ZalvaRiaApplication
        // Stored so the launched jobs can write the steps, heartRates and other lists back onto
        // this worker.
        application.syncWorker = this

        val dao = ZalvaRiaDatabase.getInstance(context).healthDataDao()
        val apiService = getApiService(context.applicationContext as ZalvaRiaApplication)

        // Prepare data containers
        val dataMap = JsonObject()
        val stepsMetrics = JsonArray()
        val sportsDataMetrics = JsonArray()
        val bloodPressureMetrics = JsonArray()
        val bloodOxygenMetrics = JsonArray()
        val heartRateMetrics = JsonArray()
        val ecgMetrics = JsonArray()
        val sleepMetrics = JsonArray()
        val respiratoryRateMetrics = JsonArray()
        val temperatureMetrics = JsonArray()
        val currentDayStepsMetrics = JsonArray()

        // Launch coroutines for data processing, each in its own scope
        val dispatcher = j0_2.a

        // Each job gets its own JsonArray. Gson's add keeps a reference to it, so whatever the job
        // has written when the body is serialized is what gets sent.
        CoroutineScope(dispatcher).launch(block = SyncStepsCoroutine(this@SyncWorker, dao, currentDayStepsMetrics))
        CoroutineScope(dispatcher).launch(block = SyncStepsHistoryCoroutine(this@SyncWorker, dao, stepsMetrics))
        CoroutineScope(dispatcher).launch(block = SyncBloodPressureCoroutine(this@SyncWorker, dao, bloodPressureMetrics))
        CoroutineScope(dispatcher).launch(block = SyncBloodOxygenCoroutine(this@SyncWorker, dao, bloodOxygenMetrics))
        CoroutineScope(dispatcher).launch(block = HeartRateUploadJob(this@SyncWorker, dao, heartRateMetrics))
        CoroutineScope(dispatcher).launch(block = EcgUploadJob(this@SyncWorker, dao, ecgMetrics))
        CoroutineScope(dispatcher).launch(block = SleepUploadJob(this@SyncWorker, dao, sleepMetrics))
        CoroutineScope(dispatcher).launch(block = RespiratoryUploadJob(this@SyncWorker, dao, respiratoryRateMetrics))
        CoroutineScope(dispatcher).launch(block = TemperatureUploadJob(this@SyncWorker, dao, temperatureMetrics))
        CoroutineScope(dispatcher).launch(block = SyncSportsDataCoroutine(this@SyncWorker, dao, sportsDataMetrics))

        // Add data to dataMap
        dataMap.add("stepsMetrics", stepsMetrics)
        dataMap.add("bloodPressureMetrics", bloodPressureMetrics)
        dataMap.add("bloodOxygenMetrics", bloodOxygenMetrics)
        dataMap.add("heartRateMetrics", heartRateMetrics)
        dataMap.add("ecgMetrics", ecgMetrics)
        dataMap.add("sleepMetrics", sleepMetrics)
        dataMap.add("respiratoryRateMetrics", respiratoryRateMetrics)
        dataMap.add("temperatureMetrics", temperatureMetrics)
        dataMap.add("currentDayStepsMetrics", currentDayStepsMetrics)
        // The timestamp is taken once here, when the map is built, not when the upload runs.
        dataMap.addProperty("timeStamp", System.currentTimeMillis())

        // Create upload call
        val uploadCall = apiService.updateUserData(dataMap)

        // Launch coroutine for API upload logic
        if (listOf(
                steps,
                stepsHistory,
                bloodPressures,
                bloodOxygens,
                heartRates,
                ecgData,
                sleeps,
                respiratoryRates,
                temperatures
            ).all { it.isNullOrEmpty() }
        ) {
            // Do nothing if all lists are empty
        } else {
            CoroutineScope(dispatcher).launch { SyncUploadTask(uploadCall, this@SyncWorker, dao).run() }
        }


            return Result.success()
    }

    /**
     * Runs the upload call on the calling thread, then marks the local rows that were sent as synced.
     * An exception, including one from a null list below, is swallowed and stops the remaining
     * updates.
     */
    class SyncUploadTask(
        private val call: Call<JsonObject>,
        private val worker: SyncWorker,
        private val dao: HealthDataDao
    ) {
        fun run(){
            try {
                val response = call.execute()
                // A successful status with an empty body counts as failure, so nothing is marked.
                if (response.isSuccessful && response.body() != null) {
                    // The `!!` throws if this list is still null. The catch below absorbs it, and
                    // every list after it is skipped.
                    worker.steps!!.forEach {
                        dao.setStepsSynced(true, it.watchName)
                    }
                    worker.stepsHistory!!.forEach {
                        dao.setStepsHistorySynced(true, it.watchName)
                    }
                    worker.bloodPressures!!.forEach {
                        dao.setBloodPressureSynced(true, it.timeStamp)
                    }
                    worker.bloodOxygens!!.forEach {
                        dao.setBloodOxygenSynced(true, it.timeStamp)
                    }
                    worker.heartRates!!.forEach {
                        dao.setHeartRateSynced(true, it.timeStamp)
                    }
                    worker.ecgData!!.forEach {
                        dao.setEcgSynced(true, it.timeStamp)
                    }
                    worker.sleeps!!.forEach {
                        dao.setSleepSynced(true, it.timeStamp)
                    }
                    worker.respiratoryRates!!.forEach {
                        dao.setRespiratorySynced(true, it.timeStamp)
                    }
                    worker.temperatures!!.forEach {
                        dao.setTemperatureSynced(true, it.timeStamp)
                    }
                    worker.sportsData!!.forEach {
                    }

                    // The Result values here are discarded, because run returns Unit.
                    Result.success()
                } else {
                    Result.failure()
                }
            } catch (e: Exception) {
            }
        }

    }
}
