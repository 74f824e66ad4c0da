package app.events;

import com.zalvaria.ZalvaRiaApplication;
import com.yucheng.ycbtsdk.response.BleConnectResponse;

/**
 * A single shared listener, used for reconnects. It posts a connected event only on code 0.
 */
public final class GlobalConnectListener implements BleConnectResponse {
    public static final GlobalConnectListener instance = new GlobalConnectListener();

    @Override
    public final void onConnectResponse(int i) {
        ZalvaRiaApplication.ApplicationCallbacks appcallback = ZalvaRiaApplication.callbacks;
        if (i == 0) {
            kb.b_2.b().g(new ConnectEventBluetooth(true));
        }
    }
}
