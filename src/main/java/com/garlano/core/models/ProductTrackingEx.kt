/*
 * Extends ProductTracking with source page, block and info strings and a currency. LoganSquare
 * maps these to JSON by their @JsonField names, and they are also carried through an Android
 * Parcel. writeToParcel writes the ProductTracking part first and the four strings after it.
 * CREATOR reads them back in that order, builds the ProductTracking part through its own creator,
 * and copies it in with copyProductFields. copyExFields performs the same copy from an existing
 * instance.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
open class ProductTrackingEx : ProductTracking {

    /**
     * Every parameter has a default, so Kotlin callers can pass any leading subset or name just
     * the ones they need. The assignments run after the property initialisers and so replace them.
     */
    constructor(sourcePageId: String? = "", sourceBlockId: String? = "", sourceInfo: String? = "",
                currency: String? = null) {
        this.sourcePageId = sourcePageId
        this.sourceBlockId = sourceBlockId
        this.sourceInfo = sourceInfo
        this.currency = currency
    }

    /**
     * Used by the JSON mapper's parse. It gives three empty source strings and a null currency.
     */
    constructor() : this("", "", "", null)

    @JsonField(name = ["sourcePageId"])
    var sourcePageId: String? = ""

    @JsonField(name = ["sourceBlockId"])
    var sourceBlockId: String? = ""

    @JsonField(name = ["sourceInfo"])
    var sourceInfo: String? = ""

    /**
     * Unlike the three source fields, this starts null, so serialization leaves the key out until
     * it is set.
     */
    @JsonField(name = ["currency"])
    var currency: String? = null

    /**
     * Copies the ProductTracking and ProductTrackingEx fields of [product], for subclass creators.
     */
    fun copyExFields(product: ProductTrackingEx) {
        // The ProductTracking part is copied first, then the four fields declared here.
        copyProductFields(product)
        sourcePageId = product.sourcePageId
        sourceBlockId = product.sourceBlockId
        sourceInfo = product.sourceInfo
        currency = product.currency
    }

    /**
     * Write order must match the read order in createFromParcel: the ProductTracking fields, then
     * sourcePageId, sourceBlockId, sourceInfo, currency.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(sourcePageId)
        out.writeString(sourceBlockId)
        out.writeString(sourceInfo)
        out.writeString(currency)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductTrackingEx> =object : Parcelable.Creator<ProductTrackingEx> {
            // Reads the ProductTracking fields, then the four strings, in write order; nulls
            // survive because writeString accepts null.
            override fun createFromParcel(parcel: Parcel): ProductTrackingEx {
                val base = ProductTracking.CREATOR.createFromParcel(parcel)
                // The constructor's parameter order (sourcePageId, sourceBlockId, sourceInfo,
                // currency) is exactly the write order, so the four positional reads line up with
                // it.
                return ProductTrackingEx(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                ).apply { copyProductFields(base) }
            }

            override fun newArray(size: Int): Array<ProductTrackingEx?> {
                return arrayOfNulls(size)
            }
        }
    }
}
