/*
 * Holds the rating comments and their metadata read from JSON, and carries them between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must write and read the
 * same values in the same order, since a Parcel has no field names.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.model.product.ImageRatingMetaData

@JsonObject
data class CommentRatingResponse(
        @JsonField(name = ["data"])
        var data: MutableList<Comment>? = mutableListOf(),
        @JsonField(name = ["meta_data"])
        var metaData: ImageRatingMetaData? = null
):Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable value is preceded by a flag: 0 for null, 1 for present
        val list = data
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For two comments and no metadata the parcel holds 1, 2, the two comments, then 0;
            // the size tells the reader how many comments follow.
            dest.writeInt(list.size)
            for (comment in list) {
                comment.writeToParcel(dest, flags)
            }
        }
        val meta = metaData
        if (meta == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            meta.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<CommentRatingResponse> {
        override fun createFromParcel(source: Parcel): CommentRatingResponse {
            val list: ArrayList<Comment>?
            if (source.readInt() == 0) {
                list = null
            } else {
                // The size read here bounds the loop that rebuilds each Comment through
                // Comment.CREATOR in written order.
                val size = source.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(Comment.CREATOR.createFromParcel(source))
                }
            }
            // The metadata flag is read only after the whole list, matching the order
            // writeToParcel used.
            val meta = if (source.readInt() != 0)
                ImageRatingMetaData.CREATOR.createFromParcel(source) else null
            return CommentRatingResponse(list, meta)
        }

        override fun newArray(size: Int): Array<CommentRatingResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentRatingResponse> = Creator()
    }
}
