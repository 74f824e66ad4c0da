/*
 * Base binding for a layout with no named views; it only passes the root on, with no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSimpleLayoutBinding extends ViewDataBinding {


	public AbstractSimpleLayoutBinding(
			Object bindingComponent, View root
	) {
		super(bindingComponent, root, 0);

	}

}
