/*
 * Abstract base that keeps final references to the camera screen's two picture buttons, an image
 * view, the camera PreviewView and a cancel TextView. CameraCaptureBinding locates these views and
 * hands them to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CameraPreviewBinding extends ViewDataBinding {

    public final android.widget.ImageView btnFrontPicture;

    public final android.widget.ImageView btnOpenCamera;

    public final android.widget.ImageView imageView;

    public final androidx.camera.view.PreviewView previewView;

    public final android.widget.TextView tvCancel;

    public CameraPreviewBinding(Object _bindingComponent, View _root
        , android.widget.ImageView btnFrontPicture, android.widget.ImageView btnOpenCamera
        , android.widget.ImageView imageView, androidx.camera.view.PreviewView previewView
        , android.widget.TextView tvCancel
    ) {
        // Zero local fields: no observable objects are tracked.
        super(_bindingComponent, _root, 0);
        this.btnFrontPicture = btnFrontPicture;
        this.btnOpenCamera = btnOpenCamera;
        this.imageView = imageView;
        this.previewView = previewView;
        this.tvCancel = tvCancel;
    }

}
