/*
 * Holds a comment list and a total count, filled from JSON by its annotated fields, observable for
 * data binding and passed between Android components as a Parcel. writeToParcel writes a presence
 * flag before each field, and CREATOR reads them back in the same order.
 */
package com.garlano.model.product

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ResultComment(
    @JsonField(name = ["total"])
    var totalCount: Int? = 0,
    @JsonField(name = ["comments"])
    var commentList: List<CommentV2>? = mutableListOf()
) : BaseObservable(), Parcelable {

    // Total count, or 0 when it is missing
    fun getTotal(): Int {
        return totalCount ?: 0
    }

    /**
     * For example, totalCount 5 with comments [c, null] writes 1, 5, 1, 1, c, while a null
     * totalCount writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            totalCount?.run {
                dest.writeInt(1)
                dest.writeInt(totalCount ?: 0)
            } ?: dest.writeInt(0)
            commentList?.run {
                dest.writeInt(1)
                dest.writeInt(count { it != null })
                // A null comment writes nothing and is left out of the count, so the reader reads
                // exactly the comments that were written.
                forEach { it?.writeToParcel(dest, flags) }
            } ?: dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultComment> {
        override fun createFromParcel(parcel: Parcel): ResultComment {
            // Named arguments are evaluated in the order written, so the total's flag and value
            // are read before the comment list, matching writeToParcel. A null totalCount stays
            // null after the round trip instead of taking the constructor's 0.
            return ResultComment(
                totalCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                commentList = with(parcel) {
                    if (readInt() == 0) {
                        null
                    } else {
                        MutableList(readInt()) { CommentV2.CREATOR.createFromParcel(parcel) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ResultComment?> {
            return arrayOfNulls(size)
        }
    }
}
