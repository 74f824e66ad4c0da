// Stand-in for MPAndroidChart's BarData (com.github.PhilJay:MPAndroidChart is not served here):
// the data sets of a bar chart and the bar width in x units.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class BarData {
    private final List<BarDataSet> mDataSets;
    private float mBarWidth = 0.85f;

    public BarData(BarDataSet... dataSets) { mDataSets = Arrays.asList(dataSets); }

    public List<BarDataSet> getDataSets() { return mDataSets; }
    public void setBarWidth(float barWidth) { mBarWidth = barWidth; }
    public float getBarWidth() { return mBarWidth; }
}
