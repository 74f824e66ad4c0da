package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Passing 1 to super reserves one observable slot for the included guestUserLayout binding.
 */
public abstract class GuestDetailsBindingBase extends ViewDataBinding {

        public final Button cancelButton;
    public final CardView cardView;
    public final AbstractSummaryBinding guestUserLayout;

  public GuestDetailsBindingBase(Object _bindingComponent, View _root, Button cancelButton, CardView cardView, AbstractSummaryBinding guestUserLayout
    ) {
        super(_bindingComponent, _root, 1 );
                this.cancelButton = cancelButton;
  this.cardView = cardView;
  this.guestUserLayout = guestUserLayout;
      }
  }
