/*
 * Holds a total count and a list of shops bound to the JSON keys "total_count" and "data", and
 * round-trips them through an Android Parcel. Each nullable field is written as a presence int
 * followed by its value. Unlike FavoriteResData, every shop element also carries its own flag, so
 * null elements survive the trip. createFromParcel reads in exactly the order writeToParcel
 * writes.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class FavoriteShop(
    @JsonField(name= ["total_count"]) var totalCount: Int? = 0,
    @JsonField(name= ["data"]) var shopList: List<ShopInfoDetail?>? = arrayListOf()
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(totalCount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // For example, totalCount 3 writes 1 then 3, while null writes only 0.
            parcel.writeInt(totalCount!!)
        }
        if (shopList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size counts null elements too, because each element below writes its own flag.
            parcel.writeInt(shopList!!.size)
            for (shopList in shopList!!)
                // A null element is written as a single 0. A present element is written as 1
                // followed by its inline body.
                if(shopList == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    shopList.writeToParcel(parcel, flags)
                }
        }
    }

    companion object CREATOR : Parcelable.Creator<FavoriteShop> {
        override fun createFromParcel(parcel: Parcel): FavoriteShop {
            var totalCount: Int? = null
            // When the flag is 0, totalCount stays null instead of taking the default of 0.
            if (parcel.readInt() != 0) totalCount = parcel.readInt()

            var shopList: ArrayList<ShopInfoDetail?>? = null
            if (parcel.readInt() != 0){
                val shopListSize = parcel.readInt()
                shopList = arrayListOf()
                // Reads exactly shopListSize flag-and-body entries. For example, a written list
                // [a, null] reads back as 1, a, 0, giving [a, null].
                for (n in 0 until shopListSize)
                    shopList.add(
                        if (parcel.readInt() == 0) null
                        else ShopInfoDetail.CREATOR.createFromParcel(parcel))
            }
            return FavoriteShop(
                totalCount,
                shopList
            )
        }

        override fun newArray(size: Int): Array<FavoriteShop?> {
            return arrayOfNulls(size)
        }
    }
}
