/*
 * Sends language setting 0 to the device through YCBTClient as a SubscriberViewModel extension,
 * and discards the callback's reply.
 */
package com.zalvaria.viewmodels

import com.yucheng.ycbtsdk.YCBTClient
import java.util.HashMap

fun SubscriberViewModel.setDefaultLanguageSettingSetting() = YCBTClient.settingLanguage(0) { code, value, params -> onLanguageSettingResult(code, value, params) }

private fun onLanguageSettingResult(code: Int, value: Float, params: HashMap<*, *>?) {
    // The device's reply is not used
}
