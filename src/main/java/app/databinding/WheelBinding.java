/*
 * Holds a single WheelView from a layout as a final public field, and registers no observable
 * fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvaria.WheelView;

public abstract class WheelBinding extends ViewDataBinding {

        public final WheelView wheelView;

  public WheelBinding(Object _bindingComponent, View _root, WheelView wheelView
    ) {
        super(_bindingComponent, _root, 0 );
                this.wheelView = wheelView;
      }
  }
