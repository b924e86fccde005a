/*
 * A rating attribute whose four fields are filled from JSON keys through LoganSquare annotations,
 * and which can be passed between Android components as a Parcelable.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class AttributeRating(
    @JsonField(name = ["search_key"])
    var key: String? = "",
    @JsonField(name = ["product_option_id"])
    var productOptionId: Int? = 0,
    @JsonField(name = ["value"])
    var value: String? = "",
    @JsonField(name = ["background"])
    var background: String? = ""

) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them, so changing either order breaks the
     * other. readValue keeps a null productOptionId null.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeValue(productOptionId)
        dest.writeString(value)
        dest.writeString(background)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AttributeRating> =
            object : Parcelable.Creator<AttributeRating> {
                override fun createFromParcel(source: Parcel): AttributeRating {
                    return AttributeRating(source)
                }

                override fun newArray(size: Int): Array<AttributeRating?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
