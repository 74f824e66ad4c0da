/*
 * Shows a camera preview, lets the user switch cameras and take a JPEG with either the on-screen
 * shutter or the watch, then shows the saved picture in an image view. setupViews starts camera
 * binding through CameraBindTask listeners, which run on the main executor once the provider
 * future completes. PhotoSaveCallback reads this fragment's binding to show the result. The watch
 * is put in photo mode with appControlTakePhoto(1), and set back with 0 after each successful save
 * and when the view is destroyed. takePhoto captures nothing while imageCapture is null.
 */
package com.zalvaria.ui.fragment

import android.net.Uri
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.dashboard.BaseFragment
import app.databinding.CameraPreviewBinding
import app.display.setDebouncedClick
import app.listeners.CallbackDispatcher2
import app.observers.CameraBindTask
import com.bumptech.glide.Glide
import com.pristyn.exact.R
import com.yucheng.ycbtsdk.YCBTClient
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class PreviewCameraFragment : BaseFragment() {
    /**
     * takePhoto reads this and returns without capturing while it is null. It is public, so code
     * outside this class can assign it.
     */
    var imageCapture: ImageCapture? = null
    lateinit var binding: CameraPreviewBinding
    private lateinit var outputDirectory: File
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Toggle state for btnFrontPicture. While true, the next tap binds with CameraBindTask index 0
     * and clears the flag. While false, the tap calls startCamera, which uses index 1, and sets
     * the flag again.
     */
    private var useFrontCamera = true
    private val captureListener: () -> Unit = {
        takePhoto()
    }

    override fun getLayoutId(): Int = R.layout.fragment_preview_camera

    override fun setupViews() {
        // The watch's shutter button (event 1027) takes a picture while this screen is shown.
        YCBTClient.registerDeviceToAppListener(CallbackDispatcher2(this, 23))
        // binding is first read inside the provider listeners, which are posted to the main
        // executor and so run after setupViews has assigned it.
        startCamera()
        binding = inflateBinding() as CameraPreviewBinding
        binding.btnFrontPicture.setDebouncedClick {
            if (useFrontCamera) {
                val cameraProviderFuture = ProcessCameraProvider.getInstance(requireActivity())
                // The provider future completes asynchronously, so the bind task is queued as a
                // listener rather than run here. It passes 0 where startCamera passes 1.
                cameraProviderFuture.addListener(CameraBindTask(cameraProviderFuture, this, 0), ContextCompat.getMainExecutor(requireActivity()))
                useFrontCamera = false
            } else {
                startCamera()
                useFrontCamera = true
            }
        }
        binding.btnOpenCamera.setDebouncedClick(captureListener)
        binding.tvCancel.setDebouncedClick {
            findNavController().navigateUp()
        }
        // Uses a folder named after the app inside the first external media directory. If there is
        // no such directory, or the folder still does not exist after mkdirs, it falls back to the
        // app's internal filesDir.
        outputDirectory = requireActivity().externalMediaDirs.firstOrNull()?.let {
            File(it, resources.getString(R.string.app_name)).apply { mkdirs() }
        }.takeIf { it?.exists() == true } ?: requireActivity().filesDir
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the thread created in setupViews.
        cameraExecutor.shutdown()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Takes the watch out of photo mode when the view goes away. The reply is ignored.
        YCBTClient.appControlTakePhoto(0x00) { _, _, _ -> }
    }

    /**
     * Asks the watch to enter photo mode and queues a camera bind inside the reply callback. It
     * also queues the same bind right away, so the bind task can run once per path.
     */
    private fun startCamera() {
        YCBTClient.appControlTakePhoto(1) { _, _, _ ->
            val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
            cameraProviderFuture.addListener(CameraBindTask(cameraProviderFuture, this, 1), ContextCompat.getMainExecutor(requireContext()))
        }
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(CameraBindTask(cameraProviderFuture, this, 1), ContextCompat.getMainExecutor(requireContext()))
    }

    fun takePhoto() {
        // Copies the property into a non-null local, so the rest of the method works on one value
        // even if the field is reassigned.
        val imageCapture = imageCapture ?: return

        // Create time stamped output file
        val photoFile = File(
            outputDirectory,
            SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                .format(System.currentTimeMillis()) + ".jpg"
        )

        // The file is named by local time to the millisecond. Formatting with Locale.US keeps the
        // digits ASCII on any device locale. The capture is written straight to photoFile.
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // Set up image capture listener, which is triggered after photo has been taken
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            PhotoSaveCallback(photoFile, this)
        )
    }
    /**
     * Runs on the main executor given in takePhoto. Capture failures reach onError, which does
     * nothing: no preview, no toast, and no photo-mode reset.
     */
    class PhotoSaveCallback(
        private val file: File,
        private val fragment: PreviewCameraFragment
    ) : ImageCapture.OnImageSavedCallback {
        override fun onError(exception: ImageCaptureException) {
        }

        override fun onImageSaved(output: ImageCapture.OutputFileResults) {
            // The Uri is built from the file this callback was given, not from output.savedUri.
            val savedUri = Uri.fromFile(file)
            val msg = "Photo capture succeeded: ${output.savedUri}"
            Glide.with(fragment.requireActivity())
                .load(savedUri)
                .centerCrop()
                .into(fragment.binding.imageView)
            Toast.makeText(fragment.requireActivity(), "Image saved successfully", Toast.LENGTH_SHORT).show()
            // Takes the watch out of photo mode after each successful save.
            YCBTClient.appControlTakePhoto(0x00) { _, _, _ -> }
        }
    }

    companion object {
        /** Read by the screen's observers when they start. */
        const val defaultIndex = 0
    }
}
