/*
 * Records two install flags, one typed as a string and one as a Boolean, that are mapped to JSON
 * and carried in a Parcel. writeToParcel writes the string first, then a presence int, then the
 * Boolean as 1 or 0. createFromParcel reads them back in that order. toString renders the
 * LoganSquare JSON wrapped under an "installationAppsInfo" key.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class InstallationAppsInfo(
    /** zaloAppIsInstalled
     */
    @JsonField(name = ["zaloAppIsInstalled"])
    var zaloAppIsInstalled: String? = "",
    /** momoAppIsInstalled
     */
    @JsonField(name = ["momoAppIsInstalled"])
    var momoAppIsInstalled: Boolean? = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zaloAppIsInstalled)

        if (momoAppIsInstalled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (momoAppIsInstalled!!) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<InstallationAppsInfo> {
        override fun newArray(size: Int): Array<InstallationAppsInfo?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): InstallationAppsInfo {
            // Kotlin evaluates the arguments left to right, so the string, the presence flag and
            // then the value are read in the order writeToParcel wrote them.
            return InstallationAppsInfo(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }
    }


    override fun toString(): String {
        try {
            val jsonString = LoganSquare.serialize(this)
            return "{\"installationAppsInfo\":$jsonString}"
        } catch (e: Exception) {
            // Any serialization failure yields an empty string instead of an exception.
            return ""
        }
    }
}
