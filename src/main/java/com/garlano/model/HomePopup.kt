/*
 * Keeps a popup's imgUrl and deeplink as two strings that the JSON mapper fills and that go
 * through a Parcel in a fixed order.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class HomePopup(
        @JsonField(name = ["background_image_url"])
        var imgUrl: String? = "",
        @JsonField(name = ["deeplink"])
var deeplink: String? = ""
                    ) : Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imgUrl)
        out.writeString(deeplink)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : android.os.Parcelable.Creator<HomePopup> {
        override fun createFromParcel(parcel: Parcel): HomePopup {
            // The reads follow writeToParcel's order, imgUrl then deeplink, which is also the
            // constructor's parameter order; if either side changed order, the two values would be
            // swapped.
            return HomePopup(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<HomePopup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HomePopup> = Creator()
    }
}
