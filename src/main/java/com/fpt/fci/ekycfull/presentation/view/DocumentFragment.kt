/*
 * Shows the camera for photographing one side of an identity document and records each photo
 * against the current eKYC step in a view model shared with the activity. Once the view exists,
 * the title and capture button are set from the step and config, and the camera starts. A capture
 * writes to a file named after the step. When the photo is saved, the screen either opens again
 * for the back side or moves on to the preview screen.
 */
package com.fpt.fci.ekycfull.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.fpt.fci.ekycfull.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.io.File
import unnamed.DocumentType
import unnamed.EkycStep
import unnamed.SharedViewModel

class DocumentFragment : CameraFragment() {
    // View model shared with the hosting activity
    private val viewModel: SharedViewModel by createViewModelLazy(
        SharedViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this)
    )
    private lateinit var titleTextView: TextView
    private lateinit var fab: FloatingActionButton

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.document_fragment_new, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(view)
        // Posting defers startCamera until the view is attached, by which time bindViews has
        // already set viewFinder.
        view.post {
            startCamera(true)
        }
    }

    private fun bindViews(view: View) {
        fab = view.findViewById(R.id.fab)

        // The capture button is shown unless the UI config sets isHideFab.
        if(viewModel.getConfig().uiConfig.isHideFab) fab.hide()
        else fab.show()

        fab.setOnClickListener {
            captureDocument()
        }

        // viewFinder is inherited from CameraFragment and must be bound before startCamera runs.
        viewFinder = view.findViewById(R.id.viewFinder)

        titleTextView = view.findViewById(R.id.titleTextView)
        titleTextView.text = getTitleText()

    }

    private fun captureDocument() {
        val step = viewModel.getCurrentStep()
        // The file is named after the step's enum name, so the Front step writes Front.jpg through
        // the activity's getImageFile.
        val file = (activity as EkycActivity).getImageFile(step.name)

        takePhoto(file)
    }

    override fun onPhotoSaved(file: File) {
        // The file is stored first, so the preview or the next screen can read it whichever branch
        // runs below.
        viewModel.setFile(viewModel.getCurrentStep(), file)

        // Navigation happens only while this fragment is still the current destination, so a
        // callback that arrives after the user has left does not navigate again.
        if (findNavController().currentDestination?.id == R.id.documentFragment) {
            // A front photo of a card or driver licence needs a back side, so this screen opens
            // again and the shared step is advanced. A passport front, or any back photo, ends
            // capture instead.
            if (viewModel.getCurrentStep() == EkycStep.Front &&
                viewModel.getConfig().sessionConfig.documentType != DocumentType.PASSPORT
            ) {
                findNavController().navigate(R.id.documentFragment)
                viewModel.advanceStep()
            } else {
                // The camera is released before leaving for the preview screen.
                unbindCamera()
                findNavController().navigate(R.id.previewFragment)
            }
        }
    }

    fun onImageFailed(file: File) {}

    /**
     * Documents are photographed only; no video is recorded here.
     */
    override fun onVideoSaved(videoFile: File) {}

    /**
     * The title depends on both step and document type. For example, Back with IDENTITY_CARD gives
     * id_back_title, a passport shows passport_title on either step, and any other step gets an
     * empty string.
     */
    private fun getTitleText(): String {
        val step = viewModel.getCurrentStep()
        val documentType = viewModel.getConfig().sessionConfig.documentType

        return when (step) {
            EkycStep.Front -> when (documentType) {
                DocumentType.DRIVER_LICENSE -> resources.getString(R.string.driver_front_title)
                DocumentType.IDENTITY_CARD -> resources.getString(R.string.id_front_title)
                DocumentType.PASSPORT -> resources.getString(R.string.passport_title)
            }
            EkycStep.Back -> when (documentType) {
                DocumentType.DRIVER_LICENSE -> resources.getString(R.string.driver_back_title)
                DocumentType.IDENTITY_CARD -> resources.getString(R.string.id_back_title)
                DocumentType.PASSPORT -> resources.getString(R.string.passport_title)
            }
            else -> ""
        }
    }

}
