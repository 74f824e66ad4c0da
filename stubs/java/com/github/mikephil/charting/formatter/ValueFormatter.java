// Stand-in for MPAndroidChart's ValueFormatter (com.github.PhilJay:MPAndroidChart is not served here):
// turns an axis value into the label text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {
    public abstract String getAxisLabel(float value, AxisBase axis);
}
