package app.dashboard;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import bb.a0_2;

import com.zalvaria.model.WatchDeviceData;
import com.zalvaria.ui.SearchDeviceFragment;
import com.zalvaria.viewmodels.SearchDeviceViewModel;
import com.pristyn.exact.R;
import com.yucheng.ycbtsdk.YCBTClient;
import com.yucheng.ycbtsdk.bean.ScanDeviceBean;

import app.databinding.ScanDevicesBinding;
import app.data.PersistenceDataSource;

import java.util.HashMap;
import java.util.Objects;

public final class ConnectDeviceTask implements Runnable {
    public final int kind;
    public final SearchDeviceFragment fragment;
    public final ScanDeviceBean device;
    public final String deviceMac;
    public final String deviceName;

    public ConnectDeviceTask(int kind, SearchDeviceFragment searchDeviceFragment, ScanDeviceBean scanDeviceBean, String str, String str2) {
        this.kind = kind;
        this.fragment = searchDeviceFragment;
        this.device = scanDeviceBean;
        this.deviceMac = str;
        this.deviceName = str2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        SearchDeviceFragment fragment = this.fragment;
        ScanDeviceBean device = this.device;
        String deviceMac = this.deviceMac;
        String deviceName = this.deviceName;
        SearchDeviceFragment.Companion companion = SearchDeviceFragment.Companion;
        a0_2.k(fragment, "this$0");
        a0_2.k(device, "$scanDeviceBean");

        // kind is the SDK connect code: 0 means connected, 1 means failed, and any other code is
        // ignored.
        if (kind != 0) {
            if (kind != 1) {
                return;
            }
            fragment.showMessage("Unable to connect at this moment");
            ScanDevicesBinding scanDevicesBinding = fragment.binding;
            if (scanDevicesBinding == null) {
                a0_2.z("binding");
                throw null;
            }
            View view = scanDevicesBinding.loadingBar;
            a0_2.j(view, "binding.progressBar");
            // Hides the progress bar so the user can try again.
            view.setVisibility(8);
            return;
        }

        fragment.getSearchDeviceViewModel().connectDevice();

        SearchDeviceViewModel searchDeviceViewModel = fragment.getSearchDeviceViewModel();
        String deviceMac1 = device.getDeviceMac();
        a0_2.j(deviceMac1, "scanDeviceBean.deviceMac");
        String deviceName1 = device.getDeviceName();
        a0_2.j(deviceName1, "scanDeviceBean.deviceName");
        String valueOf = String.valueOf(device.getDeviceRssi());
        // Stores the paired watch with its RSSI as text; the device MAC and name come from the
        // scan result.
        WatchDeviceData watchDeviceData = new WatchDeviceData(deviceMac1, deviceName1, valueOf, false,  null, 24 ,null);

        searchDeviceViewModel.insertWatchData(watchDeviceData);
        // Scanning stops once a device is paired.
        YCBTClient.stopScanBle();

        ScanDevicesBinding scanDevicesBinding2 = fragment.binding;
        if (scanDevicesBinding2 == null) {
            a0_2.z("binding");
            throw null;
        }

        View view2 = scanDevicesBinding2.loadingBar;
        a0_2.j(view2, "binding.progressBar");
        view2.setVisibility(8);
        fragment.showMessage("Device paired successfully");

        PersistenceDataSource dataSource = fragment.getMainViewModel().getDataSource();

        a0_2.j(deviceMac, "deviceMac");

        // The MAC and name saved here come from the handler's constructor arguments, not from the
        // scan result.
        dataSource.putString("mac_address", deviceMac);

        PersistenceDataSource nameDataSource = fragment.getMainViewModel().getDataSource();

        a0_2.j(deviceName, "deviceName");

        Objects.requireNonNull(nameDataSource);
        nameDataSource.putString("device_name", deviceName);

        SearchDeviceFragmentArgs args = (SearchDeviceFragmentArgs) fragment.args.getValue();
        boolean isFromDashboard = args.isFromDashboard();
        // Opened from the dashboard, the screen simply goes back. Otherwise a first-time user with
        // no created profile goes to profile setup, and an existing user loads the profile from
        // the server.
        if (!isFromDashboard) {
            Boolean isCreated = fragment.getMainViewModel().getDataSource().getBoolean("is_created");
            if ((isCreated == null ? false : isCreated.booleanValue()) == false) {
                HashMap hashMap = new HashMap();
                NavController navController = z.d.w(fragment);
                Bundle bundle = new Bundle();

                // The map is always empty here, so isFromSetting is always false.
                if (hashMap.containsKey("isFromSetting")) {
                    Boolean value = (Boolean) hashMap.get("isFromSetting");
                    bundle.putBoolean("isFromSetting", value);
                } else {
                    bundle.putBoolean("isFromSetting", false);
                }

                navController.navigate(R.id.action_search_device_to_update_profile, bundle, null);
            } else {
                fragment.getSearchDeviceViewModel().getProfileFromServer();

                // The profile observer then schedules the sync and opens the dashboard.
                fragment.getSearchDeviceViewModel().getUpdateProfileLiveData().f(fragment.getViewLifecycleOwner(), new ScanResultHandler(fragment));

            }
        } else {
            z.d.w(fragment).k();
        }
    }
}
