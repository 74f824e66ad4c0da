// Stand-in for the watch SDK's scan result (com.yucheng.ycbtsdk.bean.ScanDeviceBean), which no registry serves:
// one watch that a scan found. Built by SimulatedWatch.addNearbyWatch.
package com.yucheng.ycbtsdk.bean;

public class ScanDeviceBean {
    private final String deviceName;
    private final String deviceMac;
    private final int deviceRssi;

    public ScanDeviceBean(String deviceName, String deviceMac, int deviceRssi) {
        this.deviceName = deviceName;
        this.deviceMac = deviceMac;
        this.deviceRssi = deviceRssi;
    }

    public String getDeviceName() { return deviceName; }
    public String getDeviceMac() { return deviceMac; }
    public int getDeviceRssi() { return deviceRssi; }
}
