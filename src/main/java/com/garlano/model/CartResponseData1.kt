/*
 * Holds an error code, a message, a shop id and a nested CartResponseData2, read from JSON through
 * LoganSquare and passed through an Android Parcel. writeToParcel and Creator.createFromParcel
 * must keep the same order of values, because the parcel stores them without names.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CartResponseData1(
        @field:JsonField(name = ["error"])
        var errorCode: Int? = 0,

        @field:JsonField(name = ["message"])
        var message: String? = "",

        @field:JsonField(name = ["shop_id"])
        var shopId: Int? = 0,

        @field:JsonField(name = ["data"])
        var data: CartResponseData2? = null

) : Parcelable {
    /**
     * Each nullable Int is written as a flag (0 for null, 1 for present), followed by the value
     * when present. So errorCode 5 becomes 1, 5 and a null becomes just 0. The nested data is
     * written inline with no length.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (errorCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(errorCode!!)
        }

        out.writeString(message)

        if (shopId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(shopId!!)
        }

        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data!!.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CartResponseData1> = Creator()

    }

    class Creator : Parcelable.Creator<CartResponseData1> {
        override fun createFromParcel(parcel: Parcel): CartResponseData1 {
            // Kotlin evaluates these arguments left to right, so the reads follow the write order:
            // the flag and errorCode, then message, then the flag and shopId, then the flag and
            // the nested object.
            return CartResponseData1(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else CartResponseData2.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CartResponseData1?> {
            return arrayOfNulls(size)
        }
    }

}
