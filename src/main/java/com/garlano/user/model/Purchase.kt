/*
 * Wraps the list of CheckoutOrderProduct entries for a purchase and works both with LoganSquare
 * JSON and as a Parcelable. The @JvmField annotation exposes products to Java as a plain field.
 * Parceling writes products as a typed list, and the parcel constructor rebuilds it through
 * CheckoutOrderProduct.CREATOR. Equality and the hash depend only on the list contents.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Purchase(
    @JvmField
    @JsonField(name = ["products"])
    var products: ArrayList<CheckoutOrderProduct>? = arrayListOf()
) : Parcelable {
    /**
     * A null list written by writeTypedList comes back as null here, not as an empty list.
     */
    constructor(source: Parcel) : this(
            source.createTypedArrayList(CheckoutOrderProduct.CREATOR)

    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeTypedList(products)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Purchase> = object : Parcelable.Creator<Purchase> {
            override fun createFromParcel(source: Parcel): Purchase = Purchase(source)

            override fun newArray(size: Int): Array<Purchase?> = arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Purchase) return false

        if (products != other.products) return false

        return true
    }

    override fun hashCode(): Int {
        return products?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Purchase(products=$products)"
    }

}
