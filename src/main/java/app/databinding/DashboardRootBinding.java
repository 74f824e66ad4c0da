package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base dashboard binding that keeps its child views in final fields; subclasses pass them in the
 * order of the constructor parameters.
 */
public abstract class DashboardRootBinding extends ViewDataBinding {

    public final RelativeLayout relativeLayout;

    public final Button button;

    public final HorizontalScrollView scroller;

    public final Group groupFirst;

    public final Group groupSecond;

    public final RecyclerView recyclerView;

    public final TextView subTitle;

    public final TextView text1;

    public final TextView text2;

    public final TextView text3;

    public final TextView titleText;

    /**
     * The two Group arguments are stored as groupFirst and groupSecond, and textView to textView3
     * as text1 to text3, so argument order decides which field each view lands in.
     */
    public DashboardRootBinding(Object _bindingComponent, View _root
        , RelativeLayout relativeLayout, Button button, HorizontalScrollView scroller, Group group, Group group1, RecyclerView recyclerView, TextView subTitle, TextView textView, TextView textView2, TextView textView3, TextView titleText
    ) {
        // 0 local fields: nothing in this binding is observed for changes.
        super(_bindingComponent, _root, 0);
        this.relativeLayout = relativeLayout;
        this.button = button;
        this.scroller = scroller;
        this.groupFirst = group;
        this.groupSecond = group1;
        this.recyclerView = recyclerView;
        this.subTitle = subTitle;
        this.text1 = textView;
        this.text2 = textView2;
        this.text3 = textView3;
        this.titleText = titleText;
    }
}
