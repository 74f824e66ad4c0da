/*
 * Sends hand-wear setting 0 to YCBTClient and discards the callback.
 */
package com.zalvaria.viewmodels

import com.yucheng.ycbtsdk.YCBTClient

fun updateWearingPositionSetting(){
    YCBTClient.settingHandWear(0) { _, _, _ -> }
}
