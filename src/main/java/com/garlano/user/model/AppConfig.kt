/*
 * Data class carrying the app's Settings, mapped to JSON by LoganSquare and made Parcelable by
 * hand so it can travel in Android bundles.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class AppConfig(@JsonField(name = ["settings"]) var settings: Settings? = null) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // presence flag, followed by the nested parcel when present
        if (settings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            settings?.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppConfig> {
        override fun createFromParcel(parcel: Parcel): AppConfig {
            // Reads the presence flag written by writeToParcel: 0 restores null, anything else
            // means a Settings parcel follows, so both sides must keep the same order.
            return AppConfig(
                    settings = if (parcel.readInt() == 0) null else Settings.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AppConfig?> {
            return arrayOfNulls(size)
        }
    }
}
