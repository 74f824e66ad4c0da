/*
 * Concrete binding for the mobile login screen, whose layout includes two other layouts.
 * mapBindings uses INCLUDES to build the nested bindings into slots 1 and 2, and VIEW_ID_MAP for
 * the plain views in slots 3 to 13. The private constructor passes these to the base class and
 * attaches both nested bindings to this one. Pending state combines this binding's dirtyFlags with
 * that of both children, and invalidation and binding passes reach the children as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pristyn.exact.R;

public final class LoginMobileBinding extends AbstractLoginMobileBinding  {

	/**
	 * The count 14 matches the array size given to mapBindings: the root, two includes and eleven
	 * views with IDs.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES =
			new ViewDataBinding.IncludedLayouts(14);

	static {
		// For the view at slot 0, the includes tagged error_layout and zalvaria_progress become
		// bindings in slots 1 and 2, inflated from the matching layout resources.
		INCLUDES.setIncludes(

				0, new String[] {"error_layout", "zalvaria_progress"}, new int[] {1, 2}, new int[] {R.layout.error_layout, R.layout.zalvaria_progress});
	}
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	static {
		VIEW_ID_MAP.put(R.id.header_title, 3);
		VIEW_ID_MAP.put(R.id.description_title, 4);
		VIEW_ID_MAP.put(R.id.linear_layout, 5);
		VIEW_ID_MAP.put(R.id.start_number, 6);
		VIEW_ID_MAP.put(R.id.divider3, 7);
		VIEW_ID_MAP.put(R.id.text_input_layout, 8);
		VIEW_ID_MAP.put(R.id.et_mobile_number, 9);
		VIEW_ID_MAP.put(R.id.txt_error, 10);
		VIEW_ID_MAP.put(R.id.cbPrivacy, 11);
		VIEW_ID_MAP.put(R.id.text, 12);
		VIEW_ID_MAP.put(R.id.btn_sendOtp, 13);
	}
	public long dirtyFlags = -1L;
	public LoginMobileBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_ID_MAP));
	}

	// Receives the views mapped once by the public constructor.
	private LoginMobileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

		super(bindingComponent, root,
				(Button) bindings[13],
				(CheckBox) bindings[11],
				(BaseLinearBinding) bindings[1],
				(EditText) bindings[9],
				(RootLayoutBinding) bindings[2],
				(TextView) bindings[12],
				(TextInputLayout) bindings[8],
				(TextView) bindings[10]);

		// setContainedBinding links the child to this binding as its parent, so requests to rebind
		// the child go through this one; the null check skips a slot that mapBindings left empty.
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
		synchronized(this) {
			this.dirtyFlags = 0;
		}
		// Included bindings must be cleared with the parent, or hasPendingBindings() would still report pending
		// work.
		executeBindingsOn(this.errorLayout);
		executeBindingsOn(this.progressLayout);
	}
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (this.dirtyFlags != 0) {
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
		synchronized(this) {
				// 0x4 sits above bits 0x1 and 0x2, which belong to the two local field slots
				// reserved in the base constructor.
				this.dirtyFlags = 0x4L;
		}
		// Children are invalidated before requestRebind() so the next pass refreshes them too.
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
