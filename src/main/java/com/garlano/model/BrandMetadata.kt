/*
 * Wraps the single hash_key string from JSON and passes it between Android components as a
 * Parcelable. The value is written and read as one nullable Parcel string, so null survives the
 * round trip. equals and hashCode depend on hashKey alone.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class BrandMetadata(
    @JsonField(name = ["hash_key"])
    var hashKey: String? = ""
) : Parcelable {

    private constructor(parcelIn: Parcel) : this(
        hashKey = parcelIn.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hashKey)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrandMetadata) return false
        if (hashKey != other.hashKey) return false
        return true
    }

    /**
     * Two instances with equal hashKey strings are equal and hash alike, and a null key hashes to
     * 0.
     */
    override fun hashCode(): Int {
        return hashKey?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BrandMetadata(hashKey=$hashKey)"
    }

    class Creator : Parcelable.Creator<BrandMetadata> {
        override fun createFromParcel(parcel: Parcel) = BrandMetadata(parcel)
        override fun newArray(size: Int) = arrayOfNulls<BrandMetadata>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandMetadata> = Creator()
    }
}
