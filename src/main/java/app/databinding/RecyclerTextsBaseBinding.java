/*
 * Holds one RecyclerView and three TextViews, for a title, a value and a unit, each assigned once
 * by the constructor and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextsBaseBinding extends ViewDataBinding {
  public final RecyclerView listRecycler;

  public final TextView titleText;

  public final TextView valueText;

  public final TextView unitText;

  public RecyclerTextsBaseBinding(Object _bindingComponent, View _root,
      RecyclerView listRecycler, TextView titleText, TextView valueText, TextView unitText) {
    // No observable local fields, so the local-field count is 0.
    super(_bindingComponent, _root, 0);
    this.listRecycler = listRecycler;
    this.titleText = titleText;
    this.valueText = valueText;
    this.unitText = unitText;
  }
}
