/*
 * Model wrapping a nullable list of ClaimDashBoard entries read from the JSON data key, which can
 * also be passed in a Parcel. writeToParcel and CREATOR share a hand-written layout, so any change
 * to one needs the same change in the other.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import java.util.ArrayList

@JsonObject
class ClaimDashBoarResponse(
    @JsonField(name = arrayOf("data"))
    var  claimDashBoards: List<ClaimDashBoard?>? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Null list and null items are each marked by a leading 0, present ones by 1
        val boards = claimDashBoards
        if (boards == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // For [a, null] the Parcel holds 1, 2, 1, a's own data, 0. The read side depends on
            // ClaimDashBoard.CREATOR reading exactly what its writeToParcel wrote.
            writeInt(boards.size)
            for (board in boards) {
                if (board == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    board.writeToParcel(this, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClaimDashBoarResponse> =
            object : Parcelable.Creator<ClaimDashBoarResponse> {
                override fun createFromParcel(source: Parcel): ClaimDashBoarResponse {
                    var boards: ArrayList<ClaimDashBoard?>? = null
                    if (source.readInt() != 0) {
                        val size = source.readInt()
                        // The list is presized from the stored count. A size of 0 gives an empty
                        // list, not null.
                        val list = ArrayList<ClaimDashBoard?>(size)
                        for (i in 0 until size) {
                            list.add(if (source.readInt() == 0) null else ClaimDashBoard.CREATOR.createFromParcel(source))
                        }
                        boards = list
                    }
                    return ClaimDashBoarResponse(boards)
                }

                override fun newArray(size: Int): Array<ClaimDashBoarResponse?> = arrayOfNulls(size)
            }
    }
}
