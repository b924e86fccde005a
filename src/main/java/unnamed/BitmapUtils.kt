package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

object BitmapUtils {
    /**
     * Null when the file is missing or is no image.
     */
    fun decodeFile(file: File): Bitmap? = BitmapFactory.decodeFile(file.absolutePath)
}
