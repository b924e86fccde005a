/*
 * Runs a face-guided video capture. Camera frames go through a FaceScanner into handleFaces.
 * handleFaces checks the single face's size, nose position and head angles against the scanner
 * overlay rect and publishes a guide message. Once the face has stayed acceptable for more than
 * 800 ms, it starts recording. The scanner then drives the flow through three callbacks: one
 * starts a three-second countdown, one marks the frame ready and submits the capture, and one
 * clears readiness. The flags processing, countDownRunning, frameReady and lastCaptureTime are
 * shared with the base class and gate each stage. setupViews builds the detector only when
 * permissions are granted, createDetector keeps retrying until the scanner is ready, and
 * onPause/onResume stop and rebuild it.
 */
package com.fpt.fci.ekycfull.presentation.view

import android.content.DialogInterface
import android.graphics.PointF
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import com.fpt.fci.ekycfull.R
import com.fpt.fci.ekycfull.ui.overlay.CameraSourcePreview
import com.fpt.fci.ekycfull.ui.overlay.GraphicOverlayKit
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceLandmark
import kotlin.math.sqrt
import unnamed.FaceGraphic
import unnamed.FaceScanner
import unnamed.DimensionUtils

class VideoFragmentVision : VideoFragmentBase() {
    private var detector: FaceScanner? = null
    private var preview: CameraSourcePreview? = null
    private var overlay: GraphicOverlayKit? = null
    /**
     * Set in onPause so that onResume rebuilds the detector only after a real pause; on the first
     * resume the detector comes from setupViews instead.
     */
    private var wasPaused = false
    /**
     * Monitor held while onFinish stops recording; notifyAll wakes any thread waiting on this
     * object.
     */
    private val lock = Object()

    /**
     * These three callbacks are handed to startRecording, so the scanner decides when the
     * countdown begins and when a frame is shown or dismissed.
     */
    private val countdownStarter = FaceScanner.CountdownStarter { this.onCountdownStart() }

    private val guideErrorHandler = FaceScanner.GuideErrorHandler { return@GuideErrorHandler this.onGuideShown(it) }

    private val guideHandler = FaceScanner.GuideHandler { return@GuideHandler this.onGuideDismissed(it) }

    private val detectorListener = object : FaceScanner.ErrorListener {
        override fun onStarted() {
        }

        // The dialog is built inside runOnUiThread, because this callback is not guaranteed to
        // arrive on the main thread.
        override fun onError(errorCode: Int) {
            requireActivity().runOnUiThread { showError(errorCode) }
        }

        override fun onStopped() {
        }

        private fun showError(errorCode: Int) {
            val builder = AlertDialog.Builder(requireActivity())
            builder.setCancelable(false)
            builder.setTitle(getString(R.string.ekyc_error))
            // The error_occur text plus a trailing space is the format pattern; errorCode appears
            // only if that resource contains a placeholder.
            val message = String.format("${getString(R.string.error_occur)} ", errorCode)

            builder.setMessage(message)
            builder.setPositiveButton(getString(R.string.scan_nfc_done), this::onDismiss)
            builder.create().show()
        }

        private fun onDismiss(di: DialogInterface, which: Int) {

        }

    }

