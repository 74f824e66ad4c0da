// Stand-in for MPAndroidChart's CandleEntry (com.github.PhilJay:MPAndroidChart is not served here).
// The app builds none; its marker only tests entries against this type.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
}
