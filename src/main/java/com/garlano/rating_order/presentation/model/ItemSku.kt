/*
 * Carries one product SKU that is awaiting or receiving a rating, along with its options, and lets
 * it cross Android component boundaries as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must agree on field order: six scalar fields, then an option count,
 * then each ItemSkuOption written inline by its own writeToParcel.
 */
package com.garlano.rating_order.presentation.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ItemSku(
    val nameProduct: String = "",
    val linkUrl: String = "",
    val star: Int = 0,
    val isRatingAgain: String = "0",
    val productID: String = "",
    val orderID: String = "",
    val options: List<ItemSkuOption> = arrayListOf()
): Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemSku> =
            object : Parcelable.Creator<ItemSku> {
                override fun createFromParcel(parcel: Parcel): ItemSku {
                    val nameProduct = parcel.readString()
                    val linkUrl = parcel.readString()
                    val star = parcel.readInt()
                    val ratingAgain = parcel.readString()
                    val productId = parcel.readString()
                    val orderId = parcel.readString()
                    // The count written before the options says how many inline ItemSkuOption
                    // records follow; for two options the parcel holds 2, then the first option's
                    // label and value, then the second's.
                    val size = parcel.readInt()
                    val option = ArrayList<ItemSkuOption>(size)
                    for (i in 0 until size) {
                        option += ItemSkuOption.CREATOR.createFromParcel(parcel)
                    }
                    // Each !! throws if the parcel held a null string at that position, so a
                    // parcel written by anything other than writeToParcel must supply every
                    // string.
                    return ItemSku(nameProduct!!, linkUrl!!, star, ratingAgain!!, productId!!, orderId!!, option)
                }
                override fun newArray(size: Int): Array<ItemSku?> {
                    return arrayOfNulls(size)
                }
            }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nameProduct)
        out.writeString(linkUrl)
        out.writeInt(star)
        out.writeString(isRatingAgain)
        out.writeString(productID)
        out.writeString(orderID)
        out.writeInt(options.size)
        options.forEach {
            it.writeToParcel(out, flags)
        }
    }
}
