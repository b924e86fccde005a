/*
 * Carries one search suggestion, made of a name, an icon and a deeplink string, which LoganSquare
 * fills from JSON and which travels between Android components as a Parcelable. The class
 * overrides neither equals nor hashCode, so two instances holding the same strings still compare
 * as unequal.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class SuggestSearch(
        @field:JsonField(name = ["name"])
        var name: String? = "",

        @field:JsonField(name = ["icon"])
        var icon: String? = "",

        @field:JsonField(name = ["deeplink"])
        var deeplink: String? = ""): Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The order name, icon, deeplink must match the positional constructor call in
            // createFromParcel.
            dest.writeString(name)
            dest.writeString(icon)
            dest.writeString(deeplink)
        }

        class Creator : Parcelable.Creator<SuggestSearch> {
            override fun createFromParcel(source: Parcel): SuggestSearch = SuggestSearch(source.readString(),source.readString(),source.readString())
            override fun newArray(size: Int): Array<SuggestSearch?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SuggestSearch> = Creator()
        }
}
