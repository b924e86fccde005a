/*
 * Holds one label/value option of a SKU as a Parcelable; writeToParcel writes label then value,
 * and createFromParcel reads them back in that order, so ItemSku can embed options inline without
 * a length or type marker.
 */
package com.garlano.rating_order.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class ItemSkuOption(
    val label: String = "",
    val value: String = ""
): Parcelable{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemSkuOption> =
            object : Parcelable.Creator<ItemSkuOption> {
                override fun createFromParcel(parcel: Parcel): ItemSkuOption {
                    return ItemSkuOption(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<ItemSkuOption?> {
                    return arrayOfNulls(size)
                }
            }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeString(value)
    }
}
