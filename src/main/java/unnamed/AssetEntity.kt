/*
 * Holds one media item's metadata and derives its containing directory and its media-store URI
 * from the stored fields.
 */
package unnamed

import android.net.Uri
import java.io.File

data class AssetEntity(
    val id: Long,
    var path: String,
    /**
     * 资源的时长。
     */
    val duration: Long,
    val createDt: Long,
    val width: Int,
    val height: Int,
    val type: Int,
    val displayName: String,
    val modifiedDate: Long,
    val orientation: Int,
    /**
     * 纬度。
     */
    var lat: Double? = null,
    /**
     * 经度。
     */
    var lng: Double? = null,
    val androidQRelativePath: String? = null,

    val mimeType: String? = null,
) {

    /**
     * When VersionUtils reports Android Q this returns the stored relative path; otherwise it
     * returns the parent of path, which is null if path has no parent directory.
     */
    fun getDirectory(): String? {
        return if (VersionUtils.Companion.isAndroidQ()) {
            androidQRelativePath
        } else {
            File(path).parent
        }
    }

    /**
     * Recomputed on each read from id and the mapped type.
     */
    val uri: Uri
        get() = MediaStoreUris.buildItemUri(id, MediaStoreUris.mapMediaType(type))

}
