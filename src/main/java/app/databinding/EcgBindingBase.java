/*
 * Holds nine views of a layout as final public fields, each set once in the constructor.
 * Subclasses such as EcgBinding2 look the views up and pass them in.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EcgBindingBase extends ViewDataBinding {

        public final RelativeLayout rootLayout;
    public final RecyclerView ecgAiParamRecycler;
    public final HorizontalScrollView ecgScroller;
    public final TextView normalEcg;
    public final TextView ageText;
    public final TextView bloodPressureText;
    public final TextView descText;
    public final TextView maleText;
    public final TextView numberText;

  public EcgBindingBase(Object _bindingComponent, View _root, RelativeLayout rootLayout, RecyclerView ecgAiParamRecycler, HorizontalScrollView ecgScroller, TextView normalEcg, TextView ageText, TextView bloodPressureText, TextView descText, TextView maleText, TextView numberText
    ) {
        // ViewDataBinding must be built before the fields are set. The local field count of 0
        // matches EcgBinding2, whose onFieldChange registers nothing.
        super(_bindingComponent, _root, 0 );
                this.rootLayout = rootLayout;
  this.ecgAiParamRecycler = ecgAiParamRecycler;
  this.ecgScroller = ecgScroller;
  this.normalEcg = normalEcg;
  this.ageText = ageText;
  this.bloodPressureText = bloodPressureText;
  this.descText = descText;
  this.maleText = maleText;
  this.numberText = numberText;
      }
  }
