// Stand-in for the watch SDK's ECG analysis helper (com.yucheng.ycbtsdk.AITools), which no registry serves.
// It keeps the ECG samples delivered since init() and computes HRV from them: R peaks are local maxima above
// 60 % of the signal range, at least 250 ms apart; HRV is the RMSSD of the RR intervals, in ms.
package com.yucheng.ycbtsdk;

import java.util.ArrayList;
import java.util.List;

public final class AITools {
    private static final AITools INSTANCE = new AITools();
    private final ArrayList<Integer> samples = new ArrayList<>();
    private int sampleRate = 250;

    private AITools() {}

    public static AITools getInstance() { return INSTANCE; }

    /** Starts a new measurement: forgets the samples of the last one. */
    public synchronized void init() { samples.clear(); }

    synchronized void feed(List<Integer> chunk, int rate) {
        samples.addAll(chunk);
        sampleRate = rate;
    }

    /** RMSSD (ms) of the RR intervals in the samples measured since init(); 0 with fewer than three beats. */
    public synchronized int getHRV() {
        int n = samples.size();
        if (n < 3) return 0;
        int min = Integer.MAX_VALUE, max = Integer.MIN_VALUE;
        for (int v : samples) { min = Math.min(min, v); max = Math.max(max, v); }
        if (max == min) return 0;
        double threshold = min + 0.6 * (max - min);
        int refractory = sampleRate / 4;
        ArrayList<Integer> peaks = new ArrayList<>();
        for (int i = 1; i < n - 1; i++) {
            int v = samples.get(i);
            if (v < threshold || v <= samples.get(i - 1) || v < samples.get(i + 1)) continue;
            int last = peaks.isEmpty() ? -1 : peaks.get(peaks.size() - 1);
            if (last >= 0 && i - last < refractory) {
                if (v > samples.get(last)) peaks.set(peaks.size() - 1, i);
            } else {
                peaks.add(i);
            }
        }
        if (peaks.size() < 3) return 0;
        double sum = 0;
        for (int k = 2; k < peaks.size(); k++) {
            int rr = peaks.get(k) - peaks.get(k - 1), previous = peaks.get(k - 1) - peaks.get(k - 2);
            double diffMs = (rr - previous) * 1000.0 / sampleRate;
            sum += diffMs * diffMs;
        }
        return (int) Math.round(Math.sqrt(sum / (peaks.size() - 2)));
    }
}
