/*
 * Shared callback: when YCBTClient reports code 0 it posts ConnectEventBluetooth(true) on the
 * EventBus, and it ignores every other code.
 */
package app.events;

import org.greenrobot.eventbus.EventBus;
import com.yucheng.ycbtsdk.response.BleConnectResponse;

public final class GlobalConnectListener implements BleConnectResponse {
    public static final GlobalConnectListener instance = new GlobalConnectListener();

    @Override
    public final void onConnectResponse(int i) {
        if (i == 0) {
            EventBus.getDefault().post(new ConnectEventBluetooth(true));
        }
    }
}
