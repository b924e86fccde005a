/*
 * Describes a media item by URL and type. The type falls back to "image" when null, and mediaTag
 * joins MEDIA_TAG and a fixed number with an underscore.
 */
package com.garlano.model

class Media(val url: String, type: String?) {

    var type: String = type ?: "image"

    val mediaTag: String
        get() = "${MEDIA_TAG}_${-1078031109}"

    companion object {
        const val MEDIA_TAG = "media"
    }
}
