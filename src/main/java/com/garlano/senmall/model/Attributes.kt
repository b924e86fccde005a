/*
 * A product attribute with its list of SubAttribute values, filled from JSON keys through
 * LoganSquare annotations and passed between Android components as a Parcelable. The field order
 * in writeToParcel and in the Parcel constructor must match.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Attributes(
    @JsonField(name = ["attribute_id"])
    var attributeId: Int? = 0,
    @JsonField(name = ["name"])
    var attributeName: String? = "",
    @JsonField(name = ["product_option"])
    var product_option: String? = "",
    @JsonField(name = ["show_required"])
    var show_required: String? = "",
    @JsonField(name = ["search_key"])
    var search_key: String? = "",
    @JsonField(name = ["type"])
    var attributeType: Float? = 0F,
    @JsonField(name = ["value"])
    var subAttributeList: List<SubAttribute?>? = ArrayList(),
    @JsonField(name = ["background"])
    var background: String? = ""
) : Parcelable {
    /**
     * Declared outside the primary constructor, so it is neither parcelled nor mapped from JSON,
     * and it takes no part in equals, hashCode or copy.
     */
    val colorLabel = "Màu sắc"

    /**
     * createTypedArrayList rebuilds each element with SubAttribute.CREATOR and returns null when a
     * null list was written.
     */
    constructor(source: Parcel) : this(
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Float::class.java.classLoader) as Float?,
        source.createTypedArrayList(SubAttribute.CREATOR),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(attributeId)
        dest.writeString(attributeName)
        dest.writeString(product_option)
        dest.writeString(show_required)
        dest.writeString(search_key)
        // writeValue, rather than a primitive write, keeps a null type null.
        dest.writeValue(attributeType)
        dest.writeTypedList(subAttributeList)
        dest.writeString(background)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attributes> = object : Parcelable.Creator<Attributes> {
            override fun createFromParcel(source: Parcel): Attributes {
                return Attributes(source)
            }

            override fun newArray(size: Int): Array<Attributes?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Compile-time constants, copied into each place that uses them.
         */
        const val COLOR_ATTRIBUTE_KEY = "mau_sac"
        const val SIZE_ATTRIBUTE_KEY = "kich_thuoc"
    }
}
