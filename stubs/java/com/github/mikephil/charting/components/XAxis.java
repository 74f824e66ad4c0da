// Stand-in for MPAndroidChart's XAxis (com.github.PhilJay:MPAndroidChart is not served here).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    /** The stand-in chart always draws the x labels below the bars, the one position the app uses. */
    public void setPosition(XAxisPosition pos) { }
}
