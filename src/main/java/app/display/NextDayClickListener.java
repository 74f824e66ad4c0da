/*
 * On click, scrolls a snapping RecyclerView one item past the item currently snapped to center.
 */
package app.display;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public final class NextDayClickListener implements View.OnClickListener {
    public final SnapHelper snapHelper;
    public final LinearLayoutManager layoutManager;
    public final RecyclerView recyclerView;

    public NextDayClickListener(SnapHelper snapHelper, LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        this.snapHelper = snapHelper;
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onClick(View view) {
        // This is null when the layout has no view to snap to, for example when it has no
        // children.
        View centerChild = snapHelper.findSnapView(layoutManager);
        int centerIndex;
        if (centerChild != null) {
            RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(centerChild);
            // With no holder the index becomes -1, so the target is 0, the first item.
            centerIndex = holder != null ? holder.getAdapterPosition() : -1;
        } else {
            // With no snap view, the scroll goes to item 1.
            centerIndex = 0;
        }
        // There is no upper bound check, so from the last item a position past the end is passed
        // on unchanged.
        int targetIndex = centerIndex + 1;
        VitalsFormatKt.smoothScrollToCenter(recyclerView, targetIndex);
    }
}
