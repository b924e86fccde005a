/*
 * Models a completed-sale product event on top of ProductTrackingCheckout. It has ten string
 * fields that LoganSquare maps by their @JsonField names, plus name and price, which only forward
 * to the inherited productName and productPrice. Across a Parcel it writes six of the strings, the
 * same six the main constructor takes. CREATOR rebuilds the object by passing them back to that
 * constructor in write order.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
open class ProductTrackingSaleComplete : ProductTrackingCheckout {
    /**
     * All parameters default to "", so Kotlin callers can name just the ones they have. productId,
     * brand, variant and category aren't parameters and keep their initial "". The body runs after
     * the property initialisers, so these values win.
     */
    constructor(skuUrl: String? = "",
                imageUrl: String? = "",
                currency: String? = "",
                sourcePageId: String? = "",
                sourceBlockId: String? = "",
                sourceInfo: String? = "") {

        this.skuUrl = skuUrl
        this.imageUrl = imageUrl
        this.currency = currency
        this.sourcePageId = sourcePageId
        this.sourceBlockId = sourceBlockId
        this.sourceInfo = sourceInfo
    }

    /**
     * Used by the JSON mapper's parse, which then sets each field that appears in the payload.
     */
    constructor() : this("", "", "", "", "", "")

    @JsonField(name = ["skuUrl"])
    var skuUrl: String? = ""

    @JsonField(name = ["imageUrl"])
    var imageUrl: String? = ""

    @JsonField(name = ["currency"])
    var currency: String? = ""

    @JsonField(name = ["sourcePageId"])
    var sourcePageId: String? = ""

    @JsonField(name = ["sourceBlockId"])
    var sourceBlockId: String? = ""

    @JsonField(name = ["sourceInfo"])
    var sourceInfo: String? = ""

    @JsonField(name = ["productId"])
    var productId: String? = ""

    @JsonField(name = ["brand"])
    var brand: String? = ""

    @JsonField(name = ["variant"])
    var variant: String? = ""

    @JsonField(name = ["category"])
    var category: String? = ""

    // The tracking payload already carries these under "productName" and "productPrice".
    var name: String?
        get() = productName
        set(value) { productName = value }

    var price: String?
        get() = productPrice
        set(value) { productPrice = value }

    /**
     * 0 means the parceled data holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order (skuUrl, imageUrl, currency, sourcePageId, sourceBlockId, sourceInfo) is the
     * parameter order of the main constructor. A field added here must be added at the same
     * position there and in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(skuUrl)
        out.writeString(imageUrl)
        out.writeString(currency)
        out.writeString(sourcePageId)
        out.writeString(sourceBlockId)
        out.writeString(sourceInfo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductTrackingSaleComplete>  =
            object : Parcelable.Creator<ProductTrackingSaleComplete> {
            override fun createFromParcel(parcel: Parcel): ProductTrackingSaleComplete {
                // The six positional reads map onto the constructor parameters in write order. A
                // null written for any of them comes back as null, because readString returns null
                // for a string written as null.
                return ProductTrackingSaleComplete(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ProductTrackingSaleComplete?> {
                return arrayOfNulls(size)
            }
        }
    }
}
