/*
 * BottomSheetBehavior subclass that routes touch and nested-scroll handling through a
 * scrollEnabled switch. When the switch is true, each override defers to the base behavior or
 * keeps its own accepting rule. When it is false, touch interception, touch handling and
 * nested-scroll start return false, while pre-scroll and stop do nothing. The sheet therefore
 * ignores drags while the switch is off.
 */
package com.zalvaria.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

class StopBottomSheetScroll<V : View> : BottomSheetBehavior<V> {
    /**
     * Read on every touch and nested-scroll callback, so changing it takes effect on the next
     * event.
     */
    var scrollEnabled: Boolean = true

    constructor(): super() { }
    /**
     * The attrs constructor lets CoordinatorLayout create this behavior from a layout_behavior
     * attribute in XML.
     */
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {}

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        if (scrollEnabled) {
            return super.onInterceptTouchEvent(parent, child, event)
        }
        return false
    }

    override fun j(coordinatorLayout: CoordinatorLayout, view: V, target: View): Boolean{
        // Returns true only when scrolling is enabled, O is non-null, the target is the view O
        // holds, and F is not STATE_EXPANDED.
        if (scrollEnabled && O != null && target == O?.get() && F != BottomSheetBehavior.STATE_EXPANDED) {
            return true
        }
        return false
    }



    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, view: V, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if(scrollEnabled){
            super.onNestedPreScroll(coordinatorLayout, view, target, dx, dy, consumed, type)
        }

    }
    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, view: V, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        if(scrollEnabled){
            I = 0
            J = false
            return (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
        }
        return false
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, view: V, target: View, type: Int) {
        if(scrollEnabled){
            super.onStopNestedScroll(coordinatorLayout, view, target, type)
        }
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        if (scrollEnabled) {
            return super.onTouchEvent(parent, child, event)
        }

        return false
    }

}
