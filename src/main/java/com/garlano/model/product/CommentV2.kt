/*
 * Holds one product comment together with its nested replies, filled from JSON through the
 * LoganSquare annotations and passed between Android components as a Parcelable. The parcel
 * carries no field names, so writeToParcel and Creator.createFromParcel must handle the same
 * fields in the same order. Replies go through that same pair recursively. formatCreatedAt turns
 * the creation timestamp into display text through DateUtils.
 */
package com.garlano.model.product

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import java.util.Calendar
import unnamed.DateUtils

/**
 * Every property has a default, so the no-argument constructor used during JSON parsing leaves
 * absent keys at these values. The id property starts as "0" rather than blank.
 */
@JsonObject
data class CommentV2(
    @JsonField(name = ["comment_id"]) var commentID: String? = "",
    @JsonField(name = ["product_id"]) var commentProductID: Int? = 0,
    @JsonField(name = ["product_url"]) var productUrl: String? = "",
    @JsonField(name = ["customer_id"]) var commentCustomerID: String? = "",
    @JsonField(name = ["is_shop"]) var isShop: Boolean? = false,
    @JsonField(name = ["owner_name"]) var commentCustomerName: String? = "",
    @JsonField(name = ["owner_avatar"]) var commentCustomerLogo: String? = "",
    @JsonField(name = ["owner_id"]) var commentOwnerID: String? = "",
    @JsonField(name = ["status"]) var commentStatus: String? = "",
    @JsonField(name = ["created_at"]) var commentTime: Long? = 0L,
    @JsonField(name = ["updated_at"]) var commentTimeUpdate: Long? = 0L,
    @JsonField(name = ["id"]) var commentParentID: String? = "0",
    @JsonField(name = ["content"]) var commentContent: String? = "",
    @JsonField(name = ["replies"]) var listSubComment: List<CommentV2?>? = null,
    @JsonField(name = ["is_sub"]) var commentIsSub: String? = "",
    @JsonField(name = ["total_sub"]) var totalSubComment: Int? = 0,
    @JsonField(name = ["merchant_cid"]) var merchant_cid: String? = "",
    /**
     * Trạng thái có follow hay không
     */
    @JsonField(name = ["isFollow"]) var isFollow: Boolean? = false
) : Parcelable {
    /**
     * Returns 0 because the parcel written below holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Strings go in without a presence flag because writeString already records null. The
        // reader in Creator relies on this exact sequence of fields, so a field added here must be
        // read at the same position there.
        out.writeString(commentID)
        val productId = commentProductID
        if (productId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(productId)
        }
        out.writeString(productUrl)
        out.writeString(commentCustomerID)
        val shop = isShop
        if (shop == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A Boolean is stored as an int after its presence flag, 1 for true and 0 for false,
            // so a true isShop is written as the ints 1, 1.
            out.writeInt(if (shop) 1 else 0)
        }
        out.writeString(commentCustomerName)
        out.writeString(commentCustomerLogo)
        out.writeString(commentOwnerID)
        out.writeString(commentStatus)
        val time = commentTime
        if (time == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(time)
        }
        val timeUpdate = commentTimeUpdate
        if (timeUpdate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(timeUpdate)
        }
        out.writeString(commentParentID)
        out.writeString(commentContent)
        // Replies are written as a flag, then the count, then for each element its own flag
        // followed by the full nested comment when it is non-null. For example, the list [a, null]
        // becomes 1, 2, 1, a's fields, 0. Each level of the reply tree adds one level of
        // recursion.
        val subComments = listSubComment
        if (subComments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(subComments.size)
            for (subComment in subComments) {
                if (subComment == null) {
                    out.writeInt(0)
                    continue
                }
                out.writeInt(1)
                // Passes the same flags down, so nested comments are written exactly like the
                // parent.
                subComment.writeToParcel(out, flags)
            }
        }
        out.writeString(commentIsSub)
        val totalSub = totalSubComment
        if (totalSub == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalSub)
        }
        out.writeString(merchant_cid)
        val follow = isFollow
        if (follow == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (follow) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentV2> = Creator()
    }

    class Creator : Parcelable.Creator<CommentV2> {
        override fun createFromParcel(parcel: Parcel): CommentV2 {
            // Named arguments are evaluated in the order written, so each read takes values from
            // the parcel in the order writeToParcel produced them. Reordering these arguments
            // would shift every later read.
            return CommentV2(
                commentID = parcel.readString(),
                commentProductID = if (parcel.readInt() == 0) null else parcel.readInt(),
                productUrl = parcel.readString(),
                commentCustomerID = parcel.readString(),
                isShop = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                commentCustomerName = parcel.readString(),
                commentCustomerLogo = parcel.readString(),
                commentOwnerID = parcel.readString(),
                commentStatus = parcel.readString(),
                commentTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                commentTimeUpdate = if (parcel.readInt() == 0) null else parcel.readLong(),
                commentParentID = parcel.readString(),
                commentContent = parcel.readString(),
                listSubComment = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count is read before the elements and used as the initial capacity. Each
                    // element's flag then decides between null and a recursive read through
                    // CREATOR.
                    val size = parcel.readInt()
                    val list = ArrayList<CommentV2?>(size)
                    for (index in 0 until size) {
                        list.add(if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                commentIsSub = parcel.readString(),
                totalSubComment = if (parcel.readInt() == 0) null else parcel.readInt(),
                merchant_cid = parcel.readString(),
                isFollow = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<CommentV2?> {
            return arrayOfNulls(size)
        }
    }

    // Falls back to the current time when no creation time is set.
    fun formatCreatedAt(): String {
        val formatter = DateUtils.formatter
        // A null creation time and a non-positive one both take the fallback. For example,
        // commentTime 0 or -5 formats the current clock time with the second argument false, while
        // 12345 is formatted with true.
        if ((commentTime ?: 0L) <= 0L) {
            val calendar = Calendar.getInstance()
            return formatter.formatTimestamp(calendar.timeInMillis.toString(), false)
        }
        return formatter.formatTimestamp(commentTime.toString(), true)
    }
}
