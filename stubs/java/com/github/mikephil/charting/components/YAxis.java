// Stand-in for MPAndroidChart's YAxis (com.github.PhilJay:MPAndroidChart is not served here).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /** The side whose axis scales a data set; the app uses the left one. */
    public enum AxisDependency { LEFT }
}
