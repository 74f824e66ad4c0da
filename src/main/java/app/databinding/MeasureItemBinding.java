package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the measurement row; the 0 passed to super means no observable local fields.
 */
public abstract class MeasureItemBinding extends ViewDataBinding {

        public final TextView bloodPressureText;
    public final TextView normalText;
    public final TextView timeText;
    public final View divider;

  public MeasureItemBinding(Object _bindingComponent, View _root, TextView bloodPressureText, TextView normalText, TextView timeText, View divider
    ) {
        super(_bindingComponent, _root, 0 );
                this.bloodPressureText = bloodPressureText;
  this.normalText = normalText;
  this.timeText = timeText;
  this.divider = divider;
      }

      /** 
   * Inflates the measurement item layout without attaching it to {@code root}
   * and binds to it.
   * 
   * @param inflater LayoutInflater used to inflate the view.
   * @param root The parent whose LayoutParams will be used for the inflated views.
   * @return The binding for the new view hierarchy.
   */
    public static MeasureItemBinding inflate(final LayoutInflater inflater, final ViewGroup root) {
        // attachToParent is false, so the caller adds the view and root only supplies
        // LayoutParams.
        return	 DataBindingUtil.<MeasureItemBinding>inflate(inflater,
                                                com.pristyn.exact.R.layout.item_measure_rr,
                                                root,
                                                false,
                                                DataBindingUtil.getDefaultComponent());
    }
  }
