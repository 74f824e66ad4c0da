package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.pristyn.exact.R;
import util.ViewUtils;

/**
 * Button row binding that also serves as the ClickHandler target.
 */
public final class ActionButtonsBinding extends BaseLinearBinding implements ClickHandler.Handler2 {
    public long mDirtyFlags;
    public final android.widget.Button actionButton;
    public final TextView labelText;
    public final ClickHandler clickHandler;
    public final TextView valueText;

    public ActionButtonsBinding(DataBindingComponent bindingComponent, View view) {
        // No id map: slots 1 to 3 come from the layout's own binding tags, and slot 0 is the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ActionButtonsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]);
        this.mDirtyFlags = -1;
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        this.actionButton = (android.widget.Button) bindings[3];
        this.actionButton.setTag(null);
        this.linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The handler is made after the views are mapped, and before invalidateAll() starts the first rebind.
        this.clickHandler = new ClickHandler(this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 3 covers bits 1 and 2, so styling runs on any dirty pass; after invalidateAll() the flag is 2,
        // which matches.
        if ((3 & flags) != 0) {
            ViewUtils.applyTextStyle(this.valueText);
            ViewUtils.applyTextStyle(this.labelText);
            ViewUtils.applyTextStyle(this.actionButton);
            // The label takes the app's primary colour, so it stays readable.
            this.actionButton.setTextColor(ViewDataBinding.getColorFromResource(this.actionButton, R.color.colorPrimary));
        }
        // The listener is set only when bit 2 is set, which invalidateAll() always sets.
        if ((flags & 2) != 0) {
            this.actionButton.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void onClick(View view) {
        // The layout binds no click variable, so a click has nothing further to call.
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }
}
