package app.dashboard;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.work.Data;

import bb.a0_2;

import com.zalvaria.data.api.model.ProfileResponse;
import com.zalvaria.data.api.workManager.FetchDataWorker;
import com.zalvaria.ui.DashBoardActivity;
import com.zalvaria.ui.SearchDeviceFragment;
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
        a0_2.k(fragment, "this$0");
        if (scanDeviceBean != null) {
            // Logs the current name and device lists as JSON at error level on every scan result.
            Log.e("listVal", "k" + new k9.h_2().g(fragment.deviceNames));
            Log.e("lisModel", "k" + new k9.h_2().g(fragment.scanDevices));
            // Devices are de-duplicated by name only, so two devices sharing a name show as one
            // entry.
            if (!fragment.deviceNames.contains(scanDeviceBean.getDeviceName())) {
                ScanDevicesBinding scanDevicesBinding = fragment.binding;
                if (scanDevicesBinding == null) {
                    a0_2.z("binding");
                    throw null;
                }
                scanDevicesBinding.pulsator.setWatchListEmpty(false);
                fragment.deviceNames.add(scanDeviceBean.getDeviceName());
                ScanDevicesBinding scanDevicesBinding2 = fragment.binding;
                if (scanDevicesBinding2 == null) {
                    a0_2.z("binding");
                    throw null;
                }
                // The pulse animation is stopped and hidden once the first new device appears.
                scanDevicesBinding2.pulsator.stop();
                ScanDevicesBinding scanDevicesBinding3 = fragment.binding;
                if (scanDevicesBinding3 == null) {
                    a0_2.z("binding");
                    throw null;
                }
                View view = scanDevicesBinding3.pulsator;
                a0_2.j(view, "binding.pulsator");
                view.setVisibility(8);
                ScanDevicesBinding scanDevicesBinding4 = fragment.binding;
                if (scanDevicesBinding4 == null) {
                    a0_2.z("binding");
                    throw null;
                }
                View view2 = scanDevicesBinding4.leftIcon;
                a0_2.j(view2, "binding.imgClock");
                view2.setVisibility(8);
                DeviceListAdapter adapter = fragment.getDeviceAdapter();
                adapter.devices.add(scanDeviceBean);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        ProfileResponse profileResponse = (ProfileResponse) value;

        SearchDeviceFragment.Companion companion = SearchDeviceFragment.Companion;
        SearchDeviceFragment fragment = this.fragment;
        a0_2.k(fragment, "this$0");

        q2.p_2 manager = r2.j_2.c(fragment.requireActivity());
        a0_2.j(manager, "getInstance(requireActivity())");

        HashMap hashMap = new HashMap();
        StringBuilder sb = new StringBuilder();
        sb.append("Time = ");
        sb.append(System.currentTimeMillis());
        // The input payload is just the enqueue time, for example "Time = 1700000000000".
        hashMap.put("syncDataJson", sb.toString());

        Data data = new Data(hashMap);
        Data.toByteArrayInternal(data);

        q2.b_2.a_2 constraintsBuilder = new q2.b_2.a_2();
        // The sync worker runs only when a network connection is available.
        constraintsBuilder.a = q2.k_2.CONNECTED;
        q2.b_2 constraints = new q2.b_2(constraintsBuilder);

        q2.q_2 request = ((q2.l_2.a_2) ((q2.l_2.a_2) new q2.l_2.a_2(FetchDataWorker.class).e(data)).d(constraints)).a();
        a0_2.j(request, "Builder(\n               \u2026                 .build()");

        manager.b((q2.l_2) request);

        Intent intent = new Intent(fragment.requireContext(), DashBoardActivity.class);
        fragment.startActivity(intent);
        fragment.requireActivity().finish();
    }
}
