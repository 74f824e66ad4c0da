package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pristyn.exact.R;

public final class SimpleLayoutBinding extends AbstractSimpleLayoutBinding  {

	public long dirtyFlags = -1L;
	public SimpleLayoutBinding(DataBindingComponent bindingComponent, View root) {
		// Only the root is mapped, so the array has size 1 and no id map is needed.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
	}

	// Receives the views mapped once by the public constructor.
	private SimpleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

		// No child views are exposed; the base keeps only the root.
		super(bindingComponent, root);

		((ConstraintLayout) bindings[0]).setTag(null);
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
				// Flag 0x1 marks everything dirty so requestRebind() runs a full pass.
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
