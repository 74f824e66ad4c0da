package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a camera preview with capture controls; it tracks no observable fields.
 */
public abstract class CameraPreviewBinding extends ViewDataBinding {

    public final android.widget.ImageView frontPictureButton;

    public final android.widget.ImageView openCameraButton;

    public final android.widget.ImageView imageView;

    public final androidx.camera.view.PreviewView previewView;

    public final android.widget.TextView cancelText;

    public CameraPreviewBinding(Object _bindingComponent, View _root
        , android.widget.ImageView frontPictureButton, android.widget.ImageView openCameraButton
        , android.widget.ImageView imageView, androidx.camera.view.PreviewView previewView
        , android.widget.TextView cancelText
    ) {
        // 0 observable fields, so these views are never rebound automatically.
        super(_bindingComponent, _root, 0);
        this.frontPictureButton = frontPictureButton;
        this.openCameraButton = openCameraButton;
        this.imageView = imageView;
        this.previewView = previewView;
        this.cancelText = cancelText;
    }

}
