/*
 * Holds the list of linked social accounts under the "data" key, and writes it to a Parcel as a
 * flag, then a count, then each account in order.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class LinkedSocialAccountResult(
        @field: JsonField(name = ["data"])
        var socialAccounts: MutableList<LinkedSocialAccount>? = mutableListOf()
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * For two accounts the Parcel gets 1, 2, and then both accounts. An empty list gives 1, 0 and
     * a null list gives 0 alone, which createFromParcel reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int): Unit = with(parcel) {
        if (socialAccounts == null) {
            writeInt(0)
        } else {
            writeInt(1)
            socialAccounts?.size?.let { writeInt(it) }
            socialAccounts?.forEach { it.writeToParcel(parcel, flag) }
        }
    }

    companion object CREATOR : Parcelable.Creator<LinkedSocialAccountResult> {
        override fun createFromParcel(parcel: Parcel): LinkedSocialAccountResult = with(parcel) {
            LinkedSocialAccountResult(if (readInt() == 0) null else mutableListOf<LinkedSocialAccount>().apply {
                repeat(readInt()) {
                    add(LinkedSocialAccount.CREATOR.createFromParcel(parcel))
                }
            })
        }

        override fun newArray(size: Int): Array<LinkedSocialAccountResult?> = arrayOfNulls(size)
    }
}
