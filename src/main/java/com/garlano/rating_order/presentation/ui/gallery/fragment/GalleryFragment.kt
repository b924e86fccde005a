/*
 * Shows a grid of gallery items and a horizontal strip of chosen images, lets the user add a
 * camera photo, and hands the final selection back through a RatingCallback. configure must run
 * before the view is created, because setup reads selectedItems, callback and productId.
 * onActivityCreated registers view model observers, builds the bottom strip and then the grid, and
 * asks the view model for gallery paths, which arrive through galleryList. A pathEvent requests
 * camera permission and a statusEvent opens the camera. openCamera and onActivityResult share
 * photoFilePath and lastImageFile to copy the capture and find the camera app's own copy.
 */
package com.garlano.rating_order.presentation.ui.gallery.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.rating_order.domain.model.ItemGallery
import java.io.File
import org.koin.android.ext.android.get
import unnamed.AppHelper
import unnamed.DrawableIds
import unnamed.GalleryAdapter
import unnamed.GalleryViewModel
import unnamed.ImageBottomAdapter2
import unnamed.ImageLoader
import unnamed.R
import unnamed.MediaSourceType
import unnamed.PermissionUtils
import unnamed.RatingCallback
import unnamed.RatingNavigationTarget
import unnamed.StringResources3
import unnamed.ViewIds

