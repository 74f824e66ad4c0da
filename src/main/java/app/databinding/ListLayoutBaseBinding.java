/*
 * Abstract binding that stores a list layout's root ConstraintLayout and its RecyclerView as final
 * fields, set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBaseBinding
  extends ViewDataBinding
{
  public final ConstraintLayout rootLayout;
  public final RecyclerView recyclerView;
  
  public ListLayoutBaseBinding(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout, RecyclerView paramRecyclerView)
  {
    // The 0 means no observable fields are tracked.
    super(paramObject, paramView, 0);
    this.rootLayout = paramConstraintLayout;
    this.recyclerView = paramRecyclerView;
  }
}
