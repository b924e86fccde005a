/*
 * Holds one attribute value with its option ids, display text, color and image, loaded from JSON
 * through LoganSquare annotations and carried between Android components as a Parcelable.
 * writeToParcel and createFromParcel must agree field for field on order and encoding.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ProductAttrValue(
        @JsonField(name = ["option_id"]) var optionId: Int? = 0,
        @JsonField var value: String? = "",
        @JsonField(name = ["product_option_id"]) var productOptionId: String? = "",
        @JsonField(name = ["color_id"]) var colorId: Int? = 0,
        @JsonField(name = ["color_hex_rgb"]) var colorHexRgb: String? = "",
        @JsonField var image: String? = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Each Int? is written as a flag, 0 for null and 1 for present, followed by the value only
        // when it is present. For example, optionId 5 writes 1 then 5, and null writes only 0.
        if (optionId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(optionId!!)
        }
        writeString(value)
        writeString(productOptionId)
        if (colorId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(colorId!!)
        }
        writeString(colorHexRgb)
        writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductAttrValue> = Creator()
    }

    class Creator : Parcelable.Creator<ProductAttrValue> {

        /**
         * Arguments are evaluated left to right, so the reads follow writeToParcel's order. Each
         * flag decides whether a second readInt takes a value.
         */
        override fun createFromParcel(parcel: Parcel) =
                ProductAttrValue(if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<ProductAttrValue>(size)
    }
}
