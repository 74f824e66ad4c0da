/*
 * Base binding for a screen with a title text and two buttons; it stores the three views a
 * subclass passes in as public final fields, so callers reach them directly, and reserves no local
 * field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractAiDiagnosisBinding extends ViewDataBinding {

	public static final int NO_INCLUDE_INDEX = 0;
	public final Button aiDiagnosisButton;
	public final Button recordButton;
	public final TextView titleText;

	public AbstractAiDiagnosisBinding(
			Object bindingComponent, View root, Button aiDiagnosisButton, Button recordButton, TextView titleText
	) {
		super(bindingComponent, root, 0);

		this.aiDiagnosisButton = aiDiagnosisButton;
		this.recordButton = recordButton;
		this.titleText = titleText;
	}

}
