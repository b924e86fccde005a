/*
 * A search attribute option carrying a key, product option id, value and background, mapped from
 * JSON by LoganSquare and passed between Android components through a hand-written Parcelable
 * implementation.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class AttributeRating(
        @field:JsonField(name = ["search_key"]) var key: String? = "",
        @field:JsonField(name = ["product_option_id"]) var productOptionId: Int? = 0,
        @field:JsonField(name = ["value"]) var value: String? = "",
        @field:JsonField(name = ["background"]) var background: String? = "") : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them; changing one order without
     * the other shifts every later field.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        // writeValue keeps a null Int, which writeInt could not.
        dest.writeValue(productOptionId)
        dest.writeString(value)
        dest.writeString(background)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android looks up when rebuilding the object
         * from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AttributeRating> = object : Parcelable.Creator<AttributeRating> {
            override fun createFromParcel(source: Parcel): AttributeRating = AttributeRating(source)
            override fun newArray(size: Int): Array<AttributeRating?> = arrayOfNulls(size)
        }
    }
}
