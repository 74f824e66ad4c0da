/*
 * Exposes a save button, a card and an included child binding as final public fields. Subclasses
 * look these up and pass them in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Passing 1 to super reserves one observable slot for the included layout binding.
 */
public abstract class GuestDetailsBindingBase extends ViewDataBinding {

        public final Button btnSaveDetails;
    public final CardView cardView;
    /**
     * Holds the included layout's binding rather than a view. GuestDetailsBinding forwards
     * invalidateAll, executeBindings and hasPendingBindings to it.
     */
    public final AbstractSummaryBinding layout;

  public GuestDetailsBindingBase(Object _bindingComponent, View _root, Button btnSaveDetails, CardView cardView, AbstractSummaryBinding layout
    ) {
        super(_bindingComponent, _root, 1 );
                this.btnSaveDetails = btnSaveDetails;
  this.cardView = cardView;
  this.layout = layout;
      }
  }
