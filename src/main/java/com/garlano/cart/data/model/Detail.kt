/*
 * Detail is a text-and-images record that Gson fills from JSON and that Android can pass between
 * components through a Parcel. The Parcel constructor reads detail, images, then extraInfo, the
 * same order writeToParcel writes them.
 */
package com.garlano.cart.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Detail(
    @SerializedName("detail") val detail: String? = null,
    @SerializedName("images") val images: List<String>? = null
) : Parcelable {
    var extraInfo: String = ""

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList()
    ) {
        // readString() may return null, and calling toString() on it gives the text "null", not an
        // empty string.
        extraInfo = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detail)
        parcel.writeStringList(images)
        parcel.writeString(extraInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only detail and images are compared, so two instances that differ only in extraInfo are
     * equal, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Detail) return false

        return !(detail != other.detail ||
                images != other.images)
    }

    override fun toString(): String {
        return "Detail(detail=$detail, images=$images)"
    }

    override fun hashCode(): Int {
        // For a null detail or images, Kotlin's nullable hashCode() returns 0 instead of throwing.
        var result = detail.hashCode()
        result = 31 * result + images.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Detail> {
            override fun createFromParcel(parcel: Parcel) = Detail(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Detail>(size)
        }
    }
}
