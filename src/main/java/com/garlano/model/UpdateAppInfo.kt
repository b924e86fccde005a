/*
 * Holds a title, message lines, a type, a version and image links as a LoganSquare JSON model;
 * every property has a default, which lets the mapper build an empty instance with
 * UpdateAppInfo().
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class UpdateAppInfo(
    @JsonField var title: String? = "",
    @JsonField var message: ArrayList<String>? = ArrayList(),
    @JsonField var type: String? = "",
    @JsonField var version: String? = "",
    @JsonField var images: ArrayList<String>? = ArrayList()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is UpdateAppInfo)
            return false
        if (title != other.title) return false
        if (message != other.message) return false
        if (type != other.type) return false
        if (version != other.version) return false
        if (images != other.images) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for null, so an instance with all
        // properties null hashes to 0.
        var result = title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + images.hashCode()
        return result
    }

    override fun toString(): String {
        return "UpdateAppInfo(title=$title, message=$message, type=$type, version=$version, images=$images)"
    }
}
