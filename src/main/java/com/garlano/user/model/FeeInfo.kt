/*
 * Parcelable form of FeeInfo. The Parcel constructor reads the four fields in exactly the order
 * writeToParcel writes them: key, amount, discount flag, label.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class FeeInfo(
    @JsonField(name = ["fee_key"])
    var feeKey: String? = "",
    @JsonField(name = ["fee_amount"])
    var feeAmount: Float? = 0F,
    @JsonField(name = ["is_discount"])
    var isDiscount: Int? = 0,
    @JsonField(name = ["fee_label"])
    var feeLabel: String? = ""
) : Parcelable {
    /**
     * Reads are positional, so reordering either side shifts every later field.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readValue(Float::class.java.classLoader) as Float?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(feeKey)
        // writeValue records a type tag with the value, so a null amount or discount comes back as
        // null through readValue.
        writeValue(feeAmount)
        writeValue(isDiscount)
        writeString(feeLabel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeeInfo> = object : Parcelable.Creator<FeeInfo> {
            override fun createFromParcel(source: Parcel): FeeInfo = FeeInfo(source)
            override fun newArray(size: Int): Array<FeeInfo?> = arrayOfNulls(size)
        }
    }
}
