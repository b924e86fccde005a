/*
 * Holds one product attribute that is decoded from JSON under LoganSquare field names and passed
 * between Android components as a Parcelable. The primary constructor's defaults give zero and
 * empty-string values. The Parcel constructor rebuilds an instance by reading fields in exactly
 * the order writeToParcel writes them, and CREATOR exposes that constructor to the platform.
 * SortAttribute orders attributes by their product_option text.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import java.util.Comparator

import unnamed.StringUtils2

/**
 * Attributes Model
 */
@JsonObject
data class Attributes(
    @JsonField(name = ["attribute_id"]) var attributeId: Int? = 0,
    @JsonField(name = ["name"]) var attributeName: String? = "",
    @JsonField(name = ["product_option"]) var product_option: String? = "",
    @JsonField(name = ["show_required"]) var show_required: String? = "",
    @JsonField(name = ["search_key"]) var search_key: String? = "",
    @JsonField(name = ["type"]) var attributeType: Float? = 0f,
    @JsonField(name = ["value"]) var subAttributeList: MutableList<SubAttribute>? = mutableListOf(),
    @JsonField(name = ["background"]) var background: String? = "",
    @JsonField(name = ["attribute_code"]) var attributeCode: String? = "",
    @JsonField(name = ["attribute_value"]) var attributeValue: String? = "",
    @JsonField(name = ["option_id"]) var optionId: Int? = 0,
    @JsonField(name = ["option_value"]) var optionValue: String? = "",
    @JsonField(name = ["product_option_id"]) var productOptionId: String? = ""
) : Parcelable {
    companion object {
        val sizeAttributeKey = "kich_thuoc"
        val colorAttributeKey = "mau_sac"

        @JvmField
        val CREATOR: Parcelable.Creator<Attributes> = object : Parcelable.Creator<Attributes> {
            override fun createFromParcel(source: Parcel): Attributes = Attributes(source)
            override fun newArray(size: Int): Array<Attributes?> = arrayOfNulls(size)
        }
    }

    /**
     * This is declared in the class body, not the constructor, so it is not part of the data
     * class's equals, hashCode, copy or toString, and it is neither parcelled nor handled by the
     * JSON mapper.
     */
    val colorLabel = "Màu sắc"

    /**
     * Nullable Int and Float values go through readValue, which restores null. The sub-attribute
     * list comes back as null if writeTypedList was given null.
     */
    constructor(source: Parcel) : this(
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Float::class.java.classLoader) as Float?,
        source.createTypedArrayList(SubAttribute.CREATOR),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readString()
    )

    /**
     * Any change to the order or set of fields here must be mirrored in the Parcel constructor, or
     * every later field is read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeValue(attributeId)
            writeString(attributeName)
            writeString(product_option)
            writeString(show_required)
            writeString(search_key)
            writeValue(attributeType)
            writeTypedList(subAttributeList)
            writeString(background)
            writeString(attributeCode)
            writeString(attributeValue)
            writeValue(optionId)
            writeString(optionValue)
            writeString(productOptionId)
        }
    }

    override fun describeContents() = 0

    /**
     * This can be passed to sortWith. For example, product_option values "b", null and "a" sort as
     * null, "a", "b".
     */
    class SortAttribute : Comparator<Attributes> {
        override fun compare(o1: Attributes?, o2: Attributes?): Int {
            // A null or empty product_option sorts before any non-empty one, and two such values are
            // equal. Otherwise the two strings are compared lexicographically.
            val empty1 = StringUtils2.isNullOrEmpty(o1?.product_option)
            val empty2 = StringUtils2.isNullOrEmpty(o2?.product_option)
            if (empty1 || empty2) return if (empty1 && empty2) 0 else if (empty1) -1 else 1

            // Both strings are non-empty at this point, so the assertions hold. compareTo is
            // case-sensitive by character code, so "B" sorts before "a".
            return o1?.product_option!!.compareTo(o2?.product_option!!)
        }
    }
}
