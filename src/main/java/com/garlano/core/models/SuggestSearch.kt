/*
 * Holds a search suggestion (name, icon and deeplink) that can be read from JSON and passed
 * between Android components as a Parcelable. The three strings go into the Parcel in a fixed
 * order, and the creator reads them back in that same order.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class SuggestSearch(
        @JsonField(name = ["name"])
        var name: String? = "",

        @JsonField(name = ["icon"])
        var icon: String? = "",

        @JsonField(name = ["deeplink"])
        var deeplink: String? = ""

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order name, icon, deeplink must match the constructor's parameter order, because
     * createFromParcel passes the reads straight in by position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(icon)
        out.writeString(deeplink)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestSearch> = SuggestSearchCreator()
    }

    class SuggestSearchCreator : Parcelable.Creator<SuggestSearch> {

        override fun createFromParcel(parcel: Parcel): SuggestSearch {
            // The reads fill name, icon and deeplink in that order. A null that was written comes
            // back as null.
            return SuggestSearch(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SuggestSearch?>? {
            return arrayOfNulls(size)
        }

    }
}
