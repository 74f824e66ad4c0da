/*
 * Abstract binding base that holds no view fields; it passes the component and root up and
 * observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseScreenBinding extends ViewDataBinding {
  public BaseScreenBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
