// Stand-in state for the watch vendor's SDK (com.yucheng.ycbtsdk), which no registry serves: the ONE simulated watch
// that YCBTClient answers from. Not an SDK class: it is the set-up API. A run (a test, or the app's start) puts on it
// the watches a scan finds, battery, themes, history records, live steps, ECG samples, run-mode packets and device
// events, and reads back what the app wrote (the public setting fields, messages, modes).
package com.yucheng.ycbtsdk;

import com.yucheng.ycbtsdk.bean.ScanDeviceBean;
import com.yucheng.ycbtsdk.response.BleRealDataResponse;
import com.yucheng.ycbtsdk.response.BleScanResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SimulatedWatch {
    /** History data types of YCBTClient.healthHistoryData. */
    public static final int STEPS = 1282, SLEEP = 1284, HEART = 1286, BLOOD_PRESSURE = 1288, COMBINED = 1289, SPORT = 1325;
    /** Real-time data types: live steps as the app reads them; the ECG, ECG-vitals and run-mode codes are this
     *  stand-in's own. */
    public static final int LIVE_STEPS = 1536, ECG_DATA = 1540, RUN_MODE_DATA = 1541, ECG_VITALS = 1542;
    /** Device-to-app event: the watch's shutter button, sent only in photo mode. */
    public static final int SHUTTER = 1027;
    /** Value of an int setting the app has not sent yet. */
    public static final int UNSET = -1;

    private static volatile SimulatedWatch current = new SimulatedWatch();

    public static SimulatedWatch get() { return current; }

    /** Puts a fresh watch in place: nothing nearby, no data, settings unset, phone disconnected. Listeners the app
     *  registered on YCBTClient stay. */
    public static SimulatedWatch reset() { current = new SimulatedWatch(); return current; }

    public static final class Message {
        public final int type;
        public final String title, content;
        Message(int type, String title, String content) { this.type = type; this.title = title; this.content = content; }
    }

    // Set up by the run.
    public volatile int battery = 100;
    public volatile int themeTotal = 1;
    public volatile int ecgSampleRate = 250;
    private final ArrayList<ScanDeviceBean> nearby = new ArrayList<>();
    private final HashMap<Integer, ArrayList<HashMap<String, Object>>> history = new HashMap<>();
    private final ArrayList<Integer> ecgSamples = new ArrayList<>();
    private final ArrayList<HashMap<String, Object>> runModeData = new ArrayList<>();
    private HashMap<String, Object> liveSteps, ecgVitals;

    // Link and sessions (driven by YCBTClient).
    volatile String connectedMac;
    public volatile boolean scanning;
    volatile BleScanResponse scanListener;
    volatile BleRealDataResponse ecgListener, runModeListener;
    public volatile boolean ecgRunning;
    public volatile int runMode = UNSET;

    // Written by the app; UNSET / false / null until it does, and again after a factory reset.
    public int themeIndex, heightCm, weightKg, sex, age, language, heartMonitorMode, heartMonitorInterval;
    public boolean temperatureMonitorOn, bloodOxygenMonitorOn, temperatureAlarmOn;
    public int temperatureMonitorInterval, bloodOxygenMonitorInterval, heartAlarmMode, heartAlarmHigh, heartAlarmLow;
    public int temperatureAlarmValue, brightness, raiseScreen, hand, photoMode, factoryResets;
    /** {distance, weight, temperature, fourth argument} as last sent with settingUnit. */
    public int[] units;
    /** {on, startHour, startMinute, endHour, endMinute}. */
    public int[] notDisturb;
    /** The three appFindDevice arguments of the last call. */
    public int[] findDevice;
    /** Goal type -> {target, sleepHour, sleepMinute}. */
    public final HashMap<Integer, int[]> goals = new HashMap<>();
    /** Real-data switch type -> value, from appRealDataFromDevice. */
    public final HashMap<Integer, Integer> realDataSwitches = new HashMap<>();
    public final List<Message> messages = new ArrayList<>();

    private SimulatedWatch() { restoreFactory(); factoryResets = 0; }

    synchronized void restoreFactory() {
        themeIndex = 0;
        heightCm = weightKg = sex = age = language = heartMonitorMode = heartMonitorInterval = UNSET;
        temperatureMonitorInterval = bloodOxygenMonitorInterval = heartAlarmMode = heartAlarmHigh = heartAlarmLow = UNSET;
        temperatureAlarmValue = brightness = raiseScreen = hand = UNSET;
        photoMode = 0;
        temperatureMonitorOn = bloodOxygenMonitorOn = temperatureAlarmOn = false;
        units = notDisturb = findDevice = null;
        goals.clear();
        realDataSwitches.clear();
        messages.clear();
        history.clear();
        factoryResets++;
    }

    // ---- the watches a scan finds -------------------------------------------------------------------------------

    public void addNearbyWatch(String name, String mac, int rssi) {
        ScanDeviceBean bean = new ScanDeviceBean(name, mac, rssi);
        synchronized (this) { nearby.add(bean); }
        BleScanResponse listener = scanListener;
        if (scanning && listener != null) listener.onScanResponse(0, bean);
    }

    public synchronized void removeNearbyWatch(String mac) { nearby.removeIf(b -> b.getDeviceMac().equals(mac)); }

    synchronized List<ScanDeviceBean> nearby() { return new ArrayList<>(nearby); }

    synchronized boolean inRange(String mac) {
        for (ScanDeviceBean b : nearby) if (b.getDeviceMac().equals(mac)) return true;
        return false;
    }

    /** The link drops (e.g. the watch went out of range): the app's state listener gets code 3. */
    public void dropConnection() {
        if (connectedMac == null) return;
        YCBTClient.linkDown(this);
    }

    // ---- history records (keys and boxed types as the app reads them) ------------------------------------------

    public void addSteps(long startMs, long endMs, int steps, int distanceM, int calories) {
        record(STEPS, "sportStartTime", startMs, "sportEndTime", endMs, "sportStep", steps, "sportDistance", distanceM,
                "sportCalorie", calories);
    }

    /** segments: maps built with sleepSegment. */
    public void addSleep(long startMs, long endMs, int lightSleepTotal, int deepSleepTotal, List<HashMap<String, Object>> segments) {
        record(SLEEP, "startTime", startMs, "endTime", endMs, "lightSleepTotal", lightSleepTotal, "deepSleepTotal",
                deepSleepTotal, "sleepData", new ArrayList<>(segments));
    }

    public static HashMap<String, Object> sleepSegment(long startMs, long length, int sleepType) {
        return map("sleepStartTime", startMs, "sleepLen", length, "sleepType", sleepType);
    }

    public void addHeartRate(long timeMs, int bpm) { record(HEART, "heartStartTime", timeMs, "heartValue", bpm); }

    public void addBloodPressure(long timeMs, int sbp, int dbp) {
        record(BLOOD_PRESSURE, "bloodStartTime", timeMs, "bloodSBP", sbp, "bloodDBP", dbp);
    }

    /** Temperature is tempInt.tempFraction degrees, e.g. 36 and 5 for 36.5. */
    public void addCombined(long timeMs, int spo2, int tempInt, int tempFraction, int heart, int hrv, int respiration) {
        record(COMBINED, "startTime", timeMs, "OOValue", spo2, "tempIntValue", tempInt, "tempFloatValue", tempFraction,
                "heartValue", heart, "hrvValue", hrv, "respiratoryRateValue", respiration);
    }

    /** mode: 1 running, 3 cycling, 4 fitness, 6 rope, 7 walking, 8 badminton. */
    public void addSport(int mode, long startMs, long endMs, int distanceM, int steps, int calories) {
        record(SPORT, "isSprotMode", mode, "startTime", startMs, "endTime", endMs, "sportDistance", distanceM,
                "stepValue", steps, "sportCalorie", calories);
    }

    public synchronized void clearHistory() { history.clear(); }

    private synchronized void record(int type, Object... keysAndValues) {
        history.computeIfAbsent(type, t -> new ArrayList<>()).add(map(keysAndValues));
    }

    /** Copies of the records of one type, oldest first. */
    public synchronized ArrayList<HashMap<String, Object>> history(int type) {
        ArrayList<HashMap<String, Object>> out = new ArrayList<>();
        for (HashMap<String, Object> r : history.getOrDefault(type, new ArrayList<>())) out.add(new HashMap<>(r));
        return out;
    }

    static HashMap<String, Object> map(Object... keysAndValues) {
        HashMap<String, Object> m = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    // ---- live data ---------------------------------------------------------------------------------------------

    /** New live step values; sent at once (type 1536) to the app's real-data callback while connected. */
    public void setLiveSteps(int steps, int distanceM, int calories) {
        synchronized (this) { liveSteps = map("sportStep", steps, "sportDistance", distanceM, "sportCalorie", calories); }
        sendLiveSteps();
    }

    void sendLiveSteps() {
        HashMap<String, Object> values;
        synchronized (this) { values = liveSteps == null ? null : new HashMap<>(liveSteps); }
        BleRealDataResponse listener = YCBTClient.realDataListener;
        if (values != null && listener != null && connectedMac != null) listener.onRealDataResponse(LIVE_STEPS, values);
    }

    /** ECG samples the watch measures; sent while an ECG test runs, one packet per second of samples
     *  (type ECG_DATA, key "data": ArrayList of Integer), otherwise kept until the next test starts. */
    public void addEcgSamples(int... samples) {
        synchronized (this) { for (int s : samples) ecgSamples.add(s); }
        flush();
    }

    /** The heart rate and blood pressure the watch measures during an ECG test; sent once while a test runs
     *  (type ECG_VITALS, keys "heartValue", "bloodSBP", "bloodDBP"), otherwise kept until the next test starts. */
    public void setEcgVitals(int heartRate, int systolic, int diastolic) {
        synchronized (this) { ecgVitals = map("heartValue", heartRate, "bloodSBP", systolic, "bloodDBP", diastolic); }
        flush();
    }

    /** A run-mode packet (keys such as heartRate, realSteps, realDistance ...); sent while run mode is on
     *  (type RUN_MODE_DATA), otherwise kept until run mode starts. */
    public void addRunModeData(HashMap<String, Object> packet) {
        synchronized (this) { runModeData.add(new HashMap<>(packet)); }
        flush();
    }

    void flush() {
        if (connectedMac == null) return;
        BleRealDataResponse ecg = ecgListener, run = runModeListener;
        HashMap<String, Object> vitals = null;
        synchronized (this) {
            if (ecgRunning && ecg != null) { vitals = ecgVitals; ecgVitals = null; }
        }
        if (vitals != null) ecg.onRealDataResponse(ECG_VITALS, vitals);
        while (ecgRunning && ecg != null) {
            ArrayList<Integer> chunk;
            synchronized (this) {
                if (ecgSamples.isEmpty()) break;
                List<Integer> head = ecgSamples.subList(0, Math.min(Math.max(1, ecgSampleRate), ecgSamples.size()));
                chunk = new ArrayList<>(head);
                head.clear();
            }
            AITools.getInstance().feed(chunk, ecgSampleRate);
            ecg.onRealDataResponse(ECG_DATA, map("data", chunk));
        }
        while (runMode != UNSET && run != null) {
            HashMap<String, Object> packet;
            synchronized (this) {
                if (runModeData.isEmpty()) break;
                packet = runModeData.remove(0);
            }
            run.onRealDataResponse(RUN_MODE_DATA, packet);
        }
    }

    // ---- device-to-app events ----------------------------------------------------------------------------------

    /** Sends {"dataType": dataType} to the app's device-to-app listener; false when none is registered or the
     *  watch is not connected. */
    public boolean sendDeviceEvent(int dataType) {
        if (connectedMac == null || YCBTClient.deviceListener == null) return false;
        YCBTClient.deviceListener.onDataResponse(dataType, map("dataType", dataType));
        return true;
    }

    /** The shutter button: works only while the app has the watch in photo mode. */
    public boolean pressShutter() { return photoMode == 1 && sendDeviceEvent(SHUTTER); }
}
