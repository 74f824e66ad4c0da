/*
 * Runs on the UI thread with the result code from the BLE connect callback and updates the
 * search-device screen from it. Code 0 tells the view model to connect and stores the scanned
 * device as a watch record. It then stops scanning, updates the loading bar, reports success and
 * saves the MAC address and name to persistent storage. Last it navigates: up when the screen was
 * opened from the dashboard, to profile setup when no profile exists, otherwise it fetches the
 * profile and lets ScanResultHandler react when it arrives. Code 1 reports failure and updates the
 * loading bar; any other code does nothing.
 */
package app.dashboard;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import com.zalvaria.model.WatchDeviceData;
import com.zalvaria.ui.SearchDeviceFragment;
import com.zalvaria.viewmodels.SearchDeviceViewModel;
import com.pristyn.exact.R;
import com.yucheng.ycbtsdk.YCBTClient;
import com.yucheng.ycbtsdk.bean.ScanDeviceBean;

import app.databinding.ScanDevicesBinding;
import persistence.PersistenceDataSource;

import java.util.HashMap;
import java.util.Objects;

public final class ConnectDeviceTask implements Runnable {
    /**
     * Result code passed in by ConnectResponseHandler; only 0 and 1 are acted on.
     */
    public final int kind;
    public final SearchDeviceFragment fragment;
    /**
     * Supplies the MAC, name and signal strength for the stored watch record.
     */
    public final ScanDeviceBean device;
    /**
     * The MAC and name passed in separately by the caller are the ones persisted below, not the
     * values read from device.
     */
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
        // These checks run for every code, so a null fragment or device throws even on the paths
        // that return early.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(device, "$scanDeviceBean");

        // Code 0 skips this block and takes the connect path below; code 1 is the failure path;
        // any other value returns without touching the UI.
        if (kind != 0) {
            if (kind != 1) {
                return;
            }
            fragment.showMessage("Unable to connect at this moment");
            ScanDevicesBinding scanDevicesBinding = fragment.binding;
            // binding stays unset until the fragment's view exists; reaching this point without it
            // throws.
            if (scanDevicesBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = scanDevicesBinding.loadingBar;
            Intrinsics.checkNotNullExpressionValue(view, "binding.progressBar");
            view.setVisibility(8);
            return;
        }

        // connectDevice is called before the watch record is stored and before scanning stops.
        fragment.getSearchDeviceViewModel().connectDevice();

        SearchDeviceViewModel searchDeviceViewModel = fragment.getSearchDeviceViewModel();
        String deviceMac1 = device.getDeviceMac();
        Intrinsics.checkNotNullExpressionValue(deviceMac1, "scanDeviceBean.deviceMac");
        String deviceName1 = device.getDeviceName();
        Intrinsics.checkNotNullExpressionValue(deviceName1, "scanDeviceBean.deviceName");
        // The signal strength is stored as text, e.g. a reading of -60 becomes "-60".
        String valueOf = String.valueOf(device.getDeviceRssi());
        // The last two values are the same for every paired device: false and "0".
        WatchDeviceData watchDeviceData = new WatchDeviceData(deviceMac1, deviceName1, valueOf, false, "0");

        searchDeviceViewModel.insertWatchData(watchDeviceData);
        YCBTClient.stopScanBle();

        ScanDevicesBinding scanDevicesBinding2 = fragment.binding;
        if (scanDevicesBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        View view2 = scanDevicesBinding2.loadingBar;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.progressBar");
        view2.setVisibility(8);
        fragment.showMessage("Device paired successfully");

        PersistenceDataSource dataSource = fragment.getMainViewModel().getDataSource();

        // Checked before the write, so a null MAC throws and never reaches storage.
        Intrinsics.checkNotNullExpressionValue(deviceMac, "deviceMac");

        // Stored under mac_address here and device_name below; any reader must use the same keys.
        dataSource.putString("mac_address", deviceMac);

        PersistenceDataSource nameDataSource = fragment.getMainViewModel().getDataSource();

        Intrinsics.checkNotNullExpressionValue(deviceName, "deviceName");

        Objects.requireNonNull(nameDataSource);
        nameDataSource.putString("device_name", deviceName);

        SearchDeviceFragmentArgs args = (SearchDeviceFragmentArgs) fragment.args.getValue();
        boolean isFromDashboard = args.isFromDashboard();
        // From the dashboard the screen just goes back; otherwise the is_created flag chooses
        // between profile setup and loading the profile.
        if (!isFromDashboard) {
            Boolean isCreated = fragment.getMainViewModel().getDataSource().getBoolean("is_created");
            // A missing is_created value counts as false, so a device paired with no stored flag
            // goes to profile setup.
            if ((isCreated == null ? false : isCreated.booleanValue()) == false) {
                // The map is new and empty, so containsKey is false and isFromSetting always goes
                // into the bundle as false.
                HashMap hashMap = new HashMap();
                NavController navController = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();

                if (hashMap.containsKey("isFromSetting")) {
                    Boolean value = (Boolean) hashMap.get("isFromSetting");
                    bundle.putBoolean("isFromSetting", value);
                } else {
                    bundle.putBoolean("isFromSetting", false);
                }

                navController.navigate(R.id.action_search_device_to_update_profile, bundle, null);
            } else {
                // The fetch starts before the observer is attached; the observer is bound to the
                // view's lifecycle, and ScanResultHandler.onChanged then opens the dashboard.
                fragment.getSearchDeviceViewModel().getProfileFromServer();

                fragment.getSearchDeviceViewModel().getUpdateProfileLiveData().observe(fragment.getViewLifecycleOwner(), new ScanResultHandler(fragment));

            }
        } else {
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
