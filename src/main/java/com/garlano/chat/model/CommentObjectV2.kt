/*
 * Carries a page of CommentV2 items plus a total count and offset, read from JSON by the generated
 * mapper and sent across Android components as a Parcelable. Writing and reading walk the same
 * order (list, then total, then offset), because the parcel holds only raw ints and each comment's
 * own data.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CommentObjectV2(
    @JsonField(name = ["data"])
    var commentList: MutableList<CommentV2>? = arrayListOf(),
    @JsonField(name = ["total_count"])
    var totalCount: Int? = 0,
    @JsonField(name = ["offset"])
    var offSet: Int? = 0
): Parcelable, BaseObservable() {

    // Every nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        // For instance, an empty list, total 0 and offset 10 write 1, 0, 1, 0, 1, 10; each
        // CommentV2 writes its own data, which CommentV2.CREATOR has to read back exactly.
        val list = commentList
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(list.size)
            for (comment in list) {
                comment.writeToParcel(out, flags)
            }
        }
        val total = totalCount
        if (total == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(total)
        }
        val offset = offSet
        if (offset == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(offset)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentObjectV2> {
        override fun createFromParcel(parcel: Parcel): CommentObjectV2 {
            val list: MutableList<CommentV2>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                // Capacity comes from the size written ahead of the elements.
                list = ArrayList(size)
                for (index in 0 until size) {
                    list.add(CommentV2.CREATOR.createFromParcel(parcel))
                }
            }
            val total = if (parcel.readInt() == 0) null else parcel.readInt()
            // Reversed test with the same meaning as for total: a nonzero flag means an int
            // follows.
            val offset = if (parcel.readInt() != 0) parcel.readInt() else null
            return CommentObjectV2(list, total, offset)
        }

        override fun newArray(size: Int): Array<CommentObjectV2?> {
            return arrayOfNulls(size)
        }
    }
}
