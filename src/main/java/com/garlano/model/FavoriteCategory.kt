/*
 * Wraps a list of FavoriteCategoryItem mapped from the JSON key categories and made parcelable by
 * hand. writeToParcel writes a count and then each item's fields inline. Creator reads the same
 * count and rebuilds each item through FavoriteCategoryItem.CREATOR, so the two sides must stay in
 * step.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Keep
@JsonObject
data class FavoriteCategory(

    @JsonField(name = ["categories"])
    var categories: ArrayList<FavoriteCategoryItem> = arrayListOf()
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the count first so createFromParcel knows how many items follow. For example, two
        // items give an int 2 and then both items' data.
        out.writeInt(categories.size)
        for (product: FavoriteCategoryItem in categories) {
            product.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FavoriteCategory> {
        override fun createFromParcel(parcel: Parcel): FavoriteCategory {
            val categories: ArrayList<FavoriteCategoryItem> = arrayListOf()
            val total = parcel.readInt()
            repeat(total) {
                categories.add(FavoriteCategoryItem.CREATOR.createFromParcel(parcel))
            }
            return FavoriteCategory(categories)
        }

        override fun newArray(size: Int): Array<FavoriteCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteCategory> = Creator()
    }
}
