/*
 * Concrete binding for the diagnosis screen. The public constructor has the library walk the
 * inflated view tree once and collect views into an array indexed by VIEW_ID_MAP. The private
 * constructor casts the entries it needs and hands them to the base class. Binding passes only
 * clear dirtyFlags, since the layout has no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pristyn.exact.R;

public final class AiDiagnosisBinding extends AbstractAiDiagnosisBinding  {

	/**
	 * Maps view IDs to array slots; slot 0 is the root, so the array size passed to mapBindings is
	 * the highest slot plus one, 4 here.
	 */
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	static {
		VIEW_ID_MAP.put(R.id.textView4, 1);
		VIEW_ID_MAP.put(R.id.btnAIDiagnosis, 2);
		VIEW_ID_MAP.put(R.id.btnRecord, 3);
	}
	public long dirtyFlags = -1L;
	public AiDiagnosisBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
	}

	// Receives the views mapped once by the public constructor.
	private AiDiagnosisBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

		super(bindingComponent, root,
				(Button) bindings[2],
				(Button) bindings[3],
				(TextView) bindings[1]);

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
