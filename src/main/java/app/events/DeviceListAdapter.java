/*
 * Shows scanned BLE devices in an AdapterView, one row per ScanDeviceBean with its name and MAC,
 * inflated from device_item_layout. The constructor keeps the given list by reference, so clear()
 * also empties the caller's list before it refreshes the view.
 */
package app.events;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pristyn.exact.R;
import com.yucheng.ycbtsdk.bean.ScanDeviceBean;

import java.util.ArrayList;

public final class DeviceListAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<ScanDeviceBean> devices;

    public DeviceListAdapter(Context context, ArrayList<ScanDeviceBean> devices) {
        this.context = context;
        this.devices = devices;
    }

    /**
     * Stored as the row's tag, so a recycled row reuses both TextViews without calling
     * findViewById again.
     */
    public final class ViewHolder {
        public TextView nameView;
        public TextView macView;
    }

    public final void clear() {
        this.devices.clear();
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return this.devices.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.devices.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The id is the position, so after the list changes the same id can point to a different
        // device.
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        View itemView;
        // A null convertView means there is no recycled row, so a new one is inflated and tagged.
        if (view == null) {
            viewHolder = new ViewHolder();
            itemView = LayoutInflater.from(this.context).inflate(R.layout.device_item_layout, (ViewGroup) null);
            viewHolder.nameView = (TextView) itemView.findViewById(R.id.item_name_view);
            viewHolder.macView = (TextView) itemView.findViewById(R.id.item_mac_view);
            itemView.setTag(viewHolder);
        } else {
            itemView = view;
            // A recycled view is assumed to carry the ViewHolder tag set in the branch above.
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.nameView.setText(this.devices.get(i).getDeviceName());
        viewHolder.macView.setText(this.devices.get(i).getDeviceMac());
        return itemView;
    }
}
