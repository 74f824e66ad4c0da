/*
 * Custom View drawing a circular progress ring: setValue clamps to 0..100 and invalidates, and
 * onDraw fits a full grey track oval and a round-capped arc inside the view, both with a 6 dp
 * stroke converted by display density.
 */
package com.zalvaria.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circular progress ring: a full grey track with an arc over it for the progress (0 to 100),
 * drawn clockwise from the top.
 */
public class CustomProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int value;

    public CustomProgressBar(Context context) {
        this(context, null);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 6 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0xFFE0E0E0);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xFFE53935);
    }

    /** Sets the progress in percent; values outside 0..100 are clamped. */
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
        float half = arcPaint.getStrokeWidth() / 2;
        // Inset by half the stroke so the stroke lies within the view; in a non-square view the
        // track and arc become ellipses.
        bounds.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawOval(bounds, trackPaint);
        // -90 degrees is twelve o'clock, and the sweep is 3.6 degrees per percent. Example: value
        // 25 sweeps 90 degrees, ending at three o'clock; value 0 gives a zero sweep.
        canvas.drawArc(bounds, -90f, 360f * value / 100f, false, arcPaint);
    }
}
