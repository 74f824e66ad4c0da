package app.display;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g0;

public final class PreviousDayClickListener implements View.OnClickListener {
    public final g0 snapHelper;
    public final LinearLayoutManager layoutManager;
    public final RecyclerView recyclerView;

    public PreviousDayClickListener(g0 snapHelper, LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        this.snapHelper = snapHelper;
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onClick(View view) {
        View centerChild = snapHelper.d(layoutManager);
        int centerIndex;
        if (centerChild != null) {
            RecyclerView.b0_2 holder = RecyclerView.K(centerChild);
            // A child without a holder gives -1, so the target becomes -2.
            centerIndex = holder != null ? holder.e() : -1;
        } else {
            // No centered child counts as index 0, so the target becomes -1.
            centerIndex = 0;
        }
        int targetIndex = centerIndex - 1;
        // Stops at the first day: from index 0 or an unresolved child, no scroll happens.
        if (targetIndex >= 0) {
            DateStripKt.smoothScrollToCenter(recyclerView, targetIndex);
        }
    }
}
