/*
 * Holds the single on_banner_profile flag as a nullable Boolean, which LoganSquare maps to JSON
 * and Android parcels carry between components; writeToParcel and SettingsCreator must use the
 * same int layout.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Settings(

        @JsonField(name = ["on_banner_profile"]) var onBannerProfile: Boolean? = true

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A presence flag, then the value as 0/1 when present
        val value = onBannerProfile
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (value) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Settings> = SettingsCreator()
    }

    class SettingsCreator : Parcelable.Creator<Settings> {

        override fun createFromParcel(parcel: Parcel): Settings =
                Settings(if (parcel.readInt() == 0) null else parcel.readInt() != 0)

        override fun newArray(size: Int): Array<Settings?> = arrayOfNulls(size)
    }
}
