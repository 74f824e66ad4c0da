package com.zalvaria.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * Layout that draws rings pulsing out from its centre behind its children while the device list
 * is empty, as a searching indicator. stop() ends the animation and hides the layout.
 */
public class PulsatorLayout extends FrameLayout {
    private static final int RING_COUNT = 3;
    private static final long DURATION = 2000L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;
    private boolean watchListEmpty = true;

    public PulsatorLayout(Context context) {
        this(context, null);
    }

    public PulsatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; without this line the rings would never be drawn.
        setWillNotDraw(false);
        paint.setColor(0xFF2196F3);
    }

    /** Records whether the device list is empty; the rings are drawn only while it is. */
    public void setWatchListEmpty(boolean watchListEmpty) {
        this.watchListEmpty = watchListEmpty;
        invalidate();
    }

    /** Starts the pulse and shows the layout. */
    public void start() {
        setVisibility(View.VISIBLE);
        // While the pulse is running, calling start again only shows the layout.
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Stops the pulse and hides the layout. */
    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        setVisibility(View.GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == View.VISIBLE) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled on detach so it stops invalidating a detached view; onAttachedToWindow
        // restarts it if the layout is still visible.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No rings while a watch is listed or the pulse is stopped.
        if (!watchListEmpty || animator == null) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The rings fit within the shorter half-side.
        float maxRadius = Math.min(cx, cy);
        for (int i = 0; i < RING_COUNT; i++) {
            // The rings are a third of a cycle apart: at phase 0.5 they sit at 0.5, 0.83 and 0.17
            // of the radius.
            float progress = (phase + (float) i / RING_COUNT) % 1f;
            // Each ring fades as it grows: progress 0.5 gives alpha 127.
            paint.setAlpha((int) (255 * (1f - progress)));
            canvas.drawCircle(cx, cy, maxRadius * progress, paint);
        }
    }
}
