/*
 * Runs the liveness capture screen. It opens the camera preview, then takes a selfie photo or
 * records a countdown-timed video, depending on the session's capture mode. The capture is
 * uploaded with the document's front image for verification. The activity-scoped SessionViewModel
 * supplies config, steps and saved files. The fragment-scoped CaptureViewModel runs the verify
 * call and reports back through the verifyResult and serverError observers. A success with
 * matching face and liveness moves on; any other response raises retryCount, relabels the next
 * button to exit and shows a dialog.
 */
package com.fpt.fci.ekycfull.presentation.view

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.VideoView

import androidx.activity.OnBackPressedCallback
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.fpt.fci.ekycfull.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.io.File

import unnamed.CaptureMode
import unnamed.CaptureViewModel
import unnamed.EkycStep
import unnamed.ResultStore
import unnamed.SessionViewModel

class VideoFragment : CameraFragment() {

    /**
     * Activity-scoped, so config, the current step and captured files are shared with the other
     * steps of the flow, while captureViewModel lives only as long as this fragment.
     */
    private val sessionViewModel: SessionViewModel by activityViewModels()
    val captureViewModel: CaptureViewModel by viewModels()

    private lateinit var titleTextView: TextView
    private lateinit var suggestionTextView: TextView
    private lateinit var countDownTextView: TextView
    private lateinit var previewVideoView: VideoView
    private lateinit var polygonLoadingView: ProgressBar
    private lateinit var nextButton: TextView
    private lateinit var recaptureButton: TextView
    private lateinit var previewLayout: ConstraintLayout
    private lateinit var loadingLayout: FrameLayout
    private lateinit var fab: FloatingActionButton
    /**
     * Counts failed verification responses; it is compared with maxRetryCount on recapture and
     * upload, and any nonzero value makes back press end with an error instead of a plain finish.
     */
    private var retryCount = 0
    /**
     * Handler and runnable are created in setupViews on the main looper, so each tick can update
     * the countdown view directly.
     */
    private var countDownHandler: Handler? = null
    private var countDownRunnable: Runnable? = null
    /**
     * Seconds left in the recording; set to 5 when recording starts and decremented by each tick.
     */
    private var countDownSeconds: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.video_fragment_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        observeViewModel()
    }

    private fun setupViews(view: View) {
        // Registered with this fragment as lifecycle owner, so it applies only while the fragment
        // is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (retryCount > 0) {
                    (activity as EkycActivity).finishWithError(
                        requireActivity().getString(R.string.ekyc_error),
                    )
                } else {
                    requireActivity().finish()
                }
            }
        })
        loadingLayout = view.findViewById(R.id.layoutLoading)
        polygonLoadingView = view.findViewById(R.id.polygonLoading)
        polygonLoadingView.visibility = View.GONE
        nextButton = view.findViewById(R.id.nextButton)
        recaptureButton = view.findViewById(R.id.recaptureButton)
        previewLayout = view.findViewById(R.id.layoutPreview)
        previewVideoView = view.findViewById(R.id.videoView)
        // viewFinder belongs to CameraFragment and must be assigned before the posted
        // startCameraPreview below runs.
        viewFinder = view.findViewById<PreviewView>(R.id.viewFinder)
        fab = view.findViewById(R.id.fab)
        fab.setImageResource(
            if (sessionViewModel.config.capture.mode == CaptureMode.PHOTO)
                R.drawable.camera_line else R.drawable.ic_video
        )
        fab.setOnClickListener { onFabClicked(it) }
        titleTextView = view.findViewById(R.id.titleTextView)
        suggestionTextView = view.findViewById(R.id.suggestionTextView)
        countDownTextView = view.findViewById(R.id.countDownTextView)

        titleTextView.text = getTitleText()
        suggestionTextView.text = getSuggestionText()

        recaptureButton.setOnClickListener { onRecaptureClicked(it) }
        // Posting defers starting the camera until the PreviewView has been attached and laid out.
        viewFinder.post { startCameraPreview() }

        countDownHandler = Handler(Looper.getMainLooper())
        countDownRunnable = Runnable { onCountDownTick() }
    }

    private fun onFabClicked(view: View) = onCaptureClicked()

    /**
     * Photo mode takes one selfie that goes straight to upload through onPhotoSaved; video mode
     * records first and then shows a preview that waits for confirmation.
     */
    private fun onCaptureClicked() {
        if (sessionViewModel.config.capture.mode == CaptureMode.PHOTO) {
            goToPhotoStep()
        } else {
            startVideoCountdown()
        }
    }

    // Records a video for five seconds; the tick handler stops the recording.
    private fun startVideoCountdown() {
        val stepCode = sessionViewModel.currentStep
        fab.visibility = View.GONE
        countDownSeconds = 5
        countDownTextView.visibility = View.VISIBLE
        countDownTextView.text = "${countDownSeconds}s"
        // The first tick runs one second in; starting from 5 the label shows 4s, 3s, 2s and 1s,
        // and the fifth tick, about five seconds in, stops recording.
        countDownHandler?.postDelayed(countDownRunnable!!, 1000)
        // The file name comes from the current step's name, so the activity hands out a file
        // specific to that step.
        startRecording((activity as EkycActivity).getVideoFile(stepCode.name))
    }

    /**
     * Saves the clip under VideoCheckLive, loops nothing but plays it once in the preview, and
     * binds the next button to this exact file, so a recapture rebinds it to the new recording.
     */
    override fun onVideoSaved(file: File) {
        sessionViewModel.saveFile(EkycStep.VideoCheckLive, file)
        try {
            val uri = Uri.fromFile(file)
            previewVideoView.setVideoURI(uri)
            previewVideoView.start()
            previewVideoView.visibility = View.VISIBLE
            previewLayout.visibility = View.VISIBLE
            fab.visibility = View.GONE

            hideLoading()
            nextButton.setOnClickListener { onSubmitClicked(file, it) }
        } catch (e: Resources.NotFoundException) {
            (activity as EkycActivity).finishWithError(
                "Lỗi onStoppedRecordVideo: $file"
            )
        }
    }

    private fun onSubmitClicked(file: File, view: View) {
        // The exit label is set only after a failed verification, so pressing next then ends the
        // flow instead of uploading again.
        if (nextButton.text == getString(R.string.ekyc_exit)) {
            (activity as EkycActivity).finishWithError(
                getString(R.string.ekyc_error),
            )
        } else {
            // Both buttons stay disabled during the upload; only the error dialog's OK enables
            // them again.
            view.isEnabled = false
            recaptureButton.isEnabled = false
            uploadCapturedFile(file)
        }
    }

    // The selfie (photo liveness) goes to the liveness check with the document's front, as a
    // confirmed video does.
    override fun onPhotoSaved(file: File) = uploadCapturedFile(file)

    private fun onRecaptureClicked(view: View) {
        // Allowed while retryCount is at most maxRetryCount: with a maximum of 2, recapture works
        // after 0, 1 or 2 failures and ends the flow after 3.
        if (retryCount <= sessionViewModel.config.options.maxRetryCount) {
            countDownTextView.visibility = View.GONE
            previewLayout.visibility = View.GONE
            previewVideoView.visibility = View.GONE
            previewVideoView.stopPlayback()
            fab.visibility = View.VISIBLE
            // Restoring the normal label means the next confirmation uploads instead of exiting.
            nextButton.text = getString(R.string.next)
        } else {
            (activity as EkycActivity).finishWithError(requireActivity().getString(R.string.ekyc_error))
        }
    }

    /**
     * The dialog cannot be cancelled, so the user has to press OK, which is the path that
     * re-enables the buttons and hides the loading overlay.
     */
    private fun showErrorDialog(errorMessage: String) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.notify_title)
        builder.setMessage(errorMessage)
        builder.setPositiveButton("OK") { di, _ -> onErrorDialogOk(di) }
        val dialog = builder.create()
        dialog.setCancelable(false)
        val buttonColor = sessionViewModel.config.options.buttonColor
        // The positive button exists only once the dialog is shown, so it is colored in the show
        // listener.
        dialog.setOnShowListener { styleDialogButton(dialog, buttonColor, it) }
        dialog.show()
    }

    private fun onErrorDialogOk(di: DialogInterface?) {
        nextButton.isEnabled = true
        recaptureButton.isEnabled = true
        hideLoading()
    }

    private fun styleDialogButton(dialog: AlertDialog, buttonColor: Int, it: DialogInterface?) {
        val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        button.setTextColor(buttonColor)
    }

    private fun startCameraPreview() = startCamera(false)

    private fun observeViewModel() {
        // Observing with the view lifecycle stops delivery once the view is destroyed.
        captureViewModel.verifyResult.observe(viewLifecycleOwner) { b ->
            handleVerificationResult(b)
        }
        captureViewModel.serverError.observe(viewLifecycleOwner) { b ->
            handleServerError(b)
        }
    }

    private fun handleServerError(isError: Boolean) {
        if (isError) {
            val message = getString(R.string.no_internet_server_busy)
            showErrorDialog(message)
            // Resetting to false means a later delivery of the stored value is ignored instead of
            // reopening the dialog.
            captureViewModel.setServerError(false)
        }
    }

    /**
     * uploadCapturedFile sets the result to false before verifying, so false means a request is
     * pending and shows the overlay; true means a response is ready in latestResponse.
     */
    private fun handleVerificationResult(isSuccess: Boolean) {
        if (!isSuccess) {
            showLoading()
            return
        }

        // A true result with no stored response does nothing.
        val response = captureViewModel.latestResponse ?: return
        val sessionVM = sessionViewModel
        val errorMessage = when {
            // Success needs code "200" plus both session statuses equal to "TRUE"; code 200 with
            // livenessStatus "FALSE" counts as a failed attempt with the face_not_match message.
            response.code != null && response.code == "200" -> {
                when {
                    sessionVM.faceMatchStatus == "TRUE" &&
                            sessionVM.livenessStatus == "TRUE" -> {
                        // showResult chooses between this app's result screen and letting the
                        // activity report success itself.
                        if (sessionVM.config.options.showResult) {
                            proceedOnSuccess()
                        } else {
                            (activity as EkycActivity).onVerificationSuccess()
                        }
                        return
                    }
                    else -> {
                        retryCount++
                        nextButton.text = getString(R.string.ekyc_exit)
                        getString(R.string.face_not_match)
                    }
                }
            }

            else -> {
                retryCount++
                nextButton.text = getString(R.string.ekyc_exit)
                // Any other code shows the server's message, or the generic error when it has
                // none.
                response.message ?: getString(R.string.ekyc_error)
            }
        }

        showErrorDialog(errorMessage)
    }

    private fun proceedOnSuccess() {
        // The camera is released before leaving this screen.
        unbindCamera()
        // Reads the shared ResultStore response rather than latestResponse: any non-null code
        // navigates, otherwise its message, if present, is shown in a dialog.
        val resp = ResultStore.response
        when {
            resp?.code != null -> {
                hideLoading()
                navigateToResult()
            }

            else -> {
                resp?.message?.let { errorMsg -> showErrorDialog(errorMsg) }
            }
        }
    }

    private fun showLoading() {
        loadingLayout.visibility = View.VISIBLE
        polygonLoadingView.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        loadingLayout.visibility = View.GONE
        polygonLoadingView.visibility = View.GONE
    }

    private fun uploadCapturedFile(file: File?) {
        file?.let {
            // Stores the capture under the current step before upload, so the session holds the
            // latest file for that step.
            sessionViewModel.saveFile(sessionViewModel.currentStep, it)
            captureViewModel.setVerifyResult(false)
            // Needs the front document image already saved; the last argument is true only on the
            // final allowed attempt, e.g. with a maximum of 2 the upload after two failures passes
            // true.
            this.captureViewModel.verify(
                sessionViewModel.getFile(EkycStep.Front)!!,
                it,
                sessionViewModel.config,
                retryCount == sessionViewModel.config.options.maxRetryCount,
            )
        }
    }

    private fun goToPhotoStep() {
        // Uses captureStep, not currentStep, to name the photo file.
        val stepCode = sessionViewModel.captureStep
        takePhoto((activity as EkycActivity).getImageFile(stepCode.name))
    }

    private fun getSuggestionText(): String {
        val isPhoto = sessionViewModel.config.capture.mode == CaptureMode.PHOTO
        return if (isPhoto) {
            resources.getString(R.string.selfie_suggestion1)
        } else {
            resources.getString(R.string.video_suggestion1)
        }
    }

    private fun getTitleText(): String {
        val isPhoto = sessionViewModel.config.capture.mode == CaptureMode.PHOTO
        return if (isPhoto) {
            resources.getString(R.string.selfie_title)
        } else {
            resources.getString(R.string.video_title)
        }
    }

    private fun navigateToResult() {
        // Navigates only while still on videoFragment and on the Selfie or VideoCheckLive step, so
        // a late callback cannot navigate from another destination.
        findNavController().currentDestination?.let { dest ->
            if (dest.id == R.id.videoFragment &&
                (sessionViewModel.currentStep == EkycStep.Selfie ||
                        sessionViewModel.currentStep == EkycStep.VideoCheckLive)
            ) {
                findNavController().navigate(R.id.resultFragment)
            }
        }
    }

    private fun onCountDownTick() {
        countDownSeconds--
        if (countDownSeconds <= 0) {
            try {
                // Cancels any pending tick before stopping; a failure to stop ends the flow
                // through the activity's error path.
                countDownHandler?.removeCallbacks(countDownRunnable!!)
                stopRecording()
            } catch (e: Exception) {
                (activity as EkycActivity).finishWithError("Lỗi stopRecordingVideo")
            }
        } else {
            countDownTextView.text = "${countDownSeconds}s"
            // Reschedules itself one second later until the count reaches zero.
            countDownHandler!!.postDelayed(countDownRunnable!!, 1000)
        }
    }
}
