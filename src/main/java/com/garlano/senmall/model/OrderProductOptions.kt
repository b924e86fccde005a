/*
 * Holds one label/value option attached to an order product. LoganSquare reads it from JSON, and
 * OrderProduct's Parcel carries it through writeTypedList and CREATOR. Its three strings default
 * to "" and are written to and read from the Parcel in the same order. equals, hashCode and
 * toString use all three strings.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class OrderProductOptions(@JsonField(name = ["label"]) var label: String? = "",
                          @JsonField(name = ["print_value"]) var printValue: String? = "",
                          @JsonField(name = ["option_value"]) var optionValue: String? = ""
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(printValue)
        dest.writeString(optionValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<OrderProductOptions> = object : Parcelable.Creator<OrderProductOptions> {
            override fun createFromParcel(source: Parcel): OrderProductOptions = OrderProductOptions(source)
            override fun newArray(size: Int): Array<OrderProductOptions?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads label, printValue and optionValue in the order writeToParcel writes them; a string
     * written as null reads back as null.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderProductOptions) return false

        if (label != other.label) return false
        if (printValue != other.printValue) return false
        if (optionValue != other.optionValue) return false

        return true
    }

    /**
     * Example: label "a" with the other two null gives "a".hashCode() * 961, since each null adds
     * 0 after a multiply by 31.
     */
    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = 31 * result + (printValue?.hashCode() ?: 0)
        result = 31 * result + (optionValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrderProductOptions(" +
                "label=$label, " +
                "printValue=$printValue, " +
                "optionValue=$optionValue)"
    }

}
