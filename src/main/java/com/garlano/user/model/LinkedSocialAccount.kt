/*
 * Describes one social provider account and whether it is linked, maps it to JSON through
 * LoganSquare annotations, and carries it across a Parcel. The Parcel constructor reads the six
 * fields in the same order writeToParcel writes them, so any added field must go into both at the
 * same position.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class LinkedSocialAccount(
    @JsonField(name = ["provider"])
    var provider: String? = "",
    @JsonField(name = ["display_name"])
    var displayName: String? = "",
    @JsonField(name = ["icon"])
    var icon: String? = "",
    @JsonField(name = ["is_linked"])
    var linkedAccount: Boolean? = false,
    @JsonField(name = ["social_id"])
    var socialId: String? = "",
    @JsonField(name = ["error"])
    var error: String? = ""
) : Parcelable {

    /**
     * The read order is provider, displayName, icon, linkedAccount, socialId, error, which matches
     * writeToParcel exactly.
     */
    constructor(`in`: Parcel) : this(
            `in`.readString(), `in`.readString(), `in`.readString(),
            `in`.readValue(Boolean::class.java.classLoader) as Boolean?, `in`.readString(),
            `in`.readString()) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(provider)
        dest.writeString(displayName)
        dest.writeString(icon)
        // writeValue tags the value's type, so readValue can tell a null link state apart from
        // false.
        dest.writeValue(linkedAccount)
        dest.writeString(socialId)
        dest.writeString(error)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object LinkedSocialAccountCompanion {

        @JvmField
        val CREATOR: Parcelable.Creator<LinkedSocialAccount> = object : Parcelable.Creator<LinkedSocialAccount> {
            override fun createFromParcel(source: Parcel): LinkedSocialAccount {
                return LinkedSocialAccount(source)
            }

            override fun newArray(size: Int): Array<LinkedSocialAccount?> {
                return arrayOfNulls(size)
            }
        }

    }
}
