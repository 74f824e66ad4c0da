// Stand-in for the watch vendor's SDK entry point (com.yucheng.ycbtsdk.YCBTClient), which no registry serves; written
// from the app's callers. Every command acts on the one SimulatedWatch and answers at once, on the caller's thread.
// While no watch is connected, commands are dropped: no state change, no answer. Connection codes: the per-call
// BleConnectResponse gets 0 (connected) or 1 (failed); the registered state listener gets 10 (connected) or 3 (lost).
package com.yucheng.ycbtsdk;

import com.yucheng.ycbtsdk.bean.ScanDeviceBean;
import com.yucheng.ycbtsdk.response.BleConnectResponse;
import com.yucheng.ycbtsdk.response.BleDataResponse;
import com.yucheng.ycbtsdk.response.BleDeviceToAppDataResponse;
import com.yucheng.ycbtsdk.response.BleRealDataResponse;
import com.yucheng.ycbtsdk.response.BleScanResponse;

import java.util.HashMap;

import static com.yucheng.ycbtsdk.SimulatedWatch.map;

public final class YCBTClient {
    // Registered by the app; they outlive SimulatedWatch.reset().
    static volatile BleConnectResponse stateListener;
    static volatile BleDeviceToAppDataResponse deviceListener;
    static volatile BleRealDataResponse realDataListener;

    private YCBTClient() {}

    /** The connected watch, or null (commands are then dropped). */
    private static SimulatedWatch up() {
        SimulatedWatch w = SimulatedWatch.get();
        return w.connectedMac == null ? null : w;
    }

    private static void ok(BleDataResponse r) { ok(r, new HashMap<>()); }

    private static void ok(BleDataResponse r, HashMap<String, Object> map) { r.onDataResponse(0, 0f, map); }

    // ---- link ----------------------------------------------------------------------------------------------------

    /** 10 while a watch is connected, 3 otherwise. */
    public static int connectState() { return SimulatedWatch.get().connectedMac != null ? 10 : 3; }

    /** Receives link changes: 10 when a watch connects, 3 when the link is lost or closed. */
    public static void registerConnectStateListener(BleConnectResponse listener) { stateListener = listener; }

    /** Receives the watch's own events (map key "dataType"). */
    public static void registerDeviceToAppListener(BleDeviceToAppDataResponse listener) { deviceListener = listener; }

    /** Reports each nearby watch (code 0) now, and each one added while the scan runs. */
    public static void startScanBle(BleScanResponse response) {
        SimulatedWatch w = SimulatedWatch.get();
        w.scanListener = response;
        w.scanning = true;
        for (ScanDeviceBean bean : w.nearby()) if (w.scanning) response.onScanResponse(0, bean);
    }

    public static void stopScanBle() {
        SimulatedWatch w = SimulatedWatch.get();
        w.scanning = false;
        w.scanListener = null;
    }

    /** Connects when a scan can find mac (code 0, then 10 to the state listener); code 1 otherwise. */
    public static void connectBle(String mac, BleConnectResponse response) {
        SimulatedWatch w = SimulatedWatch.get();
        if (mac == null || !w.inRange(mac)) { response.onConnectResponse(1); return; }
        w.connectedMac = mac;
        response.onConnectResponse(0);
        BleConnectResponse listener = stateListener;
        if (listener != null) listener.onConnectResponse(10);
    }

    public static void disconnectBle() {
        SimulatedWatch w = SimulatedWatch.get();
        if (w.connectedMac != null) linkDown(w);
    }

    static void linkDown(SimulatedWatch w) {
        w.connectedMac = null;
        w.ecgRunning = false;
        w.runMode = SimulatedWatch.UNSET;
        w.ecgListener = w.runModeListener = null;
        BleConnectResponse listener = stateListener;
        if (listener != null) listener.onConnectResponse(3);
    }

    /** Commands are answered at once, so no command is ever waiting in a queue: nothing to drop. */
    public static void resetQueue() {}

    // ---- data ----------------------------------------------------------------------------------------------------

    /** map "data": ArrayList of HashMap records of that type (see SimulatedWatch.addSteps ... addSport). */
    public static void healthHistoryData(int type, BleDataResponse response) {
        SimulatedWatch w = up();
        if (w != null) ok(response, map("data", w.history(type)));
    }

    /** map "data": HashMap with "deviceBatteryValue" (Integer). */
    public static void getDeviceInfo(BleDataResponse response) {
        SimulatedWatch w = up();
        if (w != null) ok(response, map("data", map("deviceBatteryValue", w.battery)));
    }

    /** map "themeCurrentIndex", "themeTotal" (Integer). */
    public static void getThemeInfo(BleDataResponse response) {
        SimulatedWatch w = up();
        if (w != null) ok(response, map("themeCurrentIndex", w.themeIndex, "themeTotal", w.themeTotal));
    }

    public static void appRealDataFromDevice(int type, int value, BleDataResponse response) {
        SimulatedWatch w = up();
        if (w == null) return;
        synchronized (w) { w.realDataSwitches.put(type, value); }
        ok(response);
    }

    /** Receives live data (type 1536 steps); the current live steps, if any, are sent at once. */
    public static void appRegisterRealDataCallBack(BleRealDataResponse response) {
        realDataListener = response;
        SimulatedWatch.get().sendLiveSteps();
    }

