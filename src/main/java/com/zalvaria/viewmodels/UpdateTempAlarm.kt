/*
 * Disables the temperature alarm, passing 38 as its second argument; the callback is ignored.
 */
package com.zalvaria.viewmodels

import com.yucheng.ycbtsdk.YCBTClient

fun updateTempAlarmSetting(){
    YCBTClient.settingTemperatureAlarm(false,38) { _, _, _ -> }
}
