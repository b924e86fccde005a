/*
 * Holds one video's link, thumbnail, order and type. They are read from and written to JSON
 * through the LoganSquare fields, and passed between Android components as a Parcelable. Equality
 * and hashing cover all four properties.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Video(
    link: String? = "",
    thumbnail: String? = "",
    order: Int? = 0,
    type: String? = ""
) : Parcelable {

    @JsonField(name = ["link"])
    var link: String? = link

    @JsonField(name = ["thumbnail"])
    var thumbnail: String? = thumbnail

    @JsonField(name = ["order"])
    var order: Int? = order

    @JsonField(name = ["type"])
    var type: String? = type

    /**
     * Reads the properties in the order writeToParcel writes them, so changing one order without
     * the other mixes up the fields.
     */
    constructor(parcel: Parcel) : this() {
        link = parcel.readString()
        thumbnail = parcel.readString()
        // readValue, paired with writeValue, keeps a null order null instead of turning it into 0.
        order = parcel.readValue(Int::class.java.classLoader) as Int?
        type = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeString(thumbnail)
        parcel.writeValue(order)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        // None of the written contents is a file descriptor, so no flags are reported.
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Video) return false
        if (link != other.link) return false
        if (thumbnail != other.thumbnail) return false
        if (order != other.order) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        // Each null property counts as 0, so a Video with all four properties null hashes to 0.
        var result = link?.hashCode() ?: 0
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        result = 31 * result + (order?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Video(link=$link, thumbnail=$thumbnail, order=$order, type=$type)"
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Video> = object : Parcelable.Creator<Video> {
            override fun createFromParcel(parcel: Parcel): Video {
                return Video(parcel)
            }

            override fun newArray(size: Int): Array<Video?> {
                return arrayOfNulls(size)
            }
        }
    }


}
