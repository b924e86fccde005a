/*
 * Holds one page of CommentV2 items with a total count and offset. It maps to JSON by the
 * annotated field names and travels between Android components as a Parcelable. The parcel layout
 * is list, totalCount, offSet, each led by a presence flag. writeToParcel and
 * ParcelCreator.createFromParcel must keep that same order. Properties are mutable and default to
 * an empty list and zeros.
 */
package com.garlano.user.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CommentObjectV2(@JsonField(name = ["data"]) var commentList: MutableList<CommentV2>? = mutableListOf(), @JsonField(name = ["total_count"]) var totalCount: Int? = 0,
                         @JsonField(name = ["offset"]) var offSet: Int? = 0) : BaseObservable(), Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Every nullable value is preceded by a presence flag (0 = null, 1 = present)
        with(out) {
            if (commentList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The element count is written before the items so createFromParcel knows how many
                // CommentV2 records to read back via CommentV2.CREATOR.
                this.writeInt(commentList!!.size)
                commentList!!.forEach {
                    it.writeToParcel(out, flags)
                }
            }
            if (totalCount == null) {
                writeInt(0)
            } else {
                // Example: a list of one item, totalCount null and offSet 20 becomes 1, 1, the
                // item, 0, 1, 20.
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
        val CREATOR: Parcelable.Creator<CommentObjectV2> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<CommentObjectV2>{

        override fun createFromParcel(parcel: Parcel): CommentObjectV2 {

            var commentList : MutableList<CommentV2>? = null
            if(parcel.readInt() != 0){
                commentList = mutableListOf()
                repeat(parcel.readInt()){
                    commentList.add(CommentV2.CREATOR.createFromParcel(parcel))
                }
            }
            // The flag is consumed before the value, and the value is read only when the flag is
            // non-zero, mirroring writeToParcel.
            var totalCount: Int? = if (parcel.readInt() ==0)  null else parcel.readInt()
            var offSet: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            return CommentObjectV2(commentList, totalCount, offSet)
        }

        override fun newArray(size: Int): Array<CommentObjectV2?> {
            return arrayOfNulls(size)
        }

    }
}
