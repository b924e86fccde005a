/*
 * Declares an encoder that writes an image, from raw bytes or a file path, to an output stream at
 * a given size, quality, rotation and format, and reports an integer type.
 */
package unnamed

import android.content.Context
import java.io.IOException
import java.io.OutputStream

interface ImageEncoder {
    @Throws(IOException::class)
    fun encodeBytes(
        context: Context,
        inSamples: ByteArray, out: OutputStream,
        width: Int, height: Int, quality: Int, rotation: Int,
        isPng: Boolean, operation: Int
    )

    @Throws(IOException::class)
    fun encodeFromPath(
        context: Context,
        inPath: String, out: OutputStream,
        width: Int, height: Int, quality: Int, rotation: Int,
        isPng: Boolean, operation: Int, samplingSize: Int
    )

    fun getType(): Int
}
