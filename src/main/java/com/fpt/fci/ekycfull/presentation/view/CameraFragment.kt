/*
 * An abstract CameraX base that subclasses drive through startCamera, takePhoto, startRecording
 * and stopRecording. Saved files come back through onPhotoSaved and onVideoSaved. startCamera
 * fetches the process camera provider asynchronously and, on the main thread, binds a preview plus
 * either still capture or video capture, chosen by lens and the shared CameraViewModel's capture
 * type. Subclasses must assign viewFinder, and it must be laid out before startCamera, because
 * preview and capture sizes come from its dimensions. The lateinit use cases exist only after a
 * binding path builds them, so calls must follow startCamera's completion.
 */
package com.fpt.fci.ekycfull.presentation.view

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Rational
import android.util.Size
import android.view.View
import android.widget.Toast
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ViewPort
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.core.util.Consumer
import androidx.fragment.app.createViewModelLazy
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.CameraViewModel
import unnamed.CaptureType

abstract class CameraFragment : BaseFragment() {
    lateinit var preview: Preview
    lateinit var imageCapture: ImageCapture
    lateinit var videoCapture: VideoCapture<Recorder>
    /**
     * Assigned only in startRecording. Reading it earlier throws
     * UninitializedPropertyAccessException, which stopRecording's catch turns into a toast.
     */
    lateinit var recording: Recording
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    lateinit var viewFinder: PreviewView
    lateinit var cameraExecutor: ExecutorService
    /**
     * Set true by takePhoto and cleared in both the error and the saved callbacks.
     */
    val isCapturing = AtomicBoolean(false)


