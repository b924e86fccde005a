/*
 * Shows the device's images in a grid, lets the user pick some, and returns the picked paths to
 * the caller; it can also add a photo taken with the camera. Nothing is built until both storage
 * permissions are granted. After that, initViews copies intent extras into SettingsStore, builds
 * the bottom strip adapter and then the grid adapter that is given that strip, and loads
 * MediaStore paths on an IO coroutine before appending them on the main thread. The camera path
 * runs openCamera, then onActivityResult, which moves the temp file to its final path and inserts
 * it after the camera tile.
 */
package com.garlano.gallery

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Parcelable
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import unnamed.DrawableResources7
import unnamed.GalleryAdapter2
import unnamed.GalleryConfig
import unnamed.ImageBottomAdapter
import unnamed.ImageLoader
import unnamed.ImageType
import unnamed.R.layout as Layout
import unnamed.PhotoFileHelper
import unnamed.SettingsStore
import unnamed.ViewIds15

/**
 * The grid adapter calls back through SelectionListener with the selected count, which drives
 * updateSendButton.
 */
class GallerySendoActivity : AppCompatActivity(), GalleryAdapter2.SelectionListener {

    private lateinit var mImageBottomSendoAdapter: ImageBottomAdapter
    private lateinit var mGalleryAdapter: GalleryAdapter2
    /**
     * Absolute path of the temp file made in openCamera. moveCapturedPhoto reads it after the
     * camera returns.
     */
    private var photoPath = ""
    /**
     * onRequestPermissionsResult dispatches on this code and on READ_WRITE_EXTERNAL.
     */
    private val CAMERA_PERMISSION = 101
    /**
     * Delay before clickFirstItem, so the RecyclerView can lay out the inserted row and
     * findViewHolderForAdapterPosition can return it.
     */
    private val delayMillis = 100L
    private val READ_WRITE_EXTERNAL = 100
    private val REQUEST_CAMERA = 102
    private var photoUri: Uri? = null
    /**
     * Replaced in openCamera by the newest DCIM/Camera file. onActivityResult compares against it
     * to tell whether the camera app added a newer file.
     */
    private var lastImageFile = File("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layout.activity_gallery_sendo)

        // Without both permissions, setup waits for onRequestPermissionsResult, which either calls
        // initViews or finishes the activity.
        if (hasStoragePermissions()) {
            initViews()
        } else {
            requestStoragePermissions()
        }

    }


    private fun initViews() {
        readIntentExtras()
        ImageLoader.loadResource(
            this,
            findViewById<ImageView>(ViewIds15.ivBack),
            DrawableResources7.ic_24_arrow_back
        )
        // The send button starts disabled and inactive-styled until updateSendButton gets a
        // nonzero count.
        findViewById<TextView>(ViewIds15.tvAddImage)
            .setBackgroundResource(DrawableResources7.bg_tv_send_not_active_evaluation)

        findViewById<TextView>(ViewIds15.tvAddImage)
            .isEnabled = false

        // Order matters. setupGalleryRecycler reads the lateinit mImageBottomSendoAdapter, and
        // loadLocalImages needs mGalleryAdapter, so each must come after the setup it depends on.
        setupBottomRecycler()
        setupGalleryRecycler()
        loadLocalImages()
        setupClickListeners()

    }

    private fun readIntentExtras() {
        // Each setting falls back to the value already in SettingsStore when there are no extras
        // or the key is absent. For example, with no extras, the current threshold is written back
        // unchanged.
        SettingsStore.setPrimaryThreshold(intent.extras
            ?.getInt(
                "NUMBER_IMAGE_ONE_ROW",
                SettingsStore.getPrimaryThreshold()
            ) ?: SettingsStore.getPrimaryThreshold())

        SettingsStore.setPrimaryEnabled(
            intent.extras?.getBoolean(
                "IS_SHOW_LIST_IMAGE_BOTTOm",
                SettingsStore.isPrimaryEnabled()
            ) ?: SettingsStore.isPrimaryEnabled())

        SettingsStore.setSecondaryThreshold(intent.extras
            ?.getInt(
                "MAX_IMAGE_SELECTED",
                SettingsStore.getSecondaryThreshold()
            ) ?: SettingsStore.getSecondaryThreshold())

        SettingsStore.setSecondaryEnabled(
            intent.extras?.getBoolean(
                "IS_SHOW_CAMERA",
                SettingsStore.isSecondaryEnabled()
            ) ?: SettingsStore.isSecondaryEnabled())
    }

