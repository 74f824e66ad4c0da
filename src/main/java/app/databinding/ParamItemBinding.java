/*
 * Concrete binding for a parameter row built on TextPairBaseBinding. The root and three views with
 * IDs are mapped into a four-entry array. The parameter name and value texts from slots 1 and 2 go
 * to the base class, then the root is tagged with this binding and a first pass is requested.
 * Binding passes only clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pristyn.exact.R;

public final class ParamItemBinding extends TextPairBaseBinding  {

	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	static {
		VIEW_ID_MAP.put(R.id.tvParam, 1);
		VIEW_ID_MAP.put(R.id.tvParamValue, 2);
		VIEW_ID_MAP.put(R.id.imgArrow, 3);
	}
	/**
	 * Starts with every bit set, so the binding reads as pending from construction.
	 */
	public long dirtyFlags = -1L;
	public ParamItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
	}

	// Receives the views mapped once by the public constructor.
	private ParamItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

		super(bindingComponent, root,
				(TextView) bindings[1],
				(TextView) bindings[2]);

		((ConstraintLayout) bindings[0]).setTag(null);
		// The R.id.dataBinding tag lets code holding only the root view look this binding up
		// later.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// Flag 0x1 forces a full pass through requestRebind().
				this.dirtyFlags = 0x1L;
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
