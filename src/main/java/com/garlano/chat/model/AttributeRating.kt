/*
 * A chat product attribute rating that LoganSquare fills from JSON and that can be passed between
 * Android components as a Parcelable. The no-argument constructor the mapper uses starts every
 * field at "" or 0. A key missing from the JSON therefore keeps that default, while an explicit
 * JSON null sets the field to null.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class AttributeRating(

        @JsonField(name = ["search_key"]) var key: String? = "",
        @JsonField(name = ["product_option_id"]) var productOptionId: Int? = 0,
        @JsonField(name = ["value"]) var value: String? = "",
        @JsonField(name = ["background"]) var background: String? = ""

) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Any change to one side must
     * be mirrored in the other. readValue brings back a null productOptionId as null.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString()
    )

    /**
     * writeValue adds a type tag before the value, which lets a null productOptionId survive the
     * round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(key)
        writeValue(productOptionId)
        writeString(value)
        writeString(background)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttributeRating> = object : Parcelable.Creator<AttributeRating> {
            override fun createFromParcel(source: Parcel): AttributeRating = AttributeRating(source)
            override fun newArray(size: Int): Array<AttributeRating?> = arrayOfNulls(size)
        }
    }
}
