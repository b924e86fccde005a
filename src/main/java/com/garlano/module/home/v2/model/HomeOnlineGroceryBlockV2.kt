/*
 * Parcelable holder of one optional HomeOnlineGroceryDataV2, mapped to the JSON key "data".
 * writeToParcel writes a 0/1 presence flag and then the nested fields, and ParcelCreator reads the
 * flag first, so both sides must keep this order.
 */
package com.garlano.module.home.v2.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * HomeOnlineGroceryBlock model object.
 */
@JsonObject
data class HomeOnlineGroceryBlockV2(
    @JsonField(name = ["data"])
    var data: HomeOnlineGroceryDataV2? = null
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data!!.writeToParcel(dest, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<HomeOnlineGroceryBlockV2> {
        override fun createFromParcel(parcel: Parcel): HomeOnlineGroceryBlockV2 {
            // Flag 0 means no data follows; otherwise the nested fields come next and are read by
            // HomeOnlineGroceryDataV2.CREATOR.
            return HomeOnlineGroceryBlockV2(
                data = if (parcel.readInt() == 0) null else HomeOnlineGroceryDataV2.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HomeOnlineGroceryBlockV2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HomeOnlineGroceryBlockV2> = ParcelCreator()
    }
}
