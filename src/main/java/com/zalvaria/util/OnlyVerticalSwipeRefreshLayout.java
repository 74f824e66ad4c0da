/*
 * SwipeRefreshLayout subclass that records where each gesture starts and, once the finger has
 * moved sideways past the touch slop and further than it moved vertically, refuses to intercept
 * for the rest of that gesture; otherwise the choice is left to SwipeRefreshLayout.
 */
package com.zalvaria.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh layout that leaves horizontal drags to its children: a gesture that first moves
 * further sideways than down is never taken for a refresh.
 */
public class OnlyVerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean horizontal;

    public OnlyVerticalSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public OnlyVerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Scaled touch slop, in pixels for this display: how far a touch may wander before it
        // counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                // Cleared on every new gesture so an earlier sideways drag does not block the next
                // one.
                horizontal = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - startX);
                float dy = Math.abs(event.getY() - startY);
                // horizontal latches, so later moves return false even if the drag turns downward.
                // Example: slop 16, dx 20, dy 10 latches; dx 10, dy 5 stays undecided and goes to
                // super.
                if (horizontal || (dx > touchSlop && dx > dy)) {
                    horizontal = true;
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
