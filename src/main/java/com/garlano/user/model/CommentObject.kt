/*
 * Holds one page of comments with its total count and offset. It maps to JSON through the field
 * names in its annotations and is passed between Android components as a Parcelable. writeToParcel
 * and ParcelCreator.createFromParcel must agree on the order: list, then totalCount, then offSet,
 * each led by a presence flag. Its properties are mutable and default to an empty list and zeros.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CommentObject(@JsonField(name = ["data"]) var commentList: MutableList<Comment>? = mutableListOf(), @JsonField(name = ["total_count"]) var totalCount: Int? = 0,
                         @JsonField(name = ["offset"]) var offSet: Int? = 0) : BaseObservable(), Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Every nullable value is preceded by a presence flag (0 = null, 1 = present)
        with(out) {
            if (commentList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size goes before the elements so the reader knows how many Comment records
                // follow. Each Comment writes itself and is read back through Comment.CREATOR.
                this.writeInt(commentList!!.size)
                commentList!!.forEach {
                    it.writeToParcel(out, flags)
                }
            }
            if (totalCount == null) {
                writeInt(0)
            } else {
                // For two comments, totalCount 5 and offSet null, the parcel holds 1, 2, the two
                // comments, 1, 5, 0.
                writeInt(1)
                writeInt(totalCount!!)
            }
            if (offSet == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(offSet!!)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentObject> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<CommentObject>{

        override fun createFromParcel(parcel: Parcel): CommentObject {

            var commentList : MutableList<Comment>? = null
            if(parcel.readInt() != 0){
                commentList = mutableListOf()
                repeat(parcel.readInt()){
                    commentList.add(Comment.CREATOR.createFromParcel(parcel))
                }
            }
            // The flag is read first, and the value only when the flag is non-zero, which matches
            // the write order.
            var totalCount: Int? = if (parcel.readInt() ==0)  null else parcel.readInt()
            var offSet: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            return CommentObject(commentList, totalCount, offSet)
        }

        override fun newArray(size: Int): Array<CommentObject?> {
            return arrayOfNulls(size)
        }

    }
}
