package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object ImageCompressor {

    /**
     * Decodes the image at [uri] scaled down to about 600 pixels on its largest side and
     * writes it as a JPEG (quality 90) named [fileName] into the cache directory.
     *
     * @return The cache file; errors are printed and the file is returned as it is.
     */
    fun compressToCache(fileName: String, context: Context, uri: Uri): File {
        val cacheDir = context.cacheDir
        var stream: FileOutputStream? = null
        val absolutePath = cacheDir?.absolutePath
        // The same path is built again for the stream below; both must stay identical.
        val file = File("$absolutePath/$fileName")
        // An earlier file is removed first, so a failed decode leaves no stale image behind.
        if (file.exists()) {
            file.delete()
        }
        var bitmap: Bitmap? = null
        try {
            bitmap = decodeSampledBitmap(context, uri, 600)
            stream = FileOutputStream("$absolutePath/$fileName")
            // A null bitmap writes nothing, leaving an empty file.
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 90, stream)
            stream.flush()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Throwable) {
            // Any other failure is ignored; the file is returned as it is
        } finally {
            try {
                stream?.close()
                // The bitmap is recycled after close, so it must not be used after this method
                // returns.
                bitmap?.recycle()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // file.length() is 0 when writing failed.
        val fileSizeKb = file.length() / 1024
        return file
    }

    /**
     * Loads and scales an image from a URI to reduce its memory usage.
     *
     * This function first reads the image's dimensions without fully decoding it. It then
     * calculates a downsampling factor (`inSampleSize`) based on the requested `thumbnailSize`
     * and finally decodes the bitmap at the reduced scale.
     *
     * @param uri The source image URI.
     * @param thumbnailSize The target size for the largest dimension of the image.
     * @return The scaled-down Bitmap, or null if the image size cannot be read or decoding fails.
     */
    @Throws(IOException::class)
    fun decodeSampledBitmap(context: Context, uri: Uri, thumbnailSize: Int): Bitmap? {
        val fileSizeKb = File(uri.path).length() / 1024
        // The stream is read twice: once for bounds only and then again for the pixels, because
        // decoding consumes it.
        var stream = context.contentResolver.openInputStream(uri)
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            inDither = true
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        BitmapFactory.decodeStream(stream, null, options)
        stream?.close()
        // A size of -1 means the bounds could not be read.
        if ((options.outWidth == -1) || (options.outHeight == -1))
            return null
        val largestSide = if (options.outHeight > options.outWidth) {
            options.outHeight
        } else {
            options.outWidth
        }
        val ratio = if (largestSide > thumbnailSize) {
            // Integer division: 2000 / 600 gives 3, which becomes inSampleSize 2 below.
            largestSide / thumbnailSize
        } else {
            1
        }
        val sampleOptions = BitmapFactory.Options()
        sampleOptions.inSampleSize = calculateInSampleSize(ratio.toDouble())
        sampleOptions.inDither = true
        sampleOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
        stream = context.contentResolver.openInputStream(uri)
        val bitmap = BitmapFactory.decodeStream(stream, null, sampleOptions)
        stream?.close()
        return bitmap
    }

    /**
     * Calculates a power-of-2 `inSampleSize` value that will reduce the image's size
     * by a power-of-2 factor.
     *
     * @param ratio The ratio between the original image width/height and the target width/height.
     * @return The calculated size, at least 1.
     */
    fun calculateInSampleSize(ratio: Double): Int {
        // Rounds down to a power of two: 3 becomes 2 and 5 becomes 4, and anything below 1 falls
        // back to 1.
        val highestOneBit = Integer.highestOneBit(Math.floor(ratio).toInt())
        if (highestOneBit == 0) return 1
        return highestOneBit
    }
}
