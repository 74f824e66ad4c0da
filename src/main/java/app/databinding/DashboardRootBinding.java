/*
 * Abstract base binding that holds eleven views of a dashboard root layout, supplied by a concrete
 * subclass. They include a RecyclerView, a horizontal scroller, two constraint Groups and five
 * TextViews. It registers no observable local fields and only stores references.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DashboardRootBinding extends ViewDataBinding {

    public final RelativeLayout relativeLayout;

    public final Button button;

    public final HorizontalScrollView scroller;

    /**
     * Both Group fields are ConstraintLayout groups, so changing a group's visibility applies it
     * to every view that group references.
     */
    public final Group group;

    public final Group groupFirst;

    public final RecyclerView recyclerView;

    public final TextView tvDaysAgo;

    public final TextView subtitleText;

    public final TextView valueText;

    public final TextView labelText;

    public final TextView footerText;

    /**
     * Argument order decides which field each view lands in.
     */
    public DashboardRootBinding(Object _bindingComponent, View _root
        , RelativeLayout relativeLayout, Button button, HorizontalScrollView scroller, Group group, Group groupFirst, RecyclerView recyclerView, TextView tvDaysAgo, TextView subtitleText, TextView valueText, TextView labelText, TextView footerText
    ) {
        // With zero local fields, ViewDataBinding tracks no observables for this layout, so
        // subclasses have nothing to observe through onFieldChange.
        super(_bindingComponent, _root, 0);
        this.relativeLayout = relativeLayout;
        this.button = button;
        this.scroller = scroller;
        this.group = group;
        this.groupFirst = groupFirst;
        this.recyclerView = recyclerView;
        this.tvDaysAgo = tvDaysAgo;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.footerText = footerText;
    }
}