class GalleryFragment(
    private val isFormActivity: Boolean = false
) : Fragment() {

    /**
     * Assigned in onCreateView; every view lookup in this class goes through it.
     */
    private lateinit var mView: View
    private lateinit var mGalleryAdapter: GalleryAdapter
    private lateinit var mListImageBottomAdapter: ImageBottomAdapter2
    private var photoUri: Uri? = null
    private val viewModel: GalleryViewModel = get()
    /**
     * Initial selection from configure; setup seeds both the bottom strip and the view model with
     * it.
     */
    private var selectedItems: List<ItemGallery> = mutableListOf()
    private val spanCount = 4
    private var callback: RatingCallback? = null
    /**
     * Absolute path of the temp file made in openCamera; saveCapturedPhoto copies from it.
     */
    private var photoFilePath: String = ""
    private var productId = ""
    /**
     * Newest file in DCIM/Camera just before the camera launches; onActivityResult compares
     * timestamps against it.
     */
    private var lastImageFile = File("")
    /**
     * After this delay the inserted cell has usually been laid out; if not,
     * findViewHolderForAdapterPosition returns null and the ?. chain skips the click.
     */
    private val delayMillis = 100L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_gallery_rating_order,
            container,
            false
        ).also { mView = it }
    }

    /**
     * Observers are registered before setupViews starts the gallery load, so the galleryList
     * result is not missed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
        setupViews()
        setupClickListeners()
    }

    private fun setupViews() {
        ImageLoader.loadIconSrc(requireContext(), mView.findViewById<ImageView>(ViewIds.ivBack), DrawableIds.ic_24_arrow_back)
        // Must come before setupGalleryList, which hands mListImageBottomAdapter to the grid
        // adapter; the lateinit would throw otherwise.
        setupBottomList()
        setupGalleryList()
        viewModel.doUseCaseGetAllPathGallery(selectedItems)
    }

    private fun setupClickListeners() {
        mView.findViewById<ImageView>(ViewIds.ivBack).setOnClickListener {
            finishGallery()
        }
        // Uploads with the count of images in the bottom strip, then returns that strip merged
        // with the view model's selection; inside a form activity the fragment is not popped.
        mView.findViewById<TextView>(ViewIds.tvAddImage).setOnClickListener {
            val listItem = mListImageBottomAdapter.getItems()
            viewModel.uploadRating(
                productID = productId,
                totalImage = listItem.size,
                context =  requireContext()
            )
            callback?.navigateTo(RatingNavigationTarget.NONE)
            callback?.sendGalleryItems(viewModel.mergeSelectedItems(listItem, viewModel.selectedItems).toMutableList())
            if (!isFormActivity) {
                fragmentManager?.popBackStack()
            }
        }
    }

    /**
     * Leaves without uploading and returns the view model's selectedItems unchanged.
     */
    fun finishGallery() {
        callback?.navigateTo(RatingNavigationTarget.NONE)
        callback?.sendGalleryItems(viewModel.selectedItems)
        if(!isFormActivity) {
            fragmentManager?.popBackStack()
        }
    }

    /**
     * If never called, selectedItems stays empty, productId stays empty and callback stays null,
     * so every callback call is skipped.
     */
    fun configure(
        listItemGalleryChoose: List<ItemGallery>,
        callback: RatingCallback,
        productID: String
    ) {
        selectedItems = listItemGalleryChoose
        this.callback = callback
        productId = productID
    }

    private fun observeViewModel() {
        viewModel.apply {
            // Request code 101 is the one matched in onRequestPermissionsResult.
            pathEvent.observe(viewLifecycleOwner) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), 101)
            }
            statusEvent.observe(viewLifecycleOwner) {
                openCamera()
            }
            // Items are appended one by one, e.g. a grid holding 3 items that receives 2 notifies
            // inserts at 3 and then 4; the selected count comes from the initial selection, not
            // the loaded items.
            galleryList.observe(viewLifecycleOwner) {
                mView.findViewById<TextView>(ViewIds.tvAddImage)
                    .setBackgroundResource(DrawableIds.bg_tv_send_evaluation)
                mView.findViewById<TextView>(ViewIds.tvAddImage).setEnabled(true)
                it.forEach { item ->
                    mGalleryAdapter.getItems().add(item)
                    mGalleryAdapter.notifyItemInserted(mGalleryAdapter.itemCount - 1)
                }
                mGalleryAdapter.selectedCount = this@GalleryFragment.selectedItems.size
                setImageCount(this@GalleryFragment.selectedItems.size)

            }
            // A count of zero greys out and disables the send button; any other count enables it.
            imageCount.observe(viewLifecycleOwner) { count ->
                if (count == 0) {
                    mView.findViewById<TextView>(ViewIds.tvAddImage)
                        .setBackgroundResource(DrawableIds.bg_tv_send_not_active_evaluation)
                    mView.findViewById<TextView>(ViewIds.tvAddImage).setEnabled(false)
                } else {
                    mView.findViewById<TextView>(ViewIds.tvAddImage)
                        .setBackgroundResource(DrawableIds.bg_tv_send_evaluation)
                    mView.findViewById<TextView>(ViewIds.tvAddImage).setEnabled(true)
                }
            }
        }
    }

    private fun setupBottomList() {
        mView.findViewById<RecyclerView>(ViewIds.rvListImageBottom).apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // The strip gets its own copy of selectedItems, so adding to or removing from the
            // strip leaves the fragment's list as it was.
            adapter = ImageBottomAdapter2(selectedItems.toMutableList(), requireContext()).also {
                mListImageBottomAdapter = it
            }
        }
        viewModel.addSelectedItems(selectedItems)
    }

    private fun setupGalleryList() {
        // Starts empty; the galleryList observer fills it later.
        var items: MutableList<ItemGallery> = mutableListOf()
        mView.findViewById<RecyclerView>(ViewIds.rvGallery).apply {
            layoutManager = GridLayoutManager(requireContext(), spanCount)
        }

        GalleryAdapter(items, requireContext()).also {
            mGalleryAdapter = it
            mView.findViewById<RecyclerView>(ViewIds.rvGallery).adapter = it
            mGalleryAdapter.listImageBottomAdapter = mListImageBottomAdapter
            mGalleryAdapter.mGalleryViewModel = viewModel
            mGalleryAdapter.tvToast = mView.findViewById<TextView>(ViewIds.tvToast)
            // When the initial selection already holds exactly five items, the max_image message
            // is shown straight away.
            if (selectedItems.size == 5) {
                val mess = resources.getString(StringResources3.max_image)
                AppHelper.showToast(
                    mess,
                    mView.findViewById<TextView>(ViewIds.tvToast),
                    requireContext()
                )
            }
        }
    }

    private fun openCamera() {
        val tempFolder = Environment.getExternalStorageDirectory().toString() + File.separator + "DCIM/Camera"
        val listFile = File(tempFolder).listFiles()
        // A missing or unreadable folder gives null and an empty one gives no files; in both cases
        // lastImageFile keeps its old value.
        if (listFile != null && listFile.size > 0) {
            // listFiles() has no guaranteed order, so the most recently modified entry is taken.
            lastImageFile = listFile.sortedBy { it.lastModified() }.last()
        }
        // If the temp file cannot be created, the function returns and the camera is not started.
        val photoFile = try {
            AppHelper.createImageFile(requireContext())
        } catch (e: Exception) {
            // If the temp file cannot be created, the camera is not started.
            return
        }
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws IllegalArgumentException.
        photoUri = FileProvider.getUriForFile(
            requireContext(),
            "com.garlano.rating_order.fileprovider",
            photoFile
        )
        photoFilePath = photoFile.absolutePath
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        }
        // onActivityResult checks only the result code, not this request code.
        startActivityForResult(intent, 102)
    }

    /**
     * Returns false when the camera wrote nothing to the temp path; copyTo without overwrite
     * throws FileAlreadyExistsException if finalPath already exists.
     */
    private fun saveCapturedPhoto(finalPath:String):Boolean {
        val file = File(photoFilePath)
        val destinationFile = File(finalPath)
        var result = false
        if (File(photoFilePath).exists()) {
            file.copyTo(destinationFile)
            file.delete()
            AppHelper.scanMediaFile(requireContext(), finalPath)
            result = true
        }
        return result
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture does nothing here, so the temp file stays on disk.
        if (resultCode == Activity.RESULT_OK) {
            val listFile = File(Environment.getExternalStorageDirectory().toString() + File.separator + "DCIM/Camera").listFiles()
            // Drop from the media store an image the camera app saved to DCIM/Camera during this capture
            if (listFile != null && listFile.size > 0) {
                val currentLastImage = listFile.sortedBy { it.lastModified() }.last()
                // Example: if the newest file was modified at time T before launch and the camera
                // app also saved its own copy at T+5s, that copy's media store row is deleted by
                // its path.
                if (currentLastImage.lastModified() > lastImageFile.lastModified()) {
                    requireContext().contentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", arrayOf(currentLastImage.absolutePath))
                }
            }
            val finalPath = viewModel.createCameraFilePath()
            if (saveCapturedPhoto(finalPath)) {
                // Position 1 goes to the new photo and the items from 1 onward move down by one;
                // the range-changed call rebinds the shifted cells.
                mGalleryAdapter.getItems().add(
                    1,
                    ItemGallery(finalPath, false, 0, false, MediaSourceType.IMAGE)
                )
                mGalleryAdapter.notifyItemInserted(1)
                mGalleryAdapter.notifyItemRangeChanged(1, mGalleryAdapter.getItems().size)
                // The click goes to the new cell as if the user had tapped it.
                Handler().postDelayed({
                    mView.findViewById<RecyclerView>(ViewIds.rvGallery)
                        .findViewHolderForAdapterPosition(1)?.itemView?.performClick()
                }, delayMillis)
            }

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only grantResults[0] is checked because CAMERA is the only permission requested; an
        // empty result from an interrupted request shows the denied dialog.
        if (requestCode == 101) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            } else {
                PermissionUtils.showPermissionDeniedDialog(requireContext(), StringResources3.permission_message_camera, PermissionUtils.PermissionType.CAMERA)
            }
        }
    }

}
