/*
 * Holds one combo sub-item's product id, quantity and option lists, and flattens it to an Android
 * Parcel and back. Each nullable field is written as a 1/0 presence flag followed by its data.
 * createFromParcel reads the same fields in the same order, so the two methods must change
 * together.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ComboSubItemsCart(
    @JsonField(name = ["product_id"]) var productId: Int? = 0,
    @JsonField(name = ["options"]) var options: HashMap<String, ArrayList<String?>?>? = HashMap(),
    @JsonField(name = ["qty"]) var qty: Int? = 0
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Flag 0 means null. createFromParcel then leaves the field null rather than using the
        // constructor default 0.
        if (productId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(productId as Int)
        }
        if (options == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The entry count comes first so the reader knows how many key and list pairs follow.
            out.writeInt(options?.size ?: 0)
            options?.forEach {
                out.writeString(it.key)
                // A null list is written in a form that createStringArrayList reads back as null,
                // and null strings inside a list survive the round trip, unlike in the JSON
                // mapper.
                out.writeStringList(it.value)
            }
        }
        if (qty == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(qty as Int)
        }
    }

    companion object CREATOR : Parcelable.Creator<ComboSubItemsCart>{
        override fun createFromParcel(`in`: Parcel): ComboSubItemsCart {
            // Locals start as null so that a field whose flag is 0 stays null.
            var pProductId : Int? = null
            var pOptions : HashMap<String, ArrayList<String?>?>? = null
            var pQty : Int? = null

            if (`in`.readInt() != 0) {
                pProductId = `in`.readInt()
            }
            if (`in`.readInt() != 0) {
                val size = `in`.readInt()
                val tmpDescription = HashMap<String, ArrayList<String?>?>(size)
                for (i in 0 until size) {
                    tmpDescription[`in`.readString()] = `in`.createStringArrayList()
                }
                pOptions = tmpDescription
            }
            if (`in`.readInt() != 0) {
                pQty = `in`.readInt()
            }
            return ComboSubItemsCart(pProductId, pOptions, pQty)
        }

        override fun newArray(size: Int): Array<ComboSubItemsCart?> {
            return arrayOfNulls(size)
        }
    }
}
