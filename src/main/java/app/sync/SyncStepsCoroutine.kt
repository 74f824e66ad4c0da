package app.sync

import app.dao.HealthDataDao
import com.zalvaria.data.api.workManager.SyncWorker
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Unlike the other sync functions here, this one reads only unsynced step rows. It stores them on
 * the worker and appends each as a JSON object.
 */
fun syncSteps(
    worker: SyncWorker,
    dataSource: HealthDataDao,
    jsonArray: JsonArray
) {
    // An empty result leaves jsonArray unchanged.
    worker.steps = dataSource.getUnsyncedSteps()

    worker.steps!!.forEach {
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
