/*
 * Parcelable icon and text pair for JSON mapping; both start as empty strings but may hold null.
 * writeToParcel writes icon then text, and ParcelCreator reads them in that same order, which is
 * all that ties the two sides together.
 */
package com.garlano.module.home.v2.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * HomeOnlineGroceryContent model object.
 */
@JsonObject
data class HomeOnlineGroceryContentV2(
    @JsonField(name = ["icon"])
    var icon: String? = "",

    @JsonField(name = ["text"])
    var text: String? = ""
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(text)
    }

    class ParcelCreator: Parcelable.Creator<HomeOnlineGroceryContentV2> {
        override fun createFromParcel(parcel: Parcel): HomeOnlineGroceryContentV2 {
            // readString gives back null where writeString stored null, so null fields survive the
            // round trip.
            return HomeOnlineGroceryContentV2(
                icon = parcel.readString(),
                text = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HomeOnlineGroceryContentV2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HomeOnlineGroceryContentV2> = ParcelCreator()
    }
}
