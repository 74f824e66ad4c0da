/*
 * Sends the heart-monitor setting to the device through YCBTClient with arguments 1 and 60, and
 * discards the callback's reply.
 */
package com.zalvaria.viewmodels

import com.yucheng.ycbtsdk.YCBTClient
import java.util.HashMap

fun SubscriberViewModel.setHeartMonitorSetting() = YCBTClient.settingHeartMonitor(1, 60) { code, value, params -> onHeartMonitorSettingResult(code, value, params) }

private fun onHeartMonitorSettingResult(code: Int, value: Float, params: HashMap<*, *>?) {
    // The device's reply is not used
}
