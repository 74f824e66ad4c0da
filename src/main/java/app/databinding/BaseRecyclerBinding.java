/*
 * Abstract binding base that stores a layout's root ConstraintLayout, two recycler views and two
 * text views, all passed in by a mapping subclass; it registers zero observable fields with
 * ViewDataBinding, so all it adds is these final references.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView listView;
    public final TextView titleText;
    public final TextView valueText;
    public final RecyclerView dateList;

    public BaseRecyclerBinding(Object obj, View view, ConstraintLayout rootLayout, RecyclerView listView, TextView titleText, TextView valueText, RecyclerView dateList) {
        super(obj, view, 0);
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.dateList = dateList;
    }
}
