/*
 * Receives the BLE connect result and hands it to a ConnectDeviceTask posted to the fragment's
 * activity UI thread. The task also gets the fragment, scanned device, MAC and name captured at
 * construction. This keeps all of ConnectDeviceTask's view and navigation work on the UI thread.
 */
package app.dashboard;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import com.zalvaria.ui.SearchDeviceFragment;
import com.yucheng.ycbtsdk.bean.ScanDeviceBean;
import com.yucheng.ycbtsdk.response.BleConnectResponse;

public final class ConnectResponseHandler implements BleConnectResponse {
    public final SearchDeviceFragment fragment;
    public final ScanDeviceBean device;
    public final String deviceMac;
    public final String deviceName;

    public ConnectResponseHandler(SearchDeviceFragment searchDeviceFragment, ScanDeviceBean scanDeviceBean, String str, String str2) {
        this.fragment = searchDeviceFragment;
        this.device = scanDeviceBean;
        this.deviceMac = str;
        this.deviceName = str2;
    }

    @Override // com.yucheng.ycbtsdk.response.BleConnectResponse
    public final void onConnectResponse(int i) {
        SearchDeviceFragment.Companion companion = SearchDeviceFragment.Companion;
        SearchDeviceFragment fragment = this.fragment;
        ScanDeviceBean scanDeviceBean = this.device;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(scanDeviceBean, "$scanDeviceBean");

        Activity activity = fragment.getActivity();
        // A fragment no longer attached to an activity has none, so the result is dropped
        // silently: no message, storage or navigation happens.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(
                new ConnectDeviceTask(i, fragment, scanDeviceBean, this.deviceMac, this.deviceName)
        );
    }
}
