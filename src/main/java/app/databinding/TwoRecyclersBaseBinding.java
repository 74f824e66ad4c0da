/*
 * Holds references to two RecyclerViews, firstRecycler and secondRecycler, assigned once by the
 * constructor; the 0 means ViewDataBinding tracks no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoRecyclersBaseBinding extends ViewDataBinding {
  public final RecyclerView firstRecycler;

  public final RecyclerView secondRecycler;

  public TwoRecyclersBaseBinding(Object _bindingComponent, View _root,
      RecyclerView firstRecycler, RecyclerView secondRecycler) {
    super(_bindingComponent, _root, 0);
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
  }
}
