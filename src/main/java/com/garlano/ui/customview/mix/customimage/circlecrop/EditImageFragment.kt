/*
 * Shows the picture from the path argument in a full-size CropImageView, with a "Xong" button in
 * its bottom end corner. The button hands the fragment to EditImagePermissionHandler.
 * onStoragePermissionGranted starts the crop through CropRequest and writes the returned bitmap
 * through ImageCropper to a new cache file. It then finishes the host activity with that file as
 * the result. A failure in either the crop or the save shows a toast and leaves the screen open.
 */
package com.garlano.ui.customview.mix.customimage.circlecrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.garlano.ui.customview.mix.customimage.circlecrop.lib.CropImageView
import java.io.File
import unnamed.BitmapCallback
import unnamed.CropRequest
import unnamed.EditImagePermissionHandler
import unnamed.ImageCropper
import unnamed.UriCallback

/**
 * Crops the chosen picture to the round avatar frame. "Xong" saves the crop as a PNG in the app's
 * cache and returns it to the caller (data = its Uri, extra "picturePath" = its path).
 */
class EditImageFragment : Fragment() {

    private var cropImageView: CropImageView? = null
    /**
     * Read from the arguments on each access; empty when newInstance did not set it.
     */
    private val picturePath: String
        get() = arguments?.getString(ARG_PICTURE_PATH).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        val cropView = CropImageView(inflater.context)
        // -1 here is MATCH_PARENT, and -2 for the button below is WRAP_CONTENT.
        root.addView(cropView, FrameLayout.LayoutParams(-1, -1))
        val done = Button(inflater.context)
        done.text = "Xong"
        done.setOnClickListener { EditImagePermissionHandler.handle(this) }
        root.addView(done, FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM or Gravity.END))
        cropImageView = cropView
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cropImageView?.setImageBitmap(BitmapFactory.decodeFile(picturePath))
    }

    fun onStoragePermissionGranted() {
        // Returns without cropping when no view has been created yet.
        val cropView = cropImageView ?: return
        CropRequest(cropView, Uri.fromFile(File(picturePath))).startCrop(object : BitmapCallback {
            override fun onBitmapReady(map: Bitmap) {
                // A millisecond timestamp names the file, so each crop writes a new file instead
                // of replacing the last one.
                val out = File(requireContext().cacheDir, "avatar_crop_${System.currentTimeMillis()}.png")
                ImageCropper(cropView, map)
                    .setCompressFormat(Bitmap.CompressFormat.PNG)
                    .save(Uri.fromFile(out), object : UriCallback {
                        override fun onUriSelected(uri: Uri) {
                            // The fragment may be detached by the time the save reports back; then
                            // the result is dropped.
                            val activity = activity ?: return
                            activity.setResult(Activity.RESULT_OK, Intent().setData(uri).putExtra(ARG_PICTURE_PATH, out.path))
                            activity.finish()
                        }

                        override fun handle(throwable: Throwable) = showError()
                    })
            }

            override fun handle(throwable: Throwable) = showError()
        })
    }

    private fun showError() {
        context?.let { Toast.makeText(it, "Không thể cắt ảnh", Toast.LENGTH_SHORT).show() }
    }

    companion object {
        private const val ARG_PICTURE_PATH = "picturePath"

        fun newInstance(picturePath: String): EditImageFragment {
            return EditImageFragment().apply {
                arguments = Bundle().apply { putString(ARG_PICTURE_PATH, picturePath) }
            }
        }
    }
}
