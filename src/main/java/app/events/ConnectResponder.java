/*
 * Receives BLE connection codes from YCBTClient and reacts in one of three ways, chosen by the
 * mode given at construction. The app-wide handler posts ConnectEventBluetooth and tries to
 * reconnect to the saved MAC address. The receiver handler runs UiRunnables.runnable on the UI
 * thread. The dashboard handler posts a connected event and schedules data jobs.
 */
package app.events;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

import listeners.UiRunnables;

import com.zalvaria.ZalvaRiaApplication;
import com.zalvaria.ui.DashBoardActivity;
import com.yucheng.ycbtsdk.YCBTClient;
import com.yucheng.ycbtsdk.response.BleConnectResponse;

import persistence.PersistenceDataSource;

public final class ConnectResponder implements BleConnectResponse {
    // 0: application listener, 1: receiver listener, otherwise: dashboard listener
    public final int mode;

    @Override
    public final void onConnectResponse(int i) {
        switch (this.mode) {
            case 0:
                // Mode 0 needs the context to be a ZalvaRiaApplication, or this cast throws when a
                // callback arrives.
                ZalvaRiaApplication application = (ZalvaRiaApplication) this.context;
                Intrinsics.checkNotNullParameter(application, "this$0");
                Log.e("deviceconnect", "全局监听返回=" + i);
                Log.e("deviceconnect", "k" + PersistenceDataSource.getInstance(application).getMacAddress());
                // Code 3 posts false and may reconnect, code 10 posts true, and any other code is
                // only logged.
                if (i == 3) {
                    EventBus.getDefault().post(new ConnectEventBluetooth(false));
                    // Reconnect to the saved device when one is stored and Bluetooth is on
                    if (YCBTClient.connectState() != 10 && PersistenceDataSource.getInstance(application).getMacAddress().length() > 0 && BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                        // The reconnect reports through GlobalConnectListener.instance, so a code
                        // 0 result there posts a connected event.
                        YCBTClient.connectBle(PersistenceDataSource.getInstance(application).getMacAddress(), GlobalConnectListener.instance);
                        return;
                    }
                    return;
                } else if (i != 10) {
                    return;
                } else {
                    EventBus.getDefault().post(new ConnectEventBluetooth(true));
                    return;
                }
            case 1:
                Context context = this.context;
                // Mode 1 needs an Activity context, and it acts only on code 0.
                Intrinsics.checkNotNullParameter(context, "$context");
                if (i == 0) {
                    ((Activity) context).runOnUiThread(UiRunnables.runnable);
                    return;
                }
                return;
            default:
                // Any mode other than 0 or 1 casts the context to DashBoardActivity.
                DashBoardActivity dashBoardActivity = (DashBoardActivity) this.context;
                if (i == 0) {
                    EventBus.getDefault().post(new ConnectEventBluetooth(true));
                    int dashboardMarker = DashBoardActivity.initMarker;
                    // On code 0 the sync job is scheduled before the fetch job, both with the
                    // activity as argument.
                    dashBoardActivity.getViewModel().scheduleDataSyncingJob(dashBoardActivity);
                    dashBoardActivity.getViewModel().scheduleDataFetchJob(dashBoardActivity);
                    return;
                }
                return;
        }
    }

    /**
     * The mode must match the context type: 0 needs a ZalvaRiaApplication, 1 an Activity, and
     * others a DashBoardActivity. A mismatch fails only later, inside onConnectResponse.
     */
    public ConnectResponder(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    public final Context context;
}
