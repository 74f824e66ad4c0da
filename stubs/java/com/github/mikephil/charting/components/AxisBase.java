// Stand-in for MPAndroidChart's AxisBase (com.github.PhilJay:MPAndroidChart is not served here):
// the switches, maximum and label formatter of one axis, read by the stand-in BarChart when it draws.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private ValueFormatter mValueFormatter;
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private boolean mDrawLabels = true;
    private boolean mCustomAxisMax;
    private float mAxisMaximum;

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }
    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }
    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }
    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }
    public boolean isDrawLabelsEnabled() { return mDrawLabels; }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    /** Lets the axis top follow the data again. */
    public void resetAxisMaximum() { mCustomAxisMax = false; }
    public boolean isAxisMaxCustom() { return mCustomAxisMax; }
    public float getAxisMaximum() { return mAxisMaximum; }

    public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }
    /**
     * Null until set in this stub, whereas MPAndroidChart's axis hands out a default formatter.
     */
    public ValueFormatter getValueFormatter() { return mValueFormatter; }
}
