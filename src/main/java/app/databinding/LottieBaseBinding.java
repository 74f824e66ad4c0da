package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the Lottie layout; it declares no view fields.
 */
public abstract class LottieBaseBinding extends ViewDataBinding {

    public LottieBaseBinding( Object component, View root) {
        // The root may be used by sub classes
        super(component, root, 0);
    }

}
