/*
 * Binds a layout rooted in a ScrollView that holds an icon, a set of text views, two cards, a
 * horizontally scrolling area and a RecyclerView. The constructor collects 18 views into slots by
 * id and passes nine of them to EcgBindingBase as public fields. The remaining views are only
 * cast. It then registers the binding on the root and requests a rebind. With no variables or
 * observables, a binding pass only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class EcgBinding2 extends EcgBindingBase {

    /**
     * Slot numbers 1 to 17 fix where each id's view lands in the array the private constructor
     * indexes. Changing a number here means changing the matching cast below.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set. It stays non-zero until executeBindings sets it to 0L.
     */
    public long mDirtyFlags = -1L;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pristyn.exact.R.id.mg_heart, 1);
        sViewsWithIds.put(com.pristyn.exact.R.id.linear_layout, 2);
        sViewsWithIds.put(com.pristyn.exact.R.id.diagnostic_result, 3);
        sViewsWithIds.put(com.pristyn.exact.R.id.normal_ecg, 4);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_heart_rate, 5);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_number, 6);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_detailed, 7);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_desc, 8);
        sViewsWithIds.put(com.pristyn.exact.R.id.cardView1, 9);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_age, 10);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_male, 11);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_blood_pressure, 12);
        sViewsWithIds.put(com.pristyn.exact.R.id.card, 13);
        sViewsWithIds.put(com.pristyn.exact.R.id.ecgScroller, 14);
        sViewsWithIds.put(com.pristyn.exact.R.id.aaaax, 15);
        sViewsWithIds.put(com.pristyn.exact.R.id.tvDiseaseScreening, 16);
        sViewsWithIds.put(com.pristyn.exact.R.id.ecgAiParamRecycler, 17);
    }

    public EcgBinding2(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: the root ScrollView at 0 plus the 17 ids mapped above.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private EcgBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 15 becomes rootLayout, 17 becomes ecgAiParamRecycler and 14 becomes ecgScroller. A
        // view of another type at any slot throws ClassCastException here.
        super(bindingComponent, root, (RelativeLayout) bindings[15], (RecyclerView) bindings[17],
            (HorizontalScrollView) bindings[14], (TextView) bindings[4], (TextView) bindings[10],
            (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[6]);
        // Views without a binding field are still type-checked.
        CardView card = (CardView) bindings[13];
        CardView cardView1 = (CardView) bindings[9];
        TextView diagnosticResult = (TextView) bindings[3];
        ConstraintLayout linearLayout = (ConstraintLayout) bindings[2];
        ImageView heartIcon = (ImageView) bindings[1];
        TextView detailedText = (TextView) bindings[7];
        TextView diseaseScreeningText = (TextView) bindings[16];
        TextView heartRateText = (TextView) bindings[5];
        ((ScrollView) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this instance later.
        root.setTag(com.pristyn.exact.R.id.dataBinding, this);
        // Sets the flags to 0x1 and calls requestRebind, so executeBindings runs on a later pass
        // rather than inside the constructor.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                // Reads under the same lock that executeBindings and invalidateAll write under, so
                // the check never sees a torn 64-bit value.
                return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
