/*
 * Concrete binding for a friend-request item, built on ButtonPairBaseBinding. The root and five
 * views with IDs are collected into a six-entry array. The private constructor casts the accept
 * and reject buttons, a plain view and two texts, passes them on, then tags the root and calls
 * invalidateAll(). executeBindings() has nothing to apply and only clears dirtyFlags.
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

public final class FriendRequestBinding extends ButtonPairBaseBinding  {

	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	static {
		VIEW_ID_MAP.put(R.id.newfriendName, 1);
		VIEW_ID_MAP.put(R.id.newfriendNumber, 2);
		VIEW_ID_MAP.put(R.id.btn_reject, 3);
		VIEW_ID_MAP.put(R.id.btn_accept, 4);
		VIEW_ID_MAP.put(R.id.friendView, 5);
	}
	public long dirtyFlags = -1L;
	public FriendRequestBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
	}

	// Receives the views mapped once by the public constructor.
	private FriendRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

		// Order follows the base constructor, not slot order: accept comes from slot 4 and reject
		// from slot 3, then the view in slot 5 and the name and number texts in slots 1 and 2.
		super(bindingComponent, root,
				(Button) bindings[4],
				(Button) bindings[3],
				(View) bindings[5],
				(TextView) bindings[1],
				(TextView) bindings[2]);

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
				// Flag 0x1 marks the whole layout dirty so requestRebind() runs a pass.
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
