/*
 * Binds a CameraX preview and an image-capture use case to a camera-preview fragment's lifecycle,
 * picking the front camera when classId is 0 and the back camera for any other value. Both
 * branches follow the same order: they take the provider from the future, wire a new Preview to
 * the fragment's preview view, store a new ImageCapture on the fragment, unbind everything and
 * bind the pair. The fragment's binding must be set before the task runs, or it throws. A failed
 * bind is logged and swallowed, but a failure from the future is rethrown unchecked.
 */
package app.observers;

import android.util.Log;

import androidx.camera.lifecycle.ProcessCameraProvider;

import app.databinding.CameraPreviewBinding;

import com.google.common.util.concurrent.ListenableFuture;

import com.zalvaria.ui.fragment.PreviewCameraFragment;

import java.util.concurrent.Future;

import kotlin.jvm.internal.Intrinsics;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;

public final class CameraBindTask implements Runnable {
    /**
     * Selects the lens: 0 binds DEFAULT_FRONT_CAMERA, and every other value binds
     * DEFAULT_BACK_CAMERA.
     */
    public final int classId;
    public final ListenableFuture cameraProviderFuture;
    public final PreviewCameraFragment fragment;

    public CameraBindTask(ListenableFuture future, PreviewCameraFragment previewCameraFragment, int i) {
        this.classId = i;
        this.cameraProviderFuture = future;
        this.fragment = previewCameraFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            switch (this.classId) {
                case 0:
                    Future cameraProviderFuture = this.cameraProviderFuture;
                    PreviewCameraFragment fragment = this.fragment;
                    int i2 = PreviewCameraFragment.defaultIndex;
                    Intrinsics.checkNotNullParameter(cameraProviderFuture, "$cameraProviderFuture");
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Future.get() blocks until the provider is ready. Its checked
                    // ExecutionException or InterruptedException reaches the outer catch and is
                    // rethrown unchanged.
                    Object obj = cameraProviderFuture.get();
                    Intrinsics.checkNotNullExpressionValue(obj, "cameraProviderFuture.get()");
                    ProcessCameraProvider cameraProvider = (ProcessCameraProvider) obj;
                    Preview preview = new Preview.Builder().build();
                    CameraPreviewBinding cameraPreviewBinding = fragment.binding;
                    // The binding is a late-initialized property, so a null here throws
                    // UninitializedPropertyAccessException and nothing is bound.
                    if (cameraPreviewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    preview.setSurfaceProvider(cameraPreviewBinding.previewView.getSurfaceProvider());
                    // The new ImageCapture is stored on the fragment first, and the bind call
                    // below reads it back through getImageCapture().
                    fragment.setImageCapture(new ImageCapture.Builder().build());
                    CameraSelector frontCamera = CameraSelector.DEFAULT_FRONT_CAMERA;
                    Intrinsics.checkNotNullExpressionValue(frontCamera, "DEFAULT_FRONT_CAMERA");
                    try {
                        // Clears any use cases already bound to this provider, so that switching
                        // from one lens to the other does not leave the old pair attached.
                        cameraProvider.unbindAll();
                        cameraProvider.bindToLifecycle(fragment, frontCamera, preview, fragment.getImageCapture());
                    } catch (Exception e2) {
                        // Only binding errors are caught here. If bindToLifecycle fails after
                        // unbindAll succeeded, the task returns normally with nothing bound.
                        Log.e("CameraX", "Use case binding failed", e2);
                    }
                    return;
                // Same steps as case 0, with the back camera as the selector.
                default:
                    Future cameraProviderFuture2 = this.cameraProviderFuture;
                    PreviewCameraFragment fragment2 = this.fragment;
                    int i3 = PreviewCameraFragment.defaultIndex;
                    Intrinsics.checkNotNullParameter(cameraProviderFuture2, "$cameraProviderFuture");
                    Intrinsics.checkNotNullParameter(fragment2, "this$0");
                    Object obj2 = cameraProviderFuture2.get();
                    Intrinsics.checkNotNullExpressionValue(obj2, "cameraProviderFuture.get()");
                    ProcessCameraProvider cameraProvider2 = (ProcessCameraProvider) obj2;
                    Preview preview2 = new Preview.Builder().build();
                    CameraPreviewBinding cameraPreviewBinding2 = fragment2.binding;
                    if (cameraPreviewBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    preview2.setSurfaceProvider(cameraPreviewBinding2.previewView.getSurfaceProvider());
                    fragment2.setImageCapture(new ImageCapture.Builder().build());
                    CameraSelector backCamera = CameraSelector.DEFAULT_BACK_CAMERA;
                    Intrinsics.checkNotNullExpressionValue(backCamera, "DEFAULT_BACK_CAMERA");
                    try {
                        cameraProvider2.unbindAll();
                        cameraProvider2.bindToLifecycle(fragment2, backCamera, preview2, fragment2.getImageCapture());
                    } catch (Exception e3) {
                        Log.e("CameraX", "Use case binding failed", e3);
                    }
                    return;
            }
        } catch (Throwable throwable) {
            // The throwable from get() or from the binding checks leaves run() as it is, without
            // being wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from Future.get() without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does nothing at run time. The original throwable
        // propagates, and the RuntimeException return type lets callers write "throw
        // rethrow(...)".
        throw (T) thrown;
    }
}
