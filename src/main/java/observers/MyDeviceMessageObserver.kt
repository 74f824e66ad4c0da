package observers

import com.yucheng.ycbtsdk.response.BleDataResponse

/**
 * The watch's answer to the start of an ECG test. The samples come through the real-data callback
 * passed with it, so the answer itself carries nothing the screen reads.
 */
object MyDeviceMessageObserver : BleDataResponse {
    override fun onDataResponse(code: Int, ratio: Float, map: HashMap<Any?, Any?>?) {}
}
