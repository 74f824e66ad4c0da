/*
 * Polls a WheelView until its scroll stops, then snaps to the nearest item, stores selectedIndex
 * and calls notifySelected. While scrollY still differs from lastScrollY, it saves the new value
 * and reposts scrollerTask after checkDelay. When the position is stable, it snaps to an item
 * boundary.
 */
package app.events;

import com.zalvaria.WheelView;

public final class WheelScroller implements Runnable {
    public final WheelView wheelView;

    @Override
    public final void run() {
        int scrollY = this.wheelView.getScrollY();
        WheelView wheelView = this.wheelView;
        int lastScrollY = wheelView.lastScrollY;
        if (lastScrollY - scrollY != 0) {
            // Still scrolling: remember the position and check again later
            this.wheelView.lastScrollY = wheelView.getScrollY();
            WheelView retryWheel = this.wheelView;
            retryWheel.postDelayed(retryWheel.scrollerTask, retryWheel.checkDelay);
            return;
        }
        int itemHeight = wheelView.itemHeight;
        // itemHeight must be nonzero. For example, with height 40 and lastScrollY 130, index is 3
        // and remainder 10. Since 10 is not more than 20, it scrolls back to 120 and selects
        // offset+3. With lastScrollY 150, the remainder of 30 is more than 20, so it scrolls to
        // 160 and selects offset+4.
        int remainder = lastScrollY % itemHeight;
        int index = lastScrollY / itemHeight;
        // Already aligned, so no scroll is needed, only the selection.
        if (remainder == 0) {
            wheelView.selectedIndex = wheelView.offset + index;
            WheelView.notifySelected(wheelView);
        } else if (remainder > itemHeight / 2) {
            // Snap forward to the next item
            wheelView.post(new Runnable() {
                @Override
                public final void run() {
                    WheelView wheel = WheelScroller.this.wheelView;
                    int base = wheel.lastScrollY - remainder;
                    int height = wheel.itemHeight;
                    int position = base + height;
                    wheel.smoothScrollTo(0, position);
                    WheelView selectedWheel = WheelScroller.this.wheelView;
                    // Selects one past index, matching the forward scroll.
                    selectedWheel.selectedIndex = selectedWheel.offset + index + 1;
                    WheelView.notifySelected(selectedWheel);
                }
            });
        } else {
            // Snap back to the current item
            wheelView.post(new Runnable() {
                @Override
                public final void run() {
                    WheelView wheel = WheelScroller.this.wheelView;
                    int position = wheel.lastScrollY - remainder;
                    wheel.smoothScrollTo(0, position);
                    WheelView selectedWheel = WheelScroller.this.wheelView;
                    selectedWheel.selectedIndex = selectedWheel.offset + index;
                    WheelView.notifySelected(selectedWheel);
                }
            });
        }
    }

    public WheelScroller(WheelView wheelView) {
        this.wheelView = wheelView;
    }
}
