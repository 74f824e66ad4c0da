/*
 * Base binding for a permissions screen that exposes its root constraint layout and the allow and
 * deny controls as public final fields, stored straight from the constructor; the controls are
 * TextViews, not Buttons.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPermissionsBinding extends ViewDataBinding {

	public final TextView allowButton;
	public final TextView denyButton;
	public final ConstraintLayout rootLayout;

	public AbstractPermissionsBinding(
			Object bindingComponent, View root, ConstraintLayout rootLayout, TextView allowButton, TextView denyButton
	) {
		super(bindingComponent, root, 0);

		this.rootLayout = rootLayout;
		this.allowButton = allowButton;
		this.denyButton = denyButton;
	}

}
