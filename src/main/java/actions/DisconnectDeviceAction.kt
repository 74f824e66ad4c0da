package actions

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.yucheng.ycbtsdk.response.BleDataResponse
import com.zalvaria.model.ECGData
import com.zalvaria.ui.ecg.EcgMeasureActivity
import persistence.PersistenceDataSource

/**
 * The watch's answer to the end of an ECG test. A recording of more than 2800 values (the stop
 * dialog's limit) is stored as an ECGData and handed back as the "ecg" result; a shorter one only
 * resets the screen (message 3).
 */
class DisconnectDeviceAction(val activity: EcgMeasureActivity) : BleDataResponse {
    override fun onDataResponse(code: Int, ratio: Float, map: HashMap<Any?, Any?>?) {
        // Everything below touches the activity and its views, so it runs on the UI thread
        // whatever thread the response arrives on.
        activity.runOnUiThread {
            // The comparison is strict: exactly 2800 values still counts as too short.
            if (activity.ecgDataList.size > 2800) {
                activity.measuring = false
                EcgMeasureActivity.updateHrvText(activity)
                // No diagnosis comes with the samples: the record is typed 1 (normal), which the
                // report refines by heart rate and HRV, without atrial fibrillation.
                val ecg = ECGData(
                    activity.heartRate.toString(), activity.systolicBp.toString(),
                    activity.diastolicBp.toString(), activity.hrv.toString(),
                    Gson().toJson(activity.ecgDataList), System.currentTimeMillis(), false, "1", false,
                    PersistenceDataSource.getInstance(activity).getWatchName()
                )
                // The record is stored and set as the result before finish, so the caller receives
                // it as the screen closes.
                activity.viewModel.insertEcgData(arrayListOf(ecg))
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("ecg", ecg))
                activity.finish()
            } else {
                activity.ecgHandler.sendEmptyMessage(3)
            }
        }
    }
}
