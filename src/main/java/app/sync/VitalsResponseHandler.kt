/*
 * Parses BLE SDK replies for blood pressure, blood oxygen, respiratory rate and temperature, plus
 * live step counts, into model rows for the worker's database. For history replies, the
 * constructor's dataType picks the layout: 1 reads blood-pressure entries, and any other value
 * reads combined entries that can feed three tables at once. Live replies arrive through
 * onRealDataResponse whatever dataType is. The history branches drop non-positive readings, and
 * each non-empty list goes to a fire-and-forget IO coroutine that collects the worker's insert
 * flow.
 */
package app.sync

import android.util.Log
import com.zalvaria.data.api.workManager.FetchDataWorker
import com.zalvaria.model.BloodOxygen
import com.zalvaria.model.BloodPressure
import com.zalvaria.model.Respiratory
import com.zalvaria.model.Steps
import com.zalvaria.model.Temperature
import com.google.gson.Gson
import com.yucheng.ycbtsdk.response.BleDataResponse
import com.yucheng.ycbtsdk.response.BleRealDataResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.HashMap

class VitalsResponseHandler(
    private val workerInstance: FetchDataWorker,
    private val dataType: Int
) : BleRealDataResponse, BleDataResponse {
    /**
     * Only the map is used; a null map skips both branches.
     */
    override fun onDataResponse(i: Int, i1: Float, map: HashMap<Any?, Any?>?) {
        when (dataType) {
            1 -> map?.let {
                Log.e("BP", Gson().toJson(map))

                val remoteBpList = ArrayList<BloodPressure>()
                val dataList = (map["data"] as ArrayList<HashMap<String, Any>>)

                for (index in dataList.indices) {
                    Log.e("DataP", Gson().toJson(map))
                    // The timestamp and both pressures are forced non-null below, and an entry is
                    // kept only when systolic is above zero, e.g. SBP 0 is dropped whatever DBP
                    // says.
                    val bloodStartTime = dataList[index]["bloodStartTime"] as Long?
                    val bloodDBP = dataList[index]["bloodDBP"] as Int?
                    val bloodSBP = dataList[index]["bloodSBP"] as Int?

                    if (bloodSBP!! > 0) {
                        remoteBpList.add(
                            BloodPressure(
                                bloodSBP,
                                bloodDBP!!,
                                bloodStartTime!!,
                                false,
                                workerInstance.deviceId
                            )
                        )
                    }
                }

                if (remoteBpList.isNotEmpty()) {
                    CoroutineScope(Dispatchers.IO).launch {
                        workerInstance.insertBloodPressure(remoteBpList).collect { }
                    }
                }
            }
            else -> map?.let {
                Log.e("Blood and Temp", Gson().toJson(map))
                val remoteBoList = ArrayList<BloodOxygen>()
                val remoteRrList = ArrayList<Respiratory>()
                val remoteTemperatureList = ArrayList<Temperature>()
                val dataList = (map["data"] as ArrayList<HashMap<String, Any>>)

                for (index in dataList.indices) {
                    // One entry carries several vitals that share the startTime timestamp;
                    // OOValue, respiratoryRateValue and tempIntValue are all forced non-null, so
                    // each entry must include them even when they are zero.
                    val oxygen = dataList[index]["OOValue"] as Int?
                    val bloodStartTime = dataList[index]["startTime"] as Long?
                    val tempIntValue = dataList[index]["tempIntValue"] as Int?
                    val tempFloatValue = dataList[index]["tempFloatValue"] as Int?
                    val heartValue = dataList[index]["heartValue"] as Int?
                    val hrvValue = dataList[index]["hrvValue"] as Int?
                    val respiratoryRateValue = dataList[index]["respiratoryRateValue"] as Int?

                    if (oxygen!! > 0) {
                        remoteBoList.add(
                            BloodOxygen(
                                oxygen.toString(),
                                bloodStartTime!!,
                                false,
                                workerInstance.deviceId
                            )
                        )
                    }
                    // Each vital is filtered on its own, so one entry can add to any combination
                    // of the three lists.
                    if (respiratoryRateValue!! > 0) {
                        remoteRrList.add(
                            Respiratory(
                                respiratoryRateValue.toString(),
                                bloodStartTime!!,
                                false,
                                workerInstance.deviceId
                            )
                        )
                    }
                    if (tempIntValue!! > 0) {
                        // The reading is rebuilt as text from its two parts, e.g. 36 and 5 give
                        // "36.5"; a missing fractional part gives "36.null".
                        val actualTemp = "$tempIntValue.$tempFloatValue"
                        remoteTemperatureList.add(
                            Temperature(
                                actualTemp,
                                bloodStartTime!!,
                                false,
                                workerInstance.deviceId
                            )
                        )
                    }
                }

                // The three inserts run in separate coroutines with no ordering between them, and
                // empty lists are not written.
                if (remoteBoList.isNotEmpty()) {
                    CoroutineScope(Dispatchers.IO).launch {
                        workerInstance.insertBloodOxygen(remoteBoList).collect { }
                    }
                }

                if (remoteTemperatureList.isNotEmpty()) {
                    CoroutineScope(Dispatchers.IO).launch {
                        workerInstance.insertTemperature(remoteTemperatureList).collect { }
                    }
                }

                if (remoteRrList.isNotEmpty()) {
                    CoroutineScope(Dispatchers.IO).launch {
                        workerInstance.insertRespiratory(remoteRrList).collect { }
                    }
                }
            }
        }
    }

    /**
     * Handles live pushes; the response code and the whole map are logged before any filtering.
     */
    override fun onRealDataResponse(i: Int, map: HashMap<Any?, Any?>?) {
        Log.e("Data3", Gson().toJson(map))
        Log.e("i", i.toString())
        // real-time sport data
        if (i == 1536) {
            // Only code 1536 with a non-empty map produces a row; other codes are only logged.
            if (map != null && map.size > 0) {
                val step = map["sportStep"] as Int
                val distance = map["sportDistance"] as Int
                val calorie = map["sportCalorie"] as Int
                val stepsArrayList = ArrayList<Steps>()
                // The step count fills the first three fields, the time is the phone clock, and
                // the device is identified by settings.getMacAddress() rather than deviceId.
                stepsArrayList.add(
                    Steps(
                        step.toString(),
                        step.toString(),
                        step.toString(),
                        Calendar.getInstance().timeInMillis,
                        workerInstance.settings.getMacAddress(),
                        calorie.toString(),
                        distance.toString(),
                        false,
                    )
                )
                // Each live push is written at once as a single-row list.
                CoroutineScope(Dispatchers.IO).launch {
                    workerInstance.insertSteps(stepsArrayList).collect { }
                }
            }
        }
    }
}
