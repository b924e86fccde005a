/*
 * Carries a fee description that LoganSquare fills from JSON and Android Parcels pass as one
 * string.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ShoppingFee(
    @JsonField(name = ["description"])
    var description: String? = ""
): Parcelable {
    /**
     * readString returns null when null was written, so a null description survives the round
     * trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(that: Any?): Boolean {
        if (this === that) return true
        if (that !is ShoppingFee) return false
        if (description != that.description) return false
        return true
    }

    override fun hashCode(): Int {
        // Null hashes as 0, which stays consistent with equals treating two null descriptions as
        // equal.
        return description?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ShoppingFee(description=$description)"
    }

    /**
     * The companion named CREATOR supplies the static field Android uses to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ShoppingFee> {
        override fun createFromParcel(parcel: Parcel): ShoppingFee {
            return ShoppingFee(parcel)
        }

        override fun newArray(size: Int): Array<ShoppingFee?> {
            return arrayOfNulls(size)
        }
    }
}
