/*
 * Wraps a single CartResponseData for JSON and Parcel use.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Because of the default, a new instance, and one parsed from JSON with no "result" field, carries
 * a fresh CartResponseData rather than null.
 */
@JsonObject
data class CartResponseResult(
        @field:JsonField(name = ["result"])
        var resultResponse: CartResponseData? = CartResponseData()
) : Parcelable {


    /**
     * Writes 0 for a null result, or else 1 followed by the nested object's own parcel data.
     * createFromParcel reads the same flag first.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        if (resultResponse == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            resultResponse!!.writeToParcel(out, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartResponseResult> = Creator()
    }

    class Creator : Parcelable.Creator<CartResponseResult> {
        override fun createFromParcel(parcel: Parcel): CartResponseResult {
            return CartResponseResult(
                    if (parcel.readInt() == 0) null else CartResponseData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CartResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