    /**
     * Runs for 3000 ms and ticks every 1000 ms. onCountdownStart sets maxRetries to 3, so the
     * label steps 3, 2, 1, and the non-negative check in onTick stops it going below zero.
     */
    override var countDownTimer = object : CountDownTimer(3000L, 1000L) {
        override fun onFinish() {
            // Stops the recording once the countdown has run out
            if (!processing) {
                // Skipped once processing is true, which onGuideShown sets when the capture has
                // already moved on to submission.
                synchronized(lock) {
                    detector?.stopRecording()
                    lock.notifyAll()
                }
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            if (maxRetries >= 0) {
                countDownTextView.text = maxRetries.toString()
                maxRetries--
            }
        }
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
        // Clearing startRequested together with stopping the scanner keeps the preview from
        // resuming with the old detector.
        preview?.let {
            it.startRequested = false
            it.scanner?.stop()
        }
    }

    private fun setupViews(view: View) {
        previewLayout = view.findViewById(R.id.layoutPreview)
        preview = view.findViewById(R.id.mPreview)
        overlay = view.findViewById(R.id.mGraphicOverlay)
        // Without all permissions, no detector or preview is started at this point.
        if ((activity as EkycActivity).hasAllPermissions())
            createDetector()
    }

    /**
     * createDetector keeps rebuilding, one try per message posted to the preview, until the scanner
     * reports ready; only then is the preview started.
     */
    fun createDetector() {
        // Each call builds a fresh scanner and replaces the previous reference; detected faces are
        // routed to onFacesDetected.
        detector = FaceScanner.Builder(context, faceDetector)
                .configure()
                .setFaceListener(::onFacesDetected)
                .build()
        if (detector!!.isReady()) {
            startPreview()
        } else {
            // Posting defers the retry to the preview's message queue, so the main thread is not
            // held in a tight loop.
            preview?.post { createDetector() }
        }
    }

    private fun onFacesDetected(faces: List<Face>?, ip: InputImage) {
        handleFaces(faces!!)
    }

    fun startFaceCapture() {
        detector?.let {
            // The output file is named after the current video type; the "3" digit is then shown
            // on the UI thread.
            it.startRecording(countdownStarter, guideErrorHandler, guideHandler,
                    (activity as EkycActivity).getVideoFile(videoViewModel.getVideoType().name))
            activity?.runOnUiThread { showCountdownDigit() }
        }
    }

    private fun showCountdownDigit() {
        countDownTextView.visibility = View.VISIBLE
        countDownTextView.text = "3"
        countDownTextView.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.zoom_in))
    }

    private fun onCountdownStart() {
        // countDownRunning stays true while the timer runs, so handleFaces will not start another
        // capture.
        countDownRunning = true
        frameReady = false
        maxRetries = 3
        countDownTimer.start()
    }

    private fun onGuideShown(it: String) {
        countDownRunning = false
        frameReady = true
        lastCaptureTime = 0L
        // With processing true, handleFaces returns immediately and the countdown's onFinish no
        // longer stops recording.
        processing = true
        countDownTextView.clearAnimation()
        countDownTextView.visibility = View.GONE
        submitCapture()
    }

    private fun onGuideDismissed(it: String) {
        frameReady = false
    }

    fun startPreview() {
        detector?.let { d ->
            preview?.let {
                // The preview starts only when both the detector and the preview exist; overlay
                // must have been found in the layout.
                it.start(d, overlay!!, detectorListener)
            }
        }
    }

    fun handleFaces(faces: List<Face>) {
        // Frames are ignored while a capture is being submitted.
        if (processing)
            return
        context?.let {
            var faceMessage = getString(R.string.ekyc_face_center)
            when {
                // More than one face, or none, resets the capture state and shows a guidance
                // message instead of measuring anything.
                faces.size > 1 -> {
                    faceMessage = getString(R.string.ekyc_face_more)
                    resetOnUiThread()
                }

                faces.isEmpty() -> {
                    faceMessage = getString(R.string.ekyc_face_center)
                    resetOnUiThread()
                    resetOnUiThread()
                }

                else -> {
                    val face = faces[0]

                    val faceGraphic: GraphicOverlayKit.Graphic = FaceGraphic(overlay, face)
                    context?.let {
                        val scannerRect = scannerOverlay.getRect()
                        val faceBox = face.boundingBox
                        val nose: PointF = getLandmarkPosition(face, FaceLandmark.NOSE_BASE)
                        // Example: on a 1080 px wide screen, margin is 108 and vMargin is 162
                        // (integer math).
                        val margin = (DimensionUtils.getScreenWidth(requireContext()) / 10)
                        val vMargin = margin * 3 / 2

                        val headEulerAngleY = face.headEulerAngleY
                        val headEulerAngleX = face.headEulerAngleX
                        val headEulerAngleZ = face.headEulerAngleZ

                        // The translated left minus right gives the face width in overlay space.
                        // With scanner width W and margin 108, tooFarAway holds above W+432 and
                        // tooClose holds below W-108.
                        val tooFarAway = faceGraphic.translateX(faceBox.left.toFloat()) - faceGraphic.translateX(faceBox.right.toFloat()) > scannerRect.right - scannerRect.left + margin * 4
                        val tooClose = (faceGraphic.translateX(faceBox.left.toFloat()) - faceGraphic.translateX(faceBox.right.toFloat()) <
                                scannerRect.right - scannerRect.left - margin)

                        // The target point sits vMargin above the scanner centre. sqrt of a square
                        // is the absolute offset, so a nose 120 px off horizontally with margin
                        // 108 is notInFrame.
                        val xOffset = scannerRect.centerX() - faceGraphic.translateX(nose.x)
                        val yOffset = scannerRect.centerY() - (faceGraphic.translateY(nose.y) - vMargin)
                        val centerOffsetX = sqrt(xOffset * xOffset.toDouble())
                        val centerOffsetY = sqrt(yOffset * yOffset.toDouble())
                        val notInFrame = centerOffsetX > margin || centerOffsetY > vMargin

                        // Accepted ranges: pitch from -15 to 6 degrees, yaw from -10 to 10, roll
                        // from -20 to 20; values on the bounds pass.
                        val tiltUp = headEulerAngleX > 6 || headEulerAngleX < -15
                        val tiltSide = headEulerAngleY < -10 || headEulerAngleY > 10
                        val unstable = headEulerAngleZ < -20 || headEulerAngleZ > 20
                        if (!tooFarAway && !tooClose && !notInFrame && !tiltSide && !tiltUp && !unstable) {
                            faceMessage = getString(R.string.ekyc_face_hold)
                            // The first good frame records the time. A later good frame arriving
                            // more than 800 ms after it starts the capture, as long as no bad
                            // frame reset the state in between.
                            val now = System.currentTimeMillis()
                            if (lastCaptureTime == 0L) {
                                lastCaptureTime = now
                            } else if (now - lastCaptureTime > 800) {
                                // Capture starts once the face has been held in place long enough
                                if (!frameReady && !countDownRunning) {
                                    // Setting the flag before startFaceCapture stops the following
                                    // frames from triggering a second recording.
                                    countDownRunning = true
                                    startFaceCapture()
                                }
                            }
                        } else {
                            // Messages are chosen by priority: distance first, then side turn,
                            // then up/down tilt, then centring when the roll is acceptable, and
                            // otherwise the roll message.
                            if (tooFarAway) {
                                faceMessage = getString(R.string.ekyc_face_further)
                            } else if (tooClose) {
                                faceMessage = getString(R.string.ekyc_face_closer)
                            } else if (tiltSide) {
                                faceMessage = getString(R.string.ekyc_face_turn1)
                            } else if (tiltUp) {
                                faceMessage = getString(R.string.ekyc_face_turn2)
                            } else if (!unstable) {
                                faceMessage = getString(R.string.ekyc_face_center)
                            } else {
                                faceMessage = getString(R.string.ekyc_face_turn3)
                            }
                            resetOnUiThread()
                        }
                    }
                }
            }
            // The chosen message is published through runOnUiThread in every branch that reaches
            // here.
            requireActivity().runOnUiThread { showGuideText(faceMessage) }
        }
    }

    private fun showGuideText(finalGuide: String) {
        liveViewModel.updateGuide(finalGuide)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only inflates the layout; views are looked up afterwards in onViewCreated via
        // setupViews.
        return inflater.inflate(R.layout.video_fragment_new_vision, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The detector is recreated only after a pause, since onPause stopped the scanner.
        if (wasPaused)
            createDetector()
    }
}
