/*
 * Binds the OTP verification layout, whose ConstraintLayout root includes an error layout and a
 * progress layout as child bindings. Construction maps twelve slots, hands the button, text views,
 * clock image, OtpView and both includes to AbstractOtpVerifyBinding, drops two mapped views, and
 * queues a rebind. invalidateAll() and executeBindings() forward to each child in turn, error
 * layout first, and the binding counts as pending while it or either child is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;
import com.pristyn.exact.R;

public final class OtpVerifyBinding extends AbstractOtpVerifyBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        // Twelve slots: the root at 0, the two includes at 1 and 2, and the nine ids below at 3 to
        // 11.
        includes = new ViewDataBinding.IncludedLayouts(12);
        // Both includes sit inside the root; error_layout fills slot 1 and zalvaria_progress slot
        // 2, and the constructor casts those slots to BaseLinearBinding and RootLayoutBinding.
        includes.setIncludes(0, new String[]{"error_layout", "zalvaria_progress"}, new int[]{1, 2}, new int[]{R.layout.error_layout, R.layout.zalvaria_progress});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_back, 3);
        viewIds.put(R.id.header_title, 4);
        viewIds.put(R.id.description_title, 5);
        viewIds.put(R.id.otpView, 6);
        viewIds.put(R.id.resend_otp, 7);
        viewIds.put(R.id.txt_time, 8);
        viewIds.put(R.id.imgClock, 9);
        viewIds.put(R.id.txt_error, 10);
        viewIds.put(R.id.btn_verifyOtp, 11);
    }

    public OtpVerifyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    private OtpVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the error include, is cast to BaseLinearBinding, so the binding made for
        // error_layout must be of that type or construction fails with ClassCastException.
        super(bindingComponent, root, (Button) bindings[11], (TextView) bindings[5], (BaseLinearBinding) bindings[1], (ImageView) bindings[9], (OtpView) bindings[6], (RootLayoutBinding) bindings[2], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[8]);
        // Mapped views that this binding does not keep
        TextView headerTitle = (TextView) bindings[4];
        ImageView backButton = (ImageView) bindings[3];
        this.mDirtyFlags = -1;
        // Each include is linked to this binding as its container, so the child's own rebind
        // requests go through this one.
        if (this.errorLayout != null) {
            setContainedBinding(this.errorLayout);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.progressLayout != null) {
            setContainedBinding(this.progressLayout);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // executeBindings(), hasPendingBindings() and invalidateAll() call the children without null checks, so both includes must be present
        // at run time.
        executeBindingsOn(this.errorLayout);
        executeBindingsOn(this.progressLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.errorLayout.hasPendingBindings()) {
            return true;
        }
        if (this.progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the only flag this binding sets; the children are invalidated first, so the
            // single rebind request that follows covers all three.
            this.mDirtyFlags = 4;
        }
        this.errorLayout.invalidateAll();
        this.progressLayout.invalidateAll();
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
