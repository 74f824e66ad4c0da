/*
 * Custom View drawing a battery gauge from one percentage: setValue clamps to 0..100 and
 * invalidates, and onDraw redraws the outline, cap and fill from the current size. The outline
 * stroke is 2 dp, converted with display density; colours are fixed.
 */
package com.zalvaria.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Battery gauge: an outlined body with a terminal cap, filled from the left in proportion to the
 * charge level (0 to 100).
 */
public class BatteryProgress extends View {
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int value;

    public BatteryProgress(Context context) {
        this(context, null);
    }

    public BatteryProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        outlinePaint.setColor(0xFF808080);
        fillPaint.setColor(0xFF4CAF50);
    }

    /** Sets the charge level in percent; values outside 0..100 are clamped. */
    public void setValue(int value) {
        this.value = Math.max(0, Math.min(100, value));
        invalidate();
    }

    public int getValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = outlinePaint.getStrokeWidth();
        // The cap takes the rightmost twelfth of the width and the middle third of the height; the
        // outline ends where the cap begins.
        float capWidth = getWidth() / 12f;
        float right = getWidth() - capWidth;
        float bottom = getHeight();
        // Inset by half the stroke so the outline stays inside the view.
        canvas.drawRect(stroke / 2, stroke / 2, right - stroke / 2, bottom - stroke / 2, outlinePaint);
        canvas.drawRect(right, bottom / 3, getWidth(), bottom * 2 / 3, fillPaint);
        float inner = right - 2 * stroke;
        // Example: width 120, stroke 4 gives cap 10, right 110, inner 102; at 50 the fill spans x
        // 4 to 55.
        canvas.drawRect(stroke, stroke, stroke + inner * value / 100f, bottom - stroke, fillPaint);
    }
}
