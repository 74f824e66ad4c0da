package com.zalvaria;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import app.events.WheelScroller;

/**
 * Vertical wheel picker over the rows of its content layout. When a fling or drag ends,
 * scrollerTask (a WheelScroller) waits for the scroll to settle, snaps to the nearest row and
 * stores it in selectedIndex; notifySelected then marks that row as selected.
 */
public class WheelView extends ScrollView {
    /**
     * The scroll position recorded at touch release, for scrollerTask to compare against.
     */
    public int lastScrollY;
    public Runnable scrollerTask;
    /**
     * Milliseconds between release and the first settle check.
     */
    public int checkDelay = 50;
    /**
     * Zero until a layout with at least one row; no snap is started while it is zero.
     */
    public int itemHeight;
    public int selectedIndex;
    /** Number of blank rows above the first real row. */
    public int offset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        // Created here so it exists before the first release posts it.
        scrollerTask = new WheelScroller(this);
    }

    /** Marks the row at wheel.selectedIndex as selected and every other row as not. */
    public static void notifySelected(WheelView wheel) {
        ViewGroup rows = wheel.rows();
        if (rows == null) {
            return;
        }
        // Child positions count the blank offset rows too. An index outside the range leaves every
        // row unselected.
        for (int i = 0; i < rows.getChildCount(); i++) {
            rows.getChildAt(i).setSelected(i == wheel.selectedIndex);
        }
    }

    private ViewGroup rows() {
        // The rows live in the single child layout; without one there is nothing to size or
        // select.
        if (getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) {
            return null;
        }
        return (ViewGroup) getChildAt(0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        ViewGroup rows = rows();
        if (rows != null && rows.getChildCount() > 0) {
            View first = rows.getChildAt(0);
            // Every row is taken to be as tall as the first one.
            itemHeight = first.getHeight();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && itemHeight > 0) {
            // This runs only at release, and only once the rows have a height.
            lastScrollY = getScrollY();
            postDelayed(scrollerTask, checkDelay);
        }
        return super.onTouchEvent(event);
    }
}
