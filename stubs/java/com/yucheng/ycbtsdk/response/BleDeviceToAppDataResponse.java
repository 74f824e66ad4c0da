// Stand-in for a callback interface of the watch vendor's SDK (com.yucheng.ycbtsdk), which no registry serves;
// written from the app's callers. A plain Java interface, so Kotlin lambdas convert to it.
package com.yucheng.ycbtsdk.response;

import java.util.HashMap;

public interface BleDeviceToAppDataResponse {
    void onDataResponse(int type, HashMap map);
}
