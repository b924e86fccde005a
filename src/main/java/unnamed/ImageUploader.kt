/*
 * Compresses picked images into cached JPEGs and sends them as multipart uploads, acting as its
 * own upload status delegate. The chat constructor drives a batch: startUpload runs a background
 * task that calls uploadImage once per item, and onCompleted parses each response into a URL,
 * handing the whole list to the listener once every item has one. The other constructor serves
 * callers that call upload directly and receive raw bodies, progress and failures through an
 * UploadCallback. When that callback is set, onCompleted skips URL collection. Requests are built
 * from the context stored by the chat constructor or by compressImage.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.rating_order.data.remote.RatingOrderService
import com.garlano.chat.gallery.GalleryFragment
import com.garlano.chat.model.SimpleModelUpload
import com.garlano.chat.model.UploadImageResponse
import net.gotev.uploadservice.MultipartUploadRequest
import net.gotev.uploadservice.ServerResponse
import net.gotev.uploadservice.UploadInfo
import net.gotev.uploadservice.UploadStatusDelegate
import org.jivesoftware.smack.util.StringUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.UUID

class ImageUploader : UploadStatusDelegate {
    private var context: Context? = null
    var items: ArrayList<MediaImage>? = null
    private var position: Int = 0
    /**
     * URLs collected across completions, in the order uploads finish rather than item order;
     * onCompleted compares its size to items to decide when the batch is done.
     */
    private var uploadedUrls: ArrayList<String> = ArrayList()
    private var uploadListener: ChatViewModel.ImagePickListener? = null
    /**
     * Compared with GalleryFragment.ImageSource.camera() once the batch finishes, to decide
     * whether the items' source files are deleted.
     */
    private var uploadType: Int = 0
    /**
     * Chooses the response model in onCompleted; the background task also passes it to uploadImage
     * to pick the endpoint and field name.
     */
    var chatSf = false

    constructor(
        context: Context?,
        items: ArrayList<MediaImage>?,
        mPosition: Int?,
        uploadListener: ChatViewModel.ImagePickListener?,
        uploadType: Int,
        sf: Boolean
    ) {
        this.context = context
        this.items = items
        // A null position becomes 0; it is handed back unchanged with the URL list.
        position = mPosition ?: 0
        this.uploadListener = uploadListener
        this.uploadType = uploadType
        chatSf = sf
    }

    /** The rating image strip's uploader: one file a request, reported through an UploadCallback. */
    private var ratingOrderService: RatingOrderService? = null
    /**
     * Once upload sets this, onCompleted reports to it and returns before any chat URL handling,
     * and onProgress and onError reach only this callback.
     */
    private var uploadCallback: UploadCallback? = null

    constructor(ratingOrderService: RatingOrderService) {
        this.ratingOrderService = ratingOrderService
    }

    interface UploadCallback {
        /** The server's response bodies, one per finished request. */
        fun onSuccess(response: Array<String?>?)

        /**
         * Called with the upload's percent as both current and progress, and 100 as max.
         */
        fun onProgress(current: Int, max: Int, progress: Int)

        fun onFailure()
    }

    /** Downscales within maxWidth x maxHeight and writes a JPEG to the cache, as compressToTempFile does. */
    fun compressImage(path: String, maxWidth: Int, maxHeight: Int, context: Context): String {
        // Stored because upload builds its request from this context; the rating constructor sets
        // none.
        this.context = context
        var pathFile = path
        try {
            var bitmap = ImageProcessor.decodeSampledBitmap(path, maxWidth, maxHeight)
            bitmap = ImageProcessor.rotateIfRequired(bitmap, path)
            val outFileDir = CacheDirectory.getOrCreateDir(context.cacheDir, "UploadTmp")
            // The output is named by the current milliseconds, inside the UploadTmp folder under
            // the cache directory.
            pathFile = "${outFileDir?.absolutePath}/${Calendar.getInstance().timeInMillis}.JPG"
            FileOutputStream(pathFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
                fos.flush()
                fos.close()
            }
            bitmap.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If decoding or writing throws, the trace is printed and the input path is returned, or
        // the new cache path if the failure came after it was built.
        return pathFile
    }

    /** Sends the files as one multipart request to serverUrl, each under the field paramName. */
    fun upload(serverUrl: String, paramName: String, files: Array<File>, callback: UploadCallback) {
        uploadCallback = callback
        try {
            // The request id is the current time in milliseconds as text.
            val request = MultipartUploadRequest(context, Calendar.getInstance().timeInMillis.toString(), serverUrl)
            files.forEach { request.addFileToUpload(it.absolutePath, paramName) }
            // The library deletes the files only after a successful upload, allows one retry, and
            // reports status events back to this object.
            request.setAutoDeleteFilesAfterSuccessfulUpload(true)
                .setMaxRetries(1)
                .addHeader("Authorization", Session.userName)
                .setDelegate(this)
                .startUpload()
        } catch (e: Exception) {
            e.printStackTrace()
            // Only failures while building or starting the request reach here; later failures
            // arrive through onError.
            callback.onFailure()
        }
    }

    fun compressToTempFile(pathFile: String): String {
        var pathFile = pathFile
        var bitmap: Bitmap
        try {

            // Fixed 400 by 400 bounds and JPEG quality 30 make a smaller file than compressImage,
            // which takes its bounds from the caller and uses quality 80.
            bitmap = ImageProcessor.decodeSampledBitmap(pathFile, 400, 400)
            bitmap = ImageProcessor.rotateIfRequired(bitmap, pathFile)
            val outFileDir = CacheDirectory.getOrCreateDir(context?.cacheDir, "UploadTmp")
            val outFileName = Calendar.getInstance().timeInMillis
            pathFile = "${outFileDir?.absolutePath}/$outFileName.JPG"
            FileOutputStream(pathFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, fos)
                fos.flush()
                fos.close()
            }
            bitmap.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }


        return pathFile
    }

    fun deleteFiles(files: ArrayList<String>?) {
        // A null or empty list does nothing; null or empty entries are skipped and the result of
        // each delete is ignored.
        if (files?.size ?: 0 > 0) {
            for (item in files ?: ArrayList()) {
                if (!StringUtils.isNullOrEmpty(item)) {
                    val img = File(item)
                    img.delete()
                }
            }
        }
    }

    fun uploadImage(data: MediaImage, i: Int, isSF: Boolean) {
        // isSF picks both this endpoint and the multipart field name below, so the pair always
        // belongs to one server.
        val serverUrl = if (isSF) {
            "https://grocery.shop.example/api/v1/rating/image/upload"
        } else
            "https://mapi.shop.example/mob/upload/image"
        try {
            val param = if (isSF) {
                "file"
            } else
                "file_to_upload"


            // The compressed cache copy is what gets uploaded, so auto-delete after success
            // removes that copy.
            val tmpImgPath = compressToTempFile(data.filePath ?: "")
            // Adding a random UUID after the prefix keeps ids distinct even when two items share a
            // prefix.
            val uploadReq =
                MultipartUploadRequest(context, "$i-${UUID.randomUUID()}", serverUrl).addFileToUpload(
                    tmpImgPath,
                    param
                )
            uploadReq.setCustomUserAgent("com.shop.buyer/v4.0").setAutoDeleteFilesAfterSuccessfulUpload(
                true
            ).setUsesFixedLengthStreamingMode(true)
                .setMaxRetries(1)
                .addHeader("Authorization", Session.userName)
                .setDelegate(this)
                .startUpload()
            AppLogger.logInfo("ChatDetailFragment", "uploadSingleImageToServer: $tmpImgPath")
        } catch (e: Exception) {
            // Errors here are only logged; in a chat batch this item then adds no URL to
            // uploadedUrls.
            AppLogger.logInfo(
                "ChatDetailFragment",
                "uploadSingleImageToServer: ${e.message}"
            )
        }
    }

    fun startUpload() {
        val uploadTask = UploadTask()
        // The task receives this uploader as its parameter and reads items and chatSf from it.
        uploadTask.execute(this)
    }

    fun startUpload2() = startUpload()

    inner class UploadTask : BackgroundTask<ImageUploader, Void, Void>() {
        override fun doInBackground(vararg params: ImageUploader?): Void? {
            val uploader = params[0]
            if (uploader != null) {
                val data = uploader.items
                data?.let {
                    val size = data.size
                    // Example: three items give upload id prefixes 18, 19 and 20.
                    data.forEachIndexed { index, mediaImage ->
                        // upload id prefix is derived from the batch size and the item index
                        uploadImage(mediaImage, size * 6 + index, uploader.chatSf)
                    }
                }
            }
            return null
        }
    }

    override fun onCompleted(context: Context?, info: UploadInfo?, response: ServerResponse?) {
        val bodyStr = response?.bodyAsString
        // Rating mode: the body, or an empty string if there is none, goes to the callback and the
        // chat bookkeeping is skipped.
        uploadCallback?.let {
            it.onSuccess(arrayOf(bodyStr ?: ""))
            return
        }
        if (!StringUtils.isNullOrEmpty(bodyStr)) {
            try {
                // chatSf responses carry the URL at data.url and others carry it directly in data;
                // empty URLs are not counted.
                if (chatSf) {
                    val sfResponse = LoganSquare.parse(bodyStr, UploadImageResponse::class.java)
                    if (!StringUtils.isNullOrEmpty(sfResponse?.data?.url)) {
                        uploadedUrls.add(sfResponse?.data?.url ?: "")
                    }
                } else {
                    val sfResponse = LoganSquare.parse(bodyStr, SimpleModelUpload::class.java)
                    if (!StringUtils.isNullOrEmpty(sfResponse?.data)) {
                        uploadedUrls.add(sfResponse?.data ?: "")
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // Example: with three items, the first two completions only add URLs; the third makes the
        // sizes equal and triggers the cleanup and the listener.
        if (items != null && uploadedUrls.size == items!!.size) {
            // Camera-sourced files are deleted only after all URLs are in; files from other
            // sources stay on disk.
            if (uploadType == GalleryFragment.ImageSource.camera()) {
                items?.forEach { mediaImage ->
                    try {
                        File(mediaImage.filePath).delete()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            uploadListener?.onImagesSelected(uploadedUrls, position)
        }
    }

    override fun onCancelled(context: Context?, info: UploadInfo?) {
        // Removes the files the library reports as already uploaded before the cancel.
        deleteFiles(info?.successfullyUploadedFiles)
    }

    override fun onProgress(context: Context?, info: UploadInfo?) {
        info?.let { uploadCallback?.onProgress(it.progressPercent, 100, it.progressPercent) }

    }

    override fun onError(context: Context?, info: UploadInfo?, response: ServerResponse?, exception: Exception?) {
        // A chat batch gets no error signal here; only an UploadCallback is told.
        uploadCallback?.onFailure()

    }
}
