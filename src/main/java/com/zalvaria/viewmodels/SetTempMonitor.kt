/*
 * Asks YCBTClient to enable temperature monitoring with argument 60, ignoring its callback.
 */
package com.zalvaria.viewmodels

import com.yucheng.ycbtsdk.YCBTClient

fun setTempMonitorSetting() {
    YCBTClient.settingTemperatureMonitor(true, 1 * 60) { _, _, _ -> }
}
