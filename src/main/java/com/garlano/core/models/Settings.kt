/*
 * A pair of optional boolean switches, both true by default, that LoganSquare maps to JSON and
 * Android can pass as a Parcelable. Each flag is parcelled as a presence int followed by the
 * value, so null stays distinct from false.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Settings constructor(
    @JsonField(name = ["on_banner_profile"]) var onBannerProfile: Boolean? = true,
    @JsonField(name = ["on_ndjson_android"]) var onNdJson: Boolean? = true
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        onBannerProfile?.let {
            out.writeInt(1)
            // Example: onBannerProfile=false with onNdJson=null writes the ints 1, 0, 0.
            out.writeInt(if (it) 1 else 0)
        } ?: kotlin.run {
            out.writeInt(0)
        }

        onNdJson?.let {
            out.writeInt(1);
            out.writeInt(if (it) 1 else 0);
        } ?: kotlin.run {
            out.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Settings> {
        override fun createFromParcel(parcel: Parcel): Settings {
            return Settings(
                onBannerProfile = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                onNdJson = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<Settings?> = arrayOfNulls(size)
    }
}
