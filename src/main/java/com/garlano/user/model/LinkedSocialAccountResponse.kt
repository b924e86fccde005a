/*
 * Response model that LoganSquare fills from the "result" and "status" keys, and that can travel
 * through a Parcel with each nested value written behind an int flag.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class LinkedSocialAccountResponse(
        @field: JsonField(name = ["result"])
        var linkedSocialResult: LinkedSocialAccountResult? = LinkedSocialAccountResult(),
        @field: JsonField(name = ["status"])
        var status: Status? = Status()
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Each nested object is preceded by 1, or written as 0 alone when it is null. createFromParcel
     * reads flags and bodies in this same order, with result first.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int): Unit = with(parcel) {
        if (linkedSocialResult == null) {
            writeInt(0)
        } else {
            writeInt(1)
            linkedSocialResult?.writeToParcel(parcel, flag)
        }
        if (status == null) {
            writeInt(0)
        } else {
            writeInt(1)
            status?.writeToParcel(parcel, flag)
        }
    }

    companion object CREATOR : Parcelable.Creator<LinkedSocialAccountResponse> {
        override fun createFromParcel(parcel: Parcel): LinkedSocialAccountResponse = with(parcel) {
            // Kotlin evaluates these arguments left to right, so the result flag and body are read
            // before the status flag, which matches writeToParcel.
            LinkedSocialAccountResponse(
                    if (readInt() == 0) null else LinkedSocialAccountResult.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else Status.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LinkedSocialAccountResponse?> = arrayOfNulls(size)
    }
}
