/*
 * Shows the captured document photos, lets the user retake them or upload them, and moves on to
 * the video step when the upload succeeds. Photo files, config and the current step come from an
 * activity-scoped view model shared with the capture screens, while a fragment-scoped view model
 * runs the upload. An upload-status LiveData drives the loading overlay. The uploadPending flag
 * tells that observer whether a finished status belongs to an upload started here, so only then is
 * the result read and acted on.
 */
package com.fpt.fci.ekycfull.presentation.view

import android.app.AlertDialog
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fpt.fci.ekycfull.R
import unnamed.SharedViewModel
import unnamed.DocumentType
import unnamed.EkycFull
import unnamed.EkycStep as PhotoSide
import unnamed.UploadViewModel
import unnamed.toBitmap

class PreviewFragment : BaseFragment() {

    /**
     * Activity-scoped, so this fragment reads the same files, config and step that the capture
     * screens wrote.
     */
    private val captureViewModel: SharedViewModel by activityViewModels()
    private val uploadViewModel: UploadViewModel by viewModels()

    /**
     * Set in uploadImages and cleared by the observer, so a status of true not caused by this
     * fragment's upload only hides the overlay.
     */
    private var uploadPending = false

    private lateinit var loadingLayout: FrameLayout
    private lateinit var recaptureButton: TextView
    private lateinit var polygonloading: ProgressBar
    private lateinit var nextButton: TextView
    private lateinit var frameLayout: FrameLayout
    private lateinit var previewImageView: ImageView
    private lateinit var tvFront: TextView
    private lateinit var tvBack: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.preview_fragment_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
    }

    private fun bindViews(view: View) {
        loadingLayout = view.findViewById(R.id.layoutLoading)
        recaptureButton = view.findViewById(R.id.recaptureButton)
        nextButton = view.findViewById(R.id.nextButton)
        polygonloading = view.findViewById(R.id.polygonLoading)
        frameLayout = view.findViewById(R.id.frameLayout)
        previewImageView = view.findViewById(R.id.previewImageView)
        tvBack = view.findViewById(R.id.tvBack)
        tvFront = view.findViewById(R.id.tvFront)

        /* Hard code hiển thị preview mặt trước/mặt sau nếu là CMT/CCCD */

        if (captureViewModel.getConfig().sessionConfig.documentType != DocumentType.PASSPORT) {
            tvFront.visibility = View.VISIBLE
            tvBack.visibility = View.VISIBLE

            // Each tab loads its own side, then swaps backgrounds and text colours so only the
            // tapped tab looks selected.
            tvFront.setOnClickListener {
                loadPreviewImage(PhotoSide.Front)
                tvFront.setBackgroundResource(R.drawable.bg_blue_sdk)
                tvBack.setBackgroundResource(R.drawable.bg_sdk_white)

                tvFront.setTextColor(getColorCompat(R.color.white))
                tvBack.setTextColor(getColorCompat(R.color.blue))
            }

            tvBack.setOnClickListener {
                loadPreviewImage(PhotoSide.Back)
                tvFront.setBackgroundResource(R.drawable.bg_sdk_white)
                tvBack.setBackgroundResource(R.drawable.bg_blue_sdk)

                tvFront.setTextColor(getColorCompat(R.color.blue))
                tvBack.setTextColor(getColorCompat(R.color.white))
            }
        } else {
            // With tabs hidden, only the front image loaded at the end of this method is ever
            // shown.
            tvFront.visibility = View.GONE
            tvBack.visibility = View.GONE
        }

        recaptureButton.setOnClickListener {
            navigateToDocument()
        }

        nextButton.setOnClickListener {
            uploadImages()
        }

        // A status of false means an upload is running; true means it has finished. For example,
        // after Next is tapped, false shows the overlay, then true with uploadPending set reads
        // the result.
        uploadViewModel.getUploadStatus().observe(viewLifecycleOwner) { isLoading ->
            if (!isLoading!!) {
                showLoading()
            } else if (isLoading) {
                if (uploadPending) {
                    uploadPending = false
                    handleUploadResult()
                } else {
                    hideLoading()
                }
            }
        }

        // The flag is reset to false after the dialog so the LiveData's stored true is not shown
        // again when the view is recreated and observes afresh.
        uploadViewModel.getNoInternet().observe(viewLifecycleOwner) { noInternet ->
            if (noInternet!!) {
                showErrorDialog(null, getString(R.string.no_internet_server_busy))
                uploadViewModel.setNoInternet(false)
            }
        }

        // The front side is shown first, before any tab is tapped.
        loadPreviewImage(PhotoSide.Front)
    }

    private fun uploadImages() {
        uploadPending = true
        // Pushing false first makes the observer show the overlay and disable both buttons before
        // the request starts, blocking a second tap.
        uploadViewModel.setUploadStatus(false)
        // The front file must exist here, because of the non-null assertion. The back may be null,
        // as for a passport.
        uploadViewModel.uploadDocuments(
            captureViewModel.getFile(PhotoSide.Front)!!,
            captureViewModel.getFile(PhotoSide.Back),
            captureViewModel.getConfig()
        )
    }

    private fun handleUploadResult() {
        // If the result or its code is null, nothing is shown or navigated and only the overlay is
        // hidden.
        uploadViewModel.getUploadResult()?.let { result ->
            result.getCode()?.let { statusCode ->
                if (statusCode != "0") {
                    val message = result.getMessage()
                        ?: getString(R.string.ekyc_error)
                    // Any code other than "0" is an error. The code is passed on so the dialog can
                    // treat "403" as fatal.
                    showErrorDialog(statusCode, message)
                } else {
                    navigateToVideo()
                }
            }
        }
        hideLoading()
    }

    private fun navigateToDocument() {
        captureViewModel.setCurrentStep(captureViewModel.getCurrentStep())

        // Navigation happens only while this screen is still the current destination, so a
        // repeated tap after it has left does nothing.
        if (findNavController().currentDestination?.id == R.id.previewFragment) {
            captureViewModel.setCurrentStep(PhotoSide.Front)
            findNavController().navigate(R.id.documentFragment)
        }
    }

    private fun navigateToVideo() {
        // The step is advanced before leaving, so the video screen sees the next step.
        captureViewModel.advanceStep()

        if (findNavController().currentDestination?.id == R.id.previewFragment) {
            findNavController().navigate(R.id.videoFragment)
        }
    }

    /**
     * If no file exists for the side, nothing is loaded and the previous image stays in the view.
     */
    private fun loadPreviewImage(step: PhotoSide) {
        val image = captureViewModel.getFile(step)
        image?.let {
            val imageBitmap = it.toBitmap()
            // Caching is disabled in both memory and disk, so a retaken photo is never replaced by
            // an earlier one.
            Glide.with(this)
                .load(imageBitmap)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .centerCrop()
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        result: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide put the drawable into the view itself.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Fall back to showing the decoded file directly
                        previewImageView.setImageBitmap(it.toBitmap())
                        // Returning true tells Glide the failure is handled, so it does not apply
                        // its own failure handling.
                        return true
                    }
                })
                .into(previewImageView)
        }
    }

    /**
     * API 23 and up use the overload that takes a theme (null here), and older levels fall back to
     * the single-argument form.
     */
    fun getColorCompat(id: Int) = if (Build.VERSION.SDK_INT >= 23) {
        resources.getColor(id, null)
    } else {
        resources.getColor(id)
    }

    private fun showErrorDialog(statusCode: String?, error: String) {
        val builder = AlertDialog.Builder(requireActivity())
        with(builder) {
            setTitle(R.string.check_id_card)
            setMessage(error)

            // The OK button always clears the eKYC callback. Only a "403" code also finishes the
            // activity with the message. Other errors leave the user on this screen.
            setPositiveButton("OK") { _, _ ->
                EkycFull.setOnListenEkycCallback(null)
                if (statusCode == "403") {
                    (activity as EkycActivity).finishWithError(error)
                }
            }
        }
        val dialog = builder.create()
        // The dialog can't be cancelled, so it can only be dismissed through OK, which runs that
        // cleanup.
        dialog.setCancelable(false)
        val buttonColor = captureViewModel.getConfig().uiConfig.color
        // The button colour is set on show, because the dialog's buttons are only available to
        // getButton once it is displayed.
        dialog.setOnShowListener {
            val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.setTextColor(buttonColor)
        }
        dialog.show()
    }

    private fun showLoading() {
        loadingLayout.visibility = View.VISIBLE
        polygonloading.visibility = View.VISIBLE
        // Both buttons stay disabled while the overlay is up, so the user can neither start a
        // second upload nor retake mid-request.
        nextButton.isEnabled = false
        recaptureButton.isEnabled = false
    }

    private fun hideLoading() {
        loadingLayout.visibility = View.GONE
        polygonloading.visibility = View.GONE
        nextButton.isEnabled = true
        recaptureButton.isEnabled = true
    }

}
