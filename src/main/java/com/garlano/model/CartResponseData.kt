/*
 * Wraps one CartResponseData1, maps it to JSON under "data" and parcels it as a presence flag
 * followed by the nested object's own layout.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CartResponseData(
        @JsonField(name = ["data"])
        var data: CartResponseData1? = null
) : Parcelable {

    // The nested value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val data = this.data
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<CartResponseData> {
        /**
         * A zero flag means null; otherwise CartResponseData1's creator reads the fields that its
         * writeToParcel wrote.
         */
        override fun createFromParcel(source: Parcel): CartResponseData =
                CartResponseData(if (source.readInt() == 0) null else CartResponseData1.CREATOR.createFromParcel(source))

        override fun newArray(size: Int): Array<CartResponseData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartResponseData> = Creator()
    }
}
