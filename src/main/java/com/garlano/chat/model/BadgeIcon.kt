/*
 * Badge image data: an image link and a ratio. LoganSquare maps it from JSON, and Android can pass
 * it around as a Parcelable.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class BadgeIcon(
        @JsonField(name = ["src3x"]) var linkImage: String? = "",
        @JsonField(name = ["ratio"]) var ratio: Float? = 0f
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(linkImage)

        // A raw float cannot hold null, so an int flag goes first: 0 means null and 1 means a
        // float follows. A ratio of 1.5 is written as 1 and then 1.5.
        if (ratio == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(ratio!!);
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeIcon> = BadgeIconCreator()
    }

    /**
     * Reads linkImage, then the flag, and reads a float only when the flag is not 0. This is the
     * same order writeToParcel uses.
     */
    class BadgeIconCreator : Parcelable.Creator<BadgeIcon> {
        override fun createFromParcel(parcel: Parcel): BadgeIcon {
            return BadgeIcon(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<BadgeIcon?> {
            return arrayOfNulls(size)
        }
    }
}
