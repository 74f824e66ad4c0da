package ble

import android.util.Log
import com.yucheng.ycbtsdk.response.BleDataResponse

/**
 * Shared answers to watch commands whose result the app only logs.
 */
object DeviceResponses {
    /**
     * One instance serves every command; the data arguments are ignored and only the code is
     * logged.
     */
    @JvmField
    val messageResponse = BleDataResponse { code, _, _ -> Log.i("DeviceResponses", "message sent to the watch: $code") }
}
