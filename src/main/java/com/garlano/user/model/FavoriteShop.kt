/*
 * Gives FavoriteShop a Parcel form, where writeToParcel and CREATOR must write and read the same
 * sequence. That sequence is a 0/1 presence marker before each nullable value, then the list size
 * and one marker per element.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class FavoriteShop(
    @JsonField(name = ["total_count"])
    var totalCount: Int? = 0,

    @JsonField(name = ["data"])
    var shopList: MutableList<ShopInfoDetail?>? = mutableListOf()

) : Parcelable {

    // Every nullable value is preceded by a 0/1 marker telling whether it is present
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // For example, totalCount 5 with list [a, null] writes 1, 5, then 1, 2, then 1 followed by
        // a's fields, then 0.
        if (totalCount == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(totalCount!!)
        }
        shopList.let { listShop ->
            if (listShop == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(listShop.size)
                listShop.forEach {
                    if (it == null) writeInt(0)
                    else {
                        writeInt(1)
                        // Here `this` is the Parcel from with(dest), not the list element.
                        it.writeToParcel(this, flags)
                    }
                }
            }
        }

    }

    override fun describeContents() = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<FavoriteShop> {
            override fun createFromParcel(parcel: Parcel): FavoriteShop {
                return with(parcel) {
                    // Kotlin evaluates named arguments in the order written. So totalCount's
                    // marker and value are read before the list, matching writeToParcel.
                    FavoriteShop(
                        totalCount = if (readInt() == 0) null else readInt(),
                        shopList = if (readInt() == 0)
                            null
                        else {
                            val shopLength = readInt()
                            val list = mutableListOf<ShopInfoDetail?>()
                            // A size of 0 returns the new list, which is already empty.
                            if (shopLength == 0) list.apply { clear() }
                            else {
                                for (i in 0 until shopLength) {
                                    // Each element's marker is read before ShopInfoDetail.CREATOR
                                    // consumes that element's fields.
                                    list.add(if (readInt() == 0) null else ShopInfoDetail.CREATOR.createFromParcel(this))
                                }
                                list
                            }
                        }
                    )
                }
            }

            override fun newArray(size: Int): Array<FavoriteShop?> {
                return arrayOfNulls(size)
            }
        }
    }
}
