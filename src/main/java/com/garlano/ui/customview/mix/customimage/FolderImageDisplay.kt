/*
 * Shows the images whose stored path contains a folder path, and hands a chosen image on to the
 * editing screen. onCreate reads the "folderName" and "folderPath" extras and queries MediaStore
 * through loadImagesInFolder. It then gives the list to FolderImageAdapter, with this activity as
 * its ActionCallback2. onCancel starts EditImageActivity with request code 5000. onActivityResult
 * passes the returned data back to this screen's own caller and closes, so an edited result
 * travels back up the chain of screens.
 */
package com.garlano.ui.customview.mix.customimage

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.garlano.ui.customview.mix.customimage.circlecrop.EditImageActivity
import unnamed.ActionCallback2
import unnamed.GalleryImage
import unnamed.FolderImageAdapter
import unnamed.LayoutRes
import unnamed.SpacingItemDecoration
import unnamed.ViewIds9

class FolderImageDisplay :AppCompatActivity(), ActionCallback2 {
    private var folderNameView: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var folderImages: ArrayList<GalleryImage>? = null
    private var progressBar:ProgressBar? = null
    private var folderPath: String?= null


    /**
     * Rows are matched with a SQL LIKE on DATA, so "%path%" takes any image whose file path
     * contains path anywhere; a null path gives "%%", which matches every row with a non-null
     * DATA. Each row fills a GalleryImage with name, path and size as strings, and the list is
     * then reversed from cursor order. Any exception is swallowed and the images gathered so far
     * are returned, still in cursor order if the reversal was not reached.
     */
    fun loadImagesInFolder(path: String?): ArrayList<GalleryImage> {
        var images: ArrayList<GalleryImage> = ArrayList<GalleryImage>()
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE
        )
        val cursor = this@FolderImageDisplay.contentResolver.query(
            uri,
            projection,
            MediaStore.Images.Media.DATA + " like ? ",
            arrayOf("%${path ?: ""}%"),
            null
        )
        try {
            cursor?.moveToFirst()
            do {
                val galleryImage = GalleryImage()
                galleryImage.displayName = cursor?.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))
                galleryImage.path = cursor?.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                galleryImage.size = cursor?.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE))
                images.add(galleryImage)
            } while (cursor?.moveToNext() == true)
            cursor?.close()

            // Newest images first
            val reSelectedImages = ArrayList<GalleryImage>()
            for (i in images.size - 1 downTo 0) {
                reSelectedImages.add(images[i])
            }
            images = reSelectedImages
        } catch (ex: Exception) {

        } finally {
            // Closes the cursor also when the loop threw before reaching the close inside try.
            cursor?.close()
        }

        return images
    }

    override fun onResult(pictureFolderPath: String, folderName: String) {
    }

    /**
     * Opens the editor for the chosen picture; request code 5000 is the one matched in
     * onActivityResult.
     */
    override fun onCancel(picturePath: String) {
        val returnIntent = Intent(this@FolderImageDisplay, EditImageActivity::class.java)
        returnIntent.putExtra("picturePath", picturePath)
        startActivityForResult(returnIntent, 5000);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for code 5000 that carry data are forwarded, whatever resultCode says. They
        // are returned as RESULT_OK and this screen closes, so an edit that comes back without
        // data leaves the user here.
        if (requestCode == 5000) {
            if (data != null) {
                setResult(RESULT_OK, data)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_folder_image)


        folderNameView  =  findViewById<TextView>(ViewIds9.tvAllImage)
        folderNameView?.text = intent.getStringExtra("folderName")
        folderPath = intent.getStringExtra("folderPath")

        folderImages = ArrayList<GalleryImage>()

        recyclerView = findViewById<RecyclerView>(ViewIds9.recycler)
        recyclerView?.addItemDecoration(SpacingItemDecoration(this, false))
        recyclerView?.hasFixedSize()
        progressBar = findViewById<ProgressBar>( ViewIds9.loader)

        if(folderImages == null || folderImages!!.isEmpty()){
            // The loader is shown and hidden within the same main-thread call, with the query and
            // adapter setup in between.
            progressBar?.visibility = View.VISIBLE
            folderImages = loadImagesInFolder(folderPath)
            val imageAdapter = FolderImageAdapter(  folderImages!!, this@FolderImageDisplay, this)
            recyclerView?.adapter = imageAdapter
            progressBar?.visibility = View.GONE

        }
        findViewById<View>(ViewIds9.btnBack)?.setOnClickListener {
            onBackPressed()
        }
    }
}
