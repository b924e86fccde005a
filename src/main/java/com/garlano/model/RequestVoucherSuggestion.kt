/*
 * Holds the filter for a voucher suggestion request: a price range, seller program names and
 * product details. It maps to and from JSON through its generated mapper. As a Parcelable, it
 * writes each nullable Long behind a 0/1 presence flag and embeds the product's own parcel form.
 * Creator.createFromParcel and writeToParcel must keep the same field order and flags.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.parcelize.parcelableCreator

import unnamed.CollectionUtils

@JsonObject
class RequestVoucherSuggestion(

        @JsonField(name = ["min_price"])
        var minPrice: Long? = 0L,

        @JsonField(name = ["max_price"])
        var maxPrice: Long? = -1L,

        @JsonField(name = ["seller_programs"])
        var sellerPrograms: List<String?>? = CollectionUtils.emptyList(),

        @JsonField(name = ["product"])
        var product: ProductRequestVoucherSuggestion? = ProductRequestVoucherSuggestion()

) : Parcelable {

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestVoucherSuggestion> = Creator()
    }

    /**
     * sellerPrograms is compared through List equality, so lists holding the same strings in the
     * same order match. product is compared through its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestVoucherSuggestion) return false
        if (minPrice != other.minPrice) return false
        if (maxPrice != other.maxPrice) return false
        if (sellerPrograms != other.sellerPrograms) return false
        if (product != other.product) return false
        return true
    }

    /**
     * Uses the same four properties as equals, with null counting as 0, so equal objects hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = minPrice?.hashCode() ?: 0
        result = 31 * result + (maxPrice?.hashCode() ?: 0)
        result = 31 * result + (sellerPrograms?.hashCode() ?: 0)
        result = 31 * result + (product?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RequestVoucherSuggestion(minPrice=$minPrice, maxPrice=$maxPrice, sellerPrograms=$sellerPrograms, product=$product)"
    }

    class Creator: Parcelable.Creator<RequestVoucherSuggestion> {
        override fun newArray(size: Int): Array< RequestVoucherSuggestion?>
                = arrayOfNulls(size)

        /**
         * Each flag read first decides whether a value follows: a flag of 0 yields null and reads
         * nothing more.
         */
        override fun createFromParcel(parcel: Parcel): RequestVoucherSuggestion {
            return RequestVoucherSuggestion(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else parcelableCreator<ProductRequestVoucherSuggestion>().createFromParcel(parcel))
        }
    }

    /**
     * Order: minPrice, maxPrice, sellerPrograms, then product. Each nullable field is guarded by
     * an int flag, for example a null minPrice writes just 0, while 5 writes 1 then 5L.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (minPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(minPrice!!)
        }
        if (maxPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(maxPrice!!)
        }
        out.writeStringList(sellerPrograms)
        if (product == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            product!!.writeToParcel(out, flags)
        }
    }
}
