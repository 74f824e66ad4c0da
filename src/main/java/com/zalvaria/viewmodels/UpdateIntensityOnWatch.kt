/*
 * Sets display brightness to the fixed value 1, discarding the SDK callback.
 */
package com.zalvaria.viewmodels

import com.yucheng.ycbtsdk.YCBTClient

fun updateIntensityOnWatchSetting(){
    YCBTClient.settingDisplayBrightness(1) { _, _, _ -> }
}
