/*
 * Holds an onboarding item's title, image string and description lines. It can be filled from JSON
 * by its LoganSquare mapper or passed in an Android Parcel. writeToParcel and ParcelCreator must
 * read and write the same fields in the same order.
 */
package com.garlano.group_buy.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class OnBoardingItemInfo (
        @JsonField(name = ["title"])
        var title: String? = "",
        @JsonField(name = ["image"])
        var image: String? = "",
        @JsonField(name = ["description"])
        var description: List<String>? = ArrayList()
        ): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order title, image, description is the order that createFromParcel reads back. Changing
     * one without the other swaps or corrupts the values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(image)
        out.writeStringList(description)
    }

    class ParcelCreator : Parcelable.Creator<OnBoardingItemInfo> {
        override fun createFromParcel(parcel: Parcel): OnBoardingItemInfo {
            // createStringArrayList returns null when a null list was written, so a null
            // description survives the round trip.
            return OnBoardingItemInfo(parcel.readString(), parcel.readString(), parcel.createStringArrayList())

        }

        override fun newArray(size: Int): Array<OnBoardingItemInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnBoardingItemInfo> = ParcelCreator()
    }
}
