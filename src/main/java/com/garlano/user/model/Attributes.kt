/*
 * Holds a product attribute: its id, name, option, required flag, search key, numeric type,
 * background and its list of SubAttribute values. It is mapped to JSON through the generated
 * LoganSquare mapper and carried between Android components as a Parcelable. The nested list is
 * written and read as typed Parcelables through SubAttribute.CREATOR.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Attributes(
        @JsonField(name = ["attribute_id"]) var attributeId: Int? = 0,
        @JsonField(name = ["name"]) var attributeName: String? = "",
        @JsonField(name = ["product_option"]) var productOption: String? = "",
        @JsonField(name = ["show_required"]) var showRequired: String? = "",
        @JsonField(name = ["search_key"]) var searchKey: String? = "",
        @JsonField(name = ["type"]) var attributeType: Float? = 0f,
        @JsonField(name = ["value"]) var subAttributeList: List<SubAttribute>? = ArrayList(),
        @JsonField(name = ["background"]) var background: String? = ""
) : Parcelable {
    /**
     * The read order must match writeToParcel exactly; it follows the constructor parameter order,
     * not the order of the JSON keys. readValue keeps a null id or type as null.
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
     * This property is declared outside the constructor and has no JsonField, so it takes no part
     * in JSON mapping, parceling, equals or hashCode.
     */
    val colorLabel = "Màu sắc"

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(attributeId)
        writeString(attributeName)
        writeString(productOption)
        writeString(showRequired)
        writeString(searchKey)
        writeValue(attributeType)
        // The null-aware pairing of writeTypedList and createTypedArrayList restores a null list
        // as null and a non-null list as a new ArrayList of SubAttribute.
        writeTypedList(subAttributeList)
        writeString(background)
    }

    override fun describeContents() = 0

    /**
     * Equality covers the eight constructor fields. The list is compared element by element
     * through each SubAttribute's equals, and the type is compared as a boxed Float.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Attributes) return false

        if (attributeId != other.attributeId) return false
        if (attributeName != other.attributeName) return false
        if (productOption != other.productOption) return false
        if (showRequired != other.showRequired) return false
        if (searchKey != other.searchKey) return false
        if (attributeType != other.attributeType) return false
        if (subAttributeList != other.subAttributeList) return false
        if (background != other.background) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value returns 0 for null, so a missing field adds 0 and
        // the hash stays consistent with equals.
        var result = attributeId.hashCode()
        result = 31 * result + attributeName.hashCode()
        result = 31 * result + productOption.hashCode()
        result = 31 * result + showRequired.hashCode()
        result = 31 * result + searchKey.hashCode()
        result = 31 * result + attributeType.hashCode()
        result = 31 * result + subAttributeList.hashCode()
        result = 31 * result + background.hashCode()
        return result
    }

    override fun toString(): String {
        return "Attributes(" +
                "attributeId=$attributeId, " +
                "attributeName=$attributeName, " +
                "product_option=$productOption, " +
                "show_required=$showRequired, " +
                "search_key=$searchKey, " +
                "attributeType=$attributeType, " +
                "subAttributeList=$subAttributeList, " +
                "background=$background)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attributes> = object : Parcelable.Creator<Attributes> {
            override fun createFromParcel(source: Parcel): Attributes = Attributes(source)
            override fun newArray(size: Int): Array<Attributes?> = arrayOfNulls(size)
        }

        /**
         * These keys are plain constants on the companion. They are not applied anywhere in the
         * code shown here.
         */
        val COLOR_KEY = "mau_sac"
        val SIZE_KEY = "kich_thuoc"
    }
}