    public static void appEcgTestStart(BleDataResponse response, BleRealDataResponse samples) {
        SimulatedWatch w = up();
        if (w == null) return;
        w.ecgListener = samples;
        w.ecgRunning = true;
        ok(response);
        w.flush();
    }

    public static void appEcgTestEnd(BleDataResponse response) {
        SimulatedWatch w = up();
        if (w == null) return;
        w.ecgRunning = false;
        w.ecgListener = null;
        ok(response);
    }

    public static void appRunModeStart(int mode, BleDataResponse response, BleRealDataResponse packets) {
        SimulatedWatch w = up();
        if (w == null) return;
        w.runModeListener = packets;
        w.runMode = mode;
        ok(response);
        w.flush();
    }

    /** Answers {"runMode": the mode that ended}. */
    public static void appRunModeEnd(int mode, BleDataResponse response) {
        SimulatedWatch w = up();
        if (w == null) return;
        w.runMode = SimulatedWatch.UNSET;
        w.runModeListener = null;
        ok(response, map("runMode", mode));
    }

    // ---- settings and commands: each one is stored on the watch and answered with code 0 ----------------------------

    public static void settingUserInfo(int heightCm, int weightKg, int sex, int age, BleDataResponse r) {
        SimulatedWatch w = up();
        if (w == null) return;
        w.heightCm = heightCm; w.weightKg = weightKg; w.sex = sex; w.age = age;
        ok(r);
    }

    public static void settingGoal(int type, int target, int sleepHour, int sleepMinute, BleDataResponse r) {
        SimulatedWatch w = up();
        if (w == null) return;
        synchronized (w) { w.goals.put(type, new int[] {target, sleepHour, sleepMinute}); }
        ok(r);
    }

    public static void settingUnit(int distance, int weight, int temperature, int fourth, BleDataResponse r) {
        SimulatedWatch w = up();
        if (w == null) return;
        w.units = new int[] {distance, weight, temperature, fourth};
        ok(r);
    }

    public static void settingLanguage(int language, BleDataResponse r) {
        SimulatedWatch w = up();
        if (w != null) { w.language = language; ok(r); }
    }

    public static void settingHeartMonitor(int mode, int intervalMin, BleDataResponse r) {
        SimulatedWatch w = up();
        if (w != null) { w.heartMonitorMode = mode; w.heartMonitorInterval = intervalMin; ok(r); }
    }

    public static void settingTemperatureMonitor(boolean on, int intervalMin, BleDataResponse r) {
        SimulatedWatch w = up();
        if (w != null) { w.temperatureMonitorOn = on; w.temperatureMonitorInterval = intervalMin; ok(r); }
    }

    public static void settingBloodOxygenModeMonitor(boolean on, int intervalMin, BleDataResponse r) {
        SimulatedWatch w = up();
        if (w != null) { w.bloodOxygenMonitorOn = on; w.bloodOxygenMonitorInterval = intervalMin; ok(r); }
    }

    public static void settingHeartAlarm(int mode, int high, int low, BleDataResponse r) {
        SimulatedWatch w = up();
        if (w != null) { w.heartAlarmMode = mode; w.heartAlarmHigh = high; w.heartAlarmLow = low; ok(r); }
    }

    public static void settingTemperatureAlarm(boolean on, int value, BleDataResponse r) {
        SimulatedWatch w = up();
        if (w != null) { w.temperatureAlarmOn = on; w.temperatureAlarmValue = value; ok(r); }
    }

    public static void settingNotDisturb(int on, int startHour, int startMinute, int endHour, int endMinute, BleDataResponse r) {
        SimulatedWatch w = up();
        if (w != null) { w.notDisturb = new int[] {on, startHour, startMinute, endHour, endMinute}; ok(r); }
    }

    public static void settingDisplayBrightness(int level, BleDataResponse r) {
        SimulatedWatch w = up();
        if (w != null) { w.brightness = level; ok(r); }
    }

    public static void settingRaiseScreen(int on, BleDataResponse r) {
        SimulatedWatch w = up();
        if (w != null) { w.raiseScreen = on; ok(r); }
    }

    public static void settingHandWear(int hand, BleDataResponse r) {
        SimulatedWatch w = up();
        if (w != null) { w.hand = hand; ok(r); }
    }

    public static void settingMainTheme(int index, BleDataResponse r) {
        SimulatedWatch w = up();
        if (w != null) { w.themeIndex = index; ok(r); }
    }

    /** Clears the settings, messages and history on the watch. */
    public static void settingRestoreFactory(BleDataResponse r) {
        SimulatedWatch w = up();
        if (w != null) { w.restoreFactory(); ok(r); }
    }

    public static void appFindDevice(int time, int second, int third, BleDataResponse r) {
        SimulatedWatch w = up();
        if (w != null) { w.findDevice = new int[] {time, second, third}; ok(r); }
    }

    /** 1 enters photo mode (the shutter then sends dataType 1027), 0 leaves it. */
    public static void appControlTakePhoto(int on, BleDataResponse r) {
        SimulatedWatch w = up();
        if (w != null) { w.photoMode = on; ok(r); }
    }

    public static void appSengMessageToDevice(int type, String title, String content, BleDataResponse r) {
        SimulatedWatch w = up();
        if (w == null) return;
        synchronized (w) { w.messages.add(new SimulatedWatch.Message(type, title, content)); }
        ok(r);
    }
}
