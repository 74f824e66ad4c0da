/*
 * Serves the search-device fragment as both the BLE scan callback and the observer of the
 * updated-profile LiveData. Scan results are filtered by device name against the fragment's
 * deviceNames list. The first result for each new name stops the pulsator, sets the pulsator's and
 * left icon's visibility, and adds the device to the adapter. The profile observer, attached by
 * ConnectDeviceTask after pairing, queues a one-time background fetch that waits for a network. It
 * then opens the dashboard activity and finishes the current one.
 */
package app.dashboard;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import kotlin.jvm.internal.Intrinsics;

import com.zalvaria.data.api.model.ProfileResponse;
import com.zalvaria.data.api.workManager.FetchDataWorker;
import com.zalvaria.ui.DashBoardActivity;
import com.zalvaria.ui.SearchDeviceFragment;
import com.google.gson.Gson;
import com.yucheng.ycbtsdk.bean.ScanDeviceBean;
import com.yucheng.ycbtsdk.response.BleScanResponse;

import app.databinding.ScanDevicesBinding;
import app.events.DeviceListAdapter;

import java.util.HashMap;

public final class ScanResultHandler implements BleScanResponse, Observer {
    public final SearchDeviceFragment fragment;

    public ScanResultHandler(SearchDeviceFragment searchDeviceFragment) {
        this.fragment = searchDeviceFragment;
    }

    @Override // com.yucheng.ycbtsdk.response.BleScanResponse
    public final void onScanResponse(int i, ScanDeviceBean scanDeviceBean) {
        SearchDeviceFragment.Companion companion = SearchDeviceFragment.Companion;
        SearchDeviceFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (scanDeviceBean != null) {
            Log.e("listVal", "k" + new Gson().toJson(fragment.deviceNames));
            Log.e("lisModel", "k" + new Gson().toJson(fragment.scanDevices));
            // Duplicates are judged by name only, so two devices with the same name appear in the
            // list once.
            if (!fragment.deviceNames.contains(scanDeviceBean.getDeviceName())) {
                ScanDevicesBinding scanDevicesBinding = fragment.binding;
                if (scanDevicesBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                scanDevicesBinding.pulsator.setWatchListEmpty(false);
                // The name is recorded in the same step as the adapter insert below, so
                // deviceNames and the adapter's devices list grow together.
                fragment.deviceNames.add(scanDeviceBean.getDeviceName());
                ScanDevicesBinding scanDevicesBinding2 = fragment.binding;
                if (scanDevicesBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                scanDevicesBinding2.pulsator.stop();
                ScanDevicesBinding scanDevicesBinding3 = fragment.binding;
                if (scanDevicesBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = scanDevicesBinding3.pulsator;
                Intrinsics.checkNotNullExpressionValue(view, "binding.pulsator");
                view.setVisibility(8);
                ScanDevicesBinding scanDevicesBinding4 = fragment.binding;
                if (scanDevicesBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view2 = scanDevicesBinding4.leftIcon;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.imgClock");
                view2.setVisibility(8);
                DeviceListAdapter adapter = fragment.getDeviceAdapter();
                // The adapter's list is changed directly, and notifyDataSetChanged redraws the
                // whole list rather than one row.
                adapter.devices.add(scanDeviceBean);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // The profile value is never read; any emission, including null, triggers the same work.
        ProfileResponse profileResponse = (ProfileResponse) value;

        SearchDeviceFragment.Companion companion = SearchDeviceFragment.Companion;
        SearchDeviceFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        WorkManager manager = WorkManager.getInstance(fragment.requireActivity());
        Intrinsics.checkNotNullExpressionValue(manager, "getInstance(requireActivity())");

        HashMap hashMap = new HashMap();
        StringBuilder sb = new StringBuilder();
        sb.append("Time = ");
        sb.append(System.currentTimeMillis());
        // The only input is a text stamp such as "Time = 1234" built from the current epoch
        // milliseconds, stored under syncDataJson.
        hashMap.put("syncDataJson", sb.toString());

        Data data = new Data(hashMap);
        Data.toByteArrayInternal(data);

        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        // CONNECTED makes the fetch wait until a network is available; the request has no unique
        // name, so each emission enqueues another one.
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraints = constraintsBuilder.build();

        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(FetchDataWorker.class).setInputData(data).setConstraints(constraints).build();
        Intrinsics.checkNotNullExpressionValue(request, "Builder(\n               \u2026                 .build()");

        manager.enqueue(request);

        Intent intent = new Intent(fragment.requireContext(), DashBoardActivity.class);
        // The dashboard starts and the current activity finishes, so pressing back does not return
        // to the search screen.
        fragment.startActivity(intent);
        fragment.requireActivity().finish();
    }
}
