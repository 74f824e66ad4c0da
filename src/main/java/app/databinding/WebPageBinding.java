/*
 * Binds a web page layout to WebViewBinding's ProgressBar and WebView. mapBindings fills a 3-slot
 * array from sViewsWithIds, and the private constructor casts slots 1 and 2 to those two fields.
 * It then clears the root's tag, registers the binding on the root and calls invalidateAll(). The
 * dirty flag under the instance lock is set there, read by hasPendingBindings() and cleared by
 * executeBindings().
 */
package app.databinding;

import android.view.View;

public final class WebPageBinding extends app.databinding.WebViewBinding {
    /**
     * progressBar takes slot 1 and webView slot 2, with the root at 0, so the array size is 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pristyn.exact.R.id.progressBar, 1);
        sViewsWithIds.put(com.pristyn.exact.R.id.webView, 2);
    }

    public WebPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private WebPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the base constructor: the ProgressBar first, then the WebView. A cast
        // fails if either view has a different type.
        super(bindingComponent, root
            , (android.widget.ProgressBar) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under the dataBinding key.
        root.setTag(com.pristyn.exact.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions to run, so resetting the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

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
