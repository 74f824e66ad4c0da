/*
 * Abstract binding base with two constructors. Both forward only the component and root to
 * ViewDataBinding, with zero observed local fields, and the class keeps no view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class HomeCardBinding extends ViewDataBinding {
  public HomeCardBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public HomeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, 0);
  }
}
