/*
 * Binds the camera capture layout to the five views declared by CameraPreviewBinding. The public
 * constructor has mapBindings walk the root view and fill a 7-slot array, placing each view at the
 * index that sViewsWithIds gives its id. The private constructor casts the needed slots to the
 * base class fields, tags the root with this binding and calls invalidateAll(). The layout has no
 * variables or expressions, so the dirty flag is the only state: invalidateAll() sets it,
 * hasPendingBindings() reads it and executeBindings() clears it, each under the instance lock.
 */
package app.databinding;

import android.view.View;

public final class CameraCaptureBinding extends app.databinding.CameraPreviewBinding {
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is kept for the layout root, so indices
     * start at 1 and the array size of 7 is one more than the highest index, 6.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_cancel, 1);
        sViewsWithIds.put(com.pristyn.exact.R.id.preview, 2);
        sViewsWithIds.put(com.pristyn.exact.R.id.cardView, 3);
        sViewsWithIds.put(com.pristyn.exact.R.id.btnFrontPicture, 4);
        sViewsWithIds.put(com.pristyn.exact.R.id.btnOpenCamera, 5);
        sViewsWithIds.put(com.pristyn.exact.R.id.imageView, 6);
    }

    public CameraCaptureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CameraCaptureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, so bindings[2] is the preview view and bindings[1] is
        // tv_cancel. Slot 3, cardView, is mapped but no field receives it.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.camera.view.PreviewView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding key on the root view, so it can later be
        // looked up from that view.
        root.setTag(com.pristyn.exact.R.id.dataBinding, this);
        // Runs last, after every field is assigned, so the first scheduled pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock orders this write with the reads and clears in hasPendingBindings() and
        // executeBindings().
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
        // With nothing to bind, clearing the flags is the whole pass, and hasPendingBindings()
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returning false tells the caller that no variable id is accepted.
     */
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
