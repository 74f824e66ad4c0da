/*
 * Abstract base that keeps final references to two RecyclerViews and two TextViews, all handed in
 * through the constructor, for a layout that shows two lists.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPairBinding extends ViewDataBinding {

    public final RecyclerView firstRecycler;

    public final RecyclerView secondRecycler;

    public final TextView firstText;

    public final TextView secondText;

    public RecyclerPairBinding(Object _bindingComponent, View _root
        , RecyclerView firstRecycler, RecyclerView secondRecycler
        , TextView firstText, TextView secondText
    ) {
        // Zero local fields, so no observables are tracked.
        super(_bindingComponent, _root, 0);
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
