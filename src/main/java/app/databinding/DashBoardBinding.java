/*
 * Concrete binding for the dashboard screen, whose root is a CoordinatorLayout. mapBindings fills
 * a six-entry array from VIEW_ID_MAP. The private constructor takes the toolbar from slot 1 and
 * the bottom navigation view from slot 5 for the base class. It then tags the root with this
 * binding and schedules the first pass through invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pristyn.exact.R;

public final class DashBoardBinding extends AbstractDashBoardBinding  {

	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	static {
		VIEW_ID_MAP.put(R.id.toolbar, 1);
		VIEW_ID_MAP.put(R.id.layout, 2);
		VIEW_ID_MAP.put(R.id.tv_createAccount, 3);
		VIEW_ID_MAP.put(R.id.nav_host_fragment_content_dash_board, 4);
		VIEW_ID_MAP.put(R.id.bottomNavigationView, 5);
	}
	public long dirtyFlags = -1L;
	public DashBoardBinding(DataBindingComponent bindingComponent, View root) {
		// The size 6 must exceed the largest slot in VIEW_ID_MAP, which is 5; adding an ID to the
		// map means raising it.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
	}

	// Receives the views mapped once by the public constructor.
	private DashBoardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

		// Arguments go in base-constructor order, bottom navigation before toolbar, which is the
		// reverse of their slot order.
		super(bindingComponent, root,
				(BottomNavigationView) bindings[5],
				(Toolbar) bindings[1]);

		((CoordinatorLayout) bindings[0]).setTag(null);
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
				// Setting 0x1 marks everything dirty, and requestRebind() then schedules the pass.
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
