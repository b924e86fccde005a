/*
 * Describes a cart product: a product id, an options map from string keys to string lists, a
 * quantity, and a nested ComboSubProductCart. LogAnSquare maps it to JSON, and it also travels
 * through a Parcel. writeToParcel and Creator.createFromParcel must use the same order, with each
 * nullable part preceded by a 1/0 presence flag.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ComboProductCart(
    @JsonField(name = arrayOf("product_id")) var productId: Int? = 0,
    @JsonField(name = arrayOf("options")) var options: HashMap<String, ArrayList<String>?>? =
        HashMap<String, ArrayList<String>?>(),
    @JsonField(name = arrayOf("qty")) var qty: Int? = 0,
    @JsonField(name = arrayOf("combo_discount_info")) var comboDiscountInfo: ComboSubProductCart? = ComboSubProductCart()
) :
    Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            productId?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            // The options layout is the flag 1, the entry count, then each key string followed by
            // its string list. For example, {"size": ["M"]} writes 1, 1, "size", ["M"].
            options?.let {
                writeInt(1)
                writeInt(options!!.size)
                options!!.entries.forEach {
                    writeString(it.key)
                    // A null list is written as a null string list and comes back as null from
                    // createStringArrayList.
                    writeStringList(it.value)
                }
            } ?: writeInt(0)
            qty?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            // After its flag, the nested info writes its fields inline, and
            // ComboSubProductCart.CREATOR reads them back.
            comboDiscountInfo?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<ComboProductCart> {
        /**
         * Reading rebuilds the map by key, so HashMap iteration order at write time does not
         * affect the result.
         */
        override fun createFromParcel(parcel: Parcel): ComboProductCart {
            return ComboProductCart(
                productId = if (parcel.readInt() == 0) null else parcel.readInt(),
                options = if (parcel.readInt() == 0) null else HashMap<String, ArrayList<String>?>().apply {
                    // The loop runs exactly as many times as the stored entry count, taking one
                    // key and one list per pass.
                    var length = parcel.readInt()
                    var index = 0
                    while (index != length) {
                        // keys are stored as read, a null key included
                        (this as HashMap<String?, ArrayList<String>?>)[parcel.readString()] =
                            parcel.createStringArrayList()
                        index++
                    }
                },
                qty = if (parcel.readInt() == 0) null else parcel.readInt(),
                comboDiscountInfo = if (parcel.readInt() == 0) null else ComboSubProductCart.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<ComboProductCart?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComboProductCart> = Creator()
    }
}
