/*
 * Wraps a list of combo sub-items and writes it to a Parcel as a presence flag, then an item
 * count, then each item's own parcel data in turn. createFromParcel reads them back in that order.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ComboSubProductCart(
    @JsonField(name = ["items"]) var items: ArrayList<ComboSubItemsCart>? = ArrayList()
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (items == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Only non-null items are counted and written, so the count matches what the reader
            // finds: [a, null, b] writes 2, then a and b.
            out.writeInt(items?.count { it != null } ?: 0)
            items?.forEach {
                it?.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ComboSubProductCart>{
        override fun createFromParcel(`in`: Parcel): ComboSubProductCart {
            var pItems : ArrayList<ComboSubItemsCart>? = null

            if (`in`.readInt() != 0) {
                val size = `in`.readInt()
                val tmpList = ArrayList<ComboSubItemsCart>(size)
                for (i in 0 until size) {
                    // Items sit inline with no per-item header, so each read must consume exactly
                    // what that item's writeToParcel wrote.
                    tmpList.add(ComboSubItemsCart.createFromParcel(`in`))
                }
                pItems = tmpList
            }
            return ComboSubProductCart(pItems)
        }

        override fun newArray(size: Int): Array<ComboSubProductCart?> {
            return arrayOfNulls(size)
        }
    }
}
