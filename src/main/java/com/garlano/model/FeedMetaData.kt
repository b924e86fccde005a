/*
 * Holds the like count, comment count and liked flag for a feed entry, read from JSON through the
 * LoganSquare annotations and passed between Android components as a Parcelable. writeToParcel
 * writes a presence flag before each nullable field, and Creator reads the values back in exactly
 * that order, so the two must be changed together.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class FeedMetaData(
        @JsonField(name = ["liked_count"])
        var likeCount: Int? = 0,
        @JsonField(name = ["comment_count"])
        var commentCount: Int? = 0,
        @JsonField(name = ["is_liked"])
        var liked: Boolean? = false

) : Parcelable {
    override fun describeContents() = 0

    /**
     * Each field is written as an int presence flag (0 for null, 1 for present), followed by its
     * value only when present. For example, likeCount=5, commentCount=null and liked=true write
     * 1,5,0,1,1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (likeCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(likeCount!!)
        }
        if (commentCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(commentCount!!)
        }
        if (liked == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int, 1 for true and 0 for false.
            dest.writeInt(if (liked!!) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<FeedMetaData> {
        override fun createFromParcel(parcel: Parcel): FeedMetaData {
            // Reads in writeToParcel's order because Kotlin evaluates the arguments left to right.
            // In each pair the first readInt is the presence flag, and the value is read only when
            // that flag is nonzero.
            return FeedMetaData(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FeedMetaData?> {
            return arrayOfNulls<FeedMetaData>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedMetaData> = Creator()
    }
}
