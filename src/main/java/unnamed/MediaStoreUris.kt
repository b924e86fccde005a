/*
 * Maps integer media type codes to MediaStore content URIs and builds URIs for single items.
 */
package unnamed

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore

object MediaStoreUris {
    fun getInsertUri(mediaType: Int): Uri {
        // 1 means images, 2 audio and 3 video. Any other value falls back to the general files
        // URI.
        return when (mediaType) {
            1 -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            2 -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            3 -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            else -> MediaFilesUri.contentUri()
        }
    }

    fun mapMediaType(type: Int): Int {
        var anEnum = 0
        // Keeps 1, swaps 2 and 3, and turns any other value into 0. For example, 2 becomes 3.
        when (type) {
            1 -> anEnum = 1
            2 -> anEnum = 3
            3 -> anEnum = 2
        }
        return anEnum
    }

    fun buildItemUri(id: Long, mediaType: Int): Uri {
        return ContentUris.withAppendedId(getInsertUri(mediaType), id)
    }
}
