/*
 * Binds an activity layout with a CoordinatorLayout root, a toolbar and an included content view
 * that must contain a navigation host container. The constructor maps four slots and passes the
 * toolbar to BaseToolbarBinding. It checks the included content and throws if the container is
 * missing, then tags the root and marks the binding dirty. No variables exist, so a binding pass
 * only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

public final class MainActivityBinding extends BaseToolbarBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is not in this id table, so the content view reaches it through mapBindings'
        // other lookups rather than by id.
        sViewsWithIds.put(com.pristyn.exact.R.id.toolbar, 2);
        sViewsWithIds.put(com.pristyn.exact.R.id.layout, 3);
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Toolbar) bindings[2]);
        ConstraintLayout layout = (ConstraintLayout) bindings[3];
        // The check runs only when slot 1 was filled. If no content view is found, the constructor
        // continues without it.
        if (bindings[1] != null) {
            View contentMain = (View) bindings[1];
            // The included content layout must contain the navigation host fragment.
            if ((FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(contentMain,
                    com.pristyn.exact.R.id.nav_host_fragment_content_main) == null) {
                String resourceName = contentMain.getResources()
                        .getResourceName(com.pristyn.exact.R.id.nav_host_fragment_content_main);
                // If the container is absent, getResourceName returns the full
                // "package:id/nav_host_fragment_content_main" name. The message then ends with
                // that name, so the crash identifies the missing view.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Requires the included content root to be a ConstraintLayout, and any other type
            // throws ClassCastException.
            ConstraintLayout contentMainLayout = (ConstraintLayout) contentMain;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(com.pristyn.exact.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
