/*
 * Holds one rated attribute: its search key, product option id, value and background. It is mapped
 * to JSON through the generated LoganSquare mapper and passed between Android components as a
 * Parcelable. equals, hashCode and toString all cover the same four fields.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class AttributeRating(
        @JsonField(name = ["search_key"]) var key: String? = "",
        @JsonField(name = ["product_option_id"]) var productOptionId: Int? = 0,
        @JsonField(name = ["value"]) var value: String? = "",
        @JsonField(name = ["background"]) var background: String? = ""
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, and changing one order
     * without the other mixes up the values. readValue keeps a null productOptionId as null
     * instead of turning it into 0.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(key)
        writeValue(productOptionId)
        writeString(value)
        writeString(background)
    }

    override fun describeContents() = 0

    /**
     * Two ratings are equal when all four fields match, with null equal only to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttributeRating) return false

        if (key != other.key) return false
        if (productOptionId != other.productOptionId) return false
        if (value != other.value) return false
        if (background != other.background) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0, so the hash stays consistent with equals when values are missing.
        var result = key?.hashCode() ?: 0
        result = 31 * result + (productOptionId?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (background?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AttributeRating(key=$key, productOptionId=$productOptionId, value=$value, background=$background)"
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Android Parcelable
         * machinery looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AttributeRating> = object : Parcelable.Creator<AttributeRating> {
            override fun createFromParcel(source: Parcel): AttributeRating = AttributeRating(source)
            override fun newArray(size: Int): Array<AttributeRating?> = arrayOfNulls(size)
        }
    }
}
