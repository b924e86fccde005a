/*
 * Holds two nullable totals that the JSON mapper fills and that pass between Android components as
 * a Parcelable. Both default to 0f, so the no-arg instance the mapper starts from holds zero
 * rather than null.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class OrderCombinedPayment(
    @JsonField(name = ["pre_purchase_total"]) var prePurchaseTotal: Float? = 0f,
    @JsonField(name = ["remain_cod_total"]) var remainCodTotal: Float? = 0f

):Parcelable {
    /**
     * Reads the totals in the same order writeToParcel writes them. readValue restores a null that
     * writeValue stored.
     */
    constructor(
        source: Parcel
    ) : this(
        source.readValue(Float::class.java.classLoader) as Float?,
        source.readValue(Float::class.java.classLoader) as Float?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Uses writeValue rather than writeFloat so that a null total survives the round trip.
            writeValue(prePurchaseTotal)
            writeValue(remainCodTotal)
        }
    }

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderCombinedPayment> = object : Parcelable.Creator<OrderCombinedPayment> {
            override fun createFromParcel(source: Parcel): OrderCombinedPayment =
                OrderCombinedPayment(
                    source
                )
            override fun newArray(size: Int): Array<OrderCombinedPayment?> = arrayOfNulls(size)
        }
    }
}