    private fun setupGalleryRecycler() {
        val lstGalleryDevice =
            mutableListOf<GalleryConfig>()
        // The grid's column count comes from the primary threshold, so NUMBER_IMAGE_ONE_ROW = 3
        // gives three columns.
        findViewById<RecyclerView>(ViewIds15.rvGallery).layoutManager =
            GridLayoutManager(this, SettingsStore.getPrimaryThreshold())
        // The adapter starts empty, and loadLocalImages fills it later.
        mGalleryAdapter =
            GalleryAdapter2(lstGalleryDevice, this)
        findViewById<RecyclerView>(ViewIds15.rvGallery).adapter =
            mGalleryAdapter
        mGalleryAdapter.setImageBottomAdapter(mImageBottomSendoAdapter)
        mGalleryAdapter.setSelectionListener(this)
    }

    private fun setupBottomRecycler() {
        val lstImageBottom = mutableListOf<GalleryConfig>()
        findViewById<RecyclerView>(ViewIds15.rvListImageBottom).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mImageBottomSendoAdapter =
            ImageBottomAdapter(lstImageBottom, this)
        findViewById<RecyclerView>(ViewIds15.rvListImageBottom).adapter =
            mImageBottomSendoAdapter
        // Only visibility depends on the flag. The adapter still exists, and getSelectedImagePaths
        // reads its items.
        if (!SettingsStore.isPrimaryEnabled())
            findViewById<RecyclerView>(ViewIds15.rvListImageBottom).visibility =
                View.GONE
    }

