package app.listeners

import androidx.lifecycle.Observer
import com.yucheng.ycbtsdk.response.BleRealDataResponse
import com.zalvaria.model.ECGData
import com.zalvaria.ui.ecg.ECGDetectionFragment
import com.zalvaria.ui.ecg.EcgMeasureActivity

// One callback object serving several listener roles; kind selects which behaviour runs on target.
class CallbackDispatcher(@JvmField val target: Any, @JvmField val kind: Int) :
    Observer<Any?>, BleRealDataResponse {

    override fun onChanged(value: Any?) {
        when (kind) {
            12 -> {
                // The past records shown under the last ECG.
                val fragment = target as ECGDetectionFragment
                fragment.recordAdapter.addItems(value as List<ECGData>? ?: emptyList())
            }
        }
    }

    override fun onRealDataResponse(type: Int, map: HashMap<Any?, Any?>?) {
        when (kind) {
            14 -> {
                // ECG samples (type 1540, "data"): buffered for the record and drawn one point per
                // message, spread over the second that a packet covers.
                val activity = target as EcgMeasureActivity
                if (type == 1540) {
                    val samples = map?.get("data") as ArrayList<Int>
                    activity.runOnUiThread {
                        activity.ecgDataList.addAll(samples)
                        activity.waveformData.addAll(samples)
                        for (i in samples.indices) {
                            activity.ecgHandler.sendEmptyMessageDelayed(2, i * 1000L / samples.size)
                        }
                        activity.ecgHandler.sendEmptyMessage(21)
                    }
                } else if (type == 1542) {
                    // The watch's heart rate and blood pressure measured during the test: kept for
                    // the record and shown (message 23).
                    activity.runOnUiThread {
                        (map?.get("heartValue") as Int?)?.let { activity.heartRate = it }
                        (map?.get("bloodSBP") as Int?)?.let { activity.systolicBp = it }
                        (map?.get("bloodDBP") as Int?)?.let { activity.diastolicBp = it }
                        activity.ecgHandler.sendEmptyMessage(23)
                    }
                }
            }
        }
    }
}
