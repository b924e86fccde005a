/*
 * Wraps one frame string that can travel as JSON through LoganSquare and inside an Android Parcel.
 * The Parcel constructor and writeToParcel must stay in step: one string is written and the same
 * one is read back, in the same position.
 */
package com.garlano.model.product

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class MegaVoucher constructor(
    @JsonField(name = ["frame"])
    var frame: String? = ""
) : Parcelable {

    constructor(source: Parcel) : this(
            source.readString()
    )

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MegaVoucher) return false

        if (frame != other.frame) return false

        return true
    }

    override fun hashCode(): Int {
        // A null frame hashes to 0, which agrees with equals treating two null frames as equal.
        return frame.hashCode()
    }

    override fun toString(): String {
        return "MegaVoucher(frame=$frame)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(frame)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MegaVoucher> = object : Parcelable.Creator<MegaVoucher> {
            override fun createFromParcel(source: Parcel): MegaVoucher = MegaVoucher(source)
            override fun newArray(size: Int): Array<MegaVoucher?> = arrayOfNulls(size)
        }
    }
}
