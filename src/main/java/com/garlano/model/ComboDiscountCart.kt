/*
 * Models a cart entry made of a shop id, a nested ComboProductCart, three integer flags or ids,
 * and source and device strings. LogAnSquare maps it to JSON through the annotated keys, and it is
 * also passed through a Parcel. writeToParcel and Creator.createFromParcel must keep the same
 * field order. Each nullable Int and the nested product are preceded by a 1/0 presence flag, while
 * the four strings are written directly.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
class ComboDiscountCart(
    @JsonField(name = arrayOf("shop_id")) var shopId: Int? = 0,
    @JsonField(name = arrayOf("product")) var product: ComboProductCart? = ComboProductCart(),
    @JsonField(name = arrayOf("from_source")) var fromSource: Int? = 0,
    @JsonField(name = arrayOf("buynow")) var buynow: Int? = 1,
    @JsonField(name = arrayOf("source_block_id")) var sourceBlockId: String? = "",
    @JsonField(name = arrayOf("source_info")) var sourceInfo: String? = "",
    @JsonField(name = arrayOf("source_page_id")) var sourcePageId: String? = "",
    @JsonField(name = arrayOf("device_id")) var deviceId: String? = ""
) :
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Example: shopId = 5 writes 1 then 5, while null writes only 0, so the reader checks
            // the flag before reading a value.
            shopId?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            // The nested product writes its own fields inline after the flag, so their layout must
            // match ComboProductCart.Creator.
            product?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
            fromSource?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            buynow?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            // Strings carry no presence flag because Parcel.writeString records null itself and
            // readString returns it.
            writeString(sourceBlockId)
            writeString(sourceInfo)
            writeString(sourcePageId)
            writeString(deviceId)
        }
    }

    class Creator : Parcelable.Creator<ComboDiscountCart> {
        override fun createFromParcel(parcel: Parcel): ComboDiscountCart {
            // Named arguments are evaluated in source order, so the reads follow the write order
            // exactly, each flag read coming before its value read.
            return ComboDiscountCart(
                shopId = if (parcel.readInt() == 0) null else parcel.readInt(),
                product = if (parcel.readInt() == 0) null else ComboProductCart.CREATOR.createFromParcel(
                    parcel
                ),
                fromSource = if (parcel.readInt() == 0) null else parcel.readInt(),
                buynow = if (parcel.readInt() == 0) null else parcel.readInt(),
                sourceBlockId = parcel.readString(),
                sourceInfo = parcel.readString(),
                sourcePageId = parcel.readString(),
                deviceId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ComboDiscountCart?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComboDiscountCart> = Creator()
    }
}
