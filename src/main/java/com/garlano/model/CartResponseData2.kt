/*
 * Holds an error code, a message and a nested CartAddingData, read from JSON through LoganSquare
 * and passed between Android components as a Parcelable.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CartResponseData2(

        @field:JsonField(name = ["error"])
        var errorCode: Int? = 0,

        @field:JsonField(name = ["message"])
        var message: String? = "",

        @field:JsonField(name = ["data"])
        var data: CartAddingData? = null

) : Parcelable {
    /**
     * Writes a 0/1 presence flag before errorCode and before data, while message relies on
     * Parcel.writeString to carry null itself. CartResponseData1 writes this object inline inside
     * its own parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (errorCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(errorCode!!)
        }

        out.writeString(message)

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
        val CREATOR: Parcelable.Creator<CartResponseData2> = Creator()

    }

    class Creator : Parcelable.Creator<CartResponseData2> {
        override fun createFromParcel(parcel: Parcel): CartResponseData2 {
            // Reads in write order. The nested object is read only when its flag is not 0, and
            // CartAddingData.CREATOR must consume exactly what its writeToParcel wrote.
            return CartResponseData2(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else CartAddingData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CartResponseData2?> {
            return arrayOfNulls(size)
        }
    }

}
