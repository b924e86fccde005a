/*
 * Holds one fee line: a key, an amount, a discount marker stored as an Int, and a display label.
 * It is read from JSON by its JsonMapper and passed between Android components as a Parcelable.
 */
package com.garlano.senmall.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class FeeInfo(
    @JsonField(name = ["fee_key"]) var feeKey: String? = "",
    @JsonField(name = ["fee_amount"]) var feeAmount: Float? = 0F,
    @JsonField(name = ["is_discount"]) var isDiscount: Int? = 0,
    @JsonField(name = ["fee_label"]) var feeLabel: String? = ""
) : Parcelable {
    /**
     * Reads in writeToParcel's order: string, Float, Int, string. readValue restores the boxed
     * type along with null, so a null amount comes back as null rather than 0.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readValue(Float::class.java.classLoader) as Float?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        with(dest) {
            writeString(feeKey)
            writeValue(feeAmount)
            writeValue(isDiscount)
            writeString(feeLabel)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeeInfo> = object : Parcelable.Creator<FeeInfo> {
            override fun createFromParcel(source: Parcel): FeeInfo = FeeInfo(source)
            override fun newArray(size: Int): Array<FeeInfo?> = arrayOfNulls(size)
        }
    }
}
