package com.zalvaria.data.api.workManager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.dao.HealthDataDao
import app.sync.EcgUploadJob
import app.sync.HeartRateUploadJob
import app.sync.RespiratoryUploadJob
import app.sync.SleepUploadJob
import app.sync.syncBloodOxygen
import app.sync.syncBloodPressure
import app.sync.syncSportsData
import app.sync.syncSteps
import app.sync.syncStepsHistory
import app.sync.TemperatureUploadJob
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
import network.ApiClient
import retrofit2.Call

class SyncWorker(
    var context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    var steps: List<Steps>? = null
    var stepsHistory: List<StepsHistory>? = null
    var bloodPressures: List<BloodPressure>? = null
    var bloodOxygens: List<BloodOxygen>? = null
    var heartRates: List<HeartRate>? = null
    var ecgData: List<ECGData>? = null
    var sleeps: List<Sleep>? = null
    var respiratoryRates: List<Respiratory>? = null
    var temperatures: List<Temperature>? = null
    var sportsData: List<SportsData>? = null

    /**
     * Fills the upload from the per-metric jobs, then uploads it when anything was read. It returns
     * success either way, so the result never
     * reflects whether the sync worked.
     */
    override fun doWork(): Result {
        val application = context.applicationContext as ZalvaRiaApplication
        // Stored so the jobs can write the steps, heartRates and other lists back onto this worker.
        application.syncWorker = this

        val dao = ZalvaRiaDatabase.getInstance(context).healthDataDao()
        val apiService = ApiClient.getApiService(context.applicationContext as ZalvaRiaApplication)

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

        // Each job reads its rows onto this worker and writes them into its own JsonArray, before
        // the body is built and the lists are checked below.
        syncSteps(this@SyncWorker, dao, currentDayStepsMetrics)
        syncStepsHistory(this@SyncWorker, dao, stepsMetrics)
        syncBloodPressure(this@SyncWorker, dao, bloodPressureMetrics)
        syncBloodOxygen(this@SyncWorker, dao, bloodOxygenMetrics)
        HeartRateUploadJob(this@SyncWorker, dao, heartRateMetrics).run()
        EcgUploadJob(this@SyncWorker, dao, ecgMetrics).run()
        SleepUploadJob(this@SyncWorker, dao, sleepMetrics).run()
        RespiratoryUploadJob(this@SyncWorker, dao, respiratoryRateMetrics).run()
        TemperatureUploadJob(this@SyncWorker, dao, temperatureMetrics).run()
        syncSportsData(this@SyncWorker, dao, sportsDataMetrics)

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
        dataMap.add("sportsDataMetrics", sportsDataMetrics)
        // The timestamp is taken once here, when the map is built, not when the upload runs.
        dataMap.addProperty("timeStamp", System.currentTimeMillis())

        // Create upload call
        val uploadCall = apiService.updateUserData(dataMap)

        // Upload only when some list has rows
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
            SyncUploadTask(uploadCall, this@SyncWorker, dao).run()
        }


            return Result.success()
    }

    /**
     * Runs the upload call on the calling thread, then marks the local rows that were sent as synced. An
     * exception, including one from a null list below, is swallowed and stops the remaining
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
