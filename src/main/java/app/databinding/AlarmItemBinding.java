/*
 * Concrete binding for an alarm list item, built on LottieBaseBinding. The public constructor maps
 * the root and six views with IDs into a seven-entry array. The private constructor clears the
 * root's tag, registers itself on the root under R.id.dataBinding and calls invalidateAll().
 * Binding passes only reset dirtyFlags because the layout declares no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pristyn.exact.R;

public final class AlarmItemBinding extends LottieBaseBinding  {

	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	static {
		VIEW_ID_MAP.put(R.id.cardView, 1);
		VIEW_ID_MAP.put(R.id.alarm_layout, 2);
		VIEW_ID_MAP.put(R.id.tv_time, 3);
		VIEW_ID_MAP.put(R.id.tv_alarm_clock_day, 4);
		VIEW_ID_MAP.put(R.id.btn_switch1, 5);
		VIEW_ID_MAP.put(R.id.view, 6);
	}
	/**
	 * -1L has every bit set, so hasPendingBindings() is true from construction until the first
	 * executeBindings().
	 */
	public long dirtyFlags = -1L;
	public AlarmItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
	}

	// Receives the views mapped once by the public constructor.
	private AlarmItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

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
				// Flag 0x1 marks the binding dirty before requestRebind() schedules the pass.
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
