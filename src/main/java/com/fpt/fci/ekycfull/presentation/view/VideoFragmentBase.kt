/*
 * Base screen for recording a face video and checking liveness. It binds the views, builds an ML
 * Kit face detector, and watches the liveness view model's upload result, server-busy flag and
 * guide text. From the upload result it goes to the result screen, finishes the activity, or shows
 * a retry dialog. onViewCreated calls bindViews, which creates the detector, and then
 * observeViewModels, so subclasses can use the views and faceDetector after that. The processing,
 * frameReady, countDownRunning, finished and lastCaptureTime flags are shared with subclasses and
 * are cleared by the dialog's OK path and by resetOnUiThread.
 */
package com.fpt.fci.ekycfull.presentation.view

import android.app.AlertDialog
import android.graphics.PointF
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.fpt.fci.ekycfull.R
import com.fpt.fci.ekycfull.ui.overlay.OverlayViewVision
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions

import unnamed.CaptureType
import unnamed.LiveViewModel
import unnamed.VideoViewModel

open class VideoFragmentBase : BaseFragment() {
    private lateinit var titleTextView: TextView
    private lateinit var titleGuide: TextView
    private lateinit var suggestionTextView: TextView
    lateinit var countDownTextView: TextView
    open lateinit var countDownTimer: CountDownTimer
    /**
     * Scoped to the activity, so the capture type, config and stored selfie captures are shared
     * with the other capture fragments.
     */
    val videoViewModel: VideoViewModel by activityViewModels()
    lateinit var previewLayout: ConstraintLayout
    var frameReady = false
    /**
     * Null until initFaceDetector runs from bindViews, and only this class can assign it.
     */
    var faceDetector: FaceDetector? = null
        private set
    private lateinit var layoutFrame: FrameLayout
    private lateinit var layoutFrame1: FrameLayout
    var processing = false
    var lastCaptureTime = 0L
    lateinit var scannerOverlay: OverlayViewVision
    /**
     * Scoped to this fragment, so each fragment instance gets its own upload state, result and
     * guide text.
     */
    open val liveViewModel: LiveViewModel by viewModels()
    var lastTextUpdateTime: Long = 0
    var countDownRunning = false
    var maxRetries = 3
    var retryCount = 0
    var finished = false

    fun bindViews(view: View) {
        previewLayout = view.findViewById(R.id.layoutPreview)
        layoutFrame = view.findViewById(R.id.layoutFrame)
        layoutFrame1 = view.findViewById(R.id.layoutFrame1)
        scannerOverlay = view.findViewById(R.id.scanner_overlay)
        titleGuide = view.findViewById(R.id.tvTitleGuide)
        titleTextView = view.findViewById(R.id.titleTextView)
        suggestionTextView = view.findViewById(R.id.suggestionTextView)
        countDownTextView = view.findViewById(R.id.countDownTextView)
        // The video strings are shown at bind time because false is passed.
        titleTextView.text = getTitleText(false)
        suggestionTextView.text = getSuggestionText(false)
        initFaceDetector()
    }

    fun initFaceDetector() {
        // Landmark mode is on because getLandmarkPosition reads face landmarks, while contours and
        // classification are turned off.
        val detectorOptions = FaceDetectorOptions.Builder()
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
            .setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            .setMinFaceSize(1f)
            .build()

        faceDetector = FaceDetection.getClient(detectorOptions)
    }

    open fun getTitleText(isPhoto: Boolean): String {
        return if(isPhoto) resources.getString(R.string.selfie_title) else resources.getString(R.string.video_title)
    }

    open fun getSuggestionText(isPhoto: Boolean): String {
        return if(isPhoto) resources.getString(R.string.selfie_suggestion1) else resources.getString(R.string.video_suggestion1)
    }

    open fun hidePreview() {
        previewLayout.visibility = View.GONE
    }

