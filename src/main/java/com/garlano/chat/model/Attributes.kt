/*
 * A product attribute holding its id, name, flags, search key, numeric type and a list of
 * SubAttribute values. LoganSquare maps it from JSON, and Android can pass it around as a
 * Parcelable. The constructor parameters are also the parcel order, and Parcel(source) reads them
 * back in that same order. The nested list goes through SubAttribute's own CREATOR. Defaults are
 * "", 0, 0F and an empty list, so a key missing from the JSON keeps its default.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Attributes(

        @JsonField(name = ["attribute_id"]) var attributeId: Int? = 0,
        @JsonField(name = ["name"]) var attributeName: String? = "",
        @JsonField(name = ["product_option"]) var product_option: String? = "",
        @JsonField(name = ["show_required"]) var show_required: String? = "",
        @JsonField(name = ["search_key"]) var search_key: String? = "",
        @JsonField(name = ["type"]) var attributeType: Float? = 0F,
        @JsonField(name = ["value"]) var subAttributeList: List<SubAttribute>? = arrayListOf(),
        @JsonField(name = ["background"]) var background: String? = ""
) : Parcelable {

    /**
     * The nullable Int and Float come back through readValue, so null values survive.
     * createTypedArrayList returns null when writeTypedList was given a null list.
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

    /**
     * This fixed property is declared in the body and not in the constructor. It is therefore left
     * out of equals, hashCode, toString, copy and the parcel, and it has no JSON mapping.
     */
    val colorLabel = "Màu sắc"

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(attributeId)
        writeString(attributeName)
        writeString(product_option)
        writeString(show_required)
        writeString(search_key)
        writeValue(attributeType)
        // Writes a count and then each SubAttribute by way of its own writeToParcel. A null list
        // is written as a count of -1.
        writeTypedList(subAttributeList)
        writeString(background)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attributes> = object : Parcelable.Creator<Attributes> {
            override fun createFromParcel(source: Parcel): Attributes = Attributes(source)
            override fun newArray(size: Int): Array<Attributes?> = arrayOfNulls(size)
        }

        const val SIZE_KEY = "kich_thuoc"
        const val COLOR_KEY = "mau_sac"
    }
}
