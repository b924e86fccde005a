/*
 * Holds a product id, a quantity and a list of CartOption, all nullable, for JSON through
 * LoganSquare and for passing between Android components as a Parcelable. Each nullable field is
 * flattened into the parcel behind a presence flag, and the options are written through
 * CartOption's own parcel code. createFromParcel must read back in exactly the order writeToParcel
 * writes.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class CartProduct(
    @JsonField(name = ["product_id"])
    var productId: Int? = 0,
    @JsonField(name = ["qty"])
    var qty: Int? = 0,
    @JsonField(name = ["options"])
    var options: MutableList<CartOption>? = mutableListOf()


    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each field is preceded by an int flag, 0 for null and 1 for present. For example,
        // productId 7, qty null and one option write 1, 7, 0, 1, 1, followed by that option's two
        // strings.
        if (productId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(productId!!)
        }
        if (qty == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(qty!!)
        }
        if (options == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(options!!.size)
            options!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CartProduct> {
        override fun createFromParcel(src: Parcel): CartProduct {
            // Kotlin evaluates the arguments left to right, so each flag is read just before its
            // value, matching the write order.
            return CartProduct(
                if (src.readInt() == 0) null else src.readInt(),
                if (src.readInt() == 0) null else src.readInt(),
                 if (src.readInt() == 0) null else src.run {
                    // The count is read first, then exactly that many CartOption records are read
                    // in the order they were written.
                    val count: Int = this.readInt()
                    val list = ArrayList<CartOption>(count)
                    (0 until count).forEach {
                        list.add(CartOption.CREATOR.createFromParcel(this))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<CartProduct?> {
            return arrayOfNulls(size)
        }


    }
}
