/*
 * Binds a user profile layout whose CardView root holds name, age, gender, height and weight
 * entries by id. Construction maps twenty-four slots, passes four constraint layouts and four text
 * views to AbstractSummaryBinding, and drops the remaining labels, arrow images and dividers. The
 * layout has no variables or expressions, so each rebind queued by invalidateAll() only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pristyn.exact.R;

public final class UserProfileBinding extends AbstractSummaryBinding {
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        // Slot 0 is the CardView root; the 23 ids fill slots 1 to 23, so mapBindings is sized 24.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_qr_name, 1);
        viewIds.put(R.id.tv_name1, 2);
        viewIds.put(R.id.mg_arrow, 3);
        viewIds.put(R.id.view, 4);
        viewIds.put(R.id.age_layout, 5);
        viewIds.put(R.id.tv_age, 6);
        viewIds.put(R.id.tv_select_age, 7);
        viewIds.put(R.id.mg_arrow1, 8);
        viewIds.put(R.id.view1, 9);
        viewIds.put(R.id.gender_layout, 10);
        viewIds.put(R.id.tvGender, 11);
        viewIds.put(R.id.tv_gender1, 12);
        viewIds.put(R.id.mg_arrow2, 13);
        viewIds.put(R.id.view2, 14);
        viewIds.put(R.id.height_layout, 15);
        viewIds.put(R.id.tv_qr_height, 16);
        viewIds.put(R.id.tv_height2, 17);
        viewIds.put(R.id.mg_arrow3, 18);
        viewIds.put(R.id.view3, 19);
        viewIds.put(R.id.weight_layout, 20);
        viewIds.put(R.id.tv_weight, 21);
        viewIds.put(R.id.tv_weight1, 22);
        viewIds.put(R.id.mg_arrow4, 23);
    }

    public UserProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIds));
    }

    private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 10 and 15 come first, then text slots 12, 17, 7 and 22, then slot 20 last, in
        // the order the base constructor takes them rather than slot order.
        super(bindingComponent, root, (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[15], (TextView) bindings[12], (TextView) bindings[17], (TextView) bindings[7], (TextView) bindings[22], (ConstraintLayout) bindings[20]);
        // Mapped views that this binding does not keep
        ImageView nameArrow = (ImageView) bindings[3];
        ImageView ageArrow = (ImageView) bindings[8];
        ImageView genderArrow = (ImageView) bindings[13];
        ImageView heightArrow = (ImageView) bindings[18];
        ImageView weightArrow = (ImageView) bindings[23];
        TextView ageLabel = (TextView) bindings[6];
        TextView genderLabel = (TextView) bindings[11];
        TextView nameValue = (TextView) bindings[2];
        TextView heightLabel = (TextView) bindings[16];
        TextView nameLabel = (TextView) bindings[1];
        TextView weightLabel = (TextView) bindings[21];
        View nameDivider = (View) bindings[4];
        View ageDivider = (View) bindings[9];
        View genderDivider = (View) bindings[14];
        View heightDivider = (View) bindings[19];
        // -1 marks every bit dirty while construction is under way.
        this.mDirtyFlags = -1;
        ((CardView) bindings[0]).setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets it be found again from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() resets the flags to 1 and asks for a rebind, so the constructor ends with a pending
        // pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // executeBindings() clears the flags under the lock that invalidateAll() and hasPendingBindings() also take, so a concurrent
        // invalidate is not lost in a torn read.
        synchronized (this) {
            // Nothing is written to views, since the layout binds no expressions.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
