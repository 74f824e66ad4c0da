/*
 * Base binding that holds a screen's bottom navigation bar and toolbar as public final fields, set
 * once from the views a subclass hands to the constructor; no local fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class AbstractDashBoardBinding extends ViewDataBinding {

	public final BottomNavigationView bottomNavigation;
	public final Toolbar toolbar;

	public AbstractDashBoardBinding(
			Object bindingComponent, View root, BottomNavigationView bottomNavigation, Toolbar toolbar
	) {
		super(bindingComponent, root, 0);

		this.bottomNavigation = bottomNavigation;
		this.toolbar = toolbar;
	}

}
