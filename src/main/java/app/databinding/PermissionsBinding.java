/*
 * Concrete binding for the permissions screen. mapBindings walks the view tree once and fills a
 * 35-entry array, with the root constraint layout in slot 0 and slots 1 to 34 from VIEW_ID_MAP.
 * The private constructor hands the root and the allow and deny texts to the base class. It then
 * tags the root with this binding and requests a first pass. The layout has no variables, so
 * binding passes only clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pristyn.exact.R;

public final class PermissionsBinding extends AbstractPermissionsBinding  {

	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	static {
		VIEW_ID_MAP.put(R.id.card, 1);
		VIEW_ID_MAP.put(R.id.banner, 2);
		VIEW_ID_MAP.put(R.id.nested, 3);
		VIEW_ID_MAP.put(R.id.title_icon, 4);
		VIEW_ID_MAP.put(R.id.ok_layout, 5);
		VIEW_ID_MAP.put(R.id.ok_tv, 6);
		VIEW_ID_MAP.put(R.id.ok_next_tv, 7);
		VIEW_ID_MAP.put(R.id.location_icon, 8);
		VIEW_ID_MAP.put(R.id.location_tv, 9);
		VIEW_ID_MAP.put(R.id.location_body, 10);
		VIEW_ID_MAP.put(R.id.divider_1, 11);
		VIEW_ID_MAP.put(R.id.storage_icon, 12);
		VIEW_ID_MAP.put(R.id.storage_tv, 13);
		VIEW_ID_MAP.put(R.id.storage_body, 14);
		VIEW_ID_MAP.put(R.id.divider_2, 15);
		VIEW_ID_MAP.put(R.id.call_icon, 16);
		VIEW_ID_MAP.put(R.id.call_tv, 17);
		VIEW_ID_MAP.put(R.id.call_body, 18);
		VIEW_ID_MAP.put(R.id.divider_3, 19);
		VIEW_ID_MAP.put(R.id.bluetooth_icon, 20);
		VIEW_ID_MAP.put(R.id.bluetooth_tv, 21);
		VIEW_ID_MAP.put(R.id.bluetooth_body, 22);
		VIEW_ID_MAP.put(R.id.divider_4, 23);
		VIEW_ID_MAP.put(R.id.sms_icon, 24);
		VIEW_ID_MAP.put(R.id.sms_tv, 25);
		VIEW_ID_MAP.put(R.id.sms_body, 26);
		VIEW_ID_MAP.put(R.id.divider_5, 27);
		VIEW_ID_MAP.put(R.id.camera_icon, 28);
		VIEW_ID_MAP.put(R.id.camera_tv, 29);
		VIEW_ID_MAP.put(R.id.camera_body, 30);
		VIEW_ID_MAP.put(R.id.mProgressBar, 31);
		VIEW_ID_MAP.put(R.id.bottom_linear_layout, 32);
		VIEW_ID_MAP.put(R.id.btn_deny, 33);
		VIEW_ID_MAP.put(R.id.btn_allow, 34);
	}
	public long dirtyFlags = -1L;
	public PermissionsBinding(DataBindingComponent bindingComponent, View root) {
		// 35 is one more than the top slot, 34; mapBindings sizes its array from this value, so it
		// must grow with VIEW_ID_MAP.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, VIEW_ID_MAP));
	}

	// Receives the views mapped once by the public constructor.
	private PermissionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

		// The root at slot 0 becomes rootLayout; allow comes from slot 34 and deny from slot 33,
		// passed in base-constructor order.
		super(bindingComponent, root,
				(ConstraintLayout) bindings[0],
				(TextView) bindings[34],
				(TextView) bindings[33]);

		// The root is reached here through the stored field, the same view as bindings[0], to
		// clear its layout marker tag.
		this.rootLayout.setTag(null);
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
			// Reads dirtyFlags under the same lock that executeBindings() and invalidateAll() use
			// for their writes.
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
