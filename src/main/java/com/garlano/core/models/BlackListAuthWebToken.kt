/*
 * Wraps the auth_web_token string list with value equality and Parcelable support, and keeps a
 * null list as null in both the parcel and JSON.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class BlackListAuthWebToken(
    @JsonField(name = ["auth_web_token"])
    var authWebToken: List<String>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList marks a null list apart from an empty one, and createStringArrayList
        // reads it back as null, so null survives the round trip.
        parcel.writeStringList(authWebToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Creator<BlackListAuthWebToken> {
        override fun createFromParcel(parcel: Parcel): BlackListAuthWebToken {
            return BlackListAuthWebToken(
                parcel.createStringArrayList(),
            )
        }

        override fun newArray(size: Int): Array<BlackListAuthWebToken?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlackListAuthWebToken) return false
        // List equality compares elements in order, so two instances holding different list
        // objects with the same tokens are equal, which matches hashCode.
        if (authWebToken != other.authWebToken) return false
        return true
    }

    override fun hashCode(): Int {
        return authWebToken?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BlackListAuthWebToken(auth_web_token=$authWebToken)"
    }


}
