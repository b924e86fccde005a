package unnamed

import android.graphics.Bitmap

/**
 * Thumbnail settings: size, compression format, quality and a frame value, built from an untyped
 * map.
 */
data class ThumbLoadOption(
    val width: Int,
    val height: Int,
    val format: Bitmap.CompressFormat,
    val quality: Int,
    val frame: Long
) {
    companion object {
        /**
         * Each key must hold an Int, or the cast throws. Format code 0 gives JPEG and any other
         * code gives PNG. frame arrives as Int and is widened to Long.
         */
        fun fromMap(map: Map<*, *>) = ThumbLoadOption(
            width = map["width"] as Int,
            height = map["height"] as Int,
            format = when (map["format"] as Int) {
                0 -> Bitmap.CompressFormat.JPEG
                else -> Bitmap.CompressFormat.PNG
            },
            quality = map["quality"] as Int,
            frame = (map["frame"] as Int).toLong()
        )
    }
}
