/*
 * Holds one page of comments with a total count and offset, read from JSON by the annotated keys
 * and passed between Android components as a Parcelable. Its parcel format puts an int flag before
 * each property, 0 for null or 1 followed by the value, with the list written as its size and then
 * each Comment in turn.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CommentObject(

        @field:JsonField(name = ["data"])
        var commentList: MutableList<Comment>? = ArrayList(),

        @field:JsonField(name = ["total_count"])
        var totalCount: Int? = 0,

        @field:JsonField(name = ["offset"])
        var offSet: Int? = 0

) : BaseObservable(), Parcelable {

    /**
     * Gives 0 when totalCount is null, so callers get a plain Int.
     */
    fun getTotalCountValue(): Int {
        return totalCount ?: 0
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Example: a list of 2 comments, totalCount 25 and offSet null write 1, 2, comment, comment,
     * 1, 25, 0; createFromParcel must read in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.commentList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(commentList!!.size)

            // Comments are written with no null flag per item, so the reader calls Comment.CREATOR
            // exactly size times.
            commentList!!.forEach {
                it.writeToParcel(out, flags)
            }

        }

        if (this.totalCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalCount!!)
        }

        if (this.offSet == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(offSet!!)
        }
    }

    companion object {

        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<CommentObject> {
        override fun createFromParcel(parcel: Parcel): CommentObject {
            // Flag 0 means the list was null; an empty list writes flag 1 and size 0 and comes
            // back empty, not null.
            val hasList = parcel.readInt()
            var commentList: MutableList<Comment>? = null
            if (hasList != 0) {

                val size = parcel.readInt()

                commentList = ArrayList<Comment>(size)


                (0 until size).forEach { i ->
                    val item: Comment = Comment.CREATOR.createFromParcel(parcel)

                    commentList.add(item)

                }

            }

            val tmpTotalCount = parcel.readInt()
            // The value int is read only when its flag is nonzero, matching writeToParcel.
            val totalCount: Int? = if (tmpTotalCount == 0) null else parcel.readInt()

            val tmpOffset = parcel.readInt()
            val offSet: Int? = if (tmpOffset == 0) null else parcel.readInt()

            return CommentObject(commentList, totalCount, offSet)

        }

        override fun newArray(size: Int): Array<CommentObject?> {
            return arrayOfNulls(size)
        }
    }

}
