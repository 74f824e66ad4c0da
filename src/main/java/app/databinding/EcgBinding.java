/*
 * Binds the ECG screen layout, whose CoordinatorLayout root includes a zalvaria_progress layout as
 * a child binding. Construction maps sixteen slots, passes the included binding to
 * AbstractProgressHostBinding, registers it as contained and queues a rebind. invalidateAll(),
 * hasPendingBindings() and executeBindings() each forward to that child, so the progress layout
 * rebinds and reports pending work along with this one; the screen's own views carry no
 * expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvaria.util.CustomProgressBar;
import com.zalvaria.view.CardiographView;
import com.pristyn.exact.R;

public final class EcgBinding extends AbstractProgressHostBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        // Sixteen slots: the root at 0, the include at 1, and the fourteen ids below at 2 to 15.
        includes = new ViewDataBinding.IncludedLayouts(16);
        // The include sits inside slot 0, the root, and fills slot 1 with the binding for
        // R.layout.zalvaria_progress.
        includes.setIncludes(0, new String[]{"zalvaria_progress"}, new int[]{1}, new int[]{R.layout.zalvaria_progress});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.tvBp, 3);
        viewIds.put(R.id.tvHr, 4);
        viewIds.put(R.id.tvHrv, 5);
        viewIds.put(R.id.card, 6);
        viewIds.put(R.id.cardiographView, 7);
        viewIds.put(R.id.ll_electric_on, 8);
        viewIds.put(R.id.ll_electric_off, 9);
        viewIds.put(R.id.ecgBlinkText, 10);
        viewIds.put(R.id.progressPercent, 11);
        viewIds.put(R.id.progress_bar, 12);
        viewIds.put(R.id.ecgText, 13);
        viewIds.put(R.id.btnStartEcg, 14);
        viewIds.put(R.id.btnStopEcg, 15);
    }

    public EcgBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIds));
    }

    private EcgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RootLayoutBinding) bindings[1]);
        // Mapped views that this binding does not keep
        Button startButton = (Button) bindings[14];
        Button stopButton = (Button) bindings[15];
        CardView card = (CardView) bindings[6];
        CardiographView cardiographView = (CardiographView) bindings[7];
        TextView blinkText = (TextView) bindings[10];
        TextView ecgText = (TextView) bindings[13];
        LinearLayout electricOffLayout = (LinearLayout) bindings[9];
        LinearLayout electricOnLayout = (LinearLayout) bindings[8];
        CustomProgressBar progressBar = (CustomProgressBar) bindings[12];
        TextView progressPercentText = (TextView) bindings[11];
        Toolbar toolbar = (Toolbar) bindings[2];
        TextView bpText = (TextView) bindings[3];
        TextView hrText = (TextView) bindings[4];
        TextView hrvText = (TextView) bindings[5];
        this.mDirtyFlags = -1;
        // Links the include to this binding as its container, so the child's own rebind requests
        // go through this one.
        if (this.zalvariaProgress != null) {
            setContainedBinding(this.zalvariaProgress);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The child is rebound after this binding's flag is cleared; as this layout binds nothing
        // itself, the pass only drives the include.
        executeBindingsOn(this.zalvariaProgress);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Unlike the constructor, this reads the include with no null check, so the layout must
        // always contain it.
        if (this.zalvariaProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag this binding ever sets; the child is invalidated before the
            // rebind request, so the parent's pass also runs the child through executeBindingsOn.
            this.mDirtyFlags = 2;
        }
        this.zalvariaProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }
}
