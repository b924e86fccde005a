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

    /**
     * Field order here must match the read order in createFromParcel: icon first, then text.
     */
    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeString(icon)
        p0.writeString(text)
    }

    class ParcelCreator: Parcelable.Creator<HomeOnlineGroceryContentV2> {
        override fun createFromParcel(p0: Parcel): HomeOnlineGroceryContentV2 {
            // Constructor defaults are empty strings, but a null written to the parcel comes back
            // as null, not "".
            return HomeOnlineGroceryContentV2(
                icon = p0.readString(),
                text = p0.readString()
            )
        }

        override fun newArray(p0: Int): Array<HomeOnlineGroceryContentV2?> {
            return arrayOfNulls(p0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HomeOnlineGroceryContentV2> = ParcelCreator()
    }
}
