/*
 * Describes a product's installment options, mapped to JSON by name and passed through an Android
 * Parcel with writeValue and readValue.
 */
package com.garlano.model.product

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class InstallmentInfo(
    @JsonField(name = ["is_active"])
    var isActive: Boolean? = false,

    @JsonField(name = ["min_installment_price"])
    var minInstallmentPrice: Long? = 0L,

    @JsonField(name = ["max_installment_term"])
    var maxInstallmentTerm: Int? = 0
) : Parcelable {
    /**
     * Reads the three values in the order writeToParcel writes them. writeValue stores a type tag
     * with each value, so nulls survive the round trip without separate flags.
     */
    constructor(source: Parcel) : this(
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readValue(Int::class.java.classLoader) as Int?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(isActive)
        writeValue(minInstallmentPrice)
        writeValue(maxInstallmentTerm)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstallmentInfo> = object : Parcelable.Creator<InstallmentInfo> {
            // Delegates to the secondary constructor, so the read order lives in one place.
            override fun createFromParcel(source: Parcel): InstallmentInfo = InstallmentInfo(source)
            override fun newArray(size: Int): Array<InstallmentInfo?> = arrayOfNulls(size)
        }
    }
}