    /**
     * Resolved from the host activity's store with the activity's default factory, so fragments of
     * the same activity share one instance. Resolving it while detached throws.
     */
    private val cameraViewModel: CameraViewModel by createViewModelLazy(
        CameraViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this)
    )

    private val recordingListener = Consumer<VideoRecordEvent> { event ->
        onRecordEvent(event)
    }

    /**
     * Only Finalize events are handled. On success the output URI is converted with toFile, which
     * works because FileOutputOptions writes to a file path.
     */
    private fun onRecordEvent(event: VideoRecordEvent) {
        if (event is VideoRecordEvent.Finalize) {
            if (!event.hasError()) {
                val uri = event.outputResults.outputUri
                onVideoSaved(uri.toFile())
            } else {
                recording.close()
            }
        }
    }

    /**
     * Runs on the main executor after the future has completed, so get() returns without blocking.
     */
    private fun bindCameraUseCases(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        isBack: Boolean
    ) {
        cameraProvider = cameraProviderFuture.get()

        // A back-camera request falls back to the front lens when no back camera exists, but it
        // still takes the viewport photo path below because that path is chosen by isBack.
        val cameraSelector = if (isBack) {
            if (cameraProvider!!.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)) {
                CameraSelector.DEFAULT_BACK_CAMERA
            } else {
                CameraSelector.DEFAULT_FRONT_CAMERA
            }
        } else {
            CameraSelector.DEFAULT_FRONT_CAMERA
        }
        val cameraProvider = cameraProvider
            ?: throw IllegalStateException("Camera initialization failed.")
        // Clearing earlier bindings makes repeated startCamera calls replace the use cases instead
        // of adding to them.
        cameraProvider.unbindAll()
        try {
            // With the front lens, the view model's capture type chooses photo mode; every other
            // capture type goes to video.
            camera = if (!isBack) {
                cameraViewModel.state.let { currentState ->
                    when (currentState.config.captureType) {
                        CaptureType.PHOTO -> {
                            getConfigPreview(true)
                            cameraProvider.bindToLifecycle(
                                this,
                                cameraSelector,
                                preview,
                                imageCapture
                            )
                        }

                        else -> {
                            getConfigPreview(false)

                            // The qualities are tried from UHD down to SD. If none is supported,
                            // the fallback strategy picks one.
                            val qualitySelector = QualitySelector.fromOrderedList(
                                listOf(Quality.UHD, Quality.FHD, Quality.HD, Quality.SD),
                                FallbackStrategy.lowerQualityOrHigherThan(Quality.HIGHEST)
                            )

                            val recorder = Recorder.Builder()
                                .setQualitySelector(qualitySelector)
                                .build()
                            // This is the only place videoCapture is initialised, so
                            // startRecording works only after this branch has run.
                            videoCapture = VideoCapture.withOutput(recorder)
                            cameraProvider.bindToLifecycle(
                                this,
                                cameraSelector,
                                preview,
                                videoCapture
                            )
                        }
                    }
                }
            } else {
                getConfigPreview(true)
                // The viewport takes viewFinder's pixel size and the display rotation. FILL_START
                // crops the preview and the captured image to the same start-aligned region. A
                // zero size or a missing display throws, and the catch below logs it.
                val viewPort =
                    ViewPort.Builder(
                        Rational(viewFinder.width, viewFinder.height),
                        viewFinder.display.rotation
                    )
                        .setScaleType(ViewPort.FILL_START)
                        .build()

                val useCaseGroup = UseCaseGroup.Builder()
                    .addUseCase(preview)
                    .addUseCase(imageCapture)
                    .setViewPort(viewPort)

                cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    useCaseGroup.build()
                )
            }

            // Matches the preview's scale type to the viewport's FILL_START so the displayed crop
            // lines up.
            viewFinder.scaleType = PreviewView.ScaleType.FILL_START
            preview.setSurfaceProvider(viewFinder.surfaceProvider)
        } catch (exc: Exception) {
            // Binding failures are only logged. camera stays null and no use case is active.
            logError(exc, " Start Camera- use case binding failed")
        }
    }


    /**
     * Called when a photo has been saved to [photoFile].
     */
    abstract fun onPhotoSaved(photoFile: File)

    /**
     * Called when a recorded video has been saved to [videoFile].
     */
    abstract fun onVideoSaved(videoFile: File)

    fun startRecording(file: File) {
        val outputOptions = FileOutputOptions.Builder(file)
            .build()

        // Recording events arrive on the main thread at recordingListener, ending with a Finalize
        // event after stop.
        val recording = videoCapture.output
            .prepareRecording(requireActivity(), outputOptions)
            .start(ContextCompat.getMainExecutor(requireActivity()), recordingListener)

        this.recording = recording
    }

    /**
     * Photo mode asks for a square target of 1.5 times the view width: a width of 1080 gives
     * 1620×1620, and CameraX picks the nearest supported size. Video mode builds only a 4:3
     * preview and leaves imageCapture as it was.
     */
    fun getConfigPreview(isPhoto: Boolean) {
        if (isPhoto) {
            val screenWidth = viewFinder.width
            val size = (screenWidth * 1.5).toInt()

            // Preview
            preview = Preview.Builder()
                .setTargetResolution(
                    Size(size, size)
                )
                .build()

            // Image Capture
            imageCapture = ImageCapture.Builder()
                .setTargetResolution(
                    Size(
                        size,
                        size
                    )
                )
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY) // Minimize latency
                .build()

        } else {
            preview = Preview.Builder()
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .build()

        }
    }

    fun logError(ex: Exception, msg: String) {
        Log.e(logTag, msg, ex)
    }

    fun startCamera(isBack: Boolean) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            bindCameraUseCases(cameraProviderFuture, isBack)
        }, ContextCompat.getMainExecutor(requireContext()))
    }


    fun stopRecording() {
        try {
            // stop() finalizes the file, and onRecordEvent then receives the Finalize event. Any
            // exception, including an uninitialised recording, shows a toast.
            recording.stop()
        } catch (e: Exception) {
            Toast.makeText(requireActivity(), "Thiết bị không được hỗ trợ.", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * The callbacks run on the main thread. Subclasses receive photoFile itself, while the saved
     * URI is used only for logging.
     */
    fun takePhoto(photoFile: File) {
        isCapturing.set(true)
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(ex: ImageCaptureException) {
                    logError(ex, "Photo capture failed")
                    isCapturing.set(false)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val savedUri = output.savedUri ?: Uri.fromFile(photoFile)
                    log("Photo capture succeeded: $savedUri")
                    isCapturing.set(false)
                    // isCapturing is cleared before onPhotoSaved, so the subclass can start
                    // another capture from inside the callback.
                    onPhotoSaved(photoFile)
                }
            }
        )
    }


    fun unbindCamera() {
        // Only the use cases are released. The provider reference stays, and startCamera can bind
        // again.
        cameraProvider?.unbindAll()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The executor is created in onViewCreated, so each view lifecycle gets a fresh one and
        // shuts it down here.
        cameraExecutor.shutdown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    companion object {
        // Debug log hook; intentionally does nothing.
        private fun log(message: String) {}
    }
}
