/*
 * Holds one page of comments with its total count and offset. The generated mapper fills it from
 * JSON, and Android passes it between components as a Parcelable. equals and hashCode are built
 * from the same three fields. writeToParcel and CREATOR must use the same sequence of
 * flag-prefixed values in the same order.
 */
package com.garlano.senmall.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CommentObject(
        @JsonField(name = ["data"]) var comments: MutableList<Comment>? = mutableListOf(),
        @JsonField(name = ["total_count"]) var totalCount: Int? = 0,
        @JsonField(name = ["offset"]) var offset: Int? = 0
) : BaseObservable(), Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentObject) return false

        if (comments != other.comments) return false
        if (totalCount != other.totalCount) return false
        if (offset != other.offset) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, with comments null, totalCount 5 and offset 2, the hash goes 0, then 31*0+5
        // = 5, then 31*5+2 = 157.
        var result = comments?.hashCode() ?: 0
        result = 31 * result + (totalCount?.hashCode() ?: 0)
        result = 31 * result + (offset?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The labels commentList and offSet differ from the property names, so search logs for
        // these labels.
        return "CommentObject(commentList=$comments, totalCount=$totalCount, offSet=$offset)"
    }

    companion object {
        @SuppressLint("ParcelCreator")
        @JvmField
        val CREATOR: Parcelable.Creator<CommentObject> = object : Parcelable.Creator<CommentObject> {

            override fun createFromParcel(parcel: Parcel): CommentObject {
                val commentV2List: MutableList<Comment>? = when {
                    // The presence flag is read first. When it is set, the next int is the list
                    // size, and Comment's own creator rebuilds each element; that creator has to
                    // consume exactly what Comment.writeToParcel wrote.
                    parcel.readInt() != 0 -> {
                        val size = parcel.readInt()
                        val array = mutableListOf<Comment>()
                        repeat(size) {
                            array.add(Comment.CREATOR.createFromParcel(parcel))
                        }
                        array
                    }
                    else -> null
                }
                // Each value is a flag and then the number. The order comments, totalCount, offset
                // mirrors writeToParcel, and one read out of order shifts every later read.
                val totalCount = if (parcel.readInt() == 0) null else parcel.readInt()
                val offset = if (parcel.readInt() == 0) null else parcel.readInt()
                return CommentObject(commentV2List, totalCount, offset)
            }

            override fun newArray(size: Int): Array<CommentObject?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each value is preceded by a 0/1 flag telling whether it is present
        with(out) {
            // For example, two comments, totalCount 5 and offset null are written as 1, 2, both
            // comments, 1, 5, 0.
            when (comments) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(comments!!.size)
                    comments!!.forEach { it.writeToParcel(out, flags) }
                }
            }
            when (totalCount) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(totalCount!!)
                }
            }
            when (offset) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(offset!!)
                }
            }
        }
    }

}
