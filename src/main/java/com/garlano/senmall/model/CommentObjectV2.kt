/*
 * Holds a page of CommentV2 items plus its total count and offset. The generated mapper fills it
 * from JSON, and Android parcels carry it between components. equals and hashCode compare the same
 * three fields. writeToParcel and CREATOR share one ordered layout in which every value follows a
 * presence flag.
 */
package com.garlano.senmall.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CommentObjectV2(
    @JsonField(name = ["data"]) var comments: MutableList<CommentV2>? = mutableListOf(),
    @JsonField(name = ["total_count"]) var totalCount: Int? = 0,
    @JsonField(name = ["offset"]) var offset: Int? = 0
) : BaseObservable(), Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentObjectV2) return false

        if (comments != other.comments) return false
        if (totalCount != other.totalCount) return false
        if (offset != other.offset) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, with comments null, totalCount 3 and offset 1, the hash is 0, then 31*0+3 =
        // 3, then 31*3+1 = 94.
        var result = comments?.hashCode() ?: 0
        result = 31 * result + (totalCount?.hashCode() ?: 0)
        result = 31 * result + (offset?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The labels commentList and offSet do not match the property names.
        return "CommentObjectV2(commentList=$comments, totalCount=$totalCount, offSet=$offset)"
    }

    companion object {
        @SuppressLint("ParcelCreator")
        @JvmField
        val CREATOR: Parcelable.Creator<CommentObjectV2> = object : Parcelable.Creator<CommentObjectV2> {

            override fun createFromParcel(parcel: Parcel): CommentObjectV2 {
                val commentV2List: MutableList<CommentV2>? = when {
                    // A non-zero flag means a list follows: first its size, then each element as
                    // CommentV2.CREATOR rebuilds it. That creator must read exactly what
                    // CommentV2.writeToParcel wrote.
                    parcel.readInt() != 0 -> {
                        val size = parcel.readInt()
                        val array = mutableListOf<CommentV2>()
                        repeat(size) {
                            array.add(CommentV2.CREATOR.createFromParcel(parcel))
                        }
                        array
                    }
                    else -> null
                }
                // Each count is read as a flag and then a value, in the same order writeToParcel
                // used; reading them out of order misaligns everything after.
                val totalCount = if (parcel.readInt() == 0) null else parcel.readInt()
                val offset = if (parcel.readInt() == 0) null else parcel.readInt()
                return CommentObjectV2(commentV2List, totalCount, offset)
            }

            override fun newArray(size: Int): Array<CommentObjectV2?> {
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
            // For example, one comment, totalCount null and offset 20 are written as 1, 1, the
            // comment, 0, 1, 20.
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
