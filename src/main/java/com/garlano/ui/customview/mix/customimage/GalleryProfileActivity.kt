/*
 * Builds the gallery's first screen: one entry per image directory, each holding the paths of the
 * images found for it, shown in a vertical RecyclerView through ParentCategoryAdapter. onCreate
 * asks for READ_EXTERNAL_STORAGE when it is not granted. It then runs loadImageFolders once and
 * loadImagesInFolder once per folder, all on the main thread. As ActionCallback2 it opens
 * FolderImageDisplay for a folder or EditImageActivity for a picture, both with request code 5000.
 * onActivityResult forwards the returned data to this screen's caller and finishes.
 */
package com.garlano.ui.customview.mix.customimage

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.ui.customview.mix.customimage.circlecrop.EditImageActivity
import unnamed.ActionCallback2
import unnamed.ChildModel
import unnamed.GalleryImage
import unnamed.ImageFolder
import unnamed.LayoutRes
import unnamed.ParentCategory
import unnamed.ParentCategoryAdapter
import unnamed.ViewIds9

class GalleryProfileActivity : AppCompatActivity(), ActionCallback2 {


    /**
     * Uses the same LIKE query as the folder screen but reads only DATA, so each GalleryImage
     * carries just a path. The pattern is a substring match, so a folder path such as
     * "/storage/x/" also matches images in "/storage/x/Camera/". Exceptions are swallowed and the
     * partial list is returned.
     */
    fun loadImagesInFolder(path: String?): ArrayList<GalleryImage> {

        var images: ArrayList<GalleryImage> = ArrayList<GalleryImage>()
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.ImageColumns.DATA
        )
        val cursor = this@GalleryProfileActivity.contentResolver.query(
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
                galleryImage.path = cursor?.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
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

        }

        return images

    }

    /**
     * Groups all images into folders keyed by the directory that holds them. Any
     * exception ends the scan and returns the folders found so far.
     */
    fun loadImageFolders(): ArrayList<ImageFolder> {

        // Folders in the order their first image appears in the cursor.
        val folder = ArrayList<ImageFolder>()
        // Directory strings already seen, kept alongside folder so that contains() decides whether
        // a row starts a new folder.
        val folderPath = ArrayList<String>()

        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Images.ImageColumns.BUCKET_ID
        )


        val cursor = this@GalleryProfileActivity.contentResolver.query(uri, projection, null, null, null)
        try {
            cursor?.moveToFirst()
            do {
                val imageFolder = ImageFolder()
                val name = cursor?.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                val datapath = cursor?.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                // For DATA "/storage/x/Camera/a.jpg" this gives "/storage/x/Camera/", the image's
                // own directory, also when the bucket name is missing.
                val folderpaths = datapath?.substringBeforeLast("/") + "/"

                // A new directory takes its bucket name and its first image as thumbnail.
                if (!folderPath.contains(folderpaths)) {
                    folderPath.add(folderpaths)
                    imageFolder.path = folderpaths
                    imageFolder.name = name
                    imageFolder.thumbnail = datapath
                    imageFolder.updateCount()
                    folder.add(imageFolder)

                } else {
                    // A known directory is found by a linear scan. Its thumbnail is overwritten,
                    // so it ends as the last matching row in cursor order, and updateCount is
                    // called once for every row of that directory.
                    for (i in folder.indices) {
                        if (folder[i].path == folderpaths) {
                            folder[i].thumbnail = datapath
                            folder[i].updateCount()
                        }
                    }

                }
            } while (cursor?.moveToNext() == true)
            cursor?.close()

        } catch (ex: Exception) {

        }
        return folder
    }

    override fun onCancel(picturePath: String) {
        val intent = Intent(this@GalleryProfileActivity, EditImageActivity::class.java)
        intent.putExtra("picturePath", picturePath)
        startActivityForResult(intent, 5000)
    }

    /**
     * Opens the folder screen with the extras it reads in onCreate. Reusing code 5000 lets one
     * onActivityResult branch forward results from either screen.
     */
    override fun onResult(pictureFolderPath: String, folderName: String) {
        val intent = Intent(this@GalleryProfileActivity, FolderImageDisplay::class.java)
        intent.putExtra("folderPath", pictureFolderPath)
        intent.putExtra("folderName", folderName)
        startActivityForResult(intent, 5000)
    }

    /**
     * Forwards any non-null result for code 5000 as RESULT_OK and closes, so a picture edited two
     * screens deep reaches this activity's caller.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 5000) {
            if (data != null) {
                setResult(RESULT_OK, data)
                finish()
            }
        }
    }


    companion object


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_gallery_profile)

        // Check if we have read permission
        val permission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                1
            )
        }

        val recyclerView: RecyclerView = findViewById(ViewIds9.rv_parent)!!
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val items: MutableList<ParentCategory> = mutableListOf()


        val newFolder:ArrayList<ImageFolder> = loadImageFolders()

        // Each folder's images are queried separately, so N folders cost N+1 MediaStore queries.
        // An image with no path becomes an empty string in its ChildModel.
        for ((index, value) in newFolder.withIndex()) {
            var imagers = loadImagesInFolder(value.path)
            val con = ArrayList<ChildModel>()
            for ((index, value) in imagers.withIndex()) {
                con.add(index, ChildModel(value.path?: ""))
            }
            items.add(ParentCategory(
                value.path,
                value.name,

                con,
            ))
        }

        // This activity is passed for both remaining arguments, which covers the ActionCallback2
        // role that receives folder and picture choices.
        recyclerView.adapter = ParentCategoryAdapter(items, this, this)

        val btnBack = findViewById<ImageView>(ViewIds9.btnBack)
        btnBack?.setOnClickListener {
            onBackPressed()
        }

    }
}
