/*
 * Holds one comment and its nested replies as mutable nullable fields that LoganSquare fills from
 * JSON and that Android can pass between components in a Parcel. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order, and each nullable number or boolean
 * is preceded by an int presence flag. CREATOR and readSubComments feed the constructor, and
 * replies recurse through the same path, so a tree of any depth round-trips.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every property has a default, which gives the class a no-argument constructor; fields absent
 * from JSON keep these defaults, for example commentParentID stays "0" and listSubComment stays
 * null.
 */
@JsonObject
data class CommentV2(
        @JsonField(name = ["id"])
        var commentID: String? = "",
        @JsonField(name = ["product_id"])
        var commentProductID: Int? = 0,
        @JsonField(name = ["product_url"])
        var productUrl: String? = "",
        @JsonField(name = ["customer_id"])
        var commentCustomerID: String? = "",
        @JsonField(name = ["is_shop"])
        var isShop: Boolean? = false,
        @JsonField(name = ["customer_name"])
        var commentCustomerName: String? = "",
        @JsonField(name = ["customer_logo"])
        var commentCustomerLogo: String? = "",
        @JsonField(name = ["owner_id"])
        var commentOwnerID: String? = "",
        @JsonField(name = ["status"])
        var commentStatus: String? = "",
        @JsonField(name = ["time_create"])
        var commentTime: Long? = 0L,
        @JsonField(name = ["time_update"])
        var commentTimeUpdate: Long? = 0L,
        @JsonField(name = ["comment_id"])
        var commentParentID: String? = "0",
        @JsonField(name = ["content"])
        var commentContent: String? = "",
        @JsonField(name = ["reply"])
        var listSubComment: List<CommentV2?>? = null,
        @JsonField(name = ["is_sub"])
        var commentIsSub: String? = "",
        @JsonField(name = ["total_sub"])
        var totalSubComment: Int? = 0,
        @JsonField(name = ["merchant_cid"])
        var merchant_cid: String? = "",
        @JsonField(name = ["isFollow"])
        var isFollow: Boolean? = false
): Parcelable {
        // Every nullable value is preceded by a presence flag (0 = null, 1 = value follows).
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                readSubComments(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
        }

        // Writes fields in exactly the order the Parcel constructor reads them. Strings go through
        // writeString, which carries null itself, while boxed values need the explicit 0/1 flag
        // because writeInt and writeLong cannot store null.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(commentID)
                // Copying into a local lets the compiler smart-cast the mutable property to a
                // non-null Int.
                val productId = commentProductID
                if (productId == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(productId)
                }
                parcel.writeString(productUrl)
                parcel.writeString(commentCustomerID)
                val shop = isShop
                if (shop == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        // Booleans travel as ints, so true is stored as the pair 1, 1 and false as
                        // 1, 0; the constructor turns the second int back with != 0.
                        parcel.writeInt(if (shop) 1 else 0)
                }
                parcel.writeString(commentCustomerName)
                parcel.writeString(commentCustomerLogo)
                parcel.writeString(commentOwnerID)
                parcel.writeString(commentStatus)
                val time = commentTime
                if (time == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeLong(time)
                }
                val timeUpdate = commentTimeUpdate
                if (timeUpdate == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeLong(timeUpdate)
                }
                parcel.writeString(commentParentID)
                parcel.writeString(commentContent)
                // A list is written as a flag, then its size, then for each element its own flag
                // and, if present, a full nested CommentV2; for example [a, null] writes 1, 2, 1,
                // a's fields, 0.
                val subComments = listSubComment
                if (subComments == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(subComments.size)
                        for (subComment in subComments) {
                                if (subComment == null) {
                                        parcel.writeInt(0)
                                        continue
                                }
                                parcel.writeInt(1)
                                // The reply's fields are written inline with the same flags, so
                                // readSubComments can rebuild it through CREATOR.
                                subComment.writeToParcel(parcel, flags)
                        }
                }
                parcel.writeString(commentIsSub)
                val totalSub = totalSubComment
                if (totalSub == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(totalSub)
                }
                parcel.writeString(merchant_cid)
                val follow = isFollow
                if (follow == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (follow) 1 else 0)
                }
        }

        // Returns 0 because no field holds a file descriptor.
        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<CommentV2> {
                        override fun createFromParcel(parcel: Parcel): CommentV2 {
                                return CommentV2(parcel)
                        }

                        // Returns an array of nulls for the framework to fill.
                        override fun newArray(size: Int): Array<CommentV2?> {
                                return arrayOfNulls(size)
                        }
                }

                /**
                 * Reverses the list branch of writeToParcel: flag 0 gives null, otherwise a size
                 * followed by flagged elements. A null element therefore stays null in its slot
                 * rather than being dropped.
                 */
                private fun readSubComments(parcel: Parcel): List<CommentV2?>? {
                        if (parcel.readInt() == 0) {
                                return null
                        }
                        val size = parcel.readInt()
                        val list = ArrayList<CommentV2?>(size)
                        for (index in 0 until size) {
                                // Each element reads its own presence flag first; a present
                                // element is built by CREATOR through the Parcel constructor,
                                // which may recurse into deeper replies.
                                list.add(if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel))
                        }
                        return list
                }
        }

}
