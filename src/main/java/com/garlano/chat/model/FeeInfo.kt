/*
 * Holds one fee entry (key, amount, discount value and label), which its mapper reads from JSON
 * and which is passed between Android components as a Parcelable.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class FeeInfo(
    @JsonField(name = ["fee_key"])
    var feeKey: String? = "",
    @JsonField(name = ["fee_amount"])
    var feeAmount: Float? = 0f,
    @JsonField(name = ["is_discount"])
    var isDiscount: Int? = 0,
    @JsonField(name = ["fee_label"])
    var feeLabel: String? = ""
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: feeKey, feeAmount, isDiscount, feeLabel. readValue
     * returns the boxed Float or Int, or null if null was written, and the casts accept either.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readValue(Float::class.java.classLoader) as Float?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(feeKey)
        writeValue(feeAmount)
        writeValue(isDiscount)
        writeString(feeLabel)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeeInfo> = object : Parcelable.Creator<FeeInfo> {
            override fun createFromParcel(source: Parcel): FeeInfo = FeeInfo(source)
            override fun newArray(size: Int): Array<FeeInfo?> = arrayOfNulls(size)
        }
    }
}
