/*
 * Switches on the device's blood-oxygen monitoring through YCBTClient with arguments true and 60,
 * and discards the callback's reply.
 */
package com.zalvaria.viewmodels

import com.yucheng.ycbtsdk.YCBTClient
import java.util.HashMap

fun SubscriberViewModel.setBloodOxygenSetting() = YCBTClient.settingBloodOxygenModeMonitor(true, 60) { code, value, params -> onBloodOxygenSettingResult(code, value, params) }

private fun onBloodOxygenSettingResult(code: Int, value: Float, params: HashMap<*, *>?) {
    // The device's reply is not used
}
