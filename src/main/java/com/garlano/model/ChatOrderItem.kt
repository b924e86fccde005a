/*
 * Holds one order line: product id, name, final price, quantity ordered and image url. It works
 * both as a LoganSquare JSON object and as an Android Parcelable. Nullable numbers are parceled
 * behind an int presence flag and strings are written directly, so Creator must read them back in
 * exactly the write order.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * All parameters have defaults, so the JSON mapper can construct an empty item before filling it.
 */
@JsonObject
data class ChatOrderItem(
    @JsonField(name = ["Product_id"]) var productId: Long? = 0,

    @JsonField(name = ["Name"]) var name: String? = "",

    @JsonField(name = ["Final_price"]) var finalPrice: Int? = 0,

    @JsonField(name = ["Qty_ordered"]) var qtyOrdered: Int? = 0,

    @JsonField(name = ["Image_url"]) var imageUrl: String? = ""


) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatOrderItem> = ChatOrderItem.Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            if (productId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(productId!!)
            }
            writeString(name)
            if (finalPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // finalPrice is an Int, so it goes through writeInt, and the reader must use
                // readInt after the flag.
                writeInt(finalPrice!!)
            }
            if (qtyOrdered == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(qtyOrdered!!)
            }
            writeString(imageUrl)
        }
    }

    class Creator : Parcelable.Creator<ChatOrderItem> {
        override fun createFromParcel(parcel: Parcel): ChatOrderItem {
            with(parcel) {
                // Arguments are evaluated in write order. For example, productId null, name "a",
                // finalPrice 5 and qtyOrdered null give int 0, string "a", ints 1 and 5, then int
                // 0, followed by imageUrl.
                val record = ChatOrderItem(
                    if (readInt() == 0) null else readLong(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    readString()
                )
                return record
            }

        }

        /**
         * Used when arrays of items are unparceled; every entry starts as null.
         */
        override fun newArray(size: Int): Array<ChatOrderItem?> {
            return arrayOfNulls(size)
        }
    }
}
