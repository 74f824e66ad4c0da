/*
 * Declares the typed references a screen layout's binding exposes: plain views, a swipe-refresh
 * container, a circular progress indicator, and nested bindings for included rows and cards.
 * Generated subclasses supply every reference through the single constructor, which stores each
 * one in a final field, so the references never change after construction. The super call reserves
 * four observable local field slots in ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvaria.util.OnlyVerticalSwipeRefreshLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class HomeScreenBinding extends ViewDataBinding {
    public final TextView actionText;
    public final CardView layoutECG;
    public final ConstraintLayout contentLayout;
    /**
     * Holds a nested RootLayoutBinding for an included layout, received as the rootLayoutBinding
     * parameter, not a progress view.
     */
    public final RootLayoutBinding progressBar;
    public final DashboardItemCardBinding layoutSleep;
    public final TextView footerText;
    public final IconTextRowBinding includeCalories;
    public final DashboardItemCardBinding layoutBP;
    public final DashboardItemCardBinding layoutRespiratory;
    public final TextView tvDayDate;
    public final TextView hintText;
    public final HorizontalScrollView tabScroll;
    public final TextView stepsLogo;
    public final OnlyVerticalSwipeRefreshLayout refreshLayout;
    public final RelativeLayout rootLayout;
    public final CircularProgressIndicator stepsProgressBar;
    public final IconTextRowBinding secondItem;
    public final DashboardItemCardBinding layoutBloodOxygen;
    public final DashboardItemCardBinding layoutTemperature;
    public final TextView titleText;
    public final IconTextRowBinding includeDuration;
    public final DashboardItemCardBinding layoutHeartRate;

    /**
     * Parameters are positional, and their order differs from the field order above: the relative
     * layout comes first, then the title text view, the scroll view, three IconTextRowBinding rows
     * and the card bindings. For example, the eleventh argument, counting _bindingComponent and
     * _root, is a ConstraintLayout and becomes contentLayout. Subclasses must pass arguments in
     * this order.
     */
    public HomeScreenBinding(Object _bindingComponent, View _root, RelativeLayout relativeLayout, TextView textView, HorizontalScrollView horizontalScrollView, IconTextRowBinding firstItemBinding, IconTextRowBinding secondItemBinding, IconTextRowBinding thirdItemBinding, DashboardItemCardBinding firstRowBinding, DashboardItemCardBinding secondRowBinding, ConstraintLayout constraintLayout, CardView cardView2, DashboardItemCardBinding thirdRowBinding, DashboardItemCardBinding fourthRowBinding, DashboardItemCardBinding fifthRowBinding, DashboardItemCardBinding sixthRowBinding, RootLayoutBinding rootLayoutBinding, TextView textView2, CircularProgressIndicator circularProgressIndicator, OnlyVerticalSwipeRefreshLayout swipeRefreshLayout, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        // The 4 is ViewDataBinding's local field count, the number of observable fields this
        // binding can track; the other abstract bases here pass 0.
        super(_bindingComponent, _root, 4);
        this.rootLayout = relativeLayout;
        this.titleText = textView;
        this.tabScroll = horizontalScrollView;
        this.includeCalories = firstItemBinding;
        this.secondItem = secondItemBinding;
        this.includeDuration = thirdItemBinding;
        // Card bindings are not assigned in field-name order: firstRowBinding goes to layoutBP,
        // secondRowBinding to layoutBloodOxygen, and thirdRowBinding to layoutHeartRate.
        this.layoutBP = firstRowBinding;
        this.layoutBloodOxygen = secondRowBinding;
        this.contentLayout = constraintLayout;
        this.layoutECG = cardView2;
        this.layoutHeartRate = thirdRowBinding;
        this.layoutRespiratory = fourthRowBinding;
        this.layoutSleep = fifthRowBinding;
        this.layoutTemperature = sixthRowBinding;
        this.progressBar = rootLayoutBinding;
        this.stepsLogo = textView2;
        this.stepsProgressBar = circularProgressIndicator;
        this.refreshLayout = swipeRefreshLayout;
        this.tvDayDate = textView3;
        this.footerText = textView4;
        this.hintText = textView5;
        this.actionText = textView6;
    }
}
