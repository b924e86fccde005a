/*
 * Shows named images in an ImageView, using a local WEBP copy in app storage when there is one and
 * downloading and caching it otherwise. loadImage checks for the file that getCacheFile names. If
 * it exists, Glide shows it on the main thread. If not, loadAndCache runs in the background: it
 * resolves the name to a URL through mapUrls, fetches a Bitmap with Glide, posts it to the view
 * and then saves it with saveBitmap, so the next call for that name finds the file. getCacheFile
 * and saveBitmap must keep building the same directory, name and ".webp" suffix, or cached files
 * are never found.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import unnamed.RequestOptionsBuilder
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

open class ImageCache
{
    companion object
    {
        // Maps image names to remote URLs. A repeated key such as "bg_search_no_result" keeps only
        // its last pair, and both entries here carry the same URL.
        private val mapUrls = hashMapOf(
            "image_url" to "https://images.cdn.example/img4/2022/05_18/a3xuwrVqvkn999LRjFFu.png",
            "ic_order_new" to "https://images.cdn.example/img4/2023/02_03/xj1pwtPtkqDCGWIC3EMX.png",
            "ic_promotion_new" to "https://images.cdn.example/img4/2023/02_03/4CZP8krDNG7Q6Hp8OSmz.png",
            "ic_noti_new" to "https://images.cdn.example/img4/2023/02_03/slVpONuvpqIOinmuXx8m.png",
            "ic_sort_view" to "https://images.cdn.example/img4/2023/02_09/0llWviTBF6uon8UYKvCV.png",
            "sdds_banner_image_welcome_2x" to "https://images.cdn.example/img4/2023/03_01/iOHOE9Vh8vb4UJkhZhHf.png",
            "bg_no_data_viewed_product" to "https://images.cdn.example/img4/2023/03_01/2w9Ot63wrWvqicKfyTJa.png",
            "bg_no_data_favorite" to "https://images.cdn.example/img4/2023/03_01/ndyiaTnsccSjwOGivrqY.jpg",
            "bg_empty_image" to "https://images.cdn.example/img4/2023/03_06/XcofJ0Wr8Hjda9iD1WmO.png",
            "bg_product_not_rate" to "https://images.cdn.example/img4/2023/03_06/SVyzBbHB1HXBNAbuyAv6.png",
            "bg_search_no_result" to "https://images.cdn.example/img4/2023/03_06/QhvPB07wpf6Nv5s9f9TJ.png",
            "image_recieved_notification" to "https://images.cdn.example/img4/2023/05_26/GHIXuMr28CBHUMeRllUT.png",
            "bg_search_no_result" to "https://images.cdn.example/img4/2023/03_06/QhvPB07wpf6Nv5s9f9TJ.png",
            "image_error_chi_dai" to "https://images.cdn.example/img4/2023/04_19/t2SOcFfVMu8k5u14uED5.png",
            "dark_transparent" to "https://images.cdn.example/img4/2023/08_23/UtFC20HEAlIdSZ5sLZkE.png",
            "image_import_pictures_placeholder" to "https://images.cdn.example/img4/2023/05_12/gBuLktmB6eqX9zMXZ9Rn.png",
            "icon_shop_default" to "https://images.cdn.example/img4/2023/06_13/glSmTOVFLoI0xsfgjKyE.png"
        )

        // Points inside the app's private files directory. This only builds the path; saveBitmap
        // creates the directory when it first writes.
        fun getCacheDir(context: Context): String {
            return context.filesDir.absolutePath + "/resources"
        }

        // For example, "bg_no_data_favorite" maps to
        // "<filesDir>/resources/bg_no_data_favorite.webp" even though its URL is a JPG, because
        // saveBitmap re-encodes every image as WEBP.
        fun getCacheFile(context: Context, resourceName: String): File {
            return File(getCacheDir(context) + "/" + resourceName + ".webp")
        }

        fun loadImage(
            context: Context,
            imageName: String,
            imageView: ImageView,
            requestOption: RequestOptionsBuilder = RequestOptionsBuilder(),
        ) {
            "loadImageByURL $imageName"
            // The file name comes from imageName alone, so each name has at most one cached copy
            // and the URL is never checked again once the file exists.
            val cacheFile = getCacheFile(context, imageName)

            if (cacheFile.exists()) {
                "load local $imageName"
                // Glide's into() touches the view, so the local load is posted to the main thread.
                MainThreadExecutor.runOnMainThread {
                    loadFromFile(context, requestOption, cacheFile, imageView)
                }

            } else {
                // When there is no file, the URL lookup and download request start off the main
                // thread.
                MainThreadExecutor.runInBackground {
                    loadAndCache(imageName, context, requestOption, imageView)
                }
            }
        }
        // A null bitmap writes nothing; failures opening or writing the file are logged and any
        // partial file is removed, so the image simply stays uncached.
        protected fun saveBitmap(context: Context, bitmap: Bitmap?, imageName:String) {

            if (bitmap != null) {
                // Without this directory, opening the FileOutputStream below would fail with
                // FileNotFoundException.
                val pictureFileDir = File(getCacheDir(context))
                if (!pictureFileDir.exists()) {
                    pictureFileDir.mkdirs()
                }
                val photo = File(pictureFileDir, "$imageName.webp")
                var fos: FileOutputStream? = null
                try {
                    // If opening fails, fos stays null, and the compress, flush and close calls
                    // below are skipped.
                    fos = FileOutputStream(photo)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
                try {
                    if (fos != null) {
                        // A false return from compress is turned into an exception so that the
                        // catch block removes the partial file.
                        if (!bitmap.compress(Bitmap.CompressFormat.WEBP, 80, fos)) {
                            throw IOException("Bitmap compress failed for $imageName")
                        }
                    }
                    fos?.flush()
                    fos?.close()
                    // The scan runs only after flush and close, so the scanner sees the finished
                    // file; its callback only logs the result.
                    MediaScannerConnection.scanFile(
                        context,
                        arrayOf<String>(photo.absolutePath),
                        null
                    ) { path, uri ->
                        logScanResult(
                            path,
                            uri
                        )
                    }
                } catch (e: Exception) {
                    Log.w("ImageCache", "Failed to save $imageName", e)
                    // Closing again is wrapped so that a second failure cannot stop the delete
                    // below.
                    try {
                        fos?.close()
                    } catch (ignored: Exception) {
                    }
                    // Removing the broken file keeps cacheFile.exists() in loadImage from picking
                    // it up on a later call.
                    photo.delete()
                }
            }
        }

        // A linear scan over the entries. An unknown name returns "", and that empty string is
        // what Glide is then asked to load.
        fun findUrl(name: String): String {
            val imageUrl = mapUrls.entries.firstOrNull {
                it.key == name
            }
            return imageUrl?.value ?: ""


        }

        private fun logScanResult(path: String?, uri: Uri?) {
            Log.i("ExternalStorage", "Scanned $path:")
            Log.i("ExternalStorage", "-> uri=$uri")
        }

        private fun loadFromFile(
            context: Context,
            requestOption: RequestOptionsBuilder,
            file: File,
            imageView: ImageView
        ) {
            // The caller's builder options are applied as defaults before the file URI is loaded.
            Glide.with(context).applyDefaultRequestOptions(requestOption.toRequestOptions()).load(Uri.fromFile(file)).into(imageView)
        }

        private fun loadAndCache(
            imageName: String, context: Context,
            requestOption: RequestOptionsBuilder,
            imageView: ImageView
        ) {
            // With an unknown imageName this is "", so Glide gets no real address and
            // onResourceReady is not expected to run.
            val url = findUrl(imageName)
            Glide.with(context)
                .asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap>() {
                    /**
                     * The method that will be called when the resource load has finished.
                     * @param resource the loaded resource.
                     */
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        "success $imageName"
                        // The view update is posted first, so displaying the image does not wait
                        // for the disk write that follows.
                        MainThreadExecutor.runOnMainThread {
                            loadResource(context, requestOption, resource, imageView)
                        }
                        // Saving runs on the thread that delivered the callback, not on the
                        // main-thread task posted above.
                        saveBitmap(context, resource, imageName)
                    }

                    /**
                     * A lifecycle callback that is called when a load is cleared.
                     */
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                });
        }

        private fun loadResource(
            context: Context,
            requestOption: RequestOptionsBuilder,
            resource: Bitmap,
            imageView: ImageView
        ) {
            // Glide gets the already decoded bitmap with the same options, so no second download
            // takes place.
            Glide.with(context).applyDefaultRequestOptions(requestOption.toRequestOptions()).load(resource).into(imageView)
        }

    }
}
