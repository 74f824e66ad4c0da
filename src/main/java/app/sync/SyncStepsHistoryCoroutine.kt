package app.sync

import app.dao.HealthDataDao
import com.zalvaria.data.api.workManager.SyncWorker
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Loads every steps-history record, keeps the list on the worker, and appends each one to the
 * caller's array.
 */
fun syncStepsHistory(
    worker: SyncWorker,
    dataSource: HealthDataDao,
    jsonArray: JsonArray
) {
    worker.stepsHistory = dataSource.getAllStepsHistory()

    worker.stepsHistory!!.forEach {
        // These seven keys match the ones syncSteps writes, so step objects and steps-history
        // objects have the same JSON shape.
        val data = JsonObject().apply {
            addProperty("stepCount",it.stepCount)
            addProperty("startTime",it.startTime)
            addProperty("endTime",it.endTime)
            addProperty("timeStamp",it.timeStamp)
            addProperty("watchName",it.watchName)
            addProperty("calories",it.calories)
            addProperty("distance",it.distance)
        }
        jsonArray.add(data)
    }
}
