/*
 * Holds one chosen option of an ordered product (label, print value, option value) as a JSON model
 * and a Parcelable. Its three strings are written in a fixed order and read back in that order by
 * the Parcel constructor. OrderProduct parcels lists of these through CREATOR.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class OrderProductOptions constructor(

        @JsonField(name = ["label"])
        var label: String? = "",

        @JsonField(name = ["print_value"])
        var printValue: String? = "",

        @JsonField(name = ["option_value"])
        var optionValue: String? = ""

) : Parcelable {
    /**
     * The write order must match the three reads in the Parcel constructor; writeString keeps
     * nulls.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(label)
        writeString(printValue)
        writeString(optionValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString()
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderProductOptions> = object : Parcelable.Creator<OrderProductOptions> {
            override fun createFromParcel(source: Parcel): OrderProductOptions {
                return OrderProductOptions(source)
            }

            override fun newArray(size: Int): Array<OrderProductOptions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
