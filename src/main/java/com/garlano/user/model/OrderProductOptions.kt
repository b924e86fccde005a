/*
 * Describes one product option with a label, a print value and an option value. The JSON mapper
 * builds it, and it moves between Android components as a Parcelable. isColor checks the label
 * against one fixed literal.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class OrderProductOptions (
    @JsonField(name = ["label"]) var label: String? = "",
    @JsonField(name = ["print_value"]) var printValue: String? = "",
    @JsonField(name = ["option_value"]) var optionValue: String? = ""
): Parcelable {
    /**
     * Returns true only for an exact match with the literal below, including case and accents. A
     * null or differently spelled label gives false.
     */
    fun isColor():Boolean{
        return if (label != null){
            label == "Màu sắc"
        }else{
            false
        }
    }

    /**
     * Reads the strings in the order label, printValue, optionValue. This is the order
     * writeToParcel uses, not the order of the JSON mapper.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(label)
            writeString(printValue)
            writeString(optionValue)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderProductOptions> = object : Parcelable.Creator<OrderProductOptions> {
            override fun createFromParcel(source: Parcel): OrderProductOptions =
                OrderProductOptions(
                    source
                )
            override fun newArray(size: Int): Array<OrderProductOptions?> = arrayOfNulls(size)
        }
    }
}
