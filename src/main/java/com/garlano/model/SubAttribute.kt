/*
 * Describes one selectable option: color, images, text value and selection flags. It is read from
 * JSON by its generated mapper and passed between Android components as a Parcel. The parcel
 * constructor mirrors writeToParcel field by field and in the same order. equals, hashCode and
 * toString cover all thirteen properties, including isStock, which never appears in JSON.
 * isSelectEdit holds a separate selection flag that syncSelectFromEdit copies into isSelect.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class SubAttribute : Parcelable {


    @JsonField(name = ["option_id"])
    var optionId: String? = ""

    @JsonField(name = ["color_id"])
    var colorId: Int? = 0

    @JsonField(name = ["product_option_id"])
    var productOptionId: String? = ""

    @JsonField(name = ["name"])
    var colorName: String? = ""

    @JsonField(name = ["image"])
    var image: String? = ""

    @JsonField(name = ["image_500x500"])
    var image500x500: String? = ""

    @JsonField(name = ["image_50x50"])
    var image50x50: String? = ""

    /**
     * The getter substitutes "" for a stored null, so reads never see null even after a null is
     * assigned. Because equals, hashCode and writeToParcel read through this getter, an instance
     * holding null and one holding "" compare equal and parcel identically.
     */
    @JsonField(name = ["value"])
    var value: String? = ""
        get() = if (field != null) field else ""

    @JsonField(name = ["color_hex_rgb"])
    var colorHexRgb: String? = ""


    /**
     * Same null-to-"" getter as value, with the same effect on equality and parceling.
     */
    @JsonField(name = ["background"])
    var background: String? = ""
        get() = if (field != null) field else ""
    @JsonField(name = ["selected"])
    var isSelect: Boolean? = false

    /**
     * Bound to "is_select_edit" and kept apart from isSelect until syncSelectFromEdit copies it
     * over.
     */
    @JsonField(name = ["is_select_edit"])
    var isSelectEdit: Boolean? = false

    /**
     * Has no JsonField annotation, so it is set only through the full constructor or a parcel and
     * otherwise keeps false.
     */
    var isStock: Boolean? = false

    /**
     * Copies the flag as is, so a null isSelectEdit makes isSelect null as well.
     */
    fun syncSelectFromEdit(){
        isSelect = isSelectEdit
    }

    /**
     * Assigns every property through its setter. value and background may therefore store null yet
     * still read back as "".
     */
    constructor(optionId: String?, colorId: Int?,
            productOptionId: String?,
            colorName: String?,
            image: String?,
            image500x500: String?,
            image50x50: String?,
            value: String?,
            colorHexRgb: String?,
            background: String?,
            isSelect: Boolean?, isSelectEdit: Boolean?, isStock: Boolean?) {

        this.optionId = optionId
        this.colorId = colorId
        this.productOptionId = productOptionId
        this.colorName = colorName
        this.image = image
        this.image500x500 = image500x500
        this.image50x50 = image50x50
        this.value = value
        this.colorHexRgb = colorHexRgb
        this.background = background
        this.isSelect = isSelect
        this.isSelectEdit = isSelectEdit
        this.isStock = isStock
    }

    /**
     * Keeps the declared defaults. The JSON mapper creates instances through this constructor.
     */
    constructor() {}
    /**
     * Reads in writeToParcel's order. optionId and colorId come through readValue because they
     * were written with writeValue, then eight strings follow, then the three Boolean flags as
     * tagged values that can be null.
     */
    constructor(source: Parcel) : this(
        source.readValue(String::class.java.classLoader) as String?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readValue(Boolean::class.java.classLoader) as Boolean?
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeValue carries a type tag and allows null, while writeString writes plain strings. value
     * and background go through their getters, so a stored null is parceled as "".
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(optionId)
        writeValue(colorId)
        writeString(productOptionId)
        writeString(colorName)
        writeString(image)
        writeString(image500x500)
        writeString(image50x50)
        writeString(value)
        writeString(colorHexRgb)
        writeString(background)
        writeValue(isSelect)
        writeValue(isSelectEdit)
        writeValue(isStock)
    }

    /**
     * Compares all thirteen properties, so two otherwise identical options differing only in
     * isStock or isSelectEdit are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubAttribute) return false

        if (optionId != other.optionId) return false
        if (colorId != other.colorId) return false
        if (productOptionId != other.productOptionId) return false
        if (colorName != other.colorName) return false
        if (image != other.image) return false
        if (image500x500 != other.image500x500) return false
        if (image50x50 != other.image50x50) return false
        if (value != other.value) return false
        if (colorHexRgb != other.colorHexRgb) return false
        if (background != other.background) return false
        if (isSelect != other.isSelect) return false
        if (isSelectEdit != other.isSelectEdit) return false
        if (isStock != other.isStock) return false

        return true
    }

    /**
     * Combines the same thirteen properties in the same order with the usual factor of 31, with
     * null counting as 0, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = optionId?.hashCode() ?: 0
        result = 31 * result + (colorId?.hashCode() ?: 0)
        result = 31 * result + (productOptionId?.hashCode() ?: 0)
        result = 31 * result + (colorName?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (image500x500?.hashCode() ?: 0)
        result = 31 * result + (image50x50?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (colorHexRgb?.hashCode() ?: 0)
        result = 31 * result + (background?.hashCode() ?: 0)
        result = 31 * result + (isSelect?.hashCode() ?: 0)
        result = 31 * result + (isSelectEdit?.hashCode() ?: 0)
        result = 31 * result + (isStock?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SubAttribute(option_id=$optionId, color_id=$colorId, product_option_id=$productOptionId, colorName=$colorName, image=$image, image500=$image500x500, image50=$image50x50, value=$value," +
                " color_hex_rgb=$colorHexRgb, background=$background, isSelect=$isSelect, isEditSelect=$isSelectEdit, isStock=$isStock)"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SubAttribute> = object : Parcelable.Creator<SubAttribute> {
            override fun createFromParcel(source: Parcel): SubAttribute {
                return SubAttribute(source)
            }

            override fun newArray(size: Int): Array<SubAttribute?> {
                return arrayOfNulls(size)
            }
        }
    }
}
