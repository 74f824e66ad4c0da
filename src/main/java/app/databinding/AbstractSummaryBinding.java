/*
 * Base binding for a summary of age, gender, height and weight. Each value has a constraint layout
 * row and a hint text, and all eight are public final fields assigned from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSummaryBinding extends ViewDataBinding {

	public final ConstraintLayout weightLayout;
	public final ConstraintLayout genderLayout;
	public final TextView tvWeightHint;
	public final ConstraintLayout heightLayout;
	public final ConstraintLayout ageLayout;
	public final TextView tvHeightHint;
	public final TextView tvGenderHint;
	public final TextView tvAgeHint;

	public AbstractSummaryBinding(
			Object bindingComponent, View root, ConstraintLayout ageLayout, ConstraintLayout genderLayout, ConstraintLayout heightLayout, TextView tvGenderHint, TextView tvHeightHint, TextView tvAgeHint, TextView tvWeightHint, ConstraintLayout weightLayout
	) {
		// The constructor takes weightLayout last, apart from the other rows, so a subclass must
		// pass arguments in exactly this order; swapping two layouts or two texts still compiles.
		super(bindingComponent, root, 0);

		// Fields follow constructor order: three row layouts, four value texts, then the weight row.
		this.ageLayout = ageLayout;
		this.genderLayout = genderLayout;
		this.heightLayout = heightLayout;
		this.tvGenderHint = tvGenderHint;
		this.tvHeightHint = tvHeightHint;
		this.tvAgeHint = tvAgeHint;
		this.tvWeightHint = tvWeightHint;
		this.weightLayout = weightLayout;
	}

}
