/*
 * Reads image metadata from the Android media store, either one image by its content Uri or a list
 * of external images that can be filtered by bucket name, capped by a limit and narrowed to an id
 * list. Both paths read the projection from the companion. When the store reports a zero width or
 * height, both decode only the file bounds to get the size, and both build MediaImage objects from
 * the rows. The list path runs as a BackgroundTask: doInBackground queries and filters,
 * attachThumbnails sets cropUri on matching images, and onPostExecute hands the list to the
 * callback. Failures are logged rather than thrown and give null or the list built so far.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.SparseArray
import java.lang.ref.WeakReference

@Suppress("DEPRECATION")
class GalleryImageLoader(private var mContext: WeakReference<Context>) {

    /**
     * Returns the first row for uri as a MediaImage. It returns null when uri or context is null,
     * when no cursor comes back, when the cursor is empty, or when any step throws. A projection
     * column missing from the cursor makes getColumnIndexOrThrow throw, and the catch turns that
     * into null.
     */
    fun loadImageInfo(context: Context?, uri: Uri?): MediaImage? {
        if (uri == null) {
            return null
        }

        var resultImage: MediaImage? = null

        try {
            // A null context leaves cursor null, so the method skips to the end and returns null.
            val cursor = context?.contentResolver?.query(
                uri,
                ColumnProjection.projectionOf,
                null,
                null,
                null
            )

            if (cursor != null) {
                val idColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val orientationColumnIndex =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION)
                val nameColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                val widthColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH)
                val heightColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT)
                val sizeColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                val pathColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)

                // Only the first row is read, and any further rows that uri matches are ignored.
                if (cursor.moveToFirst()) {

                    val imageId: Int = cursor.getInt(idColumnIndex)
                    val orientation: Int = cursor.getInt(orientationColumnIndex)
                    Logger4.logInfo("TULV8", "orientation: $orientation")
                    var width = cursor.getInt(widthColumnIndex)
                    var height = cursor.getInt(heightColumnIndex)
                    val name = cursor.getString(nameColumnIndex)
                    Logger4.logInfo("TULV8", "name: $name")
                    val size: Long = cursor.getLong(sizeColumnIndex)
                    val filePath = cursor.getString(pathColumnIndex)
                    Logger4.logInfo("TULV8", "filePath: $filePath")
                    // Decoding with inJustDecodeBounds reads only the file header, so a 4000x3000
                    // JPEG gives outWidth 4000 and outHeight 3000 without allocating pixels. If
                    // decoding fails, both are -1.
                    if (width == 0 || height == 0) {
                        val decodeOpt = BitmapFactory.Options()
                        decodeOpt.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(filePath, decodeOpt)
                        width = decodeOpt.outWidth
                        height = decodeOpt.outHeight
                    }
                    Logger4.logInfo("GalleryCollection", "$width $height $size")

                    // The uri passed in is stored as it is, while the list path builds each Uri
                    // from the row id.
                    resultImage =
                        MediaImage(imageId, name, uri, orientation, width, height, size, filePath)
                }

                // Close cursor immediate.
                cursor.close()
            }
        } catch (throwable: Throwable) {
            Logger4.logError("GalleryCollection", throwable.message)
        }

        return resultImage
    }

    /**
     * Starts a LoadImagesTask and returns at once, and the list reaches callback.success later. A
     * null or empty bucketName means no bucket filter, and a null limit or 0 means no limit.
     */
    fun loadBucketImages(
        context: Context?,
        bucketName: String?,
        imageIdList: MutableList<Int>?,
        limit: Int?,
        callback: ResultCallback4<MutableList<MediaImage>?>?
    ) {
        LoadImagesTask(context, bucketName, imageIdList, limit, callback).execute()
    }

    internal class LoadImagesTask(var mContext: Context?, var bucketName: String?, var imageIdList: MutableList<Int>?, var limit: Int?, var callback: ResultCallback4<MutableList<MediaImage>?>?) : BackgroundTask<Void, Void, MutableList<MediaImage>?>() {

        @Suppress("DEPRECATION")
        override fun doInBackground(vararg params: Void?): MutableList<MediaImage>? {
            var resultList: MutableList<MediaImage>? = ArrayList()

            try {
                val imageList = ArrayList<MediaImage>()

                val cursor: Cursor?

                val projection = ColumnProjection.projectionOf

                // The bucket name is bound as a LIKE argument, so % and _ in it act as wildcards:
                // "Camera" matches only that name, while "Cam%" matches any name that starts with
                // Cam.
                var selection: String? =
                    if (bucketName?.isNotEmpty() == true) "${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} LIKE ?" else null
                val selectionArgs = if (bucketName?.isNotEmpty() == true) arrayOf(bucketName) else null
                if (imageIdList != null) {
                    // The ids are not applied to the selection.
                    for (imageId in imageIdList!!) {
                        imageId.toInt()
                    }

                    // With an id list and no bucket, the selection becomes an empty string instead
                    // of null.
                    selection = selection ?: ""
                }

                val mediaStoreLimit = limit ?: 0                 // 0: no limit.

                var sortOrder = ""
                // Only the pre-30 branch uses sortOrder: a limit of 50 gives "_id DESC LIMIT 50",
                // newest ids first. A negative limit counts as no limit, the same as 0.
                if (mediaStoreLimit > 0) {
                    sortOrder = "${MediaStore.Images.Media._ID} DESC LIMIT $limit"
                } else {
                    sortOrder = "${MediaStore.Images.Media._ID} DESC"
                }

                // On API 30 and later the query uses a Bundle sorted by date added, which carries
                // the bucket selection, its args and the limit as query arguments.
                if (Build.VERSION.SDK_INT >= 30) {
                    cursor = mContext?.contentResolver?.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        Bundle().apply {
                            putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
                            putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
                            if (mediaStoreLimit > 0) {
                                putInt(ContentResolver.QUERY_ARG_LIMIT, mediaStoreLimit)
                            }

                            // Sort function
                            putStringArray(
                                ContentResolver.QUERY_ARG_SORT_COLUMNS,
                                arrayOf(MediaStore.Images.Media.DATE_ADDED)
                            )
                            putInt(
                                ContentResolver.QUERY_ARG_SORT_DIRECTION,
                                ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                            )
                        },
                        null
                    )
                } else {
                    // Older releases take the selection, its args and sortOrder as plain strings,
                    // so rows come in descending id order here.
                    cursor = mContext?.contentResolver?.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        selection,
                        selectionArgs,
                        sortOrder
                    )
                }

                if (cursor != null) {
                    // Each lookup throws if the cursor lacks that column, and the catch then
                    // returns the empty resultList.
                    val idColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                    val orientationColumnIndex =
                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION)
                    val nameColumnIndex =
                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                    val widthColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH)
                    val heightColumnIndex =
                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT)
                    val sizeColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                    val pathColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)

                    // A new cursor sits before the first row, so moveToNext reads every row,
                    // starting with the first.
                    while (cursor.moveToNext()) {
                        val imageId: Int = cursor.getInt(idColumnIndex)
                        val orientation: Int = cursor.getInt(orientationColumnIndex)
                        var width = cursor.getInt(widthColumnIndex)
                        var height = cursor.getInt(heightColumnIndex)
                        val name = cursor.getString(nameColumnIndex)
                        val size: Long = cursor.getLong(sizeColumnIndex)
                        val filePath = cursor.getString(pathColumnIndex)
                        if (width == 0 || height == 0) {
                            val decodeOpt = BitmapFactory.Options()
                            decodeOpt.inJustDecodeBounds = true
                            BitmapFactory.decodeFile(filePath, decodeOpt)
                            width = decodeOpt.outWidth
                            height = decodeOpt.outHeight
                        }
                        // Id 42 gives the external images content Uri with "/42" appended.
                        val imageUri =
                            Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "$imageId")

                        val mediaImage = MediaImage(
                            imageId, name, imageUri, orientation, width, height, size, filePath
                        )
                        imageList.add(mediaImage)
                    }
                    cursor.close()
                }

                // For each listed id, the loop takes the first image with that id. Ids with no
                // image are dropped, and repeated ids repeat the image: ids [7, 3, 7] over images
                // [3, 5, 7] give [7, 3, 7].
                if (imageIdList != null) {
                    // Filter result by image id list.
                    val idCount = imageIdList!!.size

                    for (j in 0 until idCount) {
                        for (i in 0 until imageList.size) {
                            val imageId = imageList[i].imageId
                            if (imageId != null && imageId == imageIdList!![j]) {
                                resultList?.add(imageList[i])
                                break
                            }
                        }
                    }
                } else {
                    resultList = imageList
                }

                // This runs after filtering, so only images that are kept can get a cropUri. The
                // list is changed in place.
                attachThumbnails(resultList)
            } catch (throwable: Throwable) {
                Logger4.logError("GalleryCollection", throwable.message)
            }

            return resultList
        }

        @Suppress("DEPRECATION")
        fun attachThumbnails(imageList: MutableList<MediaImage>?) {
            try {
                val mediaImageArray = SparseArray<MediaImage>()

                val allMediaImages: MutableList<MediaImage> = imageList ?: ArrayList()
                for (mediaImage in allMediaImages) {
                    val imageId = mediaImage.imageId
                    // append accepts keys in any order, and a duplicate id replaces the earlier
                    // image under that key.
                    mediaImageArray.append(imageId ?: 0, mediaImage)
                    mediaImage.imageId
                }

                val thumbnailSelection = "${MediaStore.Images.Thumbnails.IMAGE_ID} IN ()"

                val projection = arrayOf(
                    MediaStore.Images.Thumbnails._ID, MediaStore.Images.Thumbnails.IMAGE_ID
                )

                val cursorThumbnails = mContext?.contentResolver?.query(
                    MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                    projection,
                    thumbnailSelection,
                    null,
                    "${MediaStore.Images.Thumbnails.IMAGE_ID} DESC"
                )

                val idColumnIndex = cursorThumbnails?.getColumnIndexOrThrow(projection[0])
                val imgIdColumnIndex = cursorThumbnails?.getColumnIndexOrThrow(projection[1])

                while (cursorThumbnails?.moveToNext() == true) {
                    // The fallback to column 0 never applies inside the loop, because the indexes
                    // are null only when the cursor is null, and then the loop does not run.
                    val thumbId = cursorThumbnails.getInt(idColumnIndex ?: 0)
                    val imageId = cursorThumbnails.getInt(imgIdColumnIndex ?: 0)
                    val thumbUri = Uri.withAppendedPath(
                        MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, "$thumbId"
                    )
                    // If several thumbnail rows share an image id, the last row read sets cropUri,
                    // and rows arrive in descending image id order.
                    if (mediaImageArray[imageId] != null) {
                        mediaImageArray[imageId].cropUri = thumbUri
                    }
                }
                cursorThumbnails?.close()
            } catch (throwable: Throwable) {
                Logger4.logError("GalleryCollection", throwable.message)
            }
        }

        /**
         * Runs after doInBackground with its list, and nothing is reported when callback is null.
         */
        override fun onPostExecute(result: MutableList<MediaImage>?) {
            callback?.success(result)
        }
    }

    /**
     * Holds the columns that both query paths read. The getter builds a new array on each access,
     * and the code never reads BUCKET_DISPLAY_NAME into MediaImage.
     */
    companion object ColumnProjection {
        private val projectionOf: Array<String>
            get() = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.ORIENTATION,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME
            )
    }
}
