/*
 * ShopLoyalty holds a store id, percent, update time and active flag, filled from JSON and written
 * to or read from a Parcel. Each field is written as a presence marker followed by its value, and
 * Creator reads them back in the same order.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Suppress(
    "ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UnusedImport"
)
@JsonObject
data class ShopLoyalty(
    @JsonField(name = ["store_id"])
    var storeId: Int? = 0,

    @JsonField(name = ["percent"])
    var percent: Float? = 0F,

    @JsonField(name = ["update_time"])
    var updateTime: Long? = 0,

    @JsonField(name = ["is_active"])
    var isActive: Boolean? = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order here must match createFromParcel. A 0 marks null, and a 1 is followed by the
        // value. For storeId = null and percent = 2.5, the parcel starts 0, 1, 2.5.
        if (storeId == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(storeId!!)
        }
        if (percent == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeFloat(percent!!)
        }
        if (updateTime == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(updateTime!!)
        }
        if (isActive == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // The boolean is stored as an int: 1 for true, 0 for false.
            out.writeInt(if (isActive!!) 1 else 0)
        }
    }

    companion object {
        @JvmField   //For correct reflection
        val CREATOR: Parcelable.Creator<ShopLoyalty> = Creator()
    }

    class Creator : Parcelable.Creator<ShopLoyalty> {
        override fun createFromParcel(parcel: Parcel): ShopLoyalty {
            // Kotlin evaluates these named arguments in the order written, so each readInt marker
            // is consumed just before its value.
            return ShopLoyalty(
                storeId = if (parcel.readInt() == 0) null else parcel.readInt(),
                percent = if (parcel.readInt() == 0) null else parcel.readFloat(),
                updateTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                isActive = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ShopLoyalty?> {
            return arrayOfNulls(size)
        }
    }
}
