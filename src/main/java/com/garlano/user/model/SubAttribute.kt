/*
 * Holds one option entry: two ids and a product option id, a color name and hex value, three image
 * strings, a value, a background and two selection flags. LoganSquare fills it from JSON, and it
 * is passed between components as a Parcelable. The Parcel constructor must read the twelve
 * properties in exactly the order writeToParcel writes them. value and background are private and
 * reached through accessors that turn null into an empty string.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SubAttribute(
    @JsonField(name = ["option_id"])
    var option_id: String? = "",
    @JsonField(name = ["color_id"])
    var color_id: Int? = 0,
    @JsonField(name = ["product_option_id"])
    var product_option_id: String? = "",
    @JsonField(name = ["name"])
    var colorName: String? = "",
    @JsonField(name = ["image"])
    var image: String? = "",
    @JsonField(name = ["image_500x500"])
    var image500: String? = "",
    @JsonField(name = ["image_50x50"])
    var image50: String? = "",
    @JsonField(name = ["value"])
    private var value: String? = "",
    @JsonField(name = ["color_hex_rgb"])
    var color_hex_rgb: String? = "",
    @JsonField(name = ["background"])
    private var background: String? = "",
    @JsonField(name = ["selected"])
    var isSelect: Boolean? = false,
    @JsonField(name = ["is_select_edit"])
    var isEditSelect: Boolean? = false
) : Parcelable {
    /**
     * readValue restores a nullable Int or Boolean, or null, from the type tag that writeValue
     * stored; the string properties use readString, which keeps null as null.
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
        source.readValue(Boolean::class.java.classLoader) as Boolean?
    )

    /**
     * Order matters: swapping any two lines here without the same change in the Parcel constructor
     * shifts every later property into the wrong slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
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

    // A missing value reads as an empty string
    fun getValue(): String = value ?: ""

    /**
     * The JSON mapper uses this to fill the private property, and it takes only non-null strings.
     */
    fun setValue(value: String) {
        this.value = value
    }

    // A missing background reads as an empty string
    fun getBackground(): String = background ?: ""

    fun setBackground(background: String) {
        this.background = background
    }

}
