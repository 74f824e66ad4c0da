/*
 * On click, scrolls a snapping RecyclerView one item before the item currently snapped to center,
 * stopping at the first item.
 */
package app.display;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public final class PreviousDayClickListener implements View.OnClickListener {
    public final SnapHelper snapHelper;
    public final LinearLayoutManager layoutManager;
    public final RecyclerView recyclerView;

    public PreviousDayClickListener(SnapHelper snapHelper, LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        this.snapHelper = snapHelper;
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onClick(View view) {
        View centerChild = snapHelper.findSnapView(layoutManager);
        int centerIndex;
        if (centerChild != null) {
            RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(centerChild);
            // A missing holder gives -1, so the target is -2 and the guard below drops the click.
            centerIndex = holder != null ? holder.getAdapterPosition() : -1;
        } else {
            // With no snap view the target is -1, so nothing scrolls.
            centerIndex = 0;
        }
        int targetIndex = centerIndex - 1;
        // Keeps the target from going below the first item. For example, a center of 0 gives -1,
        // and no scroll happens.
        if (targetIndex >= 0) {
            VitalsFormatKt.smoothScrollToCenter(recyclerView, targetIndex);
        }
    }
}
