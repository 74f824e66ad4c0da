/*
 * Sends raise-screen setting 0 to YCBTClient; the callback result is ignored.
 */
package com.zalvaria.viewmodels

import com.yucheng.ycbtsdk.YCBTClient

fun updateRaiseToAwakeSetting(){
    YCBTClient.settingRaiseScreen(0) { _, _, _ -> }
}
