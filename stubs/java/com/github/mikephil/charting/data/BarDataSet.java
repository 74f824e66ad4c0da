// Stand-in for MPAndroidChart's BarDataSet (com.github.PhilJay:MPAndroidChart is not served here):
// the bar entries with their colour, value-text switch and axis side.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;

import java.util.List;

public class BarDataSet {
    private final List<BarEntry> mEntries;
    private int mColor = Color.rgb(140, 234, 255);
    private boolean mDrawValues = true;
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;

    /** The label only names the set in a legend, which the stand-in chart does not draw. */
    public BarDataSet(List<BarEntry> yVals, String label) { mEntries = yVals; }

    public int getEntryCount() { return mEntries.size(); }
    public BarEntry getEntryForIndex(int index) { return mEntries.get(index); }
    public void setColor(int color) { mColor = color; }
    public int getColor() { return mColor; }
    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    public boolean isDrawValuesEnabled() { return mDrawValues; }
    public void setAxisDependency(YAxis.AxisDependency dependency) { mAxisDependency = dependency; }
    public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }
}
