/*
 * Holds a media item's id, name, uri, dimensions, size and file path; equality goes by a non-null
 * imageId, and hasMinimumSize checks against adjustable 500 thresholds.
 */
package unnamed

import android.net.Uri

class MediaImage(
    var imageId: Int? = 0,
    var name: String? = null,
    val uri: Uri? = null,
    var orientation: Int? = 0,
    var width: Int? = 0,
    var height: Int? = 0,
    var size: Long? = 0,
    var filePath: String? = null
) {
    var uriString: String? = uri?.toString()
    var cropUri: Uri? = null
    var minWidth = 500
    var minHeight = 500

    /**
     * Missing dimensions count as 0, so a 600 by 400 image fails on height.
     */
    fun hasMinimumSize(): Boolean {
        return (width ?: 0) >= minWidth && (height ?: 0) >= minHeight
    }

    override fun equals(other: Any?): Boolean {
        return if (other is MediaImage) {
            imageId != null && imageId == other.imageId
        } else {
            super.equals(other)
        }
    }
}
