/*
 * Receives history replies through the BLE SDK's BleDataResponse callback and turns them into
 * database rows for the worker. The constructor's dataType decides how the reply map is read: 0 as
 * step sessions, 1 as sleep records, and any other value as heart-rate samples. Each branch takes
 * the list under the "data" key, converts every entry into a model object tagged with the worker's
 * deviceId, and launches an IO coroutine that collects the worker's matching insert flow. The
 * callback returns before the rows are written.
 */
package app.sync

import android.util.Log
import com.zalvaria.data.api.workManager.FetchDataWorker
import com.zalvaria.model.HeartRate
import com.zalvaria.model.Sleep
import com.zalvaria.model.StepsHistory
import com.google.gson.Gson
import com.yucheng.ycbtsdk.response.BleDataResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.HashMap

class HealthHistoryResponseHandler(
    private val workerInstance: FetchDataWorker,
    private val dataType: Int
) : BleDataResponse {
    /**
     * Only map is read and the two leading arguments are ignored; a null map makes every branch do
     * nothing.
     */
    override fun onDataResponse(p0: Int, p1: Float, map: HashMap<Any?, Any?>?) {

        when (dataType) {
            0 -> {
                Log.d("SPORTS", "Data" + Gson().toJson(map))
                map?.let {
                    // Entries are expected as string-keyed maps; a missing or differently typed
                    // field makes these casts throw inside the callback.
                    val stepsRawArrayList = map["data"] as ArrayList<HashMap<String, Any>>
                    val stepsHistoryArrayList = ArrayList<StepsHistory>()
                    for (index in stepsRawArrayList.indices) {
                        val sportStep = stepsRawArrayList[index]["sportStep"] as Int
                        val sportDistance = stepsRawArrayList[index]["sportDistance"] as Int
                        val sportCalorie = stepsRawArrayList[index]["sportCalorie"] as Int
                        val sportEndTime = stepsRawArrayList[index]["sportEndTime"] as Long
                        val sportStartTime = stepsRawArrayList[index]["sportStartTime"] as Long
                        // The record time is the phone clock at parsing, and the last argument is
                        // the session length, e.g. start 1000 and end 61000 give 60000.
                        stepsHistoryArrayList.add(
                            StepsHistory(
                                sportStep,
                                sportStartTime,
                                sportEndTime, Calendar.getInstance().timeInMillis,
                                workerInstance.deviceId,
                                sportCalorie,
                                sportDistance,
                                false,
                                sportEndTime - sportStartTime
                            )
                        )
                    }
                    // Unlike the other branches, this one launches even when the list is empty;
                    // the empty collect only drives the flow to completion.
                    CoroutineScope(Dispatchers.IO).launch {
                        workerInstance.insertStepsHistory(stepsHistoryArrayList).collect { }
                    }
                }
            }
            1 -> {
                map?.let {
                    Log.e("Sleep", Gson().toJson(map))

                    val sleepArrayList = ArrayList<Sleep>()
                    val sleepData: ArrayList<HashMap<String, Any>> =
                        (map["data"] as ArrayList<HashMap<String, Any>>)
                    for (index in sleepData.indices) {
                        var startTime: Long = sleepData[index]["startTime"] as Long
                        // The totals are nullable, so a missing value reaches Sleep as the string
                        // "null" through toString().
                        val lightSleepTotal = sleepData[index]["lightSleepTotal"] as Int?
                        val endTime = sleepData[index]["endTime"] as Long
                        val deepSleepTotal = sleepData[index]["deepSleepTotal"] as Int?
                        val sleepBuff = sleepData[index]["sleepData"] as ArrayList<Any>?
                        val sleepBuffString = Gson().toJson(sleepBuff)

                        // startTime fills both the third and the fifth constructor arguments.
                        sleepArrayList.add(
                            Sleep(
                                lightSleepTotal.toString(),
                                deepSleepTotal.toString(),
                                startTime,
                                endTime,
                                startTime,
                                workerInstance.deviceId,
                                false,
                                sleepBuffString ?: ""
                            )
                        )
                    }
                    if (sleepArrayList.isNotEmpty()) {
                        CoroutineScope(Dispatchers.IO).launch {
                            workerInstance.insertSleep(sleepArrayList).collect { }
                        }
                    }
                }
            }
            else -> {
                map?.let { mapData ->
                    var heartRateDataArrayList = ArrayList<HeartRate>()
                    val heartData = mapData["data"] as ArrayList<HashMap<String, Any>>
                    for (index in heartData.indices) {
                        // Logs the whole map once per entry, not the entry itself.
                        Log.e("HeartData", Gson().toJson(map))
                        val time = heartData[index]["heartStartTime"] as Long?
                        val heartValue = heartData[index]["heartValue"] as Int?
                        if (heartValue!! > 0) {
                            heartRateDataArrayList.add(
                                HeartRate(
                                    heartValue.toString(),
                                    time!!,
                                    workerInstance.deviceId,
                                    false
                                )
                            )
                        }
                    }
                    // The write happens only when at least one positive sample is left.
                    if (heartRateDataArrayList.isNotEmpty()) {
                        CoroutineScope(Dispatchers.IO).launch {
                            workerInstance.insertHeartRate(heartRateDataArrayList).collect { }
                        }
                    }
                }
            }
        }
    }
}
