package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSummaryBinding extends ViewDataBinding {

	public final ConstraintLayout actionLayout;
	public final ConstraintLayout bodyLayout;
	public final TextView captionText;
	public final ConstraintLayout footerLayout;
	public final ConstraintLayout headerLayout;
	public final TextView subtitleText;
	public final TextView titleText;
	public final TextView valueText;

	public AbstractSummaryBinding(
			Object bindingComponent, View root, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, TextView titleText, TextView subtitleText, TextView valueText, TextView captionText, ConstraintLayout actionLayout
	) {
		// The count 0 means no observed fields or included bindings.
		super(bindingComponent, root, 0);

		// Fields follow constructor order: three layouts, four texts, then the action layout.
		this.headerLayout = headerLayout;
		this.bodyLayout = bodyLayout;
		this.footerLayout = footerLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.valueText = valueText;
		this.captionText = captionText;
		this.actionLayout = actionLayout;
	}

}
