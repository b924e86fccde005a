/*
 * Holds a search key, an optional product option id, a value and a background string, and moves
 * them through both JSON and Android parcels. The parcel layout is four slots written and read in
 * the same order. The id is boxed through writeValue so that null survives the trip. Equality and
 * hashing cover all four properties.
 */
package com.garlano.model.product

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class AttributeRating(
        @JsonField(name = ["search_key"])
        var key: String? = "",

        @JsonField(name = ["product_option_id"])
        var productOptionId: Int? = 0,

        @JsonField(name = ["value"])
        var value: String? = "",

        @JsonField(name = ["background"])
        var background: String? = ""

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttributeRating> = object : Parcelable.Creator<AttributeRating> {
            override fun createFromParcel(source: Parcel): AttributeRating {
                return AttributeRating(source)
            }

            override fun newArray(size: Int): Array<AttributeRating?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        // writeValue records a type tag ahead of the number, so a null id is stored as a null
        // entry and read back as null rather than 0.
        dest.writeValue(productOptionId)
        dest.writeString(value)
        dest.writeString(background)
    }

    /**
     * readValue returns a boxed Integer or null, and the cast keeps it nullable. The reads must
     * mirror writeToParcel's order: key, id, value, background.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttributeRating) return false

        if (this.key != other.key) return false
        if (this.productOptionId != other.productOptionId) return false
        if (this.value != other.value) return false
        if (this.background != other.background) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.key.hashCode()
        // A null id adds 0, the same as an id of 0, so two such items hash alike even though
        // equals tells them apart.
        result = 31 * result + this.productOptionId.hashCode()
        result = 31 * result + this.value.hashCode()
        result = 31 * result + this.background.hashCode()
        return result
    }

    override fun toString(): String {
        return "AttributeRating(key=$key, productOptionId=$productOptionId, value=$value, background=$background)"
    }
}
