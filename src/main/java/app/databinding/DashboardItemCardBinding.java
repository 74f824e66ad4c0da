/*
 * Plain view binding for one dashboard item card. bind looks up each required child of a CardView
 * root by id and, if all are found, builds an immutable holder that exposes the card and nine of
 * its children. The lookups run in a fixed order and stop at the first missing view, whose
 * resource name goes into the thrown exception.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pristyn.exact.R;

public final class DashboardItemCardBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the root to CardView, so any other root type throws
     * ClassCastException.
     */
    public final CardView rootView;

    public final TextView desc;

    public final ImageView icon;

    public final ConstraintLayout layoutData;

    public final TextView param1;

    public final TextView param2;

    public final TextView title;

    public final TextView tvDaysAgo;

    public final TextView value1;

    public final TextView value2;

    public DashboardItemCardBinding(CardView rootView, TextView desc, ImageView icon,
                                     ConstraintLayout layoutData, TextView param1, TextView param2, TextView title,
                                     TextView tvDaysAgo, TextView value1, TextView value2) {
        this.rootView = rootView;
        this.desc = desc;
        this.icon = icon;
        this.layoutData = layoutData;
        this.param1 = param1;
        this.param2 = param2;
        this.title = title;
        this.tvDaysAgo = tvDaysAgo;
        this.value1 = value1;
        this.value2 = value2;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * DashboardFragmentBinding calls this once per card slot. Each step stores the id before
     * searching the root's descendants for it, so when a lookup fails, id still names that view.
     * arrowRight and layout1 must exist for bind to succeed, even though the holder keeps no field
     * for them.
     */
    public static DashboardItemCardBinding bind(View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and falls through to the error path.
        missingId: {
            id = R.id.arrowRight;
            ImageView arrowRight = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (arrowRight == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.layout1;
            ConstraintLayout layout1 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layoutData;
            ConstraintLayout layoutData = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (layoutData == null) {
                break missingId;
            }

            id = R.id.param1;
            TextView param1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (param1 == null) {
                break missingId;
            }

            id = R.id.param2;
            TextView param2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (param2 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvDaysAgo;
            TextView tvDaysAgo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvDaysAgo == null) {
                break missingId;
            }

            id = R.id.value1;
            TextView value1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (value1 == null) {
                break missingId;
            }

            id = R.id.value2;
            TextView value2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (value2 == null) {
                break missingId;
            }

            // Reached only when all eleven lookups have succeeded.
            return new DashboardItemCardBinding((CardView) rootView, desc, icon, layoutData,
                    param1, param2, title, tvDaysAgo, value1, value2);
        }
        // getResourceName turns the int id into its full resource name, so a missing value2
        // produces a message ending in id/value2 instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
