/*
 * Holds an item with an image, a description, an expiry, a type and confirm and decline texts. It
 * is filled from JSON by its mapper and passed between components as a Parcelable.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Data(
    @JsonField(name = ["image"]) var image: String? = "",
    @JsonField(name = ["description"]) var description: String? = "",
    @JsonField(name = ["expires"]) var expires: Long? = 0L,
    @JsonField(name = ["type"]) var type: Int? = 0,
    @JsonField(name = ["confirm"]) var confirm: String? = "",
    @JsonField(name = ["decline"]) var decline: String? = ""
) : Parcelable {
    /**
     * Reads the six values in exactly the order writeToParcel writes them; strings and boxed
     * values share one stream, so reordering either side shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(description)
        parcel.writeValue(expires)
        parcel.writeValue(type)
        parcel.writeString(confirm)
        parcel.writeString(decline)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field that Parcel looks for.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
