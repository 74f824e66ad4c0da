package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the wearing position dialog binding: the cancel button, the card and the two hand
 * labels.
 */
public abstract class BaseCancelDialogBinding extends ViewDataBinding {
    public final Button btnCancel;
    public final CardView cardView;
    public final TextView tvLeftHand;
    public final TextView tvRightHand;

    public BaseCancelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel, CardView cardView, TextView tvLeftHand, TextView tvRightHand
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.cardView = cardView;
        this.tvLeftHand = tvLeftHand;
        this.tvRightHand = tvRightHand;
    }
}
