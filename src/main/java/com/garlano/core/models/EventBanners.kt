/*
 * Holds a banner's type and image strings, filled from JSON through the annotated names and passed
 * around as a Parcelable. The Parcel write and read both use the order type, then image. Equality
 * and hashing are value-based over both fields.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class EventBanners() : Parcelable {

    @JsonField(name = ["type"])
    var type: String? = ""

    @JsonField(name = ["image"])
    var image: String? = ""


    override fun describeContents(): Int = 0

    /**
     * Order: type, then image; the private Parcel constructor reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeString(image)
    }

    constructor(type: String?, image: String?) : this() {
        this.type = type
        this.image = image
    }

    class EventBannersCreator : Parcelable.Creator<EventBanners> {
        override fun createFromParcel(parcel: Parcel) = EventBanners(parcel)
        override fun newArray(size: Int) = arrayOfNulls<EventBanners>(size)
    }

    /**
     * Kotlin evaluates arguments left to right, so the first readString gives type and the second
     * gives image.
     */
    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    /**
     * Two banners are equal when type and image both match, with null matching null, which agrees
     * with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventBanners) return false

        if (type != other.type) return false
        return if (image != other.image) false else true

    }

    /**
     * Null fields count as 0; for example, type null and image "a" give 31 * 0 + 97 = 97.
     */
    override fun hashCode(): Int {
        var result = if (type != null) type!!.hashCode() else 0
        result = 31 * result + if (image != null) image!!.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "EventBanners(type=$type, image=$image)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventBanners> = EventBannersCreator()
    }
}
