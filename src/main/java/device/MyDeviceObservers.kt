package device

import android.util.Log
import com.yucheng.ycbtsdk.response.BleDataResponse
import java.util.HashMap

/**
 * Answer to the real-data switch sent to the watch; the app only logs it.
 */
object MyDeviceObservers : BleDataResponse {
    /**
     * Only the result code is logged; ratio and map are ignored.
     */
    override fun onDataResponse(code: Int, ratio: Float, map: HashMap<*, *>?) {
        Log.e("realDataFromDevice", "code=$code")
    }
}
