/*
 * Base binding that wraps a single nested RootLayoutBinding, reserving one local field slot for it
 * in the super call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractProgressHostBinding extends ViewDataBinding {

	public final RootLayoutBinding zalvariaProgress;

	public AbstractProgressHostBinding(
			Object bindingComponent, View root, RootLayoutBinding zalvariaProgress
	) {
		super(bindingComponent, root, 1);

		this.zalvariaProgress = zalvariaProgress;
	}

}
