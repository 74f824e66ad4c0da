// Stand-in for MPAndroidChart's Legend (com.github.PhilJay:MPAndroidChart is not served here).
// The app only switches it off; the stand-in chart draws no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
