package unnamed

import android.graphics.Bitmap
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object BitmapFileSaver {

    /**
     * Writes the bitmap as a JPEG to a new file in the shared Pictures folder and returns that
     * file. Each call gets its own name, so copies made one after another never overwrite each
     * other. Needs storage permission on older devices; a failed write throws IOException.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun saveToFile(bitmap: Bitmap): File {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        dir.mkdirs()
        val file = File.createTempFile("IMG_${System.currentTimeMillis()}_", ".jpg", dir)
        FileOutputStream(file).use { stream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
            stream.flush()
        }
        return file
    }
}
