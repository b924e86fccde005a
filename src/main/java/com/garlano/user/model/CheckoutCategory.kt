/*
 * Holds one category as id, slug and name, mapped to JSON by LoganSquare and passed between
 * Android components as a Parcelable. A Parcel is read back by position, so writeToParcel and the
 * Parcel constructor must keep the same order: id, then slug, then name. equals, hashCode and
 * toString all cover the same three fields.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class CheckoutCategory(
        @JvmField
        @JsonField(name = ["id"])
        var categoryId: Int? = 0,

        @JvmField
        @JsonField(name = ["slug"])
        var slug: String? = "",

        @JvmField
        @JsonField(name = ["name"])
        var categoryName: String? = ""
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes; readValue returns the boxed Int, or null if
     * null was written.
     */
    constructor(source: Parcel) : this(
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // writeValue tags the value's type, so a null id survives the round trip instead of
        // becoming 0.
        writeValue(categoryId)
        writeString(slug)
        writeString(categoryName)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutCategory) return false

        if (this.categoryId != other.categoryId) return false
        if (this.slug != other.slug) return false
        if (this.categoryName != other.categoryName) return false

        return true
    }

    override fun hashCode(): Int {
        // The nullable hashCode extension gives 0 for null, so a category with all three fields
        // null hashes to 0.
        var result = categoryId.hashCode()
        result = 31 * result + slug.hashCode()
        result = 31 * result + categoryName.hashCode()
        return result
    }

    override fun toString(): String {
        return "CheckoutCategory(id=$categoryId, slug=$slug, name=$categoryName)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutCategory> = object : Parcelable.Creator<CheckoutCategory> {
            override fun createFromParcel(source: Parcel): CheckoutCategory = CheckoutCategory(source)
            override fun newArray(size: Int): Array<CheckoutCategory?> = arrayOfNulls(size)
        }
    }
}
