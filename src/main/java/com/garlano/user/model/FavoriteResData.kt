/*
 * Holds favorite products and shops and passes them between components as a Parcelable. Each list
 * is written as a 0/1 presence flag, then its size, then its items. ResDataCreator reads the same
 * sequence, so writeToParcel and createFromParcel must change together.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class FavoriteResData (
    @JsonField(name = ["products"])
    var favoriteProducts: MutableList<Product>? = mutableListOf(),

    @JsonField(name = ["shops"])
    var favoriteShops: MutableList<ShopInfoDetail>? = mutableListOf()
) : Parcelable {

    override fun describeContents(): Int  = 0

    override fun toString(): String = "FavoriteResData(favoriteProducts=$favoriteProducts, favoriteShops=$favoriteShops)"

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        if (favoriteProducts == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(favoriteProducts!!.size)
            // Products go through writeParcelable, which records each item's class, while shops
            // below are written inline with no header. The reader therefore uses readParcelable
            // for products and ShopInfoDetail.CREATOR for shops.
            favoriteProducts!!.forEach { writeParcelable(it, flags) }
        }

        if (favoriteShops == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(favoriteShops!!.size)
            favoriteShops!!.forEach { it.writeToParcel(this, flags) }
        }

    }

    class ResDataCreator : Parcelable.Creator<FavoriteResData> {

        override fun createFromParcel(parcel: Parcel): FavoriteResData = with(parcel) {

            // Example: two products and a null shop list read back as 1, 2, two parcelables, then
            // 0.
            val products = if (readInt() == 0) null else {
                val productSize = readInt()
                MutableList(productSize) {
                    readParcelable<Product>(FavoriteResData::class.java.classLoader)!!
                }
            }

            val shops = if (readInt() == 0) null else {
                val shopSize = readInt()
                MutableList(shopSize) {
                    // Reads one inline shop straight from the parcel, matching the direct
                    // writeToParcel call used for shops.
                    ShopInfoDetail.CREATOR.createFromParcel(this)
                }
            }

            FavoriteResData(products, shops)
        }

        override fun newArray(size: Int): Array<FavoriteResData?> =
            MutableList<FavoriteResData?>(size) {null}.toTypedArray()

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteResData> = ResDataCreator()
    }

}
