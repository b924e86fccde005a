/*
 * Holds the two string fields of a cart option, mapped to JSON keys through LoganSquare
 * annotations and passed between Android components as a Parcelable. equals and hashCode compare
 * both fields and allow nulls. writeToParcel and CREATOR must keep the same field order.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
  class CartOption(
    @JsonField(name = ["product_option"])
    var productOption: String? = "",

    @JsonField(name = ["product_option_id"])
    var productOptionId: String? = ""
): Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartOption) return false

        if (productOption != other.productOption) return false
        if (productOptionId != other.productOptionId) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is 31 * hash(productOption) + hash(productOptionId), with null counting as 0,
        // so options that are equal always hash the same.
        var result = productOption?.hashCode() ?: 0
        result = 31 * result + (productOptionId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CartOption(product_option=$productOption, product_option_id=$productOptionId)"
    }

    /**
     * The write order is productOption, then productOptionId; createFromParcel reads in that same
     * order. CartProduct also writes its options through this method one after another, so the two
     * must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productOption)
        dest.writeString(productOptionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<CartOption> {
        /**
         * readString returns null where null was written, so null fields survive the round trip.
         */
        override fun createFromParcel(src: Parcel): CartOption {
            return CartOption(
                src.readString(),
                src.readString()
            )
        }

        override fun newArray(size: Int): Array<CartOption?> {
            return arrayOfNulls(size)
        }


    }
}
