package unnamed

import android.graphics.Bitmap
import java.io.File

/**
 * Decodes the image file at full size; null when it is no image the platform can read.
 */
fun File.toBitmap(): Bitmap? = BitmapUtils.decodeFile(this)
