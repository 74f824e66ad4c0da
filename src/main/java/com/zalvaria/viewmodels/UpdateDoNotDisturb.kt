/*
 * Sends a fixed do-not-disturb setting to YCBTClient and ignores the callback.
 */
package com.zalvaria.viewmodels

import com.yucheng.ycbtsdk.YCBTClient

fun updateDoNotDisturbSetting(){
    YCBTClient.settingNotDisturb(1,23,0,7,0) { _, _, _ -> }
}