    private fun hasStoragePermissions(): Boolean {
        return PhotoFileHelper.checkPermission(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            this
        ) && PhotoFileHelper.checkPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            this
        )
    }

    private fun requestStoragePermissions() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            READ_WRITE_EXTERNAL
        )
    }

    private fun requestCameraPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.CAMERA
            ), CAMERA_PERMISSION
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            READ_WRITE_EXTERNAL -> {
                // Both grants are required. The size check guards the two index reads, and a
                // denial or an empty result (a cancelled request) closes the activity.
                if (grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    initViews()
                } else {
                    finish()
                }
            }
            CAMERA_PERMISSION -> {
                // A denied camera permission does nothing, and the gallery stays as it is.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    openCamera()
            }
        }
    }

    private fun loadLocalImages() {
        CoroutineScope(Dispatchers.IO).launch {
            val listGalleryFromDevice = queryImagePaths()

            // Each path that passes the extension filter becomes an unselected IMAGE entry.
            val listImageConvert =
                filterImagePaths(listGalleryFromDevice as MutableList<String>)
                    .map { GalleryConfig(it, false, 0, ImageType.IMAGE) }
                    as MutableList<GalleryConfig>

            // The camera tile goes at index 0 with an empty path. Captured photos are later
            // inserted at index 1 so they come after it.
            if (SettingsStore.isSecondaryEnabled()) {
                listImageConvert.add(
                    0,
                    GalleryConfig("", false, 0, ImageType.CAMERA)
                )
            }

            // The adapter's list is changed only on the main thread. After each add, itemCount - 1
            // is the position just appended.
            withContext(Dispatchers.Main) {
                for (sq in listImageConvert) {
                    mGalleryAdapter.getItems().add(sq)
                    mGalleryAdapter.notifyItemInserted(mGalleryAdapter.itemCount - 1)
                }
            }
        }
    }

    private suspend fun queryImagePaths(): List<String> {
        val paths = arrayListOf<String>()
        val projection = arrayOf<String>(MediaStore.MediaColumns.DATA)
        // Sorting by _ID descending puts the most recently added images first.
        val sortOrder = "${MediaStore.MediaColumns._ID} DESC"

        // If the query yields no cursor, the result is an empty list.
        contentResolver?.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection, null, null, sortOrder
        )?.let {
            val index = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            while (it.moveToNext()) {
                paths.add(it.getString(index))
            }
            it.close()
        }

        return paths
    }

    private fun filterImagePaths(listGalleryFromDevice: List<String>): List<String> {
        return listGalleryFromDevice.filter {
            // Matching ignores case, so "IMG_1.JPG" is kept and "a.gif" is dropped.
            it.lowercase().endsWith(".png") ||
                    it.lowercase().endsWith(".jpg") ||
                    it.lowercase().endsWith(".jpeg") ||
                    it.lowercase().endsWith(".heic")
        }
    }

    private fun setupClickListeners() {
        findViewById<TextView>(ViewIds15.tvAddImage)
            .setOnClickListener(::returnSelectedImages)
        findViewById<ImageView>(ViewIds15.ivBack)
            .setOnClickListener(::closeActivity)
    }

    private fun closeActivity(v: View) {
        finish()
    }


    /**
     * The result intent carries the strip's paths under LIST_PATH_LOCAL with RESULT_OK, and then
     * the activity closes.
     */
    private fun returnSelectedImages(v: View?) {
        val intent = Intent()
        intent.putParcelableArrayListExtra(
            "LIST_PATH_LOCAL",
            getSelectedImagePaths() as ArrayList<out Parcelable>
        )
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Paths follow the order of the bottom strip's items.
     */
    private fun getSelectedImagePaths(): MutableList<String> {
        val paths: MutableList<String> = mutableListOf()
        mImageBottomSendoAdapter.items.forEach {
            paths.add(it.path)
        }
        return paths
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result is handled. Any other result leaves the gallery unchanged.
        if (resultCode == RESULT_OK) {
            val dirImg =
                File(Environment.getExternalStorageDirectory().toString() + File.separator + "DCIM/Camera")
            val listImage: Array<File>? = dirImg.listFiles()
            if (listImage != null && listImage.size > 0) {
                // The array is non-empty here, so maxByOrNull returns a file. The delete below
                // runs only if that file is newer than the one recorded in openCamera.
                val fileRecent = listImage.maxByOrNull { it.lastModified() }!!
                // Drop the extra copy the camera app stored in DCIM/Camera from the media store
                if (fileRecent.lastModified() > lastImageFile.lastModified()) {
                    this.contentResolver.delete(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.ImageColumns.DATA + "=?",
                        arrayOf(fileRecent.absolutePath)
                    )
                }
            }
            // The final location comes from PhotoFileHelper, and the temp file is moved there.
            val finalPath = PhotoFileHelper.getPhotoPath()
            if (moveCapturedPhoto(finalPath)) {
                // Index 1 keeps the camera tile first. The range change refreshes the rows that
                // shifted down by one.
                mGalleryAdapter.getItems().add(1, GalleryConfig(finalPath, false, 0, ImageType.IMAGE))
                mGalleryAdapter.notifyItemInserted(1)
                mGalleryAdapter.notifyItemRangeChanged(1, mGalleryAdapter.getItems().size - 1)
                // Clicking the new row after the delay selects the captured photo as if the user
                // had tapped it.
                Handler().postDelayed({
                    clickFirstItem()
                }, delayMillis)
            }

        }
    }

    /**
     * The temp file is copied, then deleted, then scanned so MediaStore indexes the final path.
     * The method returns false when no temp file exists, for example if photoPath is still empty.
     * Kotlin's copyTo throws if finalPath already exists.
     */
    private fun moveCapturedPhoto(finalPath: String): Boolean {
        val tempfile = File(photoPath)
        if (File(photoPath).exists()) {
            tempfile.copyTo(File(finalPath))
            tempfile.delete()
            PhotoFileHelper.scanFile(this, finalPath)
            return true
        }
        return false
    }

    /**
     * Position 1 is the first photo after the camera tile. If its view holder is not laid out yet,
     * the call does nothing.
     */
    private fun clickFirstItem() {
        findViewById<RecyclerView>(ViewIds15.rvGallery)
            .findViewHolderForAdapterPosition(1)?.itemView?.performClick()
    }

    private fun openCamera() {
        // Remember the newest camera image to detect the one the camera app adds
        val dirImg =
            File(Environment.getExternalStorageDirectory().toString() + File.separator + "DCIM/Camera")
        val listImage: Array<File>? = dirImg.listFiles()
        if (listImage != null && listImage.isNotEmpty()) {
            // If no file is found, the previous value is kept.
            lastImageFile = listImage.maxByOrNull { it.lastModified() } ?: lastImageFile
        }


        // If the file cannot be created, the camera is not launched.
        val photoFile: File = try {
            PhotoFileHelper.createImageFile(this)
        } catch (ex: Exception) {
            return
        }
        // A FileProvider URI lets the camera app write into this app's file. photoPath keeps the
        // plain path for moveCapturedPhoto.
        photoUri =
            FileProvider.getUriForFile(this, "com.garlano.rating_order.fileprovider", photoFile)
        photoPath = photoFile.absolutePath
        val takePictureIntent =
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            }
        startActivityForResult(takePictureIntent, REQUEST_CAMERA)
    }

    /**
     * A count of 0 disables the send button and gives it the inactive background. Any other count
     * enables it with the active background.
     */
    override fun updateSendButton(count: Int) {
        if (count == 0) {
            findViewById<TextView>(ViewIds15.tvAddImage)
                .setBackgroundResource(DrawableResources7.bg_tv_send_not_active_evaluation)
            findViewById<TextView>(ViewIds15.tvAddImage)
                .isEnabled = false

        } else {
            findViewById<TextView>(ViewIds15.tvAddImage)
                .setBackgroundResource(DrawableResources7.bg_tv_send_evaluation)
            findViewById<TextView>(ViewIds15.tvAddImage)
                .isEnabled = true
        }
    }

}
