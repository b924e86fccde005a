/*
 * Holds the customer id, the cart total text and the item list returned with a cart update, and
 * copies them to and from an Android Parcel. Nullable fields are written behind a 1/0 presence
 * flag, and the list is also written behind its size, so createFromParcel can rebuild them in the
 * same order.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CartAddingResData (
        @JsonField(name= ["Customer_id"])
        var userId: Int? = 0,

        @JsonField(name = ["Cart_total"])
        var cartTotal: String? = "",

        /** Đại diện cho list các [CartItem] trong giỏ hàng */
        @JsonField(name = ["Cart_list"])
        var cartItemList: List<CartItem>? = ArrayList()
): Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CartAddingResData> = object : Parcelable.Creator<CartAddingResData> {
            override fun createFromParcel(source: Parcel): CartAddingResData = CartAddingResData(
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    if (source.readInt() != 0) ArrayList<CartItem>().apply { source.readInt().let { for (i in 0 until it) add(CartItem.CREATOR.createFromParcel(source)) } } else null
            )

            override fun newArray(size: Int): Array<CartAddingResData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (userId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(userId!!)
        }
        writeString(cartTotal)
        if (cartItemList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(cartItemList!!.size)
            // CartItem writes itself inline, so CartItem.CREATOR must read back exactly the same
            // data for the count-driven read loop to stay aligned.
            cartItemList!!.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }
}
