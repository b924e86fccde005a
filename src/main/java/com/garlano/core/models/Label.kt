/*
 * Describes one label with its type, value, image URL and optional size. LoganSquare maps it by
 * the annotated keys, and Parcelable lets Android pass it between components. The Parcel
 * constructor must read in the same order writeToParcel writes: three strings, then width, then
 * height.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
@Keep
data class Label(@field:JsonField(name = ["type"])
                 var type: String? = "",

                 @field:JsonField(name = ["value"])
                 var value: String? = "",

                 @field:JsonField(name = ["image_url"])
                 var image_url: String? = "",

                 @field:JsonField(name = ["width"])
                 var width: Double? = null,

                 @field:JsonField(name = ["height"])
                 var height: Double? = null
) : Parcelable {

    /**
     * readDouble never returns null, so after a Parcel trip width and height are always set.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readDouble(),
            source.readDouble()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(value)
        dest.writeString(image_url)
        // A null width or height is written as 0.0, so it comes back as 0.0 rather than null.
        dest.writeDouble(width ?: 0.0)
        dest.writeDouble(height ?: 0.0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Label> = object : Parcelable.Creator<Label> {
            override fun createFromParcel(source: Parcel): Label {
                return Label(source)
            }

            override fun newArray(size: Int): Array<Label?> {
                return arrayOfNulls(size)
            }
        }
    }
}
