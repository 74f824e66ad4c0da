/*
 * Binds the sports map layout. Ten view ids get the slots 1 to 10, the views found under the root
 * fill an 11-entry array, and six of them go to SportsBaseBinding. The constructor then clears the
 * root's tag, attaches this binding to the root and calls invalidateAll(). The rebind it schedules
 * only zeroes dirtyFlags, because no expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pristyn.exact.R;

public final class SportsMapBinding extends SportsBaseBinding {
    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.sportsTypeRv, 1);
        viewIdMap.put(R.id.mapLayout,  2);
        viewIdMap.put(R.id.locationText, 3);
        viewIdMap.put(R.id.temperatureText,  4);
        viewIdMap.put(R.id.scrollView, 5);
        viewIdMap.put(R.id.btnStartRunning,  6);
        viewIdMap.put(R.id.dataActivityCard, 7);
        viewIdMap.put(R.id.activitiesRv,  8);
        viewIdMap.put(R.id.noDataImage, 9);
        viewIdMap.put(R.id.noDataText,  10);
    }

    public SportsMapBinding(DataBindingComponent bindingComponent, View root) {
        // The array is built in the this(...) call because super() needs its views as arguments.
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private SportsMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapCard receives slot 7, the view with id dataActivityCard, not mapLayout in slot 2.
        // Slot 8 (activitiesRv) becomes activitiesRecycler and slot 1 (sportsTypeRv) becomes
        // sportsTypeRecycler. Each cast throws ClassCastException if the layout's view has another
        // type.
        super(bindingComponent, root, ( RecyclerView ) bindings[8], ( Button ) bindings[6],
                ( CardView ) bindings[7], ( ImageView ) bindings[9],
                ( TextView ) bindings[10], ( RecyclerView ) bindings[1]);
        // -1L marks every bit dirty until executeBindings() runs.
        dirtyFlags = -1L;

        (( ConstraintLayout ) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding,  this);

        invalidateAll();
    }

    private static Object[] mapViews( DataBindingComponent  bindingComponent, View view) {
        return ViewDataBinding.mapBindings(
                bindingComponent, view, 11, null, viewIdMap);
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts, so both -1 and the 0x1 left by invalidateAll() report
            // pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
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
