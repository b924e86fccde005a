/*
 * Holds one home-screen grocery entry that LoganSquare fills from JSON using the snake_case keys,
 * and that can be passed between Android components as a Parcelable. writeToParcel writes the five
 * strings in a fixed order, and CREATOR reads them back in that same order through the positional
 * constructor, so the two sequences must change together.
 */
package com.garlano.module.home.v2.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class HomeOnlineGroceryItemV2(
    @JsonField(name = ["type"]) var type: String? = "",
    @JsonField(name = ["title"]) var title: String? = "",
    @JsonField(name = ["button_title"]) var buttonTitle: String? = "",
    @JsonField(name = ["icon"]) var icon: String? = "",
    @JsonField(name = ["deep_link"]) var deepLink: String? = "",
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Reads in createFromParcel are matched by position only, so this order must stay
            // aligned with the constructor arguments; a null string comes back as null, not as the
            // "" default.
            writeString(type)
            writeString(title)
            writeString(buttonTitle)
            writeString(icon)
            writeString(deepLink)
        }
    }

    companion object CREATOR : Parcelable.Creator<HomeOnlineGroceryItemV2> {
        override fun createFromParcel(parcel: Parcel): HomeOnlineGroceryItemV2 =
            HomeOnlineGroceryItemV2(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<HomeOnlineGroceryItemV2?> = arrayOfNulls(size)
    }
}
