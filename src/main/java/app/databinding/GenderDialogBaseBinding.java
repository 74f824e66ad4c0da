/*
 * Abstract base binding for a gender choice dialog. It offers three constructors, each of which
 * registers zero observable local fields with ViewDataBinding and stores no view references.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class GenderDialogBaseBinding extends ViewDataBinding {

    public GenderDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, TextView firstText, TextView secondText, TextView thirdText
    ) {
        super(_bindingComponent, _root, 0);
    }

    /**
     * This two-argument form is the one GenderDialogBinding calls.
     */
    public GenderDialogBaseBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public GenderDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel, CardView cardView, TextView tvFemale, TextView tvMale
    ) {
        super(_bindingComponent, _root, 0);
    }
}
