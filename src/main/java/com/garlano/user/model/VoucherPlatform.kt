/*
 * Carries a display label and a numeric platform code, parsed from JSON and passed between
 * components as a Parcelable. The parcel holds the label string first, then a presence int, then
 * the platform value only when it is non-null.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Keeps the class and its members through code shrinking, so reflection-based access still finds
 * them.
 */
@Keep
@JsonObject
data class VoucherPlatform(
    @JsonField(name = ["label"])
    var label: String? = "",
    @JsonField(name = ["platform"])
    var platform: Int? = -1
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        // writeString accepts null and readString returns it, so label needs no flag.
        out.writeString(label)
        // The nullable platform is preceded by a presence flag
        val platform = platform
        if (platform == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(platform)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoucherPlatform?> = object : Parcelable.Creator<VoucherPlatform?> {
            override fun createFromParcel(`in`: Parcel): VoucherPlatform? {
                return VoucherPlatform(
                    `in`.readString(), if (`in`.readInt() == 0) null else `in`.readInt()
                )
            }

            override fun newArray(size: Int): Array<VoucherPlatform?> {
                return arrayOfNulls(size)
            }
        }
    }
}