    /**
     * The inner frame zooms at once and the outer frame zooms out half a second later.
     */
    open fun showPreviewAnimation() {
        previewLayout.visibility = View.VISIBLE
        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.zoom)
        layoutFrame1.startAnimation(anim)
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            // The outer frame zooms out 500 ms after the inner frame's zoom starts.
            // The callback does nothing if the fragment has detached by then.
            val ctx = context ?: return@postDelayed
            layoutFrame.startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.zoom_out))
        }, 500)
    }

    /**
     * If the face has no landmark of the given type, the result is PointF(), which is (0, 0), so a
     * caller cannot tell a missing landmark from one at the origin.
     */
    open fun getLandmarkPosition(face: Face, landmark: Int): PointF {
        return face.allLandmarks.find {
            it.landmarkType == landmark
        }?.position ?: PointF()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        observeViewModels()
    }

    open fun submitCapture() {
        // This cast throws if the host activity is not EkycActivity. The video file is looked up
        // by the current capture type's name.
        val file = (activity as EkycActivity).getVideoFile(videoViewModel.current().name)
        videoViewModel.log(videoViewModel.current(),file)
        liveViewModel.setLoading(false)
        // This throws if no Front selfie capture has been stored in the shared view model.
        val image = videoViewModel.getSelfieCapture(CaptureType.Front)!!
        val config = videoViewModel.config()

        liveViewModel.checkLiveness(image,file,config,false)
    }

    open fun showErrorDialog(error: String) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.record)
        builder.setMessage(error)
        // The checks run in order: first the retry limit, then the server-busy case, and only then
        // are the capture flags cleared so a new capture can start.
        builder.setPositiveButton("OK") { dialog, which ->
            if(retryCount >= videoViewModel.config().settings().maxRetryCount()) {
                activity?.finish()
                return@setPositiveButton
            }
            // The server-busy case is found by comparing the message with the localized busy
            // string, and it resubmits the same capture instead of recording again.
            if(error == getString(R.string.no_internet_server_busy)){
                submitCapture()
                return@setPositiveButton
            }
            processing = false
            frameReady = false
            countDownRunning = false
            dialog.dismiss()
            return@setPositiveButton
        }
        builder.setNegativeButton(requireContext().getString(R.string.cancel)) { dialog, which ->
            activity?.finish()
            return@setNegativeButton
        }
        val alertDialog = builder.create()
        // Back press and outside taps cannot close the dialog, so one of the two buttons must be
        // chosen.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    fun handleSuccessResult() {
        if (liveViewModel.lastResult()?.code() != null) {
            hidePreview()
            navigateToResultIfNeeded()
        } else {
            liveViewModel.lastResult()?.message()?.let { showErrorDialog(it) }
        }
    }

    fun navigateToResultIfNeeded() {
        val destinationId = findNavController().currentDestination?.id
        // Navigation happens only while a video destination is current, so a later emission after
        // leaving does nothing. Only the Selfie and VideoCheckLive types go on to the result
        // screen.
        if (destinationId == R.id.videoFragment || destinationId == R.id.videoFragment1 || destinationId == R.id.videoFragmentX) {
            if (videoViewModel.current() == CaptureType.Selfie || videoViewModel.current() == CaptureType.VideoCheckLive)
                findNavController().navigate(R.id.resultFragment)
        }
    }

    fun observeViewModels() {
        // A false value shows the preview animation again. A true value hides the preview and acts
        // on the last result.
        liveViewModel.uploadState().observe(viewLifecycleOwner) { isSuccess ->
            if (!isSuccess) {
                showPreviewAnimation()
            } else {
                hidePreview()
                liveViewModel.lastResult()?.let {
                    println("result liveDTO ${it.code()}")
                    if (it.code() != null) {
                        // The code is compared as the string "200". showResult decides between
                        // showing the result screen and handing the files straight back through
                        // finishWithFiles.
                        if(it.code() == "200") {
                            if(videoViewModel.config().settings().showResult())
                                handleSuccessResult()
                            else {
                                (activity as EkycActivity).finishWithFiles()
                            }
                        } else {
                            showErrorDialog("" + it.message())
                            // retryCount goes up right after the dialog is shown, so its OK button
                            // sees the new value. With a max retry count of 1, the first failed
                            // code makes retryCount 1, and OK then finishes the activity because 1
                            // >= 1.
                            retryCount++
                        }
                    } else {
                        it.message()?.let { message -> showErrorDialog(message) }
                    }
                }
            }
        }
        liveViewModel.serverBusy().observe(viewLifecycleOwner) {
            if (it) {
                showErrorDialog(getString(R.string.no_internet_server_busy))
                // The flag is cleared so the same busy state does not show the dialog again when
                // it is observed again.
                liveViewModel.setServerBusy(false)
            }
        }
        liveViewModel.guideText().observe(viewLifecycleOwner) {
            // Update the guide text at most once every 500 ms
            if (lastTextUpdateTime == 0L) {
                lastTextUpdateTime = System.currentTimeMillis()
                titleGuide.text = it
            } else {
                // Texts that arrive too soon are dropped, not delayed. For texts at 0, 300 and 600
                // ms, the 0 and 600 ms texts are shown and the 300 ms text is never shown.
                if (System.currentTimeMillis() - lastTextUpdateTime > 500) {
                    titleGuide.text = it
                    lastTextUpdateTime = System.currentTimeMillis()
                }
            }
        }
    }

    open fun resetOnUiThread() {
        // The reset is posted to the UI thread, so it can be called from a background thread.
        requireActivity().runOnUiThread {
            // The timer is cancelled only while a countdown is running. countDownTimer is lateinit
            // and may not be set yet, and finished is set only here.
            if (countDownRunning) {
                countDownTimer.cancel()
                processing = false
                frameReady = false
                countDownRunning = false
                finished = true
            }
            countDownTextView.clearAnimation()
            countDownTextView.visibility = View.GONE
            // This runs on every call, whether or not a countdown was running.
            lastCaptureTime = 0L
        }
    }
}
