// Stand-in for MPAndroidChart's CandleEntry (com.github.PhilJay:MPAndroidChart is not served here).
// The app builds none; its marker only tests entries against this type and reads the high value.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    private float high;

    /**
     * Always 0 here, as nothing can set it; MPAndroidChart's CandleEntry returns the high it was
     * given.
     */
    public float getHigh() { return high; }
}
