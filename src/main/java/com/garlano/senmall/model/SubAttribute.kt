/*
 * Holds twelve nullable fields (identifiers, a color name and code, image links, a value, a
 * background and two flags) mapped to JSON keys. The object can be written to and rebuilt from an
 * Android Parcel. value and background are private and are read only through getters that turn
 * null into an empty string.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * As a data class, its equals, hashCode, copy and toString cover all twelve constructor
 * properties, including the private value and background.
 */
@JsonObject
data class SubAttribute(
    @JsonField(name = ["option_id"]) var option_id: String? = "",
    @JsonField(name = ["color_id"]) var color_id: Int? = 0,
    @JsonField(name = ["product_option_id"]) var product_option_id: String? = "",
    @JsonField(name = ["name"]) var colorName: String? = "",
    @JsonField(name = ["image"]) var image: String? = "",
    @JsonField(name = ["image_500x500"]) var image500: String? = "",
    @JsonField(name = ["image_50x50"]) var image50: String? = "",
    @JsonField(name = ["value"]) private var value: String? = "",
    @JsonField(name = ["color_hex_rgb"]) var color_hex_rgb: String? = "",
    @JsonField(name = ["background"]) private var background: String? = "",
    @JsonField(name = ["selected"]) var isSelect: Boolean? = false,
    @JsonField(name = ["is_select_edit"]) var isEditSelect: Boolean? = false
) : Parcelable {

    /**
     * Reads each field in the order writeToParcel writes it and with the matching read method. It
     * uses readValue for option_id, color_id and both flags, and readString for the eight strings
     * in between. Any property that is added or moved needs the same change on both sides.
     */
    constructor(p: Parcel) : this(
        p.readValue(String::class.java.classLoader) as String?,
        p.readValue(Int::class.javaPrimitiveType!!.classLoader) as Int?,
        p.readString(),
        p.readString(),
        p.readString(),
        p.readString(),
        p.readString(),
        p.readString(),
        p.readString(),
        p.readString(),
        p.readValue(Boolean::class.javaPrimitiveType!!.classLoader) as Boolean?,
        p.readValue(Boolean::class.javaPrimitiveType!!.classLoader) as Boolean?) {
    }

    // A missing background is reported as an empty string
    fun getBackground(): String = background ?: ""

    /**
     * This setter takes a non-null String, so a null background can only come from the constructor
     * or a Parcel.
     */
    fun setBackground(background: String) {
        this.background = background
    }

    // A missing value is reported as an empty string
    fun getValue(): String = value ?: ""

    fun setValue(value: String) {
        this.value = value
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // writeValue stores a type tag before each value, so option_id, though a String, must be
        // read back with readValue and not readString.
        writeValue(option_id)
        writeValue(color_id)
        writeString(product_option_id)
        writeString(colorName)
        writeString(image)
        writeString(image500)
        writeString(image50)
        writeString(value)
        writeString(color_hex_rgb)
        writeString(background)
        writeValue(isSelect)
        writeValue(isEditSelect)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubAttribute> = object : Parcelable.Creator<SubAttribute> {
            override fun createFromParcel(source: Parcel): SubAttribute = SubAttribute(source)
            override fun newArray(size: Int): Array<SubAttribute?> = arrayOfNulls(size)
        }
    }
}
