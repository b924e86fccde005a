/*
 * Describes one selectable option with ids, a name, several image strings, a color code, value and
 * background strings, and two selection flags, and serves as both a LoganSquare JSON object and an
 * Android Parcelable. value and background are private: their getters turn null into "", and their
 * setters accept only non-null strings, which the JSON mapper relies on.
 */
package com.garlano.chat.model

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
        private var value: String? = ""
        ,
        @JsonField(name = ["color_hex_rgb"])
        var color_hex_rgb: String? = "",
        @JsonField(name = ["background"])
        private var background: String? = ""
        ,
        @JsonField(name = ["selected"])
        var isSelect: Boolean? = false
        ,
        @JsonField(name = ["is_select_edit"])
        var isEditSelect: Boolean? = false
): Parcelable {
    /**
     * Each read must match the type and position of the write in writeToParcel. For example, the
     * third entry is product_option_id, written with writeString, so it is read with readString.
     * Both readValue and readString give back nulls unchanged.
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

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this.writeValue(option_id)
        this.writeValue(color_id)
        this.writeString(product_option_id)
        this.writeString(colorName)
        this.writeString(image)
        this.writeString(image500)
        this.writeString(image50)
        // Writes the private fields directly rather than through getValue and getBackground, so a
        // null value or background survives the Parcel round trip as null.
        this.writeString(value)
        this.writeString(color_hex_rgb)
        this.writeString(background)
        this.writeValue(isSelect)
        this.writeValue(isEditSelect)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Never returns null, because a null field reads as "". For this reason the mapper's null
     * check before writing value always passes.
     */
    fun getValue() = value ?: ""

    fun setValue(value: String) {
        this.value = value
    }

    fun getBackground() = background ?: ""

    fun setBackground(background: String) {
        this.background = background
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubAttribute> = object : Parcelable.Creator<SubAttribute> {
            override fun createFromParcel(source: Parcel): SubAttribute = SubAttribute(source)
            override fun newArray(size: Int): Array<SubAttribute?> = arrayOfNulls(size)
        }
    }
}
