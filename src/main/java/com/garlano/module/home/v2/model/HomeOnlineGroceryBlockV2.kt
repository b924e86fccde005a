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

    override fun writeToParcel(p0: Parcel, p1: Int) {
        // A leading 0/1 flag marks whether data follows; createFromParcel reads the same flag
        // first, so both sides must change together.
        if (data == null) {
            p0.writeInt(0)
        } else {
            p0.writeInt(1)
            // The nested object is written inline rather than through writeParcelable, so reading
            // must call its CREATOR directly in the same position.
            data!!.writeToParcel(p0, p1)
        }
    }

    class ParcelCreator : Parcelable.Creator<HomeOnlineGroceryBlockV2> {
        override fun createFromParcel(p0: Parcel): HomeOnlineGroceryBlockV2 {
            // Reads the presence flag written by writeToParcel; 0 restores a null data, any other
            // value parses the nested object.
            return HomeOnlineGroceryBlockV2(
                data = if (p0.readInt() == 0) null else HomeOnlineGroceryDataV2.CREATOR.createFromParcel(p0)
            )
        }

        override fun newArray(p0: Int): Array<HomeOnlineGroceryBlockV2?> {
            return arrayOfNulls(p0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HomeOnlineGroceryBlockV2> = ParcelCreator()
    }
}
