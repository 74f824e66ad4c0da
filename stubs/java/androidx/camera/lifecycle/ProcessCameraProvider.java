// Stand-in for CameraX's ProcessCameraProvider (camera-lifecycle): the real one needs a camera implementation
// (camera-camera2), which can't start under Robolectric, so its future never hands over a provider. This one is
// ready at once and binds nothing: the phone camera is a device, and ImageCapture's stand-in takes the picture.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider instance = new ProcessCameraProvider();

    private ProcessCameraProvider() {}

    /**
     * Already resolved here; CameraX resolves it after camera initialisation.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(instance);
        return future;
    }

    public void unbindAll() {}

    /** No camera object to hand out: returns null. */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, Object... useCases) { return null; }
}
